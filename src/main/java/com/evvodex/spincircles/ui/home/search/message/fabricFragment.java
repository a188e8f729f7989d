/*
 * Searches product listings in the "面料" category and shows them as a paged list with
 * pull-to-refresh and load-more, inside VideosActivity. Every request calls the presenter's
 * doSearchProduct with the activity's current text, the category and pageIndex. Results come back
 * through ProductList, which replaces the list when pageIndex is 0 and appends otherwise, so
 * pageIndex is the state every path shares. initData registers with EventBus and sends the first
 * request, and onDestroy unregisters.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.present.SearchVedio_onePresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//检索面料
public class fabricFragment extends XLazyFragment<SearchVedio_onePresent> {

    /**
     * Assigned by fabricFragment_ViewBinding and set back to null on unbind, which is why
     * ProductList null-checks the views.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * Zero-based page of the current search; ProductList treats 0 as a new result set and any
     * other value as a page to append.
     */
    int pageIndex = 0;
    /**
     * Adapter created by this instance's initData.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Supplies the search text through getContnet(); the cast in initData throws
     * ClassCastException if any other activity hosts this fragment.
     */
    VideosActivity mActivity;


    public static fabricFragment create() {
        return new fabricFragment();
    }

    @Override
    public int getLayoutId() {
        // The same layout is used by greyFragmnet and purchaseFragment, so all three bind the same
        // view ids.
        return R.layout.fzq_fragemnt_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (VideosActivity) context;
        EventBus.getDefault().register(this);
        // Requests page 0 before mAdapter is assigned further down, while ProductList dereferences
        // mAdapter.
        getP().doSearchProduct(mActivity.getContnet(),"面料",pageIndex);
        initSmart();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(
                DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProductList.data, BaseViewHolder>(R.layout.home_brice_item) {
            @Override
            protected void convert(BaseViewHolder holder, final CollectProductList.data item) {
                holder.setText(R.id.name, item.title);

                // Each non-empty attribute is appended as a " #value" tag after classType; for
                // example classType "T" with only mPingMing "P" and mGongYi "G" set gives "T #P
                // #G".
                holder.setText(R.id.number, item.classType
                        + (!TextUtils.isEmpty(item.mPingMing) ? (" #" + item.mPingMing) : "")
                        + (!TextUtils.isEmpty(item.mChengFen) ? (" #" + item.mChengFen) : "")
                        + (!TextUtils.isEmpty(item.mGongYi) ? (" #" + item.mGongYi) : "")
                        + (!TextUtils.isEmpty(item.mChuLi) ? (" #" + item.mChuLi) : "")

                );

                // tv1 shows "拿样" only when isOrder is "0" and is hidden otherwise; both branches
                // set visibility because recycled holders keep the previous row's state. isOrder
                // must be non-null, since equals is called on it.
                if (item.isOrder.equals("0")) {
                    holder.setGone(R.id.tv1, true);
                    holder.setText(R.id.tv1, "拿样");
                } else {
                    holder.setGone(R.id.tv1, false);
                    holder.setText(R.id.tv1, "不拿样");
                }


                holder.setText(R.id.tv2, item.goodType);
                holder.setText(R.id.tv3, item.pinZhi);
                holder.setText(R.id.tv_jg, item.price);

                ImageView view = holder.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.picUrl, view, 10,
                        new ILoader.Options(R.drawable.image_default, R.drawable.image_default));


                // Opens the detail page with the item id in the argument string, for example id 42
                // gives "id=42".
                holder.setOnClickListener(R.id.lin, new View.OnClickListener() {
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
        // Load-more increments pageIndex before requesting, so ProductList appends; refresh resets
        // it to 0, so the list is replaced and the empty view is checked again.
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                pageIndex++;
                getP().doSearchProduct(mActivity.getContnet(),"面料",pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                getP().doSearchProduct(mActivity.getContnet(),"面料",pageIndex);
            }
        });
    }

    /**
     * Repeats the search with the activity's current text from page 0, so the results replace the
     * existing list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        pageIndex = 0;
        getP().doSearchProduct(mActivity.getContnet(),"面料",pageIndex);
    }

    @Override
    public SearchVedio_onePresent newP() {
        return new SearchVedio_onePresent();
    }

    public void ProductList(CollectProductList collectProductList) {
        if (mSingleRefreshLayout != null) {
            // Both indicators are finished because the result does not say whether refresh or
            // load-more asked for it; the null check covers a result that arrives after unbind.
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }

        // The empty view is only updated for the first page: a first page with zero items shows
        // wzd and empties the adapter, while an empty later page changes nothing.
        if (pageIndex == 0) {
            if (wzd == null) {
                // View bindings already cleared.
            } else if (collectProductList.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(collectProductList.data);
        } else {
            mAdapter.addData(collectProductList.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it EventBus would keep the destroyed
        // fragment as a subscriber and keep delivering MessageEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
