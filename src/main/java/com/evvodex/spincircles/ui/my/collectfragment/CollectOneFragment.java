/*
 * Shows the user's collected videos as a paged, pull-to-refresh list in which each row can switch
 * its collected state. initData asks for the first page, ties refresh and load-more to the shared
 * pageIndex, and installs an adapter that fills each row from a VideoList.data item. The presenter
 * answers through Success, which replaces the rows when pageIndex is 0 and appends them otherwise,
 * and through setCollect after a collect or cancel request. pageIndex is the only paging state, so
 * every request and every reply handled in Success reads it.
 */
package com.evvodex.spincircles.ui.my.collectfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evvodex.spincircles.model.my.VideoList;
import com.evvodex.spincircles.present.CollectVideoListPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class CollectOneFragment extends XLazyFragment<CollectVideoListPresent> {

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
     * Zero-based page number sent with each list request; load-more raises it, refresh resets it,
     * and Success reads it to choose between replacing and appending.
     */
    int pageIndex = 0;


    public static CollectOneFragment create() {


        return new CollectOneFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getList();

        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request so getList asks for the next page, e.g. after the
                // first page it goes from 0 to 1 and "1" is sent.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Going back to 0 makes Success treat the reply as a first page, so the rows are
                // replaced and the empty view is checked again.
                pageIndex = 0;
                getList();

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));

        // convert runs each time a row is bound; the listeners it sets capture that row's item and
        // holder, so a recycled row gets fresh listeners for its new item.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<VideoList.data, BaseViewHolder>(R.layout.home_videosearch_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final VideoList.data item) {

                helper.setOnClickListener(R.id.pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);

                    }
                });

                ImageView pic = helper.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.shopLogo, pic, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));

                helper.setText(R.id.name, item.companyName);  //店名
                helper.setText(R.id.title, item.title);  //视频名称
                helper.setText(R.id.searchcontent, item.guiGe);   //规格

                TextView number = (TextView) helper.getView(R.id.collection);
                TextView collection_1 = (TextView) helper.getView(R.id.collection_1);

                helper.setText(R.id.number, item.hitNum);  //浏览量
                helper.setText(R.id.comment, item.commentNum);  //评论量
                helper.setText(R.id.collection, item.upNum);  //点赞量   领取量
                helper.setText(R.id.collection_1, item.upNum);  //点赞量   领取量
                helper.setText(R.id.tv_type, "#" + item.productType + "#");  //产品分类

                // The button follows item.isSc: "1" selects the blue style with the collect-video
                // label, and any other value, null included, selects the grey style with the
                // cancel label.
                if (item.isSc != null && item.isSc.equals("1")) {


                    helper.setText(R.id.qxsc, "收藏视频");
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug_ls);
                    helper.setTextColor(R.id.qxsc, Color.parseColor("#2D73E6"));


                } else {

                    helper.setText(R.id.qxsc, "取消收藏");
                    helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug);
                    helper.setTextColor(R.id.qxsc, Color.parseColor("#A6A6A6"));

                }


                ImageView picUrl = helper.getView(R.id.img_cover);
                ILFactory.getLoader().loadCorner(item.picUrl, picUrl, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));

                helper.setOnClickListener(R.id.qxsc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The row is restyled at once and item.isSc is flipped, so the next tap
                        // and any later rebind of this row take the other branch; videos pass type
                        // "0" to the presenter, where the product list passes "1".
                        if (item.isSc != null && item.isSc.equals("1")) {


                            helper.setText(R.id.qxsc, "取消收藏");
                            helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug);
                            helper.setTextColor(R.id.qxsc, Color.parseColor("#A6A6A6"));
                            getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.videoID, "0");
                            item.isSc = "0";

                        } else {


                            item.isSc = "1";
                            helper.setText(R.id.qxsc, "收藏视频");
                            helper.setBackgroundRes(R.id.qxsc, R.drawable.bg_scbug_ls);
                            helper.setTextColor(R.id.qxsc, Color.parseColor("#2D73E6"));
                            getP().doCancelCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.videoID, "0");

                        }

                    }
                });

                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        BaseWebActivity.start(context, "视频详情", "id=" + item.videoID);

                    }
                });


            }
        });

        RvAnimUtils.setAnim(mAdapter, 2);


    }

    /**
     * Requests the current page for the user id stored in SharedPref, or an empty id if none is
     * stored; the page goes as text, so the third page is sent as "2".
     */
    public void getList() {

        getP().doCollectVideoList(SharedPref.getInstance(context).getString(Const.USER_ID, ""),""+pageIndex);

    }


    @Override


    public CollectVideoListPresent newP() {

        return new CollectVideoListPresent();
    }


    public void Success(VideoList list) {

        // The layout field is null once the view bindings are cleared, and then this step is
        // skipped; both finish calls are made because the reply may answer either a refresh or a
        // load-more.
        if (mSingleRefreshLayout != null) {

            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();

        }

        // On the first page the empty view wzd shows only when no rows came back, and the rows are
        // replaced; later pages only append, so an empty later page leaves wzd and the current
        // rows as they are.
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


    //收藏视频成功的回调

    public void setCollect(BaseModel model) {


        // Only a toast: the tapped row's button was already restyled in its click handler, so the
        // list is not touched here.
        ActivityUtils.toast(context, "操作成功");


    }


    @Override
    public int getLayoutId() {
        // The same layout is used by CollectThreeFragment, which binds the same three view ids.
        return R.layout.fzq_fragemnt_collect;
    }
}
