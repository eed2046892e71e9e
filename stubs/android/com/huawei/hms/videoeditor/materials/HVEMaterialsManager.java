// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): materials are local folders, no server.
package com.huawei.hms.videoeditor.materials;

import android.content.Context;
import java.io.File;

public final class HVEMaterialsManager {
    private HVEMaterialsManager() {}

    /**
     * A material is a folder filesDir/content/<kind>/<id> (kind: effect, filter, masking, ...). There is
     * no material server here: a folder already present is reported through onAlreadyDownload, anything
     * else through onFailed. Callbacks run on the calling thread, before this returns.
     */
    public static void downloadMaterialById(HVEDownloadMaterialRequest request, HVEDownloadMaterialListener listener) {
        if (listener == null) return;
        String id = request == null ? null : request.getContentId();
        if (id == null || id.isEmpty()) {
            listener.onFailed(new IllegalArgumentException("empty material id"));
            return;
        }
        File found = findLocal(id);
        if (found != null) {
            listener.onAlreadyDownload(found.getAbsolutePath());
        } else {
            listener.onFailed(new Exception("material " + id + " is not available: no material server here"));
        }
    }

    private static File findLocal(String id) {
        Context app = application();
        if (app == null) return null;
        File[] kinds = new File(app.getFilesDir(), "content").listFiles(File::isDirectory);
        if (kinds == null) return null;
        for (File kind : kinds) {
            File f = new File(kind, id);
            if (f.exists()) return f;
        }
        return null;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
