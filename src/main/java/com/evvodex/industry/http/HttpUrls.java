/*
 * Holds the server base addresses and the endpoint paths the app calls. Fields whose names contain
 * HOST or _TEXT, plus PIC_URL, are full https addresses. The other non-empty values are paths
 * starting with a slash, so a usable URL is a base followed by a path, because OkHttp's
 * Request.Builder needs an absolute http or https URL. Final fields are compile-time constants
 * that Java copies into each class that uses them, so changing one means recompiling its users.
 * Non-final fields can be reassigned at run time, and later readers see the new value.
 */
package com.evvodex.industry.http;

/**
 * Http URL
 */
public class HttpUrls {

    /**
     * Non-final, so the base can be swapped at run time. JK_Order_HOST holds the same address as
     * JKHOST38, and JK_Perching_HOST the same as JKYBHOST, but reassigning one does not change its
     * twin.
     */
    public static String JK_Order_HOST= "https://portal.example/api";
    public static String JK_Perching_HOST= "https://portal.example/wahs";

    /**
     * Ends with a slash so a stored file name can be appended directly. Being final, it is fixed
     * at compile time.
     */
    public static final String PIC_URL = "https://portal.example/fzq/files/";
    /**
     * A path only, so it needs one of the base addresses in front before it can be requested.
     */
    public static final String JKHOME_5_2="/datacenter/getindex_5_2";//监控首页

    /**
     * Base for the /fzq/api service. Which paths are joined to it is decided where the URL is
     * built, not here.
     */
    public static String HOST = "https://portal.example/fzq/api";
    public static String JKHOST38 = "https://portal.example/api";
    /**
     * H5_HOSTXH and H5HOSTXH hold the same page address, yet they are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String H5_HOSTXH = "https://portal.example/fzq/fzqwechat/index.html";
    public static String H5HOSTXH = "https://portal.example/fzq/fzqwechat/index.html";
    /**
     * Like the two fields above, this points at an html page rather than at an API base.
     */
    public static String H5HOST = "https://portal.example/fzq/ui36/index.html";
    /**
     * HOSTHOME_TEXT and HOSTXH_TEXT share one value and can each be reassigned on its own.
     */
    public static String HOSTHOME_TEXT="https://store.example";
    public static String HOSTXH_TEXT="https://store.example";
    public static String JKYBHOST= "https://portal.example/wahs";


    /**
     * 监控模式相关URL
     */
    public static final String COMPANYWEAVEORDER_URL = "/yjdatacenter/getCompanyWeaveOrderAssociationContent";//公司纬编单数据关联情况
    public static final String COMPANYUNITCOEFFICIENT_URL = "/yjdatacenter/getCompanyUnitCoefficient";//公司生产单位与折算系数对照表
    public static final String GETLOOMEOTBD_URL = "/datacenter/getLoomExpectOverTimeByDate";//根据日期获取预计加班数据
    public static final String YJINDEXINFOR_URL = "/yjdatacenter/yjIndexInfor";//研究院模式获取首页信息
    public static final String GETWEAVEORDERLIST_URL = "/yjdatacenter/getWeaveOrderList_5_2";//获取坯布档案信息
    public static final String WEAVEORDERLIST_URL = "/yjdatacenter/getWeaveOrderLoomOutputList";//获取纬编单上机信息
    public static final String WEAVEORDERDETA_URL = "/yjdatacenter/getWeaveOrderDetailInfor";//获取眼镜头二级界面，纬编单详情信息
    public static final String GETLOOMCLOCKRECORDLIST_URL= "/yjdatacenter/getLoomClockRecordList";//机台打卡记录列表
    public static final String GETLOOMCLOCKRECORDLISTANDINFO_URL= "/yjdatacenter/getLoomDetailInforLoomClockRecordList";//根据坯布编号查询上机机台详情以及打卡记录信息
    public static final String GETLOOMNOTCLOCKLIST_URL = "/yjdatacenter/getLoomNotClockList";//根据用户id获取机台打卡情形列表
    public static final String SHANGZHOUINFO="/datacenter/getloomshangzhouinfor";
    //************研究院****************
    //车间机台接口
    public static final String WORKSHOPDE_URL = "";//查看车间详情
    public static final String WORJSHOP_URL = "";//查看车间
    public static final String DeviceDetail_URL = "";//查看设备详情
    public static final String LOOMDATAs_URL = "/datacenter/getloomdaydata";//车间机台详情

    //*************人员口******************
    public static final String EMPLIST_URL = "/dc_yj/getemplist";//获取车间人员列表
    public static final String EMPSALARY_URL = "/dc_yj/getempsalary";//获取车间人员工资


    /**
     * 产能汇总页
     */
    public static final String SUMINFO_URL = "/dc_yj/get_sum_info";//产能汇总
    public static final String LOOMSTATE_URL = "/dc_yj/getloomstate";//机台开关机运行情况获取
    public static final String TINGJITU_URL = "/datacenter/getloomstopmapdata";//停机报警图形展示
    /**
     * From here through PRECHINGPAGE_URL the /checkstoreMonitorService paths are non-final, unlike
     * the groups around them, so any of them can be redirected at run time.
     */
    public static String FLAW_URL = "/checkstoreMonitorService/getinspectFlawOutput";//验布部门检验疵点点数分布
    public static String INSPECTOUTPUT_URL="/checkstoreMonitorService/getinspectOutput";//根据坯布编号获取验布部门检验数据
    public static String CURVES_URL= "/checkstoreMonitorService/getinspectMetterCurves";//验布部门检验码数分布
    public static String DETAILDATAS_URL="/checkstoreMonitorService/getdetailDatas";//根据坯布编号获取验布部门检验每卷详情
    public static String DATEILMESSAGES_URL = "/checkstoreMonitorService/getdateilmessages";//根据单个检验单编号获取检验详情
    public static String FLAWOUTPUTDAYS_URL="/checkstoreMonitorService/getproductTypeFlawOutputDays";//检验数据汇总
    public static String OUTCURVES_URL = "/checkstoreMonitorService/getproductOutCurves";//根据产品查询分布走势
    public static String PRODUCTOUTS_URL = "/checkstoreMonitorService/getproductouts";//检验各机台
    public static String PRODUCTDATEILDATAS_URL="/checkstoreMonitorService/getproductdateilDatas";//根据产品名称获取产品类别详情信息
    public static String YBOUTPUT_URL = "/checkstoreMonitorService/getoutput";//验布缸次产量分布
    public static String YBPRODUCT_URL = "/checkstoreMonitorService/getproductNames";//查询已有的产品名称
    public static String METERCURVE_URL = "/checkstoreMonitorService/getmeterCurve";//获取验布工序平均米数信息

    public static String PRECHINGPAGE_URL = "/checkstoreMonitorService/getprechingPage";//获取坯布编号，产品名称信息


    public static final String WORKSHOPDE_URL38 = "/datacenter/getloomlist";//查看车间详情
    public static final String WORJSHOP_URL38 = "/datacenter/getworkshopstatusnum";//查看车间
    public static final String PRODUCTDAYDATAS_URL38 = "/datacenter/getproductdaydata";//车间机台详情
    public static final String DeviceDetail_URL38 = "/datacenter/getloomstate_4_5";//查看设备详情
    public static final String GetWorkShopTree_URL38 = "/datacenter/getworkshoplist";//获取车间信息
    public static final String GetLOOMGROUPXL_URL38 = "/datacenter/getloomgroupxiaolv";//获取单个车间中机台组的效率信息接口
    public static final String GetsLOOMGROUPXL_URL38 = "/datacenter/getloomxiaolv";//获取单个机台的效率信息
    /**
     * LOOMDATA_URL38 and LOOMDATA_URL hold the identical path, so both must be edited to move that
     * endpoint everywhere.
     */
    public static final String LOOMDATA_URL38 = "/datacenter/getloomtodaydata_4_6";//获取机台详情（号指针、开机率、整经单信息）
    public static final String LOOMDATA_URL = "/datacenter/getloomtodaydata_4_6";//获取机台详情（号指针、开机率、整经单信息）
    public static final String GETLOOMDATA_URL38 = "/datacenter/getloomstopstatusdata";//获取机台停机信息
    public static final String STOPLIST_URL = "/datacenter/getloomstoplist";//机台停机列表

    //************研究院****************
    //车间机台接口
    public static final String LOOMDXIAOLV_URL38 = "/datacenter/getteamdata";//机台小（效率）


    /**
     * Non-final, like the inspection paths above.
     */
    public static  String COMPANYIDS_URL= "/checkstoreMonitorService/getcompanyids";//公司
    /**
     * CONTNET_URL ends in the same segment as COMPANYWEAVEORDER_URL, but one sits under
     * /datacenter and the other under /yjdatacenter, so they address different endpoints.
     */
    public static final String CONTNET_URL = "/datacenter/getCompanyWeaveOrderAssociationContent";
    public static final String GETCOMPANY_URL = "/datacenter/getCompanyWeaveOrderList";//可以选择的公司列表

    public static final String GETCOMPANYPRDUCTLIST = "/datacenter/getCompanyProductList";//查看公司下的产品信息
    public static final String GETWEAVELIST_URL = "/datacenter/getOrderDetailLoomUpperShaftList";//获取每台上机纬编单信息
    public static final String GETWEAVELISTS_URL = "/datacenter/getOrderDetailLoomUpperShaftDetailRecordList";//获取单台机台上机纬编单信息
    public static final String GETWEAVE_URL = "/datacenter/getWeaveOrderDetailInfor";//纬编单详情信息

    /**
     * A path only, like LOGIN_URL below. The host it is sent to is chosen where the URL is
     * assembled.
     */
    public static final String TOKEDLOG_URL="/productionmonitor/login";//保存token

    public static final String GETLOOMBYGROUP="/datacenter/getgrouploomsstatusbygroup";//获取机台信息通过组

    public static final String USECK_URL="/storeMonitor/getcompanybyid";//仓库详情
    //用户 登录注册模块URL
    public static final String LOGIN_URL = "/user/login";

    public static final String GETLOOMBYXL="/datacenter/getgrouploomslistbyefficiency";//按效率获取机台信息

    public static final String IsBinding_URL="/user/loginout";//解绑



    public static final String SUMDATA_URL = "/dc_yj/getsumdata";//停机时间、停机次数、减码、扣分、停机时间

    //****************************************************************************************************
    public static final String GELOOMSTATUS="/uppershaft/getLoomStatus";//获取机台信息通过组机台状态分布
    public static final String GETHOMEINFO="/uppershaft/getHomeInfor";//获取在线用户数量，纬编单数量，机台数量
    public static final String GETORDSTATUS_URL="/datacenter/checkCompanyOrderOperationOpenStatus";//接口 公司的纬编单操作功能是否开启

    //*********************************************************************************************************
    public static final String OAHOME_POSTER_URL="/ad/GetAdDCList";
    public static final String Code_URL="/user/sendsms_new";
}
