// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): one clip on a lane, timeline data only.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.UUID;

public abstract class HVEAsset implements Cloneable {
    public enum HVEAssetType { VIDEO, IMAGE, AUDIO, WORD, STICKER }

    private String uuid = UUID.randomUUID().toString();
    private final HVEAssetType type;
    private final String path;
    /** Length of the source (ms); trimIn/trimOut are cut from its head and tail. */
    private final long originalDuration;
    private long startTime;
    private long endTime;
    private long trimIn;
    private long trimOut;
    private int index = -1;
    private int laneIndex = -1;

    protected HVEAsset(HVEAssetType type, String path, long originalDuration) {
        this.type = type;
        this.path = path;
        this.originalDuration = originalDuration;
        this.endTime = originalDuration;
    }

    public String getUuid() { return uuid; }
    public HVEAssetType getType() { return type; }
    public String getPath() { return path; }
    public long getOriginalDuration() { return originalDuration; }

    /** Timeline position (ms). */
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getDuration() { return endTime - startTime; }

    public long getTrimIn() { return trimIn; }
    public void setTrimIn(long trimIn) { this.trimIn = trimIn; }
    public long getTrimOut() { return trimOut; }
    public void setTrimOut(long trimOut) { this.trimOut = trimOut; }

    /** Position in its lane, and the lane's index among lanes of its kind; kept current by the lane. */
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getLaneIndex() { return laneIndex; }
    public void setLaneIndex(int laneIndex) { this.laneIndex = laneIndex; }

    /** A copy with a new uuid (used when a lane splits an asset). */
    public HVEAsset copy() {
        try {
            HVEAsset c = (HVEAsset) clone();
            c.uuid = UUID.randomUUID().toString();
            return c;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + index + "@" + laneIndex + " " + startTime + ".." + endTime + " " + path + "]";
    }
}
