/*
 * Holds a product's ID and name, plus flaw, meter and juanshu as strings.
 */
package com.evvodex.industry.model;

public class productNames {
    public String productid;
    public String name;
    public String flaw;
    public String meter;
    public String juanshu;
}
