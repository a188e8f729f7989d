/*
 * Declares the app's HTTP API as a Retrofit service, and Retrofit generates the implementation.
 * Each method maps to one relative path under the base address that Api supplies. Calls come in
 * two shapes. POST methods take a caller-built okhttp3 RequestBody and send it as the request
 * body. GET methods either take no arguments or turn a string map into query parameters. Every
 * method returns an RxJava Flowable of a response model, so decoding into that model depends on
 * the converter set up where the Retrofit instance is built, and Api creates and shares the single
 * implementation.
 */
package com.evvodex.spincircles.net;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.Version;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.AllNotifiesNumUnRead;
import com.evvodex.spincircles.model.index.ApplyBuyDataDictionary;
import com.evvodex.spincircles.model.index.ApplyBuyDetail;
import com.evvodex.spincircles.model.index.ApplyList;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.FabricProductDictionary;
import com.evvodex.spincircles.model.index.GreyProductDictionary;
import com.evvodex.spincircles.model.index.Headline;
import com.evvodex.spincircles.model.index.IndexAll;
import com.evvodex.spincircles.model.index.MessageDate;
import com.evvodex.spincircles.model.index.News;
import com.evvodex.spincircles.model.index.OwnProducts;
import com.evvodex.spincircles.model.index.PopularizeList;
import com.evvodex.spincircles.model.index.ProductDetail;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.model.index.PromoteDictionary;
import com.evvodex.spincircles.model.index.Vedio;
import com.evvodex.spincircles.model.index.VedioDataDictionary;
import com.evvodex.spincircles.model.index.VedioList;
import com.evvodex.spincircles.model.login.BindWeChat;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.model.my.ApplyBuy;
import com.evvodex.spincircles.model.my.ApplyOrderList;
import com.evvodex.spincircles.model.my.BusinessScope;
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.model.my.ByInviteCode;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.model.my.HeaderData;
import com.evvodex.spincircles.model.my.MessageTipInfor;
import com.evvodex.spincircles.model.my.Popularize;
import com.evvodex.spincircles.model.my.VideoComment;
import com.evvodex.spincircles.model.my.VideoList;
import com.evvodex.spincircles.model.my.VideoLists;
import com.evvodex.spincircles.model.my.larizeList;
import com.evvodex.spincircles.model.search.Headlines;
import com.evvodex.spincircles.model.search.SearchVedio;
import com.evvodex.spincircles.model.search.Shop;
import com.evvodex.spincircles.model.shop.AttShopList;
import com.evvodex.spincircles.model.shop.CompanyShop;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.model.shop.CustomerChat;
import com.evvodex.spincircles.model.shop.CustomerChatContnet;
import com.evvodex.spincircles.model.shop.CustomerList;
import com.evvodex.spincircles.model.shop.District;
import com.evvodex.spincircles.model.shop.EditInforAuthStatus;
import com.evvodex.spincircles.model.shop.JoinCompanyShop;
import com.evvodex.spincircles.model.shop.MapBaseModel;
import com.evvodex.spincircles.model.shop.MyCustomerChat;
import com.evvodex.spincircles.model.shop.NofitySet;
import com.evvodex.spincircles.model.shop.SaleApplyList;
import com.evvodex.spincircles.model.shop.SaleList;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.model.shop.Scope;
import com.evvodex.spincircles.model.shop.ShopAuthStatus;
import com.evvodex.spincircles.model.shop.ShopSaleList;
import com.evvodex.spincircles.model.shop.ShopSales;
import com.evvodex.spincircles.model.shop.ShopShowDate;
import com.evvodex.spincircles.model.shop.ShopUCode;
import com.evvodex.spincircles.model.shop.ShopViewMessage;
import com.evvodex.spincircles.model.shop.productCode;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the full base address and
 * keeps any path segment it contains. For that to work the base must end with a slash, as the one
 * in Api does.
 */
public interface FzqService {

    /**
     * With no Content-Type annotation, the body goes out with whatever media type the caller gave
     * the RequestBody, and the reply is decoded as the shared BaseModel.
     */
    @POST("api/user/logout")
    Flowable<BaseModel> getPostLogout(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("api/app/checkVersion")
    Flowable<Version> getVersion(@Body RequestBody body);    //版本检测

    @Headers("Content-Type: application/json")
    @POST("api/user/sendSMS")
    Flowable<BaseModel> sendSMS(@Body RequestBody body);    //发送验证码

    /**
     * This path and loginByToken just below post different bodies, yet both decode into User, so
     * one reply handler can serve either login route.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/login")
    Flowable<User> getLogin(@Body RequestBody body);    //登录

    @Headers("Content-Type: application/json")
    @POST("api/user/loginByToken")
    Flowable<User> getTokenLogin(@Body RequestBody body);    //token登录



    // ########################授权登录相关#########################
    @POST("api/user/bindWeChat")
    Flowable<BaseModel> getBindWeChat(@Body RequestBody body);    //绑定微信

    /**
     * Takes no arguments, so this method adds nothing to the GET beyond the path itself.
     */
    @GET("api/user/checkBindWeChat")
    Flowable<BindWeChat> getCheckBindWeChat();      //验证微信反馈绑定手机号

    /**
     * WeChat login and WeChat registration both force the JSON media type and both decode into
     * User, the same model the phone and token logins return.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/loginByWeChat")
    Flowable<User> getLoginByWeChat(@Body RequestBody body);    //微信登录

    @Headers("Content-Type: application/json")
    @POST("api/user/registByWeChat")
    Flowable<User> registByWeChat(@Body RequestBody body);    //微信注册



    // ##############################用户中心相关###################################
    @Headers("Content-Type: application/json")
    @POST("api/user/editUserInfor")
    Flowable<HeaderData> getUserInfor(@Body RequestBody body);   //编辑提交用户信息修改头像

    /**
     * Only BaseModel comes back here, whereas editUserInfor above decodes its reply into
     * HeaderData.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/changeBindingPhone")
    Flowable<BaseModel> getBindingPhone(@Body RequestBody body);    //更换绑定手机

    /**
     * Collected videos and collected products use separate paths and separate models.
     * CollectProductList is also the reply type of searchProduct further down, so a change to it
     * affects both calls.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/mineCollectVideoList")
    Flowable<VideoList> getCollectVideoList(@Body RequestBody body);      //我的收藏视频

    @Headers("Content-Type: application/json")
    @POST("api/user/mineCollectProductList")
    Flowable<CollectProductList> getCollectProductList(@Body RequestBody body);     //我的收藏商品

    /**
     * The method name starts with get, but the call posts a setting and only receives BaseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/setNotificationMessage")
    Flowable<BaseModel> getNotificationMessage(@Body RequestBody body);  //信息分享设置

    /**
     * The comment list decodes into Popularize, while minePopularizeList just below decodes into
     * larizeList. These are two distinct model types even though their paths are related.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/minePopularizeCommentList")
    Flowable<Popularize> getPopularizeCommentList(@Body RequestBody body);     //推广评价

    @Headers("Content-Type: application/json")
    @POST("api/user/minePopularizeList")
    Flowable<larizeList> getPopularizeList(@Body RequestBody body);     //我的推广信息;

    @Headers("Content-Type: application/json")
    @POST("api/user/delPopularize")
    Flowable<BaseModel> getDelPopularize(@Body RequestBody body);  //删除推广信息


    /**
     * The viewer tip call and the shop-view tip call below use different models, MessageTipInfor
     * and ShopViewMessage, so neither reply can be read as the other.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/mineViewMessageTipInfor")
    Flowable<MessageTipInfor> getViewMessageTipInfor(@Body RequestBody body);   //我的--买家消息

    @Headers("Content-Type: application/json")
    @POST("api/user/mineShopViewMessageTipInfor")
    Flowable<ShopViewMessage> getShopViewMessageTipInfor(@Body RequestBody body);   //我的--店铺浏览消息

    @Headers("Content-Type: application/json")
    @POST("api/user/mineVideoCommentList")
    Flowable<VideoComment> getVideoCommentList(@Body RequestBody body);     //我的视频评论

    /**
     * The quoted-price list decodes into ApplyBuy. The buy list just below uses BuyList, which
     * getSearchApplyBuy also returns, so its fields must suit both the POST and the GET reply.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/mineApplyBuyPriceList")
    Flowable<ApplyBuy> getApplyBuyPriceList(@Body RequestBody body);     //买家报价


    @Headers("Content-Type: application/json")
    @POST("api/user/mineApplyBuyList")
    Flowable<BuyList> getApplyBuyList(@Body RequestBody body);     //求购信息

    /**
     * The chat list decodes into CustomerChat and the chat detail into MyCustomerChat, so list
     * rows and the detail view are parsed separately.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/mineCustomerChatList")
    Flowable<CustomerChat> getCustomerChatList(@Body RequestBody body);    //沟通记录

    @Headers("Content-Type: application/json")
    @POST("api/user/mineCustomerChatDetailInfor")
    Flowable<MyCustomerChat> getCustomerChatDetailInfor(@Body RequestBody body);    //沟通记录详情


    /**
     * This call and updateOrderStatus post under api/product without the JSON header, so their
     * bodies keep the caller's media type, while editOrder below forces application/json.
     */
    @POST("api/product/applyOrderList")
    Flowable<ApplyOrderList> getApplyOrderList(@Body RequestBody body);     //下单信息

    @POST("api/product/updateOrderStatus")
    Flowable<BaseModel> getUpdateOrderStatus(@Body RequestBody body);   //更新订单状态（同意拒绝订单）

    @Headers("Content-Type: application/json")
    @POST("api/product/editOrder")
    Flowable<BaseModel> getOrEditOrder(@Body RequestBody body);   //商家订单修改重新下单

    @Headers("Content-Type: application/json")
    @POST("api/user/mineAttentionShopList")
    Flowable<AttShopList> getAttentionShopList(@Body RequestBody body);     //我关注的店铺


    /**
     * One endpoint both adds and removes a shop follow, and nothing in the signature tells the two
     * apart. Whatever selects the action must travel inside the posted body, and the sale-follow
     * call at the end of this group is built the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/addOrDeleteShopAttention")
    Flowable<BaseModel> getOrDeleteShopAttention(@Body RequestBody body);    //添加（取消）我关注店铺

    @Headers("Content-Type: application/json")
    @POST("api/user/mineAttentionSaleList")
    Flowable<SaleList> getAttentionSaleList(@Body RequestBody body);     //我关注的业务员

    @Headers("Content-Type: application/json")
    @POST("api/user/addOrDeleteSaleAttention")
    Flowable<BaseModel> getOrDeleteSaleAttention(@Body RequestBody body);    //添加（取消）我关注业务员


    // ################################公司店铺相关##################################
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/editCustomerInfor")
    Flowable<BaseModel> getEditCustomerInfor(@Body RequestBody body);    //编辑基础信息

    /**
     * No JSON header is set, so the invite-code body keeps its own media type, and the reply
     * decodes into ByInviteCode.
     */
    @POST("api/inforManager/getSalesByInviteCode")
    Flowable<ByInviteCode> getSalesByInviteCode(@Body RequestBody body);    // 邀请业务员列表

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/offerApplyBuyPrice")
    Flowable<BaseModel> getOfferApplyBuyPrice(@Body RequestBody body);    //采购商资料报价

    /**
     * The status returned here as SaleStatus covers both the shop and the join-company state in
     * one reply.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/checkShopAndJoinComanySaleStatus")
    Flowable<SaleStatus> getShopAndJoinComanySaleStatus(@Body RequestBody body);     //我的店铺模块判断

    /**
     * Shop authentication status has its own model, ShopAuthStatus, separate from the combined
     * SaleStatus above.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/checkShopAuthStatus")
    Flowable<ShopAuthStatus> getCheckShopAuthStatus(@Body RequestBody body);     //我的店铺加入店铺--：认证

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/checkJoinCompanySale")
    Flowable<BaseModel> getJoinCompanySale(@Body RequestBody body);    //加入店铺--申请认证

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/deleteCompantSale")
    Flowable<BaseModel> getDeleteCompantSale(@Body RequestBody body);    //解雇业务员

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/cancelApplyCompanyShop")
    Flowable<BaseModel> getCancelApplyCompanyShop(@Body RequestBody body);    //取消认证店铺

    /**
     * The five company-profile updates starting here share one shape: no JSON header, a
     * caller-built body and a BaseModel reply. The media type of each request therefore comes
     * entirely from the RequestBody the caller creates.
     */
    @POST("api/inforManager/updateCompanyLogo")
    Flowable<BaseModel> getCompanyLogo(@Body RequestBody body);    //店铺公司LOGO

    @POST("api/inforManager/updateCompanyTLabel")
    Flowable<BaseModel> getCompanyTLabel(@Body RequestBody body);    //店铺公司标签

    @POST("api/inforManager/updateCompanyTContent")
    Flowable<BaseModel> getCompanyTContent(@Body RequestBody body);    //店铺公司介绍

    @POST("api/inforManager/updateCompanyConsulting")
    Flowable<BaseModel> getCompanyConsulting(@Body RequestBody body);    //店铺公司咨询电话

    @POST("api/inforManager/updateCompanyProductionCapacity")
    Flowable<BaseModel> getCompanyProductionCapacity(@Body RequestBody body);    //店铺公司产能

    /**
     * Unlike the updates above it, this call reads data back, decoding the shop display
     * information into ShopShowDate without a JSON header.
     */
    @POST("api/inforManager/getCompanyShopShowInfo")
    Flowable<ShopShowDate> getCompanyShopShowInfo(@Body RequestBody body);    //店铺展示信息


    @Headers("Content-Type: application/json")
    @POST("api/inforManager/editShopSetting")
    Flowable<BaseModel> getEditShopSetting(@Body RequestBody body);    //店铺设置

    @POST("api/inforManager/changeSalePosition")
    Flowable<BaseModel> getSalePosition(@Body RequestBody body);    //修改职位

    /**
     * This call's reply decodes into EditInforAuthStatus rather than BaseModel, so the permission
     * result arrives as a typed model.
     */
    @POST("api/inforManager/checkShopEditInforAuthStatus")
    Flowable<EditInforAuthStatus> getEditInforAuthStatus(@Body RequestBody body);    //编辑权限

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/getApplyJoinCompanyShopList")
    Flowable<JoinCompanyShop> getApplyJoinCompanyShopList(@Body RequestBody body);     //业务员申请记录

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/getCompanyShopInfor")
    Flowable<CompanyShopInfor> getCompanyShopInfor(@Body RequestBody body);     //店铺信息

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/applyOrCancelJoinCompanySale")
    Flowable<BaseModel> getOrCancelJoinCompanySale(@Body RequestBody body);    //撤销业务员申请信息

    /**
     * The code check posts without the JSON header and returns ShopUCode, while the shop
     * application below forces JSON and returns CompanyShop.
     */
    @POST("api/inforManager/checkShopUCode")
    Flowable<ShopUCode> getCheckShopUCode(@Body RequestBody body);     //公司认证码验证

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/applyCompanyShop")
    Flowable<CompanyShop> getApplyCompanyShop(@Body RequestBody body);     //申请店铺、认证审核

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/mineCustomerList")
    Flowable<CustomerList> getMineCustomerList(@Body RequestBody body);     //我的客户列表

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/pushApplyBuy")
    Flowable<BaseModel> getPushApplyBuy(@Body RequestBody body);     //求购数据

    @Headers("Content-Type: application/json")
    @POST("api/inforManager/shopSaleApplyList")
    Flowable<SaleApplyList> getShopSaleApplyList(@Body RequestBody body);     //业务员申请列表

    /**
     * Unlike the other edit calls, this save decodes into MapBaseModel, so callers must read that
     * type instead of BaseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/editShopInfor")
    Flowable<MapBaseModel> getInforManager(@Body RequestBody body);    //保存编辑基础信息

    @POST("api/inforManager/editFollowApplyBuyType")
    Flowable<BaseModel> getFollowApplyBuyType(@Body RequestBody body);     //修改关注的求购商品类型信息

    /**
     * A second getDistrict further down takes a map and hits api/index/productCode, returning
     * productCode. Java selects between the two by argument count, so this no-argument form is the
     * only one that reaches the district list.
     */
    @GET("api/inforManager/getDistrict")
    Flowable<District> getDistrict();     //地区列表

    @POST("api/inforManager/editBusinessScope")
    Flowable<BaseModel> getEditBusinessScope(@Body RequestBody body);    //经营范围

    /**
     * Each map entry becomes one URL-encoded query parameter. A null map, key or value makes
     * Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("api/inforManager/getScope")
    Flowable<Scope> getScope(@QueryMap Map<String, String> data);    //获取经营范围

    /**
     * Searching uses the same query-map rules as getScope but decodes into BusinessScope rather
     * than Scope.
     */
    @GET("api/inforManager/searchBusinessScope")
    Flowable<BusinessScope> getSearchBusinessScope(@QueryMap Map<String, String> data);    //经营范围搜索


    // ################################店铺动态数据相关##################################
    @GET("api/shopSale/getShopSaleList")
    Flowable<ShopSaleList> getShopSaleList(@QueryMap Map<String, String> data);    //店铺业务列表

    /**
     * This overload shares its name with the district call above but is a separate endpoint.
     * Passing a map is what routes the request here.
     */
    @GET("api/index/productCode")
    Flowable<productCode> getDistrict(@QueryMap Map<String, String> data);     //商品编码


    // ################################主页轮播图、头条、业务员数据相关##################################
    @GET("api/index/getAds")
    Flowable<Ads> getAds(@QueryMap Map<String, String> data);    //主页广告轮播图

    /**
     * News items decode into News, while the headline list below decodes into Headline;
     * searchHeadline later returns Headlines, a third, plural type.
     */
    @GET("api/news/getNews")
    Flowable<News> getNews(@QueryMap Map<String, String> data);    //头条

    @GET("api/index/getHeadline")
    Flowable<Headline> getHeadline(@QueryMap Map<String, String> data);    //头条列表

    /**
     * A GET that changes read state on the server and returns only BaseModel. readNew further down
     * is the companion call with the same reply type.
     */
    @GET("api/news/readAll")
    Flowable<BaseModel> getReadAll(@QueryMap Map<String, String> data);    //已读全部


    @GET("api/index/getShopSales")
    Flowable<ShopSales> getShopSales(@QueryMap Map<String, String> data);    //在线业务员


    // ################################更多、筛选、红色、求购消息数据##################################
    @GET("api/index/getDataDictionary")
    Flowable<DataDictionary> getDataDictionary(@QueryMap Map<String, String> data);    //求购筛选条件选择

    /**
     * Takes no arguments, so the request sends only the path. The filter options come back as
     * ApplyBuyDataDictionary.
     */
    @GET("api/index/getApplyBuyDataDictionary")
    Flowable<ApplyBuyDataDictionary> getApplyBuyDataDictionary();    //求购紫色、红色、白色、灰色筛选


    /**
     * This search returns BuyList, the same type as the POST mineApplyBuyList above, so both
     * replies share one parsing model.
     */
    @GET("api/index/searchApplyBuy")
    Flowable<BuyList> getSearchApplyBuy(@QueryMap Map<String, String> data);    //求购大厅搜索

    @GET("api/index/getApplyBuy")
    Flowable<ApplyList> getApplyBuy(@QueryMap Map<String, String> data);    //求购信息列表

    /**
     * The list call above decodes into ApplyList and the detail call here into ApplyBuyDetail, so
     * list rows and details are parsed as different types.
     */
    @GET("api/index/getApplyBuyDetail")
    Flowable<ApplyBuyDetail> getApplyBuyDetail(@QueryMap Map<String, String> data);    //求购信息详情


    /**
     * Following and cancelling a follow are both GETs that change server state through query
     * parameters, and each returns only BaseModel.
     */
    @GET("api/index/follow")
    Flowable<BaseModel> getFollow(@QueryMap Map<String, String> data);    //关注材料类型

    @GET("api/index/cancelFollow")
    Flowable<BaseModel> getCancelFollow(@QueryMap Map<String, String> data);    //取消关注材料类别

    /**
     * The unread counts come in two forms: MessageDate from this call and AllNotifiesNumUnRead
     * from the call below, which reads a separate path.
     */
    @GET("api/news/getUnReadNums")
    Flowable<MessageDate> getUnReadNums(@QueryMap Map<String, String> data);    //求购留言条数

    @GET("api/news/getAllNotifiesNumUnRead")
    Flowable<AllNotifiesNumUnRead> getAllNotifiesNumUnRead(@QueryMap Map<String, String> data);    //全部未读通知数


    // ################################宣传视频、商品首页选项卡、我的收藏选项卡选项##################################
    @GET("api/index/getComment")
    Flowable<CustomerChatContnet> getComment(@QueryMap Map<String, String> data);    //评论列表

    /**
     * Comments are posted here without a JSON header, while they are read through the GET
     * getComment above, which decodes into CustomerChatContnet.
     */
    @POST("api/comment/comment")
    Flowable<BaseModel> getPostComment(@Body RequestBody body);    //品牌留言接口

    /**
     * The list, search and detail calls for videos decode into VedioList, SearchVedio and Vedio
     * respectively, three distinct models.
     */
    @GET("api/index/getVedio")
    Flowable<VedioList> getVedioList(@QueryMap Map<String, String> data);    //宣传视频列表


    @GET("api/index/searchVedio")
    Flowable<SearchVedio> getSearchVedio(@QueryMap Map<String, String> data);    //视频搜索

    @GET("api/index/getVedioById")
    Flowable<Vedio> getVedioById(@QueryMap Map<String, String> data);    //视频详情

    /**
     * Takes no arguments and returns the video filter options as VedioDataDictionary.
     */
    @GET("api/index/getVedioDataDictionary")
    Flowable<VedioDataDictionary> getVedioDataDictionary();    //宣传视频筛选项

    /**
     * Collecting a video and cancelling that collection both post without a JSON header, so each
     * body keeps the caller's media type.
     */
    @POST("api/index/collectVedio")
    Flowable<BaseModel> getDoCollectVedio(@Body RequestBody body);    //收藏视频

    @POST("api/index/cancelCollect")
    Flowable<BaseModel> getCancelCollectVedio(@Body RequestBody body);    //取消收藏视频

    /**
     * This method is named getCollectVedio but posts to thumbsUp. Collecting goes through
     * getDoCollectVedio above, so match callers by path rather than by method name.
     */
    @POST("api/index/thumbsUp")
    Flowable<BaseModel> getCollectVedio(@Body RequestBody body);    //视频点赞

    @GET("api/index/getOwnProducts")
    Flowable<OwnProducts> getOwnProducts(@QueryMap Map<String, String> data);    //商品首页选项卡

    /**
     * A GET that changes server state, carrying its inputs as query parameters and returning only
     * BaseModel.
     */
    @GET("api/index/topProductStatus")
    Flowable<BaseModel> getTopProductStatus(@QueryMap Map<String, String> data);    //推广宣传每日置顶累计推广次数

    @GET("api/index/getProductList")
    Flowable<ProductList> getProductList(@QueryMap Map<String, String> data);    //我的商品列表

    /**
     * This search returns CollectProductList, shared with the POST mineCollectProductList, while
     * searchProductByPage below uses the separate CollectProduct_List.
     */
    @GET("api/index/searchProduct")
    Flowable<CollectProductList> getSearchProduct(@QueryMap Map<String, String> data);    //商品搜索

    @GET("api/index/searchShop")
    Flowable<Shop> getSearchShop(@QueryMap Map<String, String> data);    //店铺搜索

    @GET("api/index/getProductDetail")
    Flowable<ProductDetail> getProductDetail(@QueryMap Map<String, String> data);    //商品详情

    @GET("api/index/getPromoteDictionary")
    Flowable<PromoteDictionary> getPromoteDictionary();    //商品推广筛选条件

    /**
     * Product filtering sends its criteria as a query map and decodes the result into IndexAll.
     */
    @GET("api/index/getIndexAll")
    Flowable<IndexAll> getIndexAll(@QueryMap Map<String, String> data);    //筛选商品

    /**
     * Deleting a product and toggling its status are GETs with query maps, and both reply with
     * BaseModel.
     */
    @GET("api/index/delProduct")
    Flowable<BaseModel> getDelProduct(@QueryMap Map<String, String> data);    //删除产品

    @GET("api/index/updateProductStatus")
    Flowable<BaseModel> getUpdateProductStatus(@QueryMap Map<String, String> data);    //推广宣传产品上下架

    @GET("api/news/readNew")
    Flowable<BaseModel> getRead(@QueryMap Map<String, String> data);    //头条已读

    /**
     * The red and grey product dictionaries take no arguments and come back as two separate types,
     * FabricProductDictionary and GreyProductDictionary.
     */
    @GET("api/index/getFabricProductDictionary")
    Flowable<FabricProductDictionary> getFabricProductDictionary();    //红色商品筛选

    @GET("api/index/getGreyProductDictionary")
    Flowable<GreyProductDictionary> getGreyProductDictionary();    //灰色商品筛选

    /**
     * Both product-publishing calls below force application/json on the body and return only
     * BaseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/product/pushFabricProduct")
    Flowable<BaseModel> getPushFabricProduct(@Body RequestBody body);    //上架红色商品提交信息

    @Headers("Content-Type: application/json")
    @POST("api/product/pushGrayFabricProduct")
    Flowable<BaseModel> getPushGrayFabricProduct(@Body RequestBody body);    //上架灰色商品提交信息

    /**
     * The promotion list and promotion search decode into the same PopularizeList, so one adapter
     * can show either result.
     */
    @GET("api/index/getPopularize")
    Flowable<PopularizeList> getPopularize(@QueryMap Map<String, String> data);    //推广

    @GET("api/index/searchPopularize")
    Flowable<PopularizeList> getSearchPopularize(@QueryMap Map<String, String> data);    //推广信息搜索

    /**
     * Publishing posts JSON to an inforManager path, even though the other promotion calls around
     * it are index GETs.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/pushPopularize")
    Flowable<BaseModel> getPushPopularize(@Body RequestBody body);    //词条发布提交


    /**
     * Paged search and by-type listing both decode into CollectProduct_List. That type is distinct
     * from CollectProductList despite the similar name.
     */
    @GET("api/index/searchProductByPage")
    Flowable<CollectProduct_List> getSearchProductByPage(@QueryMap Map<String, String> data);    //商品搜索，商品类型搜索，分布加载

    @GET("api/index/getShopProductsByType")
    Flowable<CollectProduct_List> getShopProductsByType(@QueryMap Map<String, String> data);    //商品搜索，商品类型搜索，分布加载商品类型


    /**
     * Raising, lowering and deleting a video are all GETs with query maps that change server state
     * and return BaseModel.
     */
    @GET("api/video/upVideo")
    Flowable<BaseModel> getUpVideo(@QueryMap Map<String, String> data);   //上架视频

    @GET("api/video/downVideo")
    Flowable<BaseModel> getDownVideo(@QueryMap Map<String, String> data);   //下架视频

    @GET("api/video/deleteVideo")
    Flowable<BaseModel> getDeleteVideo(@QueryMap Map<String, String> data);   //宣传视频、商品首页删除视频

    /**
     * The promotion video list decodes into VideoLists, a different type from VideoList, which the
     * collected-video call returns.
     */
    @GET("api/video/getVideoList")
    Flowable<VideoLists> getVideoList(@QueryMap Map<String, String> data);   //宣传视频推广

    /**
     * Video publishing posts JSON to an inforManager path and, like pushPopularize, returns only
     * BaseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inforManager/pushVideo")
    Flowable<BaseModel> getPushVideo(@Body RequestBody body);    //视频发布提交

    /**
     * Headline search decodes into Headlines, not the Headline type used by getHeadline.
     */
    @GET("api/index/searchHeadline")
    Flowable<Headlines> getSearchHeadline(@QueryMap Map<String, String> data);   //头条搜素


    // ################################消息相关##################################
    @Headers("Content-Type: application/json")
    @POST("api/applyBuyRequest/delApplyBuy")
    Flowable<BaseModel> getDelApplyBuy(@Body RequestBody body);    //删除求购

    /**
     * Both buy-request calls in this group force application/json and reply only with BaseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/applyBuyRequest/invalidApplyBuy")
    Flowable<BaseModel> getInvalidApplyBuy(@Body RequestBody body);    //采购大厅-无效订单

    /**
     * Reading the notification settings is a GET that returns NofitySet, while saving them is the
     * POST below, which needs a caller-built body and returns BaseModel.
     */
    @GET("api/news/getNofitySet")
    Flowable<NofitySet> getNofitySet(@QueryMap Map<String, String> data);       //获取消息通知设置

    @POST("api/news/nofitySet")
    Flowable<BaseModel> setNofitySet(@Body RequestBody body);       //保存消息通知设置


}
