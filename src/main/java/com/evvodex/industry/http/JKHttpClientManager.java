/*
 * Runs the same request pipeline as HttpClientManager: one shared OkHttp client, blocking calls,
 * Gson parsing, and a fixed fallback reply for any non-2xx status or exception during the call.
 * The difference is that the headers carry the signed-in user's details. getBuilder reads the
 * current account from AppConstant and the company from TApplication each time a request is built,
 * so the header values follow whatever those hold at that moment. Only doPost logs the URL, body
 * and reply, and its failure log adds the status code or exception text that the returned fallback
 * does not carry.
 */
package com.evvodex.industry.http;

import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.spincircles.TApplication;

import java.lang.reflect.Type;

/**
 * okhttp 公用类
 */
public class JKHttpClientManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile JKHttpClientManager mInstance;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Gson mGson ;
    private OkHttpClient mOkHttpClient;
    private static Long date;
    /**
     * Returned in place of every failed reply. The status code and exception never reach the
     * caller's object, only the log.
     */
    private String httpError = "{'code':'1','msg':'网络不给力，请检查网络设置','data':null}";
    private JKHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mGson = new Gson();
    }
    public static JKHttpClientManager getInstance(){
        if (mInstance == null) {
            synchronized (JKHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new JKHttpClientManager();
                }
            }
        }
        date=System.currentTimeMillis();
        return mInstance;
    }

    public  <T> T doPost( String url, String json, Type type){
        // Built outside the try, so a bad URL or an exception from getBuilder propagates to the
        // caller instead of becoming the fallback.
        Request request = buildPostFormRequest(url, json);
        Log.e("android_data","接口:"+url+"参数:"+json);
        String source = null;
        try {
            // execute blocks the calling thread until the server answers, so callers must stay off
            // the Android main thread.
            Response response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.body().close();
                // The logged text embeds the status code inside the msg value; for example, a 404
                // gives the fixed message with 404 appended. The caller still receives plain
                // httpError.
                Log.e("android_data","{'code':'1','msg':'网络不给力，请检查网络设置"+response.code()+"','data':null}");
                return mGson.fromJson(httpError,type);
            }
            source = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
           Log.e("android_data","{'code':'1','msg':'网络不给力，请检查网络设置"+e.toString()+"','data':null}");
            return mGson.fromJson(httpError,type);
        }
        Log.e("android_data",source);
        // Parsed outside the try, so a 2xx body that does not match the type throws to the caller.
        return mGson.fromJson(source,type);
    }

    public  <T> T doGet(String url,Type type){
        Request request = buildGetFormRequest(url);
        String source;
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                // Closing the unread body returns the connection to the client's pool.
                response.body().close();
                return mGson.fromJson(httpError,type);
            }
            source = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return mGson.fromJson(httpError,type);
        }
        return mGson.fromJson(source,type);
    }

    public <T> T doDelete(String url,Type type){
        Request request = buildDeleteFormRequest(url);
        String source;
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.body().close();
                return mGson.fromJson(httpError,type);
            }
            source = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return mGson.fromJson(httpError,type);
        }
        return mGson.fromJson(source,type);
    }

    public  <T> T doPut(String url, String json, Type type){
        Request request = buildPutFormRequest(url, json);
        String source;
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.body().close();
                return mGson.fromJson(httpError,type);
            }
            source = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return mGson.fromJson(httpError,type);
        }
        return mGson.fromJson(source,type);
    }

    private Request buildPostFormRequest(String url, String json){
        RequestBody body =RequestBody.create(JSON, json);
        Request.Builder builder=getBuilder();
        builder.url(url).post(body);
        return builder.build();
    }
    private Request buildGetFormRequest(String url){
        Request.Builder builder=getBuilder();
        builder.url(url).get();
        return builder.build();
    }
    private Request buildDeleteFormRequest(String url){
        Request.Builder builder=getBuilder();
        builder.url(url).delete();
        return builder.build();
    }
    private Request buildPutFormRequest(String url, String json){
        RequestBody body =RequestBody.create(JSON, json);
        Request.Builder builder=getBuilder();
        builder.url(url).put(body);
        return builder.build();
    }
    private Request.Builder getBuilder(){
        Request.Builder builder=new Request.Builder();
        // Without a current account, no custom headers are set. With one, the user is read afresh
        // on every call, so switching accounts changes the next request's UserID, CompanyID and
        // UserName. OkHttp rejects a null header value, and that exception reaches the caller
        // because request building sits outside the try.
        if(AppConstant.currAppAccount!=null)
            builder.addHeader("DeviceID","")
                    .addHeader("UserID",AppConstant.currAppAccount.getCurrAppUser().getOauserid())
                    .addHeader("Tonken","")
                    .addHeader("OS", "0")
                    .addHeader("company", TApplication.company)
                    .addHeader("CompanyID",AppConstant.currAppAccount.getCurrAppUser().getOacompanyid())
                    .addHeader("UserName", AppConstant.currAppAccount.getCurrAppUser().getUsername());
        return builder;
    }
}
