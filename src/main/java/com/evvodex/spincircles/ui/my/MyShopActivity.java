/*
 * Runs a shop dashboard screen that loads three things through ShopViewPresent: banner ads, the
 * user's shop or join-application status, and visit, chat, comment and order counts. Each request
 * uses the user ID and shop ID stored in SharedPref. getData fires the requests from initData and
 * again from onResume. The results come back through the public callbacks below, which fill the
 * views. SaleStatus also keeps the latest status in mSaleStatus, which the click handler reads to
 * pick the application actions. Cancel and re-apply actions go back through the presenter, and
 * their callbacks call getData so the panel reloads.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.model.shop.ShopViewMessage;
import com.evvodex.spincircles.present.ShopViewPresent;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.BannerViewPager;
import com.evvodex.spincircles.widgets.dialog.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

import q.rorbin.badgeview.QBadgeView;

/**
 * Views are bound by ButterKnife from activity_my_shop, and the type parameter makes getP() return
 * the ShopViewPresent created in newP.
 */
public class MyShopActivity extends XActivity<ShopViewPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.tv_4)
    TextView tv_4;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.banner)
    BannerViewPager banner;

    @BindView(R.id.but_img)
    TextView but_img;

    @BindView(R.id.but_img1)
    TextView but_img1;

    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;

    @BindView(R.id.img_attestation)
    ImageView img_attestation;

    @BindView(R.id.img_join)
    ImageView img_join;

    /**
     * Shown instead of tv_rz whenever the status is not "0". After SaleStatus runs, exactly one of
     * rela and tv_rz is visible.
     */
    @BindView(R.id.rela)
    RelativeLayout rela;

    /**
     * Visible only when the status is "0", the opposite of rela.
     */
    @BindView(R.id.tv_rz)
    LinearLayout tv_rz;

    /**
     * Created on the first Success and reused afterwards, so repeated reloads update one badge per
     * view instead of stacking new ones. Badge 1 is bound to tv8 with the comment count, and badge
     * 2 to tv9 with the order count.
     */
    QBadgeView unReadMsgBadge1;
    QBadgeView unReadMsgBadge2;

    /**
     * Latest status from SaleStatus, null until the first status response arrives. The
     * img_attestation and img_join branches check for null, but the but_img and but_img1 branches
     * read it directly, so they assume a status has already been received.
     */
    SaleStatus mSaleStatus;

    /**
     * Starts the screen with no extras; everything it needs is read from SharedPref.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                MyShopActivity.this.finish();
            }
        });
        getData();
    }

    /**
     * One handler for every bound clickable view, dispatched by view id.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6,
                              R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv10, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.img_attestation, R.id.img_join,
                              R.id.but_img, R.id.but_img1, R.id.fh
            })
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.img_attestation://店铺认证
                // The analytics call comes before the null check, so it is sent even when no
                // status has loaded yet.
                MobclickAgent.onProfileSignIn("E-6-提交审核","E-049");
                if (mSaleStatus == null) {
                    break;
                }
                // Only status "0" may start a new application. Here ApplyActivity gets mode "1",
                // while the rejected-certification path under but_img1 passes "2". Any other
                // status only shows an "already applying" toast.
                if (mSaleStatus.data.status.equals("0")) {
                    ApplyActivity.start(context, "1");
                } else {
                    ActivityUtils.toast(context, "当前正在申请中！");
                }
                break;
            case R.id.img_join://加入企业
                if (mSaleStatus == null) {
                    break;
                }
                if (mSaleStatus.data.status.equals("0")) {
                    JoinShopActivity.start(context);
                } else {
                    ActivityUtils.toast(context, "当前正在申请中！");
                }
                break;
            case R.id.fh:
                finish();
                break;
            // tv1 to tv9 open their screens directly; the builders that take a string are given an
            // empty one.
            case R.id.tv1:
                BuyActivity.start(context,"");
                break;
            case R.id.tv2:

                VideoLocalAllActivity.start(context);
                break;
            case R.id.tv3:
                ExtensionActivity.start(context);
                break;
            case R.id.tv4:
                OutFabricActivity.start(context,"");
                break;
            case R.id.tv5:
                OutGreyActivity.start(context,"");
                break;
            case R.id.tv6:
                ProductActivity.start(context);
                break;
            case R.id.tv7:
                VideoRunActivity.start(context);
                break;

            case R.id.tv8:
                ChatActivity.start(context);
                break;

            case R.id.tv9:
                TakeActivity.start(context);
                break;
            // This branch and the tv_6 to tv_9 branch only show an information dialog saying shop
            // features are not open. Passing null to setCancel leaves a single confirm button,
            // which just dismisses. The two messages differ only by a trailing question mark.
            case R.id.tv10:
                new MessageDialog.Builder((FragmentActivity) context)
                        .setTitle("您尚未开通店铺功能")
                        .setMessage("开通或加入店铺后可使用全部店铺功能？")
                        .setConfirm("确定")
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
                new MessageDialog.Builder((FragmentActivity) context)
                        .setTitle("您尚未开通店铺功能")
                        .setMessage("开通或加入店铺后可使用全部店铺功能")
                        .setConfirm("确定")
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        })
                        .show();
                break;
            // Withdraws the pending application after a confirmation dialog. Status "2" cancels
            // the join request for applyShopID with flag "1". Any other status cancels the shop
            // certification by the stored shop ID.
            case R.id.but_img:
                if (mSaleStatus.data.status.equals("2")) {
                    new MessageDialog.Builder((FragmentActivity) context)
                            .setTitle("")
                            .setMessage("您确定取消此申请吗？")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    // The user ID is read from SharedPref when the user confirms,
                                    // not when the dialog opens.
                                    getP().doOrCancelJoinCompanySale(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                                            mSaleStatus.data.applyShopID, "1");
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }
                            })
                            .show();
                } else {
                    new MessageDialog.Builder((FragmentActivity) context)
                            .setTitle("")
                            .setMessage("您确定取消此申请吗？")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    getP().doCancelApplyCompanyShop(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }
                            })
                            .show();
                }
                break;
            // Visible only in the rejected states set by SaleStatus. For status "2" it resubmits
            // the join request with flag "0", the same call as the cancel but with the other flag.
            // Otherwise it opens ApplyActivity in mode "2" to edit the certification data.
            case R.id.but_img1:
                if (mSaleStatus.data.status.equals("2")) {
                    getP().doOrCancelJoinCompanySale(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                            mSaleStatus.data.applyShopID, "0");
                } else {
                    ApplyActivity.start(context, "2");
                }
                break;
        }
    }

    /**
     * Fires three presenter requests. The IDs fall back to empty strings when nothing is stored,
     * and the last two arguments of doShopViewMessageTipInfor are always empty.
     */
    void getData() {
        getP().doAds();
        getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doShopViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground, so changes made in
        // ApplyActivity or JoinShopActivity show up on return.
        getData();
    }

    @Override
    public ShopViewPresent newP() {
        return new ShopViewPresent();
    }

    /**
     * Copies the four counters into the text views and updates the two badges. Integer.parseInt
     * throws NumberFormatException when commentNum or orderNum is not a plain decimal integer,
     * such as null or an empty string. A commentNum of "3" puts 3 on the tv8 badge.
     */
    public void Success(ShopViewMessage shopViewMessage) {
        tv_1.setText(shopViewMessage.data.totalVisitNum);
        tv_2.setText(shopViewMessage.data.todayVisitNum);
        tv_3.setText(shopViewMessage.data.totalChatNum);
        tv_4.setText(shopViewMessage.data.todayChatNum);

        if (unReadMsgBadge1 != null) {
            unReadMsgBadge1.setBadgeNumber(Integer.parseInt(shopViewMessage.data.commentNum));
        } else {
            // bindTarget returns the library's Badge interface, so the cast is needed to keep the
            // QBadgeView field type.
            unReadMsgBadge1 = (QBadgeView) new QBadgeView(context).bindTarget(tv8).setBadgeNumber(Integer.parseInt(shopViewMessage.data.commentNum));
        }
        if (unReadMsgBadge2 != null) {
            unReadMsgBadge2.setBadgeNumber(Integer.parseInt(shopViewMessage.data.orderNum));
        } else {
            unReadMsgBadge2 = (QBadgeView) new QBadgeView(context).bindTarget(tv9).setBadgeNumber(Integer.parseInt(shopViewMessage.data.orderNum));
        }


    }

    /**
     * Stores the status, then switches the layout. Status "0" shows tv_rz. Status "2" branches on
     * applySaleStatus: "0" shows the pending join text with only the cancel button, "1" closes the
     * screen, and any other value shows the rejection text with both buttons. Any other non-"0"
     * status follows the same pattern using shopStatus. A null status string throws
     * NullPointerException on equals.
     */
    public void SaleStatus(SaleStatus data) {
        mSaleStatus = data;
        if (!data.data.status.equals("0")) {
            tv_rz.setVisibility(View.GONE);
            rela.setVisibility(View.VISIBLE);
            if (data.data.status.equals("2")) {
                if (data.data.applySaleStatus.equals("0")) {
                    tv_text.setText("您的加入申请待企业审核");
                    tv_content.setText("请联系企业店铺[" + data.data.applyShopName + "]的负责人为您审核！");
                    but_img.setVisibility(View.VISIBLE);
                    but_img1.setVisibility(View.GONE);
                    but_img.setText("取消申请");
                } else if (data.data.applySaleStatus.equals("1")) {
                    // An approved join request closes this screen instead of updating the panel.
                    finish();
                } else {
                    tv_text.setText("您的加入申请已被拒绝！");
                    tv_content.setText("企业店铺[" + data.data.applyShopName + "]已拒绝您的加入申请！！");
                    but_img.setVisibility(View.VISIBLE);
                    but_img1.setVisibility(View.VISIBLE);
                    but_img.setText("取消申请");
                    but_img1.setText("重新申请");
                }

            } else {
                if (data.data.shopStatus.equals("0")) {
                    tv_text.setText("店铺认证中");
                    tv_content.setText("您的店铺[" + data.data.shopName + "]认证审核中！！");
                    but_img.setVisibility(View.VISIBLE);
                    but_img1.setVisibility(View.GONE);
                    but_img.setText("取消认证");
                } else if (data.data.shopStatus.equals("1")) {
                    // An approved shop certification likewise closes the screen.
                    finish();
                } else {
                    tv_text.setText("店铺认证申请已被拒绝！");
                    tv_content.setText("您的店铺[" + data.data.shopName + "]已被拒绝，您可以修改！申请资料或取消申请！");
                    but_img.setVisibility(View.VISIBLE);
                    but_img1.setVisibility(View.VISIBLE);
                    but_img.setText("取消认证");
                    but_img1.setText("修改资料");
                }
            }
        } else {
            rela.setVisibility(View.GONE);
            tv_rz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the stored shop ID before reloading, so the next getData sends an empty shop ID.
     */
    public void CancelApplyCompanyShop(BaseModel data) {
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, "");
        ActivityUtils.toast(context, "操作成功！");
        getData();
    }

    /**
     * Shows the server's message, then reloads so the panel reflects the changed status.
     */
    public void SuccessDate(BaseModel data) {
        ActivityUtils.toast(context, data.getMessage());
        getData();
    }

    public void setAds(Ads ads) {
        // Cleared first so a reload does not keep old pages. An empty ad list returns right after
        // clearing, leaving the banner empty.
        banner.removeAllViews();
        List<String> url = new ArrayList<>();
        if (ads.data.size() == 0)
            return;
        // Picture paths are added in list order, so a banner position maps straight back to the
        // same index in ads.data in the click listener.
        for (int i = 0; i < ads.data.size(); i++) {
            url.add(ads.data.get(i).picPath);
        }
        banner.initBanner(url, false).addPageMargin(0, 0).addPoint(6)
                .addStartTimer(8).addPointBottom(4).addRoundCorners(-1).finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        //广告
                        if (ads.data.get(position).url != null && ads.data.get(position).url.length() > 0) {
                            FzqWebActivity.start(context, "3", ads.data.get(position).url);
                        }
                    }
                });
        // stopTimer runs on every load right after the banner is configured with addStartTimer.
        banner.stopTimer();
    }

}
