/*
 * Holds one purchase request's detail in an inner data object of strings and string arrays. label
 * is a single String here, while pics and picArray are two separate arrays. The class keeps no
 * link between their entries, so a caller that indexes both checks each length.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

public class ApplyBuyDetail extends BaseModel {
    public data data;
    /**
     * Non-static inner class: creating one in code needs an enclosing ApplyBuyDetail, as
     * detail.new data().
     */
    public class data{
        /**
         * 申购的id
         */
        public String id;
        /**
         * 申购的商品品名
         */
        public String productName;
        /**
         * 商品的申购的清单内容数据版字符串后台取的
         */
        public String buyContent;
        /**
         *申购字符串内容前台做分割、区分
         */
        public String buyQty;
        /**
         * 申购的标签的中文字符串
         */
        public String label;
        /**
         * 申购的货品类别
         */
        public String buyType;
        /**
         * 商品的图片
         */
        public String[] pics;
        /**
         * 商品的原始图片大图
         */
        public String[] picArray;
        /**
         * 是否置顶 0 ，不置顶，1是置顶
         */
        public String isPromotion;


    }
}
