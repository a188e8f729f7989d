package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Replacement for XUpdate's OnUpdateFailureListener (not served by any registry): told when an
 * update step fails.
 */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError e);
}
