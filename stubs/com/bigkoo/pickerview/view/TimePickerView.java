// Stand-in for PickerView's com.bigkoo.pickerview.view.TimePickerView (PickerView is not served here): a
// working date/time picker over the app's picker layout. It keeps the chosen date in six WheelViews
// (found by the ids year, month, day, hour, min, second; a wheel the layout lacks keeps its part of
// the date as set), and returnData gives the wheels' date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options.context, options.decorView);
        this.options = options;
        View content = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(content);
        int[][] ranges = {{options.startYear, options.endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : content.findViewById(id);
            if (wheel == null) {
                continue;
            }
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i] = wheel;
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        setDate(options.date);
    }

    /** Null means now. */
    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                int value = this.date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                wheels[i].setCurrentItem(((NumericWheelAdapter) wheels[i].getAdapter()).indexOf(value));
            }
        }
    }

    /**
     * Reads the wheels into the date (a day past the month's end becomes its last day; milliseconds
     * are 0) and gives it to the listener.
     */
    public void returnData() {
        int[] values = new int[6];
        for (int i = 0; i < wheels.length; i++) {
            values[i] = wheels[i] == null
                    ? date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0)
                    : ((NumericWheelAdapter) wheels[i].getAdapter()).getItem(wheels[i].getCurrentItem());
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(values[0], values[1] - 1, 1);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(values[2], chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        chosen.set(Calendar.HOUR_OF_DAY, values[3]);
        chosen.set(Calendar.MINUTE, values[4]);
        chosen.set(Calendar.SECOND, values[5]);
        date.setTimeInMillis(chosen.getTimeInMillis());
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
