package com.xuexiang.xupdate.service;

/**
 * Replacement for XUpdate's HTTP service hook (not served by any registry): what the app registers
 * with XUpdate to do the network work. download fetches url into the file path/fileName and
 * reports to the listener, from any thread (XUpdate hands the calls on to the main thread).
 */
public interface IUpdateHttpService {
    void download(String url, String path, String fileName, OnFileDownloadListener listener);
}
