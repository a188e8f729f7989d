/*
 * Carries a data object with two string flags, isBind and isContactPublic.
 */
package com.evvodex.spincircles.model.login;

import com.evvodex.spincircles.model.BaseModel;

public class BindWeChat extends BaseModel {
    public data data;

    public class data {
        public String isBind;
        public String isContactPublic;
    }
}
