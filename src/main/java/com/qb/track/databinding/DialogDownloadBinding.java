/*
 * Binds the dialog_download layout, whose RelativeLayout root holds thirteen child views: a card,
 * an image, layout containers, a DownloadProgress view, text views and a plain View. Both inflate
 * overloads create the tree detached from any parent and pass its root to bind. bind looks up the
 * thirteen ids in a fixed order and leaves at the first one it cannot find, without building
 * anything. Only when every view exists does it pass all of them, with the root, to the
 * constructor. The resulting fields hold those exact view instances, and getRoot returns the cast
 * root.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;
import com.qb.track.module.upgrade.DownloadProgress;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout llUpdateContent;

  /**
   * Declared as DownloadProgress, so the view under seek_bar must be that class or a subclass; any
   * other view type fails with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final DownloadProgress seekBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewBottom;

  /**
   * Assigns the fourteen references as given, without checking them; bind is the path that ensures
   * each one came from the layout.
   */
  public DialogDownloadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDownload,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout llUpdateContent, @NonNull DownloadProgress seekBar,
      @NonNull TextView tvDesc, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDownloadTitle, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvVersion, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cvDownload = cvDownload;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llProgress = llProgress;
    this.llUpdateContent = llUpdateContent;
    this.seekBar = seekBar;
    this.tvDesc = tvDesc;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvVersion = tvVersion;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw below, skipping the remaining lookups; on success
    // the block returns, so the code after it runs only on a miss.
    missingId: {
      // The layout uses snake_case ids, each bound to a camelCase field. For example, cv_download
      // maps to cvDownload and tv_update_cancel maps to tvUpdateCancel.
      id = R.id.cv_download;
      CardView cvDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvDownload == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      // Declared as RelativeLayout, so the view under ll_update_content must be a RelativeLayout
      // or the assignment fails with ClassCastException.
      RelativeLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DownloadProgress seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Typed as plain View, so any view class with the view_bottom id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new DialogDownloadBinding((RelativeLayout) rootView, cvDownload, ivTop, llBottom,
          llProgress, llUpdateContent, seekBar, tvDesc, tvDownloadProgress, tvDownloadTitle,
          tvUpdate, tvUpdateCancel, tvVersion, viewBottom);
    }
    // id holds the last id tried. For example, if only tv_version is missing, every earlier lookup
    // passes and the message names tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
