/*
 * Shows the platform DatePicker in an AlertDialog rather than the scrolling wheel views of the
 * real PickerView library. In this stub setCyclic does nothing, while in PickerView it makes the
 * wheels loop.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Replacement for PickerView's TimePickerView (not served by any registry): a dialog with the
 * platform's spinner DatePicker (the day column hidden for YEAR_MONTH) that hands the chosen
 * date to the listener when confirmed.
 */
public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private final Calendar mCalendar = Calendar.getInstance();
    private String mTitle;
    private boolean mCancelable = true;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setTime(Date date) {
        mCalendar.setTime(date == null ? new Date() : date);
    }

    /** The platform spinners decide whether they wrap around. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        // no style: the picker uses its spinner mode
        final DatePicker picker = new DatePicker(mContext, null, 0);
        picker.setCalendarViewShown(false);
        picker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH), null);
        if (mType == Type.YEAR_MONTH) {
            int dayId = mContext.getResources().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(picker)
                .setCancelable(mCancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(picker.getYear(), picker.getMonth(),
                                mType == Type.YEAR_MONTH ? 1 : picker.getDayOfMonth());
                        mCalendar.setTime(chosen.getTime());
                        if (mListener != null) {
                            mListener.onTimeSelect(chosen.getTime());
                        }
                    }
                })
                .show();
    }
}
