// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): material download callbacks.
package com.huawei.hms.videoeditor.materials;

public interface HVEDownloadMaterialListener {
    void onSuccess(String localPath);

    void onProgress(int progress);

    void onFailed(Exception exception);

    void onAlreadyDownload(String localPath);
}
