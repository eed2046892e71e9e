// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a lane of text and stickers.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEStickerAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

public class HVEStickerLane extends HVELane {
    public HVEStickerLane(int index) { super(index, HVELaneType.STICKER); }

    public HVEWordAsset appendWord(String text, long startTime, long duration) {
        if (duration <= 0) return null;
        return addAt(new HVEWordAsset(text, duration), startTime);
    }

    public HVEStickerAsset appendStickerAsset(String path, long startTime, long duration) {
        if (path == null || duration <= 0) return null;
        return addAt(new HVEStickerAsset(path, duration), startTime);
    }
}
