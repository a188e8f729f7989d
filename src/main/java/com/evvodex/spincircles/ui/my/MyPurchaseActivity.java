/*
 * Hosts four purchase-list fragments in a single container and switches between them from a
 * MagicIndicator tab strip, with no ViewPager. initData creates the fragments, builds the strip,
 * selects tab 0 and shows its fragment. After that, each tab tap moves the indicator through
 * mFragmentContainerHelper and then calls switchPages. CHANNELS, STATUS and mFragments are matched
 * by index, so all three must keep the same order and length.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.my.purchasefragment.PurchaseFrouFragment;
import com.evvodex.spincircles.ui.my.purchasefragment.PurchaseOneFragment;
import com.evvodex.spincircles.ui.my.purchasefragment.PurchaseThreeFragment;
import com.evvodex.spincircles.ui.my.purchasefragment.PurchaseTwoFragment;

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

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 我的求购: four tabs by status. The tab fragments read the chosen tab's status from status when
 * they load, so it is set before a tab's fragment is first added.
 */
public class MyPurchaseActivity extends XActivity {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Static, so it is shared by every instance and outlives this activity. It holds the STATUS
     * entry of the last tab switched to, and "" for 全部.
     */
    public static String status = "";

    private static final String[] CHANNELS = new String[]{"全部", "报价中", "审核中", "已结束"};
    /**
     * Matches CHANNELS by index: 全部 maps to "", 报价中 to "1", 审核中 to "0" and 已结束 to "2".
     */
    private static final String[] STATUS = new String[]{"", "1", "0", "2"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Drives the indicator's selection without a ViewPager; it only affects the indicator once
     * attachMagicIndicator has been called.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private List<Fragment> mFragments = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, MyPurchaseActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.getTitleTextView().setText("我的求购");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This order must match CHANNELS and STATUS, because switchPages uses the same index for
        // all three.
        mFragments.add(PurchaseOneFragment.create());
        mFragments.add(PurchaseTwoFragment.create());
        mFragments.add(PurchaseThreeFragment.create());
        mFragments.add(PurchaseFrouFragment.create());

        initMagicIndicator();
        // false skips the animation for the initial selection; initMagicIndicator must run first
        // so that the helper has an indicator to move.
        mFragmentContainerHelper.handlePageSelected(0, false);
        switchPages(0);
    }

    /**
     * 切换Fragment
     */
    private void switchPages(int index) {
        // Set before the transaction is committed, so the value is in place when a fragment added
        // by this call first loads.
        status = STATUS[index];
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            // Only fragments already added can be hidden, so tabs not yet opened stay out of the
            // container.
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // Example: the first tap on tab 2 hides tab 0 and adds tab 2. Going back to tab 0
            // shows it again without adding it, so its view is kept.
            ft.add(R.id.fragment_container, fragment);
        }
        // Unlike commit(), this does not throw after the activity's state has been saved, but the
        // change can be lost if that state is later restored. Either way the transaction runs
        // asynchronously.
        ft.commitAllowingStateLoss();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The normal and selected colors are the same, so the title color stays fixed and
                // only the line indicator marks the chosen tab.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then switches the fragment and status for the
                        // same index.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width instead of stretching it to the title
                // or tab width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Lets handlePageSelected move this indicator; it must come before the handlePageSelected
        // call in initData.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    public Object newP() {
        return null;
    }
}
