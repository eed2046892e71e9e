// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): reads media duration and size.
package com.huawei.hms.videoeditor.sdk.util;

import android.media.MediaMetadataRetriever;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

public final class HVEUtil {
    private HVEUtil() {}

    /** Duration in ms, width and height in px (0 for audio). */
    public static class MediaProperty {
        private final long duration;
        private final int width;
        private final int height;

        public MediaProperty(long duration, int width, int height) {
            this.duration = duration;
            this.width = width;
            this.height = height;
        }

        public long getDuration() { return duration; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    /** null when the file is missing or no duration can be read. */
    public static MediaProperty getVideoProperty(String path) {
        MediaProperty p = probe(path);
        return p == null || p.duration <= 0 ? null : p;
    }

    /** MediaMetadataRetriever first, then Debian's ffprobe (the retriever reads nothing under Robolectric). */
    public static MediaProperty probe(String path) {
        if (path == null || !new File(path).isFile()) return null;
        MediaProperty p = fromRetriever(path);
        if (p != null && p.duration > 0) return p;
        MediaProperty q = fromFfprobe(path);
        return q != null ? q : p;
    }

    private static MediaProperty fromRetriever(String path) {
        MediaMetadataRetriever r = null;
        try {
            r = new MediaMetadataRetriever();
            r.setDataSource(path);
            long d = parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int w = (int) parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = (int) parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rot = (int) parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rot == 90 || rot == 270 ? new MediaProperty(d, h, w) : new MediaProperty(d, w, h);
        } catch (Throwable t) {
            return null;
        } finally {
            try { if (r != null) r.release(); } catch (Throwable ignored) { }
        }
    }

    private static MediaProperty fromFfprobe(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:stream=width,height", "-of", "default=noprint_wrappers=1", path)
                    .redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            double seconds = 0;
            int w = 0, h = 0;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String k = line.substring(0, eq).trim(), v = line.substring(eq + 1).trim();
                    try {
                        if (k.equals("duration")) seconds = Double.parseDouble(v);
                        else if (k.equals("width") && w == 0) w = Integer.parseInt(v);
                        else if (k.equals("height") && h == 0) h = Integer.parseInt(v);
                    } catch (NumberFormatException ignored) { }
                }
            }
            if (!p.waitFor(30, TimeUnit.SECONDS)) p.destroyForcibly();
            return new MediaProperty(Math.round(seconds * 1000), w, h);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            return null; // ffprobe not installed
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
