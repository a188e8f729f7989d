/*
 * Shows two buttons that share the app's download page to WeChat as a web-page message: tv1 sends
 * it to a chat session and tv2 to the timeline. Each tap builds a fresh WeChat API object in
 * wxShare, which checks that the client is installed, attaches a 200 by 200 thumbnail encoded by
 * Bitmap2Bytes and tags the request with buildTransaction. No presenter is created, because newP
 * returns null.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class RecommendActivity extends XActivity {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare(1);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare(2);
            }
        });
    }

    /**
     * Registers the app on every call before sending. Without WeChat installed it only shows a
     * toast and sends nothing.
     */
    public void wxShare(int model) {
        final IWXAPI wxapi;
        // IWXAPI 是第三方app和微信通信的openapi接口
        wxapi = WXAPIFactory.createWXAPI(context,null);

        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        //判断是否安装了微信客户端
        if(!wxapi.isWXAppInstalled()){
            Toast.makeText(context,"你的设备没有安装微信，请先下载微信",Toast.LENGTH_SHORT).show();
        }else{
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl ="http://app.example/publicity/download.html";
            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = "我正在纺织圈找布,推荐给你";
            wxMediaMessage.description = "下载纺织圈APP。在难，也要帮你找到布。";
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.fzq_erweima);
            // Scaled to 200 by 200 with filtering. The full-size source is recycled right after,
            // since only the thumbnail goes into the message.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            bmp.recycle();
            wxMediaMessage.thumbData = Bitmap2Bytes(thumbBmp);
            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // Model 1 targets a chat session, and any other value, such as 2, targets the
            // timeline.
            if(model==1){//好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }else{//朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            // Tags the request with the type plus the current millisecond, e.g. "webpage12345" at
            // 12345 ms.
            req.transaction = buildTransaction("webpage");
            req.message = wxMediaMessage;
            wxapi.sendReq(req);
        }
    }
    /**
     * 图形转字节流
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The result is the whole encoded
        // thumbnail.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count, e.g. "12345", and otherwise the type is
        // prefixed.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public Object newP() {
        // No presenter, so getP is not used anywhere in this screen.
        return null;
    }
}
