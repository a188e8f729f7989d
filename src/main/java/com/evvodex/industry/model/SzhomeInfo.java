/*
 * Two string counts, matching the keys of the sample below.
 */
package com.evvodex.industry.model;

public class SzhomeInfo {

    public String shangZhouCount;  //上轴数
    public String weiShangZhouLoomCount;      //未上轴织机数
}

//  {"shangZhouCount":61,"weiShangZhouLoomCount":275}
