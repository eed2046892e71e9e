// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): the timeline's lanes, times and cover.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import java.util.ArrayList;
import java.util.List;

/** Times in ms. Lanes of each kind are numbered from 0 in the order they are appended. */
public class HVETimeLine {
    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    private final List<HVEAudioLane> audioLanes = new ArrayList<>();
    private final List<HVEStickerLane> stickerLanes = new ArrayList<>();
    private final List<HVEEffectLane> effectLanes = new ArrayList<>();
    private volatile long currentTime;
    private volatile HVEImageAsset coverImage;

    public synchronized HVEVideoLane appendVideoLane() { return add(videoLanes, new HVEVideoLane(videoLanes.size())); }
    public synchronized HVEAudioLane appendAudioLane() { return add(audioLanes, new HVEAudioLane(audioLanes.size())); }
    public synchronized HVEStickerLane appendStickerLane() { return add(stickerLanes, new HVEStickerLane(stickerLanes.size())); }
    public synchronized HVEEffectLane appendEffectLane() { return add(effectLanes, new HVEEffectLane(effectLanes.size())); }

    /** null when there is no such lane. */
    public synchronized HVEVideoLane getVideoLane(int index) { return get(videoLanes, index); }
    public synchronized HVEAudioLane getAudioLane(int index) { return get(audioLanes, index); }
    public synchronized HVEStickerLane getStickerLane(int index) { return get(stickerLanes, index); }
    public synchronized HVEEffectLane getEffectLane(int index) { return get(effectLanes, index); }

    public synchronized List<HVEVideoLane> getAllVideoLane() { return new ArrayList<>(videoLanes); }
    public synchronized List<HVEAudioLane> getAllAudioLane() { return new ArrayList<>(audioLanes); }
    public synchronized List<HVEStickerLane> getAllStickerLane() { return new ArrayList<>(stickerLanes); }
    public synchronized List<HVEEffectLane> getAllEffectLane() { return new ArrayList<>(effectLanes); }

    /** The end of the video lanes; with no video, the end of whatever lanes there are. */
    public synchronized long getDuration() {
        long d = 0;
        for (HVELane l : videoLanes) d = Math.max(d, l.getEndTime());
        if (d > 0) return d;
        for (List<? extends HVELane> ls : List.of(audioLanes, stickerLanes, effectLanes)) {
            for (HVELane l : ls) d = Math.max(d, l.getEndTime());
        }
        return d;
    }

    public long getStartTime() { return 0; }
    public long getEndTime() { return getDuration(); }
    public long getCurrentTime() { return currentTime; }
    void setCurrentTime(long time) { currentTime = Math.max(0, time); }

    public boolean addCoverImage(String path) {
        if (path == null) return false;
        coverImage = new HVEImageAsset(path, 0, 0, 0);
        return true;
    }

    /** The last cover added, or null. */
    public HVEImageAsset getCoverImage() { return coverImage; }

    /**
     * Moves asset fromIndex of lane fromLane (of the given kind) to lane toLane, starting at toTime. It keeps
     * its length; the last argument is not needed for that.
     */
    public synchronized boolean moveAssetPosition(HVELane.HVELaneType laneType, int fromLane, int fromIndex,
                                                  int toLane, long toTime, long duration) {
        List<? extends HVELane> lanes = lanesOf(laneType);
        HVELane from = get(lanes, fromLane), to = get(lanes, toLane);
        if (from == null || to == null || toTime < 0) return false;
        HVEAsset a = from.takeAsset(fromIndex);
        if (a == null) return false;
        long d = a.getDuration();
        a.setStartTime(toTime);
        a.setEndTime(toTime + d);
        to.putAsset(a);
        return true;
    }

    private List<? extends HVELane> lanesOf(HVELane.HVELaneType type) {
        if (type == null) return new ArrayList<HVELane>();
        switch (type) {
            case VIDEO: return videoLanes;
            case AUDIO: return audioLanes;
            case STICKER: return stickerLanes;
            default: return effectLanes;
        }
    }

    private static <T> T add(List<T> list, T lane) {
        list.add(lane);
        return lane;
    }

    private static <T> T get(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
