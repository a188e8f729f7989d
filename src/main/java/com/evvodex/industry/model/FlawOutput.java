/*
 * Pairs a rate string with the flawame string, both public with no accessors.
 */
package com.evvodex.industry.model;

public class FlawOutput {

    public String rate;
    public String flawame;
}
