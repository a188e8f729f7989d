/*
 * Holds one order's details as nineteen public string fields, with no accessors, defaults or
 * checks. Ratios, weights, speeds and times all arrive as text and need parsing before any
 * arithmetic.
 */
package com.evvodex.industry.model;

public class WeaveOrderDetailInfor {
    public  String customerName;
    public  String factoryCode;
    public  String orderCode;
    public  String companyCode;
    public  String prodStandard;
    public  String zhongLiangXiShu;
    public  String gongZiXiShu;
    public  String deliveryTime;
    public  String breadth;
    public  String gramWeight;
    public  String speed;
    public  String rollRatio;
    public  String overPercentage;
    public  String expectOverTime;
    public  String weightRatio;
    public  String completionWeight;
    public  String orderWeight;
    public  String remark;
    public  String name;
}
