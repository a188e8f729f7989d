package com.evvodex.industry.model;

/**
 * A product's output on one day: the date as "yyyyMMdd", the day's output and its share in percent.
 */
public class YieldDayDate {
    public String date;
    public String proday;
    public String percentage;

    public String getDate() {
        return date;
    }

    public String getProday() {
        return proday;
    }

    public String getPercentage() {
        return percentage;
    }
}
