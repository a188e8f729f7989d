/*
 * Holds an order's details; the field names match the keys of the sample above. Every field is a
 * String, so sample numbers such as orderQuantity 5513, and deliveryTime in its /Date(...)/ form,
 * stay as text and need parsing before use.
 */
package com.evvodex.industry.model;

public class OrderDetailInfor {
//    {"customerName":"客户名称","productName":"品名","gramWeight":"克重",
//            "breadth":"门幅","orderQuantity":5513,"totalMeter":77557,
//            "residueDay":99,"orderCode":"订单编号","factoryCode":"工厂代码",
//            "weftYarnQuantity":4790.025,"loomNum":324,"deliveryTime":"/Date(1464451200000+0800)/",
//            "prodStandard":"1","shangZhouShu":6}

    public String customerName;
    public String productName;
    public String gramWeight;
    public String breadth;
    public String orderQuantity;
    public String totalMeter;
    public String residueDay;
    public String orderCode;
    public String factoryCode;
    public String prodStandard;
    public String deliveryTime;
    public String loomNum;
    public String shangZhouShu;
    public String weftYarnQuantity;
}
