/*
 * Holds sixteen public string fields with getters and setters. Most getters return the field as
 * stored. getKouHao, getKouFu and getKouChang instead swap a missing value for a dash and write it
 * back. Code that reads these three fields directly, before any getter call, can still see null,
 * an empty string or the text "null".
 */
package com.evvodex.industry.model;

public class shangzhou {

    public String code;
    public String name;
    public String kouHao;
    public String isOver;
    public String kouFu;
    public String kouChang;
    public String jingZhouChangDu;
    public String shangZhouTime;
    public String overTime;
    public String zongJingGenShu;
    public String menFu;
    /**
     * componentX and componentY are plain stored strings; no getter here fills a default for them.
     */
    public String componentX;
    public String componentY;
    public String picks_new;
    public String shengYuJingZhou;
    public String zhouHao;

    public String getZhouHao() {
        return zhouHao;
    }

    public void setZhouHao(String zhouHao) {
        this.zhouHao = zhouHao;
    }

    public String getShengYuJingZhou() {
        return shengYuJingZhou;
    }

    public void setShengYuJingZhou(String shengYuJingZhou) {
        this.shengYuJingZhou = shengYuJingZhou;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getShangZhouTime() {
        return shangZhouTime;
    }

    public void setShangZhouTime(String shangZhouTime) {
        this.shangZhouTime = shangZhouTime;
    }

    public String getPicks_new() {
        return picks_new;
    }

    public void setPicks_new(String picks_new) {
        this.picks_new = picks_new;
    }

    public String getJingZhouChangDu() {
        return jingZhouChangDu;
    }

    public void setJingZhouChangDu(String jingZhouChangDu) {
        this.jingZhouChangDu = jingZhouChangDu;
    }

    /**
     * Returns isOver as stored, as text rather than a boolean, with no default for null.
     */
    public String getIsOver() {

        return isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getZongJingGenShu() {
        return zongJingGenShu;
    }

    public void setZongJingGenShu(String zongJingGenShu) {
        this.zongJingGenShu = zongJingGenShu;
    }

    public String getMenFu() {
        return menFu;
    }

    public void setMenFu(String menFu) {
        this.menFu = menFu;
    }

    /**
     * Treats three cases as missing: null, the four-letter text "null" and the empty string. Each
     * becomes "-" and is stored, so later calls return "-" at once. For example, "null" returns
     * "-" and "12" returns "12". A value made only of spaces is not caught.
     */
    public String getKouHao() {
        if(kouHao==null||kouHao.equals("null")||kouHao.equals("")){
            kouHao = "-";
        }
        return kouHao;
    }

    public void setKouHao(String kouHao) {
        this.kouHao = kouHao;
    }

    /**
     * Same rule as getKouHao: null, "null" or empty becomes "-" and is written back into kouFu.
     */
    public String getKouFu() {
        if(kouFu==null||kouFu.equals("null")||kouFu.equals("")){
            kouFu = "-";
        }
        return kouFu;
    }

    public void setKouFu(String kouFu) {
        this.kouFu = kouFu;
    }

    /**
     * Same rule again, for kouChang. The three getters each hold their own copy of the check, so
     * any change to the rule must be made in all three.
     */
    public String getKouChang() {
        if(kouChang==null||kouChang.equals("null")||kouChang.equals("")){
            kouChang = "-";
        }
        return kouChang;
    }

    public void setKouChang(String kouChang) {
        this.kouChang = kouChang;
    }

    public String getComponentX() {
        return componentX;
    }

    public void setComponentX(String componentX) {
        this.componentX = componentX;
    }

    public String getComponentY() {
        return componentY;
    }

    public void setComponentY(String componentY) {
        this.componentY = componentY;
    }
}
