/*
 * Gives typed access to the three required children of the item_pay_notice layout: two text views
 * and an image view under a ConstraintLayout root. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks the ids up in order and throws on the first one absent,
 * naming it; otherwise every field is set and never reassigned.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class ItemPayNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView choosePayDateText;

  @NonNull
  public final AppCompatTextView choosePayPriceText;

  @NonNull
  public final AppCompatImageView choosePayNotifyIcon;

  /**
   * No checks run here. The fields are non-null only because bind calls this constructor after
   * every lookup has returned a view.
   */
  public ItemPayNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView choosePayDateText,
      @NonNull AppCompatTextView choosePayPriceText,
      @NonNull AppCompatImageView choosePayNotifyIcon) {
    this.rootView = rootView;
    this.choosePayDateText = choosePayDateText;
    this.choosePayPriceText = choosePayPriceText;
    this.choosePayNotifyIcon = choosePayNotifyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout attributes are not turned into
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. For
    // example, if only imgChoosePayNotify is absent, the message ends with id/imgChoosePayNotify.
    missingId: {
      id = R.id.choosePayDateTv;
      AppCompatTextView choosePayDateText = ViewBindings.findChildViewById(rootView, id);
      if (choosePayDateText == null) {
        break missingId;
      }

      id = R.id.choosePayPriceTv;
      AppCompatTextView choosePayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (choosePayPriceText == null) {
        break missingId;
      }

      id = R.id.imgChoosePayNotify;
      AppCompatImageView choosePayNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (choosePayNotifyIcon == null) {
        break missingId;
      }

      return new ItemPayNoticeBinding((ConstraintLayout) rootView, choosePayDateText,
          choosePayPriceText, choosePayNotifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
