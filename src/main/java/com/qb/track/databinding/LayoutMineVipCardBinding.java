/*
 * Binds the layout_mine_vip_card layout to typed fields. inflate creates the views and calls bind,
 * which fetches seven children by ID under a ConstraintLayout root and passes them all to the
 * constructor. Four children are AppCompatTextView, two are plain TextView, and tvVipOrderMark is
 * typed only as View, so the layout may use any widget for it. A missing child stops the binding
 * with a NullPointerException naming that ID.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class LayoutMineVipCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mineBtnTagText;

  @NonNull
  public final AppCompatTextView mineOpenText;

  @NonNull
  public final AppCompatTextView mineVipMsg;

  @NonNull
  public final AppCompatTextView mineVipTipText;

  @NonNull
  public final TextView tvVipOrder;

  /**
   * Typed as View, so only View methods such as visibility or background are available without a
   * cast.
   */
  @NonNull
  public final View tvVipOrderMark;

  @NonNull
  public final TextView tvVipOrderStart;

  public LayoutMineVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mineBtnTagText, @NonNull AppCompatTextView mineOpenText,
      @NonNull AppCompatTextView mineVipMsg, @NonNull AppCompatTextView mineVipTipText,
      @NonNull TextView tvVipOrder,
      @NonNull View tvVipOrderMark, @NonNull TextView tvVipOrderStart) {
    this.rootView = rootView;
    this.mineBtnTagText = mineBtnTagText;
    this.mineOpenText = mineOpenText;
    this.mineVipMsg = mineVipMsg;
    this.mineVipTipText = mineVipTipText;
    this.tvVipOrder = tvVipOrder;
    this.tvVipOrderMark = tvVipOrderMark;
    this.tvVipOrderStart = tvVipOrderStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attach false even when attachToParent is true, so it returns the card's own
    // root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineVipCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and the first null breaks out with id set to that ID. So
    // when both mineOpenTv and tvVipOrder are absent, only mineOpenTv is reported.
    missingId: {
      id = R.id.mineBtnTagTv;
      AppCompatTextView mineBtnTagText = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnTagText == null) {
        break missingId;
      }

      id = R.id.mineOpenTv;
      AppCompatTextView mineOpenText = ViewBindings.findChildViewById(rootView, id);
      if (mineOpenText == null) {
        break missingId;
      }

      id = R.id.mineVipMsg;
      AppCompatTextView mineVipMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineVipMsg == null) {
        break missingId;
      }

      id = R.id.mineVipTipTv;
      AppCompatTextView mineVipTipText = ViewBindings.findChildViewById(rootView, id);
      if (mineVipTipText == null) {
        break missingId;
      }

      id = R.id.tvVipOrder;
      TextView tvVipOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOrder == null) {
        break missingId;
      }

      id = R.id.tvVipOrderMark;
      View tvVipOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOrderMark == null) {
        break missingId;
      }

      id = R.id.tvVipOrderStart;
      TextView tvVipOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOrderStart == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all seven lookups succeed. Any other root type
      // throws ClassCastException at this point.
      return new LayoutMineVipCardBinding((ConstraintLayout) rootView, mineBtnTagText, mineOpenText,
          mineVipMsg, mineVipTipText, tvVipOrder, tvVipOrderMark, tvVipOrderStart);
    }
    // getResourceName converts the int ID into its package-qualified name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
