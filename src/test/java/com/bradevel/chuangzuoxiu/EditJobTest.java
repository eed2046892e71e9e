/*
 * Drives the app in Robolectric from the mixing screen into the video edit screen, then checks the
 * editor's timeline after taps on its tabs and the file it exports. editOf builds the edit screen
 * from backend links. page switches the edit screen to one tab and returns that tab's list. answer
 * hands a finished screen's result back by hand. peak and probeAudio run the external ffmpeg and
 * ffprobe tools on media files, so both tools must be on the path. Each test runs the main looper
 * for fixed spans through the shared Start helper, so its timing depends on those waits.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

import java.io.File;

import com.bradevel.chuangzuoxiu.ui.activity.ai.ClipWorkDetailActivity;
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M17: the edit screen a mix of clips is generated into (/app/video/edit): clips, music, texts, captions, export. */
@RunWith(RobolectricTestRunner.class)
public class EditJobTest {

    /** Mixing screen -> the clips of these backend links -> generate (全选) -> the edit screen. */
    static VideoEditActivity editOf(String... links) throws Exception {
        Steps.mainAs(Steps.VIP);
        Steps.grantStorage();
        Start.click("fragment_index_navi_link");
        ClipWorkDetailActivity mix = (ClipWorkDetailActivity) Start.current();
        // Both clip lengths are set before any link is added; the music test expects a 5.0 s
        // export from two links, which is 3000 ms plus 2000 ms.
        AiToolJobTest.lengthOfDownload("clip-b.mp4", 3000);
        AiToolJobTest.lengthOfDownload("clip-a.mp4", 2000);
        for (String link : links) AiToolJobTest.addFromLink(mix, link);
        Steps.tap(mix, "create_video", Duration.ofMillis(300));
        Start.tap(mix.getPopupWindow().getContentView().findViewById(R.id.tv_all));
        // Generation and the screen change take place while the looper runs for 2 s; if they do
        // not, the assertion message names whichever screen is on top.
        Activity edit = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(edit), edit instanceof VideoEditActivity);
        return (VideoEditActivity) edit;
    }

    /** The shown list of the edit screen's page under this tab (剪辑 0, 音乐 1, 文字 2, 字幕 3). */
    static RecyclerView page(VideoEditActivity edit, int tab) throws Exception {
        // Tapping the tab's own view goes through the same click path a user takes, and the looper
        // then gets 500 ms to show the page.
        Start.tap(((TabLayout) edit.findViewById(R.id.tabLayout)).getTabAt(tab).view);
        Start.run(Duration.ofMillis(500));
        // Takes the first recycler_view found anywhere under the decor view, so after the switch
        // the tab's list must be the first of its kind in the hierarchy.
        return (RecyclerView) Steps.all(edit.getWindow().getDecorView(), "recycler_view").get(0);
    }

    @Test
    public void musicIsChosenForTheMixAndTheVideoIsExported() throws Exception {
        VideoEditActivity edit = editOf(AiToolJobTest.SHARE, "https://v.short.example/Qm7Tz2/");
        RecyclerView music = page(edit, 1);
        // Row 2 is tapped once, then again after two seconds; the title check in between confirms
        // the intended tune is shown before the second tap lays it on audio lane 1.
        Steps.tapRow(music, 2, "iv_image");
        Start.run(Duration.ofSeconds(2));
        assertEquals("温柔午后", ((TextView) music.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_pos)).getText().toString());
        Steps.tapRow(music, 2, "iv_image");
        java.util.List<HVEAsset> tune = edit.editor.getTimeLine().getAudioLane(1).getAssets();
        assertEquals(1, tune.size());
        // The laid tune lasts 3000 ms, as long as the first clip.
        assertEquals(3000, tune.get(0).getDuration());
        // Tells the shadow media player that the tune's path lasts 3000 ms with no preparation
        // delay, so the player opened by the next tap can prepare it.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(tune.get(0).getPath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        Steps.tapRow(music, 2, "iv_image"); // the playing tune again: its volume at 60 of 100
        Start.run(Duration.ofSeconds(1));
        ((android.widget.SeekBar) Start.top().findViewById(R.id.seek_bar)).setProgress(60);
        Start.click("dialog_ok");
        tune = edit.editor.getTimeLine().getAudioLane(1).getAssets();
        assertEquals(0.6f, ((com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset) tune.get(0)).getVolume(), 0.001f);

        Steps.tap(edit, "activity_btn_save", Duration.ofSeconds(1));
        // Saving exports in the background, so the test polls for the success toast for up to 20 s
        // instead of waiting a fixed time.
        Start.runUntil(() -> "保存到相册成功!".equals(Start.lastToast()), Duration.ofSeconds(20));
        assertEquals("保存到相册成功!", Start.lastToast());
        // Exactly one file is expected in files/export, and its duration rounds to 5.0 s.
        File[] out = new File(edit.getFilesDir(), "export").listFiles();
        assertEquals(1, out.length);
        assertEquals("5.0", String.format("%.1f", Double.parseDouble(VideoJobTest.probe(out[0].getPath(), "format=duration"))));
        assertEquals("audio", probeAudio(out[0].getPath()));
        // its loudest is the tune's loudest (in the part laid) at 0.6, -4.4 dB
        double gain = peak(out[0].getPath(), 0) - peak(tune.get(0).getPath(), tune.get(0).getTrimIn());
        assertEquals(-4.4, gain, 1.0);
    }

    /** A clip's range is moved on the range clips screen; the edit screen lays the clip again from there. */
    @Test
    public void aClipIsTakenFromALaterStartOnTheRangeScreen() throws Exception {
        VideoEditActivity edit = editOf(AiToolJobTest.SHARE);
        HVEAsset clip = edit.editor.getTimeLine().getVideoLane(0).getAssets().get(0);
        // The shadow retriever is given the clip's 3000 ms duration so that the range screen can
        // show "3.0S".
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        RecyclerView clips = page(edit, 0);
        Steps.tapRow(clips, 1, "iv_image");
        // The second tap on the same row is the one expected to leave the range screen on top, as
        // the next assertion checks.
        Steps.tapRow(clips, 1, "iv_image");
        Activity range = Start.current();
        assertTrue(String.valueOf(range), range instanceof com.bradevel.chuangzuoxiu.ui.activity.video.VideoRangeClipsActivity);
        assertEquals("3.0S", Steps.text(range, "activity_video_range_clips_video_dur"));
        RecyclerView frames = range.findViewById(R.id.frame_list);
        // Scrolling the frame strip by a third of its width moves the start about a third into
        // 3000 ms; the expected trim-in of 999 and duration of 2001 add up to 3000.
        frames.scrollBy(frames.computeHorizontalScrollRange() / 3, 0);
        Start.click("activity_video_range_clips_save");
        // Without delivering the result, the edit screen would keep the clip's old range.
        answer(range, edit);
        assertTrue(Start.current() == edit);
        HVEAsset laid = edit.editor.getTimeLine().getVideoLane(0).getAssets().get(0);
        assertEquals(999, laid.getTrimIn());
        assertEquals(2001, laid.getDuration());
    }

    /** A text typed in the add dialog (文字 tab), in a backend font (downloaded, then chosen), is laid on a sticker lane. */
    @Test
    public void aTypedTextIsLaidOnAStickerLane() throws Exception {
        VideoEditActivity edit = editOf(AiToolJobTest.SHARE);
        RecyclerView texts = page(edit, 2);
        // The first child of row 0 on the text tab opens the add-text dialog, which is then the
        // top window.
        Start.tap(((android.view.ViewGroup) texts.findViewHolderForAdapterPosition(0).itemView).getChildAt(0));
        Start.run(Duration.ofMillis(500));
        android.view.View dialog = Start.top();
        ((TextView) dialog.findViewById(R.id.edit_tx)).setText("限时特价");
        Start.tap(((android.view.ViewGroup) dialog.findViewById(R.id.tablayout)).getChildAt(1)); // the 字体 tab
        Start.run(Duration.ofSeconds(1));
        // The dialog can hold several lists, so the font list is the one whose adapter is
        // FontTypefaceListAdapter; if none is found, fonts stays null and tapRow fails.
        RecyclerView fonts = null;
        for (android.view.View v : Steps.all(dialog, "recycler_view"))
            if (((RecyclerView) v).getAdapter() instanceof com.bradevel.chuangzuoxiu.ui.adapter.FontTypefaceListAdapter) fonts = (RecyclerView) v;
        Steps.tapRow(fonts, 1, "root_layout");
        // The one-second run lets the font download finish before the same row is tapped again to
        // choose it.
        Start.run(Duration.ofSeconds(1));
        Steps.tapRow(fonts, 1, "root_layout");
        Start.click("dialog_ok");
        // Every word asset on every sticker lane is recorded as its text plus the byte length of
        // its font file, so matching the stub font's size shows that the whole downloaded font is
        // the one used.
        java.util.List<String> words = new java.util.ArrayList<>();
        for (com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane lane : edit.editor.getTimeLine().getAllStickerLane())
            for (HVEAsset a : lane.getAssets()) if (a instanceof HVEWordAsset)
                words.add(((HVEWordAsset) a).getText() + " " + new File(((HVEWordAsset) a).getWordStyle().getFontPath()).length());
        assertEquals(java.util.List.of("限时特价 " + new File("stubs/backend/media/font-sans.ttf").length()), words);
    }

    /** Hands a finished screen's result to the screen that started it for one, as the system does. */
    static void answer(Activity from, Activity to) throws Exception {
        // Passes the starting intent, the result code and the result intent that the finished
        // screen set, then runs the looper so the receiving screen can act on them.
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.getIntent(),
                org.robolectric.Shadows.shadowOf(from).getResultCode(), org.robolectric.Shadows.shadowOf(from).getResultIntent());
        Start.run(Duration.ofMillis(500));
    }

    /** The loudest sample (dB) of the 3 s from this ms on. */
    static double peak(String path, long from) throws Exception {
        // The start is converted from ms to seconds, e.g. 999 becomes 0.999. ffmpeg prints
        // volumedetect's report on stderr, which is merged into the output read here.
        Process p = new ProcessBuilder("ffmpeg", "-ss", String.valueOf(from / 1000.0), "-t", "3", "-i", path, "-af", "volumedetect",
                "-f", "null", "-").redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the process.
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("max_volume: (-?[\\d.]+) dB").matcher(out);
        // The whole ffmpeg output becomes the failure message when no max_volume line is found.
        assertTrue(out, m.find());
        return Double.parseDouble(m.group(1));
    }

    /**
     * Returns the codec type of the first audio stream, "audio" when there is one; with -v error
     * and no audio stream, ffprobe prints nothing and the result is empty.
     */
    static String probeAudio(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=codec_type",
                "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }
}
