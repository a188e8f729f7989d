/*
 * Holds DEBUG, a compile-time constant currently set to true.
 */
package com.evvodex.industry.util;

public class Project {
    /**
     * 是否是调试模式
     */
    public static final boolean DEBUG = true;
}
