/*
 * Shows a paged, searchable list of the shop's customers and opens an edit screen for any row.
 * initData wires pull-to-refresh, load-more and the search button so that each one sets pageIndex
 * (and, for search, searchContent) and then calls getList, which sends the query through the
 * presenter. The presenter's reply arrives in Success, which replaces the rows when pageIndex is 0
 * and appends them otherwise. The static needRefresh flag is shared with CustomerSettingActivity:
 * a successful edit sets it, and onResume here starts one auto refresh and then clears it.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.shop.CustomerList;
import com.evvodex.spincircles.present.MineCustomerListPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import java.util.HashMap;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class CustomerActivity extends XActivity<MineCustomerListPresent> {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * Raw-typed adapter created in initData; Success calls setNewData and addData on it, so it
     * must exist before any reply arrives.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    @BindView(R.id.wzd)
    LinearLayout wzd;


    /**
     * Zero-based page sent by getList and read again by Success to choose between replacing and
     * appending. It must still hold the requested page when the reply comes back.
     */
    int pageIndex = 0;
    /**
     * Stays null until the search button is first tapped, and keeps its value through later
     * refreshes and load-mores, so paging stays within the last search.
     */
    String searchContent;

    // Set by the edit screen so the list reloads when shown again
    public static boolean needRefresh = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests the first page, with pageIndex 0 and no search text yet.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances from, for example, 0 to 1; because pageIndex is now non-zero, Success
                // appends the returned rows instead of replacing the list.
                pageIndex++;
                getList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes Success replace the rows and re-check whether the empty
                // view should show.
                pageIndex = 0;
                getList();
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so an empty box sends an empty string. The page
                // resets to 0 so the results replace the current list.
                searchContent = edit_ed.getText().toString();
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CustomerList.data, BaseViewHolder>(R.layout.home_customer_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, final CustomerList.data item) {

                ImageView aa = helper.getView(R.id.pic);

                // Rounded header image with corner value 150; the same drawable is passed for both
                // placeholder options.
                ILFactory.getLoader().loadCorner(item.headerImg, aa, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable
                        .img_wzdtoux));
                helper.setText(R.id.name, item.userName);
                // Only the exact value "0" hides the badge; any other value shows it.
                if (item.isNewCustomer.equals("0")) {
                    helper.setGone(R.id.isnews, true);
                } else {
                    helper.setGone(R.id.isnews, false);
                }


                // Each field shows "-" when its value is null or empty, using the
                // TextUtils.isEmpty check.
                helper.setText(R.id.tv1, "称呼：          " + (!TextUtils.isEmpty(item.customerName) ? item.customerName : "-"));
                helper.setText(R.id.tv2, "手机号：      " + (!TextUtils.isEmpty(item.linkTel) ? item.linkTel : "-"));
                helper.setText(R.id.tv3, "经营备注：  " + (!TextUtils.isEmpty(item.remark) ? item.remark : "-"));
                helper.setText(R.id.tv4, "意向程度：  " + (!TextUtils.isEmpty(item.purpose) ? item.purpose : "-"));
                helper.setText(R.id.tv5, "业务员：  " + (!TextUtils.isEmpty(item.saleName) ? item.saleName : "-"));
                helper.setText(R.id.tv6, "对接时间：  " + (!TextUtils.isEmpty(item.joinTime) ? item.joinTime : "-"));
                helper.setText(R.id.tv7, "公司名称：  " + (!TextUtils.isEmpty(item.shopName) ? item.shopName : "-"));
                helper.setText(R.id.tv8, "业务员：  " + (!TextUtils.isEmpty(item.saleName) ? item.saleName : "-"));

                helper.setOnClickListener(R.id.img_bianji, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values are passed by position: id becomes t0, headerImg t1, customerName
                        // t2, joinTime t3, userName t4, linkTel t5, shopName t6, purpose t7,
                        // remark t8 and saleName t9. Empty values are sent as "-" so the edit form
                        // shows the same placeholder, except for id, headerImg, customerName,
                        // saleID and companyRemark, which are passed unchanged.
                        CustomerSettingActivity.start(context,
                                item.id,
                                item.headerImg,
                                item.customerName,
                                !TextUtils.isEmpty(item.joinTime) ? item.joinTime : "-",
                                !TextUtils.isEmpty(item.userName) ? item.userName : "-",
                                !TextUtils.isEmpty(item.linkTel) ? item.linkTel : "-",
                                !TextUtils.isEmpty(item.shopName) ? item.shopName : "-",
                                !TextUtils.isEmpty(item.purpose) ? item.purpose : "-",
                                !TextUtils.isEmpty(item.remark) ? item.remark : "-",
                                !TextUtils.isEmpty(item.saleName) ? item.saleName : "-",
                                item.saleID,
                                item.companyRemark);
                    }
                });

                helper.setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It places
                        // no call, so no call permission is needed.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + item.linkTel));
                        startActivity(intent);

                    }
                });
            }
        });

        RvAnimUtils.setAnim(mAdapter, 2);
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MineCustomerListPresent newP() {
        return new MineCustomerListPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed once. autoRefresh runs onRefresh, which sets pageIndex to 0 and
        // calls getList, and the flag is then cleared so a later resume does not reload.
        if (needRefresh) {
            mSingleRefreshLayout.autoRefresh();
            needRefresh = false;
        }

    }

    /**
     * Builds the request as a JSON object from a string map. User and shop IDs come from
     * SharedPref and default to "" when not stored, and the page size is fixed at 20.
     */
    public void getList() {
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        map.put("searchContent", searchContent);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", "20");
        getP().doMineCustomerList(gson.toJson(map));

    }

    /**
     * Stops both the refresh and load-more indicators, whichever one was running. The null check
     * on wzd covers replies that arrive after the view binding has cleared the fields.
     */
    public void Success(CustomerList mlist) {

        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (wzd == null) {
            return;
        }
        if (pageIndex == 0) {

            // The empty-state view shows only for an empty first page. An empty later page is
            // simply appended as nothing and leaves the list unchanged.
            if (mlist.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }

            mAdapter.setNewData(mlist.data);
        } else {
            mAdapter.addData(mlist.data);
        }

    }

}
