/*
 * Wraps the adapter_choose_pay layout, a RelativeLayout root holding an inner ConstraintLayout and
 * five text views for title, tag, current, old and per-day price. The inflate overloads create the
 * view tree and hand it to bind. bind resolves the six children in a fixed order and either builds
 * the holder with all of them or throws, naming the first one it could not find.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class AdapterChoosePayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout choosePayItemCl;

  @NonNull
  public final AppCompatTextView dayPriceTv;

  @NonNull
  public final AppCompatTextView oldPriceTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Every argument must be a child of rootView. Passing views from another tree would leave
   * getRoot unrelated to the fields.
   */
  public AdapterChoosePayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout choosePayItemCl, @NonNull AppCompatTextView dayPriceTv,
      @NonNull AppCompatTextView oldPriceTv, @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView tagTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.choosePayItemCl = choosePayItemCl;
    this.dayPriceTv = dayPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is returned detached; the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done afterwards. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent, so
      // reordering them changes the error text, not the success case.
      id = R.id.choosePayItemCl;
      ConstraintLayout choosePayItemCl = ViewBindings.findChildViewById(rootView, id);
      if (choosePayItemCl == null) {
        break missingId;
      }

      id = R.id.dayPriceTv;
      AppCompatTextView dayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      AppCompatTextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      AppCompatTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a RelativeLayout; the field and getRoot
      // are typed on that assumption.
      return new AdapterChoosePayBinding((RelativeLayout) rootView, choosePayItemCl, dayPriceTv,
          oldPriceTv, priceTv, tagTv, titleTv);
    }
    // If oldPriceTv and tagTv are both missing, the checks stop at oldPriceTv, so only that name
    // appears and tagTv goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
