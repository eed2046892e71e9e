/*
 * Serves a caller-supplied list of fragment instances to ViewPager2, one page per entry, and can
 * replace that list's contents in place through upData.
 */
package com.bradevel.chuangzuoxiu.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CckViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments;

    public CckViewPagerAdapter(@NonNull FragmentManager fragmentManager,
                               @NonNull Lifecycle lifecycle,
                               List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The list is kept by reference, so the caller's own list is cleared and refilled when
        // upData runs.
        this.mFragments = fragments;
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
    }

    /**
     * 刷新数据
     *
     * @param data 数据
     */
    public void upData(List<Fragment> data) {
        // A null argument leaves the current pages unchanged, while an empty list removes every
        // page.
        if (data != null) {
            mFragments.clear();
            mFragments.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
