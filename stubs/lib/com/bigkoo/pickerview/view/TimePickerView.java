// Stand-in for the PickerView library (not served by any registry): hands on to the platform date dialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Opens on today; the picked day is reported at midnight, local time. */
    public void show() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime(), picker);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
