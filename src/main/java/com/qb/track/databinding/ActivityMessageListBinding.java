/*
 * Gives typed access to the message list layout: a RecyclerView, a SmartRefreshLayout and an
 * included toolbar, the last wrapped in its own ToolbarLayoutBinding. inflate inflates
 * R.layout.activity_message_list and delegates to bind, which looks up the three children in order
 * and throws a NullPointerException naming the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout messageRefreshLayout;

  /**
   * A nested binding rather than a raw view; callers reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull SmartRefreshLayout messageRefreshLayout, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.messageRv;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageSrl;
      SmartRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      // The toolbar is found under ID title, not under an ID matching the field name.
      id = R.id.title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view goes to ToolbarLayoutBinding.bind only after the null check, so that call
      // never receives null from this method.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityMessageListBinding((ConstraintLayout) rootView, messageRecyclerView,
          messageRefreshLayout, binding_toolbar);
    }
    // Reached only through a break; id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
