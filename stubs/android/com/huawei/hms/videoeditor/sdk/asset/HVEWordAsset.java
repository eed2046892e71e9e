// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a text asset on a sticker lane.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

public class HVEWordAsset extends HVEVisibleAsset {
    private String text;
    private HVEWordStyle wordStyle = new HVEWordStyle();
    private String tag = "";

    public HVEWordAsset(String text, long duration) {
        super(HVEAssetType.WORD, null, duration, 0, 0);
        this.text = text == null ? "" : text;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text == null ? "" : text; }
    public HVEWordStyle getWordStyle() { return wordStyle; }
    public void setWordStyle(HVEWordStyle wordStyle) { if (wordStyle != null) this.wordStyle = wordStyle; }

    /** The asset's tag; the app marks caption text with "1001" and reads it through f(). */
    public String f() { return tag; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag == null ? "" : tag; }

    @Override public HVEAsset copy() {
        HVEWordAsset c = (HVEWordAsset) super.copy();
        c.wordStyle = wordStyle.copy();
        return c;
    }
}
