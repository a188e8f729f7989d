package com.evvodex.industry.model;

/**
 * One stop of a loom: start and end as "yyyy-MM-dd HH:mm:ss", the stop's status code and its
 * length in seconds.
 */
public class StopList {
    public String startime;
    public String endtime;
    public String status;
    public String stoptime;

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStatus() {
        return status;
    }

    public String getStoptime() {
        return stoptime;
    }
}
