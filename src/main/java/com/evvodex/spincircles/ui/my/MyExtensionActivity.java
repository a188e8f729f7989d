/*
 * Shows the user's paged popularize list with pull-to-refresh and load-more. pageIndex is shared
 * state: refresh resets it to 0, load-more increments it, and getList sends it with the stored
 * user id. Success stops both refresh animations and either replaces the rows for page 0 or
 * appends them for later pages. Msg reports a deletion and reloads from page 0. Rows use the home
 * item layout with all four buy sections hidden.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.larizeList;
import com.evvodex.spincircles.present.PopularizePresent;
import com.evvodex.spincircles.ui.home.fragment.homefragment.fiveFragemnt;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class MyExtensionActivity extends XActivity<PopularizePresent> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyExtensionActivity.class));
    }


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number; the response for page 0 replaces the rows, and any later page is
     * appended.
     */
    int pageIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_extension_my;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first load is requested before mAdapter is assigned below, so Success must not run
        // before initData returns.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request: after two load-mores pageIndex is 2, "2" is
                // sent, and the result is appended.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                getList();
            }
        });


        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<larizeList.data, BaseViewHolder>(R.layout.home_five_item) {
            @Override
            protected void convert(BaseViewHolder helper, larizeList.data item) {
                //购买
                LinearLayout buy = helper.getView(R.id.buy);
                LinearLayout buy1 = helper.getView(R.id.buy1);
                LinearLayout buy2 = helper.getView(R.id.tgbuy2);
                LinearLayout buy3 = helper.getView(R.id.buy3);

                // Hides every buy section in each row; nothing else in the item is bound here.
                buy.setVisibility(View.GONE);
                buy1.setVisibility(View.GONE);
                buy2.setVisibility(View.GONE);
                buy3.setVisibility(View.GONE);


            }
        });
    }

    public static fiveFragemnt create() {
        return new fiveFragemnt();
    }

    @Override
    public PopularizePresent newP() {
        return new PopularizePresent();
    }

    public void Success(larizeList mointoringList) {
        // Both finish calls run whether the request was a refresh or a load-more. The null check
        // covers a response that arrives after unbind has cleared the view fields.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            mAdapter.setNewData(mointoringList.data);
        } else {
            mAdapter.addData(mointoringList.data);
        }


    }

    public void Msg(BaseModel baseModel) {
        // After a deletion the list reloads from the first page, replacing all rows.
        ActivityUtils.toast(context, "删除成功!");
        pageIndex = 0;
        getList();
    }

    public void getList() {
        // The page is sent as a decimal string, and a missing stored user id becomes an empty
        // string.
        getP().doPopularizeList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), pageIndex + "");
    }
}
