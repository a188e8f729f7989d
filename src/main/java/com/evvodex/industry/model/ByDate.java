/*
 * Groups per-device records under one date string. Each loomDataArr entry carries a device's
 * identifiers, its product and an expected finish time, all as strings.
 */
package com.evvodex.industry.model;

import java.util.List;

public class ByDate {
    public String date;
    public List<loomDataArr> loomDataArr;

    /**
     * Inner non-static class, so instances need an enclosing ByDate.
     */
    public class loomDataArr{
        public String loomID;

        /**
         * 设备编号
         */
        public String loomCode;
        /**
         * 设备名称
         */
        public String loomName;
        /**
         * 产品ID
         */
        public String productID;
        /**
         * 预计完工时间
         */
        public String expectOverTime;
        /**
         * 产品名称
         */

        public String productName;
        /**
         * 剩余经轴长度
         */

        public String shengYuJingZhouChangDu;
    }


}
