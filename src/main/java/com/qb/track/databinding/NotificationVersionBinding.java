/*
 * Binds the notification_version layout, a LinearLayout root with five TextViews and one
 * ProgressBar. inflate builds the tree and calls bind, which finds each child by ID and passes
 * them with the root to the constructor. Callers then reach the children through fields instead of
 * repeated lookups. bind also accepts a view inflated elsewhere from the same layout. A missing
 * child raises a NullPointerException naming the first ID not found.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class NotificationVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nProcessPerText;

  @NonNull
  public final TextView nProcessPerTotalText;

  /**
   * The only non-text child. It is exposed as ProgressBar so its progress and max can be set
   * without a cast.
   */
  @NonNull
  public final ProgressBar nProgressBar;

  @NonNull
  public final TextView nTimeText;

  @NonNull
  public final TextView nTitleText;

  public NotificationVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView nProcessPerText, @NonNull TextView nProcessPerTotalText,
      @NonNull ProgressBar nProgressBar, @NonNull TextView nTimeText, @NonNull TextView nTitleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.nProcessPerText = nProcessPerText;
    this.nProcessPerTotalText = nProcessPerTotalText;
    this.nProgressBar = nProgressBar;
    this.nTimeText = nTimeText;
    this.nTitleText = nTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root. Attaching is done separately by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break jumps to the throw with id holding that ID. For example, with
    // n_progress absent, descTv, n_process_per and n_process_per_total are found first, and the
    // message names n_progress.
    missingId: {
      id = R.id.descTv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.n_process_per;
      TextView nProcessPerText = ViewBindings.findChildViewById(rootView, id);
      if (nProcessPerText == null) {
        break missingId;
      }

      id = R.id.n_process_per_total;
      TextView nProcessPerTotalText = ViewBindings.findChildViewById(rootView, id);
      if (nProcessPerTotalText == null) {
        break missingId;
      }

      id = R.id.n_progress;
      ProgressBar nProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nProgressBar == null) {
        break missingId;
      }

      id = R.id.n_time;
      TextView nTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nTimeText == null) {
        break missingId;
      }

      id = R.id.n_title;
      TextView nTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six children were found.
      return new NotificationVersionBinding((LinearLayout) rootView, descText, nProcessPerText,
          nProcessPerTotalText, nProgressBar, nTimeText, nTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
