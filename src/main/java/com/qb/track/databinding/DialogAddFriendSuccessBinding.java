/*
 * Binds the dialog_add_friend_success layout: a RelativeLayout root holding an image view and
 * three text views. It uses the same four child ids as DialogCustomerServiceNoVipBinding and
 * DialogExitBinding, but each id is resolved inside this layout's own tree. Inflation and lookup
 * run in sequence: inflate creates the views, and bind checks each child and either returns the
 * binding or throws.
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

public final class DialogAddFriendSuccessBinding implements ViewBinding {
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

  public DialogAddFriendSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView hintTv,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView titleTv) {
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
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, leaving the caller to add the root
    // wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RelativeLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_add_friend_success, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must also supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every miss breaks out of this block straight to the throw, so construction runs only when
    // all four views exist.
    missingId: {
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

      // Casting requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new DialogAddFriendSuccessBinding((RelativeLayout) rootView, closeIv, hintTv, sureTv,
          titleTv);
    }
    // id was last set to the lookup that failed. For example, if sureTv is absent, the exception
    // names sureTv's resource, not titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
