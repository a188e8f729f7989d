package com.evvodex.industry.model;

/**
 * Output counts kept as text, e.g. meter "7.091" as in the sample.
 */
public class OutPut {
//    "juanshu":"0",
//            "meter":"7.091",
//            "flaw":"0"

    public String juanshu;  //卷数
    public String meter;    //米数
    public String flaw;  //瑕疵数
    public String checkuser;
}
