package com.evvodex.industry.model;

/**
 * One banner picture of the monitoring home: the file name under the files address, and the page
 * it links to.
 */
public class OApic {
    public String pictureurl;
    public String linkaddress;
}
