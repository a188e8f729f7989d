/*
 * Holds one order list row as public strings. Only loomNum has accessors, and its getter formats
 * the value.
 */
package com.evvodex.industry.model;

//织造订单列表
public class WeaveOrderList {
    public String productID;         //品名ID
    public String name;         //品名
    public String orderCode;
    public String customerName;   //客户名称
    public String deliveryTime;
    public String loomNum;
    /**
     * Writes a null or empty value back as "无在织机" and then appends "台" on return. For example,
     * null gives "无在织机台" and "3" gives "3台". The suffix is not stored, so repeated calls do not
     * stack it.
     */
    public String getLoomNum() {
        if(loomNum == null || loomNum.isEmpty()){
            loomNum="无在织机";
        }else {
            loomNum = loomNum;
        }
        return loomNum+"台";
    }
    public void setLoomNum(String loomNum) {
        this.loomNum = loomNum;
    }
    public String weightRatio;
    public String orderWeight;
    public String overPercentage;
    public String expectOverTime;

}
