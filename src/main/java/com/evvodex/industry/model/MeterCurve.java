/*
 * Pairs a date string with a meter string, one point per instance.
 */
package com.evvodex.industry.model;

public class MeterCurve {
    public String date;
    public String meter;
}
