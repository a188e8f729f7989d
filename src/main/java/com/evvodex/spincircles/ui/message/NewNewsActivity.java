/*
 * Shows a paged, pull-to-refresh list of messages requested with category "D", where each row
 * opens a video or product detail page. initData wires the action bar, the refresh layout and a
 * row adapter, then asks the AllMessagePresent presenter for page 0. Results come back through the
 * NewsView callbacks News, ReadAll and Read. The pageIndex field decides which page getList
 * requests and whether News replaces or appends the adapter's rows. Both read callbacks reset to
 * page 0 and refetch, so any pages loaded past the first are dropped after a message is marked
 * read.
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

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class NewNewsActivity extends XActivity<AllMessagePresent> implements NewsView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Assigned in initData; News calls setNewData or addData on it, so it must be set before any
     * response is handled.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Zero-based page number; at 0 the next News response replaces the rows and decides the empty
     * view, and above 0 it appends.
     */
    int pageIndex = 0;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewNewsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity Context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        abr.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                NewNewsActivity.this.finish();
            }
        });
        abr.getTitleTextView().setText("最新发布");
        // This first request goes out before the adapter below is assigned; News uses mAdapter, so
        // its response must be handled after initData returns.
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
                // Read-all does not touch the adapter here. ReadAll refetches from the first page,
                // and that clears the unread markers.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "D");
            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request, so two load-mores after the first page ask for
                // page "2", and News appends those rows.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so News takes the replace branch and checks again whether the list is
                // empty.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A spacing of 0 dp, so rows are drawn with no gap between them.
        rv.addItemDecoration(new SpaceDecoration((int) DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_msg_item) {
            @Override
            protected void convert(BaseViewHolder holder, News.data.list item) {

                holder.setOnClickListener(R.id.rele2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only "D03" rows open the video page with vedioID; every other type,
                        // including D01 and D02, opens the product page with productID.
                        if (item.msgType.equals("D03")) {
                            BaseWebActivity.start(context, "视频详情", "id=" + item.vedioID);
                        } else {
                            BaseWebActivity.start(context, "产品详情", "id=" + item.productID);
                        }
                        // Marks this message read on the server; the Read callback then reloads
                        // page 0, which redraws the unread dot.
                        getP().getRead(item.id);
                    }
                });

                ImageView img = holder.getView(R.id.rele2_pic);
                // Avatar with corner radius 150; the same placeholder drawable is passed for both
                // Options arguments.
                ILFactory.getLoader().loadCorner(item.headerImg, img, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                holder.setText(R.id.rele2_name, item.nickname);
                holder.setText(R.id.rele2_time, item.createDate);
                ImageView isRead = holder.getView(R.id.rele2_type);
                // "0" means unread and shows the dot; any other value hides it.
                if (item.isRead.equals("0")) {
                    isRead.setVisibility(View.VISIBLE);
                } else {
                    isRead.setVisibility(View.GONE);
                }
                // Only D03 shows the preview image. D01 and D02 hide it explicitly because holders
                // are recycled and may still show the image of an earlier video row.
                if (item.msgType.equals("D03")) {
                    holder.setText(R.id.text, "我发布了一个新的视频");
                    ImageView vImg = holder.getView(R.id.rele2_img);
                    vImg.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.vPicUrl, vImg, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    // Html.fromHtml draws the bracketed tag in blue ahead of the plain title.
                    holder.setText(R.id.rele2_contnet, Html.fromHtml("<font color=\"#2D73E6\">[视频]</font> " + item.vTitle));
                } else if (item.msgType.equals("D01")) {
                    ImageView vImg = holder.getView(R.id.rele2_img);
                    holder.setText(R.id.text, "我发布了一个新的产品");
                    vImg.setVisibility(View.GONE);
                    holder.setText(R.id.rele2_contnet, Html.fromHtml("<font color=\"#2D73E6\">[面料]</font> " + item.pTitle));
                } else if (item.msgType.equals("D02")) {
                    ImageView vImg = holder.getView(R.id.rele2_img);
                    holder.setText(R.id.text, "我发布了一个新的产品");
                    vImg.setVisibility(View.GONE);
                    holder.setText(R.id.rele2_contnet, Html.fromHtml("<font color=\"#2D73E6\">[坯布]</font> " + item.pTitle));
                }

            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnews;
    }

    public void getList() {
        // The page index is sent as a string, for example "1"; the user id falls back to an empty
        // string when none is stored.
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "" + pageIndex, "D");
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    @Override
    public void News(News news) {
        // The check covers a response that arrives after unbind has nulled the layout. Both finish
        // calls are made because the response may end either a refresh or a load-more.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only page 0 sets the empty view: wzd is shown when page 0 has no rows, and later pages,
        // even empty ones, leave it unchanged.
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
    public void ReadAll(BaseModel baseModel) {
        ActivityUtils.toast(context, baseModel.getMessage());
        // The refetch starts again from page 0, so the result replaces the list.
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseModel) {
        // Reloading from page 0 replaces the whole list, so rows from later pages must be scrolled
        // in again.
        pageIndex = 0;
        getList();
    }
}
