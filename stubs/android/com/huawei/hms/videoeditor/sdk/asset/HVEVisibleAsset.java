// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): an asset with a picture and effects.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import java.util.ArrayList;
import java.util.List;

public abstract class HVEVisibleAsset extends HVEAsset {
    private List<HVEEffect> effects = new ArrayList<>();
    private int width;
    private int height;

    protected HVEVisibleAsset(HVEAssetType type, String path, long originalDuration, int width, int height) {
        super(type, path, originalDuration);
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setSize(int width, int height) { this.width = width; this.height = height; }

    private HVEPosition2D position;

    /** The centre of the asset on the canvas; null until the asset is placed. */
    public HVEPosition2D getPosition() { return position; }
    public void setPosition(float xPos, float yPos) { position = new HVEPosition2D(xPos, yPos); }
    public void setPosition(float xPos, float yPos, boolean keepRatio) { setPosition(xPos, yPos); }

    /** A copy of the list; each effect's index is its position. */
    public synchronized List<HVEEffect> getEffects() { return new ArrayList<>(effects); }

    public synchronized boolean removeEffect(int index) {
        if (index < 0 || index >= effects.size()) return false;
        effects.remove(index);
        reindex();
        return true;
    }

    /** Replaces any effect of the same type; the effect spans the asset. */
    public synchronized HVEEffect appendEffectUniqueOfType(HVEEffect.Options options, HVEEffect.HVEEffectType type) {
        if (options == null) return null;
        effects.removeIf(e -> e.getEffectType() == type);
        HVEEffect e = new HVEEffect(options, type);
        e.setStartTime(getStartTime());
        e.setEndTime(getEndTime());
        effects.add(e);
        reindex();
        return e;
    }

    private void reindex() {
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setIndex(i);
            effects.get(i).setLaneIndex(getLaneIndex());
        }
    }

    @Override public synchronized HVEAsset copy() {
        HVEVisibleAsset c = (HVEVisibleAsset) super.copy();
        if (position != null) c.position = new HVEPosition2D(position.xPos, position.yPos);
        c.effects = new ArrayList<>();
        for (HVEEffect e : effects) {
            HVEEffect n = c.appendEffectUniqueOfType(e.getOptions(), e.getEffectType());
            n.setStartTime(e.getStartTime());
            n.setEndTime(e.getEndTime());
        }
        return c;
    }

    /** Scales the frame (or a plain bitmap when none) to width x height and reports it on the main thread. */
    protected void deliverFrame(Bitmap frame, int width, int height, long timeStamp, HuaweiVideoEditor.ImageCallback callback) {
        if (callback == null) return;
        int w = width > 0 ? width : frame != null ? frame.getWidth() : Math.max(1, this.width);
        int h = height > 0 ? height : frame != null ? frame.getHeight() : Math.max(1, this.height);
        Bitmap out;
        try {
            out = frame != null ? Bitmap.createScaledBitmap(frame, w, h, true) : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (RuntimeException e) {
            out = null;
        }
        final Bitmap result = out;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) callback.onSuccess(result, timeStamp);
            else callback.onFail(1);
        });
    }
}
