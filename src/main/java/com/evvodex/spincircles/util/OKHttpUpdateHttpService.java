/*
 * Implements XUpdate's download hook with one OkHttp client. The request is queued asynchronously,
 * the body is streamed to path/fileName, and the listener hears start, progress, and then either
 * completion or error.
 */
package com.evvodex.spincircles.util;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.service.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XUpdate 的网络服务：用 OkHttp 下载安装包
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public void download(String url, final String path, final String fileName, final OnFileDownloadListener listener) {
        // onStart runs on the caller's thread before the call is queued. The later listener calls
        // come from OkHttp's callback thread.
        listener.onStart();
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(path, fileName);
                try {
                    // A non-2xx status becomes an IOException, so it takes the same cleanup path
                    // as a failed read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // contentLength is -1 when unknown, and then no progress is reported.
                            // Otherwise, for example, 4096 of 8192 bytes reports 0.5.
                            if (total > 0) {
                                listener.onProgress(sum * 1.0f / total, total);
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file has been fully
                    // written.
                    listener.onCompleted(file);
                } catch (IOException e) {
                    // The partly written file is deleted before the error is reported.
                    file.delete();
                    listener.onError(e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
