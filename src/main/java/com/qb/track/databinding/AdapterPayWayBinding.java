/*
 * Binds the adapter_pay_way layout and keeps its LinearLayout root and three child views in final
 * fields, so callers reach them without further lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called alone on a view that is already inflated. It
 * either returns a complete binding or throws, so a caller never gets a binding with a missing
 * view.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class AdapterPayWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPayWay;

  @NonNull
  public final AppCompatImageView payWayIv;

  @NonNull
  public final AppCompatTextView payWayNameTv;

  public AdapterPayWayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPayWay, @NonNull AppCompatImageView payWayIv,
      @NonNull AppCompatTextView payWayNameTv) {
    this.rootView = rootView;
    this.imgPayWay = imgPayWay;
    this.payWayIv = payWayIv;
    this.payWayNameTv = payWayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root itself, which bind needs;
    // attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_pay_way, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayWayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the throw below; the normal path returns from inside the
    // block.
    missingId: {
      id = R.id.imgPayWay;
      AppCompatImageView imgPayWay = ViewBindings.findChildViewById(rootView, id);
      if (imgPayWay == null) {
        break missingId;
      }

      id = R.id.payWayIv;
      AppCompatImageView payWayIv = ViewBindings.findChildViewById(rootView, id);
      if (payWayIv == null) {
        break missingId;
      }

      id = R.id.payWayNameTv;
      AppCompatTextView payWayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new AdapterPayWayBinding((LinearLayout) rootView, imgPayWay, payWayIv, payWayNameTv);
    }
    // id still holds the lookup that failed. For example, if imgPayWay is found but payWayIv is
    // not, the message names payWayIv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
