/*
 * Reply whose data is a plain int, which defaults to 0 when never set.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

public class MessageDate extends BaseModel {
    public int data;
}
