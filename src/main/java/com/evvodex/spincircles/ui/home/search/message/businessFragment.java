/*
 * Lists paged shop search results for the query held by the hosting VideosActivity, with a picture
 * or a one-letter avatar and a follower count for each shop. The flow matches NewsFragment:
 * initData requests page 0 and registers with EventBus, refresh and load-more set pageIndex and
 * request again, and a MessageEvent restarts at page 0. Shop replaces or appends the list
 * depending on pageIndex. Tapping a row's tv_jd view opens the shop detail web page.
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
import com.evvodex.spincircles.model.search.Shop;
import com.evvodex.spincircles.present.SearchShopPresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class businessFragment extends XLazyFragment<SearchShopPresent> {
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Holds Shop.data items; it is created in initData before being attached to rv.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Zero-based page; at 0 the Shop callback replaces the list, at higher values it appends.
     */
    int pageIndex =0;

    @BindView(R.id.wzd)
    LinearLayout wzd;

    VideosActivity mActivity;

    public static businessFragment create() { return new businessFragment(); }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast fails unless the host is VideosActivity.
        mActivity=(VideosActivity)context;
        // Events arrive only after initData has run; onDestroy removes the registration.
        EventBus.getDefault().register(this);//绑定接收
        getP().dotSearchShop(mActivity.getContnet(),pageIndex);
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // The page is incremented before the request so the matching Shop call appends;
                // refresh below resets it to 0 so the reply replaces the list.
                pageIndex++;
                getP().dotSearchShop(mActivity.getContnet(),pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex =0;
                getP().dotSearchShop(mActivity.getContnet(),pageIndex);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Rows get zero spacing between them.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context,0)));
        mAdapter = new BaseQuickAdapter<Shop.data, BaseViewHolder>(R.layout.home_business_item){
            @Override
            protected void convert(BaseViewHolder helper, Shop.data item) {
                ImageView learnerImg =helper.getView(R.id.headimg);
                //头像
                if (item.picLog.length()>0){
                    // A non-empty logo path loads the picture with corner radius 150 and hides the
                    // text avatar; an empty path shows the name's first character instead. setGone
                    // takes visibility here, so false hides the view and true shows it.
                    helper.setGone(R.id.tv_headimg, false);
                    ILFactory.getLoader().loadCorner(item.picLog,learnerImg,150,
                            new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy) );
                }
                else {
                    helper.setGone(R.id.tv_headimg, true);
                    // The name must be non-empty here, since substring(0,1) throws on an empty
                    // string.
                    helper.setText(R.id.tv_headimg,item.name.substring(0,1));
                }
                //店铺信息
                helper.setText(R.id.name,item.name);
                // Shows the follower count followed by a fixed label.
                helper.setText(R.id.number,item.count+"人关注");
                //进入店铺
                helper.setOnClickListener(R.id.tv_jd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shop page with the query shopID= followed by the item's id,
                        // captured per bind.
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.id);
                    }
                });
            }
        };

        rv.setAdapter(mAdapter);
        RvAnimUtils.setAnim(mAdapter, BaseQuickAdapter.SCALEIN);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {
        // A new search resets paging and uses the event's text directly.
        pageIndex =0;
        getP().dotSearchShop(messageEvent.getMessage(),pageIndex);
    }

    @Override
    public SearchShopPresent newP() { return new SearchShopPresent(); }

    public void Shop(Shop shop) {
        // Both spinners stop because the reply does not say which action caused it.
        if (mSingleRefreshLayout !=null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 also sets the empty view: shown when no shops came back, hidden otherwise.
        if (pageIndex==0){
            if (wzd != null) {
                if (shop.data.size()>0){
                    wzd.setVisibility(View.GONE);
                }else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(shop.data);
        }else {
            mAdapter.addData(shop.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);//取消绑定接收
    }

}
