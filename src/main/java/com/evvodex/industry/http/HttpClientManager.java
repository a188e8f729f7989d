/*
 * Sends HTTP requests through one shared OkHttp client and turns each reply body into the caller's
 * type with Gson. Each public verb builds its request through getBuilder, which adds fixed headers
 * once an account is set in AppConstant, then runs the call synchronously and parses the body. Any
 * non-2xx status, or any exception while the call runs, yields one fixed fallback JSON parsed into
 * the same type, so the caller gets an object rather than an exception. getInstance lazily creates
 * the single instance that all callers share.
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

import java.lang.reflect.Type;

public class HttpClientManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile HttpClientManager mInstance;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Gson mGson ;
    private OkHttpClient mOkHttpClient;
    private static Long date;
    /**
     * Fallback reply for every failed call. Gson parses it leniently, so the single quotes are
     * accepted, and it fills any code, msg and data fields of the requested type with "1", the
     * fixed message and null.
     */
    private String httpError = "{'code':'1','msg':'网络不给力，请检查网络设置','data':null}";
    private HttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mGson = new Gson();
    }
    public static HttpClientManager getInstance(){
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating a client.
        if (mInstance == null) {
            synchronized (HttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpClientManager();
                }
            }
        }
        date=System.currentTimeMillis();
        return mInstance;
    }

    public  <T> T doPost(String url, String json, Type type){
        // The request is built outside the try, so a malformed URL or a failure inside getBuilder
        // reaches the caller as an exception, not as the fallback.
        Request request = buildPostFormRequest(url, json);
        Log.e("android_data","接口:"+url+"参数:"+json);
        String source = null;
        try {
            // execute blocks until the reply arrives, so these methods have to be called off the
            // Android main thread.
            Response response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                // Closing the unread body releases the connection back to the client's pool.
                response.body().close();
                Log.e("android_data",httpError);
                return mGson.fromJson(httpError,type);
            }
            source = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("android_data",httpError);
            return mGson.fromJson(httpError,type);
        }
        Log.e("android_data",source);
        // Parsing sits outside the try, so a 2xx body that does not fit the requested type throws
        // to the caller instead of returning the fallback.
        return mGson.fromJson(source,type);
    }

    public  <T> T doGet(String url,Type type){
        Request request = buildGetFormRequest(url);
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
        // With an account set, the account's user id is logged and four fixed headers are added:
        // UserID "1", OS "0", and empty DeviceID and Tonken. With no account, the request carries
        // no custom headers.
        if(AppConstant.currAppAccount!=null) {
            Log.e("currAppAccount",AppConstant.currAppAccount.getCurrAppUser().getUserid());
            builder.addHeader("DeviceID","").addHeader("UserID","1").addHeader("OS", "0").addHeader("Tonken","");
        }
        return builder;
    }
}
