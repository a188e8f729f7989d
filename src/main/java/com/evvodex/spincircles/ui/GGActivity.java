/*
 * Full-screen ad page that shows the picture from the pictureurl extra beside a countdown control,
 * then moves on to HomeActivity. The countdown starts at once. When its progress reaches 0, or
 * when the user taps it, HomeActivity opens. Tapping the picture opens the linkaddress extra in
 * FzqWebActivity when that extra is non-empty. Each exit path stops the countdown and then
 * finishes this activity.
 */
package com.evvodex.spincircles.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.evvodex.industry.BaseActivity;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.widgets.CountDownProgressView;

public class GGActivity extends BaseActivity {
    ImageView relativeLayout;
    CountDownProgressView countDownProgressView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg);
        relativeLayout =  findViewById(R.id.img1);
        countDownProgressView = (CountDownProgressView) findViewById(R.id.countdownProgressView);
        countDownProgressView.start();
        countDownProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.start(context);
                countDownProgressView.stop();
                finish();
            }
        });
        Intent intent = getIntent();
        String linkaddress=intent.getStringExtra("linkaddress");
        String pictureUrl=intent.getStringExtra("pictureurl");
        Log.i("123123231", "onCreate: "+pictureUrl);
        // The image is loaded with a corner value of 1 and an Options that uses the home_item_wt_v
        // drawable for both of its image slots.
        ILFactory.getLoader().loadCorner(pictureUrl,relativeLayout,1,new ILoader.Options(R.drawable
                .home_item_wt_v,R.drawable.home_item_wt_v));
        countDownProgressView.setProgressListener(new CountDownProgressView.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
             // Only progress 0 counts as the countdown finishing; every other value is ignored.
             if (progress==0){
                 HomeActivity.start(context);
                 countDownProgressView.stop();
                 finish();
             }
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty link makes a tap on the picture do nothing, and the countdown
                // keeps running.
                if (linkaddress!=null&&linkaddress.length()>0){
                    FzqWebActivity.start(context,"4",linkaddress);
                    countDownProgressView.stop();
                    finish();
                }
            }
        });
    }
}
