/*
 * Robolectric tests of the material screens. Each test logs a user in through Steps, then either
 * taps home's download-material shortcut or routes straight to a screen with ARouter, and checks
 * texts, toasts, dialogs, files and players against the backend's data file. openLibrary feeds
 * openFirstMaterial, so the later tests start one screen deeper. The M18 test changes a stored
 * user, so it resets that user first and again in its finally block.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialActivity;
import com.bradevel.chuangzuoxiu.ui.views.MaterialFragmentTablayoutView;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialDownloadInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs M1 (material library), M2 (download storyboard clips), M3 (material detail and preview), M18 (post-purchase guide), M19 (preview one clip). */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobTest {

    /**
     * Logs in as this mobile, taps home's download-material shortcut and returns the activity
     * Start.run gives after two seconds, failing unless it is the MaterialActivity.
     */
    private Activity openLibrary(String mobile) throws Exception {
        Steps.mainAs(mobile);
        Start.click("fragment_index_btn_download_material");
        Activity library = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(library), library instanceof MaterialActivity);
        return library;
    }

    @Test
    public void libraryShowsCategoryTabsAndTheSelectedProducts() throws Exception {
        Activity library = openLibrary(Steps.VIP);
        DslTabLayout tabs = ((MaterialFragmentTablayoutView) library.findViewById(R.id.fragment_material_tablayout)).mDslTabLayout;
        assertEquals(5, tabs.getChildCount());
        // The first matching list in the window is the one checked, which is the 全部 page shown
        // when the library opens.
        RecyclerView list = (RecyclerView) Steps.all(library.getWindow().getDecorView(), "fragment_material_child_recyclerview").get(0);
        // 全部 + the data file's 4 categories; the first page lists 10 of the 21 selected (excellent) products
        assertEquals(10, list.getAdapter().getItemCount());
        // The pattern allows one trailing % only, so a rate shown with a doubled percent sign
        // fails.
        assertTrue(CommerceSteps.rowTexts(list, R.id.adapter_material_good_commend_rate_tx).get(0).matches("[0-9.]+%")); // one "%"
    }

    /**
     * Opens the library, taps the first product row's base_view and expects the download-info
     * screen within three seconds.
     */
    private Activity openFirstMaterial(String mobile) throws Exception {
        Activity library = openLibrary(mobile);
        Start.tap(Steps.all(library.getWindow().getDecorView(), "base_view").get(0));
        Activity info = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(info), info instanceof MaterialDownloadInfoActivity);
        return info;
    }

    @Test
    public void vipDownloadsUpToTenSelectedClips() throws Exception {
        Activity info = openFirstMaterial(Steps.VIP);
        Start.click("activity_material_info_download_fenjin");
        // This press comes before any clip is ticked, so it must only toast and not start a
        // download.
        assertEquals("请先选择素材下载", Start.lastToast());

        // ticked counts taps across every storyboard row's clip list and stops at 11, one more
        // than the limit of 10, so the last tap must be refused with the limit toast while the
        // counter stays at 10/10; if all rows hold fewer than 11 clips, the count check fails.
        int ticked = 0;
        for (View row : Steps.all(info.getWindow().getDecorView(), "adapter_recycler_view")) {
            RecyclerView clips = (RecyclerView) row;
            for (int i = 0; i < clips.getAdapter().getItemCount() && ticked < 11; i++, ticked++) {
                Steps.tapRow(clips, i, "base_view");
            }
        }
        assertEquals(11, ticked);
        assertEquals("最多选择10个分镜下载", Start.lastToast());
        assertEquals("已选取(10/10)", Steps.text(info, "activity_material_download_info_num_fenjin"));

        // Storage is granted only after the selection checks, so this second press is the one
        // expected to write files and toast success.
        Steps.grantStorage();
        Start.click("activity_material_info_download_fenjin");
        Start.run(Duration.ofSeconds(5));
        assertEquals("下载成功", Start.lastToast());
        // the ten choices are two clip files (eight clips) and two pictures
        assertEquals(4, new java.io.File(info.getFilesDir(), "xx/material/goodInfo").list().length);
    }

    @Test
    public void plainUserMeetsTheTrialGateOnDownload() throws Exception {
        // A plain user's download press must raise the no-trial VIP dialog; a null last toast
        // shows no toast was shown in its place.
        Activity info = openFirstMaterial(Steps.PLAIN);
        Start.click("activity_material_info_download_fenjin");
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        assertEquals(null, Start.lastToast());
    }

    @Test
    public void previewOfAClipPlaysThatClipsVideo() throws Exception {
        Activity info = openFirstMaterial(Steps.VIP);
        // The screen's id extra picks the product in the data file; tapping row 1 of the first
        // clip list should play media[1] of that product's first clip.
        com.google.gson.JsonObject product = backend.DataFile.product(Start.backend, Integer.toString(info.getIntent().getIntExtra("id", 0)));
        String media = product.getAsJsonArray("clips").get(0).getAsJsonObject().getAsJsonArray("media").get(1).getAsString();
        RecyclerView clips = (RecyclerView) Steps.all(info.getWindow().getDecorView(), "adapter_recycler_view").get(0);
        Steps.tapRow(clips, 1, "iv_preview");
        Activity player = Start.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(player), player instanceof com.bradevel.chuangzuoxiu.ui.activity.PlayVideoActivity);
        androidx.media3.common.Player playing = ((androidx.media3.ui.PlayerView) player.findViewById(R.id.preview_layout)).getPlayer();
        String url = playing.getCurrentMediaItem().localConfiguration.uri.toString();
        // The player's URI must point at the local backend and end with that media path, so
        // another clip's file would fail.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/" + media));
        // playWhenReady shows the preview starts playing without a further tap.
        assertTrue(playing.getPlayWhenReady());
    }

    @Test
    public void materialDetailShowsTheProductAndPreviewsAStoryboardGroup() throws Exception {
        Activity main = Steps.mainAs(Steps.VIP);
        com.google.gson.JsonObject product = backend.DataFile.product(Start.backend, "103");
        // Routing with id 103 opens the detail screen directly, skipping the library.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/materialInfo").withInt("id", 103).navigation(main);
        Activity detail = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(detail), detail instanceof com.bradevel.chuangzuoxiu.ui.activity.MaterialInfoActivity);
        assertEquals(product.get("title").getAsString(), Steps.text(detail, "activity_material_info_introduce_name_tx").trim());
        assertEquals(product.get("shop").getAsString(), Steps.text(detail, "activity_material_info_shop_name"));
        assertEquals(product.get("rate").getAsInt() + "%", Steps.text(detail, "activity_material_info_comission_rate"));
        // The sales figure is shown in units of 万 by integer division, e.g. 123456 gives 123456 /
        // 10000 = 12, so "总销量 12万".
        assertEquals("总销量 " + product.get("sales").getAsInt() / 10000 + "万", Steps.text(detail, "activity_material_info_total_sales_tx"));
        assertEquals(List.of("视频素材", "图片素材", "文案素材"), CommerceSteps.texts(detail.findViewById(R.id.tablayout)));

        // The preview should page through every media item of the first clip group, one page each,
        // after a tap on row 0's img.
        com.google.gson.JsonArray group = product.getAsJsonArray("clips").get(0).getAsJsonObject().getAsJsonArray("media");
        RecyclerView clips = (RecyclerView) Steps.all(detail.getWindow().getDecorView(), "recycler_view").get(0);
        Steps.tapRow(clips, 0, "img");
        Activity preview = Start.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(preview), preview instanceof com.bradevel.chuangzuoxiu.ui.activity.ResourcePreviewActivity);
        assertEquals(group.size(), ((androidx.viewpager2.widget.ViewPager2) preview.findViewById(R.id.view_pager2)).getAdapter().getItemCount());
    }

    /** M18: a plain user who bought the one-time membership leaves the purchase page opened from a preview. */
    @Test
    public void purchaseGuideVideoPlaysAndTutorContactAsksToBindWechatFirst() throws Exception {
        // Starts the backend, resets user 1002 and sets one_member_status to 1 so the plain user
        // counts as a one-time member; the finally block resets the user even when an assertion
        // fails.
        Start.startBackend();
        backend.DataFile.resetUser(Start.backend, 1002);
        backend.Sessions.setUser(Start.backend, Steps.PLAIN, "one_member_status", 1);
        try {
            Activity main = Steps.mainAs(Steps.PLAIN);
            // Back from a purchase page opened with from_preview set is expected to land on the
            // PurchaseVideoActivity guide.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/home_purchasing")
                    .withBoolean("from_preview", true).navigation(main);
            Activity purchasing = Start.run(Duration.ofSeconds(2));
            assertTrue(String.valueOf(purchasing), purchasing instanceof com.bradevel.chuangzuoxiu.ui.activity.HomePurchasingActivity);
            Steps.tap(purchasing, "btn_back", Duration.ofSeconds(1));
            Activity guide = Start.current();
            assertTrue(String.valueOf(guide), guide instanceof com.bradevel.chuangzuoxiu.ui.activity.PurchaseVideoActivity);
            androidx.media3.common.Player player = ((androidx.media3.ui.PlayerView) guide.findViewById(R.id.preview_layout)).getPlayer();
            assertTrue(player.getPlayWhenReady() && player.getCurrentMediaItem() != null);
            assertTrue(guide.findViewById(R.id.tv_bind_wechat).isShown()); // no WeChat bound yet

            Steps.tap(guide, "tv_get_chance", Duration.ofMillis(500));
            android.app.Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(CommerceSteps.texts(ask.getWindow().getDecorView()).contains("请先绑定微信"));
            Start.tap(Steps.all(ask.getWindow().getDecorView(), "tv_allow").get(0));
            Start.run(Duration.ofMillis(300));
            // No WeChat app is installed under Robolectric, so allowing the bind only toasts that.
            assertEquals("当前手机未安装微信", Start.lastToast());

            // WeChat's answer: bind-wechat, then on to the tutor (no WeChat here to open) and the guide closes
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            answer.errCode = 0;
            answer.code = "wx-code-guide";
            // Hands a successful SendAuth.Resp (errCode 0) to a freshly set-up WXEntryActivity's
            // onResp, as WeChat's callback would, which drives the bind-wechat request.
            org.robolectric.Robolectric.buildActivity(com.fd.ttmiaojian.wxapi.WXEntryActivity.class).setup().get().onResp(answer);
            Start.run(Duration.ofSeconds(2));
            // A finishing guide and a non-empty openid on the current user show that the bind ran
            // and the flow moved past the guide.
            assertTrue(guide.isFinishing());
            assertTrue(!com.bradevel.chuangzuoxiu.utils.UserManager.INSTANCE.getCurrentUser().getWeixinOpenid().isEmpty());
        } finally {
            backend.DataFile.resetUser(Start.backend, 1002);
        }
    }
}
