/*
 * Declares the callback form of the app's server requests. Every method returns void and hands its
 * outcome to the ActionCallbackListener given as its last parameter: a typed payload through
 * onSuccess, or an error event string and message through onFailure. The payload types follow the
 * ApiResponse payloads of StartApi; for example, LOOMDATA_Action and LOOMDATA_API both carry
 * LoomData, and Home_5_2_Action matches JKHOME_5_2_API with home. Most inputs, including ids,
 * dates, sort types and page indexes, are plain Strings, so the compiler checks only how many
 * there are and where they sit.
 */
package com.evvodex.industry.core.dao;

import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.Abnormal;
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
 * Every method returns void, so a caller gets its data only inside the listener's onSuccess and
 * not from the call itself. GETWEAVELISTS_Action is overloaded: the form with only a listener
 * delivers OpenStatus, and the form with product, loom and order ids delivers a list of
 * ShaftDetailRecordList. Several methods come in a plain form and a 38-suffixed form, and some of
 * those pairs have identical parameter types, so only the name picks the one called.
 */
public interface StartAction {
    /**
     * The user name comes before the app version. A JkUser goes to the listener.
     */
    void TOKEDLOG_Action(String userName, String version, final ActionCallbackListener<JkUser> listener);
//    首页
    void GETHOME_Action(String Token, final ActionCallbackListener<SzhomeInfo> listener);

    //  公司Id
    void CompanyIds_Action(String UserId, final ActionCallbackListener<TestData> listener);
    //  生产状态
    void GETWEAVELISTS_Action(final ActionCallbackListener<OpenStatus> listener);


//    生产
void WeaveOrderLoomOutputList_Action(final String companyId, final String weightRatio, final String productId,final String flag, final ActionCallbackListener<List<WeaveOrderLoomOutputList>> listener);
//    订单编织
    void WeaveOrderList_Action(final String companyId, final String completeStatus, final String pageIndex, final String pageSize,final String customerName, final String orderCode, final String productName,final ActionCallbackListener<List<WeaveOrderList>> listener);
//    卷轴状态
    void GETWEAVELISTS_Action(final String productId, final String loomId, final String orderId, final ActionCallbackListener<List<ShaftDetailRecordList>> listener);

    //编织列表具体卷轴
    void GETWEAVELIST_Action(String productId, String orderId, final ActionCallbackListener<List<LoomUpperShaftList>> listener);
    //订单详情
    void GETWEAVE_Action(String productId, String orderId, final ActionCallbackListener<OrderDetailInfor> listener);
    /**
     * Four String inputs, like SumData_Action and DetailDatas_Action. This one delivers a Yield.
     */
    void LOOMDXIAOLV_Action38(String BegDate, String WorkShopId, String CompanyId, String DateType,final  ActionCallbackListener<Yield> listener);
    //    停机
    void WORKSHOPDE1_Action(String loomId, String groupId, String startTime,String endTime, final ActionCallbackListener<StopNum> listener);
    //    人员列表
    void EmpList_Action(String companyId, final ActionCallbackListener<List<Emp>> listener);
    //    更新月准考
    void EmpSalary_Action(String companyId, String empName, String yearMonth,String day,String sortType, final ActionCallbackListener<List<EmpSalary>> listener);
    //        停机历史详情
     void DeviceDetail_Action(String workshopId, String userId, JSONArray loomIds, final ActionCallbackListener<List<DeviceDetail>> listener);
     /**
      * Same shape as DeviceDetail_Action, except that the second String is a group id where that
      * method takes a user id. Both take the loom ids as a JSONArray and deliver a list of
      * DeviceDetail. Passing a user id here still compiles, so the name alone decides which id is
      * expected. The matching request is DeviceDetail_API38, which takes the same workshop, group
      * and loom-id inputs.
      */
     void DeviceDetail_Action38(String workshopId, String groupId, JSONArray loomIds, final ActionCallbackListener<List<DeviceDetail>> listener);

//    获取实际纬密
    void Content_Action(String companyId, String completeStatus, String content, String contentType,String pageIndex,String pageSize, final ActionCallbackListener<List<String>> listener);

    //统计
    void SumInfo_Action(String companyId,String showType,String qdate, final ActionCallbackListener<List<SumInfo>> listener);
    //    异常
 void ListbyEfficiency_Action(String workshopId,String searchType, final ActionCallbackListener<Abnormal> listener);

    //    用量
 void CompanyUnitCoefficient_Action(String companyId,String startDate,String endDate,String unitCode, final ActionCallbackListener<Nutli> listener);

    /**
     * Takes four String inputs like LOOMDXIAOLV_Action38 but delivers a YieldData.
     */
    void SumData_Action(String CompanyId, String GroupName, String YearMonth, String Day, final ActionCallbackListener<YieldData> listener);
    //按织机状态
    void LoomState_Action(String CompanyId, String WorkShopId, String EmpCard, String SortType, JSONArray ShowAttrs,String LoomId, final ActionCallbackListener<List<Loomstate>> listener);
    //查询瑕疵
    void DetailDatas_Action(String companyCode, String checkUser, String pageIndex, String crDate, final ActionCallbackListener<DetailDatas> listener);

    //    机台状态统计
    void GETLOOMDATA_Action38(String LoomGroupId, String Type, final String WorkShopId,final ActionCallbackListener<List<EquipmentDate>> listener);

    //    厂区
    void GetWorkShopTree_Action(String UserId, final ActionCallbackListener<List<WorkshopList>> listener);
/**
 * Has the same signature as GetWorkShopTree_Action: one user id, and a list of WorkshopList for
 * the listener. Only the name separates the two. StartApi mirrors this with WORKSHOPTREE38_API and
 * WORKSHOPTREE_API, which also share one parameter list and one return type.
 */
void GetWorkShopTree_Action38(String UserId, final ActionCallbackListener<List<WorkshopList>> listener);
    /**
     * Takes the same arguments as LOOMDATA_Action.
     */
    void LOOMDATA_Action38(String BegDate, String LoomGroupId, String LoomId, String Status,final ActionCallbackListener<LoomData> listener);
    //    机台数据
    void LOOMDATA_Action(String BegDate, String LoomGroupId, String LoomId, String Status,final ActionCallbackListener<LoomData> listener);
    //    高机效排行
    void GetLOOMGROUPXL_Action38(String WorkShopId, String SearchType, final ActionCallbackListener<List<Efficiency>> listener);
/**
 * Takes company, workshop and date Strings in that order and delivers YieldDayDate elements, like
 * PRODUCTDAYDATAS_API38. FlawOutputDays_Action also takes three Strings, but its listener expects
 * FlawOutput elements, so the listener's type parameter is the only compile-time check on which of
 * the two is meant.
 */
void PRODUCTDAYDATAS_Action38(String CompanyId, String WorkShopId, final String Date,final ActionCallbackListener<List<YieldDayDate>> listener);

    //停机状态
    void StopList_Action(String WorkShopId,String LoomId, String StartDate, String EndDate, final ActionCallbackListener<StopDate> listener);

    //    车间
    void WORJSHOP_Action(String UserId, final ActionCallbackListener<DeviceList> listener);
    //    验布
    void InspectOutput_Action(String companyCode,final String checkUser, final ActionCallbackListener<InspectOutput> listener);

    //    获取验证码
    void getCode_Action(String userName, String code, final String sysName, final ActionCallbackListener<Object> listener);

    /**
     * All four inputs are strings, the last the record date crDate. Passing them out of order still
     * compiles.
     */
    void ProductdateilDatas_Action(String companyCode, String productId, String pageIndex, String crDate,final ActionCallbackListener<DetailDatas> listener);
    //    验布
    void Productouts_Action(String companyCode,String productId, final ActionCallbackListener<InspectOutput> listener);

    /**
     * Takes no request inputs, so whatever it fetches cannot be narrowed by company, user or
     * workshop from here. The listener receives an Open, the same payload type that USECK_API
     * wraps in its ApiResponse.
     */
    void USECK_Action(final ActionCallbackListener<Open> listener);

    //    瑕疵
    void FlawOutputDays_Action(String companyCode,String productId, final String dateType,final ActionCallbackListener<List<FlawOutput>> listener);

    //    曲线
    void Flaw_Action(String companyCode, String checkUser, final String dateType, final ActionCallbackListener<List<FlawOutput>> listener);

//机台详情
    void DateilMessages_Action(String companyCode, String reelRecordId, final ActionCallbackListener<DateilMessages> listener);

    /**
     * No check-user parameter, unlike Curves_Action just below.
     */
    void MeterCurve_Action(String companyCode, String dateType, final ActionCallbackListener<List<MeterCurve>> listener);

    /**
     * Adds a check user to the inputs of MeterCurve_Action. Both deliver MeterCurve lists.
     */
    void Curves_Action(String companyCode, String checkUser, final String dateType, final ActionCallbackListener<List<MeterCurve>> listener);

    //    租织机曲线
    void OutCurves_Action(String companyCode, String productId, final String dateType, final ActionCallbackListener<List<MeterCurve>> listener);

    //    生产曲线
    void OutPut_Action(String companyCode, final String dateType, final ActionCallbackListener<List<OutPut>> listener);

    //    排产页面
    void PrechingPage_Action(String companyId, final ActionCallbackListener<PrechingPage> listener);

    //    车间统计
    void WORKSHOPDE_Action(String userId, String workshopId, final String groupId,final ActionCallbackListener<List<Equipment>> listener);
    /**
     * The only filter besides the company is the date type.
     */
    void Product_Action(String companyCode, final String dateType,final ActionCallbackListener<List<productNames>> listener);

    //    车间
    void WORJSHOP_Action38(String workshopId, final ActionCallbackListener<List<ablist>> listener);
//    未检卷
    void LoomNotClockList_Action(String companyId,final  ActionCallbackListener<List<LoomNotClockList>> listener);

    /**
     * Identical in parameter order (user, workshop, group) and payload (a list of Equipment) to
     * WORKSHOPDE_Action. Only the 38 suffix tells them apart, just as WORKSHOPDE_API and
     * WORKSHOPDE_API38 differ only by name in StartApi.
     */
    void WORKSHOPDE_Action38(String userId,String workshopId, final String groupId,final ActionCallbackListener<List<Equipment>> listener);

    //    按织机分组
    void LoomsStatusbyGroup_Action(String workshopId, int pageIndex, int pageSize, final ActionCallbackListener<List<StateGroup>> listener);

    /**
     * Takes company id, completion status, product id and flag, the same names and order as
     * WEAVEORDERDETA_API, and delivers one WeaveOrderDetailInfor. WeaveOrderLoomOutputList_Action
     * also takes four Strings ending in product id and flag, but its second is a weight ratio and
     * it delivers a list. The two differ only in name and listener type.
     */
    void getWeavingOrder_Action(String companyId,String completeStatus,String productId,String flag,final ActionCallbackListener<WeaveOrderDetailInfor> listener);

    /**
     * The second parameter is the loom group id, and the date type follows it.
     */
    void LOOMDATAs_Action38(String workshopId,String loomGroupId, String dateType, final ActionCallbackListener<List<LoomListDate>> listener);

    //    机台检验打卡列表
    void LoomClockRecordList_Action(String companyId, String sortType, final ActionCallbackListener<List<LoomClockRecordList>> listener);

    //    查询机台打卡
    void LoomDetailInforLoomClockRecordList_Action(String companyId, String loomId, String pageIndex, String pageSize, final ActionCallbackListener<List<LoomClockRecordListandinfo>> listener);

//    新手机端登陆
    void loginByApp_Action(final String userId,
                           final String password,
                           final String deviceCode,
                           final String version,
                           final String platform,
                           final String pushToken,
                           final String name,
                           final String source,
                           final ActionCallbackListener<AppUser> listener);
/**
 * Takes a user name and device id and delivers an AppUser, the same payload as loginByApp_Action.
 * In StartApi the matching ISBIND_API is the only method that both returns an ApiResponse and
 * takes a listener.
 */
void isBind_Action(String userName, String deviceId, final ActionCallbackListener<AppUser> listener);
     /**
      * Takes a workshop, a product, a date and a date type, and delivers ByDate elements.
      */
     void GETLOOMEOTBD_Action(String WorkShopId, String ProductId, String  Date, String DateType, final ActionCallbackListener<List<ByDate>> listener);

    /**
     * Delivers one shangzhou object for the loom.
     */
    void SHANGZHOUINFO_Action(String loomId, final ActionCallbackListener<shangzhou> listener);
     /**
      * Takes eight Strings and no company id, unlike WeaveOrderList_Action. Here the paging values
      * come last, after product code and factory code, while WeaveOrderList_Action puts page index
      * and size right after the completion status. Moving a call between the two therefore needs
      * the arguments reordered, and the compiler will not flag a mistake.
      */
     void GETCOMPANY_Action(String completeStatus, String customerName, String orderCode,String productName, final String productCode,final String factoryCode,final String pageIndex,final String pageSize,final ActionCallbackListener<List<weaveOrderLists>> listener);

    /**
     * Takes no inputs and delivers a list of ProductList, matching GETCPLIST_API.
     */
    void GETCPLIST_Action(final ActionCallbackListener<List<ProductList>> listener);
    /**
     * Takes no inputs and delivers a list of OApic, the payload of OAHOMEPIC_API.
     */
    void getOAHomePic_Action(final ActionCallbackListener<List<OApic>> listener);
  /**
   * The name differs from GetLOOMGROUPXL_Action38 only by the "s". This one adds the loom group,
   * type, sort type and shift id.
   */
  void GetsLOOMGROUPXL_Action38(String WorkShopId, String LoomGroupId,String Type,String SortType,String SearchType,String ShiftId, final ActionCallbackListener<List<Efficiency>> listener);
    /**
     * Takes no inputs and delivers a home object, matching JKHOME_5_2_API. It is a separate call
     * from GETHOME_Action, which takes a token and delivers SzhomeInfo.
     */
    void Home_5_2_Action(final ActionCallbackListener<home> listener);

    /**
     * Five strings, the first the company id. The order must match callers exactly.
     */
    void  CompanyWeaveOrder_Action(String  companyId,String  content,String  contentType,String  pageIndex,String  pageSize, final ActionCallbackListener<List<String>> listener);

    /**
     * A single loom id is the only input, and a LoomStatus is delivered.
     */
    void GELOOMSTATUS_Action(String loomId, final ActionCallbackListener<LoomStatus> listener);

    /**
     * A single company id is the only input, and a HomeDate is delivered.
     */
    void IndexInfor_Action(String companyId, final ActionCallbackListener<HomeDate> listener);


}
