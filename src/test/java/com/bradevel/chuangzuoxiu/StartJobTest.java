/*
 * Covers app start and main-screen behaviour against a local backend, clearing the recorded screen
 * list before each test. Tests launch through the splash screen and its privacy dialog, then check
 * what follows. That covers the four main tabs, closing on back, no repeated privacy dialog on a
 * later start, and the configured announcement. It also covers push-opened navigation, fragments
 * kept when the main screen is recreated, and a denied photo permission remembered across a
 * recreate. Start.runUntil or a fixed Start.run lets posted work and delays finish before each
 * assertion.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bradevel.chuangzuoxiu.ui.activity.MainActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SplashActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.PrivacyAgreementDialog;
import com.bradevel.chuangzuoxiu.ui.fragment.ExplosiveChildFragment;
import com.bradevel.chuangzuoxiu.ui.fragment.IndexChildFragment;
import com.bradevel.chuangzuoxiu.ui.fragment.IndexFragment;
import com.bradevel.chuangzuoxiu.ui.fragment.MineFragment;
import com.bradevel.chuangzuoxiu.service.MyJPushMessageService;
import com.bradevel.chuangzuoxiu.ui.activity.SettingActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.PermissionTopTipsDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.PicturePermissionDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.SystemNotificationDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1 and A2 (start, privacy agreement, announcement, main screen with its four tabs), A25 (push), A26 (permission prompts). */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void setUp() {
        Start.startBackend();
        Start.screens.clear();
    }

    @Test
    public void firstStartAgreeOpensMainWithFourTabs() throws Exception {
        Activity splash = Start.launchApp();
        assertTrue(splash instanceof SplashActivity);
        // On a first start the privacy dialog is already the latest dialog right after launch.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);

        Start.click("dialog_privacy_agreement_btn_ok");
        Start.runUntil(() -> Start.current() instanceof MainActivity, Duration.ofSeconds(5));

        Activity main = Start.current();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // The splash screen finishes itself once the main screen is open.
        assertTrue(splash.isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SystemNotificationDialog)); // the shipped data's switch is off
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Titles come from the string-array resource, so each tab's custom view must show the
        // entry at its own index.
        String[] titles = main.getResources().getStringArray(R.array.main_bottom_tab_titles);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }

        // Selecting the fourth tab must make the MineFragment visible after a second.
        tabs.getTabAt(3).select();
        Start.run(Duration.ofSeconds(1));
        MineFragment mine = (MineFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElseThrow();
        assertTrue(mine.isVisible());
    }

    /** A2: the main screen made again by the system (rotation, a reclaimed process) holds one fragment per tab, one shown. */
    @Test
    public void recreatedMainKeepsOneFragmentPerTab() throws Exception {
        Activity main = Steps.mainAs(Steps.VIP);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tabs 1 and then 3, with a second after each, lets those tabs create their
        // fragments and pager pages before the snapshot.
        Start.run(Duration.ofSeconds(1));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        Start.run(Duration.ofSeconds(1));
        java.util.List<String> pages = pages((MainActivity) main);

        // The system-style recreate restores fragments from saved state, which is what the counts
        // below check.
        MainActivity again = (MainActivity) Start.recreate(main);
        Start.run(Duration.ofSeconds(1));
        java.util.List<androidx.fragment.app.Fragment> tabs = again.getSupportFragmentManager().getFragments();
        assertEquals(String.valueOf(tabs), 1, tabs.stream().filter(f -> f instanceof IndexFragment).count());
        assertEquals(String.valueOf(tabs), 1, tabs.stream().filter(f -> f instanceof MineFragment).count());
        // Exactly one fragment inside the tab container may be visible after restoration.
        assertEquals(String.valueOf(tabs), 1, tabs.stream().filter(f -> f.getId() == R.id.container && f.isVisible()).count());
        // the pagers' restored pages keep the categories they were built for
        assertTrue(pages.toString(), pages.contains("rank 2"));
        // The restored pages must carry the same sorted labels as before the recreate.
        assertEquals(pages, pages(again));
    }

    /**
     * Labels every pager page under each top-level fragment as "index <groupType>" or "rank
     * <cid>", sorted so the comparison ignores fragment order; other page types are left out.
     */
    private static java.util.List<String> pages(MainActivity main) {
        java.util.List<String> pages = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof IndexChildFragment) pages.add("index " + ((IndexChildFragment) page).getGroupType());
                if (page instanceof ExplosiveChildFragment) pages.add("rank " + ((ExplosiveChildFragment) page).getCid());
            }
        java.util.Collections.sort(pages);
        return pages;
    }

    @Test
    public void backOnPrivacyDialogClosesTheApp() throws Exception {
        Activity splash = Start.launchApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back on the privacy dialog declines it; after three seconds the splash is finishing and
        // no screen is current.
        dialog.onBackPressed();
        Start.run(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertEquals(null, Start.current());
    }

    @Test
    public void secondStartShowsNoDialog() throws Exception {
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");

        Start.launchApp();
        Start.runUntil(() -> Start.current() instanceof MainActivity, Duration.ofSeconds(5));
        // getShownDialogs accumulates over both launches, so a count of 1 means only the first
        // start showed the privacy dialog.
        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyAgreementDialog).count();
        assertEquals(1, shown);
        assertTrue(Start.current() instanceof MainActivity);
    }

    /** A1: get-conf's announcement (appUpgradeSwitch on) shows SystemNotificationDialog with its text on the main screen; its button closes it. */
    @Test
    public void configAnnouncementShowsOnTheMainScreen() throws Exception {
        // The switch is turned on in the backend data only for this test and turned off in
        // finally, so a failure cannot leave it on for later tests.
        backend.DataFile.announce(Start.backend, true);
        try {
            announcementClosesTheApp();
        } finally {
            backend.DataFile.announce(Start.backend, false);
        }
    }

    private void announcementClosesTheApp() throws Exception {
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        Start.runUntil(() -> Start.current() instanceof MainActivity, Duration.ofSeconds(5));
        Activity main = Start.current();
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SystemNotificationDialog).findFirst().orElseThrow();
        assertTrue(notice.isShowing());

        // The configuration is fetched directly from the backend so the dialog is compared with
        // the server's answer, not a copied string.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                Start.backend.baseUrl() + "api/v1/no-login/get-conf")).build(), HttpResponse.BodyHandlers.ofString());
        JsonObject popup = JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("announcement_popup");
        assertTrue(popup.get("appUpgradeSwitch").getAsBoolean());
        // Literal backslash-n sequences in the configured content are turned into line breaks
        // before the comparison with the dialog text.
        assertEquals(popup.get("content").getAsString().replace("\\n", "\n"), ((TextView) notice.findViewById(R.id.content_tx)).getText().toString());

        Start.tap(notice.findViewById(R.id.btn_confirm));
        Start.run(Duration.ofMillis(500));
        assertFalse(notice.isShowing());
        // The confirm button both dismisses the announcement and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    /** A25: an opened push whose extras carry "local" opens the main screen; extras without it open nothing. */
    @Test
    public void openedPushWithALocalOpensTheMainScreen() throws Exception {
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        Activity main = Start.current();
        // Opening the search screen first puts a screen other than main in front, so a push that
        // opens nothing leaves it current.
        ARouter.getInstance().build("/app/searchHistory").withInt("from_type", 1001).navigation(main);
        Start.runUntil(() -> Start.current() != main, Duration.ofSeconds(5));
        Activity search = Start.current();
        assertNotSame(main, search);

        MyJPushMessageService push = new MyJPushMessageService();
        NotificationMessage message = new NotificationMessage();
        // Extras without a "local" key must leave the current screen untouched.
        message.notificationExtras = "{\"title\":\"新品上架\"}";
        push.onNotifyMessageOpened(main.getApplication(), message);
        Start.run(Duration.ofSeconds(1));
        assertSame(search, Start.current());

        message.notificationExtras = "{\"local\":\"index\"}";
        push.onNotifyMessageOpened(main.getApplication(), message);
        Start.runUntil(() -> Start.current() instanceof MainActivity, Duration.ofSeconds(5));
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MainActivity);
        // A new main screen instance must come to the front, not the original one.
        assertNotSame(main, Start.current());
    }

    /**
     * A26, and a value written through MMKVUtil read back after the screen is recreated: the avatar's
     * photo permission shows the top tips banner, a denial is recorded; on the recreated Settings screen the
     * same tap goes straight to the settings dialog, whose OK opens the app's system settings.
     */
    @Test
    public void deniedPermissionIsRememberedAcrossARecreate() throws Exception {
        Activity main = Steps.mainAs(Steps.PLAIN);
        ARouter.getInstance().build("/app/set").navigation(main);
        Start.runUntil(() -> Start.current() instanceof SettingActivity, Duration.ofSeconds(5));
        Activity settings = Start.current();
        // The avatar tap asks for photo permission, which first shows the top tips banner.
        Steps.tap(settings, "activity_set_user_head", Duration.ofMillis(500));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tips), tips instanceof PermissionTopTipsDialog && tips.isShowing());
        assertEquals("为了用于视频生成的素材下载功能,我们需要使用您的存储权限",
                ((TextView) tips.findViewById(R.id.dialog_permission_top_tips_tx)).getText().toString());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        // The denial is delivered by hand with the same request code, as the system would deliver
        // it after the user refuses.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Start.run(Duration.ofMillis(500));
        assertEquals("授权失败", Start.lastToast());
        assertFalse(tips.isShowing());

        // The recreated screen reads the recorded denial back through MMKVUtil.
        Activity again = Start.recreate(settings);
        assertNotSame(settings, again);
        Steps.tap(again, "activity_set_user_head", Duration.ofMillis(500));
        // No new permission request is made this time; the tap goes straight to the settings
        // dialog.
        assertNull(shadowOf(again).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PicturePermissionDialog && dialog.isShowing());
        Start.tap(dialog.findViewById(R.id.btn_ok));
        android.content.Intent next = shadowOf(again.getApplication()).peekNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The started intent opens the application details settings, with a "package:" URI naming
        // this app.
        assertEquals("package:" + again.getPackageName(), next.getDataString());
    }
}
