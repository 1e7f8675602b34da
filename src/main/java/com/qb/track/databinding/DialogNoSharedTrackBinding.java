/*
 * Binds the dialog_no_shared_track layout to one object that holds its root RelativeLayout, a
 * close image and four text views. Both inflate overloads build the view tree and then hand it to
 * bind. bind checks each child id in a fixed order and builds the object only once all five are
 * found; otherwise it throws. The fields are final and set once, so a binding always points at the
 * tree it was built from.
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

public final class DialogNoSharedTrackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Bound to id hint2Tv. The layout has both hint2Tv and hintTv, and each must be present.
   */
  @NonNull
  public final AppCompatTextView hint2Text;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogNoSharedTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView hint2Text,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView sureText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hint2Text = hint2Text;
    this.hintText = hintText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to the constructor, typed as RelativeLayout instead of
    // ViewBinding's plain View.
    return rootView;
  }

  @NonNull
  public static DialogNoSharedTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates a detached tree; the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSharedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added afterwards, so bind
    // always gets the inflated layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_no_shared_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSharedTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Lookups run in the order closeIv, hint2Tv, hintTv, sureTv, titleTv. If both hint2Tv and
      // titleTv are missing, only hint2Tv is reported, because the block breaks at the first
      // failure.
      id = R.id.hint2Tv;
      AppCompatTextView hint2Text = ViewBindings.findChildViewById(rootView, id);
      if (hint2Text == null) {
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

      // Only reached when all five lookups return non-null, which is what lets the constructor's
      // @NonNull parameters hold.
      return new DialogNoSharedTrackBinding((RelativeLayout) rootView, closeIcon, hint2Text,
          hintText, sureText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
