package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bradevel.chuangzuoxiu.ui.activity.MainActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SplashActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.PrivacyAgreementDialog;
import com.bradevel.chuangzuoxiu.ui.fragment.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A1 and A2: start, privacy agreement, main screen with its four tabs. */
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
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);

        Start.click("dialog_privacy_agreement_btn_ok");
        Start.runUntil(() -> Start.current() instanceof MainActivity, Duration.ofSeconds(5));

        Activity main = Start.current();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = main.getResources().getStringArray(R.array.main_bottom_tab_titles);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }

        tabs.getTabAt(3).select();
        Start.run(Duration.ofSeconds(1));
        MineFragment mine = (MineFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElseThrow();
        assertTrue(mine.isVisible());
    }

    @Test
    public void backOnPrivacyDialogClosesTheApp() throws Exception {
        Activity splash = Start.launchApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyAgreementDialog).count();
        assertEquals(1, shown);
        assertTrue(Start.current() instanceof MainActivity);
    }
}
