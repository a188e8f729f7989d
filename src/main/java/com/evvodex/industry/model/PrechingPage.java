package com.evvodex.industry.model;

/**
 * Day and month totals held as text. No sums or defaults are computed here.
 */
public class PrechingPage {
    public String flawday;//今日瑕疵布数
    public String flawmonth;//本月瑕疵布数
    public String metermonth;//本月产量
    public String juanshuday;//今日卷数
    public String juanshumonth;//本月卷数
    public String meterday;//本日产量
}
