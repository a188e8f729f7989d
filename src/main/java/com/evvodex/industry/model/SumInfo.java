package com.evvodex.industry.model;

/**
 * The sample sends TotalNum as a JSON number and the totals as decimal text. All of them are
 * stored as text.
 */
public class SumInfo {
//    "ShowID": "2014",
//            "ShowName": "一班",
//            "Status": "1",
//            "StopTimeTotal": "44.18",
//            "TotalAmount": "251.63",
//            "TotalNum": 1,
//            "WorkTimeTotal": "359.82"
    public String ShowID;
    public String ShowName;
    public String Status;
    public String TotalNum;         //今日总产量
    public String StopTimeTotal;    //总用时
    public String TotalAmount;
    public String WorkTimeTotal;    //工作用时

}
