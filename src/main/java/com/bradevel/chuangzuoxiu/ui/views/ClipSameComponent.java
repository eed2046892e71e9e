package com.bradevel.chuangzuoxiu.ui.views;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.bradevel.chuangzuoxiu.R;

/**
 * Guide tip above the clip-same button.
 */
public class ClipSameComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.same_component_layout, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
