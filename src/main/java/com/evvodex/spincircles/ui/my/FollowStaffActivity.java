/*
 * Lists the sales staff the stored user follows and lets the user call them, open their shop page
 * or change the follow state. initData wires the back button, requests the list from the presenter
 * and builds the adapter whose convert fills each row. Success swaps in the returned list and
 * shows the wzd view only when that list is empty. showFollow shows a presenter reply's message as
 * a toast. Follow taps update the row and item.isfollow immediately, then call the presenter with
 * the staff member's user id.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.SaleList;
import com.evvodex.spincircles.present.AttSalePresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.umeng.analytics.MobclickAgent;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class FollowStaffActivity extends XActivity<AttSalePresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Raw type, so Success can hand it the model list directly; it is created in initData.
     */
    BaseQuickAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, FollowStaffActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_staff;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // In this class the list is fetched only from initData; unlike the shop list, there is no
        // onResume refresh.
        getP().doAttentionSaleList(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<SaleList.data.shopSaleList, BaseViewHolder>(R.layout.home_staff_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final SaleList.data.shopSaleList item) {
                ImageView pic = (ImageView) helper.getView(R.id.pic);
                // The avatar uses a corner radius of 150, with img_wzdtoux shown while loading and
                // on failure.
                ILFactory.getLoader().loadCorner(item.headerImg, pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.name, item.userName);
                helper.setText(R.id.pname, item.shopName);
                TextView tv_togo = (TextView) helper.getView(R.id.tv_togo);
                // The shop link is shown only when the staff member has a non-empty shopID, since
                // its click opens the page with shopID=<that id>.
                if (null != item.shopID && item.shopID.length() > 0) {
                    tv_togo.setVisibility(View.VISIBLE);
                } else {
                    tv_togo.setVisibility(View.GONE);
                }
                // Both branches set both controls because rows are recycled. "1" shows img_gz and
                // hides follow; anything else, including null, does the reverse.
                if (null != item.isfollow && item.isfollow.equals("1")) {
                    helper.setGone(R.id.img_gz, true);
                    helper.setGone(R.id.follow, false);
                } else {
                    helper.setGone(R.id.img_gz, false);
                    helper.setGone(R.id.follow, true);
                }
                helper.setOnClickListener(R.id.tv_togo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseWebActivity.start(context, "店铺详情","shopID="+item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.tv_zx, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //埋点
                        MobclickAgent.onProfileSignIn("E-4-咨询ta", "E-034");
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                helper.setOnClickListener(R.id.img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.setGone(R.id.img_gz, false);
                        helper.setGone(R.id.follow, true);
                        item.isfollow = "0";
                        // Passes the user id, the staff member's userID and "1"; the shop list
                        // uses "2" with shop ids for the same calls.
                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.userID, "1");
                    }
                });
                helper.setOnClickListener(R.id.follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.isfollow = "1";
                        helper.setGone(R.id.img_gz, true);
                        helper.setGone(R.id.follow, false);
                        getP().doCancelFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.userID, "1");
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public AttSalePresent newP() {
        return new AttSalePresent();
    }

    public void Success(SaleList saleList) {
        // data and its shopSaleList must be non-null here. A size of 0 shows the wzd view, while 3
        // staff members, for example, hide it.
        if (saleList.data.shopSaleList.size() > 0) {
            wzd.setVisibility(View.GONE);
        } else {
            wzd.setVisibility(View.VISIBLE);
        }
        // Replaces the list as a whole; an empty list clears the rows while wzd is shown.
        mAdapter.setNewData(saleList.data.shopSaleList);
    }

    /**
     * Shows the reply's message text as a toast and leaves the list unchanged.
     */
    public void showFollow(BaseModel baseModel) {
        ActivityUtils.toast(context,baseModel.getMessage());
    }

}
