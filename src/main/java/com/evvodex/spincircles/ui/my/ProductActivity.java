/*
 * Shows a two-tab screen in which a ViewPager holds two fragments and a MagicIndicator tab strip
 * sits above it. initData wires the back button, gives the pager an adapter and its fragment list,
 * then builds the indicator. The indicator's titles come from mDataList by position. Tapping a
 * title moves the pager, and ViewPagerHelper feeds the pager's scroll and selection back into the
 * indicator.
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
import com.evvodex.spincircles.ui.my.productfragment.MyFabricFragemnt;
import com.evvodex.spincircles.ui.my.productfragment.MyGreyFragment;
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

/**
 * 我的产品，使用viewpage+magicindicector来管理
 */

public class ProductActivity extends XActivity {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * Tab titles by position: title i sits over page i of the adapter. Arrays.asList gives a
     * fixed-size list, so titles cannot be added or removed through mDataList.
     */
    private static final String[] CHANNELS = new String[]{"面料", "坯布"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Starts the screen with no extras; it needs nothing passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductActivity.class));
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A limit of 1 keeps one page on each side alive. With two pages, both fragments stay
        // created while the user switches.
        mViewPager.setOffscreenPageLimit(1);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The argument order fixes page indices: the first fragment is page 0 and the second is
        // page 1. The tab titles in CHANNELS are matched to pages by these same indices.
        mPagerAdapter.setFragmentList(MyGreyFragment.create(), MyFabricFragemnt.create());
        mViewPager.setCurrentItem(0);
        // Built after the adapter is set, so that ViewPagerHelper.bind attaches to a pager that
        // already has pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's width rather than letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Derived from mDataList, so the strip has two titles. This count must match the
                // adapter's page count, or taps will point at missing pages.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // The normal and selected colours are the same, so the colour transition shows
                // nothing. The selected tab is marked only by the line indicator.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title moves the pager to its own
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scroll and page changes to the indicator. Together with the title
        // click listener, this keeps both widgets on the same page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}
