/*
 * Holds typed references to the views of the fragment_mine layout that have ids, so callers reach
 * them as fields. Either inflate overload turns the layout into a view tree and passes its root to
 * bind. bind looks up each required id in a fixed order and wraps the two included sub-layouts in
 * their own binding objects. It calls the constructor only once every lookup has succeeded. The
 * first id not found stops the lookup and raises an exception naming that id, so a returned
 * instance has every field non-null and never reassigns them.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the view it receives to ScrollView only after all child
   * lookups succeed, so a tree with a different root type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout appSettingLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final LinearLayout questionLayout;

  /**
   * Unlike the other menu rows this one is a ConstraintLayout. The declared type must match the
   * class the layout inflates, or the typed assignment in bind throws ClassCastException instead
   * of returning null.
   */
  @NonNull
  public final ConstraintLayout customerServiceLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout useTutorialLayout;

  @NonNull
  public final LinearLayout userSettingLayout;

  @NonNull
  public final LinearLayout vipPrivilegeLayout;

  @NonNull
  public final View statusBarView;

  /**
   * These two fields are binding objects rather than views. bind finds each included layout's root
   * and hands it to that layout's own bind, so child views are reached through the field and the
   * root through its getRoot.
   */
  @NonNull
  public final LayoutMineVipCardBinding vipCard;

  @NonNull
  public final LayoutMineVipPrivilegesBinding vipPrivileges;

  @NonNull
  public final AppCompatImageView homeMsgIcon;

  @NonNull
  public final RelativeLayout homeMsgLayout;

  @NonNull
  public final AppCompatTextView msgUnreadNumber;

  @NonNull
  public final AppCompatImageView customerServiceArrow;

  /**
   * Declared as a plain TextView, whereas the other text fields are AppCompatTextView, so
   * AppCompat-specific calls on it need a cast.
   */
  @NonNull
  public final TextView customerServiceMsgNum;

  @NonNull
  public final AppCompatImageView customerServiceIcon;

  @NonNull
  public final AppCompatImageView homeShareIcon;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userPhone;

  /**
   * The parameter order differs from the field order, and eleven parameters share the LinearLayout
   * type, so swapping two of them still compiles but points fields at the wrong rows. No null
   * checks run here; the non-null guarantee comes from bind.
   */
  public FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout customerServiceLayout, @NonNull AppCompatImageView homeMsgIcon,
      @NonNull RelativeLayout homeMsgLayout, @NonNull AppCompatImageView homeShareIcon,
      @NonNull AppCompatImageView userAvatar, @NonNull AppCompatImageView customerServiceArrow,
      @NonNull AppCompatImageView customerServiceIcon, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout appSettingLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout helpLayout, @NonNull LinearLayout permissionLayout,
      @NonNull LinearLayout personLayout, @NonNull LinearLayout questionLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout useTutorialLayout,
      @NonNull LinearLayout userSettingLayout, @NonNull LinearLayout vipPrivilegeLayout,
      @NonNull LayoutMineVipCardBinding vipCard, @NonNull LayoutMineVipPrivilegesBinding vipPrivileges,
      @NonNull View statusBarView, @NonNull TextView customerServiceMsgNum,
      @NonNull AppCompatTextView msgUnreadNumber, @NonNull AppCompatTextView userPhone) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.appSettingLayout = appSettingLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.permissionLayout = permissionLayout;
    this.personLayout = personLayout;
    this.questionLayout = questionLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.shareLayout = shareLayout;
    this.useTutorialLayout = useTutorialLayout;
    this.userSettingLayout = userSettingLayout;
    this.vipPrivilegeLayout = vipPrivilegeLayout;
    this.statusBarView = statusBarView;
    this.vipCard = vipCard;
    this.vipPrivileges = vipPrivileges;
    this.homeMsgIcon = homeMsgIcon;
    this.homeMsgLayout = homeMsgLayout;
    this.homeShareIcon = homeShareIcon;
    this.msgUnreadNumber = msgUnreadNumber;
    this.customerServiceArrow = customerServiceArrow;
    this.customerServiceIcon = customerServiceIcon;
    this.customerServiceMsgNum = customerServiceMsgNum;
    this.userAvatar = userAvatar;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no parent to resolve LayoutParams
    // against, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs. parent still shapes the LayoutParams. When attachToParent is true the view
    // is added separately, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it still holds the id that was not found,
    // which the code after the block turns into a name.
    int id;
    // A labeled block used as a forward jump. Every failed lookup breaks out to the throw below,
    // and only the path where all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.clMineCustomerService;
      // Returns null when no view with this id exists under rootView. A view of another class with
      // this id makes the assignment throw ClassCastException instead.
      ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.homeMsgIv;
      AppCompatImageView homeMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgIcon == null) {
        break missingId;
      }

      id = R.id.homeMsgRl;
      RelativeLayout homeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgLayout == null) {
        break missingId;
      }

      id = R.id.homeShareIv;
      AppCompatImageView homeShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeShareIcon == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.ivArrowCustomerService;
      AppCompatImageView customerServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceArrow == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      AppCompatImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.llMineAbout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.llMineAppSetting;
      LinearLayout appSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLayout == null) {
        break missingId;
      }

      id = R.id.llMineFeedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.llMineHelp;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.llMinePermission;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.llMinePerson;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.llMineQuestion;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.llMineShare;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.llMineUseTutorial;
      LinearLayout useTutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (useTutorialLayout == null) {
        break missingId;
      }

      id = R.id.llMineUserSetting;
      LinearLayout userSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSettingLayout == null) {
        break missingId;
      }

      id = R.id.llMineVipPrivilege;
      LinearLayout vipPrivilegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeLayout == null) {
        break missingId;
      }

      id = R.id.mineVipCard;
      View vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      // The nested binding is built from the included root at once, before later ids are checked,
      // so any exception it raises leaves this method before those lookups run.
      LayoutMineVipCardBinding binding_vipCard = LayoutMineVipCardBinding.bind(vipCard);

      id = R.id.mineVipPrivilege;
      View vipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivileges == null) {
        break missingId;
      }
      LayoutMineVipPrivilegesBinding binding_vipPrivileges = LayoutMineVipPrivilegesBinding.bind(vipPrivileges);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceMsgNum;
      TextView customerServiceMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceMsgNum == null) {
        break missingId;
      }

      id = R.id.tvMsgUnReadNumber;
      AppCompatTextView msgUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadNumber == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      return new FragmentMineBinding((ScrollView) rootView, customerServiceLayout, homeMsgIcon,
          homeMsgLayout, homeShareIcon, userAvatar, customerServiceArrow, customerServiceIcon,
          aboutLayout, appSettingLayout, feedbackLayout, helpLayout, permissionLayout,
          personLayout, questionLayout, shareLayout, useTutorialLayout, userSettingLayout,
          vipPrivilegeLayout, binding_vipCard, binding_vipPrivileges, statusBarView,
          customerServiceMsgNum, msgUnreadNumber, userPhone);
    }
    // Worked example: if tvUserPhone is the only missing view, id still holds R.id.tvUserPhone
    // after the break, and getResourceName gives a package:type/entry name ending in
    // id/tvUserPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
