/*
 * Holds a count of abnormal devices and a list of per-device records. The count is a string set
 * separately from the list, so nothing here keeps it equal to loomList's size.
 */
package com.evvodex.industry.model;

import java.util.List;

public class Abnormal  {


    /**
     * 异常数量
     */
    public String abnormalNum;

    public List<loomList> loomList;

    /**
     * loomList is an inner non-static class, so each instance needs an enclosing Abnormal object
     * to be created.
     */
    public class loomList{
        /**
         * 编号
         */
        public String deviceID;
        public String loomSpeed;
        /**
         * 状态代码
         */
        public String status;
        /**
         * 设备名称
         */
        public String deviceName;
        /**
         * 状态名称
         */
        public String statusName;
        /**
         * 分组编号
         */
        public String groupID;
        /**
         * 车间编号
         */
        public String workShopID;
        public String percentage;
        /**
         * 效率
         */
        public double xiaolv;
    }

}
