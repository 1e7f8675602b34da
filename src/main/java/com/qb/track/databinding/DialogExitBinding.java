/*
 * Binds the dialog_exit layout, a RelativeLayout root with a close image view and title, hint and
 * confirm text views. inflate builds the tree and calls bind, which checks each of the four
 * children in turn. bind returns a binding only when all four are present and otherwise throws
 * with the missing view's resource name. The same id set and checks appear in
 * DialogAddFriendSuccessBinding and DialogCustomerServiceNoVipBinding.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView titleTv;

  public DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView closeIv,
      @NonNull AppCompatTextView hintTv, @NonNull AppCompatTextView sureTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hintTv = hintTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root, not the parent, leaving bind a
    // view it can cast to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // A true value requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing: closeIv first, titleTv
      // last.
      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      AppCompatTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogExitBinding((RelativeLayout) rootView, closeIv, hintTv, sureTv, titleTv);
    }
    // id is still the one whose lookup returned null, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
