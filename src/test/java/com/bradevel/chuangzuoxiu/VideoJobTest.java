/*
 * Drives the app's video jobs end to end under Robolectric against the test backend: link import
 * with the de-duplication options and their export, and the clip picker's assembly into a preview
 * that is then edited and saved. Each test starts with the backend up and Start.screens emptied by
 * setUp, logs a data user in through startAs or assemble, then walks screens by tapping id names
 * through Start and waiting with await or Start.runUntil, as screens and dialogs only appear while
 * the looper runs. Results are read from the option list, toasts, the stored black-line config,
 * the editor timeline, and exported files probed with ffprobe; ffmpeg is also needed when assemble
 * is given a size.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import backend.Sessions;

import com.bradevel.chuangzuoxiu.beans.LoginBean;
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean;
import com.bradevel.chuangzuoxiu.beans.SelectBean;
import com.bradevel.chuangzuoxiu.beans.UserBean;
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.BlackConfigDialog;
import com.bradevel.chuangzuoxiu.ui.activity.CckPreDouYinViewActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialManageActivity;
import com.bradevel.chuangzuoxiu.ui.adapter.AddMaterialAdapter;
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil;
import com.bradevel.chuangzuoxiu.ui.activity.VideoDuplicatesResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesBetaActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesSelectActivity;
import com.bradevel.chuangzuoxiu.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs M12 (video de-duplication), M11, M17, M10 (video). */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    /**
     * Runs before every test, so no test sees screens recorded by the one before it.
     */
    @Before
    public void setUp() {
        Start.startBackend();
        Start.screens.clear();
    }

    /** Logs the data user in (a backend token), starts the app, which refreshes the profile from get-user. */
    static void startAs(String phone, int id) throws Exception {
        // The bean carries only the id; the token from Sessions is what ties the session to the
        // backend's user with this phone.
        UserBean user = new UserBean();
        user.setId(id);
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, phone), user, "Bearer"));
        // Login happens before launch here, unlike Steps.mainAs, so the app starts already logged
        // in.
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        // the home screen's own passing windows (loading) have closed
        Start.runUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5));
    }

    /** Runs the looper until the current screen is of this type (at most the given seconds). */
    static <T extends Activity> T await(Class<T> type, int seconds) throws Exception {
        // Polls once per simulated second and stops as soon as the screen matches; with seconds 0
        // no run happens and only the current screen is checked.
        for (int i = 0; i < seconds && !type.isInstance(Start.current()); i++) Start.run(Duration.ofSeconds(1));
        // The message is the current screen, so a failure shows where the flow stopped instead.
        assertTrue(String.valueOf(Start.current()), type.isInstance(Start.current()));
        return type.cast(Start.current());
    }

    /** Home -> de-duplication -> "获取链接" with a share link of the backend -> the option screen. */
    static VideoRemoveDuplicatesBetaActivity openOptionsByLink() throws Exception {
        Start.click("fragment_index_btn_video_analysic");
        await(VideoRemoveDuplicatesSelectActivity.class, 1);
        Start.click("url_import_video");
        // Looked up on Start.top(), since url_import_video opens an import dialog over the select
        // screen.
        EditText edit = Start.top().findViewById(R.id.url_edit);
        // The link sits among other words, so the app has to pick it out of the pasted share text.
        edit.setText("复制打开抖音 https://v.short.example/Qm7Tz2 办公室零食分享");
        Start.click("btn_download_url");
        return await(VideoRemoveDuplicatesBetaActivity.class, 10);
    }

    /** Taps the option with this name in the option strip. */
    static void tapOption(VideoRemoveDuplicatesBetaActivity beta, String name) throws Exception {
        // The name must be in the list, else get runs past the end and throws.
        int pos = 0;
        while (!beta.getSelectItemTypeList().get(pos).getName().equals(name)) pos++;
        RecyclerView list = beta.findViewById(R.id.recycler_view);
        // Scrolling and running 300 ms first lets the row be laid out, as
        // findViewHolderForAdapterPosition returns null for rows that are not.
        list.scrollToPosition(pos);
        Start.run(Duration.ofMillis(300));
        Start.tap(list.findViewHolderForAdapterPosition(pos).itemView);
        // The 500 ms gives any dialog the option opens time to show before the caller looks it up.
        Start.run(Duration.ofMillis(500));
    }

    /**
     * Looks the option up by id, not position; an id missing from the list counts as not selected.
     */
    static boolean selected(VideoRemoveDuplicatesBetaActivity beta, int id) {
        for (SelectBean b : beta.getSelectItemTypeList()) if (b.getId() == id) return b.isSelect();
        return false;
    }

    /** Adds one black line at this height (per mille) in the open line dialog and confirms it. */
    static void confirmLineAt(int position) throws Exception {
        SeekBar bar = Start.top().findViewById(R.id.seekBarPosition);
        bar.setProgress(position);
        Start.click("btnAddLine");
    }

    /**
     * Runs ffprobe on the first video stream; nw=1:nk=1 prints bare values without wrappers or
     * keys, so a frame rate comes back as "30/1".
     */
    static String probe(String path, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
        // Error output is merged in, so an ffprobe error is returned in place of a value and fails
        // the caller's equality check.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /** The effects on the first clip of the timeline: "TYPE id" each. */
    static String effectsOn(com.huawei.hms.videoeditor.sdk.HVETimeLine line) {
        // Only the first asset of video lane 0 is read, cast to a visible asset to reach its
        // effects, in the order they sit on it.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.huawei.hms.videoeditor.sdk.effect.HVEEffect e : ((com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset) line.getVideoLane(0).getAssets().get(0)).getEffects())
            out.add(e.getEffectType() + " " + e.getEffectId());
        return out.toString();
    }

    @Test
    public void m12LinkImportOptionsAndExportSaveTheProcessedClip() throws Exception {
        startAs("13800000004", 1004);
        VideoRemoveDuplicatesBetaActivity beta = openOptionsByLink();

        // Mirror is option id 6 and black line id 13, as the checks after each tap show.
        tapOption(beta, "视频镜像");
        assertTrue(selected(beta, 6));
        tapOption(beta, "黑线");
        confirmLineAt(200);
        assertEquals("配置成功", Start.lastToast());
        assertTrue(selected(beta, 13));
        for (String option : new String[]{"滤镜", "蒙版"}) { // the first of each
            tapOption(beta, option);
            // Row 1 of each material dialog is tapped for the first material; the filter and mask
            // ids asserted at the end come from these picks.
            Steps.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_material), 1, "ct_root");
        }

        Start.click("btn_start_action");
        VideoDuplicatesResultActivity result = await(VideoDuplicatesResultActivity.class, 3);
        Start.click("activity_btn_save_video");
        // Polls the saved path once a second for up to 30 seconds; it stays null until saving has
        // finished.
        for (int i = 0; i < 30 && result.getExportViewModel().getSavedPath().getValue() == null; i++) Start.run(Duration.ofSeconds(1));

        assertEquals("保存到相册成功!", Start.lastToast());
        String saved = result.getExportViewModel().getSavedPath().getValue();
        // The path is the message, so a failure shows where the file was expected.
        assertTrue(saved, new File(saved).isFile());
        // 提帧率 (on by default) takes the 5 fps clip of the share to 30 fps
        assertEquals("30/1", probe(saved, "stream=r_frame_rate"));
        assertEquals("64", probe(saved, "stream=width"));
        // The filter and mask sit on the clip itself, in the order they were picked.
        assertEquals("[FILTER 387511071394504218_filterFJ1004, MASK 387511071394504218_maskMB004]",
                effectsOn(result.getExportViewModel().getEditor().getTimeLine()));
        assertTrue(result.findViewById(R.id.ct_check_douyin).getVisibility() == android.view.View.VISIBLE);
    }

    /** M12 rule: scaling and frame cancel each other, and only each other, on the list a portrait (or square) clip gets, which keeps 蒙版. */
    @Test
    public void m12ScalingAndFrameCancelEachOtherWhereTheListKeepsTheMask() throws Exception {
        startAs("13800000004", 1004);
        VideoRemoveDuplicatesBetaActivity beta = openOptionsByLink();
        // The mask (id 11) must be offered, else tapOption would run past the end of the list.
        assertTrue(beta.getSelectItemTypeList().stream().anyMatch(b -> b.getId() == 11));
        tapOption(beta, "蒙版");
        Steps.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_material), 1, "ct_root");
        tapOption(beta, "视频镜像");
        // Mirror and mask stay selected together, so mirror does not cancel the mask.
        assertTrue(selected(beta, 6) && selected(beta, 11));
        tapOption(beta, "边框");
        Steps.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_material), 1, "ct_root");
        assertTrue(selected(beta, 14) && selected(beta, 6));

        // Scaling is id 7 and frame id 14; choosing scaling drops the frame with a toast but keeps
        // the mask.
        tapOption(beta, "智能缩放");
        assertEquals("选择缩放，边框已取消", Start.lastToast());
        assertTrue(selected(beta, 7) && !selected(beta, 14) && selected(beta, 11));
        tapOption(beta, "边框");
        // Picking a frame again drops scaling, while mirror survives both switches.
        Steps.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_material), 1, "ct_root");
        assertEquals("选择边框，缩放已取消", Start.lastToast());
        assertTrue(selected(beta, 14) && !selected(beta, 7) && selected(beta, 6));
    }

    @Test
    public void m12NonVipUserMeetsTheTrialGateOnBothImports() throws Exception {
        // The same phone as Steps.PLAIN, a user without VIP.
        startAs("13800000002", 1002);
        Start.click("fragment_index_btn_video_analysic");
        VideoRemoveDuplicatesSelectActivity select = await(VideoRemoveDuplicatesSelectActivity.class, 1);

        Start.click("url_import_video");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        // The gate shows in place of the import dialog, which is never added.
        assertTrue(select.getSupportFragmentManager().findFragmentByTag("UrlImportDialog") == null);
        // dialog_cha closes the gate so the album import can be tried next.
        Start.click("dialog_cha");

        Start.click("xiangce_import_video");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        Start.click("dialog_cha");
        // Both gates leave the user on the select screen.
        assertTrue(Start.current() == select);
    }

    @Test
    public void m12SixthBlackLineIsRefused() throws Exception {
        startAs("13800000004", 1004);
        VideoRemoveDuplicatesBetaActivity beta = openOptionsByLink();
        // Five lines at 150, 300, 450, 600 and 750 per mille each succeed.
        for (int i = 1; i <= 5; i++) {
            tapOption(beta, "黑线");
            confirmLineAt(i * 150);
            assertEquals("配置成功", Start.lastToast());
        }
        // The sixth tap only toasts the limit.
        tapOption(beta, "黑线");
        assertEquals("黑线不能大于5条", Start.lastToast());
        BlackConfigDialog dialog = (BlackConfigDialog) ShadowDialog.getLatestDialog();
        // The dialog that is still open holds the five lines already configured.
        assertEquals(5, dialog.getConfig().getLines().size());
    }

    /** Clip picker (its automatic picks; with a size, the device already holds them as test clips of that size) -> "开始创作" -> assembly -> the Douyin-style preview. */
    static CckPreDouYinViewActivity assemble(String mobile, String size) throws Exception {
        // Reuses the clip picker when it is already current, which the black-line test relies on
        // after finishing each preview; otherwise it is opened for this phone.
        MaterialManageActivity manage = Start.current() instanceof MaterialManageActivity ? (MaterialManageActivity) Start.current() : CreationJobTest.openManage(mobile);
        Steps.grantStorage();
        CreationJobTest.picked(manage); // the picks are listed
        // With a size, each listed pick gets a 5 s, 25 fps yuv420p test pattern written at the
        // path built from the material folder and the MD5 of its download URL; ffmpeg's exit code
        // must be 0.
        if (size != null) for (MaterialInfoChildTypeItemInfoBean cut : ((AddMaterialAdapter) ((RecyclerView) manage.findViewById(R.id.activity_material_manage_has_data_recyclerview)).getAdapter()).getData()) {
            String path = MultiDownloadUtil.INSTANCE.initCzxMaterialPath() + MultiDownloadUtil.INSTANCE.getMD5(cut.getDownUrl());
            assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=25:duration=5",
                    "-pix_fmt", "yuv420p", "-f", "mp4", path).inheritIO().start().waitFor());
        }
        Start.click("activity_material_btn_start_video");
        CckPreDouYinViewActivity preview = await(CckPreDouYinViewActivity.class, 10);
        // the preview lays the picked cuts on its timeline in the background
        int cuts = new com.google.gson.JsonParser().parse(com.tencent.mmkv.MMKV.defaultMMKV().decodeString("save_go_preview_video_data")).getAsJsonArray().get(0).getAsJsonArray().size();
        java.util.function.BooleanSupplier laid = () -> {
            com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor editor = com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager.getInstance().getEditor();
            // The null checks cover the time before the editor and its lane exist.
            return editor != null && editor.getTimeLine().getVideoLane(0) != null && editor.getTimeLine().getVideoLane(0).getAssets().size() == cuts;
        };
        Start.runUntil(laid, Duration.ofSeconds(30));
        // runUntil gives up after 30 s, so the condition is asserted again.
        assertTrue(laid.getAsBoolean());
        Start.run(Duration.ofSeconds(1)); // then its sound lanes
        return preview;
    }

    @Test
    public void m10m11PickedClipsAreAssembledPreviewedAndSavedByAVip() throws Exception {
        CckPreDouYinViewActivity preview = assemble(Steps.VIP, null);
        // Reads back the stored cuts as a list of lists; only the first list is checked.
        java.util.List<java.util.List<com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean>> cuts =
                new com.google.gson.Gson().fromJson(com.tencent.mmkv.MMKV.defaultMMKV().decodeString("save_go_preview_video_data"),
                        new com.google.gson.reflect.TypeToken<java.util.List<java.util.List<com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean>>>() { }.getType());
        long total = 0;
        for (com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean cut : cuts.get(0)) {
            assertTrue(cut.getLocalPath(), new File(cut.getLocalPath()).isFile());
            // Each cut must fit in its source: its start plus edited length stays within the clip
            // length that getTotalResolve converts.
            assertTrue(cut.getStartTime() + cut.getEditVideoTime() <= com.bradevel.chuangzuoxiu.utils.TimeUtils.INSTANCE.getTotalResolve(cut.getVideoTime()));
            total += cut.getEditVideoTime();
        }
        long voice = preview.getIntent().getLongExtra("audioTime", 0);
        // The cuts together must outlast the voice, whose time comes as the audioTime extra; 0
        // means the extra was missing.
        assertTrue(total + " for " + voice, voice > 0 && total > voice);

        // an effect (over the whole video: 应用于全局), a filter and a mask (the first of each, downloaded as the dialog's pick) go on the timeline
        Start.click("activity_btn_edit_video");
        // Strip rows 0, 2 and 3 are taken in turn; only row 0 has a range choice before its
        // material is picked.
        for (int option : new int[]{0, 2, 3}) {
            Steps.tapRow(preview.findViewById(R.id.recycler_view), option, null);
            if (option == 0) {
                Start.click("tv_select_range");
                // The range choices are in a popup of the effect dialog, so the view is reached
                // through the popup's content.
                android.widget.TextView all = preview.getEffectDialog().getPopupWindow().getContentView().findViewById(R.id.tv_all);
                assertEquals("应用于全局", all.getText().toString()); // the choice says what it writes
                Start.tap(all);
                assertEquals("应用于全局", ((android.widget.TextView) Start.top().findViewById(R.id.tv_select_range)).getText().toString());
            }
            Steps.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_material), 1, "ct_root");
            Start.run(Duration.ofSeconds(1));
        }
        com.huawei.hms.videoeditor.sdk.HVETimeLine line = com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager.getInstance().getEditor().getTimeLine();
        // The effect lies on an effect lane and ends at the timeline's end, which is what the
        // global range gives.
        assertEquals("387511071394504218_effectDG1002", line.getAllEffectLane().get(0).getEffects().get(0).getOptions().getEffectId());
        assertEquals(line.getDuration(), line.getAllEffectLane().get(0).getEffects().get(0).getEndTime());
        assertTrue(line.getDuration() > 2000); // longer than an opening effect
        assertEquals("[FILTER 387511071394504218_filterFJ1004, MASK 387511071394504218_maskMB004]", effectsOn(line));

        Start.click("activity_btn_save_video");
        // Polls for the success toast for up to 30 s.
        for (int i = 0; i < 30 && !"保存到相册成功!".equals(Start.lastToast()); i++) Start.run(Duration.ofSeconds(1));
        assertEquals("保存到相册成功!", Start.lastToast());
        File[] out = new File(preview.getFilesDir(), "export").listFiles((d, n) -> n.startsWith("video_"));
        // Exactly one file starting with video_ must be in the export folder under the app's files
        // directory.
        assertEquals(1, out.length);
        String seconds = probe(out[0].getPath(), "format=duration");
        // the render is the preview's own timeline of cuts
        long lane = com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager.getInstance().getEditor().getTimeLine().getVideoLane(0).getEndTime();
        // ffprobe reports seconds; times 1000 gives milliseconds, checked within 300 ms of the
        // lane's end, so 12.04 s (12040 ms) passes against a lane end of 12000.
        assertTrue(seconds + " for " + lane, lane > 0 && Math.abs(Double.parseDouble(seconds) * 1000 - lane) < 300);
    }

    @Test
    public void m11PlainUserIsSentToBuyVipOnSave() throws Exception {
        assemble(Steps.PLAIN, null);
        // The user behind Steps.PLAIN is sent to the purchase screen at once.
        Start.click("activity_btn_save_video");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.HomePurchasingActivity);
    }

    @Test
    public void m11BlackLineAtTheMiddleIsAtTheMiddleOfTheVideosHeight() throws Exception {
        // One landscape and one portrait size, so the check holds whichever side is longer.
        for (int[] size : new int[][]{{320, 240}, {360, 640}}) {
            CckPreDouYinViewActivity preview = assemble(Steps.VIP, size[0] + "x" + size[1]);
            Start.click("activity_btn_edit_video");
            // Row 1 of the edit strip opens the black-line dialog that confirmLineAt fills.
            Steps.tapRow(preview.findViewById(R.id.recycler_view), 1, null);
            confirmLineAt(500);
            long chosen = preview.getSelectItemTypeList().stream().filter(SelectBean::isSelect).count();
            // The ready label counts every selected option, the new line included.
            assertEquals("已选" + chosen + "项", Steps.text(preview, "tv_ready_select"));
            com.bradevel.chuangzuoxiu.beans.BlackLine line = com.bradevel.chuangzuoxiu.utils.MMKVUtil.INSTANCE.getBlackConfig().getLines().get(0);
            // Position percent times stored height must be half the video height within half a
            // pixel: 120 for 320x240, 320 for 360x640.
            assertEquals(size[1] / 2f, line.getYPositionPercent() * line.getHeight(), 0.5f);
            // The next pass through assemble reuses the picker this returns to.
            preview.finish(); // back to the clip picker
            Start.run(Duration.ofSeconds(1));
        }
    }
}
