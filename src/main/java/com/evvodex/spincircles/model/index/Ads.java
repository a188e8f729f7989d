/*
 * Holds the banner reply as a list of inner data records, one per banner. Every field is a String,
 * so isShow and adIndex must be parsed or compared as text. An empty list gives no banners.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

/**
 * 获取首页Banner
 */
public class Ads extends BaseModel {
    public List<data> data;
    public class data{
        /**
         * 广告id
         */
        public String id;
        /**
         * 广告图片路径
         */
        public String picPath;
        /**
         * 广告区号
         */
        public String adIndex;
        /**
         * 是否显示该广告，0不显示，1显示
         */
        public String isShow;
        /**
         * 广告向导网址
         */
        public String url;
        /**
         * 广告类型
         */
        public String adType;
    }
}
