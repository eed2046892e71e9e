// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a lane of video clips and pictures.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import java.io.File;

public class HVEVideoLane extends HVELane {
    public HVEVideoLane(int index) { super(index, HVELaneType.VIDEO); }

    @Override protected boolean isMainLane() { return getIndex() == 0; }

    /** Appends the whole clip; null when its duration can't be read. */
    public HVEVideoAsset appendVideoAsset(String path) { return appendVideoAsset(path, 0); }

    /** duration 0 means: read it from the file. */
    public HVEVideoAsset appendVideoAsset(String path, long duration) {
        return appendVideoAsset(path, duration, 0, 0);
    }

    /** duration is the source's length (ms); 0 or a missing width/height is read from the file. */
    public HVEVideoAsset appendVideoAsset(String path, long duration, int width, int height) {
        if (path == null || !new File(path).isFile()) return null;
        if (duration <= 0 || width <= 0 || height <= 0) {
            HVEUtil.MediaProperty p = HVEUtil.probe(path);
            if (p != null) {
                if (duration <= 0) duration = p.getDuration();
                if (width <= 0) width = p.getWidth();
                if (height <= 0) height = p.getHeight();
            }
        }
        if (duration <= 0) return null;
        return add(new HVEVideoAsset(path, duration, width, height));
    }

    public HVEImageAsset appendImageAsset(String path, long duration, int width, int height) {
        if (path == null || !new File(path).isFile() || duration <= 0) return null;
        return add(new HVEImageAsset(path, duration, width, height));
    }
}
