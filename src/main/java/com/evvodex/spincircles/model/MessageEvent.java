package com.evvodex.spincircles.model;

/**
 * EventBus message: a search word, a tab index, or an upload's result ("上传成功" or the error).
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
