/*
 * Keeps the app's small settings, such as login name, host URLs, tokens, push states and five
 * saved search strings, in one SharedPreferences store. Each setting pairs a private key constant
 * with a setter that commits one value and a getter that returns "" when the key is absent;
 * isChecked is the only boolean and defaults to true. getInstance hands out one shared object, but
 * the public constructor can make more. Every instance opens the same store, so a value set
 * through one is seen by the others.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The string value of each key constant is what lands on the device, not the constant's name.
 * Renaming a constant such as BINDTOTEN is harmless, but changing its string leaves values saved
 * under the old key unreachable.
 */
public class MyPreference {
    /**
     * Holds the store name rather than the bare package name: for a package a.b the constructor
     * sets it to a.b_preferences.
     */
    private String packageName = "";

    /**
     * Fetched once in the constructor; every getter reads it and every setter edits it through its
     * Editor.
     */
    private SharedPreferences sharedPreference;
    /**
     * Set by the first getInstance call and never cleared, so the same object lasts for the life
     * of the process.
     */
    private static MyPreference preference = null;

    public MyPreference(Context context) {
        // The packageName + "_preferences" name is the one Android uses for an app's default
        // preferences, so the same values can also be read through
        // PreferenceManager.getDefaultSharedPreferences.
        packageName = context.getPackageName() + "_preferences";
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the store. This object keeps
        // the SharedPreferences, not the Context.
        sharedPreference = context.getSharedPreferences(packageName, 0);
    }

    /**
     * 企业类型
     */
    private static final String QYLX = "qylx";

    /**
     * Every setter follows this pattern: open an editor, put one value, and commit. commit writes
     * to disk before it returns, so the calling thread waits, and its success flag is dropped.
     * Passing null removes the key, after which the getter returns "" again.
     */
    public void SetQYLX(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(QYLX, str);
        editor.commit();
    }

    public String getQYLX() {
        // Every string getter passes "" as the default, so callers cannot tell an unset key from a
        // stored empty string.
        return sharedPreference.getString(QYLX, "");
    }

    /**
     * 企业电话
     */
    private static final String QYDH = "qydh";

    public void SetQYDH(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(QYDH, str);
        editor.commit();
    }

    public String getQYDH() {
        return sharedPreference.getString(QYDH, "");
    }

    /**
     * 企业名称
     */
    private static final String QYNAME = "qyname";

    public void SetQYNAME(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(QYNAME, str);
        editor.commit();
    }

    public String getQYNAME() {
        return sharedPreference.getString(QYNAME, "");
    }


    /**
     * 当前版本
     */
    private static final String DQBANBEN = "dqbb";

    public void SetDQBANBEN(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(DQBANBEN, str);
        editor.commit();
    }

    public String getDQBANBEN() {
        return sharedPreference.getString(DQBANBEN, "");
    }


    /**
     * synchronized so that two threads making the first call together cannot build two instances.
     * Only the first caller's context is used and later ones are ignored. Any context of the app
     * gives the same package name and therefore the same store.
     */
    public synchronized static MyPreference getInstance(Context context) {
        if (preference == null){
            preference = new MyPreference(context);
        }
        return preference;
    }

    /**
     * 项目编码
     */
    private static final String MYYCODE = "myycode";

    public void SetMyycode(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(MYYCODE, str);
        editor.commit();
    }

    public String getMyycode() {
        return sharedPreference.getString(MYYCODE, "");
    }

    /**
     * 实名认证
     */
    private static final String ISCERTIFICATION = "iscertification";

    public void SetIscertification(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(ISCERTIFICATION, str);
        editor.commit();
    }

    public String getIscertification() {
        return sharedPreference.getString(ISCERTIFICATION, "");
    }

    /**
     * oa的验证码
     */
    private static final String OATOKEN = "oatoken";

    public void SetOatoken(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(OATOKEN, str);
        editor.commit();
    }

    public String getOatoken() {
        return sharedPreference.getString(OATOKEN, "");
    }

    private static final String PBFL = "pbfl";

    public void SetPBFL(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(PBFL, str);
        editor.commit();
    }

    public String getPBFL() {
        return sharedPreference.getString(PBFL, "");
    }

    /**
     * 上传小标志查看标志
     */
    private static final String QYTHREE = "qythree";

    public void SetQythree(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(QYTHREE, str);
        editor.commit();
    }

    public String getQythree() {
        return sharedPreference.getString(QYTHREE, "");
    }

    /**
     * 招聘
     */
    private static final String FPB = "fpb";

    /**
     * The matching setter, SetFpb, sits further down beneath the cgyx key; both use the fpb key.
     */
    public String getFpb() {
        return sharedPreference.getString(FPB, "");
    }

    /**
     * 企业
     */
    private static final String QY = "qy";

    public void SetQy(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(QY, str);
        editor.commit();
    }

    public String getQy() {
        return sharedPreference.getString(QY, "");
    }

    /**
     * 人才库
     */
    private static final String CGYXD = "cgyx";

    /**
     * Writes the fpb key, not cgyx, despite its place after CGYXD.
     */
    public void SetFpb(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(FPB, str);
        editor.commit();
    }

    /**
     * Reads the cgyx key held in CGYXD; SetCgyx just below writes it.
     */
    public String getCgyx() {
        return sharedPreference.getString(CGYXD, "");
    }

    public void SetCgyx(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(CGYXD, str);
        editor.commit();
    }

    /**
     * PUSHHOTSTATUS is declared below. Java allows this because forward-reference limits apply
     * only to field initializers, not to method bodies.
     */
    public String getPushhotstatus() {
        return sharedPreference.getString(PUSHHOTSTATUS, "");
    }

    /**
     * 资讯推送的状态值
     */
    private static final String PUSHHOTSTATUS = "pushhotstatus";

    public void SetPushhotstatus(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(PUSHHOTSTATUS, str);
        editor.commit();
    }

    public String getPushpurchasestatus() {
        return sharedPreference.getString(PUSHPURCHASESTATUS, "");
    }

    /**
     * 推送的状态值
     */
    private static final String PUSHPURCHASESTATUS = "pushpurchasestatus";

    public void SetPushpurchasestatus(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(PUSHPURCHASESTATUS, str);
        editor.commit();
    }

    public String getPostion() {
        return sharedPreference.getString(POSTION, "");
    }

    /**
     * 地址
     */
    private static final String POSTION = "postion";

    public void SetPostion(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(POSTION, str);
        editor.commit();
    }

    public String getBindtoken() {
        return sharedPreference.getString(BINDTOTEN, "");
    }

    /**
     * Despite the constant's spelling, the stored key is bindtoken.
     */
    private static final String BINDTOTEN = "bindtoken";

    public void SetBindtoken(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(BINDTOTEN, str);
        editor.commit();
    }

    public String getIsmyy() {
        return sharedPreference.getString(ISMYY, "");
    }

    private static final String ISMYY = "ismyy";

    public void SetIsmyy(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(ISMYY, str);
        editor.commit();
    }

    public String getIsmonitor() {
        return sharedPreference.getString(ISMONITOR, "");
    }

    private static final String ISMONITOR = "ismonitor";

    public void SetIsmonitor(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(ISMONITOR, str);
        editor.commit();
    }

    public String getNickname() {
        return sharedPreference.getString(NICKNAME, "");
    }

    /**
     * 昵称
     */
    private static final String NICKNAME = "nickname";

    public void SetNickname(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(NICKNAME, str);
        editor.commit();
    }

    /**
     * Returns the value under imageUrl, or "" when nothing is stored there.
     */
    public String getImageUrl() {
        return sharedPreference.getString(IMAGE_URL, "");
    }

    /**
     * 图片地址
     */
    private static final String IMAGE_URL = "imageUrl";

    public String getCompanyCode() {
        // The constant is spelled CONPANY_CODE, but the key it stores under is companyCode.
        return sharedPreference.getString(CONPANY_CODE, "");
    }

    /**
     * 公司编号
     */
    private static final String CONPANY_CODE = "companyCode";

    public void SetCompanyCode(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(CONPANY_CODE, str);
        editor.commit();
    }

    public String getLoginName() {
        return sharedPreference.getString(LOGIN_NAME, "");
    }

    /**
     * 用户名
     */
    private static final String LOGIN_NAME = "loginName";

    public void SetLoginName(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(LOGIN_NAME, str);
        editor.commit();
    }

    public String getPassword() {
        return sharedPreference.getString(PASSWORD, "");
    }

    /**
     * 密码
     */
    private static final String PASSWORD = "password";

    public void SetPassword(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(PASSWORD, str);
        editor.commit();
    }

    /**
     * Unlike the string getters, this defaults to true, so it reports true until
     * SetIsChecked(false) has been committed.
     */
    public boolean IsChecked() {
        return sharedPreference.getBoolean(IS_Checked, true);
    }

    /**
     * 是否保留到本地
     */
    private static final String IS_Checked = "isChecked";

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException before
     * anything is written.
     */
    public void SetIsChecked(Boolean str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean(IS_Checked, str);
        editor.commit();
    }

    public String getHostUrl() {
        return sharedPreference.getString(HOST_URL, "");
    }

    /**
     * 服务器URL
     */
    private static final String HOST_URL = "hostUrl";

    public void SetHostUrl(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(HOST_URL, str);
        editor.commit();
    }

    public String getWXHostUrl() {
        return sharedPreference.getString(WXHOST_URL, "");
    }

    /**
     * 服务器URL
     */
    private static final String WXHOST_URL = "wxhostUrl";

    public void SetWXHostUrl(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(WXHOST_URL, str);
        editor.commit();
    }


    /**
     * The five search slots, search through search4, are read and written independently. Nothing
     * in this class moves older entries along, so any ordering between the slots is kept by the
     * callers.
     */
    private static final String SEARCH = "search";

    public String getSearch() {
        return sharedPreference.getString(SEARCH, "");
    }

    public void setSearch(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(SEARCH, str);
        editor.commit();
    }

    private static final String SEARCH1 = "search1";

    public String getSearch1() {
        return sharedPreference.getString(SEARCH1, "");
    }

    public void setSearch1(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(SEARCH1, str);
        editor.commit();
    }

    private static final String SEARCH2 = "search2";

    public String getSearch2() {
        return sharedPreference.getString(SEARCH2, "");
    }

    public void setSearch2(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(SEARCH2, str);
        editor.commit();
    }

    private static final String SEARCH3 = "search3";

    public String getSearch3() {
        return sharedPreference.getString(SEARCH3, "");
    }

    public void setSearch3(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(SEARCH3, str);
        editor.commit();
    }

    private static final String SEARCH4 = "search4";

    public String getSearch4() {
        return sharedPreference.getString(SEARCH4, "");
    }

    public void setSearch4(String str) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(SEARCH4, str);
        editor.commit();
    }
}
