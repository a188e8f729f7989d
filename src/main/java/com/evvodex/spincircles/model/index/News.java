/*
 * Holds a page of notification messages as data.list. Each element is one flat record able to
 * describe a news item, a promotion, a purchase request and its reply, a product or a video.
 * msgType holds the kind as a String code. Read state is split across isRead, isExist and
 * replyIsRead, each a separate text flag. Fields not used by an element's kind stay null, so
 * readers check before use.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

/**
 * 新闻中心
 */
public class News extends BaseModel {
    public data data;
    public class data{
        public List<list> list;
       /**
        * Non-static inner class of data, so making one in code needs an enclosing instance.
        */
       public class list{
          /**
           * The message record's own id. linkID, replyID, vedioID and the product, promotion and
           * request ids are all separate fields.
           */
          public String id;
           /**
            * 发送者id
            */
          public String sendID;
           /**
            * 发送着用户id
            */
          public String publishUserID;
           /**
            * 商品id
            */
          public String productID;
           /**
            * 推广id
            */
          public String popularID;
           /**
            * 申购id
            */
          public String applyBuyID;
          /**
           * Sits beside applyBuyID as a distinct id field; neither is derived from the other.
           */
          public String applyBuyPriceID;
           /**
            * 商品名称
            */
          public String productName;
           /**
            * 价格
            */
          public String price;
           /**
            * 规格
            */
          public String guiGe;
          /**
           * A text flag, compared as a String.
           */
          public String isTax;
           /**
            * 防伪等级
            */
          public String sLabel;
          /**
           * A plain string, with no allowed values defined here.
           */
          public String sType;
           /**
            * 推广标题
            */
          public String pTitle;
           /**
            * 推广文内容
            */
          public String tgContent;
           /**
            * 店铺名称
            */
          public String shopName;
           /**
            * 点赞数
            */
          public String upNum;
           /**
            * 评论数
            */
          public String commentNum;
            /**
             * 申购内容
             */
          public String buyContent;
           /**
            * 发送者的手机号
            */
          public String phone;
           /**
            * 是否同意 未读0已读1
            */
          public String isRead;
            /**
             * 申购类型
             */
          public String buyType;
            /**
             * 图片路径
             */
          public String url;
          /**
           * URL and url are distinct fields because Java names are case-sensitive, so code reading
           * one never sees the other. Likewise videoPath and vVideoPath are separate, as are
           * comment, reply and replyComment.
           */
          public String URL;
            /**
             * 申购回复是否已读
             */
          public String replyIsRead;
          /**
          * 新闻id
          */
          public String linkID;
          /**
          * 新闻标题
          */
          public String msgTitle;
          /**
          * 新闻内容
          */
          public String msgContent;
          /**
          * 新闻路径
          */
          public String target;
          /**
          * 新闻已读未读 0 为未读1为已读
          */
          public String isExist;
          /**
          * 新闻类型A:文章 B:推广 C:申购 D:商城 E:推送
          */
          public String msgType;
          /**
          * 创建时间
          */
          public String createDate;
          /**
          * 回复id
          */
          public String replyID;
          /**
          * 申购回复内容
          */
          public String replyComment;
          /**
          * 是否上架
          */
          public String isGood;
          /**
          * 回复内容
          */
          public String comment;
          /**
          * 备注用户评论申购内容
          */
          public String remark;
            /**
            * 回复内容
            */
          public String reply;
          /**
          * 视频id
          */
          public String vedioID;
          /**
          * 视频图片路径
          */
          public String vPicUrl;
          /**
          * 视频路径
          */
          public String vVideoPath;
          /**
          * 商品视频标题
          */
          public String vTitle;
            /**
             * 视频路径
             */
          public String videoPath;
           /**
             * 头像图片路径路径
             */
          public String headerImg;
           /**
             * 用户昵称
             */
          public String nickname;

       }
    }
}
