/*
 * Gives typed access to the views of the login screen layout, so callers can use them without
 * their own ID lookups. Callers get an instance either from inflate, which inflates
 * R.layout.activity_login and passes the result to bind, or by calling bind on a view already
 * inflated from that layout. bind finds each required child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. When all are present it passes them to
 * the constructor, which keeps them in final fields, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qb.track.R;
import com.qb.track.widget.ShadowLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to ConstraintLayout, so binding
   * a view whose root is of another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearPhoneIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final TextView loginHintTv;

  /**
   * Same object as rootView: bind fills it from the cast root rather than from a child lookup, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatButton loginVerificationCodeBtn;

  @NonNull
  public final ShadowLayout loginVerificationCodeSl;

  @NonNull
  public final TextView oneKeyLoginTv;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final AppCompatEditText verificationCodeEt;

  @NonNull
  public final AppCompatCheckBox verificationCodeLoginCb;

  @NonNull
  public final LinearLayout verificationCodePrivacyLl;

  @NonNull
  public final TextView verificationCodePrivacyTv;

  @NonNull
  public final TextInputLayout verificationCodeTil;

  /**
   * Stores the references without checking them; bind reaches this constructor only after every
   * lookup has returned non-null.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearPhoneIv, @NonNull AppCompatImageView closeIv,
      @NonNull TextView getVerificationCodeTv, @NonNull TextView loginHintTv,
      @NonNull ConstraintLayout loginLayout, @NonNull AppCompatButton loginVerificationCodeBtn,
      @NonNull ShadowLayout loginVerificationCodeSl, @NonNull TextView oneKeyLoginTv,
      @NonNull AppCompatEditText phoneEt, @NonNull TextInputLayout phoneTil,
      @NonNull AppCompatEditText verificationCodeEt,
      @NonNull AppCompatCheckBox verificationCodeLoginCb,
      @NonNull LinearLayout verificationCodePrivacyLl,
      @NonNull TextView verificationCodePrivacyTv,
      @NonNull TextInputLayout verificationCodeTil) {
    this.rootView = rootView;
    this.clearPhoneIv = clearPhoneIv;
    this.closeIv = closeIv;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.loginHintTv = loginHintTv;
    this.loginLayout = loginLayout;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeSl = loginVerificationCodeSl;
    this.oneKeyLoginTv = oneKeyLoginTv;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.verificationCodeEt = verificationCodeEt;
    this.verificationCodeLoginCb = verificationCodeLoginCb;
    this.verificationCodePrivacyLl = verificationCodePrivacyLl;
    this.verificationCodePrivacyTv = verificationCodePrivacyTv;
    this.verificationCodeTil = verificationCodeTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and gets no LayoutParams derived from
   * a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams from parent,
    // and leaves the actual attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it; the
    // view is attached before bind runs, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is set before each search, a null result leaves id holding that very view's ID.
   * Lookups stop at the first miss: with closeIv and phoneEt both absent, the message names
   * closeIv only, and phoneEt is reported only after closeIv is restored.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block always ends in a return, so control reaches the code after it only through
    // a break from a failed lookup.
    missingId: {
      id = R.id.clearPhoneIv;
      // findChildViewById returns null when no child view has the ID; its result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of being reported missing.
      AppCompatImageView clearPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.getVerificationCodeTv;
      TextView getVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.loginHintTv;
      TextView loginHintTv = ViewBindings.findChildViewById(rootView, id);
      if (loginHintTv == null) {
        break missingId;
      }

      // The root is reused here with no lookup; together with the cast in the return, this
      // requires the root to be a ConstraintLayout.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = R.id.loginVerificationCodeBtn;
      AppCompatButton loginVerificationCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.loginVerificationCodeSl;
      ShadowLayout loginVerificationCodeSl = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeSl == null) {
        break missingId;
      }

      id = R.id.oneKeyLoginTv;
      TextView oneKeyLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTil;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.verificationCodeEt;
      AppCompatEditText verificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      id = R.id.verificationCodeLoginCb;
      AppCompatCheckBox verificationCodeLoginCb = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLoginCb == null) {
        break missingId;
      }

      id = R.id.verificationCodePrivacyLl;
      LinearLayout verificationCodePrivacyLl = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePrivacyLl == null) {
        break missingId;
      }

      id = R.id.verificationCodePrivacyTv;
      TextView verificationCodePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePrivacyTv == null) {
        break missingId;
      }

      id = R.id.verificationCodeTil;
      TextInputLayout verificationCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTil == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, clearPhoneIv, closeIv,
          getVerificationCodeTv, loginHintTv, loginLayout, loginVerificationCodeBtn,
          loginVerificationCodeSl, oneKeyLoginTv, phoneEt, phoneTil, verificationCodeEt,
          verificationCodeLoginCb, verificationCodePrivacyLl, verificationCodePrivacyTv,
          verificationCodeTil);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
