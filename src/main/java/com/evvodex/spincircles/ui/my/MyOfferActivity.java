/*
 * Lists the user's purchase request items (ApplyBuy.data) in a paged RecyclerView with
 * pull-to-refresh. initData wires the refresh layout, builds the adapter and asks ApplyBuyPresent
 * for page 0. onRefresh resets pageIndex to 0, onLoadmore increments it, and getList always
 * requests the current pageIndex for the stored user id. The presenter returns the reply through
 * Success, which replaces the list for page 0 and appends to it otherwise. Tapping a row opens a
 * detail web page, and rows with status "1" also show a button that opens OfferActivity with that
 * item's fields.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.my.ApplyBuy;
import com.evvodex.spincircles.present.ApplyBuyPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class MyOfferActivity extends XActivity<ApplyBuyPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    public static void start(Context context) {
        Intent intent = new Intent(context, MyOfferActivity.class);
        context.startActivity(intent);

    }

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    BaseQuickAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_offer;
    }
    /**
     * Zero-based page number, sent as a string. At 0 the reply replaces the list; any higher value
     * appends to it.
     */
    int pageIndex=0;
    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so Success already sees the new page number when
                // it decides to append.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=0;
                getList();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The spacing is 0 dp, so rows sit with no gap between them.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ApplyBuy.data, BaseViewHolder>(R.layout.home_my_off_item) {
            @Override
            protected void convert(BaseViewHolder helper, final ApplyBuy.data item) {
                ImageView pic = helper.getView(R.id.pic);
                // Only the first picture is loaded, and none is loaded when picList is empty.
                if(item.picList.length>0){
                    ILFactory.getLoader().loadCorner(item.picList[0], pic, 10, new ILoader.Options(R.drawable.image_default,
                            R.drawable.image_default));

                }
                helper.setText(R.id.name,item.buyContent);
                // sStatus selects the badge drawable. Only "1" passes true to setGone, which shows
                // the text_p button. Values other than "0" to "3" change neither the badge nor the
                // button.
                if(item.sStatus.equals("0")){
                    helper.setBackgroundRes(R.id.st_pic,R.drawable.img_jg_shz);
                    helper.setGone(R.id.text_p,false);
                }else if(item.sStatus.equals("1")){
                    helper.setBackgroundRes(R.id.st_pic,R.drawable.img_jg_bjz);
                    helper.setGone(R.id.text_p,true);
                }else if(item.sStatus.equals("2")){
                    helper.setBackgroundRes(R.id.st_pic,R.drawable.img_jg_yjs);
                    helper.setGone(R.id.text_p,false);
                }else if(item.sStatus.equals("3")){
                    helper.setBackgroundRes(R.id.st_pic,R.drawable.img_jg_ygq);
                    helper.setGone(R.id.text_p,false);
                }

                helper.setText(R.id.tv_type,item.buyType);
                helper.setText(R.id.tv1,item.applyPriceCount);
                helper.setText(R.id.tv2,item.hitNum+"浏览");
                helper.setText(R.id.tv3,item.createDate);
                String a="";
                String b="";
                // isGood "1" gives the in-stock label and anything else gives the made-to-order
                // label. isTax "0" gives the invoiced label and anything else gives the
                // not-invoiced label. For example, isGood "1", price "20" and isTax "0" produce
                // the in-stock label, three spaces, "20", then the invoiced label.
                if(item.isGood.equals("1")){
                    a="现货";
                }else{
                    a="定织";
                }
                if(item.isTax.equals("0")){
                    b="开票";
                }else{
                    b="不开票";
                }

                helper.setText(R.id.tv4,a+"   "+item.price+b);
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The detail page receives only the item id, as the string "id=" followed
                        // by the id.
                        BaseWebActivity.start(context, "求购详情", "id="+item.id);
                    }
                });
                helper.setOnClickListener(R.id.text_p, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Passes the item's current terms and its id and applyBuyPriceID, so
                        // OfferActivity can show the existing values.
                        OfferActivity.start(context, item.isGood,item.isTax,item.price,item.remark,item.id,item.applyBuyPriceID);
                    }
                });
            }
        });
        getList();
        RvAnimUtils.setAnim(mAdapter, 2);
    }
    /**
     * Sends the saved user id, or an empty string if none is stored, together with the current
     * pageIndex.
     */
    public void getList(){
        getP().doApplyBuyPriceList(SharedPref.getInstance(context).getString(Const.USER_ID,""),pageIndex+"");
    }
    @Override
    public ApplyBuyPresent newP() {
        return new ApplyBuyPresent();
    }


    /**
     * Both finish calls run because the reply does not say which gesture started the request. The
     * null check covers a reply that arrives after unbind has cleared the field.
     */
    public void Success(ApplyBuy data) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // The page number at the time of the reply decides the outcome: 0 replaces the list and
        // anything else appends to it.
        if(pageIndex==0){
            mAdapter.setNewData(data.data);
        }else{
            mAdapter.addData(data.data);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page whenever the screen returns; on first start this follows the
        // request made in initData.
        pageIndex=0;
        getList();
    }
}
