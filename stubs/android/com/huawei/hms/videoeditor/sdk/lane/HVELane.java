// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a timeline lane holding assets.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Assets keep their timeline positions, except on the main video lane (video lane 0) where they sit
 * end to end. Times are in ms.
 */
public abstract class HVELane {
    public enum HVETrimType { TRIM_IN, TRIM_OUT }

    public enum HVELaneType { VIDEO, AUDIO, STICKER, EFFECT }

    protected final List<HVEAsset> assets = new ArrayList<>();
    private final int index;
    private final HVELaneType laneType;

    protected HVELane(int index, HVELaneType laneType) {
        this.index = index;
        this.laneType = laneType;
    }

    public int getIndex() { return index; }
    public HVELaneType getType() { return laneType; }

    /** A copy of the assets in lane order. */
    public synchronized List<HVEAsset> getAssets() { return new ArrayList<>(assets); }

    public synchronized long getStartTime() {
        long s = Long.MAX_VALUE;
        for (HVEAsset a : assets) s = Math.min(s, a.getStartTime());
        return assets.isEmpty() ? 0 : s;
    }

    public synchronized long getEndTime() {
        long e = 0;
        for (HVEAsset a : assets) e = Math.max(e, a.getEndTime());
        return e;
    }

    /** The end of the last asset. */
    public long getDuration() { return getEndTime(); }

    public synchronized boolean removeAsset(int index) {
        if (index < 0 || index >= assets.size()) return false;
        assets.remove(index);
        changed();
        return true;
    }

    public synchronized void removeAllAssets() { assets.clear(); }

    /** Cuts delta ms from the head (TRIM_IN) or tail (TRIM_OUT) of the asset; it keeps its start time. */
    public synchronized boolean cutAsset(int index, long delta, HVETrimType trimType) {
        if (index < 0 || index >= assets.size() || trimType == null) return false;
        HVEAsset a = assets.get(index);
        if (delta < 0 || delta >= a.getDuration()) return false;
        if (trimType == HVETrimType.TRIM_IN) a.setTrimIn(a.getTrimIn() + delta);
        else a.setTrimOut(a.getTrimOut() + delta);
        a.setEndTime(a.getEndTime() - delta);
        changed();
        return true;
    }

    /** Splits the asset at splitTime ms from its start; the second piece follows it at index + 1. */
    public synchronized boolean splitAsset(int index, long splitTime) {
        if (index < 0 || index >= assets.size()) return false;
        HVEAsset a = assets.get(index);
        long d = a.getDuration();
        if (splitTime <= 0 || splitTime >= d) return false;
        HVEAsset b = a.copy();
        b.setStartTime(a.getStartTime() + splitTime);
        b.setTrimIn(a.getTrimIn() + splitTime);
        a.setTrimOut(a.getTrimOut() + d - splitTime);
        a.setEndTime(a.getStartTime() + splitTime);
        assets.add(index + 1, b);
        changed();
        return true;
    }

    /** Takes the asset out of the lane (used by HVETimeLine.moveAssetPosition). */
    public synchronized HVEAsset takeAsset(int index) {
        if (index < 0 || index >= assets.size()) return null;
        HVEAsset a = assets.remove(index);
        changed();
        return a;
    }

    /** Puts an asset in at its own start time (used by HVETimeLine.moveAssetPosition). */
    public synchronized void putAsset(HVEAsset asset) {
        assets.add(asset);
        if (!isMainLane()) assets.sort(Comparator.comparingLong(HVEAsset::getStartTime));
        changed();
    }

    /** Appends at the lane's end. */
    protected synchronized <T extends HVEAsset> T add(T asset) {
        long d = asset.getDuration();
        asset.setStartTime(getEndTime());
        asset.setEndTime(asset.getStartTime() + d);
        assets.add(asset);
        changed();
        return asset;
    }

    protected synchronized <T extends HVEAsset> T addAt(T asset, long startTime) {
        long d = asset.getDuration();
        asset.setStartTime(Math.max(0, startTime));
        asset.setEndTime(asset.getStartTime() + d);
        putAsset(asset);
        return asset;
    }

    protected boolean isMainLane() { return false; }

    /** Lays the main lane end to end and refreshes every asset's index and lane index. */
    protected void changed() {
        long t = 0;
        for (int i = 0; i < assets.size(); i++) {
            HVEAsset a = assets.get(i);
            if (isMainLane()) {
                long d = a.getDuration();
                a.setStartTime(t);
                a.setEndTime(t + d);
                t += d;
            }
            a.setIndex(i);
            a.setLaneIndex(index);
        }
    }
}
