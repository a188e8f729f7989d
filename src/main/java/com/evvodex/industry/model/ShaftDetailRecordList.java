/*
 * Holds one record of three strings. The time field keeps the /Date(...)/ text of the sample
 * records below unparsed.
 */
package com.evvodex.industry.model;

public class ShaftDetailRecordList {

    public String shangZhouShiJian;
    public String jingZhouChangDu;
    public String shengYuJingZhouChangDu;

//    {"shangZhouShiJian":"/Date(-62135596800000)/","jingZhouChangDu":2934,"shengYuJingZhouChangDu":2130},
//    {"shangZhouShiJian":"/Date(1417993820000+0800)/","jingZhouChangDu":411,"shengYuJingZhouChangDu":2129},
}
