/*
 * Lists the shops the stored user follows, in a RecyclerView filled from the presenter's attention
 * shop list. initData wires the back button, asks for the list and sets up a single-column
 * adapter. Its convert fills each row, switches between the two follow controls and opens web
 * pages for a row's video or shop. onResume asks for the list again, so it is requested each time
 * the screen comes back into view, and Success replaces the adapter's data as a whole. Follow taps
 * change the row and item.isfollow at once and then call the presenter, without waiting for a
 * reply.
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
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.shop.AttShopList;
import com.evvodex.spincircles.present.AttShopPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.umeng.analytics.MobclickAgent;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class FollowShopActivity extends XActivity<AttShopPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Raw type, so Success can pass the model's list without a cast; it is assigned in initData,
     * so Success depends on initData having run.
     */
    BaseQuickAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, FollowShopActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getP().doAttentionShopList(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A spacing of 0 dp converts to 0 px, so rows sit flush against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<AttShopList.data, BaseViewHolder>(R.layout.home_enterprise_item_sc) {
            @Override
            protected void convert(final BaseViewHolder helper, final AttShopList.data item) {
                helper.setText(R.id.names, item.jianCheng);
                helper.setText(R.id.name, item.title);
                // Shows the count followed by a fixed label, so 12 becomes "12人关注"; concatenating
                // with "" turns the count into text.
                helper.setText(R.id.total, "" + item.followCount + "人关注");
                helper.setText(R.id.number, item.showTime);
                helper.setText(R.id.state_name, item.productType);
                ImageView headimg = (ImageView) helper.getView(R.id.headimg);
                ImageView pic = (ImageView) helper.getView(R.id.pic);
                // Rows are recycled, so both controls are first reset to the not-followed state
                // (img_gz hidden, follow shown) before the item's flag is applied. Without this
                // reset, a reused row could keep another shop's state.
                helper.setGone(R.id.img_gz, false);
                helper.setGone(R.id.follow, true);
                // Only the exact string "1" counts as followed; null or any other value leaves the
                // reset state in place.
                if (null != item.isfollow && item.isfollow.equals("1")) {
                    helper.setGone(R.id.img_gz, true);
                    helper.setGone(R.id.follow, false);
                }

                // The video area rela is shown only when the item has a non-empty id, which is
                // also the value its click handler puts in the page query.
                if (null != item.id && item.id.length() > 0) {
                    helper.setGone(R.id.rela, true);
                } else {
                    helper.setGone(R.id.rela,false);
                }
                ILFactory.getLoader().loadCorner(item.picUrl, pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                ILFactory.getLoader().loadCorner(item.shopLogo, headimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                // The listener captures this row's helper and item, and convert sets it again
                // whenever a row is rebound, so it acts on the item currently shown.
                helper.setOnClickListener(R.id.img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.setGone(R.id.img_gz, false);
                        helper.setGone(R.id.follow, true);
                        item.isfollow = "0";
                        // Sends the user id, the shop id and "2"; the row has already switched to
                        // show follow before the request goes out. The staff list makes the same
                        // calls with user ids and "1".
                        getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                    }
                });
                helper.setOnClickListener(R.id.follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.isfollow = "1";
                        helper.setGone(R.id.img_gz, true);
                        helper.setGone(R.id.follow, false);
                        getP().doCancelFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                    }
                });
                helper.setOnClickListener(R.id.rela, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a web page titled for video details with the query id=<item id>,
                        // for example id=42.
                        BaseWebActivity.start(context, "视频详情", "id=" + item.id);
                    }
                });
                helper.setOnClickListener(R.id.tv_jd, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //埋点[进店]
                        MobclickAgent.onProfileSignIn("E-4-进店", "E-033");
                        // Opens the shop page with the query shopID=<item shopID>; the analytics
                        // call above runs first.
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public AttShopPresent newP() {
        return new AttShopPresent();
    }

    public void Success(AttShopList attShopListModel) {
        // Replaces the whole list rather than appending to it, so the repeated requests from
        // onResume do not duplicate rows.
        mAdapter.setNewData(attShopListModel.data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again every time the screen resumes, including after returning from a
        // shop or video page opened from a row.
        getP().doAttentionShopList(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }
}
