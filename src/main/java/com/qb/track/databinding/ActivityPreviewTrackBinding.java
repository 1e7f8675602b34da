/*
 * Holds typed references to the views of the activity_preview_track layout: image views, text
 * views, plain views, layouts and a Lottie animation view. inflate creates the tree and hands its
 * root to bind, which resolves nineteen children in a fixed order and passes them, with the root,
 * to the constructor. Several fields are named differently from the ids they are read from, for
 * example addFriendIcon from addFriendIv, filterLayout from filterCl and titleLayout from titleLl.
 * A missing id ends the lookup at once and is reported by its resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.qb.track.R;

public final class ActivityPreviewTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.addFriendIv; addFriendLayout below comes from R.id.addFriendLl.
   */
  @NonNull
  public final AppCompatImageView addFriendIcon;

  @NonNull
  public final LinearLayout addFriendLayout;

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
   * endTimeText, maxTimeText, nameText and playTrackText come from ids ending in Tv, while
   * endTimeMsg and startTimeMsg keep their id names.
   */
  @NonNull
  public final AppCompatTextView endTimeText;

  /**
   * endTimeView, startTimeView, line and line2 are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View endTimeView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView maxTimeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView playTrackText;

  /**
   * Typed as LottieAnimationView from the Lottie library, so callers can drive its animation
   * through this field directly.
   */
  @NonNull
  public final LottieAnimationView previewLottie;

  @NonNull
  public final AppCompatTextView startTimeMsg;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final View startTimeView;

  /**
   * Read from R.id.timeCl, the one ConstraintLayout child besides filterLayout.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Assigns each argument to its field as given; no lookup or null check happens here, so bind is
   * the path that ensures every field refers to a found view.
   */
  public ActivityPreviewTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFriendIcon, @NonNull LinearLayout addFriendLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatTextView endTimeMsg, @NonNull AppCompatTextView endTimeText,
      @NonNull View endTimeView, @NonNull ConstraintLayout filterLayout, @NonNull View line,
      @NonNull View line2, @NonNull AppCompatTextView maxTimeText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView playTrackText,
      @NonNull LottieAnimationView previewLottie, @NonNull AppCompatTextView startTimeMsg,
      @NonNull AppCompatTextView startTimeText, @NonNull View startTimeView,
      @NonNull ConstraintLayout timeLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.addFriendLayout = addFriendLayout;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.endTimeMsg = endTimeMsg;
    this.endTimeText = endTimeText;
    this.endTimeView = endTimeView;
    this.filterLayout = filterLayout;
    this.line = line;
    this.line2 = line2;
    this.maxTimeText = maxTimeText;
    this.nameText = nameText;
    this.playTrackText = playTrackText;
    this.previewLottie = previewLottie;
    this.startTimeMsg = startTimeMsg;
    this.startTimeText = startTimeText;
    this.startTimeView = startTimeView;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so layout params are generated from parent while
    // attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_preview_track, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here; the one-argument inflate always
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewTrackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in the same order as the constructor parameters, so when several ids are absent
    // only the first one in this order is reported.
    missingId: {
      id = R.id.addFriendIv;
      // findChildViewById searches the descendants of rootView; the result is cast to the
      // variable's type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView addFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIv == null) {
        break missingId;
      }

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

      id = R.id.playTrackTv;
      AppCompatTextView playTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (playTrackTv == null) {
        break missingId;
      }

      id = R.id.previewLottie;
      // Example: if only previewLottie is absent, the thirteen lookups above succeed, id still
      // holds R.id.previewLottie at the break, and the exception names that entry.
      LottieAnimationView previewLottie = ViewBindings.findChildViewById(rootView, id);
      if (previewLottie == null) {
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

      id = R.id.timeCl;
      ConstraintLayout timeCl = ViewBindings.findChildViewById(rootView, id);
      if (timeCl == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here even after every child was found.
      return new ActivityPreviewTrackBinding((ConstraintLayout) rootView, addFriendIv, addFriendLl,
          avatarIv, backIv, endTimeMsg, endTimeTv, endTimeView, filterCl, line, line2, maxTimeTv,
          nameTv, playTrackTv, previewLottie, startTimeMsg, startTimeTv, startTimeView, timeCl,
          titleLl);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
