/*
 * Wraps the layout_custom_toast layout, a LinearLayout root with an image and a text child, in
 * typed fields. inflate builds the view tree, and bind resolves snackbarIv and then snackbarTv. It
 * throws on the first absent id, so an instance always holds both children.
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

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView snackbarIcon;

  @NonNull
  public final AppCompatTextView snackbarText;

  public LayoutCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView snackbarIcon, @NonNull AppCompatTextView snackbarText) {
    this.rootView = rootView;
    this.snackbarIcon = snackbarIcon;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root stays the layout's own
    // LinearLayout for bind. The separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbarIv;
      AppCompatImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbarTv;
      AppCompatTextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed. A view tree with another
      // root type throws ClassCastException at this point.
      return new LayoutCustomToastBinding((LinearLayout) rootView, snackbarIcon, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
