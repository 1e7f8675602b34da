/*
 * Keeps typed references to the seventeen required child views of the fragment_location layout,
 * which has a ConstraintLayout at its root. These include a map view, a friend list, a project
 * ShadowLayout and several linear layouts. inflate produces the tree and gives its root to bind.
 * bind checks each child in a fixed order and calls the constructor only after all of them are
 * found. If any is missing, it throws with the resource name of the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.qb.track.R;
import com.qb.track.widget.ShadowLayout;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept as ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFriendLl;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatTextView demoTrackTv;

  /**
   * Bound as a plain View, like statusBarView, so only View methods are available on it without
   * casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView locationAddFriendIv;

  @NonNull
  public final RecyclerView locationFriendRv;

  /**
   * Only the reference is stored; nothing in this binding calls the map view's own lifecycle or
   * setup methods.
   */
  @NonNull
  public final TextureMapView locationMapView;

  @NonNull
  public final AppCompatTextView locationOpenPermissionTv;

  @NonNull
  public final LinearLayout locationPLl;

  @NonNull
  public final AppCompatImageView locationReturnIv;

  @NonNull
  public final ConstraintLayout locationTrackCl;

  /**
   * Typed as the project's ShadowLayout, so a view with this ID of a different class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final ShadowLayout locationTrackSl;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final LinearLayout topAddFriendLl;

  /**
   * Takes eighteen references in the same order bind passes them. Many share a type, so reordering
   * parameters without reordering the call in bind would still compile but bind the wrong views.
   */
  public FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendLl, @NonNull AppCompatImageView avatarIv,
      @NonNull AppCompatTextView demoTrackTv, @NonNull View line,
      @NonNull AppCompatImageView locationAddFriendIv, @NonNull RecyclerView locationFriendRv,
      @NonNull TextureMapView locationMapView,
      @NonNull AppCompatTextView locationOpenPermissionTv, @NonNull LinearLayout locationPLl,
      @NonNull AppCompatImageView locationReturnIv, @NonNull ConstraintLayout locationTrackCl,
      @NonNull ShadowLayout locationTrackSl, @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatTextView nameTv, @NonNull View statusBarView,
      @NonNull AppCompatTextView timeTv, @NonNull LinearLayout topAddFriendLl) {
    this.rootView = rootView;
    this.addFriendLl = addFriendLl;
    this.avatarIv = avatarIv;
    this.demoTrackTv = demoTrackTv;
    this.line = line;
    this.locationAddFriendIv = locationAddFriendIv;
    this.locationFriendRv = locationFriendRv;
    this.locationMapView = locationMapView;
    this.locationOpenPermissionTv = locationOpenPermissionTv;
    this.locationPLl = locationPLl;
    this.locationReturnIv = locationReturnIv;
    this.locationTrackCl = locationTrackCl;
    this.locationTrackSl = locationTrackSl;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.statusBarView = statusBarView;
    this.timeTv = timeTv;
    this.topAddFriendLl = topAddFriendLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached root whose layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets it supply layout params without adding
    // the view; attaching is done only by addView.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup writes id first, so a break leaves the failed ID in it. The seventeen steps
      // run in field order, and the earliest missing one is the only one reported.
      id = R.id.addFriendLl;
      LinearLayout addFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLl == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationAddFriendIv;
      AppCompatImageView locationAddFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddFriendIv == null) {
        break missingId;
      }

      id = R.id.locationFriendRv;
      RecyclerView locationFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (locationFriendRv == null) {
        break missingId;
      }

      id = R.id.locationMapView;
      // The inferred TextureMapView type means a view with this ID of another class throws
      // ClassCastException here instead of giving null.
      TextureMapView locationMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.locationOpenPermissionTv;
      AppCompatTextView locationOpenPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenPermissionTv == null) {
        break missingId;
      }

      id = R.id.locationPLl;
      LinearLayout locationPLl = ViewBindings.findChildViewById(rootView, id);
      if (locationPLl == null) {
        break missingId;
      }

      id = R.id.locationReturnIv;
      AppCompatImageView locationReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (locationReturnIv == null) {
        break missingId;
      }

      id = R.id.locationTrackCl;
      ConstraintLayout locationTrackCl = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackCl == null) {
        break missingId;
      }

      id = R.id.locationTrackSl;
      // The lookup searches rootView's descendants by ID, and the inferred type must be
      // ShadowLayout or a subclass of it.
      ShadowLayout locationTrackSl = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackSl == null) {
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

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topAddFriendLl;
      // This is the last required child. Passing this check means all seventeen fields can be
      // filled with non-null views.
      LinearLayout topAddFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (topAddFriendLl == null) {
        break missingId;
      }

      // The root cast assumes fragment_location's top element is a ConstraintLayout; any other
      // root throws ClassCastException here.
      return new FragmentLocationBinding((ConstraintLayout) rootView, addFriendLl, avatarIv,
          demoTrackTv, line, locationAddFriendIv, locationFriendRv, locationMapView,
          locationOpenPermissionTv, locationPLl, locationReturnIv, locationTrackCl, locationTrackSl,
          locationTv, nameTv, statusBarView, timeTv, topAddFriendLl);
    }
    // Reached only by a break. The integer ID becomes its package:type/entry name so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that resource name, not as a null
    // return, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
