/*
 * Supplies ViewPager2 pages from a list of material items, one page per item. It picks a video
 * preview fragment when an item's sType is 1 and an image preview fragment otherwise. Each
 * fragment it creates is also appended to a list exposed through getmFragments.
 */
package com.bradevel.chuangzuoxiu.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean;
import com.bradevel.chuangzuoxiu.ui.fragment.childs.PreviewImageFragment;
import com.bradevel.chuangzuoxiu.ui.fragment.childs.PreviewVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class CckResourceTypePagerAdapter extends FragmentStateAdapter {

    private List<MaterialInfoChildTypeItemInfoBean> mData;
    private List<Fragment> mFragments = new ArrayList<>();

    public CckResourceTypePagerAdapter(@NonNull FragmentManager fragmentManager,
                                       @NonNull Lifecycle lifecycle,
                                       List<MaterialInfoChildTypeItemInfoBean> data) {
        super(fragmentManager, lifecycle);
        this.mData = data;
        // A null list becomes empty, so getItemCount returns 0 and no pages are created.
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    public List<Fragment> getmFragments() {
        return mFragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MaterialInfoChildTypeItemInfoBean mMaterialInfoChildTypeItemInfoBean
                = mData.get(position);
        // For example, an item with sType 1 gets a PreviewVideoFragment, while sType 0, 2 or any
        // other value gets a PreviewImageFragment.
        if (mMaterialInfoChildTypeItemInfoBean.getSType() == 1) {
            // 视频
            PreviewVideoFragment mPreviewVideoFragment = new PreviewVideoFragment();
            mPreviewVideoFragment.setMData(mMaterialInfoChildTypeItemInfoBean);
            // Entries are appended in creation order rather than stored by position, and nothing
            // in this class removes them.
            mFragments.add(mPreviewVideoFragment);
            return mPreviewVideoFragment;
        } else {
            // 图片
            PreviewImageFragment mPreviewImageFragment = new PreviewImageFragment();
            mPreviewImageFragment.setMData(mMaterialInfoChildTypeItemInfoBean);
            mFragments.add(mPreviewImageFragment);
            return mPreviewImageFragment;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
