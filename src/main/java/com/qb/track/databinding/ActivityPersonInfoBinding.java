/*
 * Gives typed access to the person info layout: a checkbox, an avatar image, four LinearLayout
 * containers, two text views and an included toolbar wrapped in ToolbarLayoutBinding. inflate
 * inflates R.layout.activity_person_info and delegates to bind, which finds the nine children in a
 * fixed order and throws a NullPointerException naming the first missing ID. Otherwise it passes
 * them, with the cast root, to the constructor, and getRoot returns that root.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLocus;

  @NonNull
  public final AppCompatImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llLocus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemoveFriend;

  /**
   * Nested binding made from the view with ID title; callers reach the toolbar's views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Stores the references unchecked; bind calls it only after all nine lookups have returned
   * non-null, in the same parameter order.
   */
  public ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbLocus, @NonNull AppCompatImageView imgUserAvatar,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llLocus, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRemoveFriend, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.cbLocus = cbLocus;
    this.imgUserAvatar = imgUserAvatar;
    this.llAvatar = llAvatar;
    this.llLocus = llLocus;
    this.llRemark = llRemark;
    this.llRemoveFriend = llRemoveFriend;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // With llRemark and tvExit both missing, the break occurs while id holds llRemark's ID, so the
    // message names llRemark only.
    missingId: {
      id = R.id.cbLocus;
      AppCompatCheckBox cbLocus = ViewBindings.findChildViewById(rootView, id);
      if (cbLocus == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      AppCompatImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llLocus;
      LinearLayout llLocus = ViewBindings.findChildViewById(rootView, id);
      if (llLocus == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llRemoveFriend;
      LinearLayout llRemoveFriend = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveFriend == null) {
        break missingId;
      }

      // Found under ID title, not under an ID matching the field name toolbar.
      id = R.id.title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tvExit and tvRemark are checked; if either is missing, this toolbar binding
      // is discarded and the exception names that ID.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvExit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException here if the layout's root
      // is another type, after every lookup has succeeded.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, cbLocus, imgUserAvatar,
          llAvatar, llLocus, llRemark, llRemoveFriend, binding_toolbar, tvExit, tvRemark);
    }
    // Runs only after a break; resolves the numeric ID to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
