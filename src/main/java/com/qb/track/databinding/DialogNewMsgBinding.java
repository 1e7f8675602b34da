/*
 * Binds the dialog_new_msg layout to typed references: a RelativeLayout root, the actionCl
 * ConstraintLayout, five text views, two image views, and the two plain views line1 and line2.
 * Each inflate overload hands its tree to bind. bind resolves the ten child ids in alphabetical
 * field order and constructs the binding only once all of them are found. A missing id ends the
 * search at that point and is reported by resource name in a NullPointerException, so bind never
 * returns a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogNewMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionCl;

  @NonNull
  public final AppCompatTextView agreeTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView contentTv;

  /**
   * line1 and line2 are bound as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView notAgreeTv;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView topIv;

  /**
   * Does no checking of its own; bind passes it only references that have already been found
   * non-null.
   */
  public DialogNewMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionCl, @NonNull AppCompatTextView agreeTv,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView contentTv,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView notAgreeTv,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView topIv) {
    this.rootView = rootView;
    this.actionCl = actionCl;
    this.agreeTv = agreeTv;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.line1 = line1;
    this.line2 = line2;
    this.notAgreeTv = notAgreeTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached; with attachToParent true,
    // parent must be non-null, and the view is added before bind runs.
    View root = inflater.inflate(R.layout.dialog_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // actionCl is checked first, so a layout lacking both actionCl and topIv reports only
      // actionCl.
      id = R.id.actionCl;
      ConstraintLayout actionCl = ViewBindings.findChildViewById(rootView, id);
      if (actionCl == null) {
        break missingId;
      }

      id = R.id.agreeTv;
      AppCompatTextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.notAgreeTv;
      AppCompatTextView notAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeTv == null) {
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

      id = R.id.topIv;
      AppCompatImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogNewMsgBinding((RelativeLayout) rootView, actionCl, agreeTv, closeIv,
          contentTv, line1, line2, notAgreeTv, sureTv, titleTv, topIv);
    }
    // getResourceName maps the failed id to its package:type/entry form; for a missing sureTv the
    // message ends in id/sureTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
