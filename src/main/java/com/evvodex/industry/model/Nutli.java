package com.evvodex.industry.model;

public class Nutli {
//    "PName": "Name",
//            "PValue": "已投放 0 坯"
    public String PName;
    /**
     * PValue is display text that can combine a number with a unit, as in the sample, rather than
     * a bare number.
     */
    public String PValue;   //产量 米数 瑕疵 织机速度 坯 米 个 次
}
