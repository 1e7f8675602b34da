/*
 * Gives typed access to the views of the activity_choose_pay layout so callers need not look them
 * up by id each time. Callers get an instance from inflate, which inflates the layout, may add it
 * to a parent and then calls bind, or from bind on a root inflated elsewhere. bind looks up
 * eighteen child views by id in a fixed order. It builds the binding only when every lookup
 * succeeds and throws at the first one that is absent. The instance holds only final fields set in
 * the constructor, so it does not change after it is built.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Every field built through bind is non-null, because bind checks each lookup before it calls the
 * constructor.
 */
public final class ActivityChoosePayBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after all lookups succeed, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView hint2Text;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView privacy2Text;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout privacyLayout2;

  @NonNull
  public final AppCompatTextView privacyText;

  /**
   * Bound from choosePayRv. It is a separate list from payWayRecycler, which is bound from
   * payWayRv, so the two must not be swapped.
   */
  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final AppCompatTextView userText;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final LinearLayout headerPersonLayout;

  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final AppCompatTextView payWayTypeText;

  @NonNull
  public final AppCompatTextView userServiceUrlText;

  /**
   * Bound from the id vf.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores the views as given and checks nothing itself. The androidx NonNull annotations are not
   * enforced at runtime, so a direct caller that passes null gets a null field.
   */
  public ActivityChoosePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView hint2Text,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView openText,
      @NonNull AppCompatTextView privacy2Text, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout privacyLayout2, @NonNull AppCompatTextView privacyText,
      @NonNull RecyclerView payRecycler, @NonNull AppCompatTextView userText,
      @NonNull AppCompatImageView headerImage, @NonNull LinearLayout headerPersonLayout,
      @NonNull RecyclerView payWayRecycler, @NonNull AppCompatTextView payWayTypeText,
      @NonNull AppCompatTextView userServiceUrlText, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.hint2Text = hint2Text;
    this.hintText = hintText;
    this.openText = openText;
    this.privacy2Text = privacy2Text;
    this.privacyLayout = privacyLayout;
    this.privacyLayout2 = privacyLayout2;
    this.privacyText = privacyText;
    this.payRecycler = payRecycler;
    this.userText = userText;
    this.headerImage = headerImage;
    this.headerPersonLayout = headerPersonLayout;
    this.payWayRecycler = payWayRecycler;
    this.payWayTypeText = payWayTypeText;
    this.userServiceUrlText = userServiceUrlText;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received. The covariant override types it as ConstraintLayout
    // instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies layout params, and
    // inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_choose_pay, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was not found. Because the lookups run in this order, only the first absent view is
    // reported.
    missingId: {
      id = R.id.choosePayBottomCl;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choosePayCloseIv;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.choosePayCloseTv;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.choosePayHint2Tv;
      AppCompatTextView hint2Text = ViewBindings.findChildViewById(rootView, id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.choosePayHintTv;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.choosePayOpenTv;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.choosePayPrivacy2Tv;
      AppCompatTextView privacy2Text = ViewBindings.findChildViewById(rootView, id);
      if (privacy2Text == null) {
        break missingId;
      }

      id = R.id.choosePayPrivacyLl;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.choosePayPrivacyLl2;
      LinearLayout privacyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout2 == null) {
        break missingId;
      }

      id = R.id.choosePayPrivacyTv;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.choosePayRv;
      RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.choosePayUserTv;
      AppCompatTextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.llHeaderPerson;
      LinearLayout headerPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPersonLayout == null) {
        break missingId;
      }

      id = R.id.payWayRv;
      RecyclerView payWayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payWayRecycler == null) {
        break missingId;
      }

      id = R.id.payWayType;
      AppCompatTextView payWayTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payWayTypeText == null) {
        break missingId;
      }

      id = R.id.tvUserServiceUrl;
      AppCompatTextView userServiceUrlText = ViewBindings.findChildViewById(rootView, id);
      if (userServiceUrlText == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Many arguments share a type, such as
      // hintText and hint2Text, so a swapped order would still compile; the order must match the
      // constructor exactly.
      return new ActivityChoosePayBinding((ConstraintLayout) rootView, bottomLayout, closeImage,
          closeText, hint2Text, hintText, openText, privacy2Text, privacyLayout, privacyLayout2,
          privacyText, payRecycler, userText, headerImage, headerPersonLayout, payWayRecycler,
          payWayTypeText, userServiceUrlText, viewFlipper);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, if
    // the recycler were absent, the name would end in id/choosePayRv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
