/*
 * Presents three pages of collected items in a swipeable pager with a tab strip of titles above
 * it. The screen has no presenter and makes no requests of its own. initData installs the three
 * fragments and then builds the tab strip. Pager and strip are then bound, so swiping moves the
 * indicator and tapping a title moves the pager. Titles and fragments are matched only by
 * position, so adding a tab means adding both a label and a fragment at the same index.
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
import com.evvodex.spincircles.ui.my.collectfragment.CollectOneFragment;
import com.evvodex.spincircles.ui.my.collectfragment.CollectThreeFragment;
import com.evvodex.spincircles.ui.my.collectfragment.CollectTwoFragment;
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

public class CollectActivity extends XActivity {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * Position 0, 1 and 2 label the fragments passed to setFragmentList in the same order.
     */
    private final static String[] CHANNELS = new String[]{"视频", "面料", "坯布"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS, so the tab labels cannot be added
     * to or removed through it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public Object newP() {
        // Returns no presenter, since nothing on this screen loads data itself.
        return null;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With three pages, a limit of 2 keeps every page alive from any position. From page 0,
        // both 1 and 2 are within two steps, so switching tabs never recreates a fragment.
        mViewPager.setOffscreenPageLimit(2);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.setFragmentList(CollectOneFragment.create(), CollectTwoFragment.create(), CollectThreeFragment.create());
        // Opens on the first tab, "视频".
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }

    /**
     * 导航菜单条初始化
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the label list, so it stays equal to the three
                // fragments only while both lists match.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#212121"));
                // Normal and selected colours are the same, so the selected tab is marked only by
                // the indicator line below it.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured for this title, so each title
                        // jumps to its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the strip, so the indicator
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
