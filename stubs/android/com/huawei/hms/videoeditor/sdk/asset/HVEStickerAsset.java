// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a sticker or frame on a sticker lane.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEStickerAsset extends HVEVisibleAsset {
    public HVEStickerAsset(String path, long duration) {
        super(HVEAssetType.STICKER, path, duration, 0, 0);
    }
}
