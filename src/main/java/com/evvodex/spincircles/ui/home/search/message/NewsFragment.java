/*
 * Shows paged headline search results for the query held by the hosting VideosActivity. initData
 * requests the first page, refresh and load-more change pageIndex and request again, and a
 * MessageEvent restarts at page 0 with the event's text. Results arrive through Headlines, which
 * replaces the list for page 0 and appends for later pages; pageIndex is the shared state that
 * decides which. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.os.Bundle;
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
import com.evvodex.spincircles.model.search.Headlines;
import com.evvodex.spincircles.present.NewsHedPresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends XLazyFragment<NewsHedPresent> {
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Created in initData; Headlines fills or extends it, so it must exist before any result is
     * applied.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Zero-based page number; 0 means the next result replaces the list, any other value means it
     * is appended.
     */
    int pageIndex =0;

    /**
     * Empty-result view, shown only when page 0 comes back with no items.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;

    VideosActivity mActivity;

    public static NewsFragment create() { return new NewsFragment(); }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The host must be VideosActivity, or this cast throws ClassCastException.
        mActivity=(VideosActivity)context;
        // Registration happens only once the view is set up, so a fragment that has not been shown
        // yet receives no search events.
        EventBus.getDefault().register(this);//绑定接收
        // The first request uses page 0 and the text currently in the activity's query box.
        getP().dotSearchHeadline(mActivity.getContnet(),pageIndex);
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Load-more advances the page before requesting, so the later Headlines call sees
                // a non-zero index and appends; for example 0 becomes 1.
                pageIndex++;
                getP().dotSearchHeadline(mActivity.getContnet(),pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page 0 so the reply replaces the list and may show the empty
                // view.
                pageIndex =0;
                getP().dotSearchHeadline(mActivity.getContnet(),pageIndex);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context,1)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<Headlines.data, BaseViewHolder>(R.layout.home_message_item){


            @Override
            protected void convert(BaseViewHolder helper, Headlines.data item) {
                //信息名称
                helper.setText(R.id.name,item.title);
                // Shows the type label and the time separated by two spaces.
                helper.setText(R.id.number,item.typeLabel+"  "+item.showTime);
                ImageView M_image =helper.getView(R.id.pic);
                ILoader load = ILFactory.getLoader();
                // 加载图片
                load.loadCorner(item.pic, M_image,10,
                        new ILoader.Options(R.drawable.image_default, R.drawable.image_default) );
                //跳转
                helper.setOnClickListener(R.id.home1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page with the query id= followed by the item's id. The
                        // item is captured per bind, so a recycled row gets a new listener for its
                        // new item.
                        BaseWebActivity.start(context,"新闻详情","id="+item.id);
                    }
                });
            }
        });
        // SCALEIN animation is applied to rows as they appear.
        RvAnimUtils.setAnim(mAdapter,BaseQuickAdapter.SCALEIN);
    }


    /**
     * Delivered on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {
        // Resets paging so the reply replaces the list, and searches with the event's text rather
        // than re-reading the box.
        pageIndex =0;
        getP().dotSearchHeadline(messageEvent.getMessage(),pageIndex);
    }


    @Override
    public NewsHedPresent newP() { return new NewsHedPresent(); }

    public void Headlines(Headlines headlines) {
        if (mSingleRefreshLayout !=null) {
            // Both spinners are stopped because the reply does not say whether it answers a
            // refresh or a load-more.
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // The branch reads pageIndex when the result arrives, not when it was requested.
        if (pageIndex==0){
            if (wzd != null) {
                if (headlines.data.size()>0){
                    wzd.setVisibility(View.GONE);
                }else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(headlines.data);
        }else {
            mAdapter.addData(headlines.data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the registration in initData so a destroyed fragment stops receiving search
        // events.
        EventBus.getDefault().unregister(this);//取消绑定接收

    }
}
