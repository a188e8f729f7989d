/*
 * Wraps an OSS client and one bucket name for uploads, downloads and signed URLs. No method
 * returns a result: each outcome is posted as a MessageEvent on the default EventBus. The upload
 * and download calls complete through SDK callbacks, and the presign call runs on a thread of its
 * own, so results arrive after the calling method has returned.
 */
package com.evvodex.spincircles.ui.upload.service;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evvodex.spincircles.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

/**
 * OSS 上传下载；结果以 MessageEvent 发出：成功为 "上传成功"，失败为错误信息
 */
public class OssService {
    private final OSS oss;
    private final String bucket;

    /**
     * @param callbackAddress 上传回调地址（各页面传的都是 bucket 名，不作回调用）
     */
    public OssService(OSS oss, String bucket, String callbackAddress) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * 把本地文件 localFile 上传为 object
     */
    public void asyncPutImage(String object, String localFile) {
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        // The request reads the file from the given local path. Success posts the fixed text, and
        // failure posts the prefixed text built by error().
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                post("上传成功");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                post("上传失败：" + error(clientException, serviceException));
            }
        });
    }

    public void asyncGetImage(String object) {
        GetObjectRequest get = new GetObjectRequest(bucket, object);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // The body is read to its end only to count its bytes, and the data itself is
                // discarded. For example, three full buffers plus 100 bytes posts a size of 24676.
                long length = 0;
                byte[] buffer = new byte[8192];
                // try-with-resources closes the content stream on both the normal path and the
                // IOException path.
                try (InputStream in = result.getObjectContent()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        length += n;
                    }
                    post("下载成功，大小: " + length);
                } catch (IOException e) {
                    post("下载失败：" + e.getMessage());
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                post("下载失败：" + error(clientException, serviceException));
            }
        });
    }

    /**
     * 生成半小时有效的签名地址
     */
    public void presignURLWithBucketAndKey(final String object) {
        // The presign call is synchronous, so each request gets a new thread and reports back
        // through the bus.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 30 * 60 is the validity in seconds, 1800. On success the bare URL is posted
                    // with no prefix, so subscribers can tell it from a failure message only by
                    // its content.
                    post(oss.presignConstrainedObjectURL(bucket, object, 30 * 60));
                } catch (ClientException e) {
                    post("签名失败：" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Prefers the client-side message. For a service error it uses the raw message, falling back
     * to the error code. The fixed text covers the case where both are null.
     */
    private static String error(ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            return clientException.getMessage();
        }
        if (serviceException != null) {
            return serviceException.getRawMessage() != null ? serviceException.getRawMessage() : serviceException.getErrorCode();
        }
        return "未知错误";
    }

    private static void post(String message) {
        // Every outcome passes through here, so a single MessageEvent subscriber sees uploads,
        // downloads and signatures alike.
        EventBus.getDefault().post(new MessageEvent(message));
    }
}
