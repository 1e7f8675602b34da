/*
 * Holds typed references to the views of the activity_track_query layout, including an AMap
 * TextureMapView alongside image, text and plain views and two layouts. inflate creates the tree
 * and gives its root to bind, which resolves nineteen children in a fixed order and passes them
 * with the root to the constructor. Several fields are named differently from their ids, such as
 * avatarImage from avatarIv, personImage from personIv and titleLayout from titleLl. The first
 * missing id stops the lookup and is reported by its resource name in a NullPointerException.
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

import com.amap.api.maps.TextureMapView;
import com.qb.track.R;

public final class ActivityTrackQueryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * avatarImage and backImage are read from R.id.avatarIv and R.id.backIv.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView endTimeMsg;

  /**
   * Text fields ending in Text come from ids ending in Tv; endTimeMsg and startTimeMsg keep their
   * id names.
   */
  @NonNull
  public final AppCompatTextView endTimeText;

  /**
   * endTimeView, startTimeView, line and line2 are plain View references, so anything beyond View
   * methods needs a cast.
   */
  @NonNull
  public final View endTimeView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * locationAddFriendImage and locationBackImage are read from R.id.locationAddFriendIv and
   * R.id.locationBackIv.
   */
  @NonNull
  public final AppCompatImageView locationAddFriendImage;

  @NonNull
  public final AppCompatImageView locationBackImage;

  /**
   * The AMap map view is only held here; this binding forwards no lifecycle calls to it, so its
   * owner must do that.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatTextView maxTimeText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Read from R.id.personIv.
   */
  @NonNull
  public final AppCompatImageView personImage;

  @NonNull
  public final AppCompatTextView playTrackText;

  @NonNull
  public final AppCompatTextView startTimeMsg;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final View startTimeView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Stores the given views as passed, with no checks; bind is the path that guarantees each one
   * was found.
   */
  public ActivityTrackQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatTextView endTimeMsg, @NonNull AppCompatTextView endTimeText,
      @NonNull View endTimeView, @NonNull ConstraintLayout filterLayout, @NonNull View line,
      @NonNull View line2, @NonNull AppCompatImageView locationAddFriendImage,
      @NonNull AppCompatImageView locationBackImage, @NonNull TextureMapView mapView,
      @NonNull AppCompatTextView maxTimeText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView personImage, @NonNull AppCompatTextView playTrackText,
      @NonNull AppCompatTextView startTimeMsg, @NonNull AppCompatTextView startTimeText,
      @NonNull View startTimeView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.endTimeMsg = endTimeMsg;
    this.endTimeText = endTimeText;
    this.endTimeView = endTimeView;
    this.filterLayout = filterLayout;
    this.line = line;
    this.line2 = line2;
    this.locationAddFriendImage = locationAddFriendImage;
    this.locationBackImage = locationBackImage;
    this.mapView = mapView;
    this.maxTimeText = maxTimeText;
    this.nameText = nameText;
    this.personImage = personImage;
    this.playTrackText = playTrackText;
    this.startTimeMsg = startTimeMsg;
    this.startTimeText = startTimeText;
    this.startTimeView = startTimeView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the root gets parent-derived layout params while
    // attaching stays under the check below.
    View root = inflater.inflate(R.layout.activity_track_query, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true but parent is null; the one-argument inflate passes null
      // and false, which avoids this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackQueryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups follow the constructor's parameter order, so when several ids are absent only the
    // first in that order appears in the message.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById searches the descendants of rootView; the result is cast on assignment,
      // so a view with this id but another class throws ClassCastException instead of reaching the
      // break.
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.endTimeMsg;
      AppCompatTextView endTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (endTimeMsg == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      View endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.filterCl;
      ConstraintLayout filterCl = ViewBindings.findChildViewById(rootView, id);
      if (filterCl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.locationAddFriendIv;
      AppCompatImageView locationAddFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddFriendIv == null) {
        break missingId;
      }

      id = R.id.locationBackIv;
      AppCompatImageView locationBackIv = ViewBindings.findChildViewById(rootView, id);
      if (locationBackIv == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Example: if only the map view is absent, the ten lookups above succeed, id holds
      // R.id.mapView at the break, and the exception names that entry.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maxTimeTv;
      AppCompatTextView maxTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.personIv;
      AppCompatImageView personIv = ViewBindings.findChildViewById(rootView, id);
      if (personIv == null) {
        break missingId;
      }

      id = R.id.playTrackTv;
      AppCompatTextView playTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (playTrackTv == null) {
        break missingId;
      }

      id = R.id.startTimeMsg;
      AppCompatTextView startTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (startTimeMsg == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      View startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top view other than ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ActivityTrackQueryBinding((ConstraintLayout) rootView, avatarIv, backIv,
          endTimeMsg, endTimeTv, endTimeView, filterCl, line, line2, locationAddFriendIv,
          locationBackIv, mapView, maxTimeTv, nameTv, personIv, playTrackTv, startTimeMsg,
          startTimeTv, startTimeView, titleLl);
    }
    // Runs only after a break; getResourceName turns the last id tried into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
