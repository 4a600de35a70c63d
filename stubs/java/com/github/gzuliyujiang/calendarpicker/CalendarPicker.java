// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.calendarpicker): only the
// members this app calls are here.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/** Dialog with a CalendarView and a 确定 button that reports the chosen day. */
public class CalendarPicker extends Dialog {
    private final CalendarView mCalendarView;
    private long mSelected = System.currentTimeMillis();
    private OnSingleDatePickListener mListener;

    public CalendarPicker(Activity activity) {
        super(activity);
        mCalendarView = new CalendarView(activity);
        mCalendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mSelected);
            calendar.set(year, month, dayOfMonth);
            mSelected = calendar.getTimeInMillis();
        });
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSingleDatePicked(new Date(mSelected));
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCalendarView);
        root.addView(ok);
        setContentView(root);
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        mCalendarView.setMinDate(minDate.getTime());
        mCalendarView.setMaxDate(maxDate.getTime());
    }

    /** The date is kept inside the range given to setRangeDate. */
    public void setSelectedDate(long timeInMillis) {
        mSelected = Math.max(mCalendarView.getMinDate(), Math.min(mCalendarView.getMaxDate(), timeInMillis));
        mCalendarView.setDate(mSelected);
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        mListener = listener;
    }
}
