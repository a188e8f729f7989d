/*
 * Shows paged search results as a list of cards inside a fragment hosted by VideosActivity, with a
 * pull-to-refresh and load-more layout around the list. initData starts the first search with the
 * host activity's keyword. Refresh resets pageIndex to 0 and load-more increments it, and a
 * MessageEvent on the EventBus starts a new search with its own keyword. Results come back through
 * PopularizeList, which replaces the list when pageIndex is 0 and appends otherwise, so pageIndex
 * is state shared by every search path and the result handler. Each row shows one of four card
 * layouts, chosen by item.tSrc and, for "2", by item.productType.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evvodex.spincircles.model.index.PopularizeList;
import com.evvodex.spincircles.present.PopularzePresent;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily loaded fragment whose presenter is PopularzePresent; it registers with EventBus in
 * initData and unregisters in onDestroy.
 */
public class popularizeFragment extends XLazyFragment<PopularzePresent>{
    /**
     * Host activity, set by a cast in initData and read each time a search needs the current
     * keyword.
     */
    VideosActivity mActivity;
    /**
     * Refresh layout wrapping the list; its listener drives pageIndex, and PopularizeList closes
     * both of its loading indicators.
     */
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Empty-state view, shown only when a first page comes back with no items.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Zero-based page of the most recent request; PopularizeList reads it when results arrive to
     * choose between replacing and appending.
     */
    int pageIndex=0;
    /**
     * Raw-typed adapter, kept as a field so PopularizeList can feed it data after initData has
     * created it.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Takes no arguments; the search keyword comes from the host activity or from a MessageEvent,
     * not from a Bundle.
     */
    public static popularizeFragment create() {
        return new popularizeFragment();
    }

    /**
     * Registers for events, sends the first search, wires refresh and load-more, and builds the
     * adapter whose convert method draws each card.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The host must be a VideosActivity or this cast throws ClassCastException; later searches
        // also read getContnet() from it.
        mActivity = (VideosActivity) context;
        // Registration comes before the first search, so a keyword event posted from now on also
        // reaches showTheEventMessage.
        EventBus.getDefault().register(this);
        // First request for page 0 with the activity's current keyword; its results go to
        // PopularizeList.
        getP().doSearchPopularize(mActivity.getContnet(),pageIndex);
        // Both callbacks reread the activity keyword, so a refresh or load-more uses whatever
        // getContnet() returns at that moment.
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page before the request, so PopularizeList sees a non-zero
                // index and appends. For example, after pages 0 and 1, the next load-more asks for
                // page 2.
                pageIndex++;
                getP().doSearchPopularize(mActivity.getContnet(),pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 makes PopularizeList replace the whole list and recheck the
                // empty view.
                pageIndex=0;
                getP().doSearchPopularize(mActivity.getContnet(),pageIndex);
            }
        });

        // Vertical linear list using the fragment's context.
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The spacing is built from 0 dp.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // Each row uses one layout, home_five_item_search, which holds all four card variants;
        // convert shows one of them and fills it from a PopularizeList.data.list item.
        rv.setAdapter(mAdapter =new BaseQuickAdapter<PopularizeList.data.list,BaseViewHolder>(R.layout.home_five_item_search) {
            @Override
            protected void convert(BaseViewHolder helper, PopularizeList.data.list item) {
                // These four containers are the card variants: buy for fabric products, buy1 for
                // purchase requests, tgbuy2 for promotions and buy3 for other products.
                LinearLayout by=helper.getView(R.id.buy);
                LinearLayout by1=helper.getView(R.id.buy1);
                LinearLayout tgby2=helper.getView(R.id.tgbuy2);
                LinearLayout by3=helper.getView(R.id.buy3);
                by.setVisibility(View.GONE);
                by1.setVisibility(View.GONE);
                tgby2.setVisibility(View.GONE);
                by3.setVisibility(View.GONE);

                //用户头像
                helper.setOnClickListener(R.id.by_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each avatar view, one per card, calls MobclickAgent.onProfileSignIn with
                        // the same label and code, then opens the personal page in BaseWebActivity
                        // with the item's publishUserID as the query.
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context,"个人主页","publishUserID="+item.promote.publishUserID);
                    }
                });
                helper.setOnClickListener(R.id.buy1_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context,"个人主页","publishUserID="+item.promote.publishUserID);
                    }
                });
                helper.setOnClickListener(R.id.tgheadimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context,"个人主页","publishUserID="+item.promote.publishUserID);
                    }
                });
                helper.setOnClickListener(R.id.buy3_headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-点击头像","A-031");
                        BaseWebActivity.start(context,"个人主页","publishUserID="+item.promote.publishUserID);
                    }
                });

                //店铺页签
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every shop tab and enterprise link across the cards opens the shop
                        // detail page with promote.shopID, after the same MobclickAgent call.
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);

                    }
                });
                helper.setOnClickListener(R.id.buy1_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);

                    }
                });
                helper.setOnClickListener(R.id.buy3_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy3_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.tgbuy2_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);
                    }
                });
                helper.setOnClickListener(R.id.buy_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);

                    }
                });
                helper.setOnClickListener(R.id.buy1_qy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-进店","A-032");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.promote.shopID);

                    }
                });

                //点击卡片进入详情
                helper.setOnClickListener(R.id.buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a card opens its detail page: buy and buy3 use
                        // product.productID, buy1 uses applyBuy.applyBuyID and tgbuy2 uses
                        // promote.id, each with its own code.
                        MobclickAgent.onProfileSignIn("A-5-求购推广","A-033");
                        BaseWebActivity.start(context,"产品详情","id="+item.product.productID);
                    }
                });
                helper.setOnClickListener(R.id.buy1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-求购推广","A-034");
                        BaseWebActivity.start(context,"求购详情","id="+item.applyBuy.applyBuyID);
                    }
                });
                helper.setOnClickListener(R.id.tgbuy2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-5-求购推广","A-035");
                        BaseWebActivity.start(context,"推广详情","id="+item.promote.id);
                    }
                });
                // Unlike the other card clicks, buy3 opens the product page without a
                // MobclickAgent call first.
                helper.setOnClickListener(R.id.buy3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context,"产品详情","id="+item.product.productID);
                    }
                });

                // tSrc picks the card: "0" for a promotion, "1" for a purchase request, "2" for a
                // product. Calling equals on it means the item must carry a non-null tSrc.
                if(item.tSrc.equals("0")){
                    //推广
                    tgby2.setVisibility(View.VISIBLE);
                    // Promotion card: fills the time, the follow button, the text, the counters,
                    // the like toggle and an image grid sized by the number of pictures.
                    helper.setText(R.id.tgtime,item.promote.showTime);
                    // The follow tap swaps tggz for tgfollow only when ActivityUtils.setLogin
                    // returns true. In this adapter, setGone(id, true) makes a view visible and
                    // false makes it GONE.
                    helper.setOnClickListener(R.id.tggz, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(item.promote.shopID.length()>0){
                                if(item.promote.publishUserID.length()>0){

                                }
                            }
                            if(ActivityUtils.setLogin(context)){
                                helper.setGone(R.id.tgfollow,true);
                                helper.setGone(R.id.tggz,false);
                            }
                        }
                    });
                    // Text longer than 58 characters is cut to 58, followed by "..." and a blue
                    // "全文" marker, and the "#sType# #sLabel#" prefix is always shown in blue
                    // before it. For example, a 70-character text shows its first 58 characters
                    // plus the marker, and a 40-character text is shown whole.
                    helper.setText(R.id.tgbuy2_contnet, item.promote.tgContent.length() > 58 ? Html.fromHtml("<font color=\"#5B8DDF\">#" + item.promote.sType + "# #" + item.promote.sLabel + "#</font> " + item.promote.tgContent.substring(0, 58) + "..." + "<font color=\"#5B8DDF\">全文</font>") : Html.fromHtml("<font color=\"#5B8DDF\">#" + item.promote.sType + "# #" + item.promote.sLabel + "#</font> " + item.promote.tgContent));
                    // Both like views start with the server count; which one is visible shows
                    // whether the user has already liked.
                    helper.setText(R.id.tgnumber_1, item.promote.upNum);
                    helper.setText(R.id.tgnumber,item.promote.upNum);
                    helper.setText(R.id.tgcomment,item.promote.commentNum);
                    helper.setText(R.id.tgcollection,item.promote.hitNum);

                    // tgnumber_1 is the liked look and tgnumber the not-liked look, and exactly
                    // one of them is visible.
                    final TextView tgnumber1=helper.getView(R.id.tgnumber_1);
                    final TextView tgnumber=helper.getView(R.id.tgnumber);
                    // isThumbsUp "1" means the server reports this item as liked.
                    if(item.promote.isThumbsUp.equals("1")){
                        tgnumber1.setVisibility(View.VISIBLE);
                        tgnumber.setVisibility(View.GONE);
                    }else {
                        tgnumber1.setVisibility(View.GONE);
                        tgnumber.setVisibility(View.VISIBLE);
                    }

                    // Tapping the not-liked count, once logged in, switches to the liked view.
                    // That view shows upNum if the server already counted the like, or upNum plus
                    // one otherwise; for example, "7" not liked becomes 8.
                    helper.setOnClickListener(R.id.tgnumber, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ActivityUtils.setLogin(context)){
                                // The count is always worked out from item.promote.upNum, and the
                                // item is never updated, so repeated taps keep giving the same
                                // numbers. upNum must parse as an int or the tap throws
                                // NumberFormatException.
                                if(item.promote.isThumbsUp.equals("1")){
                                    int num=Integer.parseInt(item.promote.upNum);
                                    helper.setText(R.id.tgnumber_1,num+"");
                                }else {
                                    int num=Integer.parseInt(item.promote.upNum)+1;
                                    helper.setText(R.id.tgnumber_1,num+"");
                                }
                                helper.setGone( R.id.tgnumber_1,true);
                                helper.setGone( R.id.tgnumber,false);
                            }
                        }
                    });
                    // Tapping the liked count, once logged in, switches back to the not-liked
                    // view.
                    helper.setOnClickListener(R.id.tgnumber_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ActivityUtils.setLogin(context)){
                                helper.setGone( R.id.tgnumber,true);
                                helper.setGone( R.id.tgnumber_1,false );
                                // Unliking shows upNum when the server said not liked, else upNum
                                // minus one but never below zero: upNum "7" shows 6 and "0" stays
                                // 0. The count comes from
                                // item.promote.upNum, not from the number currently shown.
                                if(!item.promote.isThumbsUp.equals("1")||Integer.parseInt(item.promote.upNum)==0){
                                    int num=Integer.parseInt(item.promote.upNum);
                                    helper.setText(R.id.tgnumber,num+"");
                                }else {
                                    int num=Integer.parseInt(item.promote.upNum)-1;
                                    helper.setText(R.id.tgnumber,num+"");
                                }
                            }
                        }
                    });

                    // tgimg_1 is the single large image, and tgimg1 to tgimg3 form a three-slot
                    // grid.
                    final ImageView tgimg_1=helper.getView(R.id.tgimg_1);
                    final ImageView tgimg1=helper.getView(R.id.tgimg1);
                    final ImageView tgimg2=helper.getView(R.id.tgimg2);
                    final ImageView tgimg3=helper.getView(R.id.tgimg3);
                    // Null or empty pic hides every image view, as the final else shows.
                    if(item.promote.pic!=null&&item.promote.pic.length>0){
                        // Three or more pictures fill all three grid slots with pic[0] to pic[2];
                        // any further pictures are not shown. All images use corner radius 10 and
                        // image_default as both the placeholder and the error image.
                        if(item.promote.pic.length>2){
                            tgimg_1.setVisibility(View.GONE);
                            tgimg1.setVisibility(View.VISIBLE);
                            tgimg2.setVisibility(View.VISIBLE);
                            tgimg3.setVisibility(View.VISIBLE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], tgimg1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[1], tgimg2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[2], tgimg3, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else if(item.promote.pic.length>1){
                            tgimg_1.setVisibility(View.GONE);
                            tgimg1.setVisibility(View.VISIBLE);
                            tgimg2.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the empty third slot's space, so
                            // the two images keep the same width as in a three-image row.
                            tgimg3.setVisibility(View.INVISIBLE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], tgimg1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                            ILFactory.getLoader().loadCorner( item.promote.pic[1], tgimg2, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else if(item.promote.pic.length>0){
                            tgimg_1.setVisibility(View.VISIBLE);
                            tgimg1.setVisibility(View.GONE);
                            tgimg2.setVisibility(View.GONE);
                            tgimg3.setVisibility(View.GONE);
                            ILFactory.getLoader().loadCorner( item.promote.pic[0], tgimg_1, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }
                    }else {
                        // No pictures: the whole image area is hidden.
                        tgimg_1.setVisibility(View.GONE);
                        tgimg1.setVisibility(View.GONE);
                        tgimg2.setVisibility(View.GONE);
                        tgimg3.setVisibility(View.GONE);
                    }
                }
                else if(item.tSrc.equals("1")){
                    //求购
                    by1.setVisibility(View.VISIBLE);
                    // Purchase-request card: the time comes from promote, and the rest comes from
                    // applyBuy, with buyType built into both the label and the title.
                    helper.setText(R.id.buy1_time,item.promote.showTime);
                    // For example, a buyType of X gives the label "#求购X#".
                    helper.setText(R.id.buy1_label,"#求购"+item.applyBuy.buyType+"#");
                    helper.setText(R.id.buy1_title,"求购如下"+item.applyBuy.buyType+"产品");

                    // Same follow swap as the promotion card, but with buy1_gz and buy1_follow.
                    helper.setOnClickListener(R.id.buy1_gz, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(item.promote.shopID.length()>0){
                                if(item.promote.publishUserID.length()>0){

                                }
                            }
                            if(ActivityUtils.setLogin(context)){
                                helper.setGone(R.id.buy1_follow,true);
                                helper.setGone(R.id.buy1_gz,false);
                            }
                        }
                    });
                    // Quantity is shown after a fixed "数量：" prefix.
                    helper.setText(R.id.name_1,item.applyBuy.buyContent);
                    helper.setText(R.id.number_1,"数量："+item.applyBuy.buyQty);
                    helper.setText(R.id.buy1_tv1,item.applyBuy.productName);
                    // Tag views follow the label count: two or more shows the first two, one shows
                    // only buy1_tv2, and zero hides both. The label array must be non-null.
                    if(item.applyBuy.label.length>1){
                        helper.setGone(R.id.buy1_tv2,true);
                        helper.setGone(R.id.buy1_tv3,true);
                        helper.setText(R.id.buy1_tv2,item.applyBuy.label[0]);
                        helper.setText(R.id.buy1_tv3,item.applyBuy.label[1]);
                    }else if(item.applyBuy.label.length>0){
                        helper.setGone(R.id.buy1_tv2,true);
                        helper.setText(R.id.buy1_tv2,item.applyBuy.label[0]);
                        helper.setGone(R.id.buy1_tv3,false);
                    }else {
                        helper.setGone(R.id.buy1_tv2,false);
                        helper.setGone(R.id.buy1_tv3,false);
                    }

                    // Only the first request picture is shown; an empty pics array hides the
                    // image. pics must be non-null.
                    ImageView pic_1=helper.getView(R.id.pic_1);
                    if(item.applyBuy.pics.length>0){
                        pic_1.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadCorner(item.applyBuy.pics[0],pic_1,10,new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    }else {
                        pic_1.setVisibility(View.GONE);
                    }
                }
                else if(item.tSrc.equals("2")){

                    // Product card: a productType of exactly "面料" uses the buy layout, and any
                    // other type uses buy3.
                    if(item.productType.equals("面料")){
                        //产品
                        by.setVisibility(View.VISIBLE);
                        // The label text is fixed for this card and does not come from the item.
                        helper.setText(R.id.by_label,"#产品推广#"+" #面料#");
                        // Same follow swap, with buy_gz and buy_ygz.
                        helper.setOnClickListener(R.id.buy_gz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(item.promote.shopID.length()>0){
                                    if(item.promote.publishUserID.length()>0){

                                    }
                                }
                                if(ActivityUtils.setLogin(context)){
                                    helper.setGone(R.id.buy_ygz,true);
                                    helper.setGone(R.id.buy_gz,false);
                                }
                            }
                        });
                        // Time, title and the type line below are always written for this card.
                        helper.setText(R.id.by_time,item.promote.showTime);
                        helper.setText(R.id.by_name,item.product.title);
                        // Non-empty parts are joined after classType with a separator, and empty
                        // ones are skipped. For example, classType "A", mPingMing "B" and the rest
                        // empty gives "A  | B", with two spaces before the first separator only.
                        helper.setText(R.id.by_type,
                                item.product.classType
                                        + (!TextUtils.isEmpty(item.product.mPingMing) ? "  | " + item.product.mPingMing : "")
                                        + (!TextUtils.isEmpty(item.product.mChengFen) ? " | " + item.product.mChengFen : "")
                                        + (!TextUtils.isEmpty(item.product.mGongYi) ? " | " + item.product.mGongYi : "")
                                        + (!TextUtils.isEmpty(item.product.mChuLi) ? " | " + item.product.mChuLi : "")
                        );
                        // Price gets a "￥" prefix, or the text is blank when price is empty or
                        // null.
                        helper.setText(R.id.by_pice,!TextUtils.isEmpty(item.product.price)?"￥"+item.product.price:"");
                        // Only isOrder "0" shows the "拿样" tag; null or any other value hides it.
                        // Its text is still set to "不拿样" even though it is hidden.
                        if(item.product.isOrder!=null&&item.product.isOrder.equals("0")){
                            helper.setText(R.id.by_tv1,"拿样");
                            helper.setGone(R.id.by_tv1,true);
                        }else {
                            helper.setGone(R.id.by_tv1,false);
                            helper.setText(R.id.by_tv1,"不拿样");
                        }
                        // Goods type and quality are written without checks for empty values.
                        helper.setText(R.id.by_tv2,item.product.goodType);
                        helper.setText(R.id.by_tv3,item.product.pinZhi);
                        // An empty picUrl hides the image; otherwise it loads with radius 10.
                        // picUrl must be non-null.
                        ImageView by_pic=helper.getView(R.id.by_pic);
                        if(item.product.picUrl.length()>0){
                            by_pic.setVisibility(View.VISIBLE);
                            ILFactory.getLoader().loadCorner(item.product.picUrl,by_pic,10,new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                        }else {
                            by_pic.setVisibility(View.GONE);
                        }
                    }else {

                        // buy3 card: the header shows either an enterprise or a person, and the
                        // product fields come after it.
                        by3.setVisibility(View.VISIBLE);
                        //判断是否为企业
                        if(item.promote.shopID.length()>0&&item.promote.publishUserID.length()==0){
                            // An item counts as an enterprise when it has a shopID but no
                            // publishUserID; its follow state comes from isMallFollow, where "0"
                            // means not followed.
                            ImageView gz= helper.getView(R.id.buy3_gz);
                            ImageView follow= helper.getView(R.id.buy3_follow);
                            if(item.isMallFollow.equals("0")){
                                follow.setVisibility(View.GONE);
                                gz.setVisibility(View.VISIBLE);
                            }else {
                                gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                            // For enterprises the company name is the display name and buy3_tv1
                            // becomes a fixed "进店" link, which the shop click listener above
                            // opens.
                            helper.setText(R.id.buy3_names,item.companyName);
                            helper.setText(R.id.buy3_tv1,"进店");
                            helper.setGone(R.id.buy3_tv1,true);

                            // With a logo, the logo loads into the avatar with radius 150 and
                            // home_img_wqy as the fallback, and the letter badge is hidden.
                            if(item.picLog.length()>0){
                                helper.setGone(R.id.buy3_tv,false);
                                ImageView buy3_headimg=helper.getView(R.id.buy3_headimg);
                                ILFactory.getLoader().loadCorner(item.picLog,buy3_headimg,150,new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                            }else {
                                // With no logo, a badge shows the first character of companyName,
                                // for example "A" for "Acme". companyName must then be non-empty
                                // or substring throws.
                                helper.setGone(R.id.buy3_tv,true);
                                helper.setText(R.id.buy3_tv,item.companyName.substring(0,1));
                            }

                        }else {
                            // Person header: the avatar comes from headerImg with img_wzdtoux as
                            // the fallback, and the name comes from nickname.
                            helper.setGone(R.id.buy3_tv,false);
                            ImageView buy3_headimg=helper.getView(R.id.buy3_headimg);
                            ILFactory.getLoader().loadCorner(item.headerImg,buy3_headimg,150,new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                            helper.setText(R.id.buy3_names,item.nickname);
                            // buy3_tv1 shows the person's company only when there is one and is
                            // hidden otherwise.
                            if(item.companyName!=null&&item.companyName.length()>0){
                                helper.setGone(R.id.buy3_tv1,true);
                                helper.setText(R.id.buy3_tv1,item.companyName);
                            }else {
                                helper.setGone(R.id.buy3_tv1,false);
                            }

                            ImageView gz= helper.getView(R.id.buy3_gz);
                            ImageView follow= helper.getView(R.id.buy3_follow);
                            // For a person the follow state comes from isUserFollow, where "0"
                            // means not followed.
                            if(item.isUserFollow.equals("0")){
                                follow.setVisibility(View.GONE);
                                gz.setVisibility(View.VISIBLE);
                            }else {
                                gz.setVisibility(View.GONE);
                                follow.setVisibility(View.VISIBLE);
                            }
                        }
                        // Label and title are fixed text for this card.
                        helper.setText(R.id.buy3_label,"#产品推广# #坯布#");
                        helper.setText(R.id.buy3_title,"我发布了新的坯布产品");
                        //关注
                        helper.setOnClickListener(R.id.buy3_gz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(item.promote.shopID.length()>0){
                                    if(item.promote.publishUserID.length()>0){

                                    }
                                }
                                // Logged in, the follow tap shows buy3_follow and hides buy3_gz.
                                // Only the view changes and the item's follow fields stay as they
                                // are, so a rebind redraws from isMallFollow or isUserFollow.
                                if(ActivityUtils.setLogin(context)){

                                    helper.setGone(R.id.buy3_follow,true);
                                    helper.setGone(R.id.buy3_gz,false);
                                }
                            }
                        });
                        // The spec fields are copied as they are into their views.
                        helper.setText(R.id.buy3_time,item.promote.showTime);
                        helper.setText(R.id.buy3_name,item.product.title);
                        helper.setText(R.id.buy3_norms,item.product.guiGe);
                        helper.setText(R.id.buy3_quality,item.product.pinZhi);
                        helper.setText(R.id.buy3_stock,item.product.store);
                        helper.setText(R.id.buy3_purpose,item.product.yongTu);
                        // With a price, the price, unit and tax tag are shown; without one, the
                        // price text is cleared and the unit and tax tag are hidden.
                        if(item.product.price!=null&&item.product.price.length()>0){
                            helper.setText(R.id.buy3_pice,item.product.price);
                            helper.setGone(R.id.unit,true);
                            helper.setGone(R.id.buy3_hs,true);
                        }else {
                            helper.setText(R.id.buy3_pice,"");
                            helper.setGone(R.id.unit,false);
                            helper.setGone(R.id.buy3_hs,false);
                        }

                        helper.setText(R.id.buy3_tv_1,item.product.goodType);
                        // "白坯" hides the second tag; any other piType shows "piType:color", for
                        // example "X:red". piType must be non-null.
                        if(item.product.piType.equals("白坯")){
                            helper.setGone(R.id.buy3_tv_2,false);
                        }else {
                            helper.setGone(R.id.buy3_tv_2,true);
                            helper.setText(R.id.buy3_tv_2,item.product.piType+":"+item.product.color);
                        }

                        // Quality gets its own tag, shown only when it is non-empty.
                        if(item.product.pinZhi!=null&&item.product.pinZhi.length()>0){
                            helper.setGone(R.id.buy3_tv_3,true);
                            helper.setText(R.id.buy3_tv_3,item.product.pinZhi);
                        }else {
                            helper.setGone(R.id.buy3_tv_3,false);
                        }

                        // isTax "0" gives "含税" and any other non-null value gives "不含税"; null
                        // leaves the tag text unchanged.
                        if(item.product.isTax!=null){
                            if(item.product.isTax.equals("0")){
                                helper.setText(R.id.buy3_hs,"含税");
                            }else {
                                helper.setText(R.id.buy3_hs,"不含税");
                            }
                        }
                    }
                }

            }
        });
        // RvAnimUtils gets the adapter and the value 2 once the adapter exists.
        RvAnimUtils.setAnim(mAdapter,2);

    }

    /**
     * Runs on the main thread because it starts a request whose result redraws views; it works
     * only while registered, between initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {
        // The event message becomes the new search keyword, and pageIndex is reset so the results
        // replace the list.
        pageIndex=0;
        // Uses the event's message as the keyword in place of getContnet(), but later refresh and
        // load-more calls go back to the activity keyword.
        getP().doSearchPopularize(messageEvent.getMessage(),pageIndex);
    }



    /**
     * Builds the presenter that getP() returns in this fragment.
     */
    @Override
    public PopularzePresent newP() {
        return new PopularzePresent();
    }


    /**
     * Layout that holds single_refresh_layout, rv and wzd for the bindings above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_news;
    }

    /**
     * Receives one page of results and decides from the current pageIndex whether it replaces the
     * list or is added to it.
     */
    public void PopularizeList(PopularizeList bean) {
        // Both indicators are finished whichever one is running; the null check covers the case
        // where the views are no longer bound.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 is a fresh search, so the empty view is rechecked here and nowhere else.
        if(pageIndex==0){
            if(wzd!=null){
                // bean.data.list must be non-null; an empty first page shows wzd in place of the
                // list.
                if(bean.data.list.size()>0){
                    wzd.setVisibility(View.GONE);
                }else{
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            // Replaces the rows, dropping whatever earlier pages or an earlier keyword had loaded.
            mAdapter.setNewData(bean.data.list);
        }else {
            // Later pages are added after the existing rows; an empty page adds nothing and leaves
            // the empty view alone.
            mAdapter.addData(bean.data.list);
        }
    }
    /**
     * Ends the EventBus registration made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the fragment and go on delivering
        // keyword events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
