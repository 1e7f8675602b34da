/*
 * Binds R.layout.activity_about_settings to typed fields. inflate creates the layout unattached,
 * adds it to the parent when asked, and hands the root to bind. bind looks up each required child
 * by ID and, once all are found, builds the binding; the child with ID title is wrapped in its own
 * ToolbarLayoutBinding. The first child not found ends the lookup with a NullPointerException that
 * names that ID's resource.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

/**
 * Binding for R.layout.activity_about_settings: the four rows, the version and filing texts, and
 * the toolbar held as a nested binding.
 */
public final class ActivityAboutSettingsBinding implements ViewBinding {
  /**
   * This is the inflated root cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMineLogoff;

  @NonNull
  public final LinearLayout llMinePolicy;

  @NonNull
  public final LinearLayout llMineUserAgreement;

  @NonNull
  public final LinearLayout llMineVersion;

  /**
   * This nested binding is built from the included view with ID title, not from a view with ID
   * toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes views that have already been found; bind is the path that checks they exist.
   */
  public ActivityAboutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMineLogoff, @NonNull LinearLayout llMinePolicy,
      @NonNull LinearLayout llMineUserAgreement, @NonNull LinearLayout llMineVersion,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvIcp,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llMineLogoff = llMineLogoff;
    this.llMinePolicy = llMinePolicy;
    this.llMineUserAgreement = llMineUserAgreement;
    this.llMineVersion = llMineVersion;
    this.toolbar = toolbar;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Views are checked in field order, so when two are missing the one reported is the earlier in
    // this order; for example, llMineLogoff is reported before tvVersion.
    missingId: {
      id = R.id.llMineLogoff;
      LinearLayout llMineLogoff = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogoff == null) {
        break missingId;
      }

      id = R.id.llMinePolicy;
      LinearLayout llMinePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llMinePolicy == null) {
        break missingId;
      }

      id = R.id.llMineUserAgreement;
      LinearLayout llMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.llMineVersion;
      LinearLayout llMineVersion = ViewBindings.findChildViewById(rootView, id);
      if (llMineVersion == null) {
        break missingId;
      }

      // The toolbar is an included layout whose view has the ID title.
      id = R.id.title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvIcp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutSettingsBinding((ConstraintLayout) rootView, llMineLogoff,
          llMinePolicy, llMineUserAgreement, llMineVersion, binding_toolbar, tvIcp, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the reported ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
