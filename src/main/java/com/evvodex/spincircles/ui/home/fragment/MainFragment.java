/*
 * Home tab: hosts six page fragments in a ViewPager under a MagicIndicator title strip. initData
 * builds the strip, then attaches a fixed adapter holding the six pages. A title tap moves the
 * pager to that page. The search bar opens SearchActivity with the type for the current page, and
 * a double tap scrolls the current page's list to the top. The CHANNELS, fragment and TYPES arrays
 * are all indexed by the same pager position, so a page added to one must be added to all three.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.fragment.homefragment.fiveFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.fourFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.oneFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.sixFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.threeFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.twoFragemnt;
import com.evvodex.spincircles.ui.home.search.SearchActivity;
import com.evvodex.spincircles.util.FixedFragmentPagerAdapter;
import com.evvodex.spincircles.util.ScrollTop;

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

/**
 * Home tab: the six home pages under a tab strip, with a search bar. Titles, pages and search
 * types share one order.
 */
public class MainFragment extends XLazyFragment implements ScrollTop {
    @BindView(R.id.vp_main)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private FixedFragmentPagerAdapter mPagerAdapter;
    /**
     * Six titles; their count sets the number of tabs the strip draws.
     */
    private final static String[] CHANNELS = new String[]{"推荐", "视频", "求购", "工厂资源", "推广", "头条"};
    /**
     * SearchActivity type of each page: the VideosActivity tab (视频 0, 求购 3, 头条 5), or 4 for the
     * factory search. 推广 opens on 视频, since type 4 is taken by the factory search.
     */
    private final static int[] TYPES = new int[]{0, 0, 3, 4, 0, 5};
    /**
     * Arrays.asList gives a fixed-size view of CHANNELS, so it cannot grow or shrink.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    public static MainFragment create() {
        return new MainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragment_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initMagicIndicator();
        // A limit of 5 with six pages keeps every created page alive; for example, from page 0,
        // pages 1 to 5 are all within reach, so switching tabs never destroys a page.
        mViewPager.setOffscreenPageLimit(5);
        mPagerAdapter = new FixedFragmentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The fragments are listed in CHANNELS order, so position 3 is both 工厂资源 and fourFragemnt.
        mPagerAdapter.setFragmentList(oneFragemnt.create(), twoFragemnt.create(), threeFragemnt.create(),
                fourFragemnt.create(), fiveFragemnt.create(), sixFragemnt.create());
        mViewPager.setCurrentItem(0);
    }

    /**
     * 初始化顶部标签
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The strip is built with the fragment's context, and each title view uses the context the
        // navigator passes in.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, so it must match the six fragments
                // given to the adapter.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#212121"));
                // Normal and selected colours are the same, so titles do not change colour; only
                // the blue indicator line marks the current tab.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener keeps its own position and
                        // jumps straight there.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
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
        // Binding passes the pager's scroll and selection events to the strip, so swiping moves
        // the indicator too.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @OnClick(R.id.rela_search)
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.rela_search://搜索
                // The pager position indexes TYPES; for example, position 3 (工厂资源) opens the
                // search with type 4.
                SearchActivity.start(context, TYPES[mViewPager.getCurrentItem()]);
                break;
        }
    }

    /**
     * 双击首页标签: the current page's list goes back to its first row.
     */
    @Override
    public void scrollTop() {
        // Before initData has run the adapter is null, so a double tap at that point does nothing.
        if (mPagerAdapter == null)
            return;
        Fragment item = mPagerAdapter.getItem(mViewPager.getCurrentItem());
        // A page whose view is not yet created or has been torn down has nothing to scroll, so the
        // method returns.
        if (item.getView() == null)
            return;
        // Only a page whose layout has a view with id rv is scrolled; other pages are left alone.
        RecyclerView rv = item.getView().findViewById(R.id.rv);
        if (rv != null)
            rv.scrollToPosition(0);
    }

    @Override
    public Object newP() {
        // No presenter: this fragment makes no requests of its own.
        return null;
    }
}
