/*
 * Shows the current user's paged message list for category "E", following the same
 * request-and-display flow as AcNewsActivity. getList sends the user id, pageIndex and "E" to the
 * presenter. News replaces the list on page 0 and appends on later pages. Every row uses the same
 * layout, with a label chosen from msgType. Tapping a row opens a web detail page and marks that
 * message read. There is no onResume override, so the list reloads only from initData, refresh,
 * load-more and the two read callbacks.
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
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class InviteNewsActivity extends XActivity<AllMessagePresent> implements NewsView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page that News uses to decide between replacing and appending. Load-more raises
     * it; refresh, Read and ReadAll reset it to 0.
     */
    int pageIndex = 0;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a start from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InviteNewsActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        abr.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        abr.getTitleTextView().setText("邀请报价");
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
                // Marks every category "E" message of the stored user as read; ReadAll then shows
                // the reply message and reloads page 0.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID,""),"E");
            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request, so the result is appended to the list.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes News replace the list.
                pageIndex = 0;
                getList();
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(mLayoutManager);
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_msg_item) {
            @Override
            protected void convert(BaseViewHolder helper, News.data.list item) {
                helper.setOnClickListener(R.id.rele2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail page gets the query "id=" + applyBuyID, so applyBuyID 42
                        // gives "id=42". getRead follows, and the Read callback reloads from page
                        // 0.
                        BaseWebActivity.start(context, "求购详情", "id=" + item.applyBuyID);
                        getP().getRead(item.id);
                    }
                });
                ImageView img = (ImageView) helper.getView(R.id.rele2_pic);
                ILFactory.getLoader().loadCorner(item.headerImg, img,
                        150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.rele2_name, item.nickname);
                helper.setText(R.id.rele2_time, item.createDate);
                ImageView img1 = (ImageView) helper.getView(R.id.rele2_type);
                // The dot is visible only for isRead "0"; the else branch resets recycled rows.
                if (item.isRead.equals("0")) {
                    img1.setVisibility(View.VISIBLE);
                } else {
                    img1.setVisibility(View.GONE);
                }

                ImageView img2 = (ImageView) helper.getView(R.id.rele2_img);

                // These rows never show the second image.
                img2.setVisibility(View.GONE);
                helper.setText(R.id.text, "我发布了一个新的采购单，欢迎您报价");
                // Category label chosen by message type E01..E05
                String contents=item.msgType.equals("E01")?"<font color=\"#2D73E6\">[坯布]</font> "+item.buyContent:null;
                // Each line replaces contents only when its type matches and otherwise keeps the
                // previous value, so exactly one label applies for E01 to E05. For example, "E04"
                // picks the fourth label followed by buyContent. Any other type leaves contents
                // null.
                contents=item.msgType.equals("E02")?"<font color=\"#2D73E6\">[面料]</font> "+item.buyContent:contents;
                contents=item.msgType.equals("E03")?"<font color=\"#2D73E6\">[其他]</font> "+item.buyContent:contents;
                contents=item.msgType.equals("E04")?"<font color=\"#2D73E6\">[辅料]</font> "+item.buyContent:contents;
                contents=item.msgType.equals("E05")?"<font color=\"#2D73E6\">[原料纱线]</font> "+item.buyContent:contents;
                helper.setText(R.id.rele2_contnet,Html.fromHtml(contents));
                helper.setText(R.id.rele2_lj, "立即报价");
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }
    /**
     * The page goes out as a string, so page 2 is sent as "2"; "E" selects this screen's category.
     */
    public void getList() {
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID,""),
                "" + pageIndex, "E");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnews;
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    /**
     * Stops whichever indicator is running. The null check covers a result that arrives after
     * unbind. Page 0 toggles the empty view and replaces the list; any later page appends.
     */
    @Override
    public void News(News news) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            if (news.data.list.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(news.data.list);
        } else {
            mAdapter.addData(news.data.list);
        }
    }

    @Override
    public void ReadAll(BaseModel baseModel) {
        ActivityUtils.toast(context,baseModel.getMessage());
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseModel) {
        pageIndex = 0;
        getList();
    }
}
