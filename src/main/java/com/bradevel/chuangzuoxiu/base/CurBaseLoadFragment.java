/*
 * Delays a subclass's data loading until the fragment first resumes while visible. It then calls
 * loadData once per fragment instance, because isDataLoaded is only ever set to true.
 */
package com.bradevel.chuangzuoxiu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

//子类第一次懒加载上对应数据
public abstract class CurBaseLoadFragment<T extends ViewBinding> extends BaseFragment<T> {
    private boolean isDataLoaded = false; // 是否已经加载数据

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The base resume runs first; a resume while not visible leaves isDataLoaded false, so a
        // later visible resume still triggers loading.
        super.onResume();
        // 检查是否是第一次加载时的可见性
        if (!isDataLoaded && isVisible()) {
            loadData(); // 若数据未加载，则调用子类的加载数据方法
            isDataLoaded = true; // 设置已加载标志为true
        }
    }

    public abstract void loadData();

}
