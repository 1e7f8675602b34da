/*
 * Binds the layout_marker_info layout to typed fields. inflate builds the view tree and optionally
 * attaches it, then bind looks up four required children by ID and wraps them with the
 * ConstraintLayout root. Callers reach the avatar image, the marker image, the name row and its
 * text through public final fields that stay fixed for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class LayoutMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView markerAvatar;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatTextView nameText;

  public LayoutMarkerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView markerAvatar, @NonNull AppCompatImageView marker,
      @NonNull LinearLayout nameLayout, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.markerAvatar = markerAvatar;
    this.marker = marker;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than here, so the returned view is the
    // layout root that bind expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // That skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.markerAvatarIv;
      AppCompatImageView markerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (markerAvatar == null) {
        break missingId;
      }

      id = R.id.markerIv;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.nameLl;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutMarkerInfoBinding((ConstraintLayout) rootView, markerAvatar, marker,
          nameLayout, nameText);
    }
    // Turns the numeric ID into its resource name for the message. For example, if markerIv is
    // missing, the exception names markerIv even though markerAvatarIv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
