/*
 * Wraps the dialog_no_location_permission layout and exposes typed, final references to its close
 * icon and three text views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind finds
 * every child by id before the constructor runs, so an instance built that way never holds a null
 * field.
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

public final class DialogNoLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the child with id closeIv. The field name and the id differ, so search the layout by
   * id when changing either one.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogNoLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView sureText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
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
  public static DialogNoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to addView below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_no_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoLocationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      // The cast needs the layout's top view to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogNoLocationPermissionBinding((RelativeLayout) rootView, closeIcon, hintText,
          sureText, titleText);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // hintTv is absent, the message ends with its full resource name in package:id/hintTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
