/*
 * Maps the dialog_request_permission_tips layout to one object holding its root RelativeLayout, a
 * close image and five text views. Both inflate overloads inflate the resource and then call bind,
 * which can also be called directly on an existing tree. bind resolves all six children before it
 * constructs anything, so a partly filled binding is never returned. Three of the text views come
 * from tvLocation… ids, and the other three views use the …Iv/…Tv ids shared with the other dialog
 * layouts.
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

public final class DialogRequestPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound to id tvLocationContent.
   */
  @NonNull
  public final AppCompatTextView locationContentText;

  /**
   * Bound to id tvLocationContent1. This is a separate view from tvLocationContent, and both are
   * required.
   */
  @NonNull
  public final AppCompatTextView locationContent1Text;

  /**
   * Bound to id tvLocationTitle, separate from titleText (id titleTv).
   */
  @NonNull
  public final AppCompatTextView locationTitleText;

  /**
   * Parameter order follows the order of the checks in bind, not the order the fields are
   * declared.
   */
  public DialogRequestPermissionTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView sureText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView locationContentText,
      @NonNull AppCompatTextView locationContent1Text,
      @NonNull AppCompatTextView locationTitleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.sureText = sureText;
    this.titleText = titleText;
    this.locationContentText = locationContentText;
    this.locationContent1Text = locationContent1Text;
    this.locationTitleText = locationTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; getRoot() has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the value handed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_request_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Six lookups run in order: closeIv, sureTv, titleTv, tvLocationContent, tvLocationContent1,
      // tvLocationTitle. The first null ends the block.
      id = R.id.closeIv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      id = R.id.tvLocationContent;
      AppCompatTextView locationContentText = ViewBindings.findChildViewById(rootView, id);
      if (locationContentText == null) {
        break missingId;
      }

      id = R.id.tvLocationContent1;
      AppCompatTextView locationContent1Text = ViewBindings.findChildViewById(rootView, id);
      if (locationContent1Text == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      AppCompatTextView locationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleText == null) {
        break missingId;
      }

      // All six children are known to be non-null here; the only check left is the RelativeLayout
      // cast on the root.
      return new DialogRequestPermissionTipsBinding((RelativeLayout) rootView, closeIcon, sureText,
          titleText, locationContentText, locationContent1Text, locationTitleText);
    }
    // id still holds the failed lookup. If tvLocationContent1 were missing, the message would end
    // in id/tvLocationContent1, and tvLocationTitle would not have been tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
