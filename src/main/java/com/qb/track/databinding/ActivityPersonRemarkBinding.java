/*
 * Wraps the activity_person_remark layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * all to the constructor. The first required view that is absent stops the lookup and is reported
 * by its resource name in a NullPointerException, so a layout edit that drops or renames an id
 * fails at bind time rather than on first use.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ActivityPersonRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edRemark;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Built from the included view found under R.id.title; no id named toolbar is looked up.
   */
  @NonNull
  public final ToolbarLayoutWithSaveBinding toolbar;

  /**
   * Stores the given views without checks; only bind guarantees they are non-null, so a direct
   * caller must supply real views itself.
   */
  public ActivityPersonRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edRemark, @NonNull AppCompatImageView imgClear,
      @NonNull LinearLayout llRemark, @NonNull ToolbarLayoutWithSaveBinding toolbar) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.imgClear = imgClear;
    this.llRemark = llRemark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the root gets layout params generated from parent
    // while attaching is left to the step below; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_person_remark, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, which skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRemarkBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.edRemark;
      AppCompatEditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is made only after the title view was found, so its own lookups run
      // against that included view.
      ToolbarLayoutWithSaveBinding binding_toolbar = ToolbarLayoutWithSaveBinding.bind(title);

      // The root is cast, not looked up; a layout root of any other class throws
      // ClassCastException here.
      return new ActivityPersonRemarkBinding((ConstraintLayout) rootView, edRemark, imgClear,
          llRemark, binding_toolbar);
    }
    // Reached only through a break, with id left at the lookup that failed; for example, if
    // edRemark and imgClear resolve but llRemark does not, the message names the llRemark
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
