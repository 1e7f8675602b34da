/*
 * Gives typed access to the permission settings layout: a checkbox, four ConstraintLayout
 * containers, four image views, three text views and an included toolbar wrapped in
 * ToolbarLayoutBinding. inflate inflates R.layout.activity_permission_settings and delegates to
 * bind. bind finds the thirteen children in a fixed order and throws a NullPointerException naming
 * the first missing ID. Otherwise it passes them, with the cast root, to the constructor, and
 * getRoot returns that root.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ActivityPermissionSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRecommendRunning;

  /**
   * Each cl field is looked up by its own ID, unlike rootView, which is the cast root itself.
   */
  @NonNull
  public final ConstraintLayout clBackgroundRunning;

  @NonNull
  public final ConstraintLayout clPowerSaving;

  @NonNull
  public final ConstraintLayout clRecommendRunning;

  @NonNull
  public final ConstraintLayout clWhiteList;

  @NonNull
  public final AppCompatImageView imgBackgroundRunning;

  @NonNull
  public final AppCompatImageView imgPowerSaving;

  @NonNull
  public final AppCompatImageView imgRecommendRunning;

  @NonNull
  public final AppCompatImageView imgWhiteList;

  /**
   * Nested binding built from the view with ID title; callers reach the toolbar's views through it
   * rather than through a raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBackgroundRunning;

  @NonNull
  public final AppCompatTextView tvHeaderContent;

  @NonNull
  public final AppCompatTextView tvWhiteList;

  /**
   * Takes all fourteen references in the same order bind passes them; reordering parameters here
   * requires the same change in the return of bind.
   */
  public ActivityPermissionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbRecommendRunning,
      @NonNull ConstraintLayout clBackgroundRunning, @NonNull ConstraintLayout clPowerSaving,
      @NonNull ConstraintLayout clRecommendRunning, @NonNull ConstraintLayout clWhiteList,
      @NonNull AppCompatImageView imgBackgroundRunning,
      @NonNull AppCompatImageView imgPowerSaving,
      @NonNull AppCompatImageView imgRecommendRunning, @NonNull AppCompatImageView imgWhiteList,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull AppCompatTextView tvBackgroundRunning,
      @NonNull AppCompatTextView tvHeaderContent, @NonNull AppCompatTextView tvWhiteList) {
    this.rootView = rootView;
    this.cbRecommendRunning = cbRecommendRunning;
    this.clBackgroundRunning = clBackgroundRunning;
    this.clPowerSaving = clPowerSaving;
    this.clRecommendRunning = clRecommendRunning;
    this.clWhiteList = clWhiteList;
    this.imgBackgroundRunning = imgBackgroundRunning;
    this.imgPowerSaving = imgPowerSaving;
    this.imgRecommendRunning = imgRecommendRunning;
    this.imgWhiteList = imgWhiteList;
    this.toolbar = toolbar;
    this.tvBackgroundRunning = tvBackgroundRunning;
    this.tvHeaderContent = tvHeaderContent;
    this.tvWhiteList = tvWhiteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams;
    // addView below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in the order the fields are declared. If both clPowerSaving and tvWhiteList are
    // missing, the break happens while id holds clPowerSaving's ID, so only that one is reported
    // until it is restored.
    missingId: {
      id = R.id.cbRecommendRunning;
      AppCompatCheckBox cbRecommendRunning = ViewBindings.findChildViewById(rootView, id);
      if (cbRecommendRunning == null) {
        break missingId;
      }

      id = R.id.clBackgroundRunning;
      // findChildViewById's result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException rather than being reported missing.
      ConstraintLayout clBackgroundRunning = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundRunning == null) {
        break missingId;
      }

      id = R.id.clPowerSaving;
      ConstraintLayout clPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (clPowerSaving == null) {
        break missingId;
      }

      id = R.id.clRecommendRunning;
      ConstraintLayout clRecommendRunning = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendRunning == null) {
        break missingId;
      }

      id = R.id.clWhiteList;
      ConstraintLayout clWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (clWhiteList == null) {
        break missingId;
      }

      id = R.id.imgBackgroundRunning;
      AppCompatImageView imgBackgroundRunning = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundRunning == null) {
        break missingId;
      }

      id = R.id.imgPowerSaving;
      AppCompatImageView imgPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerSaving == null) {
        break missingId;
      }

      id = R.id.imgRecommendRunning;
      AppCompatImageView imgRecommendRunning = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendRunning == null) {
        break missingId;
      }

      id = R.id.imgWhiteList;
      AppCompatImageView imgWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteList == null) {
        break missingId;
      }

      // The toolbar is found under ID title, which differs from the field name toolbar.
      id = R.id.title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built in the middle of the sequence; if a later text view is
      // missing, it is discarded and the exception names that later ID.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvBackgroundRunning;
      AppCompatTextView tvBackgroundRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRunning == null) {
        break missingId;
      }

      id = R.id.tvHeaderContent;
      AppCompatTextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContent == null) {
        break missingId;
      }

      id = R.id.tvWhiteList;
      AppCompatTextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; binding a view whose root is another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityPermissionSettingsBinding((ConstraintLayout) rootView, cbRecommendRunning,
          clBackgroundRunning, clPowerSaving, clRecommendRunning, clWhiteList,
          imgBackgroundRunning, imgPowerSaving, imgRecommendRunning, imgWhiteList, binding_toolbar,
          tvBackgroundRunning, tvHeaderContent, tvWhiteList);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
