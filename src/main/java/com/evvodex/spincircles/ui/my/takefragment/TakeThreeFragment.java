/*
 * Shows a pull-to-refresh list of apply orders for the stored user and shop, fetched one page at a
 * time. initData wires the refresh layout so that a refresh resets pageIndex to 0 and a load-more
 * increments it, and both paths call getList to send that page with the fixed type "2" to the
 * presenter. ApplyOrderList takes each returned page, ends both refresh animations, and either
 * replaces the rows and toggles wzd (page 0) or appends them. onResume forces a refresh when the
 * static TakeActivity.p flag is set.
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
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.ApplyOrderList;
import com.evvodex.spincircles.present.ApplyOrderListPresent;
import com.evvodex.spincircles.presentview.ApplyOrderListView;
import com.evvodex.spincircles.ui.my.TakeActivity;
import com.evvodex.spincircles.ui.my.TakeContactsActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class TakeThreeFragment extends XLazyFragment<ApplyOrderListPresent> implements ApplyOrderListView {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Raw-typed holder for the anonymous adapter built in initData; it stays null until initData
     * has run, and every later setNewData or addData goes through it.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number, sent as a decimal string: after one refresh and then two load-mores
     * it is 2 and goes out as "2". A value of 0 replaces the list, and any other value appends to
     * it.
     */
    int pageIndex = 0;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    public static TakeThreeFragment create() {
        return new TakeThreeFragment();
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
                // All rows in this list get the same status background; TakeTwoFragment sets a
                // different drawable at this point.
                helper.setBackgroundRes(R.id.tv_stu, R.drawable.img_yzf);
                helper.setText(R.id.tv1, "联系人：      " + item.recUser);
                helper.setText(R.id.tv2, "手机号：      " + item.recTel);
                helper.setText(R.id.tv3, "收货地址：  " + item.recAddress);
                helper.setText(R.id.tv4, "申请时间：  " + item.orderDate);
                // Rows are recycled, so lin is first made visible and is hidden only when the
                // order has neither a product nor a video; without this reset, a reused row that
                // once hid lin would stay hidden.
                helper.setGone(R.id.lin, true);
                // When an item carries both a product and a video, the product branch wins and the
                // video is ignored.
                if (item.product != null) {
                    // The product type appears in brackets, coloured by the HTML font tag,
                    // followed by the plain title.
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
                // INVISIBLE rather than GONE, so lin2 still takes up its space in the row layout.
                lin2.setVisibility(View.INVISIBLE);
                helper.setGone(R.id.lin1, true);
                // The lambda captures this row's item, so a click opens TakeContactsActivity with
                // that order's recipient, phone, address, remark and ID.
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
        // The flag is static and read by both fragments in this package; because it is cleared
        // here, only the first one to resume acts on it. autoRefresh goes through the refresh
        // listener, so pageIndex returns to 0.
        if (TakeActivity.p) {
            mSingleRefreshLayout.autoRefresh();
            TakeActivity.p = false;
        }

    }

    public void getList() {
        // A missing user or shop ID is sent as an empty string. The final argument, "2" here and
        // "1" in TakeTwoFragment, is the only difference between the two requests.
        getP().doApplyOrderList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "2");
    }

    @Override
    public void ApplyOrderList(ApplyOrderList applyOrderList) {
        // unbind sets the bound views to null, so each bound view is checked before use.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only a first page replaces the data and decides wzd: wzd is shown when that page is
        // empty, and an empty later page leaves both the rows and wzd unchanged.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (applyOrderList.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(applyOrderList.data);
        } else {
            mAdapter.addData(applyOrderList.data);
        }
    }

    @Override
    public void UpdateOrderStatus(BaseModel baseModel) {
        // Shows the message from the response as a toast; nothing in this fragment asks for an
        // order status update.
        ActivityUtils.toast(context, baseModel.getMessage());

    }
}
