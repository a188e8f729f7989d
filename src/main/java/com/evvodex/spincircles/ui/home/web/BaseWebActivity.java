/*
 * Hosts an in-app web page whose route is chosen by the "title" extra, and links that page to
 * native actions. start packs a title and a query string into an intent. initData maps the title
 * to a hash route on API_BASE_URL, appends the stored user ID, token and query string, configures
 * the web view, loads the page and registers AndroidInterface as "android". Script calls on that
 * interface can share through setPyq, go back, close the screen or open login. Opening login sets
 * the static flag p, and the next onResume rebuilds the same URL with islogin=true, reloads it and
 * clears p.
 */
package com.evvodex.spincircles.ui.home.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.ui.my.commentfragment.CommentOneFragment;
import com.evvodex.spincircles.ui.my.commentfragment.CommentTwoFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.actionbarex.common.ActionBarCommon;

import static com.evvodex.spincircles.net.Api.API_BASE_URL;
import static com.evvodex.spincircles.util.Const.USER_ID;
import static com.evvodex.spincircles.util.Const.USER_TOKEN;

/**
 * Screen with no presenter; webView and actionBar come from the fragment_base layout named by
 * getLayoutId, and initData uses both, so the layout must be inflated and bound before initData
 * runs.
 */
public class BaseWebActivity extends XActivity {
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon actionBar;
    /**
     * Raw query string from the "url" extra, added after a final "&". With extra "id=42", a detail
     * route ends in "...&Tonken=<token>&id=42".
     */
    String contnet;
    /**
     * Full address given to webView; initData and onResume assign it only when the title matches
     * one of their branches.
     */
    String  url;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context launch this screen. The url argument is a
     * query string, not an address, and title must equal one of the names tested in initData for a
     * route to be chosen.
     */
    public static void start(Context context,String title, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url",url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
         changStatusIconCollor(true);
         contnet=getIntent().getStringExtra("url");
         // Each branch compares the title with a fixed page name and picks a hash route. All but
         // the last send userID, isApp=1, APPtype=1 and Tonken, read from SharedPref with an
         // empty-string default, before the query string.
         if(getIntent().getStringExtra("title").equals("新闻详情")){
            url= API_BASE_URL+"#/headline_details?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                     +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("求购详情")){
        url= API_BASE_URL+"#/purchase_details?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("视频详情")){
             // The video and promotion detail branches also set a static boolean on a comment
             // fragment class before the page loads.
             CommentOneFragment.p=true;
        url= API_BASE_URL+"#/find_video_details?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                 +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("产品详情")){
            url= API_BASE_URL+"#/details?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("推广详情")){
             CommentTwoFragment.ps=true;
          url= API_BASE_URL+"#/pomotion_details?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                     +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("店铺详情")){
            url= API_BASE_URL+"#/my/factories/home_page?&userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                     +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("收藏的产品")){
            url= API_BASE_URL+"#/my/favorites?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                     +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
        }else if(getIntent().getStringExtra("title").equals("关注的店铺")){
         url= API_BASE_URL+"#/my/factories?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("我的报价")){
         url= API_BASE_URL+"#/my/offer?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("我的评论")){
         url= API_BASE_URL+"#/my/comments?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("我的推广")){
         url= API_BASE_URL+"#/my/pomotion?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("我的店铺")){
         url= API_BASE_URL+"#/my/factories/home_page?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("个人主页")){
         url= API_BASE_URL+"#/my/homepage?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("报价详情")){
         url= API_BASE_URL+"#/purchase_details?userID="+SharedPref.getInstance(context).getString(USER_ID,"")+"&isApp=1&APPtype=1&Tonken="
                      +SharedPref.getInstance(context).getString(USER_TOKEN,"")+"&"+contnet;
         }else if(getIntent().getStringExtra("title").equals("标签合集")){
         // The tag collection route carries only the query string and the app markers, with no
         // user ID or token.
         url= API_BASE_URL+"#/buy-tag?"+contnet+"&isApp=1&APPtype=1";
         }
        // Remote debugging of page content is switched on only for builds with the debuggable
        // flag, and only from API 19 onward.
        if (Build.VERSION.SDK_INT >= 19) {
                    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
          // Script, DOM storage, zoom, wide viewport, multiple windows and geolocation are enabled
          // for the page scripts. The same block is repeated in onResume on the same web view.
          WebSettings webSettings = webView.getSettings();
                // With no-cache mode the page is fetched from the network rather than from the
                // HTTP cache; the mode is set again a few lines below.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setSupportZoom(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            //设置缓存模式
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Video parameters are applied only when getX5WebViewExtension returns an extension
            // object. They turn off standard fullscreen and the lite window.
            if(webView.getX5WebViewExtension() != null){
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);

                data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            // Here the page is loaded before the bridge is registered; onResume registers first
            // and then loads.
            webView.loadUrl(url);
            // Page script reaches these methods through the global name "android", for example
            // android.shareApp(json).
            webView.addJavascriptInterface(new AndroidInterface(this), "android");
            Log.e("webview",getIntent().getStringExtra("title"));
              // The action bar shows the same title string that selected the route.
              actionBar.getTitleTextView().setText(getIntent().getStringExtra("title"));
    }
    /**
     * Static, so it is shared by every instance of this activity. app_login sets it, and onResume
     * reads it and clears it.
     */
    public static boolean p = false;
    /**
     * Set together with p when the page asks for login.
     */
    public static boolean awaitingLogin = false;
    @Override
    protected void onResume() {
        super.onResume();
        // While p is false, the page already loaded by initData is left as it is, so an ordinary
        // resume does not reload it.
        if (p) {
            if (getIntent().getStringExtra("title").equals("新闻详情")) {
                // Same route table as initData, with islogin=true added. USER_ID and USER_TOKEN
                // are read again because they may have changed while LoginActivity was shown.
                url = API_BASE_URL + "#/headline_details?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("求购详情")) {
                url = API_BASE_URL + "#/purchase_details?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("视频详情")) {
                CommentOneFragment.p = true;
                url = API_BASE_URL + "#/find_video_details?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&islogin=true&APPtype=1&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("产品详情")) {
                url = API_BASE_URL + "#/details?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("推广详情")) {
                CommentTwoFragment.ps = true;
                url = API_BASE_URL + "#/pomotion_details?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("店铺详情")) {
                url = API_BASE_URL + "#/my/factories/home_page?&userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&islogin=true&APPtype=1&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("收藏的产品")) {
                url = API_BASE_URL + "#/my/favorites?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("关注的店铺")) {
                url = API_BASE_URL + "#/my/factories?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("我的报价")) {
                url = API_BASE_URL + "#/my/offer?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("我的评论")) {
                url = API_BASE_URL + "#/my/comments?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("我的推广")) {
                url = API_BASE_URL + "#/my/pomotion?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("我的店铺")) {
                url = API_BASE_URL + "#/my/factories/home_page?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&&isApp=1&islogin=true&APPtype=1&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("个人主页")) {
                url = API_BASE_URL + "#/my/homepage?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("报价详情")) {

                url = API_BASE_URL + "#/purchase_details?userID=" + SharedPref.getInstance(context).getString(USER_ID, "") + "&isApp=1&APPtype=1&islogin=true&Tonken="
                        + SharedPref.getInstance(context).getString(USER_TOKEN, "") + "&" + contnet;
            } else if (getIntent().getStringExtra("title").equals("标签合集")) {
                // As in initData, the tag collection route omits the user ID and token and only
                // gains islogin=true.
                url = API_BASE_URL + "#/buy-tag?" + contnet + "&isApp=1&APPtype=1&islogin=true";
            }
            // Repeats the initData settings, so a reload after login runs with the same
            // configuration.
            WebSettings webSettings = webView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setSupportZoom(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            //设置缓存模式
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (webView.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);

                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            // Registered before loadUrl here, under the same name "android" used in initData.
            webView.addJavascriptInterface(new AndroidInterface(this), "android");
            webView.loadUrl(url);
            Log.e("webview123",getIntent().getStringExtra("title"));
            // Cleared after the reload so that later resumes, for example after a share, do not
            // load the page again.
            p = false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back walks the page history first and closes the screen only when there is no
                // history left. Returning true keeps the default back handling from also running.
                if (!webView.canGoBack()) {
                    finish();
                } else {
                    webView.goBack();
                }
                return true;
            default: {
                return super.onKeyUp(keyCode, event);
            }
        }

    }
      /**
       * Parses a share request sent by the page, with the keys webpageUrl, path, title,
       * description, thumbData (an image URL) and type. JSONObject.getString throws JSONException
       * when a key is missing, and that exception propagates out of shareApp. If the app is not
       * installed, only a toast is shown.
       */
      public void setPyq(String json) throws JSONException {
          JSONObject jsonObject=new JSONObject(json);
          String  pyq=jsonObject.getString("webpageUrl");
          String  path=jsonObject.getString("path");
          String  title=jsonObject.getString("title");
          String  description=jsonObject.getString("description");
          String  type=jsonObject.getString("thumbData");
          String  type1=jsonObject.getString("type");
           Bitmap bitmap = null;
              // The API object is registered with the app ID before the install check and before
              // any request is sent.
              IWXAPI api = WXAPIFactory.createWXAPI(context,null);
              api.registerApp("YOUR_WECHAT_APP_ID");
              if(!api.isWXAppInstalled()){
                  Toast.makeText(context,"你的设备没有安装微信，请先下载微信",Toast.LENGTH_SHORT).show();
              }else {
              // Type "1" sends a mini program card to a chat (WXSceneSession). Any other value
              // sends a web page link to the timeline scene (WXSceneTimeline).
              if(type1.equals("1")){//分享小程序
                  WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                  //低版本微信不支持,换连接
                  miniProgramObj.webpageUrl = pyq;
                  miniProgramObj.miniprogramType =0 ;
                  miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                  miniProgramObj.path = path;
                  WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                  msg.title = title;
                  msg.description = description;
                  try {
                      // The thumbnail is downloaded synchronously on the calling thread. A
                      // malformed URL or read failure is an IOException that only leaves bitmap
                      // null, and the card is then sent without thumbData.
                      URL url = new URL(type);
                      try (InputStream in = url.openStream()) {
                          bitmap = BitmapFactory.decodeStream(in);
                      }
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
                  if (bitmap != null) {
                      // The image is scaled to 200x200 and the original is recycled.
                      // bmpToByteArray then crops to the shorter side, which here covers the whole
                      // 200x200 image, and it recycles bmp as well.
                      Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                      bitmap.recycle();
                      msg.thumbData = bmpToByteArray(bmp, true);
                  }
                  SendMessageToWX.Req req = new SendMessageToWX.Req();
                  // The mini program request uses an empty transaction, while the web page request
                  // below uses a timestamped one from buildTransaction.
                  req.transaction=("");
                  req.scene=(SendMessageToWX.Req.WXSceneSession);
                  req.message=(msg);
                  api.sendReq(req);
              }else{
                  WXWebpageObject webpage = new WXWebpageObject();
                  webpage.webpageUrl =pyq;
                  WXMediaMessage msg1 = new WXMediaMessage(webpage);
                  msg1.title =title;
                  msg1.description =description;
                  try {
                      URL url = new URL(type);
                      try (InputStream in = url.openStream()) {
                          bitmap = BitmapFactory.decodeStream(in);
                      }
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
                  if (bitmap != null) {
                      Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                      bitmap.recycle();
                      msg1.thumbData = bmpToByteArray(bmp, true);
                  }
                  SendMessageToWX.Req req = new SendMessageToWX.Req();
                  req.scene = SendMessageToWX.Req.WXSceneTimeline;
                  // The transaction string tags the request; for example it can be "webpage12345".
                  req.transaction = buildTransaction("webpage");
                  req.message = msg1;
                  api.sendReq(req);
                 }
              }
      }
     /**
      * Appends the current epoch milliseconds to type. "webpage" at 12345 ms gives "webpage12345";
      * a null type gives just the milliseconds.
      */
     private String buildTransaction(final String type) {
              return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
     }
    @Override
    public Object newP() {
          return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_base;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the superclass teardown; the null check covers a view that
        // was never bound.
        if (webView != null) {
            webView.destroy();
        }
    }
    Bitmap bm = null;
    /**
     * Crops bmp to a square whose side is the shorter dimension, taken from the top-left corner,
     * and encodes it as JPEG at quality 100. For a 300x200 bitmap, height 200 is not greater than
     * width 300, so i = j = 200 and columns 200 to 299 are dropped. The copy uses RGB_565, so any
     * alpha is lost, and bmp is recycled when needRecycle is true.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
    	int i;
    	int j;
    	if (bmp.getHeight() > bmp.getWidth()) {
    	i = bmp.getWidth();
    	j = bmp.getWidth();
    	} else {
    	i = bmp.getHeight();
    	j = bmp.getHeight();
    	}

    	Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
    	Canvas localCanvas = new Canvas(localBitmap);

    	// The loop returns on its first pass once the stream closes. The statements after the
    	// catch run only if close throws.
    	while (true) {
    	localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i,
    	j), null);
    	if (needRecycle)
    	bmp.recycle();
    	ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    	localBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
    	localByteArrayOutputStream);
    	localBitmap.recycle();
    	byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
    	try {
    	localByteArrayOutputStream.close();
    	return arrayOfByte;
    	} catch (Exception e) {
    	}
    	i = bmp.getHeight();
    	j = bmp.getHeight();
    	}
    	}

    public class AndroidInterface{
        private Context context;
        public AndroidInterface(Context context) {
            this.context=context;
        }
        @JavascriptInterface//这里是重点要加上这个注解@JavascriptInterface
        public void shareApp(String app) throws JSONException {
            // H5页面传来的参数是app
            Log.e("HTML传来的值",app);
            // Parsing and sharing run directly on the bridge call's thread, not on the UI thread,
            // and a JSONException is thrown back to the calling script.
            setPyq(app);
        }
        //返回按钮
        @JavascriptInterface//这里是重点要加上这个注解@JavascriptInterface
        public void app_back() {
            Log.e("HTML传来的值","执行了");
            // Bridge calls do not arrive on the UI thread, so the history check and finish are
            // posted with runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!webView.canGoBack()) {
                        finish();
                    } else {
                        webView.goBack();
                    }
                }
            });
        }
        //登录
        @JavascriptInterface//这里是重点要加上这个注解@JavascriptInterface
        public void app_login() {
            Log.e("HTML传来的值","执行了");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // p is set before LoginActivity starts so that this activity's onResume
                    // reloads the page with islogin=true when the user returns.
                    p=true;
                    awaitingLogin = true;
                    LoginActivity.start(context);
                }
            });
        }
        //退出
        @JavascriptInterface//这里是重点要加上这个注解@JavascriptInterface
        public void app_quit() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the screen at once, whatever the page history; app_back, by contrast,
                    // goes back through the history first.
                    finish();
                }
            });
        }
    }

}
