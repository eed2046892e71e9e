// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a point on the preview.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEPosition2D {
    public float xPos;
    public float yPos;

    public HVEPosition2D(float xPos, float yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
    }

    @Override public String toString() { return "(" + xPos + ", " + yPos + ")"; }
}
