/*
 * Day and month figures for flaw, meter and juanshu for one product, held as public strings
 * without accessors.
 */
package com.evvodex.industry.model;

public class InspectOutput {
    public String flawday;
    public String flawmonth;
    public String meterday;
    public String metermonth;
    public String juanshuday;
    public String juanshumonth;
    public String productid;
    public String prname;
}
