package com.evvodex.industry.util;

import com.evvodex.industry.model.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the forecast calendar. Dates are passed around as "yyyy-MM-dd" text.
 */
public class DataUtils {
    private static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public static String getCurrDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * Rewrites a "yyyy-MM-dd" date in the given format, e.g. ("2020-05-08", "yyyy-MM") gives
     * "2020-05".
     */
    public static String formatDate(String date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(parse(date).getTime());
    }

    /**
     * The date the given number of months away (negative goes back), as "yyyy-MM-dd"; the day is
     * kept where the month has it, else it is the month's last day.
     */
    public static String getSomeMonthDay(String date, int month) {
        Calendar calendar = parse(date);
        calendar.add(Calendar.MONTH, month);
        return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Cells of the month of date for a seven-column grid starting on Sunday: blank cells (null
     * date) before the first day, then one cell per day with its date, day number and weekday.
     */
    public static ArrayList<DateEntity> getMonth(String date) {
        ArrayList<DateEntity> list = new ArrayList<DateEntity>();
        Calendar calendar = parse(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            list.add(new DateEntity());
        }
        String today = getCurrDate(DAY_FORMAT);
        SimpleDateFormat sdf = new SimpleDateFormat(DAY_FORMAT, Locale.CHINA);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            DateEntity entity = new DateEntity();
            entity.date = sdf.format(calendar.getTime());
            entity.day = String.valueOf(i);
            entity.million = calendar.getTimeInMillis();
            entity.weekNum = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            entity.weekName = WEEK_NAMES[entity.weekNum];
            entity.isToday = entity.date.equals(today);
            list.add(entity);
        }
        return list;
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return calendar;
    }
}
