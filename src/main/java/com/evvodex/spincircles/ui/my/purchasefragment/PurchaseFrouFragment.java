/*
 * Shows the current user's purchase requests as a paged list with pull-to-refresh and load-more,
 * fetched through an ApplyPresent_3 presenter. initData sends the first request, then wires the
 * refresh layout and builds the adapter. getList sends the saved user id, the status held
 * statically by MyPurchaseActivity, and pageIndex. Success then either replaces the rows and
 * toggles the empty view for page 0, or appends them for later pages. pageIndex is shared by the
 * refresh callbacks, getList and Success, so it must be set before each request.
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
import com.evvodex.spincircles.present.ApplyPresent_3;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFrouFragment extends XLazyFragment<ApplyPresent_3> {
    /**
     * Empty-state view, made visible only when the first page comes back with no rows.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Raw-typed adapter over BuyList.data rows; it is assigned inside initData, and Success uses
     * it, so Success must not run before initData has finished.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number sent with every list request; onRefresh resets it to 0 and onLoadmore
     * increments it before calling getList.
     */
    int pageIndex = 0;
    public static PurchaseOneFragment create() {
        return new PurchaseOneFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }


    public String status = "2";


    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested before the adapter is built, so the reply has to reach
        // Success only after initData has assigned mAdapter.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advancing first makes the request ask for the next page, for example 1 after 0,
                // and Success then appends instead of replacing.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Returning to page 0 makes Success replace the whole list and re-evaluate the
                // empty view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A spacing of 0 dp, so rows sit directly against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<BuyList.data, BaseViewHolder>(R.layout.home_purchase_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, BuyList.data item) {
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row opens a web page with the detail title, passing the
                        // row's id as an "id=" parameter.
                        BaseWebActivity.start(context,"求购详情","id="+item.id);
                    }
                });
                ImageView pic = helper.getView(R.id.pic);
                // Only the first picture is loaded, and only when the array has at least one
                // entry; the default drawable serves as both placeholder and error image.
                if (item.picList.length>0){
                    ILFactory.getLoader().loadCorner(item.picList[0], pic, 150, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }
                // The tag line names the buy type and, when present, the product: buyType "A" with
                // productName "Cotton" gives "#求购A#  #Cotton#", while a null or empty name gives
                // "#求购A#".
                if (item.productName!=null&&item.productName.length()>0){
                    helper.setText(R.id.tv1,"#求购"+item.buyType+"#"+"  #"+item.productName+"#");
                }else {
                    helper.setText(R.id.tv1,"#求购"+item.buyType+"#");
                }
                helper.setText(R.id.tv2, item.productName);
                helper.setText(R.id.tv3, "数量：" + item.buyQty);
                helper.setText(R.id.tv4, item.applyPriceCount);
                helper.setText(R.id.tv5, item.hitNum + "浏览");
                helper.setText(R.id.tv6, item.showTime);
                TextView tv7=helper.getView(R.id.tv7);
                TextView tv8 = helper.getView(R.id.tv8);
                helper.setOnClickListener(R.id.tv8, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tv8 button opens BuyActivity for this row's id.
                        BuyActivity.start(context,item.id);

                    }
                });
                helper.setOnClickListener(R.id.tv9, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bottom-sheet menu with two labels, void and delete, plus a cancel entry.
                        List<String> list = new ArrayList<>();

                        list.add("求购单作废");


                        list.add("删除求购单");


                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(list)
                                .setListener(new MenuDialog.OnListener() {


                                    @Override
                                    public void onSelected(Dialog dialog, int position, String string) {

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }

                                })
                                  .setGravity(Gravity.BOTTOM)
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .show();



                    }
                });

                ImageView sPic = helper.getView(R.id.s_pic);

                // Each of the status codes "0" to "3" maps to its own badge image; the checks call
                // equals on sStatus, so it must not be null.
                if (item.sStatus.equals("1")) {
                    sPic.setBackgroundResource(R.drawable.img_jg_bjz);
                } else if (item.sStatus.equals("0")) {
                    sPic.setBackgroundResource(R.drawable.img_jg_shz);
                } else if (item.sStatus.equals("2")) {
                    sPic.setBackgroundResource(R.drawable.img_jg_yjs);
                }else if (item.sStatus.equals("3")) {
                    sPic.setBackgroundResource(R.drawable.img_jg_ygq);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * Sends the user id from shared preferences, or an empty string if none is saved. It also
     * sends the status stored statically in MyPurchaseActivity and the page number as a string,
     * for example "0".
     */
    public void getList() {
        getP().doApplyBuyList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), MyPurchaseActivity.status, pageIndex + "");
    }

    @Override
    public ApplyPresent_3 newP() {
        return new ApplyPresent_3();
    }

    /**
     * Both the refresh and load-more indicators are finished because either one may have started
     * the request. The null check skips this once unbind has cleared the bound views.
     */
    public void Success(BuyList model) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the adapter's data and shows wzd only for an empty result. Any later
        // page is appended, so an empty later page leaves the list unchanged.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (model.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(model.data);
        } else {
            mAdapter.addData(model.data);
        }
    }


}
