/*
 * Loads a page from the API base address in a ProgressWebView, passing the saved user id, shop id
 * and token as query parameters. The page can drive native screens through a JavaScript bridge
 * registered under the name "android". initData configures the web view and then calls the private
 * overload to load the address. A long press on an image opens a popup whose save item decodes the
 * image's base64 data and writes it to external storage as a JPEG, adds it to the media store and
 * broadcasts a scan.
 */
package com.evvodex.spincircles.ui.home.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.industry.util.ItemLongClickedPopWindow;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.ui.my.ApplyActivity;
import com.evvodex.spincircles.ui.my.JoinShopActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HkmWebActivity extends XActivity {
    @BindView(R.id.web)
    ProgressWebView web;
    String url;
    private int downX;
    private int downY;
    private GestureDetector gestureDetector;
    /**
     * Set by the long-press handler when an image is hit, and read later by the popup's save
     * action.
     */
    String imgurl;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HkmWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        changStatusIconCollor(true);
        // Missing preferences come back as empty strings, so every query key is present even when
        // nothing is saved.
        url = Api.API_BASE_URL + "#/qrcode?userID=" + SharedPref.getInstance(context).getString(Const.USER_ID, "") + "&isApp=1&APPtype=1" + "&shopID=" + SharedPref.getInstance(context).getString(Const.USER_SHOPID, "") +
                "&Tonken=" + SharedPref.getInstance(context).getString(Const.USER_TOKEN, "");
        WebSettings settings = web.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //是否允许js调用
        web.getSettings().setJavaScriptEnabled(true);
        //设置支持存储
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Only methods marked @JavascriptInterface on the registered object can be called from
        // page scripts through this name.
        web.addJavascriptInterface(new AndroidInterface(this), "android");
        // Remote debugging of the page is on only when the application's FLAG_DEBUGGABLE bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Calls the private overload, which loads the page once the settings and the bridge are in
        // place.
        initData();
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView wv = (WebView) v;
                WebView.HitTestResult result = wv.getHitTestResult();
                //如果是空，返回false
                if (result == null) {
                    // Returning false leaves the long press unhandled, so default handling can
                    // still happen.
                    return false;
                }
                int type = result.getType();
                //如果是unknown类型，返回false，不执行任何操作
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // The popup is built for every hit type but shown only for images, at a fixed
                // offset of 700, 660 from the view's top left.
                final ItemLongClickedPopWindow itemLongClickedPopWindow = new ItemLongClickedPopWindow(HkmWebActivity.this,
                        5, ActivityUtils.dip2px(HkmWebActivity.this.context,120f), ActivityUtils.dip2px(HkmWebActivity.this.context,45f));
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For an image hit, getExtra gives the image source, which the save action
                    // then decodes as base64.
                    imgurl = result.getExtra();
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, 700, 660);
                }
                //设置监听
                itemLongClickedPopWindow.getView(R.id.item_longclicked_saveImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveToSystemGallery(base64ToBitmap(imgurl));
                        itemLongClickedPopWindow.dismiss();
                    }
                });
                return true;
            }
        });
    }

    private void initData() {
        if (url != null) {
            web.loadUrl(url);
        }
    }


    //base64转换成bitmap
    public Bitmap base64ToBitmap(String base64) {
        byte[] bitmapArray;
        // Removes a PNG data-URL prefix if there is one; any other prefix is passed to the decoder
        // unchanged. decodeByteArray returns null when the bytes are not a valid image.
        bitmapArray = Base64.decode(base64.replace("data:image/png;base64,", ""), Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(bitmapArray,
                0, bitmapArray.length);
        return bmp;
    }

    //保存图片到相册
    public void saveToSystemGallery(Bitmap bmp) {
        // mkdir creates only this last folder level, directly under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "/downdown/");
        if (!file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp gives saves made at different moments distinct file names.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file2);
            // JPEG has no alpha channel, so any transparency in the PNG source is lost here.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // A failure to insert into the media store is only logged, and the scan broadcast
            // still runs.
            MediaStore.Images.Media.insertImage(this.getContentResolver(),
                    file2.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file2));
        sendBroadcast(intent);
        Toast.makeText(this, "保存图片成功！！", Toast.LENGTH_SHORT).show();
    }


    /**
     * The web view calls these methods on a background thread, so each one posts its work with
     * runOnUiThread before it touches views or starts activities.
     */
    public class AndroidInterface {
        /**
         * Holds the activity passed at registration, which is used to start the other screens.
         */
        private Context context;

        public AndroidInterface(Context context) {
            this.context = context;
        }

        //JavascriptInterface 注解必须要添加上 js才能调用 android 方法
        @JavascriptInterface
        public void app_back() {
            // Steps back through page history, or finishes the activity when there is no history
            // left.
            HkmWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!web.canGoBack()) {
                        finish();
                    } else {
                        web.goBack();
                    }
                }
            });
        }

        @JavascriptInterface
        public void app_quit() {
            HkmWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    finish();
                }
            });

        }

        @JavascriptInterface
        public void app_login() {
            HkmWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.start(context);
                }
            });

        }

        @JavascriptInterface
        public void app_approve() {
            HkmWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApplyActivity.start(context, "1");
                }
            });
        }

        @JavascriptInterface
        public void app_join() {
            HkmWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JoinShopActivity.start(context);
                }
            });

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_hkm;
    }
}
