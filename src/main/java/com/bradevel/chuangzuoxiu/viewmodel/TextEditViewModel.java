package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradevel.chuangzuoxiu.beans.CCkTextColor;
import com.bradevel.chuangzuoxiu.beans.CCkTextShadow;
import com.bradevel.chuangzuoxiu.beans.CCkTextStroke;
import com.bradevel.chuangzuoxiu.beans.CckStyle;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

/**
 * Style edits of a text. An edit that names its word asset is made on it at once; the others are
 * handed (as LiveData) to the screen, which makes them on its selected text.
 */
public class TextEditViewModel extends AndroidViewModel {
    /** The size of a text in the default style. */
    public static final float DEFAULT_FONT_SIZE = 48f;

    private final MutableLiveData<Integer> textColor = new MutableLiveData<>();
    private final MutableLiveData<Integer> textTrans = new MutableLiveData<>();
    private final MutableLiveData<HVEWordStyle> wordStyle = new MutableLiveData<>();

    public TextEditViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    public MutableLiveData<Integer> getTextTrans() {
        return textTrans;
    }

    /** A whole style for the selected text. */
    public MutableLiveData<HVEWordStyle> getWordStyle() {
        return wordStyle;
    }

    /** A colour (its alpha is not used: the transparency stays). */
    public void setTextColor(int color) {
        textColor.setValue(color);
    }

    /** The alpha, 0..255. */
    public void setTextTrans(int alpha) {
        textTrans.setValue(alpha);
    }

    public void setFontPath(HVEAsset asset, String path, String fontId) {
        if (asset instanceof HVEWordAsset) {
            HVEWordStyle style = ((HVEWordAsset) asset).getWordStyle().copy();
            style.setFontPath(path);
            ((HVEWordAsset) asset).setWordStyle(style);
        }
    }

    /** A decorated style (colour, outline, shadow) at the size. */
    public void setHuaWordStyle(CckStyle cckStyle, HVEAsset asset, int size) {
        HVEWordStyle base = asset instanceof HVEWordAsset ? ((HVEWordAsset) asset).getWordStyle() : null;
        HVEWordStyle style = toWordStyle(cckStyle, base, size);
        if (asset instanceof HVEWordAsset) {
            ((HVEWordAsset) asset).setWordStyle(style);
        } else {
            wordStyle.setValue(style);
        }
    }

    /** The default style: white, no outline, no shadow, the default font. */
    public void setDefWordStyle(Context context, int size, HVEAsset asset) {
        HVEWordStyle style = new HVEWordStyle();
        style.setFontSize(size > 0 ? size : DEFAULT_FONT_SIZE);
        if (asset instanceof HVEWordAsset) {
            ((HVEWordAsset) asset).setWordStyle(style);
        } else {
            wordStyle.setValue(style);
        }
    }

    /** The font colour of the asset with the colour's RGB and the asset's alpha. */
    public static void applyTextColor(HVEWordAsset asset, int color) {
        HVEWordStyle style = asset.getWordStyle().copy();
        style.setFontColor((style.getFontColor() & 0xFF000000) | (color & 0x00FFFFFF));
        asset.setWordStyle(style);
    }

    public static void applyTextTrans(HVEWordAsset asset, int alpha) {
        HVEWordStyle style = asset.getWordStyle().copy();
        int a = Math.max(0, Math.min(255, alpha));
        style.setFontColor((a << 24) | (style.getFontColor() & 0x00FFFFFF));
        asset.setWordStyle(style);
    }

    /** The style made from a decorated style; the font of base stays. */
    private static HVEWordStyle toWordStyle(CckStyle cckStyle, HVEWordStyle base, int size) {
        HVEWordStyle style = new HVEWordStyle();
        if (base != null) {
            style.setFontPath(base.getFontPath());
        }
        if (size > 0) {
            style.setFontSize(size);
        }
        if (cckStyle == null) {
            return style;
        }
        if (cckStyle.getTextColor() != null && !cckStyle.getTextColor().isEmpty()) {
            CCkTextColor textColor = cckStyle.getTextColor().get(0);
            if (textColor != null && textColor.getColors() != null && !textColor.getColors().isEmpty()) {
                style.setFontColor(parse(textColor.getColors().get(0), style.getFontColor()));
            }
        }
        if (cckStyle.getTextStroke() != null && !cckStyle.getTextStroke().isEmpty()) {
            CCkTextStroke stroke = cckStyle.getTextStroke().get(0);
            if (stroke != null) {
                style.setStrokeColor(parse(stroke.getColor(), 0));
                style.setStrokeFineness(stroke.getWidth());
            }
        }
        if (cckStyle.getTextShadow() != null && !cckStyle.getTextShadow().isEmpty()) {
            CCkTextShadow shadow = cckStyle.getTextShadow().get(0);
            if (shadow != null) {
                style.setShadowColor(parse(shadow.getShadowColor(), 0));
                style.setShadowBlurRadius(shadow.getShadowBlurRadius());
                style.setShadowOffsetX(shadow.getShadowX() == null ? 0f : shadow.getShadowX());
                style.setShadowOffsetY(shadow.getShadowY() == null ? 0f : shadow.getShadowY());
            }
        }
        return style;
    }

    private static int parse(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
