/*
 * Holds one local video's path, thumbnail path, duration and size, each set and read through plain
 * accessors with no checks.
 */
package com.evvodex.spincircles.ui.home.bean;

/**
 * 本地视频
 */
public class LocalVideoBean {
    private String path;
    private String thumbPath;
    private int duration;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
