/*
 * Makes a cover image for a project. It picks the asset of the first video lane that plays at the
 * given time, asks the SDK for a frame at canvas size, and writes the bitmap as a JPEG into the
 * cache folder. The result comes out two ways: the absolute path is set on coverPath, and the
 * optional callback reports success or failure. Everything after the frame request runs inside the
 * ImageCallback.
 */
package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the cover of a video: the picture of the main lane at a time, saved as a JPEG file.
 */
public class ModuleEditViewModel extends AndroidViewModel {
    /**
     * The callback is optional; every call to it in initCoverPath checks for null first.
     */
    public interface OnCoverCallback {
        void onCoverSuccess();

        void onCoverFail();
    }

    private final MutableLiveData<String> coverPath = new MutableLiveData<>();

    public ModuleEditViewModel(@NonNull Application application) {
        super(application);
    }

    /** The path of each cover made; set before the callback hears of it. */
    public MutableLiveData<String> getCoverPath() {
        return coverPath;
    }

    /** Saves the picture of the main lane at time (ms) as fileName in the cache folder. */
    public void initCoverPath(long time, HuaweiVideoEditor editor, Context context, String fileName,
        OnCoverCallback callback) {
        // Only video lane 0 is searched. A missing editor or timeline leaves lane null, and the
        // method then ends in onCoverFail.
        HVEVideoLane lane = editor == null || editor.getTimeLine() == null ? null : editor.getTimeLine().getVideoLane(0);
        HVEAsset asset = null;
        if (lane != null) {
            for (HVEAsset a : lane.getAssets()) {
                // The first asset is kept as a fallback, and any asset spanning time replaces it.
                // With assets at 0..4000 and 4000..9000, time 4000 picks the second, while time
                // 12000 keeps the first.
                if (asset == null || (a.getStartTime() <= time && a.getEndTime() > time)) {
                    asset = a;
                }
                // Stopping at the first covering asset keeps a later one from replacing it.
                if (a.getStartTime() <= time && a.getEndTime() > time) {
                    break;
                }
            }
        }
        HuaweiVideoEditor.ImageCallback imageCallback = new HuaweiVideoEditor.ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, long timeStamp) {
                // The caller names the file, so a second cover with the same fileName overwrites
                // the first.
                File file = new File(context.getCacheDir(), fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The quality is 90 out of 100. Only an IOException raised here leads to
                    // onCoverFail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onCoverFail();
                    }
                    // Returning here skips coverPath, so observers only see paths of files that
                    // were written.
                    return;
                }
                // LiveData.setValue throws when called off the main thread, so this line needs
                // onSuccess to run there.
                coverPath.setValue(file.getAbsolutePath());
                if (callback != null) {
                    callback.onCoverSuccess();
                }
            }

            @Override
            public void onFail(int errorCode) {
                if (callback != null) {
                    callback.onCoverFail();
                }
            }
        };
        // Without an editor the size is 0 by 0, but then no asset was found either, so no frame is
        // requested.
        int width = editor == null ? 0 : editor.getCanvasWidth();
        int height = editor == null ? 0 : editor.getCanvasHeight();
        // Video and image assets each have their own getFirstFrame, and both report through
        // imageCallback.
        if (asset instanceof HVEVideoAsset) {
            ((HVEVideoAsset) asset).getFirstFrame(width, height, imageCallback);
        } else if (asset instanceof HVEImageAsset) {
            ((HVEImageAsset) asset).getFirstFrame(width, height, imageCallback);
        } else if (callback != null) {
            // Any other asset type, or no asset at all, fails at once without touching coverPath.
            callback.onCoverFail();
        }
    }
}
