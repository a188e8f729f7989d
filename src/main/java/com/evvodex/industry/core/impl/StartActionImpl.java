/*
 * Turns blocking StartApi requests into callback-style calls. Each public method builds a fresh
 * AsyncTask whose doInBackground calls one matching api method and whose onPostExecute hands the
 * ApiResponse to the caller's ActionCallbackListener. The constructor must run first, since it
 * creates the shared api from the Context; the methods keep no state of their own between calls. A
 * success reaches onSuccess with the result, a failure reaches onFailure with code and message,
 * and a null response or null listener yields no callback. Only loginByApp_Action checks arguments
 * before starting a task; every other method passes its arguments through untouched.
 */
package com.evvodex.industry.core.impl;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.evvodex.industry.api.dao.StartApi;
import com.evvodex.industry.api.impl.StartApiImpl;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.core.dao.StartAction;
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
 * 启动页Action的实现
 * 
 */
public class StartActionImpl implements StartAction {

	/**
	 * The single StartApi that every task calls from its worker thread. It is set once in the
	 * constructor and never reassigned here, so any state kept inside it is shared by all requests
	 * started through this object.
	 */
	private StartApi api;

	@SuppressWarnings("unused")
	private Context context;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public StartActionImpl(Context context) {
		this.context = context;
		// The API layer is built from the same Context that was passed in. This is the only setup
		// the Action methods depend on, so every method below can be called as soon as the
		// constructor returns.
		api = new StartApiImpl(context);
	}

	/**
	 * Runs GETLOOMEOTBD_API with the four strings in declaration order and hands back a List of
	 * ByDate. onSuccess sits inside a try block here, so an exception thrown by the listener's
	 * onSuccess is printed and swallowed. An exception from onFailure is not caught and still
	 * propagates out of onPostExecute on the main thread.
	 */
	@Override
	public void GETLOOMEOTBD_Action(final String workshopId,
			final String productId, final String date, final String dateType,
			final ActionCallbackListener<List<ByDate>> listener) {
		// A new task is created on every call because an AsyncTask instance can be executed only
		// once. execute() uses the default serial executor, so this request waits behind other
		// AsyncTasks started the same way, and a slow one delays the rest.
		new AsyncTask<Void, Void, ApiResponse<List<ByDate>>>() {

			// Runs on a background thread, so the blocking api call stays off the main thread. The
			// parameters are declared final because the anonymous class captures them.
			@Override
			protected ApiResponse<List<ByDate>> doInBackground(Void... params) {
				return api.GETLOOMEOTBD_API(workshopId, productId, date,
						dateType);
			}

			// Called on the main thread with whatever doInBackground returned, so listeners can
			// touch views directly. No reference to the task is kept, so a caller cannot cancel it
			// through this class.
			@Override
			protected void onPostExecute(ApiResponse<List<ByDate>> response) {
				// A null listener makes the request fire-and-forget. A null response means neither
				// onSuccess nor onFailure is called, so a caller waiting on the callback gets no
				// signal at all.
				if (null != listener && null != response) {
					// isSuccess alone chooses the branch. On success, getResult is handed over
					// without a null check, so the listener must accept whatever result the
					// response carries.
					if (response.isSuccess()) {
						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							// Only exceptions thrown by the listener's onSuccess arrive here. They
							// are printed to standard error instead of reaching the main-thread
							// looper, so the screen simply stays un-updated.
							e.printStackTrace();
						}
					} else {
						// The result code and error message are forwarded unchanged, so whatever
						// codes the API layer sets reach the listener as they are.
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Returns one LoomStatus for a single loomId through GELOOMSTATUS_API. Dispatch is the same as
	 * in GETLOOMEOTBD_Action, including the caught onSuccess exceptions.
	 */
	@Override
	public void GELOOMSTATUS_Action(final String loomId,
									final ActionCallbackListener<LoomStatus> listener) {
		new AsyncTask<Void, Void, ApiResponse<LoomStatus>>() {

			@Override
			protected ApiResponse<LoomStatus> doInBackground(Void... params) {
				// loomId is not rejected when null or empty; it reaches GELOOMSTATUS_API exactly
				// as the caller passed it.
				return api.GELOOMSTATUS_API(loomId);
			}

			@Override
			protected void onPostExecute(ApiResponse<LoomStatus> response) {
				// Nothing is delivered for a null response, so a status view waiting on this call
				// keeps whatever it showed before.
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends the company id to GETHOME_API and returns a SzhomeInfo. Exceptions from onSuccess are
	 * caught and printed, so a faulty listener leaves the screen unchanged rather than stopping
	 * the main thread.
	 */
	@Override
	public void GETHOME_Action(final String companyid,
							   final ActionCallbackListener<SzhomeInfo> listener) {
		new AsyncTask<Void, Void, ApiResponse<SzhomeInfo>>() {

			@Override
			protected ApiResponse<SzhomeInfo> doInBackground(Void... params) {
				// companyid is forwarded with no null or empty check.
				return api.GETHOME_API(companyid);
			}

			@Override
			protected void onPostExecute(ApiResponse<SzhomeInfo> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Takes no input and returns a List of ProductList through GETCPLIST_API. Calling it
	 * repeatedly queues identical tasks, and each task delivers its own callback.
	 */
	@Override
	public void GETCPLIST_Action(
			final ActionCallbackListener<List<ProductList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<ProductList>>>() {
			@Override
			protected ApiResponse<List<ProductList>> doInBackground(
					Void... params) {
				return api.GETCPLIST_API();
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<ProductList>> response) {
				// When both the listener and the response are present, exactly one of the two
				// callbacks fires, never both.
				if (null != listener && null != response) {
					if (response.isSuccess()) {

						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Passes CompanyId to PRECHINGPAGE_API and returns a PrechingPage. As in the methods above,
	 * exceptions thrown by onSuccess are caught and printed.
	 */
	@Override
	public void PrechingPage_Action(final String CompanyId,
			final ActionCallbackListener<PrechingPage> listener) {
		new AsyncTask<Void, Void, ApiResponse<PrechingPage>>() {
			@Override
			protected ApiResponse<PrechingPage> doInBackground(Void... params) {
				// The id goes to the API unchecked, so an empty string starts a request just like
				// a real id.
				return api.PRECHINGPAGE_API(CompanyId);
			}

			@Override
			protected void onPostExecute(ApiResponse<PrechingPage> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}
	
	
	/**
	 * Asks OAHOMEPIC_API for a List of OApic with no arguments. onSuccess is wrapped so that a
	 * listener exception cannot escape onPostExecute, while onFailure is not wrapped.
	 */
	@Override
	public void getOAHomePic_Action(final ActionCallbackListener<List<OApic>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<OApic>>>() {
			@Override
			protected ApiResponse<List<OApic>> doInBackground(Void... params) {
				
				return api.OAHOMEPIC_API();
			}

			@Override
			protected void onPostExecute(ApiResponse<List<OApic>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						try {
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Checks the two required fields on the caller's thread before any task exists, then sends all
	 * eight strings to LOGINBYAPP_API. Unlike the methods above, onSuccess is not wrapped in a try
	 * block here, so an exception from the listener escapes onPostExecute on the main thread.
	 */
	@Override
	public void loginByApp_Action(final String mobile, final String vcode,
			final String city, final String nickname,
			final String privateurl, final String type, final String ID,
			final String tmplid, final ActionCallbackListener<AppUser> listener) {
		// TextUtils.isEmpty is true for null and for a zero-length string, so both fail here. A
		// string holding one space has length 1 and passes.
		if (TextUtils.isEmpty(mobile)) {
			// The rejection is delivered synchronously, before this method returns, rather than
			// later from onPostExecute. A null listener just makes the rejection silent.
			if (null != listener) {
				// Both missing-field cases use the result code PARAM_NULL, so a listener can tell
				// them apart only by the message text.
				listener.onFailure("PARAM_NULL", "请输入手机号");
			}
			return;
		}
		// Checked only after mobile. For example, with mobile "" and vcode "", the listener gets a
		// single onFailure carrying the phone-number message, and the method returns at once.
		if (TextUtils.isEmpty(vcode)) {
			if (null != listener) {
				listener.onFailure("PARAM_NULL", "请输入验证码");
			}
			// Returning here means no AsyncTask is created, so LOGINBYAPP_API is never called for
			// incomplete input.
			return;
		}
		new AsyncTask<Void, Void, ApiResponse<AppUser>>() {

			@Override
			protected ApiResponse<AppUser> doInBackground(Void... params) {
				// city, nickname, privateurl, type, ID and tmplid are not checked and go out in
				// this order. Only mobile and vcode are known to be non-empty at this point.
				return api.LOGINBYAPP_API(mobile, vcode, city, nickname,
						privateurl, type, ID, tmplid);
			}

			@Override
			protected void onPostExecute(ApiResponse<AppUser> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {

						// There is no try block, so an onSuccess that throws takes the exception
						// out of onPostExecute on the main thread.
						listener.onSuccess(response.getResult());

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends workshopId, loomId, beginTime and endTime to STOPLIST_API in that order and returns a
	 * StopDate. The time strings are neither parsed nor compared, so a begin time later than the
	 * end time reaches the API unchanged.
	 */
	@Override
	public void StopList_Action(final String workshopId, final String loomId,
			final String beginTime, final String endTime,
			final ActionCallbackListener<StopDate> listener) {
		new AsyncTask<Void, Void, ApiResponse<StopDate>>() {
			@Override
			protected ApiResponse<StopDate> doInBackground(Void... params) {

				return api.STOPLIST_API(workshopId, loomId, beginTime, endTime);
			}

			@Override
			protected void onPostExecute(ApiResponse<StopDate> response) {
				// A null response ends the callback chain silently, the same as in every other
				// method.
				if (null != listener && null != response) {
					if (response.isSuccess()) {

						listener.onSuccess(response.getResult());

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Forwards the ablist string, proid and wkid to PRODUCTDAYDATAS_API38 and returns a List of
	 * YieldDayDate. From here on, most methods call onSuccess without a surrounding try block.
	 */
	@Override
	public void PRODUCTDAYDATAS_Action38(final String ablist,
			final String proid, final String wkid,
			final ActionCallbackListener<List<YieldDayDate>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<YieldDayDate>>>() {
			@Override
			protected ApiResponse<List<YieldDayDate>> doInBackground(
					Void... params) {

				// All three strings go through without any null or empty check.
				return api.PRODUCTDAYDATAS_API38(ablist, proid, wkid);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<YieldDayDate>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends workshopId, loomGroupId and dateType unchecked.
	 */
	@Override
	public void LOOMDATAs_Action38(final String workshopId,
								   final String loomGroupId, final String dateType,
								   final ActionCallbackListener<List<LoomListDate>> listener) {
		// Each call builds its own task, so two calls with the same workshop and group send two
		// separate requests and produce one callback each.
		new AsyncTask<Void, Void, ApiResponse<List<LoomListDate>>>() {
			@Override
			protected ApiResponse<List<LoomListDate>> doInBackground(
					Void... params) {

				// The three strings go to LOOMDATAs_API38 in the order they are declared.
				return api.LOOMDATAs_API38(workshopId, loomGroupId, dateType);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<LoomListDate>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends begDate, workshopId, companyId and dateType to LOOMDXIAOLV_API38 and returns a single
	 * Yield. The date comes first, unlike its neighbours, which put the workshop id first, so
	 * argument order at call sites needs care.
	 */
	@Override
	public void LOOMDXIAOLV_Action38(final String begDate,
			final String workshopId, final String companyId, final String dateType,
			final ActionCallbackListener<Yield> listener) {
		new AsyncTask<Void, Void, ApiResponse<Yield>>() {
			@Override
			protected ApiResponse<Yield> doInBackground(Void... params) {

				// All four strings are Strings, so a swapped pair at the call site still compiles
				// and reaches the API.
				return api.LOOMDXIAOLV_API38(begDate, workshopId, companyId,
						dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<Yield> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Shares its API family and result type with GetsLOOMGROUPXL_Action38 below, which adds
	 * loom group, type, sort-type and shift arguments.
	 */
	@Override
	public void GetLOOMGROUPXL_Action38(final String workshopId, final String searchType,
			final ActionCallbackListener<List<Efficiency>> listener) {
		// Only the workshop id and search type are sent, and the listener receives a List of
		// Efficiency.
		new AsyncTask<Void, Void, ApiResponse<List<Efficiency>>>() {
			@Override
			protected ApiResponse<List<Efficiency>> doInBackground(
					Void... params) {

				return api.GetLOOMGROUPXL_API38(workshopId, searchType);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<Efficiency>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Six strings are forwarded in declaration order, so callers must line up workshopId,
	 * loomGroupId, type, sortType, searchType and shiftId by position. Because all are Strings, a
	 * swapped pair compiles without complaint.
	 */
	@Override
	public void GetsLOOMGROUPXL_Action38(final String workshopId, final String loomGroupId,
			final String type, final String sortType, final String searchType,
			final String shiftId,
			final ActionCallbackListener<List<Efficiency>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<Efficiency>>>() {
			@Override
			protected ApiResponse<List<Efficiency>> doInBackground(
					Void... params) {

				// Nothing is filled in or defaulted here; an empty shiftId is sent as an empty
				// string.
				return api.GetsLOOMGROUPXL_API38(workshopId, loomGroupId, type,
						sortType, searchType, shiftId);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<Efficiency>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends loomGroupId, type and workshopId unchecked.
	 */
	@Override
	public void GETLOOMDATA_Action38(final String loomGroupId,
			final String type, final String workshopId,
			final ActionCallbackListener<List<EquipmentDate>> listener) {
		// The task yields a List of EquipmentDate. Success and failure dispatch match the methods
		// around it, with no try block around onSuccess.
		new AsyncTask<Void, Void, ApiResponse<List<EquipmentDate>>>() {
			@Override
			protected ApiResponse<List<EquipmentDate>> doInBackground(
					Void... params) {

				return api.GETLOOMDATA_API38(loomGroupId, type, workshopId);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<EquipmentDate>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends mobile, temdate and ID to CODE_API and reports the result as a plain Object, so the
	 * listener gets no typed payload. Unlike loginByApp_Action, mobile is not checked here, so an
	 * empty number still starts a task.
	 */
	@Override
	public void getCode_Action(final String mobile, final String temdate,
			final String ID, final ActionCallbackListener<Object> listener) {

		new AsyncTask<Void, Void, ApiResponse<Object>>() {
			@Override
			protected ApiResponse<Object> doInBackground(Void... params) {

				// The three strings go out in declaration order, with the mobile first.
				return api.CODE_API(mobile, temdate, ID);
			}

			@Override
			protected void onPostExecute(ApiResponse<Object> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {

						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends appid and openid to ISBIND_API and returns an AppUser, the same result type
	 * loginByApp_Action delivers.
	 */
	@Override
	public void isBind_Action(final String appid, final String openid,
			final ActionCallbackListener<AppUser> listener) {
		new AsyncTask<Void, Void, ApiResponse<AppUser>>() {
			@Override
			protected ApiResponse<AppUser> doInBackground(Void... params) {

				// The listener is also passed into the API call on the worker thread, so anything
				// ISBIND_API does with it happens off the main thread, on top of the normal
				// dispatch in onPostExecute.
				return api.ISBIND_API(appid, openid, listener);
			}

			@Override
			protected void onPostExecute(ApiResponse<AppUser> response) {
				// A null listener still reaches ISBIND_API above; this check only skips the
				// main-thread dispatch.
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends username and version to TOKEDLOG_API and returns a JkUser. Neither string is checked,
	 * in contrast with loginByApp_Action.
	 */
	@Override
	public void TOKEDLOG_Action(final String username, final String version,
			final ActionCallbackListener<JkUser> listener) {
		new AsyncTask<Void, Void, ApiResponse<JkUser>>() {
			@Override
			protected ApiResponse<JkUser> doInBackground(Void... params) {

				return api.TOKEDLOG_API(username, version);
			}

			@Override
			protected void onPostExecute(ApiResponse<JkUser> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {

						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Requests a List of WorkshopList for userId from WORKSHOPTREE_API. GetWorkShopTree_Action38
	 * has the same signature but calls WORKSHOPTREE38_API, so choosing between the two methods
	 * chooses which API method runs.
	 */
	@Override
	public void GetWorkShopTree_Action(final String userId,
			final ActionCallbackListener<List<WorkshopList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<WorkshopList>>>() {
			@Override
			protected ApiResponse<List<WorkshopList>> doInBackground(
					Void... params) {

				// userId is sent as given; an empty id is not rejected here.
				return api.WORKSHOPTREE_API(userId);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<WorkshopList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends workshopId and searchType to LOOMBYXL_API and returns a single Abnormal.
	 * GetLOOMGROUPXL_Action38 takes the same two arguments but returns a List of Efficiency.
	 */
	@Override
	public void ListbyEfficiency_Action(final String workshopId,
			final String searchType, final ActionCallbackListener<Abnormal> listener) {
		new AsyncTask<Void, Void, ApiResponse<Abnormal>>() {
			@Override
			protected ApiResponse<Abnormal> doInBackground(Void... params) {

				return api.LOOMBYXL_API(workshopId, searchType);
			}

			@Override
			protected void onPostExecute(ApiResponse<Abnormal> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * pageIndex and pageSize are ints and are forwarded without any range check.
	 */
	@Override
	public void LoomsStatusbyGroup_Action(final String workshopId,
			final int pageIndex, final int pageSize,
			final ActionCallbackListener<List<StateGroup>> listener) {
		// The paging values are captured when the task is built. For example, a call with
		// pageIndex 1 and pageSize 20 and a later call with pageIndex 2 are separate tasks, each
		// with its own callback.
		new AsyncTask<Void, Void, ApiResponse<List<StateGroup>>>() {
			@Override
			protected ApiResponse<List<StateGroup>> doInBackground(
					Void... params) {

				// The workshop id comes first, followed by the two int paging values.
				return api.LOOMBYGROUP_API(workshopId, pageIndex, pageSize);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<StateGroup>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Same argument and result types as GetWorkShopTree_Action; only the API method that runs in
	 * the background differs.
	 */
	@Override
	public void GetWorkShopTree_Action38(final String userId,
			final ActionCallbackListener<List<WorkshopList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<WorkshopList>>>() {
			@Override
			protected ApiResponse<List<WorkshopList>> doInBackground(
					Void... params) {

				return api.WORKSHOPTREE38_API(userId);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<WorkshopList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
		
						// Reached only when the response reports success; the result list is
						// passed on without a null check.
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * loomIds is not copied. It is read on the worker thread, and JSONArray has no synchronization,
	 * so the caller should leave it unchanged until the callback arrives.
	 */
	@Override
	public void DeviceDetail_Action(final String workshopId, final String userId,
			final JSONArray loomIds,
			final ActionCallbackListener<List<DeviceDetail>> listener) {
		// Returns a List of DeviceDetail for a workshop id, a user id and the array of loom ids.
		new AsyncTask<Void, Void, ApiResponse<List<DeviceDetail>>>() {
			@Override
			protected ApiResponse<List<DeviceDetail>> doInBackground(
					Void... params) {

				// The workshop id, user id and loom id array are sent in declaration order.
				return api.DeviceDetail_API(workshopId, userId, loomIds);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<DeviceDetail>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * loomIds is a JSONArray passed by reference into the worker thread, with the same rule as in
	 * DeviceDetail_Action.
	 */
	@Override
	public void DeviceDetail_Action38(final String workshopId,
			final String groupId, final JSONArray loomIds,
			final ActionCallbackListener<List<DeviceDetail>> listener) {
		// The second argument here is a group id, where DeviceDetail_Action takes a user id. Both
		// return the same List of DeviceDetail.
		new AsyncTask<Void, Void, ApiResponse<List<DeviceDetail>>>() {
			@Override
			protected ApiResponse<List<DeviceDetail>> doInBackground(
					Void... params) {

				// groupId takes the second position in the call to DeviceDetail_API38.
				return api.DeviceDetail_API38(workshopId, groupId, loomIds);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<DeviceDetail>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends begDate, loomGroupId, loomId and status unchecked.
	 */
	@Override
	public void LOOMDATA_Action(final String begDate, final String loomGroupId,
			final String loomId, final String status,
			final ActionCallbackListener<LoomData> listener) {
		// Returns one LoomData. Its four strings go to LOOMDATA_API in declaration order, with the
		// date first and the status last.
		new AsyncTask<Void, Void, ApiResponse<LoomData>>() {
			@Override
			protected ApiResponse<LoomData> doInBackground(Void... params) {

				return api.LOOMDATA_API(begDate, loomGroupId, loomId, status);
			}

			@Override
			protected void onPostExecute(ApiResponse<LoomData> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Same result type and arguments as LOOMDATA_Action.
	 */
	@Override
	public void LOOMDATA_Action38(final String begDate, final String loomGroupId,
			final String loomId, final String status,
			final ActionCallbackListener<LoomData> listener) {
		// Differs from LOOMDATA_Action only in the API method run in the background,
		// LOOMDATA_API38.
		new AsyncTask<Void, Void, ApiResponse<LoomData>>() {
			@Override
			protected ApiResponse<LoomData> doInBackground(Void... params) {

				return api.LOOMDATA_API38(begDate, loomGroupId, loomId, status);
			}

			@Override
			protected void onPostExecute(ApiResponse<LoomData> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Takes a workshop id, where WORJSHOP_Action below takes a user id, and yields a List of
	 * ablist rather than a DeviceList.
	 */
	@Override
	public void WORJSHOP_Action38(final String workshopId,
			final ActionCallbackListener<List<ablist>> listener) {
		// Results are delivered as a List of ablist objects.
		new AsyncTask<Void, Void, ApiResponse<List<ablist>>>() {
			@Override
			protected ApiResponse<List<ablist>> doInBackground(Void... params) {

				// The workshop id is sent unchecked.
				return api.WORJSHOP_API38(workshopId);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<ablist>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends the user id to WORJSHOP_API and returns a single DeviceList rather than a list.
	 */
	@Override
	public void WORJSHOP_Action(final String userId,
			final ActionCallbackListener<DeviceList> listener) {
		new AsyncTask<Void, Void, ApiResponse<DeviceList>>() {
			@Override
			protected ApiResponse<DeviceList> doInBackground(Void... params) {

				// userId is forwarded unchanged, with no check for null or empty.
				return api.WORJSHOP_API(userId);
			}

			@Override
			protected void onPostExecute(ApiResponse<DeviceList> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * The argument order is userId, workshopId, groupId, the same as WORKSHOPDE_Action38 below.
	 */
	@Override
	public void WORKSHOPDE_Action(final String userId, final String workshopId,
			final String groupId,
			final ActionCallbackListener<List<Equipment>> listener) {
		// Returns a List of Equipment built from WORKSHOPDE_API; all three ids are Strings and are
		// not checked.
		new AsyncTask<Void, Void, ApiResponse<List<Equipment>>>() {
			@Override
			protected ApiResponse<List<Equipment>> doInBackground(
					Void... params) {

				return api.WORKSHOPDE_API(userId, workshopId, groupId);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<Equipment>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * userId and workshopId come first here and groupId last. WORKSHOPDE_API38 does not send
	 * the user id.
	 */
	@Override
	public void WORKSHOPDE_Action38(final String userId, final String workshopId,
			final String groupId,
			final ActionCallbackListener<List<Equipment>> listener) {
		// Differs from WORKSHOPDE_Action only in calling WORKSHOPDE_API38; both return a List of
		// Equipment.
		new AsyncTask<Void, Void, ApiResponse<List<Equipment>>>() {
			@Override
			protected ApiResponse<List<Equipment>> doInBackground(
					Void... params) {

				return api.WORKSHOPDE_API38(userId, workshopId, groupId);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<Equipment>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends loomId, groupId, startTime and endTime to WORKSHOPDE1_API and returns a StopNum. This
	 * is the only method after loginByApp_Action that again wraps onSuccess in a try block.
	 */
	@Override
	public void WORKSHOPDE1_Action(final String loomId, final String groupId,
			final String startTime, final String endTime,
			final ActionCallbackListener<StopNum> listener) {
		new AsyncTask<Void, Void, ApiResponse<StopNum>>() {
			@Override
			protected ApiResponse<StopNum> doInBackground(Void... params) {

				return api.WORKSHOPDE1_API(loomId, groupId, startTime, endTime);
			}

			@Override
			protected void onPostExecute(ApiResponse<StopNum> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						try {
							// A listener exception here is printed and swallowed, so the caller
							// sees neither a crash nor an onFailure.
							listener.onSuccess(response.getResult());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends the loom id to SHANGZHOUINFO_API and returns a shangzhou object. onSuccess is not
	 * wrapped here.
	 */
	@Override
	public void SHANGZHOUINFO_Action(final String loomId,
			final ActionCallbackListener<shangzhou> listener) {
		new AsyncTask<Void, Void, ApiResponse<shangzhou>>() {
			@Override
			protected ApiResponse<shangzhou> doInBackground(Void... params) {

				return api.SHANGZHOUINFO_API(loomId);
			}

			@Override
			protected void onPostExecute(ApiResponse<shangzhou> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Takes no arguments, calls JKHOME_5_2_API and returns a home object. Every call queues a
	 * fresh request, even when one is already running.
	 */
	@Override
	public void Home_5_2_Action(
			final ActionCallbackListener<home> listener) {
		new AsyncTask<Void, Void, ApiResponse<home>>() {
			@Override
			protected ApiResponse<home> doInBackground(Void... params) {

				return api.JKHOME_5_2_API();
			}

			@Override
			protected void onPostExecute(ApiResponse<home> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and dateType unchecked.
	 */
	@Override
	public void MeterCurve_Action(final String companyCode, final String dateType,
			final ActionCallbackListener<List<MeterCurve>> listener) {
		// The result is a List of MeterCurve, the same type that Curves_Action and
		// OutCurves_Action return.
		new AsyncTask<Void, Void, ApiResponse<List<MeterCurve>>>() {
			@Override
			protected ApiResponse<List<MeterCurve>> doInBackground(
					Void... params) {

				return api.METERCURVE_API(companyCode, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<MeterCurve>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and dateType unchecked.
	 */
	@Override
	public void OutPut_Action(final String companyCode, final String dateType,
			final ActionCallbackListener<List<OutPut>> listener) {
		// The listener receives a List of OutPut for the given company code and date type.
		new AsyncTask<Void, Void, ApiResponse<List<OutPut>>>() {
			@Override
			protected ApiResponse<List<OutPut>> doInBackground(Void... params) {

				return api.OUTPUT_API(companyCode, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<OutPut>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and dateType unchecked; the result is a list of productNames.
	 */
	@Override
	public void Product_Action(final String companyCode, final String dateType,
			final ActionCallbackListener<List<productNames>> listener) {
		// Both strings go to YBPRODUCT_API in declaration order.
		new AsyncTask<Void, Void, ApiResponse<List<productNames>>>() {
			@Override
			protected ApiResponse<List<productNames>> doInBackground(
					Void... params) {

				return api.YBPRODUCT_API(companyCode, dateType);
			}

			@Override
			protected void onPostExecute(
					ApiResponse<List<productNames>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and checkUser to INSPECTOUTPUT_API and returns an InspectOutput.
	 * Productouts_Action returns the same type but takes a product id in place of the check user.
	 */
	@Override
	public void InspectOutput_Action(final String companyCode, final String checkUser,
			final ActionCallbackListener<InspectOutput> listener) {
		new AsyncTask<Void, Void, ApiResponse<InspectOutput>>() {
			@Override
			protected ApiResponse<InspectOutput> doInBackground(Void... params) {

				return api.INSPECTOUTPUT_API(companyCode, checkUser);
			}

			@Override
			protected void onPostExecute(ApiResponse<InspectOutput> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and productId to PRODUCTOUTS_API. Because both parameters are Strings,
	 * passing a check user here by mistake would still compile.
	 */
	@Override
	public void Productouts_Action(final String companyCode, final String productId,
			final ActionCallbackListener<InspectOutput> listener) {
		new AsyncTask<Void, Void, ApiResponse<InspectOutput>>() {
			@Override
			protected ApiResponse<InspectOutput> doInBackground(Void... params) {

				return api.PRODUCTOUTS_API(companyCode, productId);
			}

			@Override
			protected void onPostExecute(ApiResponse<InspectOutput> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());

					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Curves_Action and OutCurves_Action share their argument types and result type. This one
	 * takes a check user where OutCurves_Action takes a product id.
	 */
	@Override
	public void Curves_Action(final String companyCode, final String checkUser,
			final String dateType, final ActionCallbackListener<List<MeterCurve>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<MeterCurve>>>() {
			@Override
			protected ApiResponse<List<MeterCurve>> doInBackground(Void... params) {
				// All three strings are forwarded as given; the date type is not mapped or checked
				// here.
				return api.CURVES_API(companyCode, checkUser, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<MeterCurve>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Calls OUTCURVES_API with three arguments like Curves_Action's, a product id in place of the
	 * check user.
	 */
	@Override
	public void OutCurves_Action(final String companyCode, final String productId,
			final String dateType, final ActionCallbackListener<List<MeterCurve>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<MeterCurve>>>() {
			@Override
			protected ApiResponse<List<MeterCurve>> doInBackground(Void... params) {
				// The product id sits in the middle position, where Curves_Action has the check
				// user.
				return api.OUTCURVES_API(companyCode, productId, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<MeterCurve>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Flaw_Action and FlawOutputDays_Action share their argument types and result type. This one
	 * takes a check user where FlawOutputDays_Action takes a product id.
	 */
	@Override
	public void Flaw_Action(final String companyCode, final String checkUser,
			final String dateType, final ActionCallbackListener<List<FlawOutput>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<FlawOutput>>>() {
			@Override
			protected ApiResponse<List<FlawOutput>> doInBackground(Void... params) {
				// The company code, check user and date type go to FLAW_API in that order.
				return api.FLAW_API(companyCode, checkUser, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<FlawOutput>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Calls FLAWOUTPUTDAYS_API with three arguments like Flaw_Action's, a product id in place of
	 * the check user.
	 */
	@Override
	public void FlawOutputDays_Action(final String companyCode, final String productId,
			  final String dateType, final ActionCallbackListener<List<FlawOutput>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<FlawOutput>>>() {
			@Override
			protected ApiResponse<List<FlawOutput>> doInBackground(Void... params) {
				// The result is the same List of FlawOutput that Flaw_Action produces.
				return api.FLAWOUTPUTDAYS_API(companyCode, productId, dateType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<FlawOutput>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Four strings including crDate, passed through as text. ProductdateilDatas_Action below
	 * has the identical signature.
	 */
	@Override
	public void DetailDatas_Action(final String companyCode, final String checkUser,
			final String pageIndex, final String crDate,
			final ActionCallbackListener<DetailDatas> listener) {
		// pageIndex is a String here, unlike the int paging in LoomsStatusbyGroup_Action, so a
		// page number such as "1" is sent as text.
		new AsyncTask<Void, Void, ApiResponse<DetailDatas>>() {
			@Override
			protected ApiResponse<DetailDatas> doInBackground(Void... params) {
				return api.DETAILDATAS_API(companyCode, checkUser, pageIndex, crDate);
			}

			@Override
			protected void onPostExecute(ApiResponse<DetailDatas> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Calls PRODUCTDATEILDATAS_API with four arguments like DetailDatas_Action's, a product id in
	 * place of the check user.
	 */
	@Override
	public void ProductdateilDatas_Action(final String companyCode, final String productId,
			final String pageIndex, final String crDate,
			final ActionCallbackListener<DetailDatas> listener) {
		// Returns the same DetailDatas type as DetailDatas_Action, with the same String paging and
		// date.
		new AsyncTask<Void, Void, ApiResponse<DetailDatas>>() {
			@Override
			protected ApiResponse<DetailDatas> doInBackground(Void... params) {
				return api.PRODUCTDATEILDATAS_API(companyCode, productId, pageIndex, crDate);
			}

			@Override
			protected void onPostExecute(ApiResponse<DetailDatas> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends appid to COMPANYIDS_API and returns a TestData. The appid is not checked, so an empty
	 * id still starts a request.
	 */
	@Override
	public void CompanyIds_Action(final String appid,
			final ActionCallbackListener<TestData> listener) {
		new AsyncTask<Void, Void, ApiResponse<TestData>>() {
			@Override
			protected ApiResponse<TestData> doInBackground(Void... params) {
				return api.COMPANYIDS_API(appid);
			}

			@Override
			protected void onPostExecute(ApiResponse<TestData> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends companyCode and reelRecordId unchecked.
	 */
	@Override
	public void DateilMessages_Action(final String companyCode, final String reelRecordId,
			final ActionCallbackListener<DateilMessages> listener) {
		// The result is a single DateilMessages object for one reel record id.
		new AsyncTask<Void, Void, ApiResponse<DateilMessages>>() {
			@Override
			protected ApiResponse<DateilMessages> doInBackground(
					Void... params) {
				return api.DATEILMESSAGES_API(companyCode, reelRecordId);
			}

			@Override
			protected void onPostExecute(ApiResponse<DateilMessages> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Sends the company id to YJINDEXINFOR_API and returns a HomeDate; the id is not checked.
	 */
	@Override
	public void IndexInfor_Action(final String companyid,
			final ActionCallbackListener<HomeDate> listener) {
		new AsyncTask<Void, Void, ApiResponse<HomeDate>>() {
			@Override
			protected ApiResponse<HomeDate> doInBackground(Void... params) {
				return api.YJINDEXINFOR_API(companyid);
			}

			@Override
			protected void onPostExecute(ApiResponse<HomeDate> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Returns a List of Emp for the company id, with the same dispatch and no try block around
	 * onSuccess.
	 */
	@Override
	public void EmpList_Action(final String companyid,
			final ActionCallbackListener<List<Emp>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<Emp>>>() {
			@Override
			protected ApiResponse<List<Emp>> doInBackground(Void... params) {
				return api.EMPLIST_API(companyid);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<Emp>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * showAttrs is a JSONArray read on the worker thread and not copied here, so the caller should
	 * leave it unchanged until the callback arrives.
	 */
	@Override
	public void LoomState_Action(final String companyId,final String workshopId, final String empCard,
			final String sortType, final JSONArray showAttrs, final String loomId,
			final ActionCallbackListener<List<Loomstate>> listener) {
		// Six arguments, five Strings and the JSONArray, go to LOOMSTATE_API in declaration order,
		// with loomId last.
		new AsyncTask<Void, Void, ApiResponse<List<Loomstate>>>() {
			@Override
			protected ApiResponse<List<Loomstate>> doInBackground(Void... params) {
				return api.LOOMSTATE_API(companyId,workshopId, empCard, sortType, showAttrs,loomId);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<Loomstate>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * companyId, groupName, yearMonth and day are forwarded in declaration order.
	 */
	@Override
	public void SumData_Action(final String companyId,final String groupName, final String yearMonth,
			final String day,
			final ActionCallbackListener<YieldData> listener) {
		// Returns a single YieldData. yearMonth and day are separate strings and are neither
		// combined nor checked here.
		new AsyncTask<Void, Void, ApiResponse<YieldData>>() {
			@Override
			protected ApiResponse<YieldData> doInBackground(Void... params) {
				return api.SUMDATA_API(companyId,groupName, yearMonth, day);
			}
			@Override
			protected void onPostExecute(ApiResponse<YieldData> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Five strings go to COMPANYWEAVEORDER_API in declaration order. The result is a List of
	 * String, so any further parsing of the items is up to the listener.
	 */
	@Override
	public void CompanyWeaveOrder_Action(final String companyId,final String content, final String contentType,
			final String pageIndex,final String pageSize,
			final ActionCallbackListener<List<String>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<String>>>() {
			@Override
			protected ApiResponse<List<String>> doInBackground(Void... params) {
				return api.COMPANYWEAVEORDER_API(companyId,content, contentType, pageIndex,pageSize);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<String>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Takes no arguments, calls USECK_API and returns an Open object.
	 */
	@Override
	public void USECK_Action(
			final ActionCallbackListener<Open> listener) {
		new AsyncTask<Void, Void, ApiResponse<Open>>() {
			@Override
			protected ApiResponse<Open> doInBackground(Void... params) {
				return api.USECK_API();
			}
			@Override
			protected void onPostExecute(ApiResponse<Open> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Six strings go to CONTNET_API. Compared with CompanyWeaveOrder_Action, completeStatus is
	 * added in second place, and the result is again a List of String.
	 */
	@Override
	public void Content_Action(final String companyId, final String completeStatus, final String content,
			final String contentType,final String pageIndex,final String pageSize,
			final ActionCallbackListener<List<String>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<String>>>() {
			@Override
			protected ApiResponse<List<String>> doInBackground(Void... params) {
				return api.CONTNET_API(companyId,completeStatus, content, contentType,pageIndex,pageSize);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<String>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * The no-argument GETWEAVELISTS_Action returns an OpenStatus. The three-argument overload
	 * further down returns a different type, and Java chooses between them by argument count.
	 */
	@Override
	public void GETWEAVELISTS_Action(
			final ActionCallbackListener<OpenStatus> listener) {
		new AsyncTask<Void, Void, ApiResponse<OpenStatus>>() {
			@Override
			protected ApiResponse<OpenStatus> doInBackground(Void... params) {
				return api.GETWEAVELISTS_API();
			}
			@Override
			protected void onPostExecute(ApiResponse<OpenStatus> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Seven strings are forwarded in order. pageIndex and pageSize come third and fourth, before
	 * the customer, order and product filters, so swapping them compiles but sends the wrong
	 * values.
	 */
	@Override
	public void WeaveOrderList_Action(final String companyId, final String completeStatus, final String pageIndex,
			final String pageSize,final String customerName,final String orderCode,final String productName,
			final ActionCallbackListener<List<WeaveOrderList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<WeaveOrderList>>>() {
			@Override
			protected ApiResponse<List<WeaveOrderList>> doInBackground(Void... params) {
				return api.WEAVEORDERLIST_API(companyId,completeStatus, pageIndex, pageSize,customerName,orderCode,productName);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<WeaveOrderList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Eight strings are forwarded in exactly this order. Swapping any two still compiles, so the
	 * order at the call site matters.
	 */
	@Override
	public void GETCOMPANY_Action(final String completeStatus, final String customerName, final String orderCode, final String productName,final String productCode, final String factoryCode, final String pageIndex,final String pageSize,
			final ActionCallbackListener<List<weaveOrderLists>> listener) {
		// The result is a List of weaveOrderLists. This method takes no companyId, and
		// completeStatus comes first.
		new AsyncTask<Void, Void, ApiResponse<List<weaveOrderLists>>>() {
			@Override
			protected ApiResponse<List<weaveOrderLists>> doInBackground(Void... params) {
				return api.GETCOMPANY_API(completeStatus,customerName,orderCode,productName, productCode, factoryCode, pageIndex, pageSize);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<weaveOrderLists>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends productId and orderId unchecked.
	 */
	@Override
	public void GETWEAVE_Action(final String productId,final String orderId,
			final ActionCallbackListener<OrderDetailInfor> listener) {
		// Returns an OrderDetailInfor. GETWEAVELIST_Action takes the same two ids in the same
		// order but returns a List of LoomUpperShaftList.
		new AsyncTask<Void, Void, ApiResponse<OrderDetailInfor>>() {
			@Override
			protected ApiResponse<OrderDetailInfor> doInBackground(Void... params) {
				return api.GETWEAVE_API(productId,orderId);
			}
			@Override
			protected void onPostExecute(ApiResponse<OrderDetailInfor> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends productId and orderId to GETWEAVELIST_API unchecked.
	 */
	@Override
	public void GETWEAVELIST_Action(final String productId,final String orderId,
			final ActionCallbackListener<List<LoomUpperShaftList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<LoomUpperShaftList>>>() {
			@Override
			protected ApiResponse<List<LoomUpperShaftList>> doInBackground(Void... params) {
				return api.GETWEAVELIST_API(productId,orderId);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<LoomUpperShaftList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * This overload of GETWEAVELISTS_Action takes the product, loom and order ids and yields a
	 * list of ShaftDetailRecordList.
	 */
	@Override
	public void GETWEAVELISTS_Action(final String productId,final String loomId, final String orderId,
			final ActionCallbackListener<List<ShaftDetailRecordList>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<ShaftDetailRecordList>>>() {
			@Override
			protected ApiResponse<List<ShaftDetailRecordList>> doInBackground(Void... params) {
				// The loom id sits between the product id and the order id, the pair that
				// GETWEAVELIST_Action takes without it.
				return api.GETWEAVELISTS_API(productId,loomId, orderId);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<ShaftDetailRecordList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Five strings are forwarded in declaration order, including yearMonth and sortType.
	 */
	@Override
	public void EmpSalary_Action(final String companyId,final String empName, final String yearMonth, final String day,final String sortType,
			final ActionCallbackListener<List<EmpSalary>> listener) {
		// Returns a List of EmpSalary. empName and sortType are passed exactly as given, with no
		// trimming.
		new AsyncTask<Void, Void, ApiResponse<List<EmpSalary>>>() {
			@Override
			protected ApiResponse<List<EmpSalary>> doInBackground(Void... params) {
				return api.EMPSALARY_API(companyId,empName, yearMonth, day,sortType);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<EmpSalary>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),
								response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends companyId, showType and qdate unchecked.
	 */
	@Override
	public void SumInfo_Action(final String companyId,final String showType,final String qdate,
			final ActionCallbackListener<List<SumInfo>> listener) {
		// The result is a List of SumInfo, and failures reach onFailure with the code and message
		// unchanged.
		new AsyncTask<Void, Void, ApiResponse<List<SumInfo>>>() {
			@Override
			protected ApiResponse<List<SumInfo>> doInBackground(Void... params) {
				return api.SUMINFO_API(companyId, showType,qdate);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<SumInfo>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * The four arguments go to WEAVEORDERDETA_API in declaration order; it does not send flag.
	 */
	@Override
	public void getWeavingOrder_Action(final String companyId,final String completeStatus,final String productId,final String flag,
			final ActionCallbackListener<WeaveOrderDetailInfor> listener) {
		// Yields one WeaveOrderDetailInfor, dispatched on the main thread like the other methods.
		new AsyncTask<Void, Void, ApiResponse<WeaveOrderDetailInfor>>() {
			@Override
			protected ApiResponse<WeaveOrderDetailInfor> doInBackground(Void... params) {
				return api.WEAVEORDERDETA_API(companyId,completeStatus,productId,flag);
			}
			@Override
			protected void onPostExecute(ApiResponse<WeaveOrderDetailInfor> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Calls the four-argument WEAVEORDERLIST_API overload, not the seven-argument one
	 * WeaveOrderList_Action uses.
	 */
	@Override
	public void WeaveOrderLoomOutputList_Action(final String companyId,final String weightRatio,final String productId,final String flag,
			final ActionCallbackListener<List<WeaveOrderLoomOutputList>> listener) {
		// weightRatio is a String in second position and nothing here parses it, so a value such
		// as "0.5" reaches the API as text.
		new AsyncTask<Void, Void, ApiResponse<List<WeaveOrderLoomOutputList>>>() {
			@Override
			protected ApiResponse<List<WeaveOrderLoomOutputList>> doInBackground(Void... params) {
				return api.WEAVEORDERLIST_API(companyId,weightRatio,productId,flag);
			}
			@Override
			protected void onPostExecute(ApiResponse<List<WeaveOrderLoomOutputList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();
	}

	/**
	 * Only companyId is sent.
	 */
	@Override
	public void LoomNotClockList_Action(final String companyId,
			final ActionCallbackListener<List<LoomNotClockList>> listener) {
		// Returns a List of LoomNotClockList, with no try block around onSuccess.
		new AsyncTask<Void, Void, ApiResponse<List<LoomNotClockList>>>() {

			@Override
			protected ApiResponse<List<LoomNotClockList>> doInBackground(Void... params) {
				return api.GETLOOMNOTCLOCKLIST_API(companyId);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<LoomNotClockList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends companyId and sortType unchecked.
	 */
	@Override
	public void LoomClockRecordList_Action(final String companyId,final String sortType,
			final ActionCallbackListener<List<LoomClockRecordList>> listener) {
		// The result is a List of LoomClockRecordList; both strings are forwarded in declaration
		// order.
		new AsyncTask<Void, Void, ApiResponse<List<LoomClockRecordList>>>() {
			@Override
			protected ApiResponse<List<LoomClockRecordList>> doInBackground(Void... params) {
				return api.GETLOOMCLOCKRECORDLIST_API(companyId,sortType);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<LoomClockRecordList>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Four strings go to GETLOOMCLOCKRECORDLISTANDINFO_API. The paging values are Strings here, so
	 * a page such as "2" is sent as text.
	 */
	@Override
	public void LoomDetailInforLoomClockRecordList_Action(final String companyId,
			final String loomId, final String pageIndex,final String pageSize,
			final ActionCallbackListener<List<LoomClockRecordListandinfo>> listener) {
		new AsyncTask<Void, Void, ApiResponse<List<LoomClockRecordListandinfo>>>() {
			@Override
			protected ApiResponse<List<LoomClockRecordListandinfo>> doInBackground(Void... params) {
				return api.GETLOOMCLOCKRECORDLISTANDINFO_API(companyId,loomId,pageIndex,pageSize);
			}

			@Override
			protected void onPostExecute(ApiResponse<List<LoomClockRecordListandinfo>> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

	/**
	 * Sends companyId, factoriesid, typeid and meterid to COMPANYUNITCOEFFICIENT_API and returns a
	 * Nutli. All four are unchecked Strings, so call sites must keep them in this order.
	 */
	@Override
	public void CompanyUnitCoefficient_Action(final String companyId,
			final String factoriesid, final String typeid, final String meterid,
			final ActionCallbackListener<Nutli> listener) {
		new AsyncTask<Void, Void, ApiResponse<Nutli>>() {
			@Override
			protected ApiResponse<Nutli> doInBackground(Void... params) {
				return api.COMPANYUNITCOEFFICIENT_API(companyId,factoriesid, typeid, meterid);
			}

			@Override
			protected void onPostExecute(ApiResponse<Nutli> response) {
				if (null != listener && null != response) {
					if (response.isSuccess()) {
						listener.onSuccess(response.getResult());
					} else {
						listener.onFailure(response.getResultCode(),response.getErrorMessage());
					}
				}
			}
		}.execute();

	}

}
