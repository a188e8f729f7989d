/*
 * Lists apply orders for the stored user and shop in a pull-to-refresh RecyclerView, requested
 * with the fixed type "1". A refresh sets pageIndex back to 0 and a load-more raises it, and both
 * then call getList. ApplyOrderList receives each page: it stops both refresh animations and then
 * either resets the rows and the empty view wzd, or appends the new rows to the end. Each row's
 * contact area opens TakeContactsActivity, and a static flag on TakeActivity can force a refresh
 * on resume.
 */
package com.evvodex.spincircles.ui.my.takefragment;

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

public class TakeTwoFragment extends XLazyFragment<ApplyOrderListPresent> implements ApplyOrderListView {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Declared raw and assigned inline in initData; it is null before initData, and ApplyOrderList
     * relies on it having been set.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page counter sent as text; for example, three load-mores after a refresh make it
     * 3, which is sent as "3". A value of 0 means the reply replaces the list instead of extending
     * it.
     */
    int pageIndex = 0;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    public static TakeTwoFragment create() {
        return new TakeTwoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
                if (item.saleName != null && item.saleName.length() > 0) {
                    helper.setText(R.id.ywy, "业务员:" + item.saleName);
                } else {
                    helper.setText(R.id.ywy, "无对接业务员");
                }
                // This is the single status background for every row in this list;
                // TakeThreeFragment uses another drawable here.
                helper.setBackgroundRes(R.id.tv_stu, R.drawable.img_yjy);
                helper.setText(R.id.tv1, "联系人：      " + item.recUser);
                helper.setText(R.id.tv2, "手机号：      " + item.recTel);
                helper.setText(R.id.tv3, "收货地址：  " + item.recAddress);
                helper.setText(R.id.tv4, "申请时间：  " + item.orderDate);
                // Because views are reused, lin is first shown for every row and is hidden again
                // only in the final branch, when neither a product nor a video is present.
                helper.setGone(R.id.lin, true);
                // A product takes priority over a video if both are set.
                if (item.product != null) {
                    // The bracketed, blue-coloured type tag comes before the title, rendered
                    // through Html.fromHtml.
                    helper.setText(R.id.title, Html.fromHtml("<font color=\"#3588FA\">[" + item.product.productType + "]</font>" + item.product.title));
                    helper.setText(R.id.tv_contnet, "#" + item.product.productType + " #" + item.product.classType);

                    ImageView img = helper.getView(R.id.img);
                    ILFactory.getLoader().loadCorner(item.product.picUrl.toString(), img, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else if (item.video != null) {
                    helper.setText(R.id.title, Html.fromHtml("<font color=\"#3588FA\">[视频]</font>" + item.video.title));
                    helper.setText(R.id.tv_contnet, "#" + item.video.productType + " #" + item.video.classType);
                    ImageView img = helper.getView(R.id.img);
                    ILFactory.getLoader().loadCorner(item.video.picUrl.toString(), img, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else {
                    helper.setGone(R.id.lin, false);
                }
                LinearLayout lin2 = helper.getView(R.id.lin2);
                // INVISIBLE keeps the space lin2 occupies, unlike GONE.
                lin2.setVisibility(View.INVISIBLE);
                helper.setGone(R.id.lin1, true);
                // The click captures this row's item, so TakeContactsActivity receives the
                // recipient, phone, address, remark and order ID of the tapped order.
                helper.setOnClickListener(R.id.lin1, v -> TakeContactsActivity.start(context, item.recUser, item.recTel, item.recAddress, item.remark, item.orderID));
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public ApplyOrderListPresent newP() {
        return new ApplyOrderListPresent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is shared with TakeThreeFragment and reset here, so only whichever
        // fragment resumes first refreshes. Because autoRefresh runs onRefresh, the list reloads
        // from page 0.
        if (TakeActivity.p) {
            mSingleRefreshLayout.autoRefresh();
            TakeActivity.p = false;
        }

    }

    public void getList() {
        // Empty strings stand in when the user or shop ID was never stored. The trailing "1" is
        // what separates this list's request from TakeThreeFragment's "2".
        getP().doApplyOrderList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "1");
    }

    @Override
    public void ApplyOrderList(ApplyOrderList applyOrderList) {
        // Views are set to null by unbind, so the refresh layout and wzd are checked before use.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // On page 0 the rows are replaced and wzd becomes visible only if that page is empty;
        // pages after the first are only appended and never touch wzd.
        if (pageIndex == 0) {
            if (wzd == null) {
                // Views are unbound; only the adapter data is updated.
            } else if (applyOrderList.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(applyOrderList.data);
        } else {
            mAdapter.addData(applyOrderList.data);
        }
    }

    @Override
    public void UpdateOrderStatus(BaseModel baseModel) {
        // Displays the message carried by the response as a toast.
        ActivityUtils.toast(context, baseModel.getMessage());

    }
}
