/*
 * Supplies the view and placement values that a guide overlay asks of its Component. getView
 * inflates the simple component layout and gives its child with id linear full width and
 * wrap-content height. The anchor, fit position and offsets are fixed constants.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.bradevel.chuangzuoxiu.R;

/**
 * 引导弹窗自定义继承类
 */
public class SimpleComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // The cast requires a RelativeLayout at the root of the inflated layout.
        RelativeLayout ll = (RelativeLayout)inflater.inflate(R.layout.simple_component_layout, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.findViewById(R.id.linear).setLayoutParams(lp);
        return ll;
    }


    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
