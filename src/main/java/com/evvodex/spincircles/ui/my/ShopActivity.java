/*
 * Shows a shop dashboard that fills itself from presenter callbacks and routes its buttons to
 * other screens. initData and onResume send requests through getP(): shop info, banner ads and
 * visit statistics, plus the profile review status when TApplication.isShopOwner is "0". Results
 * come back through Success(CompanyShopInfor), setAds, Success(ShopViewMessage) and
 * EditInforAuthStatus, which write into the bound views. EditInforAuthStatus stores the status in
 * editInforStatus, which the lin click listener later reads. NofitySet keeps a yyyyMMdd day number
 * in SharedPref so its reminder dialog appears no more than once per calendar day.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.model.shop.EditInforAuthStatus;
import com.evvodex.spincircles.model.shop.ShopViewMessage;
import com.evvodex.spincircles.present.ShopViewMessageTipInforPresent;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.BannerViewPager;
import com.evvodex.spincircles.widgets.dialog.MessageDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

import q.rorbin.badgeview.QBadgeView;

/**
 * The generic argument gives getP() the type ShopViewMessageTipInforPresent, and newP creates that
 * instance.
 */
public class ShopActivity extends XActivity<ShopViewMessageTipInforPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.tv_text_1)
    TextView tv_text_1;
    @BindView(R.id.tv_text_2)
    TextView tv_text_2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_ts)
    TextView tv_ts;

    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * Created on the first statistics result and bound to tv_3 to show the comment count; later
     * results reuse this badge rather than attaching another one.
     */
    QBadgeView unReadMsgBadge1;
    /**
     * Same lazy pattern as unReadMsgBadge1, bound to tv_4 and fed from orderNum.
     */
    QBadgeView unReadMsgBadge2;
    /**
     * Review status string copied from the last EditInforAuthStatus response; it stays null until
     * such a response arrives, and the request is only sent when isShopOwner is "0".
     */
    String editInforStatus;

    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context, String u) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("name", u);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The request body is JSON with two string fields, userID and shopID, read from
        // SharedPref; each falls back to "" when not stored.
        Gson gson = new Gson();
        HashMap<String,Object> map = new HashMap<>();
        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doCompanyShopInfor(gson.toJson(map));
        // When isShopOwner is "0", tv_6 to tv_8 are shown and the review status is requested.
        // Otherwise tv_7 and tv_8 are removed from the layout, while tv_6 is made INVISIBLE so it
        // still takes up its space. tv_9 is switched only in onResume.
        if (TApplication.isShopOwner.equals("0")) {
            getP().doEditInforAuthStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            tv_6.setVisibility(View.VISIBLE);
            tv_7.setVisibility(View.VISIBLE);
            tv_8.setVisibility(View.VISIBLE);
        } else {
            tv_7.setVisibility(View.GONE);//隐藏按钮
            tv_8.setVisibility(View.GONE);
            tv_6.setVisibility(View.INVISIBLE);
        }
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only statuses "2" and "3" open ApplyActivity with "2". These are the two cases
                // where EditInforAuthStatus shows a prompt to edit the profile. Status "0" also
                // shows lin, but tapping it then does nothing.
                if (editInforStatus.equals("2") || editInforStatus.equals("3")) {
                    ApplyActivity.start(context, "2");
                }

            }
        });
        // The action bar's left icon closes the screen, the same as the fh button in onClick1.
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Ads and statistics are requested here and again in every onResume, so both are loaded
        // again each time the user comes back to this screen.
        getP().doAds();
        getP().doShopViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), "");


    }


    /**
     * One handler serves every listed id and switches on view.getId(). Most cases first report a
     * Umeng profile sign-in with a label and a code, then start the target screen.
     */
    @OnClick({R.id.fh, R.id.img_fz, R.id.see, R.id.share, R.id.tv_2, R.id.tv_1, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_fb_1, R.id.tv_fb_2, R.id.tv_fb_3, R.id.tv_fb_4, R.id.tv_fb_5, R.id.tv_6, R.id.tv_9, R.id.tv_7, R.id.tv_8})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.fh://返回
                finish();
                break;
            case R.id.img_fz://复制网址
                // Puts a fixed link on the system clipboard, then confirms with a long Toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(context.CLIPBOARD_SERVICE);
                clipboard.setText("http://shop-customer.example"); // 文本型
                Toast.makeText(this, "复制成功!", Toast.LENGTH_LONG).show();
                break;
            case R.id.see://预览
                MobclickAgent.onProfileSignIn("E-3-预览", "E-017");
                // Opens the web preview with a query string built from the stored shop ID; if no
                // ID is stored, the string is just "shopID=".
                BaseWebActivity.start(context, "我的店铺", "shopID=" + SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                break;
            case R.id.share://分享
                MobclickAgent.onProfileSignIn("E-3-分享", "E-018");
                // A fresh IWXAPI is created and registered on every share tap. Sending is skipped
                // with a Toast when WeChat is not installed.
                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp("YOUR_WECHAT_APP_ID");
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(context, "你的设备没有安装微信，请先下载微信", Toast.LENGTH_SHORT).show();
                } else {
                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                    // Both the fallback web URL and the mini-program path end with the stored shop
                    // ID, so the shared card opens this shop's page.
                    miniProgram.webpageUrl = "https://shop-share.example/#/my/factories/home_page?shopID="+SharedPref.getInstance(context).getString(Const.USER_SHOPID, "");; // 兼容低版本的网页链接
                    miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                    miniProgram.path = "pages/h5_view/h5_view?whitch=factories_home_page&shopID="+SharedPref.getInstance(context).getString(Const.USER_SHOPID, "");            //小程序页面路径
                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                    // The card title is whatever tv_name shows when the tap happens. That text is
                    // filled by Success(CompanyShopInfor), so before that response arrives the
                    // title is the layout's default text.
                    msg.title = "" + tv_name.getText().toString();                    // 小程序消息title
                    msg.description = "我是" + SharedPref.getInstance(context).getString(Const.USER_NAME, "") + "，欢迎来到我的纺织圈主页";               // 小程序消息desc
                    // The drawable is decoded, scaled to a 200 by 200 copy, and then the full-size
                    // bitmap is recycled, because only the scaled copy is turned into thumbData
                    // bytes by HomeActivity.Bitmap2Bytes.
                    Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.fx_mrt);    // 小程序消息封面图片
                    Bitmap bmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
                    thumb.recycle();
                    msg.thumbData = HomeActivity.Bitmap2Bytes(bmp);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "";  // transaction字段用于唯一标识一个请求
                    req.scene = SendMessageToWX.Req.WXSceneSession;     // 会话
                    req.message = msg;
                    api.sendReq(req);
                }
                break;
            case R.id.tv_3://客户留言
                MobclickAgent.onProfileSignIn("E-3-客户留言", "E-026");
                ChatActivity.start(context);
                break;
            case R.id.tv_4://拿样申请
                MobclickAgent.onProfileSignIn("E-3-拿样申请", "E-027");
                TakeActivity.start(context);
                break;
            case R.id.tv_5://客户信息
                MobclickAgent.onProfileSignIn("E-3-客户信息", "E-028");
                CustomerActivity.start(context);
                break;
            case R.id.tv_1://产品管理
                MobclickAgent.onProfileSignIn("E-3-产品管理", "E-024");
                ProductActivity.start(context);
                break;
            case R.id.tv_2://视频管理
                MobclickAgent.onProfileSignIn("E-3-视频管理", "E-025");
                VideoRunActivity.start(context);
                break;
            case R.id.tv_fb_1:    //发布入口
                MobclickAgent.onProfileSignIn("E-3-发求购", "E-019");
                BuyActivity.start(context, "");
                break;
            case R.id.tv_fb_2:
                MobclickAgent.onProfileSignIn("E-3-发视频", "E-020");
                VideoLocalAllActivity.start(context);
                break;
            case R.id.tv_fb_3:
                MobclickAgent.onProfileSignIn("E-3-发推广", "E-021");
                ExtensionActivity.start(context);
                break;
            case R.id.tv_fb_4:
                MobclickAgent.onProfileSignIn("E-3-发面料", "E-022");
                OutFabricActivity.start(context, "");
                break;
            case R.id.tv_fb_5:
                MobclickAgent.onProfileSignIn("E-3-发坯布", "E-023");
                OutGreyActivity.start(context, "");
                break;

            // tv_6 to tv_9 are the buttons whose visibility initData and onResume switch on
            // isShopOwner. A button set to GONE or INVISIBLE can't be tapped, so these cases are
            // only reached when it is shown.
            case R.id.tv_6://业务员
                MobclickAgent.onProfileSignIn("E-3-业务员", "E-029");
                SalesmanActivity.start(context);
                break;
            case R.id.tv_7://店铺设置
                MobclickAgent.onProfileSignIn("E-3-店铺设置", "E-030");
                ShopSettingActivity.start(context);
                break;
            case R.id.tv_8://企业资料
                MobclickAgent.onProfileSignIn("E-3-企业资料", "E-031");
                EnterpriseActivity.start(context);
                break;
            case R.id.tv_9://经营设置
                MobclickAgent.onProfileSignIn("E-3-经营设置", "E-032");
                ShopShowActivity.start(context);
                break;
        }
    }

    /**
     * Runs the isShopOwner check again each time the screen is resumed, so the review state is
     * fetched again when returning from ApplyActivity or the other edit screens. Unlike initData,
     * this also shows or removes tv_9.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TApplication.isShopOwner.equals("0")) {
            getP().doEditInforAuthStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            tv_6.setVisibility(View.VISIBLE);
            tv_7.setVisibility(View.VISIBLE);
            tv_8.setVisibility(View.VISIBLE);
            tv_9.setVisibility(View.VISIBLE);
        } else {
            tv_7.setVisibility(View.GONE);//隐藏按钮
            tv_8.setVisibility(View.GONE);
            tv_9.setVisibility(View.GONE);
            tv_6.setVisibility(View.INVISIBLE);
        }
        getP().doAds();
        // The third argument is always passed as an empty string from this class.
        getP().doShopViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), "");


    }

    @Override
    public ShopViewMessageTipInforPresent newP() {
        return new ShopViewMessageTipInforPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    /**
     * Removes the old banner views first, so the repeated calls from onResume don't leave stale
     * pages behind. If the ad list is empty, the method returns after clearing and the banner
     * stays blank.
     */
    public void setAds(final Ads ads) {
        banner.removeAllViews();
        List<String> strings = new ArrayList<>();
        if (ads.data.size() == 0) {
            return;
        }
        // Only picPath is passed to the banner. The click listener goes back to ads.data by
        // position to get the url, so page order must match list order.
        for (int i = 0; i < ads.data.size(); i++) {
            strings.add(ads.data.get(i).picPath);
        }
        banner.initBanner(strings, false).addPageMargin(0, 0).addPoint(6).addStartTimer(8).addPointBottom(7).addRoundCorners(-1).finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int pos) {
                // Tapping a page opens FzqWebActivity with "3" and the ad's url, but only when the
                // url is non-null and non-empty; other pages ignore taps.
                if (ads.data.get(pos).url != null && ads.data.get(pos).url.length() > 0) {
                    FzqWebActivity.start(context, "3", ads.data.get(pos).url);
                }
            }
        });
        banner.stopTimer();
    }

    /**
     * The ten counters are strings placed into tv1 to tv10 as they are: totals in tv1 to tv5 and
     * today's values in tv6 to tv10.
     */
    public void Success(ShopViewMessage shopViewMessage) {
        tv1.setText(shopViewMessage.data.totalVisitNum);
        tv2.setText(shopViewMessage.data.totalVisitShopNum);
        tv3.setText(shopViewMessage.data.totalChatNum);
        tv4.setText(shopViewMessage.data.totalFollowNum);
        tv5.setText(shopViewMessage.data.totalCustomerNum);
        tv6.setText(shopViewMessage.data.todayVisitNum);
        tv7.setText(shopViewMessage.data.todayVisitShopNum);
        tv8.setText(shopViewMessage.data.todayChatNum);
        tv9.setText(shopViewMessage.data.todayFollowNum);
        tv10.setText(shopViewMessage.data.todayCustomerNum);
        if (unReadMsgBadge1 != null) {
            // commentNum and orderNum go through Integer.parseInt, so a null or non-numeric value
            // throws NumberFormatException here.
            unReadMsgBadge1.setBadgeNumber(Integer.parseInt(shopViewMessage.data.commentNum));
        } else {
            unReadMsgBadge1 = (QBadgeView) new QBadgeView(context).bindTarget(tv_3).setBadgeNumber(Integer.parseInt(shopViewMessage.data.commentNum));
        }
        if (unReadMsgBadge2 != null) {
            unReadMsgBadge2.setBadgeNumber(Integer.parseInt(shopViewMessage.data.orderNum));
        } else {
            unReadMsgBadge2 = (QBadgeView) new QBadgeView(context).bindTarget(tv_4).setBadgeNumber(Integer.parseInt(shopViewMessage.data.orderNum));
        }
        // Trace of tv_ts: if hasNewSaleApply is "0" and isShopOwner is "0", it becomes visible. If
        // hasNewSaleApply is "0" but isShopOwner is anything else, its visibility is left as it
        // was. Any other value, or null, hides it with GONE.
        if (shopViewMessage.data.hasNewSaleApply != null) {
            if (shopViewMessage.data.hasNewSaleApply.equals("0")) {
                if (TApplication.isShopOwner.equals("0")) {

                    tv_ts.setVisibility(View.VISIBLE);
                }
            } else {
                tv_ts.setVisibility(View.GONE);
            }
        } else {
            tv_ts.setVisibility(View.GONE);
        }
    }

    /**
     * Only the shop name is used from this response, and it also becomes the title of the WeChat
     * share card.
     */
    public void Success(CompanyShopInfor companyShopInfor) {

        tv_name.setText(companyShopInfor.data.name);

    }

    /**
     * The status is stored first so the lin click listener can use it. "0" shows lin with the
     * submitted text. "1" hides lin, so its text is not seen. "2" (rejected) and "3" (incomplete)
     * show lin with a prompt and call NofitySet. Any other value leaves the views and NofitySet
     * untouched.
     */
    public void EditInforAuthStatus(EditInforAuthStatus editInforAuthStatus) {
        editInforStatus = editInforAuthStatus.data.editInforStatus;
        if (editInforAuthStatus.data.editInforStatus.equals("0")) {
            lin.setVisibility(View.VISIBLE);
            tv_text_1.setText("企业资料变更已提交审核！");
            tv_text_2.setText("");

        } else if (editInforAuthStatus.data.editInforStatus.equals("1")) {
            lin.setVisibility(View.GONE);
            tv_text_1.setText("企业资料变更已提交审核！");
            tv_text_2.setText("");
        } else if (editInforAuthStatus.data.editInforStatus.equals("2")) {
            lin.setVisibility(View.VISIBLE);
            tv_text_1.setText("企业资料变更未通过审核");
            tv_text_2.setText("请修改后继续提交！");
            NofitySet();
        } else if (editInforAuthStatus.data.editInforStatus.equals("3")) {
            lin.setVisibility(View.VISIBLE);
            tv_text_1.setText("您的企业资料不完善，请");
            tv_text_2.setText("完善企业资料！");
            NofitySet();
        }

    }

    /**
     * Today's date is formatted as yyyyMMdd and read as an int. Because year, month and day have
     * fixed widths, a larger number always means a later day. The stored value defaults to 0, so
     * the first call always shows the dialog.
     */
    public void NofitySet() {
        int data = 0;
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String str = format.format(curDate);
        data = Integer.parseInt(str);
        if (data > SharedPref.getInstance(context).getInt(Const.USER_time, 0)) {
            // Confirm opens ApplyActivity with "2", the same screen the lin click opens; Cancel
            // only dismisses the dialog.
            new MessageDialog.Builder((FragmentActivity) context).setTitle("纺织圈提醒您").setMessage("您的企业资料不完整，为不影响店铺使用，请完善企业信息").setConfirm("立即设置").setCancel("下次设置").setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    ApplyActivity.start(context, "2");
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
            // Today's day number is saved as soon as the dialog is shown, whichever button is
            // pressed later, so further calls on the same day skip the dialog.
            Date curDate2 = new Date();
            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
            String str2 = format2.format(curDate2);
            SharedPref.getInstance(context).putInt(Const.USER_time, Integer.parseInt(str2));
        }
    }
}
