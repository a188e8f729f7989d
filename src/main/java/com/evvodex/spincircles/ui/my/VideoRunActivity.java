/*
 * Shows four video lists as swipeable pages, with a tab strip that tracks the pager. initData
 * fills a FixedFragmentPagerAdapter with four fragments. initMagicIndicator then builds one tab
 * per entry in mDataList and binds the strip to the ViewPager, so swiping and tapping stay in
 * sync. The tab titles and the fragments are matched only by position, so both lists must keep the
 * same order and length. No presenter is used.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.my.videofragment.VideoAllFragment;
import com.evvodex.spincircles.ui.my.videofragment.VideoFailedFragment;
import com.evvodex.spincircles.ui.my.videofragment.VideoOfflineFragment;
import com.evvodex.spincircles.ui.my.videofragment.VideoPublicFragment;
import com.evvodex.spincircles.util.FixedFragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class VideoRunActivity extends XActivity {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    /**
     * The adapter is created in initData and receives its fragment list there, after it is
     * attached to the pager.
     */
    private FixedFragmentPagerAdapter mPagerAdapter;
    private static final String[] CHANNELS = new String[]{"全部", "已发表", "未通过", "已下架"};
    /**
     * The tab count comes from this list's size. A title at index i labels the fragment at index
     * i, so the two must be edited together.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    public VideoRunActivity() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoRunActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_run;
    }

    @Override
    public Object newP() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A limit of 3 keeps the current page plus three neighbours on each side. With four pages,
        // every fragment therefore stays alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        // The order here fixes page positions 0 to 3, matching the four CHANNELS titles.
        mPagerAdapter.setFragmentList(VideoAllFragment.create(), VideoPublicFragment.create(), VideoFailedFragment.create(),
                VideoOfflineFragment.create());
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll. This suits the small, fixed count of four.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The normal and selected colours are the same, so the colour transition does not
                // change the look. Only the indicator line shows which tab is current.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#212121"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index comes from the loop position of this title view, so tapping it
                        // jumps the pager to the page at that same position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode, the line is drawn at a set width and is not stretched to the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This binding forwards the pager's scroll and selection events to the indicator, keeping
        // the line under the current page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
