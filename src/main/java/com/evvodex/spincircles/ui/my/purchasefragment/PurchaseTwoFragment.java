/*
 * Lists the user's purchase requests in pages, with pull-to-refresh, using the ApplyPresent_1
 * presenter. initData requests page 0, then attaches the refresh listener, a vertical RecyclerView
 * and a BaseQuickAdapter that renders each BuyList.data row. Refresh sets pageIndex back to 0 and
 * load-more advances it before calling getList. Success then either resets the adapter and the wzd
 * empty view, or appends the new rows. Each request reads its filter from the static
 * MyPurchaseActivity.status.
 */
package com.evvodex.spincircles.ui.my.purchasefragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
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
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.present.ApplyPresent_1;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy-loading fragment bound to ApplyPresent_1 through its generic parameter; newP supplies the
 * instance.
 */
public class PurchaseTwoFragment extends XLazyFragment<ApplyPresent_1> {

    public static PurchaseOneFragment create() {
        return new PurchaseOneFragment();
    }
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Shared by the refresh listener, getList and Success; 0 means "first page", and Success
     * replaces rather than appends only in that case.
     */
    int pageIndex = 0;

    public String status = "1";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fires the first request with pageIndex at 0, before the listener and adapter are wired
        // up.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Bumped before the request, so a third load-more from the start sends "3" and
                // Success appends the rows.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the next Success call setNewData, discarding earlier pages.
                pageIndex = 0;
                getList();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // dp2px of 0 dp is 0 px, so rows sit with no spacing.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0f)));

        // mAdapter holds this adapter so Success can replace or extend its data.
        rv.setAdapter(mAdapter= new BaseQuickAdapter<BuyList.data, BaseViewHolder>(R.layout.home_purchase_v_item) {
            @Override
            protected void convert(BaseViewHolder holder, final BuyList.data item) {
                holder.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail web page with "id=" plus the item id, for example
                        // "id=7".
                        BaseWebActivity.start(context, "求购详情","id="+item.id);
                    }
                });

                ImageView imageView = holder.getView(R.id.pic);
                // picList's toString result is the image address; image_default is given for both
                // Options slots, loading and error.
                ILFactory.getLoader().loadCorner(item.picList.toString(),imageView,150,new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
                // The tag line shows productName only when it is non-null and non-empty, e.g.
                // "#求购X#  #Y#" versus "#求购X#".
                if(item.productName==null||item.productName.length()<=0){
                    holder.setText(R.id.tv1,"#求购"+item.buyType+"#");
                }else{
                    holder.setText(R.id.tv1,"#求购"+item.buyType+"#  #"+item.productName+"#");
                }

                holder.setText(R.id.tv2,item.productName);
                holder.setText(R.id.tv3,"数量："+item.buyQty);
                holder.setText(R.id.tv4,item.applyPriceCount);
                holder.setText(R.id.tv5,item.hitNum+"浏览");
                holder.setText(R.id.tv6,item.showTime);



                TextView tv7 = holder.getView(R.id.tv7);
                TextView tv8 = holder.getView(R.id.tv8);




                holder.setOnClickListener(R.id.tv9, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add("求购单作废");
                        list.add("删除求购单");
                        // Pops up a menu at the bottom of the screen, listing the two entries plus
                        // a cancel button, with the DialogBottomAnim style.
                        new MenuDialog.Builder(getActivity())
                                // 设置取消按钮文本
                                .setCancel("取消")
                                .setList(list)
                                .setListener(new MenuDialog.OnListener() {

                                    @Override
                                    public void onSelected(Dialog dialog, int position, String text) {

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                })
                                .setGravity(Gravity.BOTTOM)
                                // 设置动画样式
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .show();
                    }
                });
                holder.setOnClickListener(R.id.tv8, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts BuyActivity for this row's item id.
                        BuyActivity.start(context,item.id);
                    }
                });

                ImageView imageView_s_pic = holder.getView(R.id.s_pic);
                // sStatus codes "0", "1", "2" and "3" each pick a badge drawable; other codes
                // leave the badge background as it was.
                if(item.sStatus.equals("1")){
                    imageView_s_pic.setBackgroundResource(R.drawable.img_jg_bjz);
                }else if(item.sStatus.equals("0")){
                    imageView_s_pic.setBackgroundResource(R.drawable.img_jg_shz);
                }else if(item.sStatus.equals("2")){
                    imageView_s_pic.setBackgroundResource(R.drawable.img_jg_yjs);
                }else if(item.sStatus.equals("3")){//已过期
                    imageView_s_pic.setBackgroundResource(R.drawable.img_jg_ygq);
                }

            }});

        RvAnimUtils.setAnim(mAdapter,2);
    }
    /**
     * Set in initData and used by Success with no null check, so no reply may arrive before
     * initData runs.
     */
    BaseQuickAdapter mAdapter;

    public void getList() {
        // Sends the saved user id (empty string by default), the static MyPurchaseActivity.status
        // and the page number as text, e.g. "0" for the first page.
        getP().doApplyBuyList(SharedPref.getInstance(context).getString(Const.USER_ID,""),MyPurchaseActivity.status,pageIndex+"");
    }

    @Override
    public int getLayoutId() {
        // The layout has to include wzd, rv and single_refresh_layout, because the binding
        // requires each of them.
        return R.layout.fragmen_all_video;
    }

    @Override
    public ApplyPresent_1 newP() {
        return new ApplyPresent_1();
    }


    /**
     * Handles one page of results. It finishes both the refresh and the load-more indicator
     * because either action could have triggered the request. The null check on
     * mSingleRefreshLayout covers a reply that arrives after unbind.
     */
    public void Success(BuyList data){
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only a first page decides the empty view: zero rows show wzd, one or more hide it.
        if (pageIndex == 0) {
            if (wzd == null) {
                // The view was destroyed and unbind cleared the bindings.
            } else if (data.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(data.data);
        }else{
            // Later pages are appended to the rows already shown.
            mAdapter.addData(data.data);
        }
    }
}
