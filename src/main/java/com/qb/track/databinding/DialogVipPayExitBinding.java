/*
 * Binds the dialog_vip_pay_exit layout: a LinearLayout root holding two AppCompat image views and
 * three AppCompat text views. Both inflate overloads inflate the resource and pass the result to
 * bind. bind builds the binding only when every id resolves. The ids here follow an img/tv/view
 * prefix pattern, unlike the closeIv/sureTv pattern in the other dialog bindings, so shared dialog
 * code cannot assume the same ids.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogVipPayExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id imgClose, not closeIv.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound to id viewHeader. Despite the view prefix, it is looked up and cast as an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView headerIcon;

  public DialogVipPayExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView sureText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView headerIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.subTitleText = subTitleText;
    this.sureText = sureText;
    this.titleText = titleText;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static DialogVipPayExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vip_pay_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayExitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      // The ids are checked in the order imgClose, tvSubTitle, tvSure, tvTitle, viewHeader, and
      // the block stops at the first null.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // If viewHeader exists but is not an AppCompatImageView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all five
      // children have been found.
      return new DialogVipPayExitBinding((LinearLayout) rootView, closeIcon, subTitleText, sureText,
          titleText, headerIcon);
    }
    // For example, if only tvSure is absent, the message ends in id/tvSure, since the earlier two
    // lookups passed and the later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
