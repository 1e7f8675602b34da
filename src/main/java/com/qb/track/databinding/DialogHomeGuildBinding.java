/*
 * Binds the dialog_home_guild layout, a LinearLayout root holding two image views and two text
 * views, to typed final fields. Both inflate overloads end in bind. bind checks imgClose,
 * tvSubTitle, tvSure and viewHeader in that order, and it either builds the binding or throws with
 * the resource name of the first missing id.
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

public final class DialogHomeGuildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatImageView viewHeader;

  /**
   * Stores the four references unchecked; bind is what ensures each is non-null before calling
   * this.
   */
  public DialogHomeGuildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatImageView viewHeader) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true and parent is null,
    // addView fails; the view is also added before bind can throw.
    View root = inflater.inflate(R.layout.dialog_home_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGuildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      AppCompatImageView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogHomeGuildBinding((LinearLayout) rootView, imgClose, tvSubTitle, tvSure,
          viewHeader);
    }
    // For example, a layout that lacks tvSure yields a message ending in id/tvSure, because that
    // is the id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
