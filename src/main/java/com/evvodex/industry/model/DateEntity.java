/*
 * Describes one calendar day for display, with string labels, an isToday flag, two int fields and
 * a long. toString lists every field.
 */
package com.evvodex.industry.model;

public class DateEntity {

    public String date;
    public boolean isToday;
    public String day;
    public String weekName;
    public String luna;
    public int number;
    public long million;
    public int weekNum;


    @Override
    public String toString() {
        // number is printed inside single quotes although it is an int, so an entry with number 5
        // shows number='5'.
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
