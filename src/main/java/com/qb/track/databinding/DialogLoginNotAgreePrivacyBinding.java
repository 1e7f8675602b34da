/*
 * Binds the dialog_login_not_agree_privacy layout, a RelativeLayout root with agreeTv, closeIv and
 * hintTv, to final fields. bind is the one place where views are resolved. It checks the three ids
 * in that order and either builds the binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogLoginNotAgreePrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView hintTv;

  /**
   * Keeps the given references as they are; bind calls this only once all three lookups have
   * returned non-null.
   */
  public DialogLoginNotAgreePrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeTv, @NonNull AppCompatImageView closeIv, @NonNull TextView hintTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.closeIv = closeIv;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNotAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, the one combination that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNotAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_login_not_agree_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNotAgreePrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreeTv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // Reached only after agreeTv, closeIv and hintTv were all found; rootView must be a
      // RelativeLayout for the cast to succeed.
      return new DialogLoginNotAgreePrivacyBinding((RelativeLayout) rootView, agreeTv, closeIv,
          hintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
