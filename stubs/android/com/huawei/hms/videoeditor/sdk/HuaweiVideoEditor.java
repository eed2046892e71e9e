// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): timeline engine; play is a clock, export is ffmpeg.
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Nothing is drawn: playback advances the timeline's current time on the main thread and reports it. */
public class HuaweiVideoEditor {
    public interface PlayCallback {
        void onPlayProgress(long currentTime);

        void onPlayStopped();

        void onPlayFinished();

        void onPlayFailed();
    }

    public interface ImageCallback {
        void onSuccess(Bitmap bitmap, long timeStamp);

        void onFail(int errorCode);
    }

    public interface SeekCallback {
        void onSeekFinished();
    }

    private static final long TICK_MS = 40;
    private static final Map<String, HuaweiVideoEditor> EDITORS = new ConcurrentHashMap<>();

    private final String uuid = UUID.randomUUID().toString();
    private final Context context;
    private final HVETimeLine timeLine = new HVETimeLine();
    private Handler main;
    private volatile boolean initialized;
    private volatile ViewGroup display;
    private volatile PlayCallback playCallback;
    // playback state, guarded by this
    private int playToken;
    private boolean playing;
    private long playFrom, playEnd, playClock;

    private HuaweiVideoEditor(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HuaweiVideoEditor create(Context context) {
        HuaweiVideoEditor e = new HuaweiVideoEditor(context);
        EDITORS.put(e.uuid, e);
        return e;
    }

    /** The editor made by create with this uuid, until stopEditor; null otherwise. */
    public static HuaweiVideoEditor getInstance(String uuid) { return uuid == null ? null : EDITORS.get(uuid); }

    /**
     * In this stub initEnvironment only sets the flag that isReadyPlay checks; the real SDK
     * prepares its engine here and throws LicenseException when the app's API key or licence is
     * not set, which this stub never does.
     */
    public void initEnvironment() { initialized = true; }

    public String getUuid() { return uuid; }
    public Context getContext() { return context; }
    public HVETimeLine getTimeLine() { return timeLine; }

    /** The canvas is the size of the first picture on the main lane (1080 x 1920 while it is empty). */
    public int getCanvasWidth() { int[] s = canvasSize(); return s[0]; }
    public int getCanvasHeight() { int[] s = canvasSize(); return s[1]; }

    private int[] canvasSize() {
        com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane lane = timeLine.getVideoLane(0);
        if (lane != null) {
            for (com.huawei.hms.videoeditor.sdk.asset.HVEAsset a : lane.getAssets()) {
                if (a instanceof com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset) {
                    com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset v = (com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset) a;
                    if (v.getWidth() > 0 && v.getHeight() > 0) return new int[]{v.getWidth(), v.getHeight()};
                }
            }
        }
        return new int[]{1080, 1920};
    }

    public void setDisplay(ViewGroup display) { this.display = display; }
    public void setPlayCallback(PlayCallback callback) { this.playCallback = callback; }

    /** After initEnvironment and setDisplay. */
    public boolean isReadyPlay() { return initialized && display != null; }

    public synchronized boolean isPlaying() { return playing; }

    public void seekTimeLine(long time) { seekTimeLine(time, null); }

    /** Sets the current time (kept within the timeline); a running playback continues from there. */
    public void seekTimeLine(long time, SeekCallback callback) {
        long t = Math.max(0, Math.min(time, timeLine.getDuration()));
        synchronized (this) {
            timeLine.setCurrentTime(t);
            if (playing) {
                playFrom = t;
                playClock = SystemClock.uptimeMillis();
            }
        }
        if (callback != null) main().post(callback::onSeekFinished);
    }

    /** Plays start..end (ms): onPlayProgress every 40 ms, then onPlayFinished, on the main thread. */
    public void playTimeLine(long start, long end) {
        long e = Math.min(end, timeLine.getDuration());
        long s = Math.max(0, start);
        if (s >= e) s = 0;
        final PlayCallback cb = playCallback;
        if (!isReadyPlay() || s >= e) {
            if (cb != null) main().post(cb::onPlayFailed);
            return;
        }
        final int token;
        synchronized (this) {
            token = ++playToken;
            playing = true;
            playFrom = s;
            playEnd = e;
            playClock = SystemClock.uptimeMillis();
            timeLine.setCurrentTime(s);
        }
        main().post(new Runnable() {
            @Override public void run() {
                long pos;
                boolean done;
                synchronized (HuaweiVideoEditor.this) {
                    if (token != playToken) return;
                    pos = Math.min(playEnd, playFrom + SystemClock.uptimeMillis() - playClock);
                    timeLine.setCurrentTime(pos);
                    done = pos >= playEnd;
                    if (done) {
                        playing = false;
                        playToken++;
                    }
                }
                PlayCallback c = playCallback;
                if (c != null) c.onPlayProgress(pos);
                if (done) {
                    if (c != null) c.onPlayFinished();
                } else {
                    main().postDelayed(this, TICK_MS);
                }
            }
        });
    }

    public void pauseTimeLine() {
        synchronized (this) {
            if (!playing) return;
            playing = false;
            playToken++;
        }
        PlayCallback c = playCallback;
        if (c != null) main().post(c::onPlayStopped);
    }

    /** Stops playback and forgets the editor (getInstance no longer finds it). */
    public void stopEditor() {
        pauseTimeLine();
        EDITORS.remove(uuid);
    }

    /**
     * Renders the main video lane (clips trimmed, pictures held, horizontal mirror) with the audio lanes
     * (volume, position) to an mp4 with Debian's ffmpeg; blocks. Text, stickers and effects are not drawn,
     * and the clips' own sound is left out. width/height 0: the first clip's size (else 720x1280).
     */
    public boolean exportTimeLine(String outPath, int width, int height) {
        HVEVideoLane mainLane = timeLine.getVideoLane(0);
        List<HVEAsset> clips = mainLane == null ? new ArrayList<>() : mainLane.getAssets();
        clips.removeIf(a -> a.getDuration() <= 0 || !(a instanceof HVEVisibleAsset));
        if (outPath == null || clips.isEmpty()) return false;
        if (width <= 0 || height <= 0) {
            HVEVisibleAsset first = (HVEVisibleAsset) clips.get(0);
            width = first.getWidth() > 0 ? first.getWidth() : 720;
            height = first.getHeight() > 0 ? first.getHeight() : 1280;
        }
        width -= width % 2;
        height -= height % 2;
        List<String> args = new ArrayList<>();
        args.add("-y");
        StringBuilder f = new StringBuilder();
        int in = 0;
        for (HVEAsset a : clips) {
            if (a instanceof HVEVideoAsset) {
                add(args, "-ss", sec(a.getTrimIn()), "-t", sec(a.getDuration()), "-i", a.getPath());
            } else {
                add(args, "-loop", "1", "-t", sec(a.getDuration()), "-i", a.getPath());
            }
            f.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                    + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p", in, width, height, width, height));
            if (a instanceof HVEVideoAsset && ((HVEVideoAsset) a).getHorizontalMirrorState()) f.append(",hflip");
            f.append("[v").append(in).append("];");
            in++;
        }
        for (int i = 0; i < in; i++) f.append("[v").append(i).append(']');
        f.append("concat=n=").append(in).append(":v=1:a=0[v]");
        int audio = 0;
        StringBuilder mix = new StringBuilder();
        for (HVEAudioLane lane : timeLine.getAllAudioLane()) {
            for (HVEAsset a : lane.getAssets()) {
                if (a.getDuration() <= 0) continue;
                add(args, "-ss", sec(a.getTrimIn()), "-t", sec(a.getDuration()), "-i", a.getPath());
                f.append(String.format(Locale.US, ";[%d:a]volume=%.3f,adelay=delays=%d:all=1[a%d]",
                        in + audio, ((HVEAudioAsset) a).getVolume(), a.getStartTime(), audio));
                mix.append("[a").append(audio++).append(']');
            }
        }
        if (audio > 0) f.append(';').append(mix).append("amix=inputs=").append(audio).append(":normalize=0[a]");
        add(args, "-filter_complex", f.toString(), "-map", "[v]");
        if (audio > 0) add(args, "-map", "[a]", "-c:a", "aac");
        add(args, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-t", sec(timeLine.getDuration()), outPath);
        return ReturnCode.isSuccess(FFmpegKit.executeWithArguments(args.toArray(new String[0])).getReturnCode());
    }

    private synchronized Handler main() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    private static void add(List<String> list, String... items) {
        for (String s : items) list.add(s);
    }

    private static String sec(long ms) { return String.format(Locale.US, "%.3f", ms / 1000.0); }
}
