/*
 * Wraps the adapter_home_friend layout, a ConstraintLayout row with an avatar, name, time and
 * location texts, a location container, a divider and two further text views. The inflate
 * overloads create the tree and call bind. bind resolves all nine children in field order and
 * fails on the first one that is absent. The resulting holder keeps direct references, so repeated
 * finds are not needed after binding.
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

public final class AdapterHomeFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatTextView demoTrackTv;

  /**
   * Typed as plain View because the layout element is looked up only as a View; using anything
   * beyond View methods needs a cast.
   */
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

  public AdapterHomeFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull AppCompatTextView demoTrackTv,
      @NonNull View lineView, @NonNull AppCompatTextView locationLatestTv,
      @NonNull LinearLayout locationLl, @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView openPermissionTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.demoTrackTv = demoTrackTv;
    this.lineView = lineView;
    this.locationLatestTv = locationLatestTv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.openPermissionTv = openPermissionTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, so no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards only on request; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_home_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.demoTrackTv;
      AppCompatTextView demoTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTrackTv == null) {
        break missingId;
      }

      // The layout id is line while the field is lineView; searches for the field name will not
      // match the XML.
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
      // findChildViewById is generic, so the target type comes from this assignment. If the
      // element with this id is not a LinearLayout, a ClassCastException is thrown here rather
      // than a NullPointerException.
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

      // timeTv is checked last, so it is reported only when all eight earlier children were found.
      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; all ten references are then fixed in the final fields.
      return new AdapterHomeFriendBinding((ConstraintLayout) rootView, avatarIv, demoTrackTv,
          lineView, locationLatestTv, locationLl, locationTv, nameTv, openPermissionTv, timeTv);
    }
    // If avatarIv exists but demoTrackTv does not, id holds demoTrackTv, so only that name reaches
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
