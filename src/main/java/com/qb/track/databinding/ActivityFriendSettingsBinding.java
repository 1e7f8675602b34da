/*
 * Gives typed access to the views of the activity_friend_settings layout: a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a toolbar included under id title. inflate inflates the
 * layout, may add it to a parent and then calls bind. bind finds the four children in order and
 * throws naming the first one that is missing. The toolbar is wrapped in its own
 * ToolbarLayoutBinding.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFriendSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFriendLayout;

  /**
   * Bound from the id rl and typed as the SmartRefreshLayout from the scwang refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding titleBar;

  public ActivityFriendSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayoutBinding titleBar) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Adding it to the parent
    // happens separately, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was not found.
    missingId: {
      id = R.id.addFriendLl;
      LinearLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the title view is confirmed present. The nested binding then runs its own
      // lookups on that view.
      ToolbarLayoutBinding binding_titleBar = ToolbarLayoutBinding.bind(titleBar);

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException for a root of
      // another type.
      return new ActivityFriendSettingsBinding((ConstraintLayout) rootView, addFriendLayout,
          refreshLayout, recyclerView, binding_titleBar);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
