package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Sessions;

import com.bradevel.chuangzuoxiu.ui.activity.LoginActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MainActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WxLoginActivity;
import com.bradevel.chuangzuoxiu.ui.fragment.MineFragment;
import com.bradevel.chuangzuoxiu.utils.UserManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Account jobs (A4-A24): login, Mine, Settings and the pages reached from them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        Start.screens.clear();
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        main = (MainActivity) Start.current();
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) notice.dismiss(); // the announcement of job A1
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A view of the current screen: the showing dialog first, else the current activity. */
    static <T extends View> T view(String idName) {
        View v = Start.top() == null ? null : Start.top().findViewById(id(idName));
        if (v == null && Start.current() != null) v = Start.current().findViewById(id(idName));
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + Start.current());
        @SuppressWarnings("unchecked") T t = (T) v;
        return t;
    }

    static void tap(String idName) throws Exception {
        Start.run(Duration.ofMillis(600)); // past ClickUtil's 500 ms debounce
        view(idName).performClick();
        Start.run(Duration.ofSeconds(2));
    }

    static void type(String idName, String text) {
        EditText edit = view(idName);
        edit.setText(text);
    }

    static String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    MineFragment mineTab() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).select();
        Start.run(Duration.ofSeconds(2));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        throw new IllegalStateException("no Mine tab");
    }

    /** A6: Mine (logged out) -> WeChat login -> phone login -> SMS code from the backend -> main, Mine shows the name. */
    @Test
    public void phoneAndSmsLoginShowsTheUsersNameOnMine() throws Exception {
        UserManager.INSTANCE.login(null);
        mineTab();
        tap("fragment_mine_not_login");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof WxLoginActivity);
        tap("lienar_phone_login");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof LoginActivity);

        tap("activity_login_btn_ok"); // agreement not ticked: the consent dialog
        tap("btn_confirm");
        assertEquals("手机号码不能为空", Start.lastToast());
        type("activity_login_input_account_edit", "1380000");
        tap("activity_login_btn_ok");
        assertEquals("请输入正确的手机号码", Start.lastToast());
        type("activity_login_input_account_edit", "13800000001");
        tap("activity_login_btn_ok");
        assertEquals("验证码不能为空", Start.lastToast());

        tap("activity_login_send_code_btn");
        String code = Sessions.smsCode(Start.backend, "13800000001");
        assertNotNull(code);
        Start.run(Duration.ofSeconds(2));
        assertTrue(text("activity_login_send_code_btn"), text("activity_login_send_code_btn").matches("5\\d"));
        type("activity_login_auth_code_edit", code);
        tap("activity_login_btn_ok");

        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MainActivity);
        main = (MainActivity) Start.current();
        MineFragment mine = mineTab();
        assertEquals("会员小王", ((TextView) mine.getView().findViewById(R.id.fragment_mine_account_name)).getText().toString());
    }
}
