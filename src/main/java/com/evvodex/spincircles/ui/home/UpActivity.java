/*
 * Lets the user pick a local video through VideoLocalAllActivity, or an image through a content
 * URI, and shows its path and size. The user can then upload, download or presign the object key
 * typed into the edit text through OssService. onCreate builds the UIDisplayer and the service.
 * onActivityResult fills mPicturePath, which the upload button later sends together with the typed
 * key. Picking a video also fills the key field with a timestamp name ending in .mp4. A pick must
 * therefore come before upload, or the upload gets an empty path.
 */
package com.evvodex.spincircles.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.ui.upload.view.UIDisplayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UpActivity extends Activity{

    /**
     * Request code matched in onActivityResult for an image returned as a content URI, which is
     * resolved to a file path through MediaStore.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code used to open VideoLocalAllActivity; its result is accepted only with result
     * code 11.
     */
    private static final int VIDEO_REQUESTCODE = 22;

    private OssService mService;
    private UIDisplayer mUIDisplayer;
    private MaterialDialog mLoadingDialog;

    /**
     * Last timestamp text in yyyyMMddHHmmss form, built when a video pick returns.
     */
    private String DataTime = "";
    /**
     * Local file path of the last picked video or image; it stays empty until a pick completes,
     * and upload passes it on unchanged.
     */
    private String mPicturePath = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UpActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    /**
     * progress(true, 0) builds an indeterminate spinner with no fixed maximum.
     */
    private void initDialog(){
        mLoadingDialog = new MaterialDialog.Builder(this)
                .content("上传中...")
                .progress(true,0)
                .build();
    }

    /**
     * The credentials provider fetches temporary tokens from the given endpoint. The client then
     * gets 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries. The
     * returned OssService wraps that client with the same bucket name passed twice.
     */
    public OssService initOSS(String endpoint, UIDisplayer displayer){
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        // Turns on OSS SDK logging for every request made through this client.
        OSSLog.enableLog();

        return new OssService(oss, "sample-bucket", "sample-bucket");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up);

        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.bar);

        TextView output = (TextView) findViewById(R.id.output_info);

        // The displayer receives the image, progress and output views plus this activity, and
        // every later status message is shown through it.
        mUIDisplayer = new UIDisplayer(imageView, progressBar, output,this);
        String domain="https://oss-cn-shanghai.aliyuncs.com";
        // One service instance is created per onCreate, and all three buttons below share it.
        mService = initOSS(domain, mUIDisplayer);

        Button selectBtn = (Button) findViewById(R.id.select);
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpActivity.this,VideoLocalAllActivity.class);
                // The result of the video picker comes back to onActivityResult under
                // VIDEO_REQUESTCODE.
                startActivityIfNeeded(intent,VIDEO_REQUESTCODE);

            }
        });


        Button uploadBtn = (Button) findViewById(R.id.upload);
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is read when the button is clicked, so edits made after a pick are
                // respected.
                String keyET = ((EditText) findViewById(R.id.edit_text)).getText().toString();
                Log.e("ERR",mPicturePath);
                // Sends the typed key and the last picked path.
                mService.asyncPutImage(keyET, mPicturePath);
            }
        });

        Button downloadBtn = (Button) findViewById(R.id.download);
        downloadBtn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyET = ((EditText) findViewById(R.id.edit_text)).getText().toString();
                mService.asyncGetImage(keyET);
            }
        });

        Button ossSignedURLBtn = (Button) findViewById(R.id.ossSign);
        ossSignedURLBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyET = ((EditText) findViewById(R.id.edit_text)).getText().toString();
                mService.presignURLWithBucketAndKey(keyET);
            }
        });

        initDialog();
    }


    /**
     * 处理选择照片或视频的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10111 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // For request code 10111 the extras carry a credential URL, an endpoint and a bucket
            // name.
            String url = data.getStringExtra("url");
            String endpoint = data.getStringExtra("endpoint");
            String bucketName = data.getStringExtra("bucketName");

            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(url);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
        }

        // This branch checks result code 11 rather than RESULT_OK, and takes the chosen file from
        // the video_path extra.
        if (requestCode == VIDEO_REQUESTCODE && resultCode == 11) {
            mPicturePath=data.getStringExtra("video_path");
            Calendar cal = Calendar.getInstance();//使用日历类
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = cal.getTime();//取时间
            // yyyyMMddHHmmss yields 14 digits, so the prefilled key is 14 digits plus ".mp4",
            // which is 18 characters in total.
            DataTime = format.format(date);
            ((EditText) findViewById(R.id.edit_text)).setText(DataTime+".mp4");

            File file=new File(mPicturePath);

            // File.length() reports the size in bytes, and reports 0 if the path does not exist.
            mUIDisplayer.displayInfo("视频路径：\n"+mPicturePath+"\n" +"\n" +" \n"+"大小: "+file.length());

        }

        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && null != data) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            // MediaColumns.DATA is the column holding the file system path for the picked URI.
            String[] filePathColumn = { MediaColumns.DATA };

            // Get the cursor
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);

            // Move to first row
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // The path read from the first row becomes the upload source, replacing any earlier
            // video pick.
            mPicturePath = cursor.getString(columnIndex);
            Log.d("PickPicture", mPicturePath);
            cursor.close();

            try {
                // Decoding the file can throw IOException; the catch shows the error text in the
                // output view instead of the preview.
                Bitmap compressedBitmap = mUIDisplayer.autoResizeFromLocalFile(mPicturePath);
                mUIDisplayer.displayImage(compressedBitmap);
                File file=new File(mPicturePath);
                mUIDisplayer.displayInfo("文件: " + mPicturePath  +"\n大小: "+file.length() );
            } catch (IOException e) {
                e.printStackTrace();
                mUIDisplayer.displayInfo(e.toString());
            }
        }
    }

}
