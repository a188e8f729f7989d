/*
 * Shows the user's comments in two swipeable pages, CommentOneFragment and CommentTwoFragment,
 * under a MagicIndicator tab strip. initData sets up the ViewPager and its adapter first, then
 * builds the indicator. Tab titles come from CHANNELS and must match the fragment list index for
 * index: tapping title i selects page i, and ViewPagerHelper.bind makes the strip follow swipes.
 * There is no presenter, and unlike the join screens it does not call TApplication.addActivity.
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
import com.evvodex.spincircles.ui.my.commentfragment.CommentOneFragment;
import com.evvodex.spincircles.ui.my.commentfragment.CommentTwoFragment;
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

public class MyCommentActivity extends XActivity {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * The tab labels, "video" and "supply", in page order. Adding a label without adding a
     * fragment would show a tab with no page behind it.
     */
    private static final String[] CHANNELS = new String[]{"视频", "供应"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCommentActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {

        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A limit of 3 is more than the two pages, so once both fragments are created neither is
        // destroyed while swiping between them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager()));
        // The order here fixes page indexes: CommentOneFragment is page 0 and CommentTwoFragment
        // is page 1.
        mPagerAdapter.setFragmentList(CommentOneFragment.create(), CommentTwoFragment.create());
        mViewPager.setCurrentItem(0);
        // Runs after the adapter is set, so the strip binds to a pager that already has its pages.
        initMagicIndicator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public Object newP() {
        return null;
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns zero tabs, but mDataList is set when the object is built
                // and never reassigned, so here the count is 2.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are the same, so the title text never changes colour
                // and only the line indicator shows which tab is selected.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#212121"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws the underline at a fixed width, not stretched to the title or the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Sends page scroll and selection events from the pager to the strip, so swipes move the
        // indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
