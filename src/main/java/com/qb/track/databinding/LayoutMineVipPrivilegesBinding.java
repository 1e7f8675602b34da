/*
 * Binds the layout_mine_vip_privileges layout, whose ConstraintLayout root holds two images, four
 * LinearLayout rows and a title text view. inflate builds the tree and calls bind, which looks up
 * each child by ID in a fixed order. The binding is built only when all seven are present. The
 * rows are exposed as LinearLayout, so they can be handled as containers without a cast. Any
 * missing child ends bind with a NullPointerException carrying the resource name of the first ID
 * not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class LayoutMineVipPrivilegesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMineVipPrivilege;

  @NonNull
  public final AppCompatImageView imgMineVipPrivilegeHeader;

  @NonNull
  public final LinearLayout llVipPrivilegeHelp;

  @NonNull
  public final LinearLayout llVipPrivilegeHistory;

  @NonNull
  public final LinearLayout llVipPrivilegeLocation;

  @NonNull
  public final LinearLayout llVipPrivilegeRealTime;

  @NonNull
  public final AppCompatTextView mineVipPrivilegesTitle;

  public LayoutMineVipPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMineVipPrivilege,
      @NonNull AppCompatImageView imgMineVipPrivilegeHeader, @NonNull LinearLayout llVipPrivilegeHelp,
      @NonNull LinearLayout llVipPrivilegeHistory, @NonNull LinearLayout llVipPrivilegeLocation,
      @NonNull LinearLayout llVipPrivilegeRealTime,
      @NonNull AppCompatTextView mineVipPrivilegesTitle) {
    this.rootView = rootView;
    this.imgMineVipPrivilege = imgMineVipPrivilege;
    this.imgMineVipPrivilegeHeader = imgMineVipPrivilegeHeader;
    this.llVipPrivilegeHelp = llVipPrivilegeHelp;
    this.llVipPrivilegeHistory = llVipPrivilegeHistory;
    this.llVipPrivilegeLocation = llVipPrivilegeLocation;
    this.llVipPrivilegeRealTime = llVipPrivilegeRealTime;
    this.mineVipPrivilegesTitle = mineVipPrivilegesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when attachToParent is true, addView attaches the
    // root. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mine_vip_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineVipPrivilegesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on break it names the view that was missing. Views
    // found before it are discarded when the exception is thrown.
    missingId: {
      id = R.id.imgMineVipPrivilege;
      // findChildViewById returns null instead of throwing when nothing matches. That is what lets
      // each check below route to the error path.
      AppCompatImageView imgMineVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgMineVipPrivilege == null) {
        break missingId;
      }

      id = R.id.imgMineVipPrivilegeHeader;
      AppCompatImageView imgMineVipPrivilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMineVipPrivilegeHeader == null) {
        break missingId;
      }

      id = R.id.llVipPrivilegeHelp;
      LinearLayout llVipPrivilegeHelp = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilegeHelp == null) {
        break missingId;
      }

      id = R.id.llVipPrivilegeHistory;
      LinearLayout llVipPrivilegeHistory = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilegeHistory == null) {
        break missingId;
      }

      id = R.id.llVipPrivilegeLocation;
      LinearLayout llVipPrivilegeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilegeLocation == null) {
        break missingId;
      }

      id = R.id.llVipPrivilegeRealTime;
      LinearLayout llVipPrivilegeRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilegeRealTime == null) {
        break missingId;
      }

      id = R.id.mineVipPrivilegesTitle;
      AppCompatTextView mineVipPrivilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineVipPrivilegesTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children exist. A
      // different root type throws ClassCastException rather than the missing-ID error.
      return new LayoutMineVipPrivilegesBinding((ConstraintLayout) rootView, imgMineVipPrivilege,
          imgMineVipPrivilegeHeader, llVipPrivilegeHelp, llVipPrivilegeHistory,
          llVipPrivilegeLocation, llVipPrivilegeRealTime, mineVipPrivilegesTitle);
    }
    // For example, if llVipPrivilegeHistory is absent, the three lookups before it succeed and id
    // equals R.id.llVipPrivilegeHistory. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
