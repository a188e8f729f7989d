package com.evvodex.industry.model;

/**
 * The sample above sends allLoomNum, orderNum and abnormalnum as JSON numbers and the efficiencies
 * as decimal text such as "0.58". All of them are held as text.
 */
public class home {
//    "yeseffi": "0.58",
//            "shifteffi": "0.59",
//            "todayamount": "6780.4",
//            "allLoomNum": 1198,
//            "orderNum": 1454,
//            "abnormalnum": 385

    public String yeseffi;  //昨日效率
    public String shifteffi;//本班效率
    public String todayamount;            //今日产量
    public String allLoomNum;          //织机总数
    public String orderNum;      //订单数
    public String abnormalnum;     //异常织机

}
