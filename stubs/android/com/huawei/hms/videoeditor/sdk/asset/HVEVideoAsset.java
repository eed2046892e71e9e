// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a video clip on a lane.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class HVEVideoAsset extends HVEVisibleAsset {
    private boolean muteState;
    private boolean horizontalMirrorState;
    private float volume = 1f;

    public HVEVideoAsset(String path, long originalDuration, int width, int height) {
        super(HVEAssetType.VIDEO, path, originalDuration, width, height);
    }

    public boolean getMuteState() { return muteState; }
    public void setMuteState(boolean muteState) { this.muteState = muteState; }
    public boolean getHorizontalMirrorState() { return horizontalMirrorState; }
    public void setHorizontalMirrorState(boolean state) { this.horizontalMirrorState = state; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }

    /** The frame at the clip's in-point from MediaMetadataRetriever, else a plain bitmap. */
    public void getFirstFrame(int width, int height, HuaweiVideoEditor.ImageCallback callback) {
        Bitmap frame = null;
        MediaMetadataRetriever r = null;
        try {
            r = new MediaMetadataRetriever();
            r.setDataSource(getPath());
            // OPTION_CLOSEST_SYNC yields the key frame nearest the in-point, which can lie
            // somewhat before or after it rather than exactly at trimIn.
            frame = r.getFrameAtTime(getTrimIn() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Throwable ignored) {
        } finally {
            try { if (r != null) r.release(); } catch (Throwable ignored) { }
        }
        deliverFrame(frame, width, height, getTrimIn(), callback);
    }
}
