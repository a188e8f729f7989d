/*
 * Each method here turns one app query into one HTTP call. It fills an org.json JSONObject with
 * request keys, serializes it to a string, and passes it with a Gson TypeToken to the doPost of
 * the JKHttpClientManager or HttpClientManager singleton. The parsed ApiResponse comes back to the
 * caller unchanged. Methods up to WORJSHOP_API38 read the company id from the static
 * AppConstant.currAppAccount, so a user must be signed in before they run; from PRECHINGPAGE_API
 * on, the company id or code is an argument instead. Login, code, bind, token, banner and
 * USECK_API go through HttpClientManager, and the rest use JKHttpClientManager. Hosts come from
 * HttpUrls constants.
 */
package com.evvodex.industry.api.impl;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.evvodex.industry.api.dao.StartApi;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.http.HttpClientManager;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.http.JKHttpClientManager;
import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.model.ApiResponse;
import com.evvodex.industry.model.AppConstant;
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

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state between calls: every method builds its own JSONObject and TypeToken,
 * so concurrent calls share only the static AppConstant account they read from.
 */
public class StartApiImpl implements StartApi{
	
	Context context;
	/**
	 * Only stores the given Context; no client or connection is created here, so construction does
	 * no network work.
	 */
	public StartApiImpl(Context context){
		this.context= context;
	}
	
	//获取机台TM数据接接口
	public ApiResponse<LoomData> LOOMDATA_API(String begdate, String loomgid, String loomid, String status){
		// Body keys are companyid from the signed-in account plus begdate, loomgid, loomid and
		// status as passed. Android's JSONObject.put with a null value removes the key, so a null
		// argument is left out of the body rather than sent as JSON null; the same holds in every
		// method below.
		JSONObject object = new JSONObject();
		try{
			// AppConstant.currAppAccount and its current user are dereferenced without a check.
			// Calling before sign-in therefore throws NullPointerException, which the
			// JSONException catch below does not intercept, so it reaches the caller; the same
			// precondition applies to every method that reads the account.
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("begdate", begdate);
			object.put("loomgid", loomgid);
			object.put("loomid", loomid);
			object.put("status", status);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		// The anonymous TypeToken subclass keeps the full generic type ApiResponse<LoomData> at
		// runtime, which erasure would otherwise drop. This lets the client build LoomData objects
		// for the payload; each method below creates its own token for its own reply type in the
		// same way.
		Type token = new TypeToken<ApiResponse<LoomData>>(){}.getType();
		
        // The host and path are joined by plain string concatenation, so HttpUrls.HOSTHOME_TEXT
        // must not end with a slash or the URL gets a double slash. The reply is returned as
        // received, with no check of its status here.
        ApiResponse<LoomData> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomtodaydata_4_6", object.toString(), token);
		return response;
	}
	
	//机台状态接口
	public ApiResponse<LoomStatus> GELOOMSTATUS_API(String loomID){
		
		// The loom id goes out under the mixed-case key loomID, unlike the lowercase loomid sent
		// by the datacenter loom calls in this class. Key spelling therefore has to be kept
		// exactly as written when editing.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("loomID", loomID);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<LoomStatus>>(){}.getType();
		
        // This call uses the JKHOST38 host and its uppershaft service, whereas the TM-data call
        // above uses HOSTHOME_TEXT and datacenter.
        ApiResponse<LoomStatus> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/uppershaft/getLoomStatus", object.toString(), token);
		return response;
	}
	
	
	//机台TM数据
	public ApiResponse<LoomData> LOOMDATA_API38(String begdate, String loomgid, String loomid, String status){
		// Same body and URL as LOOMDATA_API.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("begdate", begdate);
			object.put("loomgid", loomgid);
			object.put("loomid", loomid);
			object.put("status", status);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<LoomData>>(){}.getType();
		
        // Despite the 38 suffix, this posts to HOSTHOME_TEXT like LOOMDATA_API. The two methods
        // keep separate copies of the body, so a change to one has to be repeated in the other to
        // keep them equal.
        ApiResponse<LoomData> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomtodaydata_4_6", object.toString(), token);
		return response;
	}
	
	//根据产品编号，产品名称获取机台产量，米数信息
	public ApiResponse<List<YieldDayDate>> PRODUCTDAYDATAS_API38(String proid, String proname, String begdate){
		// The query filters on both product id and product name plus begdate. Any of the three
		// passed as null is dropped from the body. The reply is a list of YieldDayDate records
		// from JKHOST38.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("proid", proid);
			object.put("proname", proname);
			object.put("begdate", begdate);

		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<YieldDayDate>>>(){}.getType();
		
        ApiResponse<List<YieldDayDate>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getproductdaydata", object.toString(), token);
		return response;
	}
	
	//机台列表趋势
	public ApiResponse<List<LoomListDate>> LOOMDATAs_API38(String workshopid,String loomgid,String datetype){
		// Besides the caller's workshopid, loomgid and datetype, the body carries fixed values:
		// type "1" and empty strings for sorttype and begdate. Callers of this method cannot
		// choose those three values.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("type", "1");
			object.put("workshopid", workshopid);
			object.put("loomgid", loomgid);
			object.put("datetype", datetype);
			object.put("sorttype", "");
			object.put("begdate", "");
			// The log call sits inside the try after every put, so it prints exactly the body that
			// doPost sends, under the tag tostring.
			Log.i("tostring", object.toString());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<LoomListDate>>>(){}.getType();
		
        ApiResponse<List<LoomListDate>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getloomdaydata", object.toString(), token);
		return response;
	}
	
	//机台小率
	public ApiResponse<Yield> LOOMDXIAOLV_API38(String begdate,String workshopid,String companyid,String datetype){
		// The body has three keys: the account's companyid, workshopid and datetype. The reply
		// from getteamdata is a single Yield object, not a list.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
			object.put("datetype", datetype);
			
			// As in LOOMDATAs_API38, the finished body is logged before sending, here under the
			// tag ttsong.
			Log.i("ttsong", object.toString());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<Yield>>(){}.getType();
		
        ApiResponse<Yield> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getteamdata", object.toString(), token);
		return response;
	}
	
	//上轴信息
	public ApiResponse<shangzhou> SHANGZHOUINFO_API(String loomid){
		// This is a single-loom lookup: companyid plus loomid, answered with one shangzhou object
		// from the HOSTHOME_TEXT datacenter.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("loomid", loomid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<shangzhou>>(){}.getType();
		
        ApiResponse<shangzhou> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomshangzhouinfor", object.toString(), token);
		return response;
	}
	/*
	 * 获取产品列表
	 */
	public ApiResponse<List<ProductList>> GETCPLIST_API(){
		// Only the company id is sent, so the product list always reflects the account currently
		// held in AppConstant. Switching accounts changes what the next call returns.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<ProductList>>>(){}.getType();
		
        ApiResponse<List<ProductList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getCompanyProductList", object.toString(), token);
		return response;
	}
	
	/*
	 * 首页的请求数据
	 */
	//首页
	public ApiResponse<SzhomeInfo> GETHOME_API(String date){
		// The date value is passed through as given, with no format check here, so the caller
		// decides its form. The reply is one SzhomeInfo object from the uppershaft service on
		// JKHOST38.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("date", date);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<SzhomeInfo>>(){}.getType();
		
        ApiResponse<SzhomeInfo> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/uppershaft/getHomeInfor", object.toString(), token);
		return response;
	}
	
	//机台运行列表
	public ApiResponse<List<EquipmentDate>> GETLOOMDATA_API38(String loomgid,String type,String workshopid){
		// Here type is a caller value, unlike LOOMDATAs_API38 where it is fixed at "1". Together
		// with loomgid and workshopid it narrows the stop-status data.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("loomgid", loomgid);
			object.put("type", type);
			object.put("workshopid", workshopid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<EquipmentDate>>>(){}.getType();
		
        ApiResponse<List<EquipmentDate>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getloomstopstatusdata", object.toString(), token);
		return response;
	}
	
	//根据用户编号获取车间树
	public ApiResponse<List<WorkshopList>> WORKSHOPTREE_API(String userid){

		// userid is put before companyid. JSON object members carry no order meaning, so the order
		// of these puts does not affect the request.
		JSONObject object = new JSONObject();
		try{
			object.put("userid", userid);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<WorkshopList>>>(){}.getType();
		
        // This is the same URL as WORKSHOPTREE38_API; the only body difference is the userid key
        // sent here.
        ApiResponse<List<WorkshopList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getworkshoplist", object.toString(), token);
		return response;
	}
	
	//车间树
	public ApiResponse<List<WorkshopList>> WORKSHOPTREE38_API(String userid) {
		// The body holds only companyid.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<WorkshopList>>>(){}.getType();
		
        ApiResponse<List<WorkshopList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getworkshoplist", object.toString(), token);
		return response;
	}
	
	//机台组小率
	public ApiResponse<List<Efficiency>> GetLOOMGROUPXL_API38(String workshopid,String searchtype){
		// This is the group-level efficiency query for one workshop and searchtype.
		// GetsLOOMGROUPXL_API38 below parses into the same List<Efficiency> type but posts to
		// getloomxiaolv with extra filters.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
			object.put("searchtype", searchtype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Efficiency>>>(){}.getType();
		
        ApiResponse<List<Efficiency>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getloomgroupxiaolv", object.toString(), token);
		return response;
	}
	
	//小率统计第二个接口
	public ApiResponse<List<Efficiency>> GetsLOOMGROUPXL_API38(String workshopid,String loomgroupid,String type,String sorttype,String searchtype,String shiftid){
		// All six filters are Strings sent as given. If sorttype or shiftid is null, put removes
		// the key, so the server sees the field absent rather than empty.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
			object.put("loomgroupid", loomgroupid);
			object.put("type", type);
			object.put("sorttype",sorttype);
			object.put("searchtype", searchtype);
			object.put("shiftid", shiftid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Efficiency>>>(){}.getType();
		
        ApiResponse<List<Efficiency>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getloomxiaolv", object.toString(), token);
		return response;
	}
	
	//机台状态Tree
	public ApiResponse<List<DeviceDetail>> DeviceDetail_API38(String workshopid,String groupid,JSONArray loomids){
		// The body is workshopid, groupid and the account's companyid. The reply is a list of
		// DeviceDetail records from the getloomstate_4_5 path on HOSTHOME_TEXT.
		JSONObject object = new JSONObject();
		try{
			object.put("workshopid", workshopid);
			object.put("groupid", groupid);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<DeviceDetail>>>(){}.getType();
		
        ApiResponse<List<DeviceDetail>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomstate_4_5", object.toString(), token);
		return response;
	}
	
	//机台
	public ApiResponse<List<DeviceDetail>> DeviceDetail_API(String workshopid,String userid,JSONArray loomids){
		// loomids is put as a JSONArray, so it is nested as a real JSON array in the body rather
		// than as a string. A null array drops the key like any other null.
		JSONObject object = new JSONObject();
		try{
			object.put("workshopid", workshopid);
			object.put("loomids",loomids);
			object.put("userid", userid);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<DeviceDetail>>>(){}.getType();
		
        ApiResponse<List<DeviceDetail>> response = JKHttpClientManager.getInstance()
				.doPost("", object.toString(), token);
		return response;
	}
	
	//工厂详情树
	public ApiResponse<List<Equipment>> WORKSHOPDE_API(String userid,String workshopid,String groupid){
		// The keys are the same as in WORKSHOPDE_API38 plus userid.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("userid", userid);
			object.put("workshopid", workshopid);
			object.put("groupid",groupid);
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Equipment>>>(){}.getType();
		
        ApiResponse<List<Equipment>> response = JKHttpClientManager.getInstance()
				.doPost("", object.toString(), token);
		return response;
	}
	
	//工厂详情树
	public ApiResponse<List<Equipment>> WORKSHOPDE_API38(String userid,String workshopid,String groupid){
		// The body is companyid, workshopid and groupid. The reply is a list of Equipment from
		// getloomlist.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
			object.put("groupid",groupid);
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Equipment>>>(){}.getType();
		
        ApiResponse<List<Equipment>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomlist", object.toString(), token);
		return response;
	}
	
	//机台详情除饼图
	public ApiResponse<StopNum> WORKSHOPDE1_API(String loomid,String groupid,String startime,String endtime){
		// The time window is given by startime and endtime, sent under those exact keys. Both are
		// opaque strings here, so their format and ordering are left to the caller.
		JSONObject object = new JSONObject();
		try{
			object.put("loomid", loomid);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("groupid", groupid);
			object.put("startime",startime);
			object.put("endtime", endtime);
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<StopNum>>(){}.getType();
		
        ApiResponse<StopNum> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomstopmapdata", object.toString(), token);
		return response;
	}
	
	//通过组获取机台信息
	
	public ApiResponse<List<StateGroup>> LOOMBYGROUP_API(String workshopid,int pageindex,int pagesize){
		// pageindex and pagesize are ints, so they serialize as JSON numbers, whereas the other
		// paged calls in this class send page values as strings. For example, pageindex 2 and
		// pagesize 10 go out as "pageindex":2,"pagesize":10, not "pageindex":"2".
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
			object.put("pageindex", pageindex);
			object.put("pagesize",pagesize);
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<StateGroup>>>(){}.getType();
		
        ApiResponse<List<StateGroup>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getgrouploomsstatusbygroup", object.toString(), token);
		return response;
	}

	
	//按效率获取机台列表
	public ApiResponse<Abnormal> LOOMBYXL_API(String workshopid,String searchtype){
		// The reply is one Abnormal object for the workshop and searchtype, not a list like the
		// group query above.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid",workshopid);
			object.put("searchtype", searchtype);
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<Abnormal>>(){}.getType();
		
        ApiResponse<Abnormal> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getgrouploomslistbyefficiency", object.toString(), token);
		return response;
	}
	

	/*
	 * 首页的功能模块
	 */
	//功能按钮
	public ApiResponse<home> JKHOME_5_2_API(){
		// Only companyid is sent. The reply is a single home object from the getindex_5_2 path.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<home>>(){}.getType();
		
        ApiResponse<home> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getindex_5_2", object.toString(), token);
		return response;
	}
	
	//停机明细
	public ApiResponse<StopDate> STOPLIST_API(String workshopid,String loomid,String startime,String endtime){
		// This uses the same startime and endtime keys as WORKSHOPDE1_API, here paired with
		// workshopid and loomid. The reply is one StopDate object.
		JSONObject object = new JSONObject();
		try{
			object.put("workshopid", workshopid);
			object.put("loomid", loomid);
			object.put("startime", startime);
			object.put("endtime", endtime);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<StopDate>>(){}.getType();
		
        ApiResponse<StopDate> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getloomstoplist", object.toString(), token);
		return response;
	}
	
	/*
	 * 机台按日期的超预期数据
	 */
	public ApiResponse<List<ByDate>> GETLOOMEOTBD_API(String workshopID,String productID,String date,String dateType){
		// The parameter workshopID is sent under the lowercase key workshopid, while productID and
		// dateType keep their mixed case. Key spelling cannot be inferred from parameter names, so
		// each key must be checked when editing.
		JSONObject object = new JSONObject();
		try{
			object.put("workshopid", workshopID);
			object.put("productID", productID);
			object.put("date", date);
			object.put("dateType", dateType);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<ByDate>>>(){}.getType();
		
        ApiResponse<List<ByDate>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/datacenter/getLoomExpectOverTimeByDate", object.toString(), token);
		return response;
	}
	
	/*
	 * 产品数据列表
	 */
	public ApiResponse<List<weaveOrderLists>> GETCOMPANY_API(String completeStatus,String customerName,String orderCode,String productName,String productCode,String factoryCode,String pageindex,String pagesize){
		// All eight filter and paging values are Strings. A null filter drops its key, which omits
		// that criterion from the body rather than sending an empty value.
		JSONObject object = new JSONObject();
		try{
			object.put("completeStatus", completeStatus);
			object.put("customerName", customerName);
			object.put("orderCode", orderCode);
			object.put("productName", productName);
			object.put("productCode", productCode);
			object.put("factoryCode", factoryCode);
			object.put("pageindex", pageindex);
			object.put("pagesize", pagesize);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<weaveOrderLists>>>(){}.getType();
		
        // This call uses the JK_Order_HOST host, as do the order detail and loom list methods that
        // follow.
        ApiResponse<List<weaveOrderLists>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Order_HOST + "/datacenter/getCompanyWeaveOrderList", object.toString(), token);
		return response;
	}
	
	/*
	 * 产品详情头数据：
	 */
	public ApiResponse<OrderDetailInfor> GETWEAVE_API(String productID,String orderID){
		// This fetches header data for one order from productID, orderID and companyid.
		// GETWEAVELIST_API sends the same three keys for the order's loom list, and the
		// three-argument GETWEAVELISTS_API adds loomID to get one loom's records.
		JSONObject object = new JSONObject();
		try{
			object.put("productID", productID);
			object.put("orderID", orderID);

			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<OrderDetailInfor>>(){}.getType();
		
        ApiResponse<OrderDetailInfor> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Order_HOST + "/datacenter/getWeaveOrderDetailInfor", object.toString(), token);
		return response;
	}
	
	//产品详情机台列表
	public ApiResponse<List<LoomUpperShaftList>> GETWEAVELIST_API(String productID,String orderID){
		JSONObject object = new JSONObject();
		try{
			object.put("productID", productID);
			object.put("orderID", orderID);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<LoomUpperShaftList>>>(){}.getType();
		
        ApiResponse<List<LoomUpperShaftList>> response = JKHttpClientManager.getInstance()
                       .doPost(HttpUrls.JK_Order_HOST + "/datacenter/getOrderDetailLoomUpperShaftList", object.toString(), token);
		return response;
	}
	
	
	//产品详情机台列表二级子列表
	public ApiResponse<List<ShaftDetailRecordList>> GETWEAVELISTS_API(String productID,String loomID,String orderID){
		// This is overloaded with the no-argument GETWEAVELISTS_API below. The three-String form
		// returns shaft records and the empty form returns OpenStatus; Java picks between them by
		// argument count, so the names alone do not tell them apart.
		JSONObject object = new JSONObject();
		try{
			object.put("productID", productID);
			object.put("loomID", loomID);
			object.put("orderID", orderID);

			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<ShaftDetailRecordList>>>(){}.getType();
		
        ApiResponse<List<ShaftDetailRecordList>> response = JKHttpClientManager.getInstance()
                       .doPost(HttpUrls.JK_Order_HOST + "/datacenter/getOrderDetailLoomUpperShaftDetailRecordList", object.toString(), token);
		return response;
	}
	
	//判断权限
	public ApiResponse<OpenStatus> GETWEAVELISTS_API(){
		// Only companyid is sent. Despite sharing its name with the shaft-record method, this
		// posts to checkCompanyOrderOperationOpenStatus on JKHOST38, not to JK_Order_HOST.
		JSONObject object = new JSONObject();
		try{

			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e){
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<OpenStatus>>(){}.getType();
		
        ApiResponse<OpenStatus> response = JKHttpClientManager.getInstance()
                       .doPost(HttpUrls.JKHOST38 + "/datacenter/checkCompanyOrderOperationOpenStatus", object.toString(), token);
		return response;
	}
	
	
	/*
	 * 
	 * 云标
	 * 
	 */
	
	//判断是否开通云标（根据公司编号）
	public ApiResponse<Open> USECK_API(){
		// The account's Oa company id goes under the key companycode here, not companyid as in the
		// other account-based calls.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<Open>>(){}.getType();
		
        // This uses HttpClientManager rather than JKHttpClientManager, with the JKYBHOST host, and
        // returns one Open object.
        ApiResponse<Open> response = HttpClientManager.getInstance()
				.doPost(HttpUrls.JKYBHOST + "/storeMonitor/getcompanybyid", object.toString(), token);
		return response;
	}
	
	//云标数据接口
	public ApiResponse<DeviceList> WORJSHOP_API(String userid){
		// The body is userid plus the account's companyid, and the reply is one DeviceList object.
		JSONObject object = new JSONObject();
		try{
			object.put("userid", userid);
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<DeviceList>>(){}.getType();
		
        ApiResponse<DeviceList> response = JKHttpClientManager.getInstance()
				.doPost("", object.toString(), token);
		return response;
	}
	
	//获取车间机台状态TM数
	public ApiResponse<List<ablist>> WORJSHOP_API38(String workshopid){
		// The body is the account's companyid and workshopid. Workshop status counts come back as
		// a list of ablist from getworkshopstatusnum on HOSTHOME_TEXT.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", AppConstant.currAppAccount.getCurrAppUser()
					.getOacompanyid());
			object.put("workshopid", workshopid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<ablist>>>(){}.getType();
		
        ApiResponse<List<ablist>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.HOSTHOME_TEXT + "/datacenter/getworkshopstatusnum", object.toString(), token);
		return response;
	}
	

	
	//上机页
	public ApiResponse<PrechingPage> PRECHINGPAGE_API(String companycode){
		// From here on, the inspection calls take companycode as an argument instead of reading
		// AppConstant, so they do not depend on the signed-in account. Their paths come from
		// HttpUrls constants rather than literals.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<PrechingPage>>(){}.getType();
		
        ApiResponse<PrechingPage> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.PRECHINGPAGE_URL, object.toString(), token);
		return response;
	}
	
	//上机页仪表
	public ApiResponse<List<MeterCurve>> METERCURVE_API(String companycode,String datetype){
		// The body is just companycode and datetype. OUTPUT_API and YBPRODUCT_API send the same
		// two keys to other HttpUrls paths and parse to different reply types.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<MeterCurve>>>(){}.getType();
		
        ApiResponse<List<MeterCurve>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.METERCURVE_URL, object.toString(), token);
		return response;
	}
	
	//上机页产量折线图
	public ApiResponse<List<OutPut>> OUTPUT_API(String companycode,String datetype){
		// The body is identical to METERCURVE_API; only the YBOUTPUT_URL path and the List<OutPut>
		// reply differ.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<OutPut>>>(){}.getType();
		
        ApiResponse<List<OutPut>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.YBOUTPUT_URL, object.toString(), token);
		return response;
	}
	
	//上机页产品统计柱状图
	public ApiResponse<List<productNames>> YBPRODUCT_API(String companycode,String datetype){
		// The body is again companycode and datetype; only the YBPRODUCT_URL path and the
		// List<productNames> reply set it apart.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<productNames>>>(){}.getType();
		
        ApiResponse<List<productNames>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.YBPRODUCT_URL, object.toString(), token);
		return response;
	}
	
	//质检员产量数据
	public ApiResponse<InspectOutput> INSPECTOUTPUT_API(String companycode,String checkuser){
		// This is the inspector-keyed twin of PRODUCTOUTS_API: both return InspectOutput, one
		// filtered by checkuser and the other by productid. CURVES_API and OUTCURVES_API, FLAW_API
		// and FLAWOUTPUTDAYS_API, and DETAILDATAS_API and PRODUCTDATEILDATAS_API split the same
		// way.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("checkuser", checkuser);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<InspectOutput>>(){}.getType();
		
        ApiResponse<InspectOutput> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.INSPECTOUTPUT_URL, object.toString(), token);
		return response;
	}
	
	//产品成品产量
	public ApiResponse<InspectOutput> PRODUCTOUTS_API(String companycode,String productid){
		// The reply type is the same as INSPECTOUTPUT_API; only the productid key and the
		// PRODUCTOUTS_URL path differ.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("productid", productid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<InspectOutput>>(){}.getType();
		
        ApiResponse<InspectOutput> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.PRODUCTOUTS_URL, object.toString(), token);
		return response;
	}
	
	//质检员产量仪表
	public ApiResponse<List<MeterCurve>> CURVES_API(String companycode,String checkuser,String datetype){
		// datetype is added to the checkuser filter, and the reply is a list of MeterCurve like
		// METERCURVE_API.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("checkuser", checkuser);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<MeterCurve>>>(){}.getType();
		
        ApiResponse<List<MeterCurve>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.CURVES_URL, object.toString(), token);
		return response;
	}
	
	//产品成品产量仪表
	public ApiResponse<List<MeterCurve>> OUTCURVES_API(String companycode,String productid,String datetype){
		// This is the product version of CURVES_API: the same datetype and MeterCurve list, keyed
		// by productid.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("productid", productid);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<MeterCurve>>>(){}.getType();
		
        ApiResponse<List<MeterCurve>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.OUTCURVES_URL, object.toString(), token);
		return response;
	}
	
	//检验员瑕疵率柱状图
	public ApiResponse<List<FlawOutput>> FLAW_API(String companycode,String checkuser,String datetype){
		// This sends the same three keys as CURVES_API, but to FLAW_URL, and parses a list of
		// FlawOutput.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("checkuser", checkuser);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<FlawOutput>>>(){}.getType();
		
        ApiResponse<List<FlawOutput>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.FLAW_URL, object.toString(), token);
		return response;
	}
	
	//产品成品瑕疵率数据
	public ApiResponse<List<FlawOutput>> FLAWOUTPUTDAYS_API(String companycode,String productid,String datetype){
		// This is the product version of FLAW_API, keyed by productid and posted to
		// FLAWOUTPUTDAYS_URL.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("productid", productid);
			object.put("datetype", datetype);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<FlawOutput>>>(){}.getType();
		
        ApiResponse<List<FlawOutput>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.FLAWOUTPUTDAYS_URL, object.toString(), token);
		return response;
	}
	
	//云标中解码拿到的质检员信息
	public ApiResponse<DetailDatas> DETAILDATAS_API(String companycode,String checkuser,String pageindex,String crdate){
		// The page size is fixed at the string "20", so callers choose only pageindex. With 20
		// rows per page, item 45 falls on the page holding items 41 to 60. crdate is passed
		// through unchanged.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("checkuser", checkuser);
			object.put("pageindex", pageindex);
			object.put("pagesize", "20");
			object.put("crdate", crdate);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<DetailDatas>>(){}.getType();
		
        ApiResponse<DetailDatas> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.DETAILDATAS_URL, object.toString(), token);
		return response;
	}
	
	//产品数据列表
	public ApiResponse<DetailDatas> PRODUCTDATEILDATAS_API(String companycode,String productid,String pageindex,String crdate){
		// This is the product twin of DETAILDATAS_API, with the same fixed page size of 20 and the
		// same DetailDatas reply, keyed by productid.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("productid", productid);
			object.put("pageindex", pageindex);
			object.put("pagesize", "20");
			object.put("crdate", crdate);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<DetailDatas>>(){}.getType();
		
        ApiResponse<DetailDatas> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.PRODUCTDATEILDATAS_URL, object.toString(), token);
		return response;
	}
	
	//多公司联测公司编号下详细信息
	public ApiResponse<TestData> COMPANYIDS_API(String companycode){
		// Only companycode is sent, and it goes to JKYBHOST with the COMPANYIDS_URL path, unlike
		// its neighbours on JK_Perching_HOST.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<TestData>>(){}.getType();
		
        ApiResponse<TestData> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKYBHOST + HttpUrls.COMPANYIDS_URL, object.toString(), token);
		return response;
	}
	
	//产品检测详细信息
	public ApiResponse<DateilMessages> DATEILMESSAGES_API(String companycode,String reelrecordid){
		// reelrecordid selects one record, and the reply is a single DateilMessages object.
		JSONObject object = new JSONObject();
		try{
			object.put("companycode", companycode);
			object.put("reelrecordid", reelrecordid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<DateilMessages>>(){}.getType();
		
        ApiResponse<DateilMessages> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Perching_HOST + HttpUrls.DATEILMESSAGES_URL, object.toString(), token);
		return response;
	}
	//汇总统计首页数据(公司编号)
	public ApiResponse<HomeDate> YJINDEXINFOR_API(String companyid){
		// From here the summary calls take companyid as an argument and post to JKHOST38 under the
		// yjdatacenter or dc_yj paths.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<HomeDate>>(){}.getType();
		
        ApiResponse<HomeDate> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/yjIndexInfor", object.toString(), token);
		return response;
	}
	
	
	//员工工号列表数据
	public ApiResponse<List<Emp>> EMPLIST_API(String companyid){
		// Only companyid is sent, and the reply is the company's employee list from dc_yj.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Emp>>>(){}.getType();
		
        ApiResponse<List<Emp>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/dc_yj/getemplist", object.toString(), token);
		return response;
	}
	
	//模糊查询（产品名称，订单号，拉构代码）
	public ApiResponse<List<String>> COMPANYWEAVEORDER_API(String companyid,String content,String contentType,String pageindex,String pagesize){
		// The reply is List<String>, so matches come back as bare strings with no ids attached.
		// Paging values are strings chosen by the caller.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("content", content);
			object.put("contentType", contentType);
			object.put("pageindex", pageindex);
			object.put("pagesize", pagesize);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<String>>>(){}.getType();
		
        ApiResponse<List<String>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getCompanyWeaveOrderAssociationContent", object.toString(), token);
		return response;
	}

	/**
	 * The path name is the same as in COMPANYWEAVEORDER_API, but this posts to JK_Order_HOST under
	 * /datacenter and adds completeStatus to the body. Both methods return List<String>.
	 */
	public ApiResponse<List<String>>CONTNET_API(String companyid,String completeStatus,String content,String contentType,String pageindex,String pagesize){
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("completeStatus",completeStatus);
			object.put("content", content);
			object.put("contentType", contentType);
			object.put("pageindex", pageindex);
			object.put("pagesize", pagesize);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<String>>>(){}.getType();
		
        ApiResponse<List<String>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JK_Order_HOST + "/datacenter/getCompanyWeaveOrderAssociationContent", object.toString(), token);
		return response;
	};


	//机台状态---数据统计
	public ApiResponse<List<Loomstate>> LOOMSTATE_API(String companyid,String workshopid,String empcard,String sortType,JSONArray show_attr,String loomid){
		// The parameter sortType becomes the key sort_type, and show_attr becomes show_attrs,
		// nested as a JSONArray. empcard and loomid pass through unchanged.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("workshopid",workshopid);
			object.put("empcard", empcard);
			object.put("show_attrs", show_attr);
			object.put("sort_type", sortType);
			object.put("loomid", loomid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<Loomstate>>>(){}.getType();
		
        ApiResponse<List<Loomstate>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/dc_yj/getloomstate", object.toString(), token);
		return response;
	}
	//生产数据
	public ApiResponse<YieldData> SUMDATA_API(String companyid,String groupname,String year_month,String day){
		// year_month and day are separate strings put as given, with no format check here. The
		// reply is one YieldData summary.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("groupname", groupname);
			object.put("year_month", year_month);
			object.put("day", day);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<YieldData>>(){}.getType();
		
        ApiResponse<YieldData> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/dc_yj/getsumdata", object.toString(), token);
		return response;
	}
	//个人产量/作业小时
	public ApiResponse<List<SumInfo>> SUMINFO_API(String companyid,String show_type,String qdate){
		// show_type and qdate pass through unchanged, and the reply is a list of SumInfo rows from
		// get_sum_info.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("show_type", show_type);
			object.put("qdate", qdate);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<SumInfo>>>(){}.getType();
		
        ApiResponse<List<SumInfo>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/dc_yj/get_sum_info", object.toString(), token);
		return response;
	}
	
	//员工薪水（原计件工资/修补纬轴数/修补时间/坯长/净米）
	public ApiResponse<List<EmpSalary>> EMPSALARY_API(String companyid,String empname,String year_month,String day,String sortType){
		// Unlike LOOMSTATE_API, the sort key here keeps camel case as sortType. empname,
		// year_month and day pass through as given.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("empname", empname);
			object.put("year_month", year_month);
			object.put("day", day);
			object.put("sortType", sortType);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<EmpSalary>>>(){}.getType();
		
        ApiResponse<List<EmpSalary>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/dc_yj/getempsalary", object.toString(), token);
		return response;
	}

	//产品列表
	public ApiResponse<List<WeaveOrderList>> WEAVEORDERLIST_API(String companyid,String completeStatus,String pageindex,String pagesize,String customerName,String orderCode,String productName){
		// This is overloaded with the four-argument WEAVEORDERLIST_API below, which returns loom
		// output instead. Java picks by argument count, so passing seven Strings reaches this list
		// query. Paging values are strings here.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("completeStatus",completeStatus);
			object.put("customerName",customerName);
			object.put("orderCode",orderCode);
			object.put("productName",productName);
			object.put("pageindex", pageindex);
			object.put("pagesize", pagesize);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<WeaveOrderList>>>(){}.getType();
		
        ApiResponse<List<WeaveOrderList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getWeaveOrderList_5_2", object.toString(), token);
		return response;
	};
	
	//产品详情
	public ApiResponse<WeaveOrderDetailInfor> WEAVEORDERDETA_API(String companyid,String completeStatus,String productID,String flag){
		// The body is companyid, completeStatus and productID. The reply is one
		// WeaveOrderDetailInfor from the yjdatacenter path on JKHOST38.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("completeStatus",completeStatus);
			object.put("productID",productID);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<WeaveOrderDetailInfor>>(){}.getType();
		
        ApiResponse<WeaveOrderDetailInfor> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getWeaveOrderDetailInfor", object.toString(), token);
		return response;
	}
	
	
	//产品机台产量列表
	
	public ApiResponse<List<WeaveOrderLoomOutputList>> WEAVEORDERLIST_API(String companyid,String weightRatio,String productID,String flag){
		// The body is companyid, weightRatio and productID. weightRatio is a String, so any number
		// formatting is done by the caller before this call.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("weightRatio",weightRatio);
			object.put("productID",productID);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<WeaveOrderLoomOutputList>>>(){}.getType();
		
        ApiResponse<List<WeaveOrderLoomOutputList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getWeaveOrderLoomOutputList", object.toString(), token);
		return response;
	}
	
	//打卡界面未打卡机台列表
	public ApiResponse<List<LoomNotClockList>> GETLOOMNOTCLOCKLIST_API(String companyid){
		// Only companyid is sent. The sibling GETLOOMCLOCKRECORDLIST_API posts to
		// getLoomClockRecordList and adds sortType.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<LoomNotClockList>>>(){}.getType();
		
        ApiResponse<List<LoomNotClockList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getLoomNotClockList", object.toString(), token);
		return response;
	}
	
	//打卡界面已打卡机器列表
	public ApiResponse<List<LoomClockRecordList>> GETLOOMCLOCKRECORDLIST_API(String companyid,String sortType){
		// sortType is sent as given. A null value drops the key, leaving the server's default
		// order.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("sortType",sortType );
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<LoomClockRecordList>>>(){}.getType();
		
        ApiResponse<List<LoomClockRecordList>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getLoomClockRecordList", object.toString(), token);
		return response;
	}
	
	//打卡详情界面头列表
	public ApiResponse<List<LoomClockRecordListandinfo>> GETLOOMCLOCKRECORDLISTANDINFO_API(String companyid,String loomid,String pageindex,String pagesize){
		// This returns one loom's clock history, paged with pageindex and pagesize chosen by the
		// caller, unlike the fixed 20 in DETAILDATAS_API.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
			object.put("loomid",loomid);
			object.put("pageindex",pageindex);
			object.put("pagesize",pagesize);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<List<LoomClockRecordListandinfo>>>(){}.getType();
		
        ApiResponse<List<LoomClockRecordListandinfo>> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getLoomDetailInforLoomClockRecordList", object.toString(), token);
		return response;
	}
	
	//公司单位系数
	
	public ApiResponse<Nutli> COMPANYUNITCOEFFICIENT_API(String companyid,String product,String presser_dew,String pickingDate_solution){
		// The body holds only companyid, and the reply is one Nutli object from
		// getCompanyUnitCoefficient.
		JSONObject object = new JSONObject();
		try{
			object.put("companyid", companyid);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<Nutli>>(){}.getType();
		
        ApiResponse<Nutli> response = JKHttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/yjdatacenter/getCompanyUnitCoefficient", object.toString(), token);
		return response;
	}
	
	/*
	 * 轮播图
	 * 
	 * 首页和登陆页
	 */
	
	//获取广告的图片链接
	public ApiResponse<List<OApic>> OAHOMEPIC_API(){
		// This is the only GET in this class: there is no body and no company id. It does not
		// touch AppConstant, so it can run before any account is set.
		String url=HttpUrls.HOST + "/ad/GetAdDCList";
		
		Type token =new TypeToken<ApiResponse<List<OApic>>>(){}.getType();
		// doGet takes just the URL and the type token. The reply parses to a list of OApic.
		ApiResponse<List<OApic>> response = HttpClientManager.getInstance().doGet(url,token);
		return response;
	}
	

	/*
	 * 登陆注册，绑定
	 * 
	 * @param username
	 * @param code
	 * @param area
	 * @param nickname
	 * @param logoUrl
	 * @param loginType
	 * @param outId
	 * @param refereePhone
	 */
	public ApiResponse<AppUser> LOGINBYAPP_API(String username, String code,
			String area, String nickname, String logoUrl, String loginType,
			String outId, String refereePhone) {
		
		// Java parameter names map to lowercase wire keys: logoUrl becomes logourl, loginType
		// becomes logintype, outId becomes outid, and refereePhone becomes refereephone. Nothing
		// here reads AppConstant, so the call works with no signed-in account.
		JSONObject object = new JSONObject();
		try {
			object.put("username", username);
			object.put("code", code);
			object.put("area", area);
			object.put("nickname", nickname);
			object.put("logourl", logoUrl);
			object.put("logintype", loginType);
			object.put("outid", outId);
			object.put("os", "0");//平台：0 安卓
			object.put("refereephone", refereePhone);// 推广员手机号
		} catch (JSONException e) { 
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<AppUser>>() {
		}.getType();
		// This posts to HOST /user/login through HttpClientManager. The AppUser reply is returned
		// unchanged, and nothing in this method stores it.
		ApiResponse<AppUser> response = HttpClientManager.getInstance()
				.doPost(HttpUrls.HOST + "/user/login", object.toString(), token);
				
		return response;
	}
	
	/*
	 * 获取验证码
	 * 
	 * @param checkid
	 * @param imgCode
	 * @param signkey
	 */
	
	public ApiResponse<Object> CODE_API(String checkid, String imgCode, String signkey){
		// imgCode goes out as imgcode, while checkid and signkey pass through unchanged. Like
		// login, this needs no signed-in account.
		JSONObject object = new JSONObject();
		try{
			object.put("checkid", checkid);
			object.put("imgcode", imgCode);
			object.put("signkey", signkey);
		}catch (JSONException e) {
			
			e.printStackTrace();
		}
		
		// The token is typed with Object because the payload is not bound to a model class here.
		Type token = new TypeToken<ApiResponse<Object>>() {
		}.getType();
		ApiResponse<Object> response = HttpClientManager.getInstance()
				.doPost(HttpUrls.HOST + "/user/sendsms_new", object.toString(), token);
		return response;
				
	}
	/*
	 * 检查是否绑定
	 * 
	 * @param logintype
	 * @param openid
	 * @param callback
	 */
	public ApiResponse<AppUser> ISBIND_API(String logintype, String openid,final ActionCallbackListener<AppUser> callback) {
		
		// openid is sent under the key outid, the same key LOGINBYAPP_API uses for outId, together
		// with logintype.
		JSONObject object = new JSONObject();
		try {
			object.put("logintype", logintype);
			object.put("outid", openid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Type token = new TypeToken<ApiResponse<AppUser>>() {
		}.getType();
		// This posts to /user/loginout on HOST and returns the AppUser response directly.
		ApiResponse<AppUser> response = HttpClientManager.getInstance()
				.doPost(HttpUrls.HOST + "/user/loginout", object.toString(), token);
		return response;
	}
	
	/*
	 * 云标登陆
	 */
	//验证token，并获取用户可查询的功能
	public ApiResponse<JkUser> TOKEDLOG_API (String token,String version){
		// The parameter named token is the bind token sent as bindtoken; because that name is
		// taken, the TypeToken below is named token1. os is the same fixed "0" that LOGINBYAPP_API
		// sends.
		JSONObject object = new JSONObject();
		try {
			object.put("bindtoken", token);
			object.put("version", version);
			object.put("os", "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Type token1 = new TypeToken<ApiResponse<JkUser>>() {
		}.getType();
		// This uses HttpClientManager with JKHOST38 and /productionmonitor/login, the only
		// productionmonitor path in this class. The reply parses to one JkUser.
		ApiResponse<JkUser> response = HttpClientManager.getInstance()
				.doPost(HttpUrls.JKHOST38 + "/productionmonitor/login", object.toString(), token1);
		return response;
	}
	
	
}
