/*
 * Shows the current user's paged message list for category "B", with pull-to-refresh, load-more
 * and a mark-all-read action. initData wires the action bar, the refresh listeners and the row
 * adapter, then calls getList. getList sends the stored user id, the current pageIndex and "B" to
 * the presenter. The page results are handled in News, which replaces the list for page 0 and
 * appends for any later page. pageIndex is the state these methods share: load-more raises it,
 * while refresh, the two read callbacks and onResume reset it to 0 before reloading.
 */
package com.evvodex.spincircles.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.evvodex.spincircles.ui.my.ChatContnetActivity;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class AcNewsActivity extends XActivity<AllMessagePresent> implements NewsView {

    /**
     * Empty-state view; only News changes it, and only for page 0, so an empty later page leaves
     * it as it was.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initData and filled by News, so it is null until initData has run.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon abr;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Zero-based page number. News reads it to choose between replacing and appending, so it must
     * still hold the requested page when that page's result arrives; after two load-mores it is 2,
     * and that result is appended.
     */
    int pageIndex = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AcNewsActivity.class);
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
        abr.getTitleTextView().setText("交流消息");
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
                // Marks every category "B" message of the stored user as read; ReadAll then shows
                // the reply message and reloads from page 0.
                getP().doReadAll(SharedPref.getInstance(context).getString(Const.USER_ID,""),"B");
            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so getList asks for the next page and News
                // appends the result because pageIndex is no longer 0.
                pageIndex++;
                getList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes News replace the whole list instead of appending.
                pageIndex = 0;
                getList();
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(mLayoutManager);
        // A spacing of 0 dp adds no gap between rows.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<News.data.list, BaseViewHolder>(R.layout.home_jl_item) {
            @Override
            protected void convert(BaseViewHolder helper, News.data.list item) {
                helper.setOnClickListener(R.id.rele1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // B03/B04 refer to promotions, the other types to videos
                        if (item.msgType.equals("B03")||item.msgType.equals("B04")){
                            // Only an isExist value of exactly "1" opens the web page with the
                            // "id=" + popularID query; any other value shows a toast instead.
                            if (item.isExist.equals("1")) {
                                BaseWebActivity.start(context, "推广详情", "id="+item.popularID);
                            }else {
                                ActivityUtils.toast(context,"此条推广已删除！");
                            }
                        }else {
                            if (item.isExist.equals("1")){
                                // If the stored user id, which defaults to "", equals the
                                // publisher's id, the chat screen opens with the video's fields;
                                // otherwise the comment screen opens with just vedioID.
                                if (item.publishUserID.equals(SharedPref.getInstance(context).getString(Const.USER_ID,""))){
                                    ChatContnetActivity.start(context,item.vedioID,item.shopName,item.vTitle,item.guiGe,item.upNum,item.commentNum,item.vPicUrl);
                                }else {
                                    MyCommentContnetActivity.start(context,item.vedioID,null);
                                }
                            }else {
                                ActivityUtils.toast(context,"当前视频不存在！");
                            }
                        }
                        // Runs on every tap, including after a toast for a deleted item; the Read
                        // callback then reloads page 0, so the row's unread dot reflects the new
                        // state.
                        getP().getRead(item.id);
                    }
                });

                ImageView img = helper.getView(R.id.rele1_pic);
                // Corner radius 150, with the same placeholder drawable passed for both options.
                ILFactory.getLoader().loadCorner(item.headerImg, img,
                        150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.rele1_name, item.nickname);
                helper.setText(R.id.rele1_time, item.createDate);

                ImageView imgType = helper.getView(R.id.rele1_type);
                // Only the exact string "0" shows the unread dot. Both branches are needed because
                // row views are recycled and would otherwise keep the last row's state.
                if (item.isRead.equals("0")) {
                    imgType.setVisibility(View.VISIBLE);
                } else {
                    imgType.setVisibility(View.GONE);
                }

                ImageView img2 = helper.getView(R.id.rele1_img);
                // B01 and B03 pass false for rele1_text and true for rele1_text_two, while B02 and
                // B04 pass the opposite, so the two pairs of types toggle the same two views in
                // opposite directions.
                if (item.msgType.equals("B01")) {
                    // A null or empty vTitle becomes "", so a title-less video renders as the
                    // colored prefix followed by a single space.
                    helper.setText(R.id.rele1_contnet, Html.fromHtml("<font color=\"#2D73E6\">[视频]</font> " +
                            (TextUtils.isEmpty(item.vTitle) ? "" : item.vTitle)));
                    img2.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.vPicUrl, img2,
                            10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    helper.setText(R.id.rele1_type_text, "有新回复");
                    helper.setText(R.id.rele1_text, item.replyComment);
                    helper.setGone(R.id.rele1_text,false);
                    helper.setGone(R.id.rele1_text_two,true);
                    helper.setText(R.id.rele1_text_two, TextUtils.isEmpty(item.reply) ? "" : item.reply);
                    helper.setText(R.id.rele1_hf, "查看回复");
                } else if (item.msgType.equals("B02")) {
                    helper.setText(R.id.rele1_contnet, Html.fromHtml("<font color=\"#2D73E6\">[视频]</font> " +
                            (TextUtils.isEmpty(item.vTitle) ? "" : item.vTitle)));
                    img2.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.vPicUrl, img2,
                            10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    helper.setText(R.id.rele1_type_text, "与您交流");
                    helper.setText(R.id.rele1_text, item.comment);
                    helper.setGone(R.id.rele1_text,true);
                    helper.setGone(R.id.rele1_text_two,false);
                    helper.setText(R.id.rele1_hf, "回复TA");
                }else if (item.msgType.equals("B03")){
                    // sType and sLabel are each wrapped in # marks inside the colored span, then
                    // tgContent follows; for sType "A" and sLabel "B" the span reads "#A# #B#".
                    helper.setText(R.id.rele1_contnet, Html.fromHtml("<font color=\"#2D73E6\">#"+item.sType+"# #"+item.sLabel+"#</font>"+item.tgContent));
                    // B03 and B04 rows show no thumbnail, so the image view is hidden rather than
                    // loaded.
                    img2.setVisibility(View.GONE);
                    helper.setText(R.id.rele1_type_text, "有新回复");
                    helper.setText(R.id.rele1_text, item.replyComment);
                    helper.setGone(R.id.rele1_text_two,true);
                    helper.setGone(R.id.rele1_text,false);
                    helper.setText(R.id.rele1_text_two, TextUtils.isEmpty(item.reply) ? "" : item.reply);
                    helper.setText(R.id.rele1_hf, "查看回复");
                }else if (item.msgType.equals("B04")){
                    img2.setVisibility(View.GONE);
                    helper.setText(R.id.rele1_contnet, Html.fromHtml("<font color=\"#2D73E6\">#"+item.sType+"# #"+item.sLabel+"#</font> "+item.tgContent));
                    helper.setText(R.id.rele1_type_text, "与您交流");
                    helper.setText(R.id.rele1_text, item.comment);
                    helper.setGone(R.id.rele1_text,true);
                    helper.setGone(R.id.rele1_text_two,false);
                    helper.setText(R.id.rele1_hf, "[回复TA]");
                }

            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * The page number goes out as a string, so pageIndex 3 is sent as "3"; "B" selects this
     * screen's message category.
     */
    public void getList() {
        getP().doNews(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                "" + pageIndex, "B");
    }

    @Override
    public int getLayoutId() {
        // InviteNewsActivity uses the same layout, so both bindings rely on the same four view
        // ids.
        return R.layout.activity_systemnews;
    }

    @Override
    public AllMessagePresent newP() {
        return new AllMessagePresent();
    }

    /**
     * Both indicators are stopped because the same callback ends a refresh or a load-more. The
     * null check covers a result that arrives after the views have been unbound.
     */
    @Override
    public void News(News news) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 with no items shows the empty view and clears the list through setNewData; a
        // later page with no items appends nothing.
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
        // Shows the server's message, then reloads from page 0, which drops any later pages
        // already loaded.
        ActivityUtils.toast(context,baseModel.getMessage());
        pageIndex = 0;
        getList();
    }

    @Override
    public void Read(BaseModel baseModel) {
        // Same reload as ReadAll but without a toast, so opening any single row resets the list to
        // its first page.
        pageIndex = 0;
        getList();
    }

    @Override
    protected void onResume() {
        // Reloads from page 0 every time the screen returns to the foreground, for example after
        // leaving a detail screen opened from a row.
        super.onResume();
        pageIndex = 0;
        getList();
    }
}
