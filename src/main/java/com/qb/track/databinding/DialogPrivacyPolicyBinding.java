/*
 * Binds the dialog_privacy_policy layout, a LinearLayout root holding five plain TextViews, into
 * one object. The inflate overloads create the tree from the layout resource and pass it to bind.
 * bind looks up each TextView by id and builds the binding only if every one exists. The fields
 * are assigned once in the constructor and are never reassigned.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id tvAgree. Field names drop the tv prefix and put Text at the end, so tvNotAgree
   * becomes notAgreeText and so on.
   */
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView notAgreeText;

  @NonNull
  public final TextView policyContentText;

  @NonNull
  public final TextView policyHintText;

  /**
   * Bound to id tvPrivacyPolicyTitle, the last id bind checks.
   */
  @NonNull
  public final TextView privacyPolicyTitleText;

  public DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView notAgreeText, @NonNull TextView policyContentText,
      @NonNull TextView policyHintText, @NonNull TextView privacyPolicyTitleText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.notAgreeText = notAgreeText;
    this.policyContentText = policyContentText;
    this.policyHintText = policyHintText;
    this.privacyPolicyTitleText = privacyPolicyTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to the constructor; the narrower type saves callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Actual attachment happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.tvAgree;
      // Each lookup is typed as TextView, so a view of an unrelated class under this id fails with
      // ClassCastException on assignment.
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tvNotAgree;
      TextView notAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeText == null) {
        break missingId;
      }

      id = R.id.tvPolicyContent;
      TextView policyContentText = ViewBindings.findChildViewById(rootView, id);
      if (policyContentText == null) {
        break missingId;
      }

      id = R.id.tvPolicyHint;
      TextView policyHintText = ViewBindings.findChildViewById(rootView, id);
      if (policyHintText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyTitle;
      TextView privacyPolicyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitleText == null) {
        break missingId;
      }

      // The cast requires dialog_privacy_policy's root to be a LinearLayout; a different root type
      // throws here even when every child was found.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, agreeText, notAgreeText,
          policyContentText, policyHintText, privacyPolicyTitleText);
    }
    // For example, if tvPolicyHint is the first id not found, the message names it, and
    // tvPrivacyPolicyTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
