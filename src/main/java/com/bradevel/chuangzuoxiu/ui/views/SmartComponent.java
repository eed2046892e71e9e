/*
 * Supplies the view and placement numbers that a guide-overlay Component needs. It inflates a
 * layout, forces the inner view with id linear to full width and content height, and returns fixed
 * anchor, fit-position and offset values.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.bradevel.chuangzuoxiu.R;

public class SmartComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes from XML are not applied.
        RelativeLayout ll = (RelativeLayout) inflater.inflate(R.layout.smart_component_layout, null);
        RelativeLayout.LayoutParams paramsT = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new RelativeLayout params carry no rules, so any alignment rules the XML gave this
        // child are replaced along with its width and height.
        ll.findViewById(R.id.linear).setLayoutParams(paramsT);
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
        return 25;
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
