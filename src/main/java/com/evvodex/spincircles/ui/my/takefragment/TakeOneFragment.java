/*
 * Same paged order list as TakeFourFragment, but getList sends "0" as the presenter's fourth
 * argument and every row gets the img_wjy badge without checking sStatus. The salesperson label is
 * coloured dark when a name is present and red when it is absent. As before, ApplyOrderList
 * replaces the list on page 0 and appends later pages. A status change made through the lin2 menu
 * reloads page 0 and raises TakeActivity.p for the next fragment that resumes.
 */
package com.evvodex.spincircles.ui.my.takefragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.evvodex.spincircles.model.my.ApplyOrderList;
import com.evvodex.spincircles.present.ApplyOrderListPresent;
import com.evvodex.spincircles.presentview.ApplyOrderListView;
import com.evvodex.spincircles.ui.my.TakeActivity;
import com.evvodex.spincircles.ui.my.TakeContactsActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class TakeOneFragment extends XLazyFragment<ApplyOrderListPresent> implements ApplyOrderListView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Raw adapter built in initData and fed by ApplyOrderList.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page counter: onRefresh and UpdateOrderStatus set it to 0, and onLoadmore adds
     * one before requesting.
     */
    int pageIndex = 0;

    @Override
    public int getLayoutId() {
        // Shares its layout with TakeFourFragment; the rv, single_refresh_layout and wzd views are
        // required by the binding.
        return R.layout.fragmen_all_video;
    }

    public static TakeOneFragment create() {
        return new TakeOneFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests page 0 before the adapter exists; rows arrive later through ApplyOrderList.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 0 this requests "1", and the non-zero counter makes the response
                // append.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 0, so the response replaces the rows and re-checks the empty view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ApplyOrderList.data, BaseViewHolder>(R.layout.home_take_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyOrderList.data item) {
                ImageView pic = helper.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.headerImg.toString(), pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.name, item.userName);
                // The text colour is set in both branches because recycled rows would otherwise
                // keep the previous item's colour.
                if (item.saleName != null && item.saleName.length() > 0) {
                    helper.setText(R.id.ywy, "业务员:"+ item.saleName);
                    helper.setTextColor(R.id.ywy,Color.parseColor("#212121"));
                } else {
                    helper.setTextColor(R.id.ywy,Color.parseColor("#FF6868"));
                    helper.setText(R.id.ywy, "无对接业务员");
                }
                // lin is shown again on every bind so that a recycled row hidden by the
                // else-branch below does not stay hidden.
                helper.setGone(R.id.lin,true);
                // The badge is fixed here; lin1 and lin2 visibility is never set in this class, so
                // the layout's defaults apply.
                helper.setBackgroundRes(R.id.tv_stu,R.drawable.img_wjy);
                helper.setText(R.id.tv1,"联系人：      "+item.recUser);
                helper.setText(R.id.tv2,"手机号：      "+item.recTel);
                helper.setText(R.id.tv3,"收货地址：  "+item.recAddress);
                helper.setText(R.id.tv4,"申请时间：  "+item.orderDate);
                // Product first, then video; with neither, the lin block is hidden. The blue
                // bracketed prefix is followed by a space before the title.
                if (item.product != null) {
                    helper.setText(R.id.title, Html.fromHtml("<font color=\"#3588FA\">[" + item.product.productType + "]</font> " + item.product.title));
                    helper.setText(R.id.tv_contnet,"#"+ item.product.productType +" #"+ item.product.classType);
                    ImageView img = helper.getView(R.id.img);
                    ILFactory.getLoader().loadCorner(item.product.picUrl.toString(),img,10,new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
                } else {
                    if (item.video != null) {
                        helper.setText(R.id.title, Html.fromHtml("<font color=\"#3588FA\">[视频]</font> " + item.video.title));
                        helper.setText(R.id.tv_contnet,"#"+ item.video.productType +" #"+ item.video.classType);
                        ImageView img = helper.getView(R.id.img);
                        ILFactory.getLoader().loadCorner(item.video.picUrl.toString(),img,10,new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
                    } else {
                        helper.setGone(R.id.lin,false);
                    }
                }

                // Rebound on every convert call, so the captured item matches the row now shown.
                helper.setOnClickListener(R.id.lin1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TakeContactsActivity.start(context,item.recUser,item.recTel,item.recAddress,item.remark,item.orderID);
                    }
                });

                helper.setOnClickListener(R.id.lin2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label text, not the position, selects the status: only "作废" sends
                        // "2", and anything else sends "1".
                        List<String> list = new ArrayList<>();
                        list.add("作废");
                        list.add("寄样");
                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(list)
                                .setListener(new MenuDialog.OnListener() {
                                    @Override
                                    public void onSelected(Dialog dialog, int position, String string) {
                                        // "2" voids the order, "1" marks the sample as sent
                                        if (string.equals("作废")) {
                                            getP().doUpdateOrderStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.orderID, "2");
                                        } else {
                                            getP().doUpdateOrderStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.orderID, "1");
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
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The static flag is shared with other fragments; the first one to resume after an update
        // runs autoRefresh, which resets to page 0, and then clears the flag.
        if (TakeActivity.p) {
            mSingleRefreshLayout.autoRefresh();
            TakeActivity.p = false;
        }
    }

    public void getList() {
        // Stored user and shop ids, the page as a string, and "0" as the fourth argument.
        getP().doApplyOrderList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "0");
    }

    @Override
    public ApplyOrderListPresent newP() {
        return new ApplyOrderListPresent();
    }

    @Override
    public void ApplyOrderList(ApplyOrderList applyOrderList) {
        // The null guards skip views already cleared by unbind; both finish calls end whichever
        // refresh or load-more started the request.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // On page 0, wzd is shown only when the first page is empty; appended pages leave it
        // unchanged.
        if (pageIndex == 0) {
            if (wzd != null && applyOrderList.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else if (wzd != null) {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(applyOrderList.data);
        } else {
            mAdapter.addData(applyOrderList.data);
        }
    }

    @Override
    public void UpdateOrderStatus(BaseModel baseModel) {
        // Raises the flag for other fragments, reloads page 0 here, and toasts the message from
        // the response.
        TakeActivity.p = true;
        pageIndex = 0;
        getList();
        ActivityUtils.toast(context,baseModel.getMessage());
    }

}
