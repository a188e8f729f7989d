/*
 * Pairs a product ID with a product name, both strings.
 */
package com.evvodex.industry.model;

//验布相关
public class ProductList {
    public String productID;
    public String productName;
}
