/*
 * Gives typed access to the layout_home_friend_header layout: an avatar image, three text views
 * and a divider line, all under a ConstraintLayout root. inflate builds the tree and hands its
 * root to bind, which looks up the children in order and throws naming the first absent one. The
 * root is exposed twice, as rootView and as constraintLayout, which hold the same object.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class LayoutHomeFriendHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView demoAvatarIcon;

  @NonNull
  public final AppCompatTextView demoDateText;

  @NonNull
  public final AppCompatTextView demoNicknameText;

  @NonNull
  public final AppCompatTextView demoTrackText;

  /**
   * Not looked up by id. bind assigns the cast root itself, so this is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerLine;

  public LayoutHomeFriendHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView demoAvatarIcon, @NonNull AppCompatTextView demoDateText,
      @NonNull AppCompatTextView demoNicknameText, @NonNull AppCompatTextView demoTrackText,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.demoAvatarIcon = demoAvatarIcon;
    this.demoDateText = demoDateText;
    this.demoNicknameText = demoNicknameText;
    this.demoTrackText = demoTrackText;
    this.constraintLayout = constraintLayout;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than parent.
    // Attachment, when asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_friend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFriendHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.demoAvatarIv;
      AppCompatImageView demoAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (demoAvatarIcon == null) {
        break missingId;
      }

      id = R.id.demoDateTv;
      AppCompatTextView demoDateText = ViewBindings.findChildViewById(rootView, id);
      if (demoDateText == null) {
        break missingId;
      }

      id = R.id.demoNicknameTv;
      AppCompatTextView demoNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (demoNicknameText == null) {
        break missingId;
      }

      id = R.id.demoTrackTv;
      AppCompatTextView demoTrackText = ViewBindings.findChildViewById(rootView, id);
      if (demoTrackText == null) {
        break missingId;
      }

      // This step looks nothing up and leaves id untouched. A root of another type throws
      // ClassCastException here, before the line lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root is cast again here, and both casts yield the same object, so rootView and
      // constraintLayout never differ.
      return new LayoutHomeFriendHeaderBinding((ConstraintLayout) rootView, demoAvatarIcon,
          demoDateText, demoNicknameText, demoTrackText, constraintLayout, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
