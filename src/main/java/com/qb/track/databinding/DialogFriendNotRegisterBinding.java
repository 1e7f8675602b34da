/*
 * Binds the dialog_friend_not_register layout to typed, final references: its RelativeLayout root
 * and sixteen child views. Callers either go through one of the two inflate methods, which both
 * end in bind, or call bind on a view tree they already have. bind looks up every child id in a
 * fixed order. It builds the binding only when all sixteen are present; otherwise it throws,
 * naming the first id that was not found. The fields are set once in the constructor, so a binding
 * stays tied to the tree it was built from.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogFriendNotRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final AppCompatTextView downloadQrCodeTv;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, yet bind still
   * requires it to be present like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hint2Tv;

  @NonNull
  public final TextView hint3Tv;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final AppCompatTextView inviteTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView qrCodeHintTv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final LinearLayout qrCodeLl;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView wechatHintTv;

  @NonNull
  public final LinearLayout wechatLl;

  /**
   * Only stores the references and checks none of them; the non-null guarantee comes from bind,
   * which reaches this constructor only after every lookup has succeeded.
   */
  public DialogFriendNotRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull ConstraintLayout contentCl,
      @NonNull AppCompatTextView downloadQrCodeTv, @NonNull Guideline guideline,
      @NonNull TextView hint2Tv, @NonNull TextView hint3Tv, @NonNull AppCompatTextView hintTv,
      @NonNull AppCompatTextView inviteTv, @NonNull View line, @NonNull View line2,
      @NonNull AppCompatTextView qrCodeHintTv, @NonNull AppCompatImageView qrCodeIv,
      @NonNull LinearLayout qrCodeLl, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView wechatHintTv, @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentCl = contentCl;
    this.downloadQrCodeTv = downloadQrCodeTv;
    this.guideline = guideline;
    this.hint2Tv = hint2Tv;
    this.hint3Tv = hint3Tv;
    this.hintTv = hintTv;
    this.inviteTv = inviteTv;
    this.line = line;
    this.line2 = line2;
    this.qrCodeHintTv = qrCodeHintTv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeLl = qrCodeLl;
    this.titleTv = titleTv;
    this.wechatHintTv = wechatHintTv;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root element's layout_ attributes
   * into layout params until the view is added to a container.
   */
  @NonNull
  public static DialogFriendNotRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendNotRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent's type without adding the view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_friend_not_register, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it. The
    // view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, and the lookups run in the same alphabetical
   * order as the fields.
   */
  @NonNull
  public static DialogFriendNotRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it holds exactly the id that
      // failed. If closeIv and titleTv were both absent, only closeIv would be reported.
      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.downloadQrCodeTv;
      AppCompatTextView downloadQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrCodeTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hint2Tv;
      TextView hint2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint2Tv == null) {
        break missingId;
      }

      id = R.id.hint3Tv;
      TextView hint3Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint3Tv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      AppCompatTextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.qrCodeHintTv;
      AppCompatTextView qrCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHintTv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      AppCompatImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qrCodeLl;
      LinearLayout qrCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wechatHintTv;
      AppCompatTextView wechatHintTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatHintTv == null) {
        break missingId;
      }

      id = R.id.wechatLl;
      LinearLayout wechatLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new DialogFriendNotRegisterBinding((RelativeLayout) rootView, closeIv, contentCl,
          downloadQrCodeTv, guideline, hint2Tv, hint3Tv, hintTv, inviteTv, line, line2,
          qrCodeHintTv, qrCodeIv, qrCodeLl, titleTv, wechatHintTv, wechatLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/wechatLl rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a layout lacking a required view surfaces to callers
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
