/*
 * Binds the activity_question layout: a RecyclerView read from R.id.rvCustomerService and a
 * toolbar built by ToolbarLayoutBinding from the included view with id title. inflate creates the
 * tree and delegates to bind, which looks the two up in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customerServiceList;

  /**
   * Not looked up by its own id; it wraps the included view found under R.id.title.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customerServiceList, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.customerServiceList = customerServiceList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.rvCustomerService;
      RecyclerView customerServiceList = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once title has been found, so the nested bind always receives a real view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(title);

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, customerServiceList,
          binding_toolbar);
    }
    // id still holds whichever of the two lookups failed, so the message names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
