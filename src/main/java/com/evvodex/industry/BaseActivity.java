package com.evvodex.industry;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.industry.core.dao.StartAction;
import com.evvodex.spincircles.TApplication;

/**
 * Base of the monitoring screens. context is the activity itself (it is also handed to
 * addJavascriptInterface, so the subclass's @JavascriptInterface methods reach the page), and
 * startAction is the application's shared StartAction.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity context;
    protected StartAction startAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        startAction = TApplication.getInstance().getStartAction();
    }
}
