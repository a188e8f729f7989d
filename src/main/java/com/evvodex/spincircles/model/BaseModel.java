/*
 * Base for the reply models here: the private code and msg feed the IModel checks, so each
 * subclass adds only its own data field. Nothing in this class assigns code or msg, so if left
 * unset they stay 0 and null.
 */
package com.evvodex.spincircles.model;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel implements IModel {
    private int code;
    private String msg;

    @Override
    public boolean isAuthError() {
        return code == 100;
    }

    @Override
    public boolean isBizError() {
        // Any code other than 0 counts here. So 100 is both an auth error and a business error,
        // and 0 is neither.
        return code != 0;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }

    public String getMessage(){
        return msg;
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
