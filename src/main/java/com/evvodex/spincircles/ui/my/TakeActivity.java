/*
 * Shows a four-tab list screen with no presenter. A ViewPager holds four fragments, and a
 * MagicIndicator strip above it shows titles taken from CHANNELS. Tapping a title moves the pager,
 * and ViewPagerHelper keeps the indicator in step with swipes. Title index i labels fragment i, so
 * CHANNELS and the fragment list must stay in the same order and length.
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
import com.evvodex.spincircles.ui.my.takefragment.TakeFourFragment;
import com.evvodex.spincircles.ui.my.takefragment.TakeOneFragment;
import com.evvodex.spincircles.ui.my.takefragment.TakeThreeFragment;
import com.evvodex.spincircles.ui.my.takefragment.TakeTwoFragment;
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

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class TakeActivity extends XActivity {
    public static boolean p=false;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;

    private FixedFragmentPagerAdapter mPagerAdapter;

    /**
     * Titles by page index: 0 unsent samples, 1 sent samples, 2 voided, 3 all.
     */
    private static final String[] CHANNELS = new String[]{"未寄样", "已寄样", "已作废","全部"};
    private List<String> mDataList = Arrays.asList(CHANNELS);



    public static void start(Context context) {
        Intent starter = new Intent(context, TakeActivity.class);
        // Without NEW_TASK, callers need an activity context.
        context.startActivity(starter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild the fragments.
        mViewPager.setOffscreenPageLimit(3);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Page order here matches CHANNELS.
        mPagerAdapter.setFragmentList(TakeOneFragment.create(), TakeTwoFragment.create(),
                TakeThreeFragment.create(),TakeFourFragment.create());
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_takelist;
    }

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the four titles evenly across the width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#212121"));
                // Normal and selected colors are the same, so only the line indicator marks the
                // current tab.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the title's position, and so also the page it opens.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-width line rather than one that spans the title; no
                // width is set here, so the library's default applies.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Must follow setNavigator, so that pager scrolls and page changes reach the navigator
        // that was just built.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}
