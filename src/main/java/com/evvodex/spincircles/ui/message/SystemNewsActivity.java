/*
 * Shows a paged list of messages in category "F", fetched through the AllMessagePresent presenter,
 * with results returned through the NewsView callbacks. getList sends the stored user id and the
 * current pageIndex. Refresh, mark-all-read and the read callbacks reset pageIndex to 0, and
 * load-more increments it. When a response arrives, News uses pageIndex to decide whether to
 * replace or append. Rows show only an unread marker, a time and a title, and have no tap handler.
 */
package com.evvodex.spincircles.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.evvodex.spincircles.model.index.News;
import com.evvodex.spincircles.present.AllMessagePresent;
import com.evvodex.spincircles.presentview.NewsView;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class SystemNewsActivity extends XActivity<AllMessagePresent> implements NewsView {

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SystemNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * Zero-based page number. A value of 0 makes News replace the list and update the empty-state
     * view, and any other value appends.
     */
    int pageIndex = 0;

    BaseQuickAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {

        getList();
        abr.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        abr.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {

                // Marks every category "F" message as read for the stored user id, or for an empty
                // id if none is stored. The ReadAll callback then reloads.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "F");

            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the following page, for example moving from 0 to 1, so the results are
                // appended.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 0, so the next response replaces the list.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));

        mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_xt_item) {
            @Override
            protected void convert(BaseViewHolder helper, News.data.list item) {


                ImageView image = helper.getView(R.id.tv_type);
                // The unread marker shows only when isRead is exactly "0".
                if (item.isRead.equals("0")) {
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                }
                helper.setText(R.id.time, item.createDate);
                helper.setText(R.id.contnet, item.msgTitle);
            }
        };

        rv.setAdapter(mAdapter);
        RvAnimUtils.setAnim(mAdapter, 2);

    }

    public void getList() {

        // The page number is sent as text, for example 0 becomes "0", together with the category
        // "F".
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID, ""), pageIndex + "", "F");
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnews;
    }

    @Override
    public void News(News arrayList) {
        // Both indicators are stopped on every response. The null check guards against views that
        // are already unbound.
        if (null != mSingleRefreshLayout) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // For example, an empty page 0 shows the wzd placeholder, while later pages append without
        // changing it.
        if (pageIndex == 0) {
            if (null != wzd) {
                if (arrayList.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(arrayList.data.list);
        } else {
            mAdapter.addData(arrayList.data.list);
        }
    }

    @Override
    public void ReadAll(BaseModel baseBean) {
        // Shows the server's message, then reloads from page 0.
        ActivityUtils.toast(context, baseBean.getMessage());
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseBean) {
        // Reloads only the first page and drops any later pages already loaded.
        pageIndex = 0;
        getList();

    }
}
