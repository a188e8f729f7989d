/*
 * Shows a paged, pull-to-refresh list of quotation messages requested with category "A", where
 * each row opens a quote detail page. initData wires the action bar, the refresh layout and the
 * adapter, then requests page 0 through the presenter. pageIndex selects both the page to request
 * and whether News replaces or appends the rows. Both read callbacks reload page 0. onResume also
 * reloads page 0, so the list is fetched again each time the activity returns to the foreground.
 */
package com.evvodex.spincircles.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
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
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.umeng.analytics.MobclickAgent;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class OfferNewsActivity extends XActivity<AllMessagePresent> implements NewsView {
    @BindView(R.id.rv)
    RecyclerView rv;
    BaseQuickAdapter mAdapter;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Zero-based; News replaces the rows when this is 0 and appends them otherwise.
     */
    int pageIndex = 0;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    public static void start(Context context) {
        Intent intent = new Intent(context, OfferNewsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows start to be called with a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        abr.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        abr.getTitleTextView().setText("报价消息");
        // onResume also requests page 0, so this request can be repeated; both responses take the
        // replace branch, so rows are not duplicated.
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
                // ReadAll refetches from the first page afterwards, so the unread markers clear.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "A");
            }
        });

        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // After the first page, a load-more sets pageIndex to 1 and News appends those
                // rows to the list.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration((int) DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_bj_item) {
            @Override
            protected void convert(BaseViewHolder holder, News.data.list item) {
                ImageView img = holder.getView(R.id.rele3_pic);
                ILFactory.getLoader().loadCorner(item.headerImg, img, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                holder.setText(R.id.rele3_name, item.nickname);
                ImageView isRead = holder.getView(R.id.rele3_type);
                // "0" shows the unread dot; any other value hides it.
                if (item.isRead.equals("0")) {
                    isRead.setVisibility(View.VISIBLE);
                } else {
                    isRead.setVisibility(View.GONE);
                }
                holder.setText(R.id.rele3_time, item.createDate);

                // buyType goes inside the blue brackets, and buyContent follows as plain text.
                holder.setText(R.id.rele3_content, Html.fromHtml("<font color=\"#2D73E6\">[" + item.buyType + "]</font> " + item.buyContent));

                String p1;
                // Example: isGood "1", price "12" and isTax "0" give "报价:现货12开票". Any isGood other
                // than "1" gives "定织", and any isTax other than "0" gives "不开票".
                p1 = item.isGood.equals("1") ? "现货" : "定织";
                if (item.isTax.equals("0")) {//开发票
                    holder.setText(R.id.rele3_price, "报价:" + p1 + item.price + "开票");
                } else {//不开发票
                    holder.setText(R.id.rele3_price, "报价:" + p1 + item.price + "不开票");
                }

                holder.setText(R.id.rele3_bj, "查看报价");
                holder.setOnClickListener(R.id.rele3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the analytics SDK's profile sign-in call with fixed strings before
                        // the detail page opens.
                        MobclickAgent.onProfileSignIn("D-2-点击报价消息", "D-009");
                        // Quote rows open the detail page by applyBuyID rather than by a video or
                        // product id.
                        BaseWebActivity.start(context, "报价详情", "id=" + item.applyBuyID);
                        // Read refetches the first page so this row's marker updates.
                        getP().getRead(item.id);
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnews;
    }

    public void getList() {
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "" + pageIndex, "A");
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    @Override
    public void News(News news) {
        // The check covers a response that arrives after unbind has nulled the layout; both finish
        // calls are made since either a refresh or a load-more may be running.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only page 0 sets the empty view: wzd is shown when it has no rows, and later pages leave
        // it unchanged.
        if (pageIndex == 0) {
            if (news.data.list.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(news.data.list);
        } else {
            mAdapter.addData(news.data.list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 0 makes the refetched first page replace the list, so unread dots match the
        // server on every return to the foreground, and pages loaded earlier are dropped.
        pageIndex = 0;
        getList();
    }

    @Override
    public void ReadAll(BaseModel baseModel) {
        ActivityUtils.toast(context, baseModel.getMessage());
        // The refetch starts again from page 0 so the list is replaced.
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseModel) {
        // Replaces the list with page 0 after a single item is marked read.
        pageIndex = 0;
        getList();
    }
}
