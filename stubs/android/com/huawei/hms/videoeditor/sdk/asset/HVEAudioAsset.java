// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): an audio clip on a lane.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEAudioAsset extends HVEAsset {
    private float volume = 1f;

    public HVEAudioAsset(String path, long originalDuration) {
        super(HVEAssetType.AUDIO, path, originalDuration);
    }

    /** 1 = unchanged. */
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
}
