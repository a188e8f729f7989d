package com.evvodex.industry.api.dao;

import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.model.ApiResponse;
import com.evvodex.industry.model.AppUser;
import com.evvodex.industry.model.ByDate;
import com.evvodex.industry.model.DateilMessages;
import com.evvodex.industry.model.DetailDatas;
import com.evvodex.industry.model.DeviceDetail;
import com.evvodex.industry.model.DeviceList;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.industry.model.Emp;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.model.Equipment;
import com.evvodex.industry.model.EquipmentDate;
import com.evvodex.industry.model.FlawOutput;
import com.evvodex.industry.model.HomeDate;
import com.evvodex.industry.model.InspectOutput;
import com.evvodex.industry.model.JkUser;
import com.evvodex.industry.model.LoomClockRecordList;
import com.evvodex.industry.model.LoomClockRecordListandinfo;
import com.evvodex.industry.model.LoomData;
import com.evvodex.industry.model.LoomListDate;
import com.evvodex.industry.model.LoomNotClockList;
import com.evvodex.industry.model.LoomStatus;
import com.evvodex.industry.model.LoomUpperShaftList;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.model.MeterCurve;
import com.evvodex.industry.model.Nutli;
import com.evvodex.industry.model.OApic;
import com.evvodex.industry.model.Open;
import com.evvodex.industry.model.OpenStatus;
import com.evvodex.industry.model.OrderDetailInfor;
import com.evvodex.industry.model.OutPut;
import com.evvodex.industry.model.PrechingPage;
import com.evvodex.industry.model.ProductList;
import com.evvodex.industry.model.ShaftDetailRecordList;
import com.evvodex.industry.model.StateGroup;
import com.evvodex.industry.model.StopDate;
import com.evvodex.industry.model.StopNum;
import com.evvodex.industry.model.SumInfo;
import com.evvodex.industry.model.SzhomeInfo;
import com.evvodex.industry.model.TestData;
import com.evvodex.industry.model.WeaveOrderDetailInfor;
import com.evvodex.industry.model.WeaveOrderList;
import com.evvodex.industry.model.WeaveOrderLoomOutputList;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.Yield;
import com.evvodex.industry.model.YieldData;
import com.evvodex.industry.model.YieldDayDate;
import com.evvodex.industry.model.ablist;
import com.evvodex.industry.model.home;
import com.evvodex.industry.model.productNames;
import com.evvodex.industry.model.shangzhou;
import com.evvodex.industry.model.weaveOrderLists;

import java.util.List;

import org.json.JSONArray;

/**
 * Synchronous side of the API: each method returns its ApiResponse directly instead of through a
 * callback. Some names are overloaded (GETWEAVELISTS_API, WEAVEORDERLIST_API), so the argument
 * list decides which method is called. Dates travel as plain strings.
 */
public interface StartApi {
     /**
      * The user name comes first and the app version second. Both are String, so swapping them
      * still compiles.
      */
     ApiResponse<JkUser> TOKEDLOG_API(String UserName, String Version);
    //    首页
    ApiResponse<SzhomeInfo> GETHOME_API(String CompanyId);
    //  生产状态
    ApiResponse<OpenStatus> GETWEAVELISTS_API();
    //  公司Id
    ApiResponse<TestData> COMPANYIDS_API(String UserId);
    //    首页
    ApiResponse<home> JKHOME_5_2_API();
    //编织
    ApiResponse<List<ShaftDetailRecordList>> GETWEAVELISTS_API(String productId, String loomId, String orderId);
    //  是否绑定手机
    ApiResponse<AppUser> ISBIND_API(String userName, String deviceId, final ActionCallbackListener<AppUser> listener);
    // 新手机端登陆
    ApiResponse<AppUser> LOGINBYAPP_API(String userName, String password, String deviceId, String appVersion, String platform, String pushToken, String clientType, String channel);
    //    订单列表
    ApiResponse<List<WeaveOrderLoomOutputList>> WEAVEORDERLIST_API(String companyId, String weightRatio, String productId, String flag);
    //  首页验证码
    ApiResponse<Object> CODE_API(String userName, String code, String sysName);
    //卷轴
    ApiResponse<List<LoomUpperShaftList>> GETWEAVELIST_API(String productId, String orderId);
    //订单详情
    ApiResponse<OrderDetailInfor> GETWEAVE_API(String productId, String orderId);
    //  机台数据
    ApiResponse<LoomData> LOOMDATA_API(String BegDate, String LoomGroupId, String LoomId, String Status);
    //  机台状态数据
    ApiResponse<LoomStatus> GELOOMSTATUS_API(String LoomId);
    //产品名称
    ApiResponse<List<ProductList>> GETCPLIST_API();
    //  机台列表
    ApiResponse<DeviceList> WORJSHOP_API(String UserId);
    //统计
    ApiResponse<List<SumInfo>> SUMINFO_API(String companyId, String showType, String qdate);
    //   车间
    ApiResponse<List<ablist>> WORJSHOP_API38(String WorkshopId);
    //排产页面
    ApiResponse<PrechingPage> PRECHINGPAGE_API(String CompanyId);
    //未检卷
    ApiResponse<List<LoomNotClockList>> GETLOOMNOTCLOCKLIST_API(String companyId);
    //     效率排行
    ApiResponse<Abnormal> LOOMBYXL_API(String WorkshopId, String SearchType);
    //生产曲线
    ApiResponse<List<OutPut>> OUTPUT_API(String CompanyCode, String DateType);
    //    按织机分组
    ApiResponse<List<StateGroup>> LOOMBYGROUP_API(String WorkshopId, int PageIndex, int PageSize);
    //    厂区统计
    ApiResponse<DateilMessages> DATEILMESSAGES_API(String CompanyCode, String ReelRecordId);
    /**
     * Takes a check user, unlike METERCURVE_API below. Both return the same MeterCurve element
     * type.
     */
    ApiResponse<List<MeterCurve>> CURVES_API(String CompanyCode, String CheckUser, String DateType);
    /**
     * Has no check-user parameter, unlike CURVES_API above.
     */
    ApiResponse<List<MeterCurve>> METERCURVE_API(String CompanyCode, String DateType);
    //    瑕疵
    ApiResponse<List<FlawOutput>> FLAWOUTPUTDAYS_API(String CompanyCode, String ProductId, String DateType);
    /**
     * Has the same parameter types as FLAWOUTPUTDAYS_API above, but returns YieldDayDate elements, so
     * the two cannot be swapped.
     */
    ApiResponse<List<YieldDayDate>> PRODUCTDAYDATAS_API38(String CompanyId, String WorkShopId, String Date);
    //验布总和
    ApiResponse<InspectOutput> INSPECTOUTPUT_API(String CompanyCode, String CheckUser);
    //   用量
    ApiResponse<Nutli> COMPANYUNITCOEFFICIENT_API(String companyId, String startDate, String endDate, String unittype);
    //曲线
    ApiResponse<List<FlawOutput>> FLAW_API(String CompanyCode, String CheckUser, String DateType);
    //    租织机曲线
    ApiResponse<List<MeterCurve>> OUTCURVES_API(String CompanyCode, String ProductId, String DateType);
    //    效率排行
    ApiResponse<List<Efficiency>> GetLOOMGROUPXL_API38(String WorkShopId, String SearchType);
    /**
     * The name differs from GetLOOMGROUPXL_API38 only by the "s". This one adds the loom group,
     * type, sort type and shift id strings. Both return Efficiency lists.
     */
    ApiResponse<List<Efficiency>> GetsLOOMGROUPXL_API38(String WorkShopId, String LoomGroupId, String Type, String SortType, String SearchType, String ShiftId);
    //    查询瑕疵
    ApiResponse<DetailDatas> DETAILDATAS_API(String CompanyCode, String CheckUser, String PageIndex, String CrDate);
    /**
     * Has four String parameters, like SUMDATA_API and DETAILDATAS_API. Only the name picks the
     * Yield payload.
     */
    ApiResponse<Yield> LOOMDXIAOLV_API38(String BegDate, String WorkShopId, String CompanyId, String DateType);
    /**
     * Has four String inputs like LOOMDXIAOLV_API38 but wraps a YieldData instead of a Yield.
     */
    ApiResponse<YieldData> SUMDATA_API(String CompanyId, String GroupName, String YearMonth, String Day);
    //按织机状态
    ApiResponse<List<Loomstate>> LOOMSTATE_API(String CompanyId, String WorkShopId, String EmpCard, String SortType, JSONArray ShowAttrs, String LoomId);
    //    机台状态统计
    ApiResponse<List<EquipmentDate>> GETLOOMDATA_API38(String LoomGroupId, String Type, String WorkShopId);
    //    温湿度
    ApiResponse<List<ByDate>> GETLOOMEOTBD_API(String WorkShopId, String ProductId, String Date, String DateType);
    //停机状态
    ApiResponse<StopDate> STOPLIST_API(String WorkShopId, String LoomId, String StartDate, String EndDate);
    //    更新月准考
    ApiResponse<List<EmpSalary>> EMPSALARY_API(String CompanyId, String EmpName, String YearMonth, String Day, String SortType);
    //    人员列表
    ApiResponse<List<Emp>> EMPLIST_API(String CompanyId);
    /**
     * Takes no arguments and returns a single Open object.
     */
    ApiResponse<Open> USECK_API();
    //    车间统计
    ApiResponse<List<Equipment>> WORKSHOPDE_API(String UserId, String WorkShopId, String GroupId);
    /**
     * Its signature is identical to WORKSHOPDE_API. Only the "38" suffix selects this method.
     */
    ApiResponse<List<Equipment>> WORKSHOPDE_API38(String UserId, String WorkShopId, String GroupId);
    //    停机
    ApiResponse<StopNum> WORKSHOPDE1_API(String LoomId, String GroupId, String StartDate, String EndDate);
    //    停机历史详情
    ApiResponse<List<DeviceDetail>> DeviceDetail_API(String WorkShopId, String UserId, JSONArray LoomIds);
    /**
     * Its signature is identical to DeviceDetail_API. The ids are passed as an org.json JSONArray,
     * not a joined string.
     */
    ApiResponse<List<DeviceDetail>> DeviceDetail_API38(String WorkShopId, String GroupId, JSONArray LoomIds);
    /**
     * Has the same parameter types and DetailDatas payload as DETAILDATAS_API, with a product id
     * where that takes the check user. The two are told apart only by name.
     */
    ApiResponse<DetailDatas> PRODUCTDATEILDATAS_API(String CompanyCode, String ProductId, String PageIndex, String CrDate);
    //    验布
    ApiResponse<InspectOutput> PRODUCTOUTS_API(String CompanyCode, String ProductId);
    //    通过车间查询产品
    ApiResponse<List<productNames>> YBPRODUCT_API(String CompanyCode, String DateType);
    /**
     * Its signature matches WORKSHOPTREE38_API, which puts "38" before "_API" rather than after
     * it.
     */
    ApiResponse<List<WorkshopList>> WORKSHOPTREE_API(String UserId);
    /**
     * Takes the same parameters as LOOMDATA_API. Both return LoomData.
     */
    ApiResponse<LoomData> LOOMDATA_API38(String BegDate, String LoomGroupId, String LoomId, String Status);
    /**
     * Takes a workshop, a loom group and a date type, and returns a list of LoomListDate.
     */
    ApiResponse<List<LoomListDate>> LOOMDATAs_API38(String WorkShopId, String LoomGroupId, String DateType);
    //    厂区
    ApiResponse<List<WorkshopList>> WORKSHOPTREE38_API(String UserId);

    /**
     * Needs only the company id to build the HomeDate payload.
     */
    ApiResponse<HomeDate> YJINDEXINFOR_API(String Companyid);

    //    获取实际纬密
    ApiResponse<List<String>> CONTNET_API(String companyId, String completeStatus, String content, String contentType, String pageindex, String pagesize);

    //    机台检验打卡列表
    ApiResponse<List<LoomClockRecordList>> GETLOOMCLOCKRECORDLIST_API(String companyId, String sortType);

    /**
     * Returns one shangzhou object, not a list.
     */
    ApiResponse<shangzhou> SHANGZHOUINFO_API(String loomId);

    //    查询机台检验列表不分页（选机台）
    ApiResponse<List<LoomClockRecordListandinfo>> GETLOOMCLOCKRECORDLISTANDINFO_API(String companyId, String loomId, String pageindex, String pagesize);

    /**
     * Takes no arguments and returns a list of OApic.
     */
    ApiResponse<List<OApic>> OAHOMEPIC_API();

    //    订单详情
    ApiResponse<WeaveOrderDetailInfor> WEAVEORDERDETA_API(String companyId, String completeStatus, String productId, String flag);

    /**
     * Overloads the four-argument WEAVEORDERLIST_API and returns WeaveOrderList elements instead.
     * Here the page index and size are strings, while LOOMBYGROUP_API takes ints.
     */
    ApiResponse<List<WeaveOrderList>> WEAVEORDERLIST_API(String companyId, String completeStatus, String pageindex, String pagesize, String customerName, String orderCode, String productName);

    /**
     * All eight parameters are String, so a change in their order still compiles. Keep callers in
     * step with this order. Paging arrives as strings.
     */
    ApiResponse<List<weaveOrderLists>> GETCOMPANY_API(String completeStatus, String customerName, String orderCode, String productName, String productCode, String factoryCode, String pageindex, String pagesize);

    //    产品用量
    ApiResponse<List<String>> COMPANYWEAVEORDER_API(String companyId, String content, String contentType, String pageindex, String pagesize);

}
