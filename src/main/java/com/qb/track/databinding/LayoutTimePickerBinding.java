/*
 * Binds the layout_time_picker layout. Its LinearLayout root holds six WheelView columns from the
 * contrarywind wheel library for year, month, day, hour, minute and second. It also holds title,
 * selected-time, cancel and sure text views and an inner LinearLayout. inflate creates the tree
 * and calls bind, which resolves eleven children by ID and fails fast if any is absent. Callers
 * then drive the wheels and text views through the final fields; the binding holds no other state.
 */
package com.qb.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.qb.track.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView selectedTimeText;

  @NonNull
  public final AppCompatTextView sureText;

  /**
   * The inner LinearLayout with ID timepicker is distinct from rootView. Both are LinearLayout, so
   * use this field, not getRoot, for the nested container.
   */
  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView yearWheel;

  public LayoutTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull WheelView dayWheel,
      @NonNull WheelView hourWheel, @NonNull WheelView minWheel, @NonNull WheelView monthWheel,
      @NonNull WheelView secondWheel, @NonNull TextView selectedTimeText,
      @NonNull AppCompatTextView sureText, @NonNull LinearLayout timePickerLayout,
      @NonNull TextView titleText, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.selectedTimeText = selectedTimeText;
    this.sureText = sureText;
    this.timePickerLayout = timePickerLayout;
    this.titleText = titleText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, so the returned view is the picker root itself. A true
    // attachToParent adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of ID name, not in wheel order: cancelTv, day, hour,
    // min, month, second, selectedTimeTV, sureTv, timepicker, titleTv, year. The first null breaks
    // out with id set, so if both year and day are missing, the error names day.
    missingId: {
      id = R.id.cancelTv;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.day;
      // Each WheelView lookup relies on the declared type. A view with this ID of another class
      // would fail at this assignment with ClassCastException.
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.selectedTimeTV;
      TextView selectedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeText == null) {
        break missingId;
      }

      id = R.id.sureTv;
      AppCompatTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed. A different root
      // type throws ClassCastException here.
      return new LayoutTimePickerBinding((LinearLayout) rootView, cancelText, dayWheel, hourWheel,
          minWheel, monthWheel, secondWheel, selectedTimeText, sureText, timePickerLayout, titleText,
          yearWheel);
    }
    // Converts the stored int ID to its resource name so the NullPointerException message
    // identifies the layout entry. For example, it gives the full name of R.id.second when only
    // that wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
