/*
 * Checks that a guarded route is reached only with a session. Each test starts the backend, clears
 * the recorded screens, launches the app, accepts the privacy dialog and waits up to five seconds
 * for the main screen. It then navigates to the settings route from there. With no login the app
 * must land on the WeChat login screen; with a login built from a backend-issued token for user
 * 1002 it must land on settings.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;

import backend.Sessions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.beans.LoginBean;
import com.bradevel.chuangzuoxiu.beans.UserBean;
import com.bradevel.chuangzuoxiu.ui.activity.SettingActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WxLoginActivity;
import com.bradevel.chuangzuoxiu.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertTrue;

/** The login rule (RouterLoginInterceptor) on every navigation. */
@RunWith(RobolectricTestRunner.class)
public class RouterLoginTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        // Clearing the recorded screens first keeps activities from an earlier test out of what
        // Start.current() and later lookups see.
        Start.screens.clear();
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        Start.runUntil(() -> Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.MainActivity, Duration.ofSeconds(5));
        main = Start.current();
    }

    @Test
    public void loggedOutUserAskingForAGuardedRouteIsSentToWechatLogin() throws Exception {
        // Passing null leaves the user manager with no session, which is the state the interceptor
        // must redirect.
        UserManager.INSTANCE.login(null);
        ARouter.getInstance().build("/app/set").navigation(main);
        assertTrue(String.valueOf(Start.current()), Start.runUntil(() -> Start.current() instanceof WxLoginActivity, Duration.ofSeconds(5)));
    }

    @Test
    public void loggedInUserReachesTheGuardedRoute() throws Exception {
        UserBean user = new UserBean();
        user.setId(1002);
        // The login bean pairs a token the backend issues for this phone number with the user id
        // 1002 and the token type Bearer.
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, "13800000002"), user, "Bearer"));
        ARouter.getInstance().build("/app/set").navigation(main);
        assertTrue(String.valueOf(Start.current()), Start.runUntil(() -> Start.current() instanceof SettingActivity, Duration.ofSeconds(5)));
    }
}
