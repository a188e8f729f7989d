/*
 * Shows the current user's purchase requests as a paged, pull-to-refresh list, and lets each row
 * end quoting, resume quoting or be deleted through an ApplyPresent presenter. initData sends the
 * first request, wires refresh and load-more to pageIndex, and builds the adapter. Success
 * replaces the rows for page 0 and appends them for later pages. A delete choice is queued in
 * mPendingDel before its request is sent, and DelApplyBuy removes the matching rows when replies
 * come back, in the order the deletes were chosen.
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
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.present.ApplyPresent;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOneFragment extends XLazyFragment<ApplyPresent> {
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Adapter over BuyList.data rows, assigned in initData; Success and DelApplyBuy both use it,
     * so neither may run before initData has finished.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page sent with each list request; reset to 0 on refresh and incremented before
     * each load-more.
     */
    public int pageIndex = 0;
    public static PurchaseOneFragment create() {
        return new PurchaseOneFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }

    /**
     * Rows whose delete was chosen and is awaiting a reply, in the order chosen.
     */
    private final List<BuyList.data> mPendingDel = new ArrayList<>();

    public String status = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested before the adapter exists, so the reply must reach Success
        // only after initData has assigned mAdapter.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incrementing first makes the request ask for the next page, for example 1 after
                // 0, which Success then appends.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 makes Success replace every row and recompute the empty view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<BuyList.data, BaseViewHolder>(R.layout.home_purchase_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, BuyList.data item) {
                ImageView pic = helper.getView(R.id.pic);
                // Only the first picture is loaded, and only when the array is non-empty; the
                // default drawable is both placeholder and error image.
                if (item.picList.length>0){
                    ILFactory.getLoader().loadCorner(item.picList[0], pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }

                // buyType "A" with productName "Cotton" gives "#求购A#  #Cotton#"; a null or empty
                // name gives just "#求购A#".
                if (item.productName!=null&&item.productName.length()>0){
                    helper.setText(R.id.tv1,"#求购"+item.buyType+"#"+"  #"+item.productName+"#");
                }else {
                    helper.setText(R.id.tv1,"#求购"+item.buyType+"#");
                }
                helper.setText(R.id.tv2, item.buyContent);
                helper.setText(R.id.tv3, "数量：" + item.buyQty);
                helper.setText(R.id.tv4, item.applyPriceCount);
                helper.setText(R.id.tv5, item.hitNum + "浏览");
                helper.setText(R.id.tv6, item.showTime);
                TextView tv8 = helper.getView(R.id.tv8);

                // tv8 opens BuyActivity for this row; the status block below shows it only while
                // sStatus is "1".
                helper.setOnClickListener(R.id.tv8, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BuyActivity.start(context,item.id);
                    }
                });
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context,"求购详情","id="+item.id);
                    }
                });


                helper.setOnClickListener(R.id.tv9, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        // The first option depends on status: "1" offers ending quotes and "2"
                        // offers resuming them. Any other status gets only delete, which is always
                        // the last entry.
                        if (item.sStatus.equals("1")){
                            list.add("结束报价");
                        }else if (item.sStatus.equals("2")){
                            list.add("继续报价");
                        }

                        list.add("删除求购单");


                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(list)
                                .setListener(new MenuDialog.OnListener() {


                                    @Override
                                    public void onSelected(Dialog dialog, int position, String string) {

                                        // Choices are matched by label text, so these strings must
                                        // stay identical to the ones added to the list above.
                                        // Ending sends flag "0" and resuming sends "1" for the
                                        // same id.
                                        if (string.equals("结束报价")){
                                            getP().doInvalidApplyBuy(item.id,"0");
                                        }else if (string.equals("继续报价")){
                                            getP().doInvalidApplyBuy(item.id,"1");
                                        }else {
                                            // remembered so DelApplyBuy can remove the row
                                            mPendingDel.add(item);
                                            // The row is queued before the request goes out, so
                                            // the queue already holds it when the matching reply
                                            // arrives.
                                            getP().doDelApplyBuy(item.id);
                                        }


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

                // Every status branch sets tv8's visibility explicitly because row views are
                // reused. "1" shows it, while "0", "2" and "3" hide it, each with its own badge.
                if (item.sStatus.equals("1")) {
                    tv8.setVisibility(View.VISIBLE);
                    sPic.setBackgroundResource(R.drawable.img_jg_bjz);
                } else if (item.sStatus.equals("0")) {
                    tv8.setVisibility(View.GONE);
                    sPic.setBackgroundResource(R.drawable.img_jg_shz);
                } else if (item.sStatus.equals("2")) {
                    tv8.setVisibility(View.GONE);
                    sPic.setBackgroundResource(R.drawable.img_jg_yjs);
                }else if (item.sStatus.equals("3")) {
                    sPic.setBackgroundResource(R.drawable.img_jg_ygq);
                    tv8.setVisibility(View.GONE);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * Sends the saved user id, or an empty string if none is saved. It also sends the status
     * stored statically in MyPurchaseActivity and the page number as a string.
     */
    public void getList() {
        getP().doApplyBuyList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), MyPurchaseActivity.status, pageIndex + "");
    }

    @Override
    public ApplyPresent newP() {
        return new ApplyPresent();
    }

    /**
     * Both indicators are finished because either refresh or load-more may have started the
     * request; the null check skips this once unbind has cleared the views.
     */
    public void Success(BuyList model) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the data and shows wzd only for an empty result; later pages are
        // appended, so an empty later page changes nothing.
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


    /**
     * Shows the server message, then removes the row of the oldest pending delete choice.
     */
    public void DelApplyBuy(BaseModel model) {
        ActivityUtils.toast(context, model.getMessage());
        // Taking index 0 pairs replies with choices first in, first out: deletes chosen on rows A
        // then B remove A, then B. The entry leaves the queue even when indexOf gives -1 because
        // the row is no longer in the adapter's data, which keeps later replies paired.
        if (!mPendingDel.isEmpty()) {
            int index = mAdapter.getData().indexOf(mPendingDel.remove(0));
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }
    }


}
