/*
 * Holds ischeck and companycode as strings, though the sample's ischeck is a boolean.
 */
package com.evvodex.industry.model;

public class TestData {
//    {"ischeck":true,"companycode":"8507"}
    public String ischeck;
    public String companycode;
}
