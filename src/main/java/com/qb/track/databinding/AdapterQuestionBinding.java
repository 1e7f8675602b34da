/*
 * Binds the adapter_question layout, a ConstraintLayout root with two text views, an image view
 * and a plain View stored as line. The inflate overloads create the tree without attaching it
 * during inflation, then hand it to bind. bind resolves the four children in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class AdapterQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView customerServiceContentTv;

  @NonNull
  public final AppCompatImageView customerServiceIv;

  @NonNull
  public final AppCompatTextView customerServiceTitleTv;

  @NonNull
  public final View line;

  public AdapterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView customerServiceContentTv,
      @NonNull AppCompatImageView customerServiceIv,
      @NonNull AppCompatTextView customerServiceTitleTv, @NonNull View line) {
    this.rootView = rootView;
    this.customerServiceContentTv = customerServiceContentTv;
    this.customerServiceIv = customerServiceIv;
    this.customerServiceTitleTv = customerServiceTitleTv;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while still returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_question, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups below decides which id is reported when more than one child is
    // missing.
    missingId: {
      id = R.id.customerServiceContentTv;
      AppCompatTextView customerServiceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceContentTv == null) {
        break missingId;
      }

      id = R.id.customerServiceIv;
      AppCompatImageView customerServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIv == null) {
        break missingId;
      }

      id = R.id.customerServiceTitleTv;
      AppCompatTextView customerServiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitleTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class carrying the line id satisfies this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new AdapterQuestionBinding((ConstraintLayout) rootView, customerServiceContentTv,
          customerServiceIv, customerServiceTitleTv, line);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception names the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
