/*
 * Wraps the layout_home_msg_flipper layout, whose root is itself the message text view, so one
 * AppCompatTextView object fills both rootView and msgText. inflate produces the view and hands it
 * to bind, which performs the cast.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qb.track.R;

public final class LayoutHomeMsgFlipperBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView msgText;

  public LayoutHomeMsgFlipperBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView msgText) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMsgFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMsgFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply while returning the
    // inflated view itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_msg_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMsgFlipperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView msgText = (AppCompatTextView) rootView;

    return new LayoutHomeMsgFlipperBinding(msgText, msgText);
  }
}
