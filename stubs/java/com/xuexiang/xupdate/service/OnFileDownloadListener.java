package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Replacement for XUpdate's OnFileDownloadListener (not served by any registry): follows one file
 * download. onCompleted's answer is not used: the app installs the file itself.
 */
public interface OnFileDownloadListener {
    void onStart();

    /** progress is the share done, from 0 to 1; total the file's size in bytes. */
    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
