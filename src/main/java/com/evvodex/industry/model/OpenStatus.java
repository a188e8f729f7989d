/*
 * Wraps a single public string field, openStatus.
 */
package com.evvodex.industry.model;

public class OpenStatus {

    public String openStatus;

}
