/*
 * Drives a home feed screen. It loads pages of mixed IndexAll items through IndexAllPresent and
 * draws each item in one of six sections of a single row layout, chosen by modelType and, for
 * modelType "3", by tSrc and productType. It also fills a banner from Ads. A pull-down refresh
 * sets pageIndex to 0, and a pull-up adds one; both call getList. Success then replaces or appends
 * the adapter data for that page. Row taps open BaseWebActivity pages. Like and follow taps call
 * the presenter and update the row at once, without waiting for a reply. The floating home_but
 * opens a bottom dialog of publishing screens.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.IndexAll;
import com.evvodex.spincircles.present.IndexAllPresent;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.BannerViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy fragment typed on IndexAllPresent, so getP() returns the presenter built by newP. initData
 * uses the butterknife-bound views below directly, so they must already be bound when it runs.
 */
public class oneFragemnt extends XLazyFragment<IndexAllPresent> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.home_but)
    ImageButton home_but;
    /**
     * Raw-typed handle on the anonymous adapter built in initData. Success and RvAnimUtils both
     * use it, so it has to be assigned before any page comes back.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number sent with every list request. Success treats 0 as "replace the list"
     * and any other value as "append to it".
     */
    int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_one;
    }

    /**
     * No-argument factory. The fragment reads no Bundle arguments, so nothing needs to be passed
     * in.
     */
    public static oneFragemnt create() {
        return new oneFragemnt();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When ActivityUtils.setLogin(context) returns true, the tap opens the publishing dialog.
        // Otherwise it calls ActivityUtils.getLogin(context) instead, so the dialog is never built
        // on that path.
        home_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityUtils.setLogin(context)) {
                    showAlertDialog();
                }else {
                    ActivityUtils.getLogin(context);
                }

            }
        });

        // Auto load-more is turned off, so the next page is requested only when the user actually
        // pulls up, not just by scrolling to the end of the list.
        mSingleRefreshLayout.setEnableAutoLoadmore(false);
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageIndex is raised before the request so that getList asks for the next page.
                // If that page comes back empty, Success lowers it again. For example, 2 with no
                // items goes back to 1, so the next pull-up asks for page 2 again.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over from page 0. Success then replaces the whole
                // adapter list instead of appending to it.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The decoration is built with a spacing of dp2px(context, 0), which is zero pixels, so
        // rows sit directly against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // convert runs on every bind, including when a recycled holder is rebound to a different
        // item. That is why each listener and each visibility below is set again on every call: a
        // listener left over from an earlier bind would act on the earlier item, because the
        // anonymous classes capture that call's item.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<IndexAll.data.list, BaseViewHolder>(R.layout.home_one_item) {
            @Override
            protected void convert(BaseViewHolder helper, IndexAll.data.list item) {
                RelativeLayout home1 = helper.getView(R.id.home1);
                LinearLayout home2 = helper.getView(R.id.home2);
                RelativeLayout home3 = helper.getView(R.id.home3);
                LinearLayout buy = helper.getView(R.id.buy);
                LinearLayout buy3 = helper.getView(R.id.buy3);
                LinearLayout buy2 = helper.getView(R.id.buy2);
                // All six sections are hidden first, so a recycled row never keeps the section of
                // the item it showed before. Exactly one section is made visible below, and none
                // if modelType or the nested type checks match no case.
                home2.setVisibility(View.GONE);
                home1.setVisibility(View.GONE);
                buy.setVisibility(View.GONE);
                buy3.setVisibility(View.GONE);
                home3.setVisibility(View.GONE);
                buy2.setVisibility(View.GONE);

                // The five avatar-style views (home2_headimg, home3_pic, by_headimg, buy3_headimg,
                // headimg) all open "个人主页" with a publishUserID query built from this item. For
                // shop-published rows publishUserID is empty, so the query ends in
                // "publishUserID=".
                helper.setOnClickListener(R.id.home2_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                    }
                });
                helper.setOnClickListener(R.id.home3_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                    }
                });
                helper.setOnClickListener(R.id.by_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                    }
                });
                helper.setOnClickListener(R.id.buy3_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                    }
                });
                helper.setOnClickListener(R.id.headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);

                    }
                });

                // Tapping a section body opens its detail page. home1, home2 and home3 are keyed
                // by item.id.
                helper.setOnClickListener(R.id.home1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "新闻详情", "id=" + item.id);

                    }
                });
                helper.setOnClickListener(R.id.home2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "求购详情", "id=" + item.id);

                    }
                });
                helper.setOnClickListener(R.id.home3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseWebActivity.start(context, "视频详情", "id=" + item.id);
                    }
                });
                // buy and buy3 are keyed by item.product.productID rather than item.id, so
                // item.product must be non-null when these are tapped. buy2 uses item.id like the
                // home sections.
                helper.setOnClickListener(R.id.buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "产品详情", "id=" + item.product.productID);
                    }
                });
                helper.setOnClickListener(R.id.buy2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "推广详情", "id=" + item.id);
                    }
                });
                helper.setOnClickListener(R.id.buy3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "产品详情", "id=" + item.product.productID);
                    }
                });

                // The ten shop-entry views below each log the same MobclickAgent.onProfileSignIn
                // pair and then open "店铺详情" with item.shopID. They are wired on every row,
                // whichever section is visible.
                helper.setOnClickListener(R.id.buy3_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy2buy2_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.home2_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });

                helper.setOnClickListener(R.id.home3_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });


                helper.setOnClickListener(R.id.buy_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });

                helper.setOnClickListener(R.id.buy3_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.home2_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.home3_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-1-进店", "A-012");

                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                // modelType is compared with equals on the item field, so it must be non-null.
                // Values other than "1" to "4" leave every section hidden, and the row shows as
                // empty.
                if (item.modelType.equals("1")) {//视频
                    home3.setVisibility(View.VISIBLE);
                    // A row counts as shop-published when shopID is non-empty and publishUserID is
                    // empty. Then the shop's logo, name and isMallFollow are shown. Any other row
                    // shows the user's headerImg, nickname and isUserFollow. The same test is
                    // repeated in every section and in its follow handler.
                    if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                        ImageView img_gz = helper.getView(R.id.home3_img_gz);
                        ImageView follow = helper.getView(R.id.home3_follow);
                        // isMallFollow "0" shows the home3_img_gz icon and hides home3_follow. Any
                        // other value shows the reverse. The follow handler below swaps the same
                        // two views.
                        if (item.isMallFollow.equals("0")) {
                            follow.setVisibility(View.GONE);
                            img_gz.setVisibility(View.VISIBLE);
                        } else {
                            img_gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                        helper.setText(R.id.home3_name, item.companyName);
                        // For shop rows the label next to the name always reads "进店".
                        // BaseViewHolder.setGone(id, true) makes the view visible, and false makes
                        // it GONE.
                        helper.setText(R.id.home3_tv1, "进店");
                        helper.setGone(R.id.home3_tv1, true);
                        // With no picLog, home3_tv is shown over the avatar and holds the first
                        // character of companyName. This needs companyName to be non-empty: a
                        // four-character name shows only its first character.
                        if (item.picLog.length() > 0) {
                            helper.setGone(R.id.home3_tv, false);
                            ImageView imageView = helper.getView(R.id.home3_pic);
                            ILFactory.getLoader().loadCorner(item.picLog, imageView, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                        } else {
                            helper.setGone(R.id.home3_tv, true);
                            helper.setText(R.id.home3_tv, item.companyName.substring(0, 1));
                        }

                    } else {
                        // User rows always hide the letter placeholder and load headerImg. They do
                        // not test it for emptiness; the loader's option drawables cover that
                        // case.
                        helper.setGone(R.id.home3_tv, false);
                        ImageView imageView = helper.getView(R.id.home3_pic);
                        ILFactory.getLoader().loadCorner(item.headerImg, imageView, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                        //关注
                        ImageView img_gz = helper.getView(R.id.home3_img_gz);
                        ImageView follow = helper.getView(R.id.home3_follow);
                        helper.setText(R.id.home3_name, item.nickname);
                        if (item.isUserFollow.equals("0")) {
                            follow.setVisibility(View.GONE);
                            img_gz.setVisibility(View.VISIBLE);
                        } else {
                            img_gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                        // In user rows, home3_tv1 shows the company name when there is one and is
                        // hidden otherwise. The same view reads "进店" in shop rows.
                        if (item.companyName != null && item.companyName.length() > 0) {
                            helper.setGone(R.id.home3_tv1, true);
                            helper.setText(R.id.home3_tv1, item.companyName);
                        } else {
                            helper.setGone(R.id.home3_tv1, false);
                        }
                    }
                    // These fields apply to both publisher kinds. The title starts with
                    // productType wrapped in "#...#" and coloured through HTML, followed by the
                    // plain title.
                    helper.setText(R.id.home3_tvtime, item.showTime);
                    helper.setText(R.id.home3_title, Html.fromHtml("<font color=\"#5B8DDF\">#" + item.productType + "#</font> " + item.title));
                    // Both like counters get the same upNum. Whichever one isThumbsUp makes
                    // visible already holds the right number.
                    helper.setText(R.id.number, item.upNum);
                    helper.setText(R.id.number_1, item.upNum);
                    helper.setText(R.id.comment, item.commentNum);
                    helper.setText(R.id.collection, item.hitNum);
                    TextView tvNumber1 = helper.getView(R.id.number_1);
                    TextView tvNumber = helper.getView(R.id.number);
                    // number_1 is the liked-state counter and number is the not-liked one. Only
                    // one of the two is visible at a time, and the tap handlers below swap them.
                    if (item.isThumbsUp.equals("1")) {
                        tvNumber1.setVisibility(View.VISIBLE);
                        tvNumber.setVisibility(View.GONE);
                    } else {
                        tvNumber1.setVisibility(View.GONE);
                        tvNumber.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView = helper.getView(R.id.img_cover);
                    ILFactory.getLoader().loadCorner(item.picUrl, imageView, 10, new ILoader.Options(R.drawable.home_item_wt_v, R.drawable.home_item_wt_v));
                    //点赞和取消点赞
                    helper.setOnClickListener(R.id.number, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request is sent and the on-screen count changes only when
                            // ActivityUtils.setLogin returns true.
                            MobclickAgent.onProfileSignIn("A-1-视频收藏", "A-013");
                            if (ActivityUtils.setLogin(context)) {
                                getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "0");
                                // The count is kept as a decimal string on the item itself.
                                // Tapping at "12" stores "13" and sets isThumbsUp to "1", so a
                                // later rebind of this row reads the new state from the model.
                                // parseInt requires upNum to hold only digits.
                                item.upNum = "" + (Integer.parseInt(item.upNum) + 1);
                                item.isThumbsUp = "1";
                                helper.setText(R.id.number_1, "" + Integer.parseInt(item.upNum));
                                helper.setGone(R.id.number_1, true);
                                helper.setGone(R.id.number, false);
                            }
                        }
                    });
                    // Reverse of the handler above. Tapping at "13" stores "12", sets isThumbsUp
                    // to "0", shows number and hides number_1. The request is sent after the views
                    // change, with the same arguments as the like handler.
                    helper.setOnClickListener(R.id.number_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityUtils.setLogin(context)) {
                                helper.setGone(R.id.number, true);
                                helper.setGone(R.id.number_1, false);
                                item.upNum = "" + (Integer.parseInt(item.upNum) - 1);
                                item.isThumbsUp = "0";
                                helper.setText(R.id.number, "" + Integer.parseInt(item.upNum));
                                getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "0");
                            }

                        }
                    });
                    helper.setOnClickListener(R.id.home3_img_gz, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关注
                            MobclickAgent.onProfileSignIn("A-1-关注用户", "A-014");
                            // Shop-published items follow the shop with type "2"; all others
                            // follow the publishing user with type "1". The request goes out and
                            // the follow icon is swapped only when logged in.
                            if (ActivityUtils.setLogin(context)) {
                                if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                } else {
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                                }
                                // Only the two icons are swapped. isUserFollow and isMallFollow on
                                // the item keep their loaded values, and each follow handler here
                                // and below behaves the same way.
                                helper.setGone(R.id.home3_follow, true);
                                helper.setGone(R.id.home3_img_gz, false);
                            }

                        }
                    });

                } else if (item.modelType.equals("2")) {//求购
                    // The buy-request row uses the same shop-or-user header logic as the video
                    // row, but with home2_* ids and home2_names for the name.
                    home2.setVisibility(View.VISIBLE);

                    if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                        ImageView img_gz = helper.getView(R.id.home2_img_gz);
                        ImageView follow = helper.getView(R.id.home2_follow);
                        if (item.isMallFollow.equals("0")) {
                            follow.setVisibility(View.GONE);
                            img_gz.setVisibility(View.VISIBLE);
                        } else {
                            img_gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                        helper.setText(R.id.home2_names, item.companyName);
                        helper.setText(R.id.home2_tv1, "进店");
                        helper.setGone(R.id.home2_tv1, true);
                        if (item.picLog.length() > 0) {
                            helper.setGone(R.id.home2_tv, false);
                            ImageView imageView = helper.getView(R.id.home2_headimg);
                            ILFactory.getLoader().loadCorner(item.picLog, imageView, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                        } else {
                            helper.setGone(R.id.home2_tv, true);
                            helper.setText(R.id.home2_tv, item.companyName.substring(0, 1));
                        }

                    } else {
                        helper.setGone(R.id.home2_tv, false);
                        ImageView imageView = helper.getView(R.id.home2_headimg);
                        ILFactory.getLoader().loadCorner(item.headerImg, imageView, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                        //关注
                        helper.setText(R.id.home2_names, item.nickname);
                        ImageView img_gz = helper.getView(R.id.home2_img_gz);
                        ImageView follow = helper.getView(R.id.home2_follow);
                        if (item.isUserFollow.equals("0")) {
                            follow.setVisibility(View.GONE);
                            img_gz.setVisibility(View.VISIBLE);
                        } else {
                            img_gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                        if (item.companyName != null && item.companyName.length() > 0) {
                            helper.setGone(R.id.home2_tv1, true);
                            helper.setText(R.id.home2_tv1, item.companyName);
                        } else {
                            helper.setGone(R.id.home2_tv1, false);
                        }
                    }
                    // The follow tap sends type "2" with shopID for shop rows and type "1" with
                    // publishUserID otherwise, then swaps the home2 icons. Nothing happens unless
                    // setLogin returns true.
                    helper.setOnClickListener(R.id.home2_img_gz, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityUtils.setLogin(context)) {
                                if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                } else {
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                                }
                                helper.setGone(R.id.home2_follow, true);
                                helper.setGone(R.id.home2_img_gz, false);
                            }

                        }
                    });
                    TextView contentTv = helper.getView(R.id.home2_name);
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    String content = "";
                    // The product tag is included only when productName is non-null, non-empty and
                    // neither "其他" nor "其它". The check at the next if must stay identical to this
                    // one, because the span offsets there assume this exact string layout.
                    if (item.productName != null && item.productName.length() > 0 && !"其他".equals(item.productName) && !"其它".equals(item.productName)) {
                        content = "#求购" + item.buyType + "# #" + item.productName + "#" + item.buyContent;
                    } else {
                        content = "#求购" + item.buyType + "#" + item.buyContent;
                    }
                    if (item.productName != null && item.productName.length() > 0 && !"其他".equals(item.productName) && !"其它".equals(item.productName)) {
                        spanBuilder.append(content);
                        // start is always 0 because content begins with "#". The first span covers
                        // "#求购" + buyType + "#", which is buyType.length() + 4 chars. For example,
                        // a two-char buyType gives the span 0 to 6.
                        int start = content.indexOf("#");
                        spanBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //回调点击事件
                                BaseWebActivity.start(context, "标签合集", "content=" + item.buyType + "&type=1");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.fzq_bq));
                                ds.setUnderlineText(false);
                            }

                        }, start, (start + item.buyType.length()) + 4, 0);
                        // start1 is the length of the first tag, so the second span begins at the
                        // space before the product tag. It covers " #" + productName + "#", which
                        // is productName.length() + 3 chars. Continuing the example, a two-char
                        // productName spans 6 to 11.
                        int start1 = ("#求购" + item.buyType + "#").length();
                        spanBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //回调点击事件
                                BaseWebActivity.start(context, "标签合集", "content=" + item.productName + "&type=2");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.fzq_bq));
                                ds.setUnderlineText(false);
                            }

                        }, start1, (start1 + item.productName.length()) + 3, 0);

                    } else {
                        // Without a product tag, only the buyType tag is clickable, with the same
                        // 0 to buyType.length() + 4 range. The rest of buyContent stays plain
                        // text.
                        spanBuilder.append(content);
                        int start = content.indexOf("#");
                        spanBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //回调点击事件
                                BaseWebActivity.start(context, "标签合集", "content=" + item.buyType + "&type=1");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.fzq_bq));
                                ds.setUnderlineText(false);
                            }

                        }, start, (start + item.buyType.length()) + 4, 0);
                    }
                    // LinkMovementMethod lets the ClickableSpans receive taps. Without it the tags
                    // would be coloured but not clickable.
                    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    contentTv.setText(spanBuilder, TextView.BufferType.SPANNABLE);
                    // Taps on the text outside the spans open the buy-request detail page for
                    // item.id, the same page as tapping home2.
                    contentTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseWebActivity.start(context, "求购详情", "id=" + item.id);

                        }
                    });
                    helper.setText(R.id.home2_number, item.buyQty);
                    // The second setText replaces the first, so the view ends up showing buyQty
                    // with the "数量：" prefix.
                    helper.setText(R.id.home2_number, "数量：" + item.buyQty);
                    helper.setText(R.id.home2_tv2, item.productName);
                    // item.label must be non-null. Two or more labels fill home2_tv3 and home2_tv4
                    // from indexes 0 and 1, and any further labels are not shown. One label shows
                    // only home2_tv3, and an empty array hides both.
                    if (item.label.length > 0) {
                        if (item.label.length > 1) {
                            helper.setGone(R.id.home2_tv3, true);
                            helper.setGone(R.id.home2_tv4, true);
                            helper.setText(R.id.home2_tv3, item.label[0]);
                            helper.setText(R.id.home2_tv4, item.label[1]);
                        } else if (item.label.length > 0) {
                            helper.setGone(R.id.home2_tv3, true);
                            helper.setText(R.id.home2_tv3, item.label[0]);
                            helper.setGone(R.id.home2_tv4, false);
                        } else {
                            helper.setGone(R.id.home2_tv3, false);
                            helper.setGone(R.id.home2_tv4, false);
                        }
                    } else {
                        helper.setGone(R.id.home2_tv3, false);
                        helper.setGone(R.id.home2_tv4, false);
                    }


                    // Shows the view count and the price-quote count on one line, joined by the
                    // Chinese unit words and a run of spaces.
                    helper.setText(R.id.home2_time_ty, item.hitNum + "浏览    " + item.applyBuyPriceCount + "报价");
                    helper.setText(R.id.home2_time, item.showTime);
                    ImageView imageView = helper.getView(R.id.home2_pic);
                    // pics must be non-null. Only pics[0] is shown, and the image view is hidden
                    // when the array is empty.
                    if (item.pics.length > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadCorner(item.pics[0], imageView, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    } else {
                        imageView.setVisibility(View.GONE);
                    }


                } else if (item.modelType.equals("3")) {//主推和推广
                    // tSrc "2" selects a product row, then productType picks the fabric section
                    // (buy) or the grey-cloth section (buy3). Any other tSrc draws the promotion
                    // section buy2.
                    if (item.tSrc.equals("2")) {//主推
                        // A null productType, or one that is neither "面料" nor "坯布", leaves every
                        // section hidden for this row.
                        if (item.productType != null) {
                            if (item.productType.equals("面料")) {
                                buy.setVisibility(View.VISIBLE);

                                if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                    ImageView img_gz = helper.getView(R.id.buy_gz);
                                    ImageView follow = helper.getView(R.id.buy_ygz);
                                    // The constant is on the left here, so a null isMallFollow
                                    // shows buy_ygz instead of throwing. The other sections call
                                    // equals on the field and need it non-null.
                                    if ("0".equals(item.isMallFollow)) {
                                        img_gz.setVisibility(View.VISIBLE);
                                        follow.setVisibility(View.GONE);
                                    } else {
                                        img_gz.setVisibility(View.GONE);
                                        follow.setVisibility(View.VISIBLE);
                                    }
                                    helper.setText(R.id.by_names, item.companyName);
                                    helper.setText(R.id.buy_qy, "进店");
                                    helper.setGone(R.id.buy_qy, true);
                                    if (item.picLog.length() > 0) {
                                        helper.setGone(R.id.buy_tv, false);
                                        ImageView imageView = helper.getView(R.id.by_headimg);
                                        ILFactory.getLoader().loadCorner(item.picLog, imageView, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                                    } else {
                                        helper.setGone(R.id.buy_tv, true);
                                        helper.setText(R.id.buy_tv, item.companyName.substring(0, 1));
                                    }
                                } else {
                                    helper.setGone(R.id.buy_tv, false);
                                    ImageView imageView = helper.getView(R.id.by_headimg);
                                    ILFactory.getLoader().loadCorner(item.headerImg, imageView, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                                    //关注
                                    helper.setText(R.id.by_names, item.nickname);
                                    ImageView img_gz = helper.getView(R.id.buy_gz);
                                    ImageView follow = helper.getView(R.id.buy_ygz);
                                    if (item.isUserFollow.equals("0")) {
                                        img_gz.setVisibility(View.VISIBLE);
                                        follow.setVisibility(View.GONE);
                                    } else {
                                        img_gz.setVisibility(View.GONE);
                                        follow.setVisibility(View.VISIBLE);
                                    }
                                    if (item.companyName != null && item.companyName.length() > 0) {
                                        helper.setGone(R.id.buy_qy, true);
                                        helper.setText(R.id.buy_qy, item.companyName);
                                    } else {
                                        helper.setGone(R.id.buy_qy, false);
                                    }
                                }
                                helper.setOnClickListener(R.id.buy_gz, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ActivityUtils.setLogin(context)) {
                                            if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                            } else {
                                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                                            }
                                            helper.setGone(R.id.buy_ygz, true);
                                            helper.setGone(R.id.buy_gz, false);
                                        }

                                    }
                                });
                                // The fabric label is fixed text and does not read productType.
                                // item.promote and item.product must both be non-null from here
                                // on.
                                helper.setText(R.id.by_label, "#产品推广# #面料#");
                                helper.setText(R.id.by_time, item.promote.showTime);
                                helper.setText(R.id.by_name, item.product.title);
                                // The type line starts with "#" plus classType. Each non-empty
                                // extra field adds " #" plus its value, in the order mPingMing,
                                // mChengFen, mGongYi, mChuLi. For example, classType A, mPingMing
                                // B and the rest empty give "#A #B".
                                String cz = "#" + item.product.classType;
                                String cz1 = !TextUtils.isEmpty(item.product.mPingMing) ? " #" + item.product.mPingMing : "";
                                String cz2 = !TextUtils.isEmpty(item.product.mChengFen) ? " #" + item.product.mChengFen : "";
                                String cz3 = !TextUtils.isEmpty(item.product.mGongYi) ? " #" + item.product.mGongYi : "";
                                String cz4 = !TextUtils.isEmpty(item.product.mChuLi) ? " #" + item.product.mChuLi : "";
                                helper.setText(R.id.by_type, cz + cz1 + cz2 + cz3 + cz4);
                                // The price gets a "￥" prefix when present. An empty or null price
                                // clears the text instead of showing the bare sign.
                                helper.setText(R.id.by_pice, !TextUtils.isEmpty(item.product.price) ? "￥" + item.product.price : "");
                                ImageView imageView = helper.getView(R.id.by_pic);
                                ILFactory.getLoader().loadCorner(item.product.picUrl, imageView, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                                // isOrder "0" shows by_tv1 reading "拿样". Any other value,
                                // including null, hides the view; it is given the text "不拿样" but
                                // stays hidden.
                                if (item.product.isOrder != null && item.product.isOrder.equals("0")) {
                                    helper.setText(R.id.by_tv1, "拿样");
                                    helper.setGone(R.id.by_tv1, true);
                                } else {
                                    helper.setGone(R.id.by_tv1, false);
                                    helper.setText(R.id.by_tv1, "不拿样");
                                }
                                helper.setText(R.id.by_tv2, item.product.goodType);
                            } else if (item.productType.equals("坯布")) {
                                // The grey-cloth section repeats the fabric header logic with
                                // buy3_* ids, but reads isMallFollow through the field's equals,
                                // so that value must be non-null.
                                buy3.setVisibility(View.VISIBLE);
                                if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                    ImageView img_gz = helper.getView(R.id.buy3_gz);
                                    ImageView follow = helper.getView(R.id.buy3_follow);
                                    if (item.isMallFollow.equals("0")) {
                                        img_gz.setVisibility(View.VISIBLE);
                                        follow.setVisibility(View.GONE);
                                    } else {
                                        img_gz.setVisibility(View.GONE);
                                        follow.setVisibility(View.VISIBLE);
                                    }
                                    helper.setText(R.id.buy3_names, item.companyName);
                                    helper.setText(R.id.buy3_tv1, "进店");
                                    helper.setGone(R.id.buy3_tv1, true);
                                    if (item.picLog.length() > 0) {
                                        helper.setGone(R.id.buy3_tv, false);
                                        ImageView imageView = helper.getView(R.id.buy3_headimg);
                                        ILFactory.getLoader().loadCorner(item.picLog, imageView, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                                    } else {
                                        helper.setGone(R.id.buy3_tv, true);
                                        helper.setText(R.id.buy3_tv, item.companyName.substring(0, 1));
                                    }
                                } else {
                                    helper.setGone(R.id.buy3_tv, false);
                                    ImageView imageView = helper.getView(R.id.buy3_headimg);
                                    ILFactory.getLoader().loadCorner(item.headerImg, imageView, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                                    //关注
                                    ImageView img_gz = helper.getView(R.id.buy3_gz);
                                    ImageView follow = helper.getView(R.id.buy3_follow);
                                    if (item.isUserFollow.equals("0")) {
                                        img_gz.setVisibility(View.VISIBLE);
                                        follow.setVisibility(View.GONE);
                                    } else {
                                        img_gz.setVisibility(View.GONE);
                                        follow.setVisibility(View.VISIBLE);
                                    }
                                    helper.setText(R.id.buy3_names, item.nickname);
                                    if (item.companyName != null && item.companyName.length() > 0) {
                                        helper.setGone(R.id.buy3_tv1, true);
                                        helper.setText(R.id.buy3_tv1, item.companyName);
                                    } else {
                                        helper.setGone(R.id.buy3_tv1, false);
                                    }
                                }
                                helper.setOnClickListener(R.id.buy3_gz, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ActivityUtils.setLogin(context)) {
                                            if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                            } else {
                                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                                            }
                                            helper.setGone(R.id.buy3_follow, true);
                                            helper.setGone(R.id.buy3_gz, false);
                                        }

                                    }
                                });
                                // These fields are copied as given, with no checks. pinZhi appears
                                // both in buy3_quality and, when non-empty, in buy3_tv_3.
                                helper.setText(R.id.buy3_time, item.promote.showTime);
                                helper.setText(R.id.buy3_name, item.product.title);
                                helper.setText(R.id.buy3_norms, item.product.guiGe);
                                helper.setText(R.id.buy3_quality, item.product.pinZhi);
                                helper.setText(R.id.buy3_stock, item.product.store);
                                helper.setText(R.id.buy3_purpose, item.product.yongTu);
                                // When a price exists it is shown along with unit and buy3_hs.
                                // When there is none, all three are hidden or blank, so no unit
                                // appears without a number.
                                if (item.product.price != null && item.product.price.length() > 0) {
                                    helper.setText(R.id.buy3_pice, item.product.price);
                                    helper.setGone(R.id.unit, true);
                                    helper.setGone(R.id.buy3_hs, true);
                                } else {
                                    helper.setGone(R.id.unit, false);
                                    helper.setGone(R.id.buy3_hs, false);  //价格隐藏
                                    helper.setText(R.id.buy3_pice, "");
                                }
                                helper.setText(R.id.buy3_tv_1, item.product.goodType);
                                // A piType of "白坯", or no piType at all, hides buy3_tv_2. Any
                                // other piType shows "piType:color".
                                if (item.product.piType != null) {
                                    if (item.product.piType.equals("白坯")) {
                                        helper.setGone(R.id.buy3_tv_2, false);
                                    } else {
                                        helper.setGone(R.id.buy3_tv_2, true);
                                        helper.setText(R.id.buy3_tv_2, item.product.piType + ":" + item.product.color);
                                    }
                                } else {
                                    helper.setGone(R.id.buy3_tv_2, false);
                                }
                                Boolean isEnable = item.product.pinZhi != null && item.product.pinZhi.length() > 0;
                                if (isEnable) {
                                    helper.setGone(R.id.buy3_tv_3, true);
                                    helper.setText(R.id.buy3_tv_3, item.product.pinZhi);
                                } else {
                                    helper.setGone(R.id.buy3_tv_3, false);
                                }

                            }


                        }

                    } else {//推广
                        // The promotion section also uses the shop-or-user header. Its ids are
                        // names, headimg and tv, which share the plain tv id with the shop-entry
                        // listener above.
                        buy2.setVisibility(View.VISIBLE);
                        if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                            ImageView img_gz = helper.getView(R.id.buy2buy2_gz);
                            ImageView follow = helper.getView(R.id.buy2buy2_follow);
                            if (item.isMallFollow.equals("0")) {
                                follow.setVisibility(View.GONE);
                                img_gz.setVisibility(View.VISIBLE);
                            } else {
                                img_gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                            helper.setText(R.id.names, item.companyName);
                            helper.setText(R.id.buy2buy2_qy, "进店");
                            helper.setGone(R.id.buy2buy2_qy, true);
                            if (item.picLog.length() > 0) {
                                helper.setGone(R.id.tv, false);
                                ImageView imageView = helper.getView(R.id.headimg);
                                ILFactory.getLoader().loadCorner(item.picLog, imageView, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                            } else {
                                helper.setGone(R.id.tv, true);
                                helper.setText(R.id.tv, item.companyName.substring(0, 1));
                            }

                        } else {
                            helper.setGone(R.id.tv, false);
                            ImageView imageView = helper.getView(R.id.headimg);
                            ILFactory.getLoader().loadCorner(item.headerImg, imageView, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                            //关注
                            helper.setText(R.id.names, item.nickname);
                            ImageView img_gz = helper.getView(R.id.buy2buy2_gz);
                            ImageView follow = helper.getView(R.id.buy2buy2_follow);
                            if (item.isUserFollow.equals("0")) {
                                follow.setVisibility(View.GONE);
                                img_gz.setVisibility(View.VISIBLE);
                            } else {
                                img_gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                            if (item.companyName != null && item.companyName.length() > 0) {
                                helper.setGone(R.id.buy2buy2_qy, true);
                                helper.setText(R.id.buy2buy2_qy, item.companyName);
                            } else {
                                helper.setGone(R.id.buy2buy2_qy, false);
                            }
                        }
                        helper.setOnClickListener(R.id.buy2buy2_gz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ActivityUtils.setLogin(context)) {
                                    if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                    } else {
                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                                    }
                                    helper.setGone(R.id.buy2buy2_follow, true);
                                    helper.setGone(R.id.buy2buy2_gz, false);
                                }

                            }
                        });
                        String label = "";
                        // Text over 58 chars is cut to its first 58, followed by "..." and a
                        // coloured "全文" marker. For example, 70 chars show 58 plus the marker.
                        // Text of 58 or fewer chars is shown whole after the coloured sType and
                        // sLabel tags.
                        if (item.promote.tgContent.length() > 58) {
                            label = "<font color=\"#5B8DDF\">#" + item.promote.sType + "# #" + item.promote.sLabel + "#</font> " + item.promote.tgContent.substring(0, 58) + "...<font color=\"#5B8DDF\">全文</font>";
                        } else {
                            label = "<font color=\"#5B8DDF\">#" + item.promote.sType + "# #" + item.promote.sLabel + "#</font> " + item.promote.tgContent;
                        }

                        helper.setText(R.id.time, item.promote.showTime);
                        helper.setText(R.id.tv_contnet, Html.fromHtml(label));

                        // img1 to img3 form a row of small images, and img4 (tv_img_1) is a single
                        // larger slot. The pic count below decides which of them appear.
                        ImageView img1 = helper.getView(R.id.tv_img1);
                        ImageView img2 = helper.getView(R.id.tv_img2);
                        ImageView img3 = helper.getView(R.id.tv_img3);
                        ImageView img4 = helper.getView(R.id.tv_img_1);
                        TextView upNum1 = helper.getView(R.id.buy2tv_number_1);
                        TextView upNum = helper.getView(R.id.buy2tv_number);
                        // This is the same liked/not-liked counter pair as the video row, with
                        // buy2tv_number_1 showing when isThumbsUp is "1".
                        if (item.isThumbsUp.equals("1")) {
                            upNum1.setVisibility(View.VISIBLE);
                            upNum.setVisibility(View.GONE);
                        } else {
                            upNum1.setVisibility(View.GONE);
                            upNum.setVisibility(View.VISIBLE);
                        }
                        helper.setOnClickListener(R.id.buy2tv_number_1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike: the count drops by one in the model and the view, for
                                // example "8" to "7". The request is then sent with "3", where
                                // video rows send "0".
                                if (ActivityUtils.setLogin(context)) {
                                    helper.setGone(R.id.buy2tv_number, true);
                                    helper.setGone(R.id.buy2tv_number_1, false);
                                    item.upNum = "" + (Integer.parseInt(item.upNum) - 1);
                                    item.isThumbsUp = "0";
                                    helper.setText(R.id.buy2tv_number, "" + Integer.parseInt(item.upNum));
                                    getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "3");
                                }

                            }
                        });
                        helper.setOnClickListener(R.id.buy2tv_number, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like: the count rises by one, for example "7" to "8", and
                                // isThumbsUp becomes "1" before the request is sent. As in the
                                // video row, upNum must hold digits for parseInt.
                                if (ActivityUtils.setLogin(context)) {
                                    item.upNum = "" + (Integer.parseInt(item.upNum) + 1);
                                    item.isThumbsUp = "1";
                                    helper.setText(R.id.buy2tv_number_1, "" + Integer.parseInt(item.upNum));
                                    helper.setGone(R.id.buy2tv_number_1, true);
                                    helper.setGone(R.id.buy2tv_number, false);
                                    getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "3");
                                }

                            }
                        });
                        // Both counters start from the loaded upNum. The comment count comes from
                        // the item, but the view count comes from item.promote.
                        helper.setText(R.id.buy2tv_number_1, item.upNum);
                        helper.setText(R.id.buy2tv_number, item.upNum);
                        helper.setText(R.id.tv_comment, item.commentNum);
                        helper.setText(R.id.tv_collection, item.promote.hitNum);
                        // Three or more pics fill the small row from indexes 0 to 2 and ignore any
                        // beyond that. One pic uses only the large slot, and none hides all four.
                        // A null array leaves every image at whatever visibility the recycled row
                        // had before.
                        if (item.promote.pic != null) {
                            if (item.promote.pic.length > 2) {
                                img4.setVisibility(View.GONE);
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                img3.setVisibility(View.VISIBLE);
                                ILFactory.getLoader().loadCorner(item.promote.pic[0], img1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                                ILFactory.getLoader().loadCorner(item.promote.pic[1], img2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                                ILFactory.getLoader().loadCorner(item.promote.pic[2], img3, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            } else if (item.promote.pic.length > 1) {
                                img4.setVisibility(View.GONE);
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                // With exactly two pics the third slot is INVISIBLE rather than
                                // GONE, so it still takes up its space and the two images keep
                                // their three-image positions.
                                img3.setVisibility(View.INVISIBLE);
                                ILFactory.getLoader().loadCorner(item.promote.pic[0], img1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                                ILFactory.getLoader().loadCorner(item.promote.pic[1], img2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            } else {
                                if (item.promote.pic.length > 0) {
                                    img4.setVisibility(View.VISIBLE);
                                    img1.setVisibility(View.GONE);
                                    img2.setVisibility(View.GONE);
                                    img3.setVisibility(View.GONE);
                                    ILFactory.getLoader().loadCorner(item.promote.pic[0], img4, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                                } else {
                                    img4.setVisibility(View.GONE);
                                    img1.setVisibility(View.GONE);
                                    img2.setVisibility(View.GONE);
                                    img3.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else if (item.modelType.equals("4")) {//行业
                    // An industry row shows the title, plus typeLabel and showTime separated by
                    // two spaces, in the home1 section.
                    home1.setVisibility(View.VISIBLE);
                    helper.setText(R.id.home1_name, item.title);
                    helper.setText(R.id.home1_number, item.typeLabel + "  " + item.showTime);
                    ImageView imageView = helper.getView(R.id.home1_pic);
                    // The picture appears only when pic is a non-null, non-empty URL. Otherwise
                    // the image view is collapsed.
                    if (item.pic != null && item.pic.length() > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadCorner(item.pic, imageView, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Runs after the adapter exists. The ads request and the first page request follow, and
        // that first page goes out with pageIndex 0.
        RvAnimUtils.setAnim(mAdapter, 2);
        getP().doAds();
        getList();
    }


    public void getList() {
        // Sends the stored USER_ID, or an empty string when none is saved, together with the
        // current pageIndex as a string. Whatever value the refresh callbacks left in pageIndex
        // decides the page.
        getP().
                doIndexAll(SharedPref.getInstance(context).
                        getString(Const.USER_ID, ""), pageIndex + "");
    }


    @Override
    public IndexAllPresent newP() {
        return new IndexAllPresent();
    }

    public void Success(IndexAll indexAll) {
        // Ends both the refresh and load-more indicators whichever one started the request. The
        // null check skips only this step; the adapter is still updated.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the whole list, so a refresh drops the old rows. Any later page is
        // appended.
        if (pageIndex == 0) {
            mAdapter.setNewData(indexAll.data.list);
        } else {
            Log.e("pageIndex_1", "" + indexAll.data.list.size());
            // A non-empty later page is appended. An empty one undoes the increment from
            // onLoadmore and shows a "no more" toast, so repeated pull-ups at the end keep asking
            // for the same page.
            if (indexAll.data.list.size() > 0) {
                mAdapter.addData(indexAll.data.list);
                mAdapter.notifyDataSetChanged();
            } else {
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");
            }
        }
    }

    public void setAds(Ads ads) {
        // Old banner views are removed before the empty check. With zero ads the banner ends up
        // cleared and is not configured again.
        banner.removeAllViews();
        List<String> data = new ArrayList<>();
        if (ads.data.size() == 0) return;
        // Only each ad's picPath goes to the banner. Click handling reads the url from ads.data at
        // the clicked position, so both lists share the same order.
        for (int i = 0; i < ads.data.size(); i++) {
            data.add(ads.data.get(i).picPath);
        }

        banner.initBanner(data, false).addPageMargin(0, 0).addPoint(6).addStartTimer(8).addPointBottom(0).addRoundCorners(-1).finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // Ads with a null or empty url do nothing on click. Others open FzqWebActivity
                // with "3" and that url.
                if (ads.data.get(position).url != null && ads.data.get(position).url.length() > 0) {
                    FzqWebActivity.start(context, "3", ads.data.get(position).url);
                }
            }
        });
    }

    public void setCollect(BaseModel baseModel) {


    }

    public void showFollow(BaseModel baseModel) {

    }

    /**
     * Holds the most recently built dialog. Each call to showAlertDialog creates a new one, and
     * the option listeners dismiss whatever this field holds when they run.
     */
    private AlertDialog dialog;

    private void showAlertDialog() {
        // Built with the trs_dialog style. A tap outside the dialog closes it.
        dialog = new TranslationDialog(context, R.style.trs_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The content view is set on the window after show(). AlertDialog installs its own content
        // while it is being shown, and that would replace a view set earlier.
        dialog.getWindow().setContentView(R.layout.dialog_home_v);
        Display d = context.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // The window width is set to the full display width. The setAttributes call on the next
        // line is needed for the change to take effect.
        p.width = (int) d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);   //在底部弹出

        mWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        // These lookups come after setContentView, because the views exist only once dialog_home_v
        // is inflated into the window.
        ImageView home_del = (ImageView) dialog.findViewById(R.id.home_del);
        TextView tv1 = dialog.findViewById(R.id.tv_fb_1);
        TextView tv2 = dialog.findViewById(R.id.tv_fb_2);
        TextView tv3 = dialog.findViewById(R.id.tv_fb_3);
        TextView tv4 = dialog.findViewById(R.id.tv_fb_4);
        TextView tv5 = dialog.findViewById(R.id.tv_fb_5);

        // Each of the five options opens its publishing screen and then dismisses the dialog.
        // home_del only dismisses.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //求购发布
                BuyActivity.start(context, "");
                dialog.dismiss();

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //视频发布
                VideoLocalAllActivity.start(context);
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推广发布
                ExtensionActivity.start(context);
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fabric and grey-cloth publishing screens, like BuyActivity, are started with
                // an empty string as their second argument.
                OutFabricActivity.start(context, "");
                dialog.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutGreyActivity.start(context, "");
                dialog.dismiss();
            }
        });
        home_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

}
