// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a lane of audio clips.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;

public class HVEAudioLane extends HVELane {
    public HVEAudioLane(int index) { super(index, HVELaneType.AUDIO); }

    /** Appends the whole file at the lane's end; null when no duration can be read from it. */
    public HVEAudioAsset appendAudioAsset(String path) {
        HVEUtil.MediaProperty p = HVEUtil.probe(path);
        if (p == null || p.getDuration() <= 0) return null;
        return add(new HVEAudioAsset(path, p.getDuration()));
    }
}
