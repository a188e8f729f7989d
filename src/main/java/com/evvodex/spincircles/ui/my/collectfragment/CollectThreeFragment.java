/*
 * Shows the user's collected products of the fixed category "坯布" as a paged, pull-to-refresh list
 * with a collect or cancel button on each row. initData asks for the first page, ties refresh and
 * load-more to the shared pageIndex, and installs an adapter that builds each row from a
 * CollectProductList.data item. The row's price, tags and owner label are shown or hidden
 * according to which fields are filled. The presenter replies through Success, which replaces the
 * rows for page 0 and appends later pages, and through setCollect after a collect or cancel
 * request.
 */
package com.evvodex.spincircles.ui.my.collectfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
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
import com.evvodex.spincircles.present.CollectProductPresent1;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class CollectThreeFragment extends XLazyFragment<CollectProductPresent1> {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;


    @BindView(R.id.wzd)
    LinearLayout wzd;

    /**
     * Kept as a field so Success can replace or append rows; it is assigned inside initData.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Zero-based page number; load-more raises it, refresh sets it back to 0, and Success uses it
     * to tell a first page from a later one.
     */
    int pageIndex = 0;

    public static CollectThreeFragment create() {
        return new CollectThreeFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        getList();



        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request so the next page is asked for, e.g. 1 right after the
                // first page.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Back to 0 so the reply replaces the rows and the empty view is checked again.
                pageIndex = 0;
                getList();

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));

        // Each listener set here captures the row's current item and holder, so rebinding a
        // recycled row replaces them with its new item.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProductList.data, BaseViewHolder>(R.layout.home_grey_item_sc) {
            @Override
            protected void convert(final BaseViewHolder helper,final CollectProductList.data item) {


                // The destination is chosen at tap time by whether companyName is non-empty: the
                // shop page by shopID, otherwise the personal page by publishUserID; the same test
                // picks the name shown below, so label and destination always agree.
                helper.setOnClickListener(R.id.pname, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (item.companyName != null && item.companyName.length() > 0) {

                            BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);

                        } else {

                            BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                        }


                    }
                });

                if (item.companyName != null && item.companyName.length() > 0) {


                    helper.setText(R.id.pname, item.companyName); //店铺名称

                } else {

                    helper.setText(R.id.pname, item.nickname); //个人昵称

                }

                helper.setText(R.id.name, item.title); //产品名称
                helper.setText(R.id.norms, item.guiGe); //规格
                helper.setText(R.id.quality, item.pinZhi); //品质
                helper.setText(R.id.stock, item.store); //库存
                helper.setText(R.id.purpose, item.yongTu); //用途


                // With a price, the price, unit and tax label are shown; with a null or empty one,
                // unit and tax label are hidden and the price text is cleared, so a recycled row
                // does not keep the previous item's price.
                if (item.price != null && item.price.length() > 0) {


                    helper.setText(R.id.tv_jg, item.price); //价格
                    helper.setGone(R.id.unit, true);
                    helper.setGone(R.id.tv_istax, true);

                } else {

                    helper.setGone(R.id.tv_istax, false);
                    helper.setGone(R.id.unit, false);
                    helper.setText(R.id.tv_jg, ""); //价格

                }



                helper.setText(R.id.tv1, item.goodType); //标签一

                // Tag two is hidden for piType "白坯"; otherwise it shows type and colour joined by
                // a colon, e.g. piType "A" with color "red" gives "A:red".
                if (item.piType.equals("白坯")) {

                    helper.setGone(R.id.tv2, false);

                } else {

                    helper.setGone(R.id.tv2, true);
                    helper.setText(R.id.tv2,  item.piType+":"+item.color); //标签二:坯布类型与颜色

                }

                // Tag three appears only when pinZhi is non-empty, and it repeats the quality
                // value already set above.
                boolean Boolean=item.pinZhi !=null&&item.pinZhi.length()>0;
                if (Boolean) {

                    helper.setGone(R.id.tv3, true);
                    helper.setText(R.id.tv3,  item.pinZhi); //标签三:品质


                } else {

                    helper.setGone(R.id.tv3, false);

                }


                // Only isTax "0" gives the "含税" text; any other value, null included, gives "不含税",
                // while whether the label is visible at all was decided by the price check.
                if (item.isTax != null && item.isTax.equals("0")) {

                    helper.setText(R.id.tv_istax, "含税");

                } else {


                    helper.setText(R.id.tv_istax, "不含税");

                }




                helper.setOnClickListener(R.id.lin_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        BaseWebActivity.start(context, "产品详情", "id=" + item.productID);


                    }
                });

                // Same rule as the video list: "1" gets the blue style and collect label, anything
                // else the grey style and cancel label.
                if (item.isSc != null && item.isSc.equals("1")) {


                    helper.setText(R.id.qxsc, "收藏产品");
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug_ls);
                    helper.setTextColor(R.id.qxsc, Color.parseColor("#2D73E6"));


                } else {


                    helper.setTextColor(R.id.qxsc, Color.parseColor("#A6A6A6"));
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug);
                    helper.setText(R.id.qxsc, "取消收藏");

                }



                helper.setOnClickListener(R.id.qxsc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Restyles the row at once and flips item.isSc so the next tap and any
                        // rebind take the other branch; products send productID with type "1".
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

        RvAnimUtils.setAnim(mAdapter,2);


    }

    public void getList() {

        // The category argument is always "坯布", and the page number goes as text, e.g. "0" for the
        // first page.
        getP().doCollectProductList(SharedPref.getInstance(context).getString(Const.USER_ID, ""),"坯布",""+pageIndex);


    }

    @Override

    public CollectProductPresent1 newP() {

        return new CollectProductPresent1();
    }


    public void Success(CollectProductList  list) {



        // Skipped when the bindings are cleared; both finishes are called because the reply may
        // answer a refresh or a load-more.
        if (mSingleRefreshLayout != null) {

            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();

        }

        // On page 0 the empty view wzd shows only when no rows came back, and the rows are
        // replaced; later pages only append and leave wzd as it is.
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


    //收藏产品成功的回调

    public void setCollect(BaseModel model) {


        // Only a toast; the tapped row was already restyled in its click handler.
        ActivityUtils.toast(context, "操作成功");


    }


    @Override
    public int getLayoutId() {
        // Shares the layout of CollectOneFragment, with the same three view ids.
        return R.layout.fzq_fragemnt_collect;
    }
}
