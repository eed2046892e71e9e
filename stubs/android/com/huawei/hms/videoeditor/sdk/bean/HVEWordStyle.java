// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): the style of a text asset.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEWordStyle {
    private int fontColor = 0xFFFFFFFF;
    private String fontPath;
    private float fontSize = 48f;
    private int strokeColor;
    private float strokeFineness;
    private int shadowColor;
    private float shadowBlurRadius;
    private float shadowOffsetX;
    private float shadowOffsetY;

    /** ARGB colour. */
    public int getFontColor() { return fontColor; }
    public void setFontColor(int fontColor) { this.fontColor = fontColor; }
    /** A font file; null for the default font. */
    public String getFontPath() { return fontPath; }
    public void setFontPath(String fontPath) { this.fontPath = fontPath; }
    public float getFontSize() { return fontSize; }
    public void setFontSize(float fontSize) { this.fontSize = fontSize; }
    /** ARGB colour of the outline; 0 for none. */
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
    public float getStrokeFineness() { return strokeFineness; }
    public void setStrokeFineness(float strokeFineness) { this.strokeFineness = strokeFineness; }
    /** ARGB colour of the shadow; 0 for none. */
    public int getShadowColor() { return shadowColor; }
    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
    public float getShadowBlurRadius() { return shadowBlurRadius; }
    public void setShadowBlurRadius(float shadowBlurRadius) { this.shadowBlurRadius = shadowBlurRadius; }
    public float getShadowOffsetX() { return shadowOffsetX; }
    public void setShadowOffsetX(float shadowOffsetX) { this.shadowOffsetX = shadowOffsetX; }
    public float getShadowOffsetY() { return shadowOffsetY; }
    public void setShadowOffsetY(float shadowOffsetY) { this.shadowOffsetY = shadowOffsetY; }

    public HVEWordStyle copy() {
        HVEWordStyle s = new HVEWordStyle();
        s.fontColor = fontColor; s.fontPath = fontPath; s.fontSize = fontSize;
        s.strokeColor = strokeColor; s.strokeFineness = strokeFineness;
        s.shadowColor = shadowColor; s.shadowBlurRadius = shadowBlurRadius;
        s.shadowOffsetX = shadowOffsetX; s.shadowOffsetY = shadowOffsetY;
        return s;
    }
}
