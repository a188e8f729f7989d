/*
 * Reads every string extra of the launching intent, parses each one as JSON with "jumpID" and
 * "jumpType", and opens the screen picked by the type, passing the id along. No presenter is
 * created, since newP returns null. The activity finishes itself once an extra parses, and again
 * after the loop, so it never stays on screen.
 */
package com.evvodex.spincircles;

import android.os.Bundle;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.ChatContnetActivity;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;
import com.evvodex.spincircles.ui.my.TakeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushActivirty extends XActivity {
    @Override
    public int getLayoutId() {
        // Returns 0 instead of a layout resource id, because the activity only routes to another
        // screen and closes.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Bundle.getString returns null for extras that are not strings, so those keys are
                // skipped.
                String value = bundle.getString(key);
                if (value == null) {
                    continue;
                }
                Log.e("device", value);
                try {
                    JSONObject body = new JSONObject(value);
                    // getString throws JSONException when a key is missing. The catch below then
                    // skips this extra without navigating.
                    String id = body.getString("jumpID");
                    String type = body.getString("jumpType");
                    Log.e("device", id + type);
                    // Order matters because the first three checks use contains. A type holding
                    // both "拿样" and "产品" only opens TakeActivity.
                    if (type.contains("拿样")) {
                        TakeActivity.start(context);
                    } else if (type.contains("产品")) {
                        BaseWebActivity.start(context, "产品详情", "id=" + id);
                    } else if (type.equals("视频发布")) {
                        BaseWebActivity.start(context, "视频详情", "id=" + id);
                    } else if (type.contains("求购")) {
                        BaseWebActivity.start(context, "求购详情", "id=" + id);
                    } else if (type.equals("客户交流")) {
                        // The chat screen gets only the id. Every other argument is an empty
                        // string.
                        ChatContnetActivity.start(context, id, "", "", "", "", "","");
                    } else if (type.equals("推广交流")) {
                        BaseWebActivity.start(context, "推广详情", "id=" + id);
                    } else if (type.equals("我的评论")) {
                        MyCommentContnetActivity.start(context, id, null);
                    }
                    // Runs for any extra that parsed, even when no branch matched the type.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Covers intents with no extras, or with no extra that parsed.
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }
}
