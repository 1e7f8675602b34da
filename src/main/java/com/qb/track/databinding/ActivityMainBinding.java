/*
 * Gives typed access to the main screen's views: three tab text views, their container and a
 * ViewPager2. inflate inflates R.layout.activity_main and delegates to bind, which finds the five
 * children in a fixed order and throws a NullPointerException naming the first missing ID.
 * Otherwise it builds the binding, whose getRoot returns the top-level ConstraintLayout.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qb.track.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTab;

  @NonNull
  public final AppCompatTextView locationTab;

  /**
   * Filled from the view with ID mainVp, so the field name and the layout ID differ; a layout edit
   * has to keep mainVp for bind to succeed.
   */
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final AppCompatTextView mineTab;

  /**
   * Filled from ID tabCl, a child of rootView and a separate object from it.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView homeTab,
      @NonNull AppCompatTextView locationTab, @NonNull ViewPager2 mainViewPager,
      @NonNull AppCompatTextView mineTab, @NonNull ConstraintLayout tabLayout) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.locationTab = locationTab;
    this.mainViewPager = mainViewPager;
    this.mineTab = mineTab;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent; the
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If both homeTab and tabCl are absent, the break happens while id holds homeTab's ID, so only
    // homeTab is reported.
    missingId: {
      id = R.id.homeTab;
      AppCompatTextView homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.locationTab;
      AppCompatTextView locationTab = ViewBindings.findChildViewById(rootView, id);
      if (locationTab == null) {
        break missingId;
      }

      id = R.id.mainVp;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.mineTab;
      AppCompatTextView mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.tabCl;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, homeTab, locationTab,
          mainViewPager, mineTab, tabLayout);
    }
    // Reached only through a break; resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
