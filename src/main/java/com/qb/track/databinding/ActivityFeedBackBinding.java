/*
 * Gives typed access to the views of the activity_feed_back layout, whose root is a
 * RelativeLayout. inflate inflates the layout, may add it to a parent and passes the root to bind;
 * bind can also be called directly on an already inflated root. bind finds fifteen children in a
 * fixed order and throws on the first one missing. The child with id title is not kept as a plain
 * view. It is wrapped in its own ToolbarLayoutBinding, so this binding nests another.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from etPhone2. It is typed as a plain EditText, while contentEdit and phoneEdit are
   * AppCompatEditText.
   */
  @NonNull
  public final EditText phone2Edit;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  /**
   * Bound from gvMenu and typed as RecyclerView.
   */
  @NonNull
  public final RecyclerView menuGrid;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView submitText;

  /**
   * A nested binding rather than a view. bind builds it from the view with id title, so the
   * toolbar's views are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView email2Text;

  @NonNull
  public final TextView emailCopyText;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView refundTipsText;

  /**
   * Assigns each argument to the field of the same name with no checks, so only bind guarantees
   * that the fields are non-null.
   */
  public ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull EditText phone2Edit,
      @NonNull AppCompatEditText contentEdit, @NonNull AppCompatEditText phoneEdit,
      @NonNull TextView phoneText, @NonNull RecyclerView menuGrid,
      @NonNull LinearLayout otherLayout, @NonNull LinearLayout refundLayout,
      @NonNull TextView submitText, @NonNull ToolbarLayoutBinding titleBar,
      @NonNull TextView contentTitleText, @NonNull TextView emailText, @NonNull TextView email2Text,
      @NonNull TextView emailCopyText, @NonNull TextView phoneTitleText,
      @NonNull TextView refundTipsText) {
    this.rootView = rootView;
    this.phone2Edit = phone2Edit;
    this.contentEdit = contentEdit;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.menuGrid = menuGrid;
    this.otherLayout = otherLayout;
    this.refundLayout = refundLayout;
    this.submitText = submitText;
    this.titleBar = titleBar;
    this.contentTitleText = contentTitleText;
    this.emailText = emailText;
    this.email2Text = email2Text;
    this.emailCopyText = emailCopyText;
    this.phoneTitleText = phoneTitleText;
    this.refundTipsText = refundTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first view that
    // could not be found in this order.
    missingId: {
      id = R.id.etPhone2;
      EditText phone2Edit = ViewBindings.findChildViewById(rootView, id);
      if (phone2Edit == null) {
        break missingId;
      }

      id = R.id.feedbackContentEt;
      AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneEt;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneTv;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.gvMenu;
      RecyclerView menuGrid = ViewBindings.findChildViewById(rootView, id);
      if (menuGrid == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.layoutRefund;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because its concrete type is left to the nested binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the title view is found, so a missing title is reported
      // here under its own id rather than inside the toolbar binding.
      ToolbarLayoutBinding binding_titleBar = ToolbarLayoutBinding.bind(titleBar);

      id = R.id.tvContentTitle;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvEmail2;
      TextView email2Text = ViewBindings.findChildViewById(rootView, id);
      if (email2Text == null) {
        break missingId;
      }

      id = R.id.tvEmailCopy;
      TextView emailCopyText = ViewBindings.findChildViewById(rootView, id);
      if (emailCopyText == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView phoneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleText == null) {
        break missingId;
      }

      id = R.id.tvRefundTips;
      TextView refundTipsText = ViewBindings.findChildViewById(rootView, id);
      if (refundTipsText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. Arguments follow the constructor order, with the
      // nested toolbar binding passed in place of the raw title view.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, phone2Edit, contentEdit,
          phoneEdit, phoneText, menuGrid, otherLayout, refundLayout, submitText, binding_titleBar,
          contentTitleText, emailText, email2Text, emailCopyText, phoneTitleText, refundTipsText);
    }
    // Converts the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
