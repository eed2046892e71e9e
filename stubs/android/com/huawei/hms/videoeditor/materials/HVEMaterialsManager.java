// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): materials are local folders, no server;
// a material asked for is made on demand as a plain (blank) one, which the renderer stand-in does not draw.
package com.huawei.hms.videoeditor.materials;

import android.content.Context;
import java.io.File;

public final class HVEMaterialsManager {
    private HVEMaterialsManager() {}

    /**
     * A material is a folder filesDir/content/<kind>/<id> (kind: effect, filter, masking, ...). There is
     * no material server here: a folder already present is reported through onAlreadyDownload; any other
     * id of a known kind ("..._effectDG1002", "..._filterFJ1004", "..._maskMB002") is made as a blank folder
     * and reported through onSuccess; else onFailed. Callbacks run on the calling thread, before this returns.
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
        } else if ((found = makeBlank(id)) != null) {
            listener.onProgress(100);
            listener.onSuccess(found.getAbsolutePath());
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

    /** The folder the app reads for this id (kind from the id's "_<kind>" part; masks live in "masking"). */
    private static File makeBlank(String id) {
        Context app = application();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(effect|filter|mask)[A-Z]").matcher(id);
        if (app == null || !m.find()) return null;
        String kind = m.group(1).equals("mask") ? "masking" : m.group(1);
        File f = new File(app.getFilesDir(), "content/" + kind + "/" + id);
        return f.mkdirs() || f.isDirectory() ? f : null;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
