/*
 * Wraps the adapter_message_list layout, a ConstraintLayout row with message title, content and
 * time, agree, not-agree and next text views, a type icon, two dividers and a new-message dot.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the ten
 * children in field order and stops at the first absent id. It then builds a holder whose fields
 * are fixed references into that single tree.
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

public final class AdapterMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeTv;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final AppCompatTextView messageContentTv;

  @NonNull
  public final AppCompatTextView messageTimeTv;

  @NonNull
  public final AppCompatTextView messageTitleTv;

  /**
   * Held as a plain View, like the two dividers; only View operations apply without a cast.
   */
  @NonNull
  public final View newMsgDot;

  @NonNull
  public final AppCompatTextView notAgreeTv;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatImageView typeIv;

  public AdapterMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeTv, @NonNull View line1View, @NonNull View line2View,
      @NonNull AppCompatTextView messageContentTv, @NonNull AppCompatTextView messageTimeTv,
      @NonNull AppCompatTextView messageTitleTv, @NonNull View newMsgDot,
      @NonNull AppCompatTextView notAgreeTv, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatImageView typeIv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.line1View = line1View;
    this.line2View = line2View;
    this.messageContentTv = messageContentTv;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
    this.newMsgDot = newMsgDot;
    this.notAgreeTv = notAgreeTv;
    this.tvNext = tvNext;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only helps size the root; adding it is a separate step, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.agreeTv;
      AppCompatTextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      // The layout ids are line1 and line2, while the fields carry a View suffix.
      id = R.id.line1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.messageContentTv;
      AppCompatTextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.messageTimeTv;
      AppCompatTextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      AppCompatTextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // newMsgDot is requested as a View, so any element type under this id passes. The text and
      // image lookups instead fail with ClassCastException on a type mismatch.
      id = R.id.newMsgDot;
      View newMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (newMsgDot == null) {
        break missingId;
      }

      id = R.id.notAgreeTv;
      AppCompatTextView notAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeTv == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // typeIv is the tenth and last lookup; reaching it means the nine before it all exist.
      id = R.id.typeIv;
      AppCompatImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The constructor's parameter order matches the lookup order, and the root must be a
      // ConstraintLayout for the cast to hold.
      return new AdapterMessageListBinding((ConstraintLayout) rootView, agreeTv, line1View,
          line2View, messageContentTv, messageTimeTv, messageTitleTv, newMsgDot, notAgreeTv, tvNext,
          typeIv);
    }
    // If agreeTv is found but line1 is not, id holds line1 and the exception names it, even if
    // later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
