package com.xuexiang.xutil.app;

import android.os.Environment;

/**
 * Replacement for XUtil's PathUtils (not served by any registry): the shared storage's Download
 * folder.
 */
public class PathUtils {
    public static String getExtDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
