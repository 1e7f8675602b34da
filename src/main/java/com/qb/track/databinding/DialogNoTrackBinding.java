/*
 * Gives the dialog_no_track layout a typed handle: a root RelativeLayout, a close image and four
 * text views, all found by id. inflate builds the tree from the layout resource and hands it to
 * bind. bind either returns a fully filled binding or throws NullPointerException naming the id it
 * could not find. Code that uses the dialog reads the public final fields rather than calling
 * findViewById itself.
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

public final class DialogNoTrackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Bound to id hint1Tv. It sits beside hintText (id hintTv), so renaming either id needs the
   * matching change here and in bind.
   */
  @NonNull
  public final AppCompatTextView hint1Text;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogNoTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView hint1Text,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView sureText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hint1Text = hint1Text;
    this.hintText = hintText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the returned root has
    // no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null, since
    // addView below is called on it directly.
    View root = inflater.inflate(R.layout.dialog_no_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      // findChildViewById is generic, so the result is cast on assignment. If closeIv were some
      // other view class in the layout, this line would throw ClassCastException, not the
      // missing-view error.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hint1Tv;
      AppCompatTextView hint1Text = ViewBindings.findChildViewById(rootView, id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.hintTv;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.sureTv;
      AppCompatTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes dialog_no_track's top element is a RelativeLayout, matching
      // getRoot's return type.
      return new DialogNoTrackBinding((RelativeLayout) rootView, closeIcon, hint1Text, hintText,
          sureText, titleText);
    }
    // id is the resource that returned null. getResourceName turns it into a readable name for the
    // message, for example one ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
