/*
 * Holds one loom's live state. Most field names follow the capitalized keys of the sample above,
 * plus JEmpName, EmpName and a nested list of monthly amounts. Every value is a string, even
 * numeric ones such as LoomSpeed or XiaoLv, so callers parse them before any arithmetic.
 */
package com.evvodex.industry.model;

import java.util.List;

public class Loomstate {
//    "RunTime": "01:05",
//          "DeviceID": "341",
//          "GroupID": "6",
//          "LoomSpeed": "300",
//          "Status": "正常运行",
//          "LengthOfPick": "23.507999999999999",
//          "JSBCID": "79",
//          "WorkShopID": "3",
//          "DeviceName": "701-1",
//          "StartTopTime": "19:50",
//          "XiaoLv": "94.19",
//          "CurShiftYield": "7.091",
//          "CurShiftStop": "0",
//          "CardTime": "21:15",

    public String RunTime;
    public String DeviceID;
    public String GroupID;
    public String JEmpName;
    public String LoomSpeed;
    public String Status;
    /**
     * Kept as text, so a value like the sample's 23.507999999999999 keeps all its digits until it
     * is parsed.
     */
    public String LengthOfPick;
    public String WorkShopID;
    public String DeviceName;
    public String EmpName;
    public String StartTopTime;
    public String XiaoLv;
    public String CurShiftYield;
    public String CurShiftStop;
    public String CardTime;
    public List<LoomMonthAmounts> LoomMonthAmount;
    /**
     * A non-static inner class, so each instance is tied to an enclosing Loomstate; creating one
     * outside needs an outer instance.
     */
    public class LoomMonthAmounts{
        public String YearMonth;
        public String ShiftDay;
        public String TotalNum;
        public String TotalAmount;
    }
}
