/*
 * Shows a paged list of collected products in a pull-to-refresh RecyclerView, and lets each row
 * open web detail pages or switch its collect state. initData asks for page 0 at once, then wires
 * refresh (back to page 0) and load-more (next page) to getList, which asks the presenter for the
 * user's list in category "面料". Success replaces the adapter data when pageIndex is 0 and appends
 * otherwise, so pageIndex is the shared state that decides whether a result resets or extends the
 * list. Rows change their own item's isSc field, so a later rebind shows the last toggled state.
 */
package com.evvodex.spincircles.ui.my.collectfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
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
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.present.CollectProductPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class CollectTwoFragment extends XLazyFragment<CollectProductPresent> {

    /**
     * Zero-based page number sent as a string with each request. Success also reads it to choose
     * between replacing and appending, so it must match the page whose result arrives.
     */
    int pageIndex = 0;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Raw adapter kept as a field so Success can feed results into the adapter that initData
     * creates.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    public static CollectTwoFragment create() {
        return new CollectTwoFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Success uses mAdapter, which is assigned further down in this method, so the result of
        // this first request must be delivered after initData returns.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request, so Success sees a non-zero page and appends.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that Success replaces the whole list and re-checks the empty view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProductList.data, BaseViewHolder>(R.layout.home_brice_item_sc) {
            @Override
            protected void convert(BaseViewHolder helper, CollectProductList.data item) {
                // Tapping the seller name opens the shop page when companyName is non-empty, and
                // the publisher's personal page otherwise, passing the matching id as a key=value
                // string.
                helper.setOnClickListener(R.id.pname, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.companyName != null && item.companyName.length() > 0) {
                            BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                        } else {
                            BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);
                        }
                    }
                });

                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "产品详情", "id=" + item.productID);
                    }
                });
                // Uses the same companyName test as the click handler above, so the name shown
                // always matches the page it opens.
                if (item.companyName != null && item.companyName.length() > 0) {
                    helper.setText(R.id.pname, item.companyName);
                } else {
                    helper.setText(R.id.pname, item.nickname);
                }
                ImageView pic = helper.getView(R.id.pic);
                // Rows without a picture hide the image view entirely. The default drawable is
                // used only while loading or when loading fails.
                if (item.picUrl != null && item.picUrl.length() > 0) {
                    pic.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.picUrl, pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else {
                    pic.setVisibility(View.GONE);
                }
                helper.setText(R.id.name, item.title);
                // Joins the non-empty attributes with " | " after classType. For example,
                // classType "A", an empty mPingMing and mChengFen "B" give "A | B". If classType
                // is empty, the text begins with " | ".
                helper.setText(R.id.number, ((!TextUtils.isEmpty(item.classType))?(item.classType):(""))
                        +((!TextUtils.isEmpty(item.mPingMing))?(" | " + item.mPingMing):(""))
                        +((!TextUtils.isEmpty(item.mChengFen))?(" | " + item.mChengFen):(""))
                        +((!TextUtils.isEmpty(item.mGongYi))?(" | " + item.mGongYi):(""))
                        +((!TextUtils.isEmpty(item.mChuLi))?(" | " + item.mChuLi):(""))

                );
                // An empty price clears the label so that a recycled row does not keep the
                // previous row's price.
                if (item.price.length() > 0) {
                    helper.setText(R.id.tv_jg, "￥" + item.price);
                } else {
                    helper.setText(R.id.tv_jg, "");
                }
                // setGone's flag means visible. isOrder "0" shows the "拿样" label; any other value
                // hides tv1, so the text set there is not seen.
                if (item.isOrder.equals("0")) {
                    helper.setText(R.id.tv1, "拿样");
                    helper.setGone(R.id.tv1, true);
                } else {
                    helper.setGone(R.id.tv1, false);
                    helper.setText(R.id.tv1, "不拿样");
                }
                // tv2 is shown with goodType only when goodType is non-empty.
                if (item.goodType.length() > 0) {
                    helper.setGone(R.id.tv2, true);
                    helper.setText(R.id.tv2, item.goodType);
                } else {
                    helper.setGone(R.id.tv2, false);
                }

                // Initial style follows isSc: "1" gets the blue style with "收藏产品", and any other
                // value, including null, gets the grey style with "取消收藏".
                if (item.isSc != null && item.isSc.equals("1")) {
                    helper.setText(R.id.qxsc, "收藏产品");
                    helper.setTextColor(R.id.qxsc, Color.parseColor("#2D73E6"));
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug_ls);
                } else {
                    helper.setText(R.id.qxsc, "取消收藏");
                    helper.setTextColor(R.id.qxsc, Color.parseColor("#A6A6A6"));
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug);

                }
                // Each click flips isSc on the item itself and restyles the button at once,
                // without waiting for the request. With isSc "1" it sends doCollectVedio and sets
                // "0"; otherwise it sends doCancelCollectVedio and sets "1". Both calls send the
                // stored user id, or an empty string if none, and type "1".
                helper.setOnClickListener(R.id.qxsc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSc != null && item.isSc.equals("1")) {
                            helper.setText(R.id.qxsc, "取消收藏");
                            helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug);
                            helper.setTextColor(R.id.qxsc, Color.parseColor("#A6A6A6"));
                            getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.productID, "1");
                            item.isSc = "0";
                        } else {
                            item.isSc = "1";
                            helper.setText(R.id.qxsc, "收藏产品");
                            helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug_ls);
                            helper.setTextColor(R.id.qxsc, Color.parseColor("#2D73E6"));
                            getP().doCancelCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.productID, "1");
                        }
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * Requests one page of collected products in category "面料". The user id falls back to an empty
     * string when none is stored.
     */
    public void getList() {
        getP().doCollectProductList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "面料", pageIndex + "");
    }

    @Override
    public CollectProductPresent newP() {
        return new CollectProductPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_collect;
    }

    /**
     * Ends both the refresh and the load-more animations first. The null checks cover views that
     * unbind has already cleared.
     */
    public void Success(CollectProductList list) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // On page 0, wzd is hidden when data is non-empty and shown when it is empty, and the list
        // is replaced. Later pages are appended.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (list.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(list.data);
        } else {
            mAdapter.addData(list.data);
        }
    }

    /**
     * Confirms a collect or cancel call with a fixed toast and does not read baseModel.
     */
    public void setCollect(BaseModel baseModel) {
        ActivityUtils.toast(context, "操作成功");

    }
}
