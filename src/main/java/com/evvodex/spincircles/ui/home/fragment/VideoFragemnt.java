/*
 * Shows two pages in a ViewPager under a tab strip whose titles come from CHANNELS, with
 * GreyFragmnet at index 0 and FabricFragment at index 1. A page change, whether from a swipe or a
 * tab tap, is broadcast on the default EventBus as a MessageEvent holding the page index as a
 * string. The search button opens SearchActivity with a mode number chosen from the current page.
 * initData builds the indicator first, then the adapter and its pages.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.home.fragment.videofragment.FabricFragment;
import com.evvodex.spincircles.ui.home.fragment.videofragment.GreyFragmnet;
import com.evvodex.spincircles.ui.home.search.SearchActivity;
import com.evvodex.spincircles.util.FixedFragmentPagerAdapter;
import com.umeng.analytics.MobclickAgent;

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

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment registers itself as the pager's page change listener, which is how each page
 * selection reaches EventBus.
 */
public class VideoFragemnt extends XLazyFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * Title order must match the order of fragments in setFragmentList, because the tab at index i
     * moves the pager to page i.
     */
    private final static String[] CHANNELS = new String[]{"找坯布", "找面料"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Updated only when the search button is clicked, not on page changes, so between clicks it
     * can differ from the visible page.
     */
    public int mIndex = 0;
    public static VideoFragemnt create() {
        return new VideoFragemnt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reports a profile sign-in to Umeng analytics with two fixed strings every time initData
        // runs.
        MobclickAgent.onProfileSignIn("B-1-找布页","B-001");

        // The navigator takes its tab count from mDataList, not from the adapter, so both must
        // list two entries.
        initMagicIndicator();
        // With two pages and a limit of one, the page not on screen stays alive instead of being
        // destroyed.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.addOnPageChangeListener(this);
        // The child fragment manager nests both pages inside this fragment's lifecycle.
        mPagerAdapter = new FixedFragmentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.setFragmentList(GreyFragmnet.create(),FabricFragment.create());
        mViewPager.setCurrentItem(0);
    }

    /**
     * 初始化顶部标签：切换找坯布、找面料
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the bar's width.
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
                // The normal and selected colours are the same, so the title text never changes
                // colour; only the line indicator marks the selection.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                // Tapping the other tab posts the index twice, once through onPageSelected when
                // setCurrentItem changes the page and once here. Tapping the current tab posts it
                // only once.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        // index 1 becomes the string "1".
                        EventBus.getDefault().post(new MessageEvent(new String(index+"")));
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line keeps a fixed width instead of following each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#007EFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scrolling and selection to the indicator, so swipes also move the tab
        // highlight.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Bound to rela_search through VideoFragemnt_ViewBinding.
     */
    @OnClick(R.id.rela_search)
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.rela_search://搜索
                mIndex = mViewPager.getCurrentItem();
                // Page 0 starts SearchActivity with 2 and page 1 starts it with 1; any other index
                // would also get 1.
                if (mIndex == 0) {
                    SearchActivity.start(context, 2);
                } else {
                    SearchActivity.start(context, 1);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, selecting the second page posts "1".
        EventBus.getDefault().post(new MessageEvent(new String(position+"")));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public Object newP() {
        // This fragment creates no presenter object.
        return null;
    }
}
