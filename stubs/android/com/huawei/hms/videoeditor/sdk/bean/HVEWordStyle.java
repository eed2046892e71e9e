// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): the style of a text asset.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEWordStyle {
    private int fontColor = 0xFFFFFFFF;

    /** ARGB colour. */
    public int getFontColor() { return fontColor; }
    public void setFontColor(int fontColor) { this.fontColor = fontColor; }
}
