/*
 * Plain holder pairing a video path with its poster path, both strings set and read without any
 * checks.
 */
package com.evvodex.spincircles.ui.home.bean;

public class VideoPath {

    private String videoPath;
    private String videoPosterPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPosterPath() {
        return videoPosterPath;
    }

    public void setVideoPosterPath(String videoPosterPath) {
        this.videoPosterPath = videoPosterPath;
    }
}
