/*
 * Shows paged video search results for the query held by its VideosActivity host. initData
 * registers with EventBus, requests page 0 and builds the list. Pull-to-refresh and a MessageEvent
 * both restart at page 0; load-more moves pageIndex forward. Success ends both spinners, replaces
 * the list when pageIndex is 0 and appends otherwise, and shows wzd only when a first page is
 * empty. pageIndex is shared between the requests and Success, which reads its current value to
 * decide between replace and append.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.search.SearchVedio;
import com.evvodex.spincircles.present.SearchVedioPresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//检索视频
public class videoFragment extends XLazyFragment<SearchVedioPresent> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * 0-based page number. Success reads the current value, not the page a response was requested
     * for.
     */
    int pageIndex = 0;
    BaseQuickAdapter mAdapter;
    VideosActivity mActivity;

    public static videoFragment create() {
        return new videoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // VideosActivity.
        mActivity = (VideosActivity) context;
        // Pairs with the unregister in onDestroy; in between, showTheEventMessage receives
        // MessageEvents on the main thread.
        EventBus.getDefault().register(this);
        // This request starts before mAdapter is assigned below, and Success dereferences
        // mAdapter, so its response must arrive after initData returns.
        getP().doSearchVedio(mActivity.getContnet(), pageIndex);
        initSmart();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(
                DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<SearchVedio.data, BaseViewHolder>(R.layout.home_search_vedio_item) {
            @Override
            protected void convert(BaseViewHolder helper, final SearchVedio.data item) {
                // Html.fromHtml renders the font tag, and the title text is parsed as HTML as
                // well. Example: productType 棉 and title X show as #棉# X, with #棉# in blue.
                helper.setText(R.id.title, Html.fromHtml("<font color=\"#5B8DDF\">#" + item.productType + "#</font> " + item.title));
                helper.setText(R.id.searchcontent, item.guiGe);   //规格
                // Uses the company name when it is non-empty; a null or empty one falls back to
                // the nickname.
                if (item.companyName != null && item.companyName.length() > 0) {
                    helper.setText(R.id.name, item.companyName);   //店名
                } else {
                    helper.setText(R.id.name, item.nickname);
                }
                helper.setText(R.id.number, item.hitNum + "浏览");
                helper.setText(R.id.comment, item.commentNum + "评论");
                helper.setText(R.id.collection, item.upNum + "赞");

                ImageView cover = helper.getView(R.id.img_cover);
                // Rounds the cover corners by 10. The same drawable serves as placeholder and as
                // error image.
                ILFactory.getLoader().loadCorner(item.picUrl, cover, 10,
                        new ILoader.Options(R.drawable.home_item_wt_v, R.drawable.home_item_wt_v));

                helper.setOnClickListener(R.id.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty shopID opens the shop page; otherwise the publisher's page
                        // opens. The third argument is a query string built from that id.
                        if (item.shopID != null && item.shopID.length() > 0) {
                            BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                        } else {
                            BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);
                        }
                    }
                });
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "视频详情", "id=" + item.id);
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    private void initSmart() {
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter advances before the request, so Success sees a non-zero page and
                // appends.
                pageIndex++;
                getP().doSearchVedio(mActivity.getContnet(), pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A reset to 0 makes Success replace the list and re-evaluate the empty view.
                pageIndex = 0;
                getP().doSearchVedio(mActivity.getContnet(), pageIndex);
            }
        });
    }

    /**
     * A new search from VideosActivity: loads its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        // A new query starts again at page 0, so Success replaces the previous results instead of
        // appending to them.
        pageIndex = 0;
        getP().doSearchVedio(mActivity.getContnet(), pageIndex);
    }

    @Override
    public SearchVedioPresent newP() {
        return new SearchVedioPresent();
    }

    public void Success(SearchVedio searchVedio) {
        // These views are null after unbind, so a response that arrives late skips the spinner
        // calls.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            if (wzd != null) {
                // Example: a first page with no items shows wzd over an empty list, and a first
                // page with items hides it.
                if (searchVedio.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(searchVedio.data);
        } else {
            // Later pages are appended without touching wzd; an empty later page leaves the list
            // as it was.
            mAdapter.addData(searchVedio.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, so events keep arriving until the fragment is destroyed, not just
        // until its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
