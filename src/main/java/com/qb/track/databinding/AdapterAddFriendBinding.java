/*
 * Wraps the adapter_add_friend layout so callers reach its name text and select image as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each child
 * under the inflated root and builds the holder. bind can also be called on a view inflated
 * elsewhere, as long as that view's tree has both ids.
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

public final class AdapterAddFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView selectIv;

  /**
   * Takes views that are already resolved; only bind checks that they exist, so direct callers
   * must pass the real children of rootView.
   */
  public AdapterAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatImageView selectIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always attaching with false lets the parent supply the root's
    // layout params, and attaching is done by hand below. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterAddFriendBinding((ConstraintLayout) rootView, nameTv, selectIv);
    }
    // id still holds the last lookup attempted: if nameTv is found but selectIv is not, the
    // message names selectIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
