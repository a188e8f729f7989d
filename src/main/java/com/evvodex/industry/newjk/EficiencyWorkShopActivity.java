/*
 * Shows one workshop's device status groups as a paged list inside a pull-to-refresh view, with a
 * dialog for picking another workshop. On start, getthree loads the workshop tree for the current
 * user, picks the first workshop and calls getDeviceDetail. When that request succeeds, it stores
 * the page in DeviceDetail and passes it to initListView. Pull-down resets page to 0 and pull-up
 * advances it, while moreflag and flushflag tell initListView whether to append or replace rows
 * and which spinner to stop. numb, an index into workshopLists, and wkid are static, so every
 * instance and any class reading them shares one value.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.StateGroup;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.LoomglistAdapter;
import com.evvodex.industry.newjk.adapter.StateGroupListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.PullToRefreshView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * 车间详情整体效率
 */
public class EficiencyWorkShopActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    private ImageView fh;//返回按钮
    private MyListView listView;
    private StateGroupListAdapter adapter;
    private PullToRefreshView mPullToRefreshView;//自定义刷新控件
    /**
     * Holds the last page returned by getDeviceDetail; initListView reads it right after each
     * successful request.
     */
    private List<StateGroup> DeviceDetail;
    /**
     * Zero-based page index sent with the device request. onHeaderRefresh resets it to 0,
     * onFooterRefresh increments it, and an empty or failed load-more page steps it back.
     */
    public int page = 0;
    private TextView tv_abnormal;
    private TextView tv_remind;
    /**
     * Stays true until the first device list succeeds; while it is true, a workshop tree response
     * selects workshop 0 and loads its devices.
     */
    boolean ppd = true;
    private TextView tv_efficiency;//切换群组
    private List<WorkshopList> workshopLists;//网络请求
    private TextView tv_workshop;//车间切换
    private WorkshopListAdapter workshopListadapter;//车间切换弹出框
    private LoomglistAdapter loomglistadapter;//车间切换弹出框
    private AlertDialog dialog1;//车间切换弹出框
    private MyListView list1;//车间切换弹出框 左侧Listview
    private MyListView list2;//车间切换弹出框 右侧Listview
    private TextView tv_all;//车间切换弹出框 全部按钮
    /**
     * Set by onFooterRefresh so the next response is appended and the footer spinner is stopped;
     * cleared once that response is handled.
     */
    private boolean moreflag;//底部刷新转圈
    private boolean flushflag;//顶部刷新转圈
    /**
     * Index into workshopLists of the selected workshop. getDeviceDetail and the dialog both read
     * it, so it must stay within the list's range.
     */
    public static int numb;
    public static String wkid;
    private TextView mun;
    private ImageView uptimes;
    boolean p = true;
    /**
     * big and sim are the selected positions passed to the workshop and loom group adapters;
     * choosing a workshop sets big to its position and resets sim to 0.
     */
    private int big = 0;
    private int sim = 0;
    /**
     * Placeholder layout, shown when the device response is null or empty.
     */
    private LinearLayout wzd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop_efficiency);
        initView();
    }
    private void initView() {
        fh=findViewById(R.id.fh);//返回按钮
        mPullToRefreshView=findViewById(R.id.pull_refresh_view);//自定义刷新控件
        wzd = findViewById(R.id.wzd);
        fh.setOnClickListener(this);//返回按钮点击事件
        setListener();
        listView=findViewById(R.id.list);
        tv_abnormal=findViewById(R.id.ycjt);
        tv_remind=findViewById(R.id.ts);
        tv_abnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the abnormal-device list with both time extras empty.
                Intent intent = new Intent(EficiencyWorkShopActivity.this.context, ErrorListActivity.class);
                intent.putExtra("uptimes", "");
                intent.putExtra("yuptimes", "");
                EficiencyWorkShopActivity.this.startActivity(intent);
            }
        });
        adapter=new StateGroupListAdapter(this);
        listView.setAdapter(adapter);
        listView.setFocusable(false);
        // Runs while the adapter has no items, so the list starts at zero height until data
        // arrives.
        getListViewSelfHeight(listView);
        tv_efficiency=findViewById(R.id.axl);//切换群组
        tv_workshop=findViewById(R.id.cj);//车间切换
        mun =(TextView) findViewById(R.id.mun);
        uptimes = (ImageView) findViewById(R.id.uptime);
        // Starts the chain: the tree request first, then the first workshop's devices.
        getthree();//获取车间
        tv_workshop.setOnClickListener(new View.OnClickListener() {//车间切换按钮点击事件

            @Override
            public void onClick(View v) {
                showAlertDialog();//车间切换弹出框
                p = false;
            }
        });
        tv_efficiency.setOnClickListener(new View.OnClickListener(){//群组切换

            @Override
            public void onClick(View v) {
                // Switches to the group view and finishes this screen, so Back does not return
                // here.
                Intent intent = new Intent(EficiencyWorkShopActivity.this.context, GroupWorkShopActivity.class);
                EficiencyWorkShopActivity.this.startActivity(intent);
                EficiencyWorkShopActivity.this.finish();
            }
        });
    }
    private void setListener() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }
    /**
     * 说明：获取车间的网络请求
     */
    void getthree(){
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount
                        .getCurrAppUser().getOauserid(),
                new ActionCallbackListener<List<WorkshopList>>() {
                    @Override
                    public void onSuccess(List<WorkshopList> daslist) {
                        workshopLists = daslist;
                        // Only while ppd is still true does a tree response choose a workshop; an
                        // empty tree leaves the device list unloaded.
                        if(ppd && !workshopLists.isEmpty()){
                            // Reads element 0, so this path runs only when the tree response
                            // contains at least one workshop.
                            wkid=workshopLists.get(0).getWorkShopID();
                            numb = 0;
                            tv_workshop.setText(workshopLists.get(0).getName());
                            getDeviceDetail();
                        }
                    }
                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Error code "99" goes to ActivityUtils.borklog plus an alert dialog; any
                        // other error only shows the server message as a toast.
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context, message);
                        }
                    }
                });
    }
    /**
     * 对获取到的数据进行布局管理
     */
    private void initListView() {
        // Load-more path. A non-empty page is added below the existing rows. An empty page means
        // no more data, so page is stepped back: after a pull moves page from 1 to 2 and page 2 is
        // empty, page returns to 1 and the next pull asks for page 2 again.
        if (moreflag) {
            wzd.setVisibility(View.GONE);
            moreflag = false;
            if (DeviceDetail!=null && DeviceDetail.size()!=0) {
                tv_remind.setText("滑动加载更多...");
                adapter.addItems(DeviceDetail,false);
            } else {
                page--;
                tv_remind.setText("我也是有底线的...");
                ActivityUtils.toast(context,"暂无设备信息");
            }
            mPullToRefreshView.onFooterRefreshComplete();
        } else {
            tv_remind.setText("滑动加载更多...");
            if (DeviceDetail!=null && DeviceDetail.size()!=0) {
                adapter.setItems(DeviceDetail);
            } else {//暂无设备信息
                adapter.clearItems();
            }
            if (flushflag) {
                flushflag = false;
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        }
        // Recomputes the height after every change, since the list is sized to its content instead
        // of scrolling itself.
        getListViewSelfHeight(listView);
    }
    @Override
    public void onClick(View v) {//按钮的点击事件
        // Ignores taps that ActivityUtils.isFastClick reports as following too closely on a
        // previous one.
        if (ActivityUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.fh://返回
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * 车间切换弹出框
     */
    private void showAlertDialog() {
        // Builds a new dialog on every open. setView before show and setContentView after it put
        // dialog_work in the window, and the views below are looked up from that window.
        dialog1 = new TranslationDialog(EficiencyWorkShopActivity.this, R.style.trs_dialog);
        dialog1.setView(LayoutInflater.from(this).inflate(R.layout.dialog_work,null));
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        dialog1.getWindow().setContentView(R.layout.dialog_work);
        /**
         * 让弹出框宽度充满屏幕
         */
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog1.getWindow().getAttributes();
        // Sets the width to the full display width in pixels and pins the dialog to the top.
        params.width = defaultDisplay.getWidth();
        dialog1.getWindow().setAttributes(params);
        dialog1.getWindow().setGravity(Gravity.TOP);
        list1=dialog1.findViewById(R.id.list1);
        list2=dialog1.findViewById(R.id.list2);
        tv_all=dialog1.findViewById(R.id.qb);
        TextView fh= dialog1.findViewById(R.id.tv_height);
        fh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // The left list shows every workshop with position big marked; the right list shows the
        // loom groups of the workshop at numb, if it has any.
        if(workshopLists!=null && !workshopLists.isEmpty()){
            workshopListadapter=new WorkshopListAdapter(context,workshopLists, big);
            list1.setAdapter(workshopListadapter);
            listutil.setListViewHeightBasedOnChildren(list1);
            if(workshopLists.get(numb).getLoomGList()!=null){
                loomglistadapter=new LoomglistAdapter(context,workshopLists.get(numb).getLoomGList(), sim);
                list2.setAdapter(loomglistadapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomglistadapter.notifyDataSetChanged();
            }
        }
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Selecting a workshop resets paging and the loom selection and updates the static
                // selection and the title. It then reloads devices from page 0 before closing the
                // dialog.
                numb=position;
                sim = 0;
                big = position;
                page=0;
                wkid=workshopLists.get(position).WorkShopID;
                workshopListadapter=new WorkshopListAdapter(context,workshopLists, position);
                list1.setAdapter(workshopListadapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                workshopListadapter.notifyDataSetChanged();
                tv_workshop.setText(workshopLists.get(numb).getName());
                getDeviceDetail();
                dialog1.dismiss();
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
    * 获取设备列表
    */
    void getDeviceDetail() {
        // Requests 11 rows of the workshop at numb for the current page; workshopLists must be
        // non-null and numb in range, or get throws.
        startAction.LoomsStatusbyGroup_Action(workshopLists.get(numb).getWorkShopID(), page, 11,
                new ActionCallbackListener<List<StateGroup>>() {
                    @Override
                    public void onSuccess(List<StateGroup> deviceDetail) {
                        DeviceDetail = deviceDetail;
                        // A null or empty result shows the wzd placeholder. An empty load-more
                        // page keeps it hidden and is handled in initListView, which shows the
                        // end-of-list text.
                        if (DeviceDetail != null && (moreflag || DeviceDetail.size() > 0)) {
                            wzd.setVisibility(View.GONE);
                            tv_remind.setVisibility(View.VISIBLE);
                        } else {
                            wzd.setVisibility(View.VISIBLE);
                            tv_remind.setVisibility(View.GONE);
                        }
                        // ppd is cleared only after a successful device load.
                        initListView();
                        ppd = false;
                    }
                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Undoes the page++ from onFooterRefresh so the failed page is requested
                        // again next time.
                        if (moreflag) {
                            page--;
                        }
                        if (flushflag) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        }
                        moreflag = false;// 底部刷新转圈
                        flushflag = false;// 顶部刷新转圈
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            // For errors other than "99", the footer spinner is also stopped
                            // before the message is shown.
                            mPullToRefreshView.onFooterRefreshComplete();
                            ActivityUtils.toast(context, message);
                        }
                    }
                });
    }

    /***
    * 重新计算ListView的高度，解决ScrollView和ListView两个View都有滚动的效果，在嵌套使用时起冲突的问题
    * @param listView
    */
    public void getListViewSelfHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;//总view高度的累加就是ListView的高度
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is built new without a recycled view. It is measured with spec 0, which is
            // unspecified mode, so it reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. Three rows of 100 px with a 2 px divider give 300 + 2 ×
        // 2 = 304 px; with no rows the height is 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Load-more works only after the workshop tree has loaded; otherwise the spinner is just
        // stopped.
        if (workshopLists != null && workshopLists.size() > 0) {
            moreflag = true;
            page++;
            getDeviceDetail();
        } else {
            mPullToRefreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down reloads page 0 of the selected workshop, and initListView replaces the rows.
        if (workshopLists != null && workshopLists.size() > 0) {
            flushflag = true;
            page = 0;
            getDeviceDetail();
        } else {
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }
}
