/*
 * Holds a version-check reply as the inherited code and message plus one inner data object of
 * strings. islastversion and the two separate switches upgrad and upgrade are text, so they are
 * compared as strings rather than booleans.
 */
package com.evvodex.spincircles.model;

/**
 * app版本信息检查
 */
public class Version extends BaseModel{
    public data data;
    public class data{
        /**
         * 发布版本号
         */
        public String appversion;
        /**
         * 最新版本下载路径
         */
        public String appurl;
        /**
         *是否最新版本，false不是，true是
         */
        public String islastversion;
        /**
         * 更新目录
         */
        public String content;
        /**
         * 是否强制更新，0强制更新，1不强制
         */
        public String upgrad;
        /**
         * 0为不更新状态,1为更新
         */
        public String upgrade;
    }
}
