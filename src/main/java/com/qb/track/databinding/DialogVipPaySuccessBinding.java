/*
 * Keeps typed references to the views of the dialog_vip_pay_success layout, so callers reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the ten required child views one at a time and calls the constructor only after
 * every lookup succeeds, so each field of an instance made that way is non-null. The root must be
 * a LinearLayout because bind casts it to one.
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

public final class DialogVipPaySuccessBinding implements ViewBinding {
  /**
   * This is the object that was handed to bind, kept with the narrower LinearLayout type so
   * getRoot can return it without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvHeaderContent;

  @NonNull
  public final AppCompatTextView tvHeaderSubTitle;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipManager;

  @NonNull
  public final AppCompatTextView tvVipNotify;

  /**
   * Bound as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Stores the references as given and checks nothing; bind is the path that rejects a null child
   * before this is called.
   */
  public DialogVipPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvHeaderContent,
      @NonNull AppCompatTextView tvHeaderSubTitle, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVipManager,
      @NonNull AppCompatTextView tvVipNotify, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvHeaderContent = tvHeaderContent;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvVipManager = tvVipManager;
    this.tvVipNotify = tvVipNotify;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent shape the
    // root's layout params; attaching is then done by addView, so both cases share one path.
    View root = inflater.inflate(R.layout.dialog_vip_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogVipPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup leaves the ID that failed in the shared variable when a
      // break happens. The order of these steps decides which missing view is named when several
      // are absent.
      id = R.id.imgClose;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails here with ClassCastException instead of returning null.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvHeaderContent;
      AppCompatTextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContent == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubTitle;
      AppCompatTextView tvHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipManager;
      AppCompatTextView tvVipManager = ViewBindings.findChildViewById(rootView, id);
      if (tvVipManager == null) {
        break missingId;
      }

      id = R.id.tvVipNotify;
      AppCompatTextView tvVipNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNotify == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVipPaySuccessBinding((LinearLayout) rootView, imgClose, tvHeaderContent,
          tvHeaderSubTitle, tvHeaderTitle, tvSubTitle, tvSure, tvTitle, tvVipManager, tvVipNotify,
          viewHeader);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
