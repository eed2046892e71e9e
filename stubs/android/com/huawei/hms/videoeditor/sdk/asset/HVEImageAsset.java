// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a still picture on a lane.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class HVEImageAsset extends HVEVisibleAsset {
    public HVEImageAsset(String path, long duration, int width, int height) {
        super(HVEAssetType.IMAGE, path, duration, width, height);
    }

    /** The decoded picture, else a plain bitmap. */
    public void getFirstFrame(int width, int height, HuaweiVideoEditor.ImageCallback callback) {
        Bitmap frame = null;
        try {
            frame = BitmapFactory.decodeFile(getPath());
        } catch (Throwable ignored) {
        }
        deliverFrame(frame, width, height, 0, callback);
    }
}
