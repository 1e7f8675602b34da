/*
 * Binds activity_add_friend to typed fields for its seven required children, found by ID under the
 * root. inflate creates the layout unattached, attaches it to the parent on request, and passes
 * the root to bind. bind builds the binding only when every child is present; otherwise it throws
 * a NullPointerException that names the first missing ID. The constructor and rootView are private
 * here, so instances come only from bind or inflate.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

/**
 * Binding for activity_add_friend. The content block has the id contentCl and is bound as
 * contentLayout.
 */
public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * This field is private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendTv;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final RecyclerView relationRv;

  /**
   * This is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriendTv, @NonNull AppCompatImageView avatarIv,
      @NonNull AppCompatImageView backIv, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatEditText phoneEt, @NonNull RecyclerView relationRv,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.addFriendTv = addFriendTv;
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.phoneEt = phoneEt;
    this.relationRv = relationRv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.addFriendTv;
      // findChildViewById searches the root's children for the ID and returns null when none
      // matches, which sends control to the report below.
      TextView addFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTv == null) {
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

      id = R.id.contentCl;
      // The type of each lookup comes from the assignment, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view report.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.relationRv;
      RecyclerView relationRv = ViewBindings.findChildViewById(rootView, id);
      if (relationRv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded, and the root is cast to
      // ConstraintLayout.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, addFriendTv, avatarIv,
          backIv, contentLayout, phoneEt, relationRv, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
