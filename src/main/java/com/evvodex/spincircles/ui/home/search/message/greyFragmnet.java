/*
 * Searches listings in the "坯布" category and shows them in a paged list with pull-to-refresh and
 * load-more, hosted by VideosActivity. Requests go to the presenter's doSearchProduct with a text,
 * the category and pageIndex, and ProductList merges each result: it replaces the list when
 * pageIndex is 0 and appends otherwise. initData has to run first, because it casts the host
 * activity, registers with EventBus, sends page 0 and installs the refresh listener and adapter.
 * onDestroy unregisters from EventBus.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.present.SearchVedio_twoPresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//检索坯布
public class greyFragmnet extends XLazyFragment<SearchVedio_twoPresent>{
    /**
     * Filled by greyFragmnet_ViewBinding and nulled on unbind, so code that may run late checks
     * these views for null.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Zero-based page; 0 tells ProductList to replace the list, any larger value to append.
     */
    int pageIndex = 0;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Per instance, set by this fragment's initData.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Gives the text for the initial, refresh and load-more requests; the cast throws
     * ClassCastException under any other activity.
     */
    VideosActivity mActivity;

    public static greyFragmnet create() {
        return new greyFragmnet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (VideosActivity) context;
        EventBus.getDefault().register(this);
        // Sends page 0 before mAdapter is created below, while ProductList uses mAdapter directly.
        getP().doSearchProduct(mActivity.getContnet(), "坯布",pageIndex);
        initSmart();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(
                DensityUtil.dp2px(context, 0)));

        // Rows come from home_grey_item; each optional label below is set both shown and hidden,
        // because holders are reused and would otherwise keep another row's visibility.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProductList.data, BaseViewHolder>(R.layout.home_grey_item) {
            @Override
            protected void convert(BaseViewHolder holder, final CollectProductList.data item) {

                holder.setText(R.id.name, item.title);
                holder.setText(R.id.norms, item.guiGe);
                holder.setText(R.id.quality, item.pinZhi);

                holder.setText(R.id.stock, item.store);
                holder.setText(R.id.purpose, item.yongTu);

                //类型-卖/买
                holder.setText(R.id.tv1, item.goodType);
                // "白坯" hides tv2; any other type
                // shows "type:color", for example "色坯:红". When piType is null or empty, tv2 is
                // hidden.
                if (item.piType != null && item.piType.length() > 0) {
                    if (item.piType.equals("白坯")) {
                        holder.setGone(R.id.tv2, false);
                    } else {
                        holder.setGone(R.id.tv2, true);
                        holder.setText(R.id.tv2, item.piType + ":" + item.color);
                    }
                } else {
                    holder.setGone(R.id.tv2, false);
                }
                // tv3 repeats pinZhi, which quality already shows, and appears only when pinZhi is
                // non-empty.
                if (item.pinZhi != null && item.pinZhi.length() > 0) {
                    holder.setGone(R.id.tv3, true);
                    holder.setText(R.id.tv3, item.pinZhi);
                } else {
                    holder.setGone(R.id.tv3, false);
                }

                holder.setText(R.id.tv_jg, item.price);
                // With a price, tv_jg shows it and the unit and tax labels appear; with a null or
                // empty price, both labels are hidden and tv_jg is cleared, replacing the text set
                // just above.
                if (item.price != null && item.price.length() > 0) {
                    holder.setText(R.id.tv_jg, item.price);
                    holder.setGone(R.id.unit, true);
                    holder.setGone(R.id.tv_istax, true);
                } else {
                    holder.setGone(R.id.tv_istax, false);
                    holder.setGone(R.id.unit, false);
                    holder.setText(R.id.tv_jg, "");
                }


                // isTax "0" means "含税"; any other non-empty value means "不含税". When isTax is
                // empty, the label text is cleared.
                if (item.isTax != null && item.isTax.length() > 0) {
                    if(item.isTax.equals("0")){
                        holder.setText(R.id.tv_istax, "含税");
                    }else {
                        holder.setText(R.id.tv_istax, "不含税");
                    }

                } else {
                    holder.setText(R.id.tv_istax, "");
                }

                // Tapping lin_1 opens the detail page with the item id, for example "id=7" for id
                // 7.
                holder.setOnClickListener(R.id.lin_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "产品详情", "id=" + item.id);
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
                // Incremented before the request so the result is appended rather than replacing
                // the list.
                pageIndex++;
                getP().doSearchProduct(mActivity.getContnet(),"坯布",pageIndex);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 makes ProductList replace the list and update the empty view again.
                pageIndex = 0;
                getP().doSearchProduct(mActivity.getContnet(),"坯布",pageIndex);
            }
        });
    }

    /**
     * Unlike the initial, refresh and load-more requests, this search uses the event's message as
     * the text. It resets pageIndex to 0, so the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        pageIndex = 0;
        getP().doSearchProduct(event.getMessage(),"坯布",pageIndex);
    }

    @Override
    public SearchVedio_twoPresent newP() {
        return new SearchVedio_twoPresent();
    }

    public void ProductList(CollectProductList collectProductList) {
        // Ends both indicators, since either a refresh or a load-more may be waiting on this
        // result; skipped once unbind has nulled the layout.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only the first page decides the empty view: zero items show wzd, one or more hide it. A
        // later page is appended without touching wzd.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (collectProductList.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(collectProductList.data);
        } else {
            mAdapter.addData(collectProductList.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would still hold this fragment and call showTheEventMessage after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
