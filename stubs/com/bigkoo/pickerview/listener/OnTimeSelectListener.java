// Stand-in for PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (PickerView is not
// served here): receives the date the time picker returns.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
