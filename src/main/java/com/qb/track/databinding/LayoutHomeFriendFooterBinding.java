/*
 * Holds the required views of the layout_home_friend_footer layout: a LinearLayout row, two hint
 * text views and a divider, under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind looks the four ids up in order and builds the instance only when all of them
 * are found.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qb.track.R;

public final class LayoutHomeFriendFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFriendLayout;

  @NonNull
  public final AppCompatTextView hintText1;

  @NonNull
  public final AppCompatTextView hintText2;

  /**
   * Typed as a plain View, so any view class carrying the line2 id satisfies bind, and code
   * needing a specific subclass must cast.
   */
  @NonNull
  public final View dividerLine;

  public LayoutHomeFriendFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendLayout, @NonNull AppCompatTextView hintText1,
      @NonNull AppCompatTextView hintText2, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFriendFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to decide where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFriendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_friend_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFriendFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view's id and jumps past the return to the
    // throw. For example, a tree with addFriendLl, hint1 and hint2 but no line2 reaches the throw
    // with id equal to R.id.line2.
    missingId: {
      id = R.id.addFriendLl;
      LinearLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hintText1 = ViewBindings.findChildViewById(rootView, id);
      if (hintText1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      AppCompatTextView hintText2 = ViewBindings.findChildViewById(rootView, id);
      if (hintText2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new LayoutHomeFriendFooterBinding((ConstraintLayout) rootView, addFriendLayout,
          hintText1, hintText2, dividerLine);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
