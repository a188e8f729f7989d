/*
 * Searches purchase requests with the host activity's text and shows them in a paged list with
 * pull-to-refresh and load-more. Each request calls the presenter's doSearchApplyBuy with a text
 * and pageIndex, and BuyList merges the result: it replaces the list when pageIndex is 0 and
 * appends otherwise. initData casts the host to VideosActivity, registers with EventBus, sends
 * page 0 and then installs the listener and adapter. onDestroy unregisters.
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
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.present.SearchApplyBuyPresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//检索求购
public class purchaseFragment extends XLazyFragment<SearchApplyBuyPresent> {
    /**
     * Empty-state view, updated only when page 0 arrives; bound by ButterKnife and null after
     * unbind, hence the null check in BuyList.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Assigned in initData and used by BuyList for both replacing and appending.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Zero-based page; BuyList replaces the list at 0 and appends for any larger value.
     */
    int pageIndex = 0;
    VideosActivity mActivity;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;


    public static purchaseFragment create() {
        return new purchaseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (VideosActivity) context;
        EventBus.getDefault().register(this);
        // Unlike the product searches, no category is passed; page 0 is requested before mAdapter
        // is assigned below.
        getP().doSearchApplyBuy(mActivity.getContnet(), pageIndex);
        initSmart();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(
                DensityUtil.dp2px(context, 0)));
        //采购
        rv.setAdapter(mAdapter = new BaseQuickAdapter<BuyList.data, BaseViewHolder>(R.layout.home_purchase_item_bow_search) {
            @Override
            protected void convert(BaseViewHolder holder, final BuyList.data item) {
                // Quantity is shown with a fixed prefix, for example buyQty 50 gives "数量：50".
                holder.setText(R.id.name, item.buyContent);
                holder.setText(R.id.number, "数量：" + item.buyQty);

                // buyType must be non-null, since length() is called on it; an empty type hides
                // tv1.
                if (item.buyType.length() > 0) {
                    holder.setGone(R.id.tv1, true);
                    holder.setText(R.id.tv1, item.buyType);
                } else {
                    holder.setGone(R.id.tv1, false);

                }
                // At most two labels are shown: ["a","b","c"] shows "a" and "b", ["a"] shows only
                // tv2, and an empty array hides both. label must be non-null.
                if (item.label.length > 0) {
                    if (item.label.length > 1) {
                        holder.setGone(R.id.tv2, true);
                        holder.setGone(R.id.tv3, true);
                        holder.setText(R.id.tv2, item.label[0]);
                        holder.setText(R.id.tv3, item.label[1]);
                    } else if (item.label.length > 0) {
                        holder.setGone(R.id.tv2, true);
                        holder.setText(R.id.tv2, item.label[0]);
                        holder.setGone(R.id.tv3, false);
                    } else {
                        holder.setGone(R.id.tv2, false);
                        holder.setGone(R.id.tv3, false);
                    }
                } else {
                    holder.setGone(R.id.tv2, false);
                    holder.setGone(R.id.tv3, false);
                }

                // For example hitNum 12 gives text that starts with "12浏览", followed by three
                // spaces and showTime.
                holder.setText(R.id.tv_liulan, item.hitNum + "浏览   " + item.showTime);
                ImageView view = holder.getView(R.id.pic);
                // The default image is set when there are no pictures, because a reused holder
                // would otherwise keep the previous row's image; only the first picture is shown.
                if (item.pics.length > 0) {
                    ILFactory.getLoader().loadCorner(item.pics[0], view, 10,
                            new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else {
                    view.setImageResource(R.drawable.image_default);
                }
                holder.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the purchase detail page with the item id, for example "id=5" for
                        // id 5.
                        BaseWebActivity.start(context, "求购详情", "id=" + item.id);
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

                // Increments first, so BuyList appends the next page.
                pageIndex++;
                getP().doSearchApplyBuy(mActivity.getContnet(), pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes BuyList replace the list and recheck the empty view.
                pageIndex = 0;
                getP().doSearchApplyBuy(mActivity.getContnet(), pageIndex);
            }
        });
    }


    /**
     * Uses the event's message as the search text, not the activity's. It resets pageIndex to 0,
     * so the results replace the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        pageIndex = 0;
        getP().doSearchApplyBuy(event.getMessage(), pageIndex);
    }

    @Override
    public SearchApplyBuyPresent newP() {
        return new SearchApplyBuyPresent();
    }

    public void BuyList(BuyList buyList) {
        // Both indicators are finished because the result does not show which gesture asked for
        // it; the check skips this once unbind has nulled the layout.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }

        // For example a first page with zero entries shows wzd and empties the list; an empty
        // later page appends nothing and leaves wzd as it was.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (buyList.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(buyList.data);
        } else {
            mAdapter.addData(buyList.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so no MessageEvent reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
