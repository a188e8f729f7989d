/*
 * Carries one data object with an id, a phone and a name, all Strings.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

public class ByInviteCode extends BaseModel {
    public data data;
    public class data {
        public String id;
        public String phone;
        public String name;
    }
}
