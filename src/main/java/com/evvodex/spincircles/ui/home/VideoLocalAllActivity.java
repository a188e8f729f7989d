/*
 * Lists the device's videos from MediaStore, newest first, in a three-column grid. The user can
 * highlight one row, and the next button uploads that file through OssService under a generated
 * key. The upload result comes back as a MessageEvent delivered on the main thread through
 * EventBus. On success, the path and key go to ReleaseVideoActivity, either through its static
 * fields when its p flag is set or by starting it, and this activity then finishes. Registration
 * in onCreate and unregistration in onDestroy limit the subscription to this activity's lifetime.
 */
package com.evvodex.spincircles.ui.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.cloth.ReleaseVideoActivity;
import com.evvodex.spincircles.ui.home.bean.LocalVideoBean;
import com.evvodex.spincircles.ui.home.utils.TimeUtils;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class VideoLocalAllActivity extends Activity {


    private OssService mService;

    /**
     * Adapter over LocalVideoBean rows, and the only source of the grid's data and bindings.
     */
    BaseQuickAdapter mAdapter;

    private static final int REQUEST_CODE = 17;

    /**
     * File path of the highlighted video; it is null until a row is tapped, and the next button
     * refuses to upload while it is null or empty.
     */
    public String path;

    /**
     * Object key of the most recently started upload, handed to ReleaseVideoActivity on success.
     */
    public String pathName;

    /**
     * Adapter position of the highlighted row. Positions run from 0 to size minus 1, so 10000
     * highlights nothing at first unless the list holds more than 10000 videos.
     */
    int mIndex=10000;


    /**
     * Builds a client with 15-second timeouts, 5 concurrent requests and 2 retries, using tokens
     * fetched from the credential endpoint, and wraps it in OssService for one bucket.
     */
    public OssService initOSS(String endpoint) {
        //鉴权服务器地址
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();

        return new OssService(oss, "sample-bucket", "sample-bucket");
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, VideoLocalAllActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_local_all);

        // Registers before any upload can start, so showTheEventMessage cannot miss the result
        // event.
        EventBus.getDefault().register(this);

        // Created up front so the subscriber can dismiss it whenever an event arrives.
        dialog=new ProgressDialog(this);
        dialog.setMessage("正在上传,请稍后...");

        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");


        ActionBarCommon actionBarCommon = findViewById(R.id.simple_action_bar_3);
        actionBarCommon.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView rv=findViewById(R.id.rv);
        TextView loading=findViewById(R.id.tv_next);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing is 1 dp converted to pixels for this screen's density.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,1F)));

        mAdapter=new BaseQuickAdapter<LocalVideoBean, BaseViewHolder>(R.layout.item_local_video) {
            @Override
            protected void convert(BaseViewHolder helper, LocalVideoBean item) {

                // The listener is set again on every bind, so a recycled row always captures its
                // current helper and item.
                helper.setOnClickListener(R.id.rela, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calling notifyDataSetChanged rebinds every row. This clears the
                        // previous highlight while keeping the list as it is.
                        mIndex=helper.getAdapterPosition();
                        path=item.getPath();
                        mAdapter.notifyDataSetChanged();
                    }
                });

                TextView tip=helper.getView(R.id.video_tip);


                ImageView imageView=helper.getView(R.id.image_view);

                ImageView img=helper.getView(R.id.img);

                RequestOptions options = new RequestOptions();
                    // Decodes thumbnails at 130 by 130 pixels and shows default_image while
                    // loading or on failure.
                    options.error(R.drawable.default_image)
                            .placeholder(R.drawable.default_image)
                            .override(130, 130);

                // Both branches set a background, so a recycled row never keeps the highlight of
                // the row it showed before.
                if(mIndex==helper.getAdapterPosition()){
                    img.setBackgroundResource(R.drawable.img_sp_xz);

                }else {
                    img.setBackgroundResource(R.drawable.img_sp_wx);

                }

                File imgFile = new File(item.getThumbPath());
                // Loads the thumbnail from a file URI built from the item's thumbPath.
                Glide.with(mContext).load(Uri.fromFile(imgFile)).apply(options).into(imageView);

                // Duration is stored in milliseconds, so 65432 ms divided by 1000L gives 65
                // seconds before TimeUtils formats it.
                helper.setText(R.id.video_duration, TimeUtils.convertSecondsToTime(item.getDuration() / 1000L));
            }
        };
        rv.setAdapter(mAdapter);

        List<LocalVideoBean> localVideoBeans=getLocalAllVideo();
        // A null or empty result leaves the adapter empty and shows a toast instead.
        if (localVideoBeans != null && localVideoBeans.size() > 0) {
            mAdapter.setNewData(localVideoBeans);
        } else {
            ActivityUtils.toast(this, "本地没有检索到视频！");
        }

        loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(path!=null&&path.length()>0){
                    dialog.show();
                    Calendar cal = Calendar.getInstance();//使用日历类
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date date = cal.getTime();//取时间
                    // Key is "video/" plus a 14-digit timestamp, a 36-character UUID and ".mp4",
                    // 60 characters in all; the UUID keeps two uploads in the same second apart.
                    pathName = "video/"+format.format(date)+UUID.randomUUID()+".mp4";
                    // Completion is handled in showTheEventMessage, which dismisses the dialog
                    // shown above.
                    mService.asyncPutImage(pathName, path);
                }else {
                    ActivityUtils.toast(VideoLocalAllActivity.this,"请先选择视频！");
                }
            }
        });
    }

    ProgressDialog dialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        if(dialog!=null){
            dialog.dismiss();
        }
        // Only an exact match of the success text counts as success; any other message is shown as
        // a toast and the screen stays open.
        if(event.getMessage().equals("上传成功")){
            // When ReleaseVideoActivity's static p flag is set, the result goes into its static
            // fields and the flag is cleared before finishing; otherwise a new
            // ReleaseVideoActivity is started with an empty last argument.
            if(ReleaseVideoActivity.p){
                ReleaseVideoActivity.path=path;
                ReleaseVideoActivity.pathName=pathName;
                ReleaseVideoActivity.p=false;
                VideoLocalAllActivity.this.finish();
            }else {
                ReleaseVideoActivity.start(VideoLocalAllActivity.this,path,pathName,"");
                VideoLocalAllActivity.this.finish();
            }
        }else {
            ActivityUtils.toast(this,event.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Queries external video media sorted by DATE_ADDED descending and builds one LocalVideoBean
     * per row. The result is never null: a null or empty cursor gives an empty list.
     */
    private List<LocalVideoBean> getLocalAllVideo() {
        List<LocalVideoBean> videoItems = new ArrayList<>();
        String[] mediaColumns = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA
        };
        Cursor cursor = getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                mediaColumns,
                null,
                null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The null case returns before close, because no cursor exists to close.
        if (cursor == null) {
            return videoItems;
        } else if (cursor.moveToFirst()) {
            do {
                LocalVideoBean item = new LocalVideoBean();
                // Images.Media.DATA and Video.Media.DATA name the same MediaColumns column, so
                // this reads the video's file path.
                item.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                // DURATION is in milliseconds; convert divides it by 1000 for display.
                item.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                item.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                // TODO 获取视频缩略图路径
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                item.setThumbPath(path);
                videoItems.add(item);
            } while (cursor.moveToNext());
        }
        // Closed only after every row is read, on both the empty and the non-empty path.
        cursor.close();
        return videoItems;
    }
}
