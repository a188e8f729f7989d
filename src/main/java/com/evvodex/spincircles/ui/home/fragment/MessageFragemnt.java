/*
 * Asks the presenter for unread counts, writes them into six badges, and sends taps on six rows to
 * the matching list screens. The first fetch runs in initData, which also sets isInit. Until
 * isInit is set, onResume and setUserVisibleHint do not fetch; after that they fetch when the tab
 * is both resumed and visible. AllNotifiesNumUnRead applies a result to the badges, and setNum
 * turns each count string into badge text or a hidden badge.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.index.AllNotifiesNumUnRead;
import com.evvodex.spincircles.present.AllNotifiesNumUnReadPresent;
import com.evvodex.spincircles.ui.message.AcNewsActivity;
import com.evvodex.spincircles.ui.message.InviteNewsActivity;
import com.evvodex.spincircles.ui.message.NewNewsActivity;
import com.evvodex.spincircles.ui.message.OfferNewsActivity;
import com.evvodex.spincircles.ui.message.SampleActivity;
import com.evvodex.spincircles.ui.message.SystemNewsActivity;
import com.evvodex.spincircles.util.Const;

/**
 * Messages tab: one row per message kind ("A" to "F") with its unread count; a row opens that
 * kind's list. The counts are fetched again whenever the tab is shown or the user comes back.
 */
public class MessageFragemnt extends XLazyFragment<AllNotifiesNumUnReadPresent> {
    @BindView(R.id.tv_msg1)
    TextView tv_msg1;
    @BindView(R.id.tv_msg2)
    TextView tv_msg2;
    @BindView(R.id.tv_msg3)
    TextView tv_msg3;
    @BindView(R.id.tv_msg4)
    TextView tv_msg4;
    @BindView(R.id.tv_msg5)
    TextView tv_msg5;
    @BindView(R.id.tv_msg6)
    TextView tv_msg6;

    /**
     * Guards the lifecycle refetches: until initData has run, neither onResume nor
     * setUserVisibleHint starts a request.
     */
    private boolean isInit = false;

    public static MessageFragemnt create() {
        return new MessageFragemnt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isInit = true;
        getNums();
    }

    @Override
    public void onResume() {
        // Read before super.onResume(), so the check reflects whether initData ran before this
        // call. If the super call is what runs initData, initData's own fetch is not repeated
        // here.
        boolean shown = isInit;
        super.onResume();
        if (shown && getUserVisibleHint())
            getNums();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean shown = isInit;
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed() keeps a hint that arrives while paused from fetching. onResume fetches
        // later, because it checks getUserVisibleHint() itself.
        if (shown && isVisibleToUser && isResumed())
            getNums();
    }

    public void getNums() {
        // A missing USER_ID is sent as the "" default, not as null.
        getP().doAllNotifiesNumUnRead(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }

    /**
     * All six rows share one handler and are told apart by id. An id outside the switch does
     * nothing because there is no default branch.
     */
    @OnClick({R.id.lin_msg1, R.id.lin_msg2, R.id.lin_msg3, R.id.lin_msg4, R.id.lin_msg5, R.id.lin_msg6})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.lin_msg1:   //报价消息
                OfferNewsActivity.start(context);
                break;
            case R.id.lin_msg2:   //交流消息
                AcNewsActivity.start(context);
                break;
            case R.id.lin_msg3:   //拿样消息
                SampleActivity.start(context);
                break;
            case R.id.lin_msg4:   //最新发布
                NewNewsActivity.start(context);
                break;
            case R.id.lin_msg5:   //邀请报价
                InviteNewsActivity.start(context);
                break;
            case R.id.lin_msg6:   //系统消息
                SystemNewsActivity.start(context);
                break;
        }
    }

    public void AllNotifiesNumUnRead(AllNotifiesNumUnRead nums) {
        // tv_msg1 stands in for all six badges, because the binding sets and clears them together.
        // A null means the views were unbound, and the result is dropped.
        if (tv_msg1 == null || nums.data == null)
            return;
        setNum(tv_msg1, nums.data.msgTypeA);
        setNum(tv_msg2, nums.data.msgTypeB);
        setNum(tv_msg3, nums.data.msgTypeC);
        setNum(tv_msg4, nums.data.msgTypeD);
        setNum(tv_msg5, nums.data.msgTypeE);
        setNum(tv_msg6, nums.data.msgTypeF);
    }

    /**
     * Shows the count ("99+" above 99); a missing or zero count hides it.
     */
    private void setNum(TextView tv, String num) {
        // null or "" counts as 0. Examples: "0" or "-3" hides the badge, "7" shows 7 and "120"
        // shows 99+. Any text that is not a number throws NumberFormatException here.
        int n = (num == null || num.length() == 0) ? 0 : Integer.parseInt(num);
        if (n > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(n > 99 ? "99+" : n + "");
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public AllNotifiesNumUnReadPresent newP() {
        return new AllNotifiesNumUnReadPresent();
    }
}
