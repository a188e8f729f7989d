/*
 * Shows a search screen with three tabs, each holding a purchaseFragment, and broadcasts the
 * current query over EventBus. The query arrives as the "contnet" extra and fills the text box.
 * The ViewPager and the MagicIndicator are bound, so tab taps and swipes stay in step. Pressing
 * search, tapping a tab or settling on a page sets mindex and posts an event carrying
 * "query,channel", where the channel is the mDataList entry at that index. getContnet builds the
 * same string whenever it is asked for.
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.home.search.message.purchaseFragment;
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

import org.greenrobot.eventbus.EventBus;

public class PurchaseActivity extends XActivity implements ViewPager.OnPageChangeListener {
    /**
     * Tab titles in page order. mDataList wraps this array, so its size sets the indicator's title
     * count and each title's index matches a pager page.
     */
    private static final String[] CHANNELS = new String[]{"坯布", "面料", "其他"};
    /**
     * Index into mDataList of the selected tab. onPageSelected and the title clicks keep it
     * current, and it is read when the "query,channel" string is built.
     */
    public int mindex = 0;
    @BindView(R.id.img_break)
    ImageView img_break;
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;
    private FixedFragmentPagerAdapter mPagerAdapter;
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context, such as
     * the application context.
     */
    public static void start(Context context, String contnet) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("contnet", contnet);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        img_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, getStringExtra returns null and TextView shows that as an empty
        // box.
        edit_ed.setText(getIntent().getStringExtra("contnet"));

        mViewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps every other page attached on both sides of the
        // current one, so no fragment is torn down while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The number of fragments must match CHANNELS so that every mDataList index maps to a
        // page.
        mPagerAdapter.setFragmentList(purchaseFragment.create(), purchaseFragment.create(), purchaseFragment.create());
        mViewPager.setCurrentItem(0);

        initMagicIndicator();

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with "abc" typed and mindex 1, the event text is "abc," followed by
                // the second channel title.
                EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString() + "," + mDataList.get(mindex))));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // peekDecorView returns null while the window has no decor view yet; in that case
                // the keyboard is left alone.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The normal and selected colours are the same, so only the line indicator shows
                // which tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#212121"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#212121"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mindex is set before setCurrentItem. Moving to a different tab also
                        // makes the ViewPager call onPageSelected, which posts the same text a
                        // second time. Tapping the current tab posts only once.
                        mindex = index;
                        EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString() + "," + mDataList.get(index))));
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
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so the
        // line follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Returns the same "query,channel" text that the events carry, built from the live text box
     * and the current mindex.
     */
    public String getContnet() {
        return edit_ed.getText().toString() + "," + mDataList.get(mindex);
    }

    @Override
    public void onPageScrolled(int i1, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Swipes arrive here as well as tab clicks, so mindex tracks the visible page.
        mindex = i;
        EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString() + "," + mDataList.get(i))));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }
}
