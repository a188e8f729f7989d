package com.evvodex.industry.model;

//织造订单列表织机详情
public class WeaveOrderLoomOutputList {
    /**
     * Per-loom plan weight, completion weight and overPercentage, all held as text, so they must
     * be parsed before being compared.
     */
    public String loomID;
    public String loomCode;
    public String loomName;
    public String planWeight;
    public String completionWeight;
    public String overPercentage;
}
