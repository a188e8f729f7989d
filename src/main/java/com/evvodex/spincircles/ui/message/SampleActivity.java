/*
 * Shows a paged list of messages in category "C", fetched through the AllMessagePresent presenter,
 * with results returned through the NewsView callbacks. Every request goes through getList and
 * carries the stored user id and the current pageIndex. Pull-to-refresh, onResume and the read
 * callbacks reset pageIndex to 0, and load-more increments it. News decides whether to replace or
 * append by reading pageIndex when the response arrives, so pageIndex is state shared between
 * sending a request and handling its reply. Each row shows the sender, the time, an unread marker
 * and a type-prefixed title, and tapping a row opens TakeActivity.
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
import com.evvodex.spincircles.ui.my.TakeActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class SampleActivity extends XActivity<AllMessagePresent> implements NewsView {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity, such as the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SampleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;


    BaseQuickAdapter mAdapter;

    /**
     * Zero-based page number, sent to the presenter as a string. A value of 0 means the next News
     * response replaces the list, and any other value means it is appended.
     */
    int pageIndex = 0;

    @Override
    public void initData(Bundle savedInstanceState) {

        abr.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        abr.getTitleTextView().setText("拿样消息");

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

                // Marks every message in category "C" as read for the stored user id, or for an
                // empty id if none is stored. The ReadAll callback then reloads the list.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "C");

            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the following page, for example moving from 0 to 1, so News
                // appends the results.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 0, so News replaces the list and updates the
                // empty-state view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The spacing is 0 dp, so rows sit flush against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_nyone_item) {

            @Override
            protected void convert(BaseViewHolder helper, News.data.list item) {
                // A tap opens TakeActivity and reports this item's id as read. The Read callback
                // then reloads page 0 so the unread marker clears.
                helper.setOnClickListener(R.id.rele4, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TakeActivity.start(context);
                        getP().getRead(item.id);
                    }
                });

//                C01	视频
//                C02	面料
//                C03	坯布



                ImageView img = helper.getView(R.id.rele4_pic);
                ILFactory.getLoader().loadCorner(item.headerImg, img, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.rele4_name, item.nickname);
                helper.setText(R.id.rele4_time, item.createDate);
                ImageView img2 = helper.getView(R.id.rele4_type);
                // The unread marker shows only when isRead is exactly "0". Any other value hides
                // it.
                if (item.isRead.equals("0")) {
                    img2.setVisibility(View.VISIBLE);
                } else {
                    img2.setVisibility(View.GONE);
                }


                ImageView m4 = helper.getView(R.id.rele4_img);
                // The type code picks the coloured label and the title field: vTitle for C01 and
                // pTitle for C02 and C03. For any other code the content text is left as it was.
                if(item.msgType.equals("C01")){
                    m4.setVisibility(View.GONE);
                    helper.setText(R.id.rele4_contnet, Html.fromHtml("<font color=\"#2D73E6\">[视频]</font> " + item.vTitle));
                    ILFactory.getLoader().loadCorner(item.vPicUrl, m4, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }else if(item.msgType.equals("C02")){
                    m4.setVisibility(View.GONE);
                    helper.setText(R.id.rele4_contnet, Html.fromHtml("<font color=\"#2D73E6\">[面料]</font> "+item.pTitle));
                }else if(item.msgType.equals("C03")){
                    m4.setVisibility(View.GONE);
                    helper.setText(R.id.rele4_contnet, Html.fromHtml("<font color=\"#2D73E6\">[坯布]</font> "+item.pTitle));
                }


            }
        };
        rv.setAdapter(mAdapter);
        RvAnimUtils.setAnim(mAdapter, 2);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes it reloads from page 0, so read states changed on
        // TakeActivity show up on return.
        pageIndex = 0;
        getList();
    }

    public void getList() {
        // The page is passed as text, for example 2 becomes "2", together with the category "C".
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID, ""), pageIndex + "", "C");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnews;
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    @Override
    public void News(News arrayList) {
        // Both the refresh and the load-more indicators are stopped whichever one started the
        // request. The null check covers a response that arrives after the views were unbound.
        if (null != mSingleRefreshLayout) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // For example, an empty page 0 shows the wzd placeholder and clears the list. A page-2
        // response is appended without touching the placeholder.
        if (pageIndex == 0) {

            if (null != wzd) {
                if (arrayList.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(arrayList.data.list);
        } else {
            mAdapter.addData(arrayList.data.list);
        }
    }

    @Override
    public void ReadAll(BaseModel baseBean) {
        // Shows the server's message, then reloads from page 0 so the unread markers disappear.
        ActivityUtils.toast(context, baseBean.getMessage());
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseBean) {
        // Reloads only the first page, so rows from any later pages already loaded are dropped.
        pageIndex = 0;
        getList();

    }
}
