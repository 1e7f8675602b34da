/*
 * Wraps the adapter_location_friend layout, whose root is the app's ShadowLayout, exposing avatar,
 * name, time, location, permission and track views plus a divider and a location container. The
 * inflate overloads build the tree and delegate to bind. bind checks the nine children one at a
 * time in field order and throws with the name of the first missing one. Otherwise it returns a
 * holder with every reference set.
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
import com.qb.track.widget.ShadowLayout;

public final class AdapterLocationFriendBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so getRoot gives callers that class directly, with no cast needed.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView locationLatestTv;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView openPermissionTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView trackTv;

  public AdapterLocationFriendBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull View lineView,
      @NonNull AppCompatTextView locationLatestTv, @NonNull LinearLayout locationLl,
      @NonNull AppCompatTextView locationTv, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView openPermissionTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView trackTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.lineView = lineView;
    this.locationLatestTv = locationLatestTv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.openPermissionTv = openPermissionTv;
    this.timeTv = timeTv;
    this.trackTv = trackTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_location_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // Bound from the id line and held as a plain View; the field name lineView does not appear
      // in the layout.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.locationLatestTv;
      AppCompatTextView locationLatestTv = ViewBindings.findChildViewById(rootView, id);
      if (locationLatestTv == null) {
        break missingId;
      }

      id = R.id.locationLl;
      // The target type is taken from this assignment, so a layout element of another class under
      // locationLl would raise ClassCastException here.
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.openPermissionTv;
      AppCompatTextView openPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (openPermissionTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // trackTv is checked last, so its name appears only when every other child resolved.
      id = R.id.trackTv;
      AppCompatTextView trackTv = ViewBindings.findChildViewById(rootView, id);
      if (trackTv == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ShadowLayout; any other root makes this cast
      // fail.
      return new AdapterLocationFriendBinding((ShadowLayout) rootView, avatarIv, lineView,
          locationLatestTv, locationLl, locationTv, nameTv, openPermissionTv, timeTv, trackTv);
    }
    // If locationTv and trackTv are both absent, the checks stop at locationTv and the message
    // names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
