/*
 * Binds the dialog_customer_service_no_vip layout: a RelativeLayout root holding a close image and
 * title, hint and confirm text views. The calls follow a fixed sequence of inflate, then bind,
 * then construct. bind refuses to build a partial binding and throws on the first child id that
 * the tree does not contain. It has the same four children and the same lookup order as
 * DialogAddFriendSuccessBinding, but reads them from its own layout.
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

public final class DialogCustomerServiceNoVipBinding implements ViewBinding {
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

  public DialogCustomerServiceNoVipBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCustomerServiceNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root, which is the view bind
    // searches and casts.
    View root = inflater.inflate(R.layout.dialog_customer_service_no_vip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceNoVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // closeIv is checked first, so if several children are missing, the reported id is the
      // earliest one in this order.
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

      // All four lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new DialogCustomerServiceNoVipBinding((RelativeLayout) rootView, closeIv, hintTv,
          sureTv, titleTv);
    }
    // Resolves the failed numeric id to its resource name before throwing, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
