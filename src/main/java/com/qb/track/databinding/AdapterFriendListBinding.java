/*
 * Wraps the adapter_friend_list layout, exposing an avatar image and title, subtitle and tag text
 * views as typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up the four children, stops at the first missing one and reports it in a
 * NullPointerException. Otherwise it returns a holder whose fields stay fixed for the life of the
 * root.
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

public final class AdapterFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final AppCompatTextView titleTv;

  public AdapterFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImg, @NonNull AppCompatTextView subtitleTv,
      @NonNull AppCompatTextView tagTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.subtitleTv = subtitleTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; the parent argument is needed only then
    // and for layout params.
    View root = inflater.inflate(R.layout.adapter_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Field names differ from the layout ids: avatarImg comes from imgAvatar, and subtitleTv,
      // tagTv and titleTv come from tvSubTitle, tvTag and tvTitle. Searching the layout for a
      // field name will not find it.
      id = R.id.imgAvatar;
      AppCompatImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterFriendListBinding((ConstraintLayout) rootView, avatarImg, subtitleTv, tagTv,
          titleTv);
    }
    // With imgAvatar present and tvSubTitle absent, id was last set to tvSubTitle, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
