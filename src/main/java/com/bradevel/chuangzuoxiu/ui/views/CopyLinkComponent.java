package com.bradevel.chuangzuoxiu.ui.views;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.bradevel.chuangzuoxiu.R;

/**
 * Guide tip below the copy-link area of the video preview.
 */
public class CopyLinkComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.copy_link_guide_layout, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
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
        return 10;
    }
}
