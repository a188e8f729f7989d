/*
 * Bottom-anchored dialog with two rows of five NumberPickers (year, month, day, hour, minute) for
 * a start and an end time. The constructor's bounds limit the year wheels and, through clamp,
 * every time shown or returned. show fills both rows; changing a year or month recomputes that
 * row's day range; select reads both rows, refuses a start after the end, else closes and passes
 * "start,end" to the ResultHandler.
 */
package com.evvodex.industry.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.evvodex.spincircles.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog picking a time range (start and end, each year, month, day, hour and minute) between
 * the two bounds given at construction, all in "yyyy-MM-dd HH:mm". Confirming hands
 * "start,end" to the ResultHandler.
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time) throws ParseException;
    }

    private Context context;
    private ResultHandler handler;
    /**
     * Inclusive bounds, set only in the constructor; a bound that does not parse becomes the
     * current time.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Dialog datePickerDialog;
    /**
     * Year, month, day, hour and minute pickers at indexes 0 to 4, an order the rest of the class
     * relies on.
     */
    private NumberPicker[] startPickers;
    private NumberPicker[] endPickers;
    /**
     * Wheel wrapping for all pickers; updateDayRange reapplies it after each day-range change.
     */
    private boolean isLoop = true;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        startCalendar = parse(startDate, Calendar.getInstance());
        endCalendar = parse(endDate, Calendar.getInstance());
        datePickerDialog = new Dialog(context, R.style.trs_dialog);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setContentView(R.layout.industry_date_picker);
        Window window = datePickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startPickers = findPickers(R.id.start_year, R.id.start_month, R.id.start_day, R.id.start_hour, R.id.start_minute);
        endPickers = findPickers(R.id.end_year, R.id.end_month, R.id.end_day, R.id.end_hour, R.id.end_minute);
        datePickerDialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });
        datePickerDialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select();
            }
        });
    }

    private NumberPicker[] findPickers(int year, int month, int day, int hour, int minute) {
        final NumberPicker[] pickers = new NumberPicker[5];
        int[] ids = {year, month, day, hour, minute};
        // Year runs from the start bound's year to the end bound's year; days begin at 1 to 31
        // until updateDayRange narrows them.
        int[][] ranges = {{startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < 5; i++) {
            pickers[i] = (NumberPicker) datePickerDialog.findViewById(ids[i]);
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            if (i > 0) {
                pickers[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.format(Locale.CHINA, "%02d", value);
                    }
                });
            }
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange(pickers);
            }
        };
        // Only year and month alter the number of days, so only they recompute it.
        pickers[0].setOnValueChangedListener(dayRange);
        pickers[1].setOnValueChangedListener(dayRange);
        return pickers;
    }

    /**
     * The day picker runs to the last day of the chosen month.
     */
    private void updateDayRange(NumberPicker[] pickers) {
        Calendar month = Calendar.getInstance();
        month.clear();
        // The picker month is 1-based and Calendar's 0-based, hence -1; clear() first drops the
        // current time's fields.
        month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        // February gives 28 or 29; lowering the max pulls a higher day down to it, e.g. 31 becomes
        // 30 on moving to April.
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    /**
     * Opens the picker with the end at time and the start one day earlier, both kept within
     * the bounds.
     */
    public void show(String time) {
        // An unparsable time falls back to the end bound; the end is then kept within the bounds.
        Calendar end = clamp(parse(time, endCalendar));
        Calendar start = (Calendar) end.clone();
        start.add(Calendar.DAY_OF_MONTH, -1);
        // The start is the end minus one day, clamped, so at the lower bound start and end can be
        // equal.
        setPickers(startPickers, clamp(start));
        setPickers(endPickers, end);
        datePickerDialog.show();
    }

    /**
     * Hidden hour and minute pickers keep their values, which still go into the result.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        for (NumberPicker[] pickers : new NumberPicker[][]{startPickers, endPickers}) {
            pickers[3].setVisibility(visibility);
            pickers[4].setVisibility(visibility);
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        for (NumberPicker[] pickers : new NumberPicker[][]{startPickers, endPickers}) {
            for (NumberPicker picker : pickers) {
                picker.setWrapSelectorWheel(isLoop);
            }
        }
    }

    private void setPickers(NumberPicker[] pickers, Calendar calendar) {
        // Year and month are set first so the day maximum fits that month before the day is set;
        // otherwise day 31 could be clipped by a 30-day maximum.
        pickers[0].setValue(calendar.get(Calendar.YEAR));
        pickers[1].setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange(pickers);
        pickers[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        pickers[3].setValue(calendar.get(Calendar.HOUR_OF_DAY));
        pickers[4].setValue(calendar.get(Calendar.MINUTE));
    }

    private Calendar readPickers(NumberPicker[] pickers) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds, so only the picked fields
        // count.
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue());
        return clamp(calendar);
    }

    private void select() {
        Calendar start = readPickers(startPickers);
        Calendar end = readPickers(endPickers);
        // Equal times pass; a start strictly after the end shows a toast and leaves the dialog
        // open.
        if (start.after(end)) {
            Toast.makeText(context, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.CHINA);
        datePickerDialog.dismiss();
        try {
            // The dialog is already closed here; a ParseException from the handler is only
            // printed.
            handler.handle(sdf.format(start.getTime()) + "," + sdf.format(end.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Outside the bounds the result is a copy of the nearer bound, so changing it leaves the
     * bounds intact; an in-range calendar is returned itself.
     */
    private Calendar clamp(Calendar calendar) {
        if (calendar.before(startCalendar)) {
            return (Calendar) startCalendar.clone();
        }
        if (calendar.after(endCalendar)) {
            return (Calendar) endCalendar.clone();
        }
        return calendar;
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm" time; text that does not parse gives a copy of fallback.
     */
    private static Calendar parse(String time, Calendar fallback) {
        // Cloned so a failed parse returns the fallback's time without changing the fallback.
        Calendar calendar = (Calendar) fallback.clone();
        try {
            Date date = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
