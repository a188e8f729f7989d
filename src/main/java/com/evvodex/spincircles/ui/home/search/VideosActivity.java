/*
 * Hosts a six-tab search screen: a MagicIndicator title strip picks which list fragment is visible
 * in R.id.fragment_container, and the query typed in edit_ed is shared with those fragments. Tabs
 * are switched by hiding every added fragment, then showing or lazily adding the chosen one under
 * the tag "tab" plus its index. Searching, or tapping any title, posts a MessageEvent with the
 * current text so registered fragments reload from page 0. Fragments not yet added read the text
 * later through getContnet. The indicator and the container are kept in step by calling
 * handlePageSelected before switchPages.
 */
package com.evvodex.spincircles.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.home.search.message.NewsFragment;
import com.evvodex.spincircles.ui.home.search.message.fabricFragment;
import com.evvodex.spincircles.ui.home.search.message.greyFragmnet;
import com.evvodex.spincircles.ui.home.search.message.popularizeFragment;
import com.evvodex.spincircles.ui.home.search.message.purchaseFragment;
import com.evvodex.spincircles.ui.home.search.message.videoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class VideosActivity extends XActivity {

    /**
     * Launches the screen with the initial query under the extra key "contnet" and the starting
     * tab index under "type". FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the
     * application context, start it. The type must lie in 0 to 5, the positions of mFragments, or
     * mFragments.get in switchPages throws.
     */
    public static void start(Context context, String content,int type) {
        Intent intent = new Intent(context, VideosActivity.class);
        intent.putExtra("contnet",content);
        intent.putExtra("type",type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Selection on this strip is driven only through mFragmentContainerHelper, not by a ViewPager.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Query box; its current text is what every search event and every getContnet call carries.
     */
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.img_break)
    ImageView img_break;

    public int mindex=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Tab titles in the same order as the fragments put into mFragments; position i of both must
     * mean the same tab, since a title click passes its index straight to switchPages.
     */
    private String[] CHANNELS = new String[]{"视频", "面料", "坯布", "求购", "供应", "头条"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * One fragment per tab, filled in initData; the list index is both the tab index and the tag
     * suffix used in switchPages.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fresh instances are put at fixed indexes 0 to 5 first, then swapped below for any
        // restored copies.
        mFragments.add(0, videoFragment.create());
        mFragments.add(1, fabricFragment.create());
        mFragments.add(2, greyFragmnet.create());
        mFragments.add(3, purchaseFragment.create());
        mFragments.add(4, popularizeFragment.create());
        mFragments.add(5, NewsFragment.create());
        // After recreation, reuse the fragments that the fragment manager restored.
        for (int i = 0; i < mFragments.size(); i++) {
            // These tags match the ones given in switchPages, so a fragment the system re-attached
            // after recreation is found here. Keeping the fresh instance instead would leave
            // isAdded false, and switchPages would add a second copy over the restored one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                mFragments.set(i, restored);
            }
        }

        img_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Prefills the query from the launch intent; a missing extra gives null, which the
        // EditText shows as empty.
        edit_ed.setText(getIntent().getStringExtra("contnet"));

        // The indicator is attached inside this call, so it must run before handlePageSelected for
        // the initial selection to reach the title strip.
        initMagicIndicator();
        // Selects the starting tab without a scroll animation, then shows its fragment; with no
        // "type" extra both steps use tab 0.
        mFragmentContainerHelper.handlePageSelected(getIntent().getIntExtra("type",0), false);
        switchPages(getIntent().getIntExtra("type",0));
        //搜索
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送消息
                EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString())));
                //收起键盘
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // peekDecorView returns null when the window has no decor view yet, so the
                // keyboard is hidden only when a window token exists.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                }

            }
        });
    }
    /**
     * 切换Fragment
     */
    private void switchPages(int index) {
        // Builds one transaction that hides every other added fragment and then shows or adds the
        // chosen one, so at most one tab is visible. Example: going from tab 0 to tab 2 the first
        // time hides fragment 0 and adds fragment 2 as "tab2"; going back to tab 0 hides 2 and
        // shows 0 without recreating it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            if (i == index) {
                // The chosen fragment is skipped so it is not hidden and shown in the same
                // transaction.
                continue;
            }
            Fragment fragment = mFragments.get(i);
            // A fragment never added has nothing to hide.
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // The first visit adds the fragment, which then runs its own initData, first request
            // and EventBus registration; the tag lets initData find it again after recreation.
            ft.add(R.id.fragment_container, fragment, "tab" + index);

        }
        // Commits even after the activity state is saved, for example from a late click, instead
        // of throwing; the change can then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();

    }
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count follows the title list, so there are six titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A title view is built for each index; the final index is captured by the click
                // listener below.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 发送消息
                        EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString())));
                        // The event is posted before the switch, so fragments already registered
                        // reload page 0 with the current text on every title tap, including the
                        // tab already shown. A fragment added for the first time reads the text
                        // itself through getContnet.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                //指示器颜色
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // From here on, handlePageSelected calls on the helper move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

    }

    /**
     * Returns the live query text. Fragments call it for their first load and for refresh and
     * load-more, so paging uses whatever is in the box at that moment, even if it was never
     * submitted.
     */
    public String getContnet() {

        return edit_ed.getText().toString();
    }

}
