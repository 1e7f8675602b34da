/*
 * Keeps typed references to the fourteen required child views of the fragment_home layout, with a
 * ConstraintLayout as its root. The inflate overloads inflate the tree and pass the root to bind.
 * bind looks up each child in a fixed sequence and stops at the first one not found, throwing with
 * that ID's resource name. Only when every lookup succeeds does it call the constructor, so a
 * bound instance never has a null field. Two fields take their names from something other than
 * their layout IDs: refreshLayout is found through the rl ID, and msgUnReadNumberTv through
 * tvMsgUnReadNumber.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same view that was given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds the list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final ConstraintLayout homeMsgCl;

  @NonNull
  public final AppCompatTextView homeMsgHintTv;

  @NonNull
  public final AppCompatImageView homeMsgIv;

  @NonNull
  public final RelativeLayout homeMsgRl;

  @NonNull
  public final AppCompatTextView homeMsgSeeTv;

  @NonNull
  public final AppCompatImageView homeShareIv;

  @NonNull
  public final AppCompatTextView homeTitleTv;

  /**
   * Held as ViewFlipper, so callers can use its flipping methods without a cast.
   */
  @NonNull
  public final ViewFlipper homeVF;

  @NonNull
  public final AppCompatImageView homeVipIv;

  @NonNull
  public final AppCompatImageView msgFlipperIv;

  /**
   * The layout ID behind this field is rl, not refreshLayout, so a lookup failure reports the rl
   * entry name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  /**
   * Its layout ID is tvMsgUnReadNumber, so that is the name that appears in the missing-view
   * message.
   */
  @NonNull
  public final AppCompatTextView msgUnReadNumberTv;

  /**
   * Parameter order must match the argument order in bind exactly, because most parameters share a
   * type and a swap would still compile.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView friendRv,
      @NonNull ConstraintLayout homeMsgCl, @NonNull AppCompatTextView homeMsgHintTv,
      @NonNull AppCompatImageView homeMsgIv, @NonNull RelativeLayout homeMsgRl,
      @NonNull AppCompatTextView homeMsgSeeTv, @NonNull AppCompatImageView homeShareIv,
      @NonNull AppCompatTextView homeTitleTv, @NonNull ViewFlipper homeVF,
      @NonNull AppCompatImageView homeVipIv, @NonNull AppCompatImageView msgFlipperIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull AppCompatTextView msgUnReadNumberTv) {
    this.rootView = rootView;
    this.friendRv = friendRv;
    this.homeMsgCl = homeMsgCl;
    this.homeMsgHintTv = homeMsgHintTv;
    this.homeMsgIv = homeMsgIv;
    this.homeMsgRl = homeMsgRl;
    this.homeMsgSeeTv = homeMsgSeeTv;
    this.homeShareIv = homeShareIv;
    this.homeTitleTv = homeTitleTv;
    this.homeVF = homeVF;
    this.homeVipIv = homeVipIv;
    this.msgFlipperIv = msgFlipperIv;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.msgUnReadNumberTv = msgUnReadNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after attaching, so on failure the inflated root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after any break id names the view that was
      // absent. The steps follow field order rather than their position in the layout.
      id = R.id.friendRv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      id = R.id.homeMsgCl;
      ConstraintLayout homeMsgCl = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgCl == null) {
        break missingId;
      }

      id = R.id.homeMsgHintTv;
      AppCompatTextView homeMsgHintTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgHintTv == null) {
        break missingId;
      }

      id = R.id.homeMsgIv;
      AppCompatImageView homeMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgIv == null) {
        break missingId;
      }

      id = R.id.homeMsgRl;
      RelativeLayout homeMsgRl = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgRl == null) {
        break missingId;
      }

      id = R.id.homeMsgSeeTv;
      AppCompatTextView homeMsgSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgSeeTv == null) {
        break missingId;
      }

      id = R.id.homeShareIv;
      AppCompatImageView homeShareIv = ViewBindings.findChildViewById(rootView, id);
      if (homeShareIv == null) {
        break missingId;
      }

      id = R.id.homeTitleTv;
      AppCompatTextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }

      id = R.id.homeVF;
      // A view found under this ID that is not a ViewFlipper raises ClassCastException at this
      // assignment rather than a null result.
      ViewFlipper homeVF = ViewBindings.findChildViewById(rootView, id);
      if (homeVF == null) {
        break missingId;
      }

      id = R.id.homeVipIv;
      AppCompatImageView homeVipIv = ViewBindings.findChildViewById(rootView, id);
      if (homeVipIv == null) {
        break missingId;
      }

      id = R.id.msgFlipperIv;
      AppCompatImageView msgFlipperIv = ViewBindings.findChildViewById(rootView, id);
      if (msgFlipperIv == null) {
        break missingId;
      }

      // A view with this ID that is not a SmartRefreshLayout fails with ClassCastException on this
      // assignment.
      id = R.id.rl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The local variable follows the field name, but the lookup key is the tvMsgUnReadNumber ID.
      id = R.id.tvMsgUnReadNumber;
      AppCompatTextView msgUnReadNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (msgUnReadNumberTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, friendRv, homeMsgCl,
          homeMsgHintTv, homeMsgIv, homeMsgRl, homeMsgSeeTv, homeShareIv, homeTitleTv, homeVF,
          homeVipIv, msgFlipperIv, refreshLayout, statusBarView, msgUnReadNumberTv);
    }
    // getResourceName converts the stored integer into its full package:type/entry string, such as
    // one ending in id/rl when the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
