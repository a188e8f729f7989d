package com.xuexiang.xupdate.entity;

/**
 * Replacement for XUpdate's UpdateError (not served by any registry): why an update step failed.
 */
public class UpdateError extends Throwable {
    public UpdateError(String message, Throwable cause) {
        super(message, cause);
    }
}
