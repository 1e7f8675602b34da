/*
 * Keeps typed references to the five required child views of the dialog_warn layout, whose root
 * must be a RelativeLayout. inflate builds the tree and hands its root to bind, which looks up
 * each child in a fixed order. bind builds an instance only if all five lookups succeed; otherwise
 * it throws an exception naming the first ID not found.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogWarnBinding implements ViewBinding {
  /**
   * getRoot returns this reference, narrowed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  /**
   * This is the only child bound as an image view; every other child here is a text view.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView titleTv;

  public DialogWarnBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView hintTv,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.hintTv = hintTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order: cancelTv, closeIv, hintTv, sureTv, titleTv. With both cancelTv
      // and titleTv absent, only cancelTv is reported.
      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      AppCompatTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogWarnBinding((RelativeLayout) rootView, cancelTv, closeIv, hintTv, sureTv,
          titleTv);
    }
    // id still holds the value from the failed step, so the message names that one resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
