/*
 * Shows a two-tab login screen. A ViewPager holds the WeChat and phone login fragments, and a
 * MagicIndicator tab strip above it follows the paging. initData wires the close button and fills
 * the pager before it builds the indicator, which reads its tab titles from mDataList. newP
 * returns null, so this screen has no presenter.
 */
package com.evvodex.spincircles.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.login.fragment.PhoneFragment;
import com.evvodex.spincircles.ui.login.fragment.WxFragment;
import com.evvodex.spincircles.util.FixedFragmentPagerAdapter;
import com.evvodex.spincircles.wxapi.WXEntryActivity;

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

public class LoginActivity extends XActivity{

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    @BindView(R.id.but_gb)
    ImageView but_gb;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * The order must match the fragments passed to setFragmentList: index 0 is the WeChat tab with
     * WxFragment, and index 1 is the phone tab with PhoneFragment.
     */
    private static final String[] CHANNELS = new String[]{"微信登录", "手机号登录"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from any Context, not only from an Activity.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        but_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebActivity.p = false;
                finish();
            }
        });
        WXEntryActivity.p = false;
        // With only two pages, a limit of 1 keeps the page that is not shown alive, so switching
        // tabs does not destroy the other fragment's view.
        mViewPager.setOffscreenPageLimit(1);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The adapter is attached first and filled afterwards; setCurrentItem(0) then opens the
        // screen on the WeChat tab.
        mPagerAdapter.setFragmentList(WxFragment.create(),
                PhoneFragment.create()
        );
        mViewPager.setCurrentItem(0);
        // Built after the pager has its pages, because ViewPagerHelper.bind at the end of
        // initMagicIndicator ties the indicator to this pager.
        initMagicIndicator();
    }

    /**
     * Each title shifts its colour between dark grey and the accent blue while the pager scrolls,
     * and tapping a title moves the pager to that index. The underline in MODE_WRAP_CONTENT
     * matches the width of the title text. ViewPagerHelper.bind forwards the pager's scroll and
     * selection events so the strip follows swipes.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#212121"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2D73E6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#2D73E6"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
