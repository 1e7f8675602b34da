/*
 * Binds toolbar_layout_with_save. inflate creates the layout without attaching it, adds it to the
 * parent if asked, and then hands the root to bind. bind finds the Toolbar, its title TextView and
 * the save TextView by ID, in that order. It throws a NullPointerException with the first missing
 * ID's resource name, and the root must be a LinearLayout.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

/**
 * Typed references to the views of toolbar_layout_with_save: the toolbar of toolbar_layout plus a
 * save button. All three children must exist under the root.
 */
public final class ToolbarLayoutWithSaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is bound from the view with ID toolbarTitleTv, under a field name that does not
   * match that ID.
   */
  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView toolbarSave;

  public ToolbarLayoutWithSaveBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleText, @NonNull TextView toolbarSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarSave = toolbarSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutWithSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutWithSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so bind receives this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.toolbar_layout_with_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutWithSaveBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the missing view.
    int id;
    // If toolbar and toolbarSave are both missing, toolbar is reported because it is checked
    // first.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.toolbarSave;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      // A root of any other view type fails this LinearLayout cast.
      return new ToolbarLayoutWithSaveBinding((LinearLayout) rootView, toolbar, toolbarTitleText,
          toolbarSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
