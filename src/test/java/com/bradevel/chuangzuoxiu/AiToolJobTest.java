/*
 * Runs each AI tool on the home screen end to end under Robolectric, from a fresh main screen with
 * a VIP or plain account to the screen the tool opens. Each test first taps the tool's action with
 * no link and expects the empty-link toast, then fills in SHARE or another link and waits for the
 * backend's answer. The wait given to Start.run is long enough for the request to return before
 * its result screen, toast or dialog is checked. Plain users are expected to stop at the trial
 * dialog and stay on the tool's screen.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevel.chuangzuoxiu.ui.activity.AiBetaSameVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialManageActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.PictureTakingResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.VideoAnalysicActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.ClipWorkDetailActivity;
import com.bradevel.chuangzuoxiu.ui.activity.HowGetUrlHelpActivity;
import android.view.View;
import com.bradevel.chuangzuoxiu.ui.activity.ai.TakePictureOneGetActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnResultActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The AI tools started from the home screen: M13 copy text from a video link, ... */
@RunWith(RobolectricTestRunner.class)
public class AiToolJobTest {
    /**
     * CreationJobTest reuses this text, so its expected script and title change with it; the
     * expected titles here equal the part in 【】.
     */
    static final String SHARE = "复制打开抖音，看看【这瓶精华我回购了三次】 https://v.short.example/aB3xK9/ 干皮救星！";

    /**
     * Logs in, taps the home button whose id name is given and runs the app for a second. The
     * activity Start.run returns must be the given screen; its string is the failure message, so a
     * failure shows what opened instead.
     */
    static Activity open(String mobile, String button, Class<?> screen) throws Exception {
        Steps.mainAs(mobile);
        Start.click(button);
        Activity tool = Start.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(tool), screen.isInstance(tool));
        return tool;
    }

    @Test
    public void vipCopiesTheSpokenTextOfAShareLink() throws Exception {
        Activity tool = open(Steps.VIP, "fragment_index_btn_wenantiqv", WenAnActivity.class);
        // With the field still empty, the tap must only toast and open no result screen.
        Start.click("activity_wenan_btn_tiqv");
        assertEquals("链接不能为空", Start.lastToast());

        // Storage is granted only now, just before the extraction that runs with a link.
        Steps.grantStorage();
        ((EditText) tool.findViewById(R.id.et_link)).setText(SHARE);
        Start.click("activity_wenan_btn_tiqv");
        // Eight seconds covers the extraction request and the opening of the result screen.
        Activity result = Start.run(Duration.ofSeconds(8));
        assertTrue(String.valueOf(result), result instanceof WenAnResultActivity);
        assertEquals("换季皮肤干到起皮，这瓶精华一抹就化开，上脸马上水润透亮，敏感肌也能放心用。",
                Steps.text(result, "activity_wenantiqv_edit"));
        assertEquals("这瓶精华我回购了三次", Steps.text(result, "tv_title_result"));
        // The copy button reports success with a toast; the text itself is not read back here.
        Start.click("tv_copy_text");
        assertEquals("复制成功!", Start.lastToast());
    }

    @Test
    public void plainUserMeetsTheTrialGateOnExtraction() throws Exception {
        Activity tool = open(Steps.PLAIN, "fragment_index_btn_wenantiqv", WenAnActivity.class);
        ((EditText) tool.findViewById(R.id.et_link)).setText(SHARE);
        Start.click("activity_wenan_btn_tiqv");
        // The gate shows as a dialog over the tool, so the tool stays the current activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        assertTrue(Start.current() instanceof WenAnActivity);
    }

    @Test
    public void picturesOfAShareCommandAreListedAndSaved() throws Exception {
        Activity tool = open(Steps.VIP, "fragment_index_btn_picture_taking_one_get", TakePictureOneGetActivity.class);
        Start.click("activity_btn_tiqv");
        assertEquals("链接不能为空", Start.lastToast());

        ((EditText) tool.findViewById(R.id.et_link)).setText(SHARE);
        Start.click("activity_btn_tiqv");
        Activity result = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(result), result instanceof PictureTakingResultActivity);
        RecyclerView grid = result.findViewById(R.id.activity_qv_tu_picture_recyclerview);
        // The grid must list exactly three pictures for SHARE.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("【标题】：这瓶精华我回购了三次", Steps.text(result, "activity_picture_result_good_title"));

        // A picture of the first row is tapped before saving, and storage is granted only then,
        // just before the download.
        Steps.tapRow(grid, 0, "item_img");
        Steps.grantStorage();
        Start.click("activity_btn_ok");
        Start.run(Duration.ofSeconds(3));
        assertEquals("下载成功", Start.lastToast());
    }

    @Test
    public void sameStyleVideoFromAVoicelessLinkOffersToGoOnWithoutCaptions() throws Exception {
        Steps.mainAs(Steps.VIP);
        Start.click("fragment_index_navi_aijiantongkuan");
        Activity list = Start.run(Duration.ofSeconds(2));
        // The first base_view of the same-style list opens the same-style video screen.
        Start.tap(Steps.all(list.getWindow().getDecorView(), "base_view").get(0));
        Activity same = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(same), same instanceof AiBetaSameVideoActivity);
        Steps.grantStorage();
        EditText link = same.findViewById(R.id.et_link);
        // The field is cleared first so the empty-link toast is checked whatever the screen put
        // there.
        link.setText("");
        Steps.tap(same, "btn_clip_same", Duration.ofSeconds(1));
        assertEquals("链接不能为空", Start.lastToast());

        // The text after the link marks a video without spoken voice; twelve seconds lets the
        // request fail and the tip show.
        link.setText("https://v.short.example/Nv0Sil 纯音乐无口播");
        Steps.tap(same, "btn_clip_same", Duration.ofSeconds(12));
        assertEquals("粘贴的链接视频可能不包含口播人声，继续生成无字幕视频", Steps.text(same, "tv_fail_tip"));
        // Taking the retry offer goes on without captions and opens the clip picker.
        Steps.tap(same, "activity_btn_fail_repeat", Duration.ofSeconds(3));
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MaterialManageActivity);
    }

    @Test
    public void videoOfALinkIsSavedAndTheHelpPagePlaysItsClip() throws Exception {
        Activity main = Steps.mainAs(Steps.VIP);
        // This tool is reached through its ARouter path, not a home button.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/VIDEOANALYSIC").navigation(main);
        Activity tool = Start.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(tool), tool instanceof VideoAnalysicActivity);
        Steps.grantStorage();
        Start.click("activity_wenan_btn_tiqv");
        assertEquals("链接不能为空", Start.lastToast());
        ((EditText) tool.findViewById(R.id.activity_wenantiqv_edit)).setText(SHARE);
        Start.click("activity_wenan_btn_tiqv");
        Start.run(Duration.ofSeconds(3));
        assertEquals("保存到相册成功!", Start.lastToast());

        Start.click("how_get_url_btn");
        Activity help = Start.current();
        assertTrue(String.valueOf(help), help instanceof HowGetUrlHelpActivity);
        Start.click("tv_video");
        android.widget.VideoView video = help.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The video's URI must end in the raw resource id, so the help clip is the packaged
        // jiantongkuan file.
        assertTrue(org.robolectric.Shadows.shadowOf(video).getVideoURIString().endsWith("/" + R.raw.jiantongkuan));
    }

    @Test
    public void mixingNeedsClips() throws Exception {
        Steps.mainAs(Steps.VIP);
        Start.click("fragment_index_navi_link");
        Activity mix = Start.current();
        assertTrue(String.valueOf(mix), mix instanceof ClipWorkDetailActivity);
        Steps.tap(mix, "create_video", Duration.ofSeconds(1));
        // With no clips added, generating toasts instead of opening a popup.
        assertEquals("视频列表为空", Start.lastToast());
    }
    /** M16: two clips added from links (url-get-audio, downloaded), generated (全选) into the edit screen's main lane. */
    @Test
    public void clipsFromLinksAreMixedAndGeneratedIntoTheEditScreen() throws Exception {
        Steps.mainAs(Steps.VIP);
        Steps.grantStorage();
        Start.click("fragment_index_navi_link");
        ClipWorkDetailActivity mix = (ClipWorkDetailActivity) Start.current();
        // The lengths are registered before the links are added, so they are in place once each
        // file is saved. The total label expects 3000 + 2000 = 5000 ms, shown as 00:05.
        lengthOfDownload("clip-b.mp4", 3000);
        lengthOfDownload("clip-a.mp4", 2000);
        addFromLink(mix, SHARE);
        addFromLink(mix, "https://v.short.example/Qm7Tz2/ 办公室零食");
        RecyclerView clips = mix.findViewById(R.id.rcv_material);
        assertEquals(2, clips.getAdapter().getItemCount());
        assertEquals("素材总时长：00:05", Steps.text(mix, "tv_mix"));

        // create_video opens a popup; its tv_all entry generates from all clips.
        Steps.tap(mix, "create_video", Duration.ofMillis(300));
        Start.tap(mix.getPopupWindow().getContentView().findViewById(R.id.tv_all));
        Activity edit = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(edit), edit instanceof com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity);
        // The edit screen's editor field is read directly; lane 0 of its timeline is the main
        // video lane.
        java.util.List<com.huawei.hms.videoeditor.sdk.asset.HVEAsset> lane =
                ((com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity) edit).editor.getTimeLine().getVideoLane(0).getAssets();
        assertEquals(2, lane.size());
        assertEquals(3000, lane.get(0).getDuration());
        assertEquals(2000, lane.get(1).getDuration());
    }

    /** The length the platform's media reader gives for this backend clip once downloaded (Robolectric's reads nothing). */
    static void lengthOfDownload(String media, long ms) {
        // Robolectric's media reader returns nothing unless metadata is added for the exact file
        // path.
        com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil d = com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil.INSTANCE;
        // Builds the path the downloader saves to: save path, "/", the MD5 of the backend's media
        // URL, then ".mp4". The host, port and /media/ prefix must match the URL the backend hands
        // out, or the key misses.
        String path = new java.io.File(d.getSavePath() + "/" + d.getMD5("http://127.0.0.1:" + Start.backend.port() + "/media/" + media) + ".mp4").getAbsolutePath();
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /** Material library -> add -> from a link -> the link dialog, downloaded into the clip list. */
    static void addFromLink(ClipWorkDetailActivity mix, String link) throws Exception {
        // tv_add opens a dialog whose btn_start_add leads to the import dialog.
        Steps.tap(mix, "tv_add", Duration.ofMillis(200));
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_add));
        Start.run(Duration.ofMillis(100)); // the import dialog opens
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.url_import_video));
        Start.run(Duration.ofMillis(300));
        // The link dialog is a DialogFragment found by its tag, spelled UrlImprotDialog as
        // registered.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                mix.getSupportFragmentManager().findFragmentByTag("UrlImprotDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.url_edit)).setText(link);
        Start.tap(dialog.getDialog().findViewById(R.id.btn_download_url));
        // Four seconds lets the download finish and the clip reach the list before the next link
        // is added.
        Start.run(Duration.ofSeconds(4));
    }
}
