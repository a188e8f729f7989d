/*
 * Callback that delivers a single true or false value.
 */
package com.evvodex.industry.util;

public interface OnBooleanListener {
    void onClick(boolean value);
}
