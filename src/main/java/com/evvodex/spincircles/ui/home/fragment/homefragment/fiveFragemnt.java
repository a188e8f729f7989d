/*
 * Shows a paged feed of promotion entries in a pull-to-refresh list, plus a bottom publish menu.
 * initData wires the publish button, the refresh and load-more listeners, and a BaseQuickAdapter
 * whose convert method picks one of four row sections from each item's tSrc and productType.
 * getList asks the PopularizeListPresent presenter for page pageIndex, and Success puts the
 * returned list into the adapter. pageIndex is the shared state: refresh resets it to 0, load-more
 * raises it before fetching, and Success lowers it again when a later page comes back empty.
 * Follow and like taps in a row go through the same presenter and change that row's icons and
 * counts in place.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.PopularizeList;
import com.evvodex.spincircles.present.PopularizeListPresent;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.umeng.analytics.MobclickAgent;

public class fiveFragemnt extends XLazyFragment<PopularizeListPresent> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.home_but)
    ImageButton home_but;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * Assigned inside initData when the RecyclerView adapter is created. Success either replaces
     * or appends its data, so it must be set before a page result is handled.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Holds the most recently created publish dialog. The menu's click handlers dismiss it through
     * this field, and each showAlertDialog call replaces it with a new instance.
     */
    private AlertDialog dialog;
    /**
     * Zero-based page number sent by getList. Refresh sets it to 0 and load-more increments it
     * before requesting. Success treats 0 as a full replacement and any other value as an append,
     * and undoes the increment when that page is empty.
     */
    int pageIndex=0;

    public static fiveFragemnt create() {
        return new fiveFragemnt();
    }

    /**
     * Sets up the publish button and starts the first fetch for page 0. It then attaches the
     * refresh listener, layout manager, item decoration and adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Reports a Umeng profile sign-in event with this fixed label pair each time initData
        // runs.
        MobclickAgent.onProfileSignIn("A-1-导航-推广","A-004");
        home_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result of ActivityUtils.setLogin decides the branch. True opens the bottom
                // publish menu; otherwise ActivityUtils.getLogin is called and no dialog is shown.
                if (ActivityUtils.setLogin(context)){
                    showAlertDialog();
                }else {
                    ActivityUtils.getLogin(context);
                }
            }
        });
        // The initial load uses pageIndex 0, so Success will replace the adapter's data rather
        // than append to it.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request. If that page comes back empty,
                // Success steps it back so the next load-more asks for the same page again. For
                // example, at 1, load-more requests 2, and an empty result returns pageIndex to 1.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes Success call setNewData, so a refresh discards every page
                // loaded so far instead of adding the first page again at the end.
                pageIndex=0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // Each row inflates one layout that holds four alternative sections. convert shows at most
        // one of them and binds it from the item and its nested promote, applyBuy and product
        // objects.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<PopularizeList.data.list, BaseViewHolder>(R.layout.home_five_item_home) {
            @Override
            protected void convert(BaseViewHolder helper, PopularizeList.data.list item) {
                LinearLayout buy = helper.getView(R.id.buy);
                LinearLayout buy1 = helper.getView(R.id.buy1);
                LinearLayout tgbuy2 = helper.getView(R.id.tgbuy2);
                LinearLayout buy3 = helper.getView(R.id.buy3);
                // Rows are recycled, so all four sections are hidden first; otherwise a row
                // previously bound to another tSrc would keep showing that section. An item whose
                // tSrc is not "0", "1" or "2" ends up with every section hidden.
                buy.setVisibility(View.GONE);
                buy1.setVisibility(View.GONE);
                tgbuy2.setVisibility(View.GONE);
                buy3.setVisibility(View.GONE);
                    // Listeners are set again on every bind so each one captures the current item.
                    // The four avatar views, one per section, all open the publisher's profile
                    // page with publishUserID in the query.
                    helper.setOnClickListener(R.id.by_headimg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                            BaseWebActivity.start(context,  "个人主页", "publishUserID=" + item.promote.publishUserID);
                        }
                    });
                helper.setOnClickListener(R.id.buy1_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context,  "个人主页", "publishUserID=" + item.promote.publishUserID);
                    }
                });
                helper.setOnClickListener(R.id.tgheadimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.promote.publishUserID);
                    }
                });
                helper.setOnClickListener(R.id.buy3_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.promote.publishUserID);
                    }
                });
                // The letter-avatar text views and the company labels of every section open the
                // shop page keyed by promote.shopID, all under the same analytics label pair.
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy1_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy3_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy3_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.tgbuy2_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy1_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,  "店铺详情", "shopID=" + item.promote.shopID);
                    }
                });
                // Tapping a whole section opens its detail page. Product sections use
                // product.productID, the buy-request section uses applyBuy.applyBuyID and the
                // promotion section uses promote.id. Each sends a different analytics code, except
                // buy3, which sends none.
                helper.setOnClickListener(R.id.buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-求购推广","A-033");
                        BaseWebActivity.start(context, "产品详情", "id=" + item.product.productID);
                    }
                });
               helper.setOnClickListener(R.id.buy1, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       MobclickAgent.onProfileSignIn("A-5-求购推广","A-034");
                       BaseWebActivity.start(context, "求购详情", "id=" + item.applyBuy.applyBuyID);
                   }
               });
                helper.setOnClickListener(R.id.tgbuy2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-求购推广","A-035");
                        BaseWebActivity.start(context, "推广详情", "id=" + item.promote.id);
                    }
                });
               helper.setOnClickListener(R.id.buy3, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       BaseWebActivity.start(context, "产品详情", "id=" + item.product.productID);
                   }
               });
                // tSrc "0" is the promotion post: a header, text with tags, like and comment
                // counts, and up to three pictures.
                if (item.tSrc.equals("0")){
                    tgbuy2.setVisibility(View.VISIBLE);
                    // A shop identity is used only when shopID is non-empty and publishUserID is
                    // empty. In that case the header shows companyName and the shop logo, and the
                    // follow icons depend on isMallFollow. Any other combination shows the user's
                    // nickname and avatar and uses isUserFollow.
                    if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                        helper.setText(R.id.tgnames,item.companyName);
                        ImageView tggz = helper.getView(R.id.tggz);
                        ImageView tgfollow = helper.getView(R.id.tgfollow);
                        // "0" shows tggz as the follow button and hides tgfollow; any other value
                        // shows tgfollow instead.
                        if (item.isMallFollow.equals("0")){
                            tgfollow.setVisibility(View.GONE);
                            tggz.setVisibility(View.VISIBLE);
                        }else {
                            tggz.setVisibility(View.GONE);
                            tgfollow.setVisibility(View.VISIBLE);
                        }
                        // For a shop header the company label shows fixed enter-shop text and is
                        // always visible.
                        helper.setText(R.id.tgbuy2_qy,"进店");
                        helper.setGone(R.id.tgbuy2_qy,true);
                        // With a logo URL, the image avatar is loaded and the letter avatar tv is
                        // hidden. Without one, tv shows the first character of companyName, so a
                        // name starting with X shows X.
                        if (item.picLog.length()>0){
                            helper.setGone(R.id.tv,false);
                            ImageView tgheadimg = helper.getView(R.id.tgheadimg);
                            ILFactory.getLoader().loadCorner(item.picLog, tgheadimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                        }else {
                            helper.setGone(R.id.tv,true);
                            helper.setText(R.id.tv,item.companyName.substring(0,1));
                        }
                    }else {
                        helper.setGone(R.id.tv,false);
                        helper.setText(R.id.tgnames, item.nickname);
                        ImageView tgheadimg = helper.getView(R.id.tgheadimg);
                        // Corner radius 150 on the avatar, with the user placeholder img_wzdtoux
                        // for both the loading and error images, while shop logos use
                        // home_img_wqy.
                        ILFactory.getLoader().loadCorner(item.headerImg, tgheadimg, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                        // In the user branch the company label serves as a tag under the user's
                        // name. It is hidden when companyName is null or empty.
                        if (item.companyName != null && item.companyName.length() > 0) {
                            helper.setGone(R.id.tgbuy2_qy, true);
                            helper.setText(R.id.tgbuy2_qy, item.companyName);
                        } else {
                            helper.setGone(R.id.tgbuy2_qy, false);
                        }
                        ImageView tggz = helper.getView(R.id.tggz);
                        ImageView tgfollow = helper.getView(R.id.tgfollow);
                        // A null isUserFollow is treated as followed, so the tggz follow button
                        // appears only for an explicit "0".
                        if (item.isUserFollow != null && item.isUserFollow.equals("0")) {
                            tgfollow.setVisibility(View.GONE);
                            tggz.setVisibility(View.VISIBLE);
                        } else {
                            tggz.setVisibility(View.GONE);
                            tgfollow.setVisibility(View.VISIBLE);
                        }
                    }
                    helper.setText(R.id.tgtime,item.promote.showTime);
                    // Follow type "2" targets the shop and "1" the publishing user. The request
                    // goes out and the icons swap only when ActivityUtils.setLogin returns true,
                    // the same check that gates the publish dialog.
                    helper.setOnClickListener(R.id.tggz, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only tggz gets a listener in this section; tgfollow is display only.
                            // The icons swap right after the request is sent, without waiting for
                            // a response.
                            if (ActivityUtils.setLogin(context)){
                                if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.shopID,"2");
                                } else {
                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.publishUserID,"1");
                                }
                                helper.setGone(R.id.tgfollow,true);
                                helper.setGone(R.id.tggz,false);
                            }

                        }
                    });
                    // Content longer than 58 characters is cut to its first 58, followed by an
                    // ellipsis and a blue full-text marker. For example, 80 characters show
                    // characters 0 to 57 plus the marker, while exactly 58 are shown whole. sType
                    // and sLabel always lead as two #-wrapped tags in the same blue.
                    if (item.promote.tgContent.length() > 58) {
                        helper.setText(R.id.tgbuy2_contnet, Html.fromHtml("<font color=\"#5B8DDF\">#" + item.promote.sType+"# #"+item.promote.sLabel + "#</font> "+item.promote.tgContent.substring(0, 58)+"..."+"<font color=\"#5B8DDF\">全文</font>") );
                    } else {
                        helper.setText(R.id.tgbuy2_contnet, Html.fromHtml("<font color=\"#5B8DDF\">#" + item.promote.sType+"# #" +item.promote.sLabel + "#</font> " +item.promote.tgContent));
                    }
                    // upNum goes into both like counters, and isThumbsUp below decides which one
                    // is visible. The counts are model strings shown as they are.
                    helper.setText(R.id.tgnumber_1,item.promote.upNum);
                    helper.setText(R.id.tgnumber,item.promote.upNum);
                    helper.setText(R.id.tgcomment,item.promote.commentNum);
                    helper.setText(R.id.tgcollection,item.promote.hitNum);
                    TextView tgnumber_1 = helper.getView(R.id.tgnumber_1);
                    TextView tgnumber = helper.getView(R.id.tgnumber);
                    // tgnumber_1 is the liked-state counter, shown only when isThumbsUp is "1";
                    // null or any other value shows the unliked tgnumber.
                    if (item.promote.isThumbsUp!=null&&item.promote.isThumbsUp.equals("1")) {
                        tgnumber_1.setVisibility(View.VISIBLE);
                        tgnumber.setVisibility(View.GONE);
                    }else {
                        tgnumber_1.setVisibility(View.GONE);
                        tgnumber.setVisibility(View.VISIBLE);

                    }
                    helper.setOnClickListener(R.id.tgnumber, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityUtils.setLogin(context)){
                                // Like: sends doCollectVedio with type "3" for promote.id, then
                                // updates the item's own upNum and isThumbsUp so a later rebind of
                                // this row shows the liked state. For example, "12" becomes "13"
                                // on tgnumber_1. The update is local and does not wait for the
                                // request.
                                getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.id, "3");
                                item.promote.upNum=(Integer.parseInt(item.promote.upNum)+1)+"";
                                item.promote.isThumbsUp="1";
                                helper.setText(R.id.tgnumber_1,Integer.parseInt(item.promote.upNum)+"");
                                helper.setGone(R.id.tgnumber_1,true);
                                helper.setGone(R.id.tgnumber,false);
                            }
                        }
                    });
                    helper.setOnClickListener(R.id.tgnumber_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityUtils.setLogin(context)){
                                // Unlike: the same doCollectVedio call is sent, and the item goes
                                // back to the unliked state with upNum lowered by one, for example
                                // "13" to "12" on tgnumber.
                                getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.id, "3");
                                helper.setGone(R.id.tgnumber,true);
                                helper.setGone(R.id.tgnumber_1,false);
                                item.promote.upNum=(Integer.parseInt(item.promote.upNum)-1)+"";
                                item.promote.isThumbsUp="0";
                                helper.setText(R.id.tgnumber,Integer.parseInt(item.promote.upNum)+"");
                            }
                        }
                    });
                    // pic1 is a single large image slot, and pic2 to pic4 form a row of three.
                    ImageView pic1 = helper.getView(R.id.tgimg_1);
                    ImageView pic2 = helper.getView(R.id.tgimg1);
                    ImageView pic3 = helper.getView(R.id.tgimg2);
                    ImageView pic4 = helper.getView(R.id.tgimg3);
                    // Three or more pictures fill the row with the first three and ignore the
                    // rest. Exactly two use pic2 and pic3 and make pic4 INVISIBLE, which keeps its
                    // space in the layout. One picture uses pic1 alone, and a null or empty array
                    // hides all four.
                    if (item.promote.pic != null && item.promote.pic.length>0){
                        if (item.promote.pic.length>2){
                            pic1.setVisibility(View.GONE);
                            pic2.setVisibility(View.VISIBLE);
                            pic3.setVisibility(View.VISIBLE);
                            pic4.setVisibility(View.VISIBLE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], pic2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[1], pic3, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[2], pic4, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else if (item.promote.pic.length>1){
                            pic1.setVisibility(View.GONE);
                            pic2.setVisibility(View.VISIBLE);
                            pic3.setVisibility(View.VISIBLE);
                            pic4.setVisibility(View.INVISIBLE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], pic2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[1], pic3, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else if (item.promote.pic.length>0){
                            pic1.setVisibility(View.VISIBLE);
                            pic2.setVisibility(View.GONE);
                            pic3.setVisibility(View.GONE);
                            pic4.setVisibility(View.GONE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], pic1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }
                    }else {
                        pic1.setVisibility(View.GONE);
                        pic2.setVisibility(View.GONE);
                        pic3.setVisibility(View.GONE);
                        pic4.setVisibility(View.GONE);
                    }
                }else if (item.tSrc.equals("1")){
                    buy1.setVisibility(View.VISIBLE);
                    if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                        ImageView gz = (ImageView) helper.getView(R.id.buy1_gz);
                        ImageView follow = (ImageView) helper.getView(R.id.buy1_follow);
                        // Here a null isMallFollow is treated as followed, the same as
                        // isUserFollow.
                        if (item.isMallFollow!=null&&item.isMallFollow.equals("0")){
                            follow.setVisibility(View.GONE);
                            gz.setVisibility(View.VISIBLE);
                        }else {
                            gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                        helper.setText(R.id.buy1_names,item.companyName);
                        helper.setText(R.id.buy1_qy,"进店");
                        helper.setGone(R.id.buy1_qy,true);
                        if (item.picLog.length()>0){
                            helper.setGone(R.id.buy1_tv,false);
                            ImageView buy1_headimg = helper.getView(R.id.buy1_headimg);
                            ILFactory.getLoader().loadCorner(item.picLog, buy1_headimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                        }else {
                            helper.setGone(R.id.buy1_tv,true);
                            helper.setText(R.id.buy1_tv,item.companyName.substring(0,1));
                        }
                    }else {
                        helper.setGone(R.id.buy1_tv,false);
                        helper.setText(R.id.buy1_names,item.nickname);
                        ImageView buy1_headimg = helper.getView(R.id.buy1_headimg);
                        ILFactory.getLoader().loadCorner(item.headerImg, buy1_headimg, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                        if (item.companyName!=null&&item.companyName.length() > 0) {
                            helper.setGone(R.id.buy1_qy, true);
                            helper.setText(R.id.buy1_qy, item.companyName);
                        } else {
                            helper.setGone(R.id.buy1_qy, false);
                        }
                        ImageView gz = (ImageView) helper.getView(R.id.buy1_gz);
                        ImageView follow = (ImageView) helper.getView(R.id.buy1_follow);
                        if (item.isUserFollow != null && item.isUserFollow.equals("0")) {
                            follow.setVisibility(View.GONE);
                            gz.setVisibility(View.VISIBLE);
                        } else {
                            gz.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                    }
                    helper.setText(R.id.buy1_time,item.promote.showTime);
                    // buyType appears both in the #-wrapped tag and inside the fixed title text.
                    helper.setText(R.id.buy1_label,"#求购"+item.applyBuy.buyType+"#");
                    helper.setText(R.id.buy1_title,"求购如下"+item.applyBuy.buyType+"产品");
                    // Same follow rule and local icon swap as the promotion section: type "2" with
                    // shopID for a shop header, "1" with publishUserID otherwise. Only buy1_gz has
                    // a listener.
                    helper.setOnClickListener(R.id.buy1_gz, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityUtils.setLogin(context)){
                                if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){

                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.shopID,"2");
                                }else {

                                    getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.publishUserID,"1");
                                }
                                helper.setGone(R.id.buy1_follow,true);
                                helper.setGone(R.id.buy1_gz,false);
                            }
                        }
                    });
                    helper.setText(R.id.name_1,item.applyBuy.buyContent);
                    helper.setText(R.id.number_1,"数量："+item.applyBuy.buyQty);
                    helper.setText(R.id.buy1_tv1,item.applyBuy.productName);
                    // At most two labels are shown from applyBuy.label. Two or more fill buy1_tv2
                    // and buy1_tv3 and ignore the rest, one fills only buy1_tv2, and none hides
                    // both.
                    if (item.applyBuy.label.length>1){
                        helper.setGone(R.id.buy1_tv2,true);
                        helper.setGone(R.id.buy1_tv3,true);
                        helper.setText(R.id.buy1_tv2,item.applyBuy.label[0]);
                        helper.setText(R.id.buy1_tv3,item.applyBuy.label[1]);
                    }else if (item.applyBuy.label.length>0){
                        helper.setGone(R.id.buy1_tv2,true);
                        helper.setText(R.id.buy1_tv2,item.applyBuy.label[0]);
                        helper.setGone(R.id.buy1_tv3,false);
                    }else {
                        helper.setGone(R.id.buy1_tv2,false);
                        helper.setGone(R.id.buy1_tv3,false);
                    }
                    ImageView pic_1 = helper.getView(R.id.pic_1);
                    // Only the first entry of applyBuy.pics is shown, and an empty array hides the
                    // image.
                    if (item.applyBuy.pics.length>0){
                        pic_1.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadCorner( item.applyBuy.pics[0], pic_1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                   }else {
                        pic_1.setVisibility(View.GONE);
                    }
                }else if (item.tSrc.equals("2")){
                    if (item.productType.equals("面料")){
                        buy.setVisibility(View.VISIBLE);
                        if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                            ImageView buy_gz = (ImageView) helper.getView(R.id.buy_gz);
                            ImageView buy_ygz = (ImageView) helper.getView(R.id.buy_ygz);
                            if (item.isMallFollow.equals("0")){
                                buy_ygz.setVisibility(View.GONE);
                                buy_gz.setVisibility(View.VISIBLE);
                            }else {
                                buy_gz.setVisibility(View.GONE);
                                buy_ygz.setVisibility(View.VISIBLE);
                            }
                            helper.setText(R.id.by_names,item.companyName);
                            helper.setText(R.id.buy_qy,"进店");
                            helper.setGone(R.id.buy_qy,true);
                            if (item.picLog.length()>0){
                                helper.setGone(R.id.buy_tv,false);
                                ImageView by_headimg = helper.getView(R.id.by_headimg);
                                ILFactory.getLoader().loadCorner(item.picLog, by_headimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                            }else {
                                helper.setGone(R.id.buy_tv,true);
                                helper.setText(R.id.buy_tv,item.companyName.substring(0,1));
                            }
                        }else {
                            // In the user branch buy_ygz is first made visible, then the
                            // isUserFollow check below sets both follow icons explicitly.
                            helper.setGone(R.id.buy_ygz,true);
                            helper.setGone(R.id.buy_tv,false);
                            ImageView by_headimg = helper.getView(R.id.by_headimg);
                            ILFactory.getLoader().loadCorner(item.headerImg, by_headimg, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                            helper.setText(R.id.by_names,item.nickname);
                            if (item.companyName!=null&&item.companyName.length() > 0) {
                                helper.setGone(R.id.buy_qy, true);
                                helper.setText(R.id.buy_qy, item.companyName);
                            } else {
                                helper.setGone(R.id.buy_qy, false);
                            }
                            ImageView buy_gz = (ImageView) helper.getView(R.id.buy_gz);
                            ImageView buy_ygz = (ImageView) helper.getView(R.id.buy_ygz);
                            if (item.isUserFollow.equals("0")){
                                buy_ygz.setVisibility(View.GONE);
                                buy_gz.setVisibility(View.VISIBLE);
                            }else {
                                buy_gz.setVisibility(View.GONE);
                                buy_ygz.setVisibility(View.VISIBLE);
                            }
                        }
                        helper.setText(R.id.by_label,"#产品推广# #面料#");
                        helper.setOnClickListener(R.id.buy_gz, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ActivityUtils.setLogin(context)){
                                    if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){

                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.shopID,"2");
                                    } else {

                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.publishUserID,"1");
                                    }
                                    helper.setGone(R.id.buy_ygz,true);
                                    helper.setGone(R.id.buy_gz,false);
                                }
                            }
                        });
                        helper.setText(R.id.by_time,item.promote.showTime);
                        helper.setText(R.id.by_name,item.product.title);
                        // by_type starts with classType and appends each non-empty property after
                        // a pipe separator. For example, classType A, mPingMing B, mChengFen C and
                        // empty mGongYi and mChuLi give "A  | B | C", where the first separator
                        // has two leading spaces.
                        helper.setText(R.id.by_type,item.product.classType +(TextUtils.isEmpty(item.product.mPingMing)?"":"  | "+ item.product.mPingMing)
                                + (TextUtils.isEmpty(item.product.mChengFen)?"":" | "+ item.product.mChengFen)
                                + (TextUtils.isEmpty(item.product.mGongYi)?"":" | "+ item.product.mGongYi)
                                + (TextUtils.isEmpty(item.product.mChuLi)?"":" | "+ item.product.mChuLi));
                        // A null or empty price leaves the text empty instead of showing a bare
                        // currency sign.
                        helper.setText(R.id.by_pice,TextUtils.isEmpty(item.product.price)?"":"￥"+ item.product.price);

                        // The sample tag is shown only when isOrder is "0"; for null or any other
                        // value it is hidden.
                        if (item.product.isOrder!=null&&item.product.isOrder.equals("0")) {
                            helper.setText(R.id.by_tv1, "拿样");
                            helper.setGone(R.id.by_tv1, true);
                        } else {
                            helper.setGone(R.id.by_tv1, false);
                            helper.setText(R.id.by_tv1, "不拿样");
                        }
                        helper.setText(R.id.by_tv2,item.product.goodType);
                        helper.setText(R.id.by_tv3,item.product.pinZhi);
                        ImageView byPic = helper.getView(R.id.by_pic);
                        // The product image is shown only when picUrl is non-empty.
                        if (item.product.picUrl.length()>0){
                            byPic.setVisibility(View.VISIBLE);
                            ILFactory.getLoader().loadCorner( item.product.picUrl, byPic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else {
                            byPic.setVisibility(View.GONE);
                        }
                    }else {
                        // For non-fabric products, header and follow handling mirror the fabric
                        // branch with the buy3_ views, and buy3_tv1 serves as the company label.
                        buy3.setVisibility(View.VISIBLE);
                        if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                            ImageView gz = (ImageView) helper.getView(R.id.buy3_gz);
                            ImageView follow = (ImageView) helper.getView(R.id.buy3_follow);
                            if (item.isMallFollow.equals("0")){
                                follow.setVisibility(View.GONE);
                                gz.setVisibility(View.VISIBLE);
                            }else {
                                gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                            helper.setText(R.id.buy3_names,item.companyName);
                            helper.setText(R.id.buy3_tv1,"进店");
                            helper.setGone(R.id.buy3_tv1,true);
                            if (item.picLog.length()>0){
                                helper.setGone(R.id.buy3_tv,false);
                                ImageView buy3_headimg = helper.getView(R.id.buy3_headimg);
                                ILFactory.getLoader().loadCorner(item.picLog, buy3_headimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                            }else {
                                helper.setGone(R.id.buy3_tv,true);
                                helper.setText(R.id.buy3_tv,item.companyName.substring(0,1));
                            }
                        }else {
                            helper.setGone(R.id.buy3_tv,false);
                            ImageView buy3_headimg = helper.getView(R.id.buy3_headimg);
                            ILFactory.getLoader().loadCorner(item.headerImg, buy3_headimg, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                            helper.setText(R.id.buy3_names,item.nickname);
                            if (item.companyName!=null&&item.companyName.length() > 0) {
                                helper.setGone(R.id.buy3_tv1, true);
                                helper.setText(R.id.buy3_tv1, item.companyName);
                            } else {
                                helper.setGone(R.id.buy3_tv1, false);
                            }
                            ImageView gz = (ImageView) helper.getView(R.id.buy3_gz);
                            ImageView follow = (ImageView) helper.getView(R.id.buy3_follow);
                            if (item.isUserFollow.equals("0")){
                                follow.setVisibility(View.GONE);
                                gz.setVisibility(View.VISIBLE);
                            }else {
                                gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                        }
                        helper.setText(R.id.buy3_label,"#产品推广# #坯布#");
                        helper.setText(R.id.buy3_title,"我发布了新的坯布产品");
                        helper.setOnClickListener(R.id.buy3_gz, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ActivityUtils.setLogin(context)){
                                    if (item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){

                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.shopID,"2");
                                    } else {

                                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.promote.publishUserID,"1");
                                    }
                                    helper.setGone(R.id.buy3_follow,true);
                                    helper.setGone(R.id.buy3_gz,false);
                                }
                            }
                        });
                        helper.setText(R.id.buy3_time,item.promote.showTime);
                        helper.setText(R.id.buy3_name,item.product.title);
                        helper.setText(R.id.buy3_norms,item.product.guiGe);
                        helper.setText(R.id.buy3_quality,item.product.pinZhi);
                        helper.setText(R.id.buy3_stock,item.product.store);
                        helper.setText(R.id.buy3_purpose,item.product.yongTu);
                        // With a non-empty price, the amount, unit and tax label are shown. With a
                        // null or empty price, the amount is blanked and the unit and tax label
                        // are hidden.
                        if (item.product.price!=null&&item.product.price.length()>0){
                            helper.setText(R.id.buy3_pice,item.product.price );
                            helper.setGone(R.id.unit,true);
                            helper.setGone(R.id.buy3_hs,true);
                        }else {
                            helper.setText(R.id.buy3_pice,"" );
                            helper.setGone(R.id.unit,false);
                            helper.setGone(R.id.buy3_hs,false);
                        }
                        helper.setText(R.id.buy3_tv_1,item.product.goodType);
                        // A piType equal to the fixed 白坯 value hides the second tag; any other
                        // piType shows it as "piType:color".
                        if (item.product.piType.equals("白坯")){
                            helper.setGone(R.id.buy3_tv_2,false);
                        }else {
                            helper.setGone(R.id.buy3_tv_2,true);
                            helper.setText(R.id.buy3_tv_2,item.product.piType+":"+ item.product.color);
                        }
                        // The quality tag is shown only when pinZhi is non-null and non-empty.
                        if (item.product.pinZhi!=null&&item.product.pinZhi.length()>0){
                            helper.setGone(R.id.buy3_tv_3,true);
                            helper.setText(R.id.buy3_tv_3,item.product.pinZhi);
                        }else {
                            helper.setGone(R.id.buy3_tv_3,false);
                        }
                        // isTax "0" gives the tax-included text and any other non-null value the
                        // tax-excluded text. When isTax is null, the label keeps whatever text it
                        // already had.
                        if (item.product.isTax!=null){
                            if (item.product.isTax.equals("0")){
                                helper.setText(R.id.buy3_hs,"含税");
                            }else {
                                helper.setText(R.id.buy3_hs,"不含税");
                            }
                        }
                    }


                }
            }
        });
        // Applies the RvAnimUtils item animation setting to mAdapter, which must exist by this
        // point, so this call stays after setAdapter.
        RvAnimUtils.setAnim(mAdapter,2);
    }
    /**
     * Requests page pageIndex for the stored user ID, sending the empty default when none is
     * stored. The page number goes as its decimal string, for example "0" for the first page.
     */
    public void getList(){
        getP().doPopularize(SharedPref.getInstance(context).getString(Const.USER_ID, ""),""+pageIndex);
    }
    /**
     * The presenter built here is the one getP() returns in getList and in the follow and like
     * handlers.
     */
    @Override
    public PopularizeListPresent newP() {
        return new PopularizeListPresent();
    }
    /**
     * Takes one page of results. Both the refresh and load-more indicators are finished first,
     * whichever one made the request, and this is skipped when the layout reference is null. Page
     * 0 replaces the whole list, even with an empty one. A later page is appended when non-empty;
     * otherwise pageIndex is stepped back and a no-more toast is shown.
     */
    public void Success(PopularizeList cityList) {
        if (mSingleRefreshLayout!=null){
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex==0){
            mAdapter.setNewData(cityList.data.list);
        }else {
            if (cityList.data.list.size()>0){
                mAdapter.addData(cityList.data.list);
            }else {
                pageIndex--;
                ActivityUtils.toast(context,"暂无更多...");
            }
        }
    }
    /**
     * Builds the publish menu on each call: a TranslationDialog with the trs_dialog theme that
     * closes on outside touches.
     */
    private void showAlertDialog() {
        dialog = new TranslationDialog(context, R.style.trs_dialog);
        // 设置点击dismiss
        dialog.setCanceledOnTouchOutside(true);
        // The content view is set after show(), so the custom dialog_home_v layout replaces the
        // content the dialog installs while it is first created. The findViewById calls below
        // depend on this order, since the five entries and the close icon live in that layout.
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_home_v);
        Display dis = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is set to the display width so the menu spans the screen, and the height keeps the
        // window's existing value.
        p.width = dis.getWidth();
        dialog.getWindow().setAttributes(p); // 设置生效
        Window window = dialog.getWindow();
        //设置dialog显示的位置
        window.setGravity(Gravity.BOTTOM);
        //设置dialog进出的动画效果
        window.setWindowAnimations(R.style.mystyle);
        ImageView home_del = (ImageView) dialog.findViewById(R.id.home_del);
        TextView tv_fb_1 = (TextView) dialog.findViewById(R.id.tv_fb_1);
        TextView tv_fb_2 = (TextView) dialog.findViewById(R.id.tv_fb_2);
        TextView tv_fb_3 = (TextView) dialog.findViewById(R.id.tv_fb_3);
        TextView tv_fb_4 = (TextView) dialog.findViewById(R.id.tv_fb_4);
        TextView tv_fb_5 = (TextView) dialog.findViewById(R.id.tv_fb_5);
        // Each entry starts its publishing screen and then dismisses the menu. tv_fb_1, tv_fb_4
        // and tv_fb_5 pass an empty string as the second start argument.
        tv_fb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyActivity.start(context,"");
                dialog.dismiss();
            }
        });
        tv_fb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoLocalAllActivity.start(context);
                dialog.dismiss();
            }
        });
        tv_fb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtensionActivity.start(context);
                dialog.dismiss();
            }
        });

        tv_fb_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutFabricActivity.start(context,"");
                dialog.dismiss();
            }
        });
        tv_fb_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutGreyActivity.start(context,"");
                dialog.dismiss();
            }
        });

        // The close icon only dismisses the menu without starting any screen.
        home_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    public void setCollect(BaseModel baseModel) {

    }

    public void showFollow(BaseModel baseModel) {

    }


    /**
     * Layout inflated for this fragment. It must contain rv, home_but and single_refresh_layout
     * for the bindings above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_five;
    }
}
