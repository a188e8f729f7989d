/*
 * Pager adapter backed by a list of fragments that the caller replaces as a whole through
 * setFragmentList. The page count is the list size.
 */
package com.evvodex.spincircles.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页数固定的 Fragment 适配器
 */
public class FixedFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public FixedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(Fragment... fragments) {
        // Clearing, refilling and then notifying makes the pager reread getCount. getItem throws
        // for any position past the end of the list.
        mFragmentList.clear();
        mFragmentList.addAll(Arrays.asList(fragments));
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
