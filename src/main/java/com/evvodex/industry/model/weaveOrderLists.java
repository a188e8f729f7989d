/*
 * Holds one order list row as strings: delivery time, customer, codes, product and overPercentage.
 */
package com.evvodex.industry.model;

public class weaveOrderLists {
    public String deliveryTime;
    public String customerName;
    public String factoryCode;
    public String orderNum;
    public String orderID;
    public String productName;
    public String productID;
    public String overPercentage;
}
