/*
 * Binds R.layout.activity_account_del. inflate creates the view unattached, adds it to the parent
 * when asked, and then bind finds its two required children by ID. The view with ID title becomes
 * a nested ToolbarLayoutBinding, and tvContent is kept as a TextView. If either one is missing,
 * bind throws a NullPointerException carrying that view's resource name.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

/**
 * Binding for R.layout.activity_account_del: the text and the toolbar held as a nested binding.
 */
public final class ActivityAccountDelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvContent;

  public ActivityAccountDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The toolbar is an included layout whose view has the ID title.
      id = R.id.title;
      // This view is checked first, so if both children are missing, title is the ID reported.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ActivityAccountDelBinding((ConstraintLayout) rootView, binding_toolbar, tvContent);
    }
    // This is reached only by a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
