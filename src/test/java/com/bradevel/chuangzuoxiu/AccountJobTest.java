/*
 * Drives the app's account screens end to end under Robolectric against the replacement backend,
 * checking what screens, toasts, the stored login and the backend's records show after each step.
 * Before every test, setUp clears Start's screen list, the default EventBus and two click-debounce
 * clocks, then launches the app and accepts the privacy dialog, so no test inherits screens,
 * subscribers or tap times from an earlier one. The helpers view, tap, type and text find views by
 * id name, looking in the top window first and then in the current activity. loginAs and
 * settingsOfNewUser build a login from a backend user through Sessions, skipping the login
 * screens. backendData asks the backend directly, so expected values come from the same data the
 * app reads.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Sessions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.beans.LoginBean;
import com.bradevel.chuangzuoxiu.beans.UserBean;
import com.bradevel.chuangzuoxiu.ui.activity.AboutMeActivity;
import com.bradevel.chuangzuoxiu.ui.activity.BusinessActivity;
import com.bradevel.chuangzuoxiu.ui.activity.CancelAccountActivity;
import com.bradevel.chuangzuoxiu.ui.activity.FeedBackActivity;
import com.bradevel.chuangzuoxiu.ui.activity.HomePurchasingActivity;
import com.bradevel.chuangzuoxiu.ui.activity.LoginActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SettingActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.TakePictureOneGetActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.SimpleEditDialog;
import com.bradevel.chuangzuoxiu.utils.ClickUtil;
import com.bradevel.chuangzuoxiu.utils.MMKVUtil;
import com.fd.ttmiaojian.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.app.AlertDialog;
import org.robolectric.Robolectric;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Account jobs (A4-A24): login, Mine, Settings and the pages reached from them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * The MainActivity of this launch; mineTab reads its tab bar and fragments, so a test that
     * lands on a new MainActivity after logging in must reassign it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The app reads backend.url when it launches, so the backend has to be running first;
        // after the first test this call does nothing because one server serves the whole JVM.
        Start.startBackend();
        // Activities from earlier tests are never finished, so without this current() could still
        // return one of them.
        Start.screens.clear();
        // EventBus keeps the subscribers of earlier tests' screens (never destroyed here), while each test is a new start
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // With the static instance set to null, EventBus.getDefault() builds a new bus, so events
        // such as WeChatLoginEvent reach only this launch's screens.
        bus.setAccessible(true);
        bus.set(null, null);
        Start.launchApp();
        // click throws when the button is not on screen, so every test first proves that the
        // privacy agreement dialog appeared and could be accepted.
        Start.click("dialog_privacy_agreement_btn_ok");
        // Agreeing is expected to leave MainActivity on top; any other screen fails here with a
        // ClassCastException.
        main = (MainActivity) Start.current();
        // ClickUtil's debounce keeps the last tap time across tests, while the looper clock starts anew.
        java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // ClickUtil is a Kotlin object, so its field is set on INSTANCE; a stored time below zero
        // keeps a tap made early on the restarted looper clock from being measured against a later
        // time left by an earlier test.
        last.setLong(ClickUtil.INSTANCE, -1L);
        // The picture selector keeps its own debounce in a static field, so it is reset on null
        // rather than on an instance.
        last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime"); // the picture selector's own
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    /**
     * getIdentifier returns 0 for an unknown name, findViewById(0) then finds nothing, and view()
     * reports the name as missing.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A view of the current screen: the showing dialog first, else the current activity. */
    static <T extends View> T view(String idName) {
        // Looking in the top window first lets a dialog's view win over a view with the same id in
        // the activity beneath it; the fallback covers a view that lives in the activity while a
        // dialog is showing.
        View v = Start.top() == null ? null : Start.top().findViewById(id(idName));
        if (v == null && Start.current() != null) v = Start.current().findViewById(id(idName));
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + Start.current());
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        @SuppressWarnings("unchecked") T t = (T) v;
        return t;
    }

    static void tap(String idName) throws Exception {
        Start.run(Duration.ofMillis(600)); // past ClickUtil's 500 ms debounce
        // Start.tap refuses a hidden view, a zero-size view or an image that shows nothing, so a
        // test fails wherever a user could not have tapped.
        Start.tap(view(idName));
        // Two seconds of looper time let the tap's requests answer and any activity it starts be
        // created by Start.run.
        Start.run(Duration.ofSeconds(2));
    }

    static void type(String idName, String text) {
        EditText edit = view(idName);
        // setText fires the field's text watchers as typing would, which is why the character
        // counter on the product feedback page updates.
        edit.setText(text);
    }

    static String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    MineFragment mineTab() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Mine is the fourth tab (index 3), so this helper depends on the tab order.
        tabs.getTabAt(3).select();
        Start.run(Duration.ofSeconds(2));
        // Only main's fragment manager is searched, so main must be the MainActivity on screen.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        throw new IllegalStateException("no Mine tab");
    }

    /** A6: Mine (logged out) -> WeChat login -> phone login -> SMS code from the backend -> main, Mine shows the name. */
    @Test
    public void phoneAndSmsLoginShowsTheUsersNameOnMine() throws Exception {
        // The test starts logged out, so Mine offers the not-logged-in entry that it taps next.
        UserManager.INSTANCE.login(null);
        mineTab();
        tap("fragment_mine_not_login");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof WxLoginActivity);
        tap("lienar_phone_login");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof LoginActivity);

        tap("activity_login_btn_ok"); // agreement not ticked: the consent dialog
        // Confirming the consent dialog lets the login go on to its field checks, starting with
        // the empty phone number.
        tap("btn_confirm");
        assertEquals("手机号码不能为空", Start.lastToast());
        // Seven digits fail the phone number check; the eleven digits typed next pass it, so the
        // missing code is reported instead.
        type("activity_login_input_account_edit", "1380000");
        tap("activity_login_btn_ok");
        assertEquals("请输入正确的手机号码", Start.lastToast());
        type("activity_login_input_account_edit", "13800000001");
        tap("activity_login_btn_ok");
        assertEquals("验证码不能为空", Start.lastToast());

        tap("activity_login_send_code_btn");
        // The backend keeps the code it sent under "login:" plus the phone, which Sessions.smsCode
        // reads as the user would read the SMS.
        String code = Sessions.smsCode(Start.backend, "13800000001");
        assertNotNull(code);
        Start.run(Duration.ofSeconds(2));
        // After two more seconds the button reads two digits starting with 5 (50 to 59), showing
        // that the resend countdown started and ticks on the looper clock.
        assertTrue(text("activity_login_send_code_btn"), text("activity_login_send_code_btn").matches("5\\d"));
        type("activity_login_auth_code_edit", code);
        tap("activity_login_btn_ok");

        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MainActivity);
        // The login returns to a MainActivity on top, and main is rebound so that mineTab reads
        // that screen's fragments.
        main = (MainActivity) Start.current();
        MineFragment mine = mineTab();
        // The expected name is the data file's name for user 13800000001.
        assertEquals("会员小王", ((TextView) mine.getView().findViewById(R.id.fragment_mine_account_name)).getText().toString());
    }

    /** Logs a data user in as the login screens do (token and user as the backend answers them). */
    static void loginAs(String mobile) {
        // Sessions.user gives the get-user JSON with resolved URLs, which is parsed into UserBean
        // as the app parses the backend's answer.
        UserBean user = new Gson().fromJson(Sessions.user(Start.backend, mobile), UserBean.class);
        // Logging in through UserManager with the backend's own token keeps later backend calls
        // authorised without going through any login screen.
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, mobile), user, "Bearer"));
    }

    static String mineText(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /** A5: consent -> no WeChat app here -> its message; WeChat's answer through WXEntryActivity -> wechat-login -> main. */
    @Test
    public void wechatAnswerLogsInAndOpensMain() throws Exception {
        UserManager.INSTANCE.login(null);
        mineTab();
        tap("fragment_mine_not_login");
        WxLoginActivity wx = (WxLoginActivity) Start.current();
        tap("lienar_wx_login");
        tap("btn_confirm"); // the consent dialog
        assertEquals("当前手机未安装微信", Start.lastToast());

        SendAuth.Resp answer = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's ERR_OK, the only case in which WXEntryActivity posts a
        // WeChatLoginEvent carrying the code.
        answer.errCode = 0;
        answer.code = "wx-code-trial";
        // This activity is built directly rather than through Start, so it does not appear in
        // Start.screens, and onResp is called as the WeChat API would call it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(answer);
        // The looper run lets the subscribing WxLoginActivity send wechat-login and open the main
        // screen.
        Start.run(Duration.ofSeconds(2));

        assertTrue(entry.isFinishing());
        assertTrue(wx.isFinishing());
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MainActivity);
        // The name is what the backend gave the user it made for this code, and it is checked both
        // in memory and in MMKV.
        assertEquals("体验用户", UserManager.INSTANCE.getCurrentUser().getName());
        assertEquals("体验用户", MMKVUtil.INSTANCE.getLogin().getUser().getName());
    }

    /** A14: Mine's header and VIP card for a VIP and for a plain user. */
    @Test
    public void mineShowsNameAndVipCardByMembership() throws Exception {
        loginAs("13800000001");
        MineFragment mine = mineTab();
        // The expiry is read from the backend rather than written into the test; its first ten
        // characters are what the card shows after its prefix.
        String expire = new Gson().fromJson(Sessions.user(Start.backend, "13800000001"), UserBean.class).getExpireAt();
        assertEquals("会员小王", mineText(mine, R.id.fragment_mine_account_name));
        assertEquals("1001", mineText(mine, R.id.tv_mine_account_id));
        assertEquals("你已开通会员", mineText(mine, R.id.jrhy));
        assertEquals("VIP有效期至:" + expire.substring(0, 10), mineText(mine, R.id.fragment_mine_vip_card_status_tx));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.hyzx).getVisibility());

        // The second login happens while the same Mine fragment stays on screen, and one second
        // lets it redraw for the plain user without the tab being opened again.
        loginAs("13800000002");
        Start.run(Duration.ofSeconds(1));
        assertEquals("普通用户", mineText(mine, R.id.fragment_mine_account_name));
        assertEquals("成为会员海量内容\n商用无忧", mineText(mine, R.id.jrhy));
        assertEquals("加入会员", mineText(mine, R.id.hyzx));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.fragment_mine_vip_card_status_tx).getVisibility());
    }

    /** A10: Settings -> name -> SimpleEditDialog; blank and too long are refused, a good name goes to update-user. */
    @Test
    public void nicknameIsChangedThroughTheEditDialog() throws Exception {
        String phone = "13900000010";
        // A new user is made, so renaming it leaves the data-file users that other tests use as
        // they are.
        String token = Sessions.newUserToken(Start.backend, phone);
        UserManager.INSTANCE.login(new LoginBean(token, new Gson().fromJson(Sessions.user(Start.backend, phone), UserBean.class), "Bearer"));
        mineTab();
        tap("fragment_mine_action_set");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof SettingActivity);
        tap("activity_set_user_name");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SimpleEditDialog);
        // Three spaces count as blank, so the blank-content message is expected.
        type("tv_content1", "   ");
        tap("btn_confirm");
        assertEquals("输入内容不能为空", Start.lastToast());
        // These are eleven characters, one over the ten-character limit.
        type("tv_content1", "一二三四五六七八九十一");
        tap("btn_confirm");
        assertEquals("名称长度不能超过10个字符", Start.lastToast());
        // The spaces around the name are trimmed before it is sent, as the expected "小李带货" shows.
        type("tv_content1", " 小李带货 ");
        tap("btn_confirm");

        assertEquals("小李带货", text("activity_set_user_name"));
        // The backend's own user record must carry the new name, not just the screen.
        assertTrue(Sessions.user(Start.backend, phone), Sessions.user(Start.backend, phone).contains("\"name\":\"小李带货\""));
        assertEquals("小李带货", UserManager.INSTANCE.getCurrentUser().getName());
    }

    /** A16: general feedback; empty and short texts and a missing contact are refused; add-complain gets the contact and the uploaded picture. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picture's ImageView decodes the file
    public void generalFeedbackNeedsTenCharacters() throws Exception {
        loginAs("13800000002");
        // ARouter starts the activity with main as its context, and Start.run then picks up the
        // new screen.
        ARouter.getInstance().build("/app/feedback").navigation(main);
        Start.run(Duration.ofSeconds(1));
        FeedBackActivity feedback = (FeedBackActivity) Start.current();
        tap("tv_submit");
        assertEquals("请输入反馈内容", Start.lastToast());
        // Six characters are fewer than the required ten; the fourteen-character text typed next
        // passes.
        type("et_content", "视频导出太慢");
        tap("tv_submit");
        assertEquals("请输入十个字以上的内容", Start.lastToast());
        type("et_content", "视频导出太慢了，希望能快一点");
        tap("tv_submit");
        assertEquals("请填写联系方式", Start.lastToast());
        Steps.grantStorage();
        // A 240x240 photo is put into the device's pictures so the selector has something to list.
        DevicePictures.install(DevicePictures.photo("IMG_0004.jpg", 240, 240));
        tap("ll_image");
        Start.run(Duration.ofSeconds(2));
        Steps.tapRow(view("recycler"), 0, "btnCheck");
        tap("ps_complete_select");
        // The upload has to finish before submitting, so the test polls for the success toast
        // instead of waiting a fixed time.
        assertTrue(Start.lastToast(), Start.runUntil(() -> "上传成功".equals(Start.lastToast()), Duration.ofSeconds(3)));
        type("et_number", "wx-li-2024");
        tap("tv_submit");
        assertTrue(Start.runUntil(feedback::isFinishing, Duration.ofSeconds(3)));
        assertEquals("反馈成功", Start.lastToast());
        String sent = Sessions.records(Start.backend, "complaints");
        // The record must hold the contact and an image path on the backend's /oss/ path, built
        // from baseUrl with /svc/ replaced.
        assertTrue(sent, sent.contains("\"contact\":\"wx-li-2024\"") && sent.contains("\"complain_img_path\":\"" + Start.backend.baseUrl().replace("/svc/", "/oss/")));
    }

    /** A18: business cooperation from Mine; each missing field gets its message, a full form is submitted. */
    @Test
    public void businessCooperationIsSubmitted() throws Exception {
        loginAs("13800000002");
        mineTab();
        tap("fragment_business");
        BusinessActivity business = (BusinessActivity) Start.current();
        tap("tv_submit");
        assertEquals("请输入姓名", Start.lastToast());
        type("et_name", "张三");
        // Seven digits are refused as a mobile number, so the corrected eleven digits are typed
        // next.
        type("et_mobile", "1380000");
        tap("tv_submit");
        assertEquals("请正确填写手机号", Start.lastToast());
        type("et_mobile", "13912345678");
        tap("tv_submit");
        assertEquals("请填写微信号", Start.lastToast());
        type("et_wechat", "zhangsan_wx");
        tap("tv_submit");
        assertEquals("请勾选合作方式", Start.lastToast());
        // The second reason sets cooperation_intention to "2", as the record check shows.
        tap("tv_reason2");
        tap("tv_submit");

        assertEquals("提交成功", Start.lastToast());
        assertTrue(business.isFinishing());
        String sent = Sessions.records(Start.backend, "business");
        // No company name is typed, so the app sends its placeholder, which the backend stores as
        // it is.
        assertTrue(sent, sent.contains("\"phone_number\":\"13912345678\"") && sent.contains("\"cooperation_intention\":\"2\"")
                && sent.contains("\"company_name\":\"未填写\""));
    }

    /** A9: Settings -> log out: stored login cleared, Mine shows the logged-out header. */
    @Test
    public void logOutClearsTheLoginAndMineShowsLoggedOut() throws Exception {
        loginAs("13800000001");
        // The fragment is kept from before the logout, to show that it updates in place rather
        // than on reopening.
        MineFragment mine = mineTab();
        tap("fragment_mine_action_set");
        SettingActivity settings = (SettingActivity) Start.current();
        tap("activity_set_btn_login_out");

        assertTrue(settings.isFinishing());
        // Logging out clears the login both from MMKV storage and from UserManager's memory.
        assertEquals(null, MMKVUtil.INSTANCE.getLogin());
        assertEquals(false, UserManager.INSTANCE.isLogin());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.fragment_mine_not_login).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.fragment_mine_login_status_group).getVisibility());
        assertFalse(mine.getView().findViewById(R.id.fragment_mine_account_name).isShown());
    }

    /** A4: get-user on Mine's resume refreshes the stored login; an unknown token (code 2) signs the user out. */
    @Test
    public void resumeRefreshesTheUserAndCodeTwoSignsOut() throws Exception {
        // A stale user with a different name, paired with a token the backend knows, shows whether
        // resuming Mine replaces local data with the backend's.
        UserBean stale = new UserBean();
        stale.setId(1003);
        stale.setName("旧名字");
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, "13800000003"), stale, "Bearer"));
        MineFragment mine = mineTab();
        // Mine shows the backend's name for 13800000003 instead of the stale one, so get-user ran
        // and its answer replaced the local user.
        assertEquals("体验用户", mineText(mine, R.id.fragment_mine_account_name));
        assertEquals("体验用户", MMKVUtil.INSTANCE.getLogin().getUser().getName());
        // hasExperienceVipChance came only from the backend's answer, since the stale bean never
        // set it.
        assertEquals(Integer.valueOf(1), MMKVUtil.INSTANCE.getLogin().getUser().getHasExperienceVipChance());

        // The stale user stays, but the token changes to one the backend has never issued, so
        // get-user answers with code 2.
        UserManager.INSTANCE.login(new LoginBean("token-the-backend-no-longer-knows", stale, "Bearer"));
        // the user leaves the app and comes back: the main screen and its Mine tab resume
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back to the app"));
        Start.run(Duration.ofSeconds(2));
        // Code 2 must clear the login both in memory and in MMKV, and Mine must switch back to its
        // logged-out header.
        assertEquals(false, UserManager.INSTANCE.isLogin());
        assertEquals(null, MMKVUtil.INSTANCE.getLogin());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.fragment_mine_not_login).getVisibility());
    }

    /** A22: a plain user whose trial is over meets AdvertVipNoTiYanDialog; the action does not start; OK opens the purchase page. */
    @Test
    public void trialGateStopsAPlainUserAndOffersVip() throws Exception {
        loginAs("13800000002");
        ARouter.getInstance().build("/app/PICKTUREONEGET").navigation(main);
        Start.run(Duration.ofSeconds(2));
        TakePictureOneGetActivity tool = (TakePictureOneGetActivity) Start.current();
        type("et_link", "https://v.douyin.com/abc123/");
        // The extract button goes through the trial gate before starting the action.
        tap("activity_btn_tiqv");

        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tool screen stays current, which shows the gated action did not start.
        assertEquals(tool, Start.current());
        tap("dialog_btn_ok");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof HomePurchasingActivity);
        // The purchase page receives order_entry naming where the sale began, the same key the
        // gate was given.
        assertEquals("tptq_start", Start.current().getIntent().getStringExtra("order_entry"));
    }

    /** A22: a VIP data user passes the same gate. */
    @Test
    public void trialGateLetsAVipThrough() throws Exception {
        loginAs("13800000001");
        ARouter.getInstance().build("/app/PICKTUREONEGET").navigation(main);
        Start.run(Duration.ofSeconds(2));
        // For a VIP the gate answers false and shows no AdvertVipNoTiYanDialog, as the next check
        // confirms.
        assertEquals(false, UserManager.INSTANCE.clickTiyanAction(Start.current(), "tptq_start"));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog));
    }

    /** A13: Settings -> more -> cancel account: 20 s countdown, confirm, cancel-user -> "注销成功", logged out. */
    @Test
    public void cancelAccountAfterTheCountdown() throws Exception {
        // A new phone is used because cancelling the account deletes its user from the backend.
        String phone = "13900000013";
        String token = Sessions.newUserToken(Start.backend, phone);
        UserManager.INSTANCE.login(new LoginBean(token, new Gson().fromJson(Sessions.user(Start.backend, phone), UserBean.class), "Bearer"));
        mineTab();
        tap("fragment_mine_action_set");
        tap("activity_set_more_rela");
        tap("activity_cancel_account");
        CancelAccountActivity cancel = (CancelAccountActivity) Start.current();
        // After the taps so far, the countdown shows a two-digit number starting with 1 in
        // parentheses.
        assertTrue(text("activity_cancel_btn"), text("activity_cancel_btn").matches("申请注销 \\(1\\ds\\)"));
        // The button stays disabled while counting down, so an early tap would do nothing.
        assertEquals(false, view("activity_cancel_btn").isEnabled());
        // Twenty seconds of looper time outlasts the countdown, after which the button shows its
        // plain text.
        Start.run(Duration.ofSeconds(20));
        assertEquals("申请注销", text("activity_cancel_btn"));
        tap("activity_cancel_btn");
        // The confirmation is taken as the newest AlertDialog, and its positive button sends
        // cancel-user.
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Start.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Start.run(Duration.ofSeconds(2));

        assertEquals("注销成功", Start.lastToast());
        assertTrue(cancel.isFinishing());
        assertEquals(false, UserManager.INSTANCE.isLogin());
        // The backend no longer has a user with this phone, so the deletion reached the server.
        assertEquals(false, Sessions.hasUser(Start.backend, phone));
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MainActivity);
    }

    /** A15: About shows the version, copies the email; no cached upload credentials -> "信息获取失败". */
    @Test
    public void aboutShowsVersionAndCopiesTheEmail() throws Exception {
        loginAs("13800000002");
        mineTab();
        tap("fragment_about_me");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof AboutMeActivity);
        // The version name is a fixed literal, so it has to change whenever the app's version
        // changes.
        assertEquals("v1.3.9", text("version_name"));
        tap("linear_2");
        assertEquals("邮箱复制成功!", Start.lastToast());
        ClipboardManager clipboard = (ClipboardManager) Start.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the address shown in youxiang, not a separate constant.
        assertEquals(text("youxiang"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap("linear_upload");
        // No upload credentials were cached in this run, so the upload entry reports that the
        // information could not be fetched.
        assertEquals("信息获取失败", Start.lastToast());
    }

    /** The backend's VIP packages for the purchase page (get-good, type 2 "开通"), as JSON text. */
    static com.google.gson.JsonArray backendPackages() throws Exception {
        // mobile_price_type=2 asks for the "开通" packages, the ones the purchase page is expected
        // to list.
        return backendData("api/v1/no-login/get-good?mobile_price_type=2", null).getAsJsonArray();
    }

    /** The data of one backend answer (with this login token, if any). */
    static com.google.gson.JsonElement backendData(String path, String token) throws Exception {
        // The path is appended directly to baseUrl, which ends in a slash (as the "/svc/"
        // replacements elsewhere show), so paths here start without one.
        java.net.http.HttpRequest.Builder ask = java.net.http.HttpRequest.newBuilder(java.net.URI.create(Start.backend.baseUrl() + path));
        // Without a token no Authorization header is sent, which is what no-login endpoints
        // expect.
        if (token != null) ask.header("Authorization", "Bearer " + token);
        java.net.http.HttpResponse<String> answer = java.net.http.HttpClient.newHttpClient().send(ask.build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // Only the answer's data member is returned, so the envelope's code and message are never
        // checked here.
        return com.google.gson.JsonParser.parseString(answer.body()).getAsJsonObject().get("data");
    }

    /** A20: Mine's VIP card -> purchase page listing the backend's packages that Alipay (the default) can pay. */
    @Test
    public void buyVipListsTheBackendsPackages() throws Exception {
        loginAs("13800000002");
        mineTab();
        tap("fragment_mine_vip_card_group");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof HomePurchasingActivity);
        assertEquals("my_join", Start.current().getIntent().getStringExtra("order_entry"));
        RecyclerView list = view("rlv_list");
        assertNotNull(list.getAdapter());
        java.util.List<String> expected = new java.util.ArrayList<>();
        // Only packages with android_only_pay_type 0 or 2 are expected, because the page filters
        // for Alipay, its default payment; backend order is kept, so the lists must match in order
        // too.
        for (com.google.gson.JsonElement e : backendPackages()) {
            int only = e.getAsJsonObject().get("android_only_pay_type").getAsInt();
            if (only == 0 || only == 2) expected.add(e.getAsJsonObject().get("name").getAsString());
        }
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The adapter is read as BaseQuickAdapter to get its data list of VipPackageBean items.
        for (Object bean : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((com.bradevel.chuangzuoxiu.beans.VipPackageBean) bean).getName());
        }
        assertEquals(expected, shown);
        assertEquals("普通用户", text("tv_user_name"));
    }

    /** A20: with no package from the backend, paying asks for one. */
    @Test
    public void buyVipWithoutPackagesAsksToChooseOne() throws Exception {
        loginAs("13800000002");
        // takePackages empties the backend's list; the finally block puts it back so later tests
        // in the same JVM still see packages.
        com.google.gson.JsonArray packages = Sessions.takePackages(Start.backend);
        try {
            mineTab();
            tap("fragment_mine_vip_card_group");
            assertTrue(String.valueOf(Start.current()), Start.current() instanceof HomePurchasingActivity);
            tap("btn_pay");
            assertEquals("请选择套餐", Start.lastToast());
        } finally {
            Sessions.putPackages(Start.backend, packages);
        }
    }

    /**
     * A24: About -> user agreement opens the in-app web page with the login token appended and the
     * Android bridge; the page engine's answers (Robolectric's WebView loads nothing) are handed to the
     * page's client: finished -> content, a failed load -> "页面加载失败" and the retry state.
     */
    @Test
    public void inAppWebPageCarriesTheTokenAndReportsAFailedLoad() throws Exception {
        loginAs("13800000002");
        mineTab();
        tap("fragment_about_me");
        tap("linear_3");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.WebActivity);
        android.webkit.WebView web = view("webView");
        org.robolectric.shadows.ShadowWebView engine = org.robolectric.Shadows.shadowOf(web);
        // The expected URL is the agreement URL followed by "?token=" and the current login token.
        String url = com.bradevel.chuangzuoxiu.utils.Global.INSTANCE.getUSER_AGREEMENT_URL() + "?token=" + UserManager.INSTANCE.getLoginBean().getToken();
        assertEquals(url, engine.getLastLoadedUrl());
        // The page's bridge must be registered under the name "Android" as a JsFunKt.
        assertTrue(engine.getJavascriptInterface("Android") instanceof com.bradevel.chuangzuoxiu.utils.jsBrige.JsFunKt);
        View state = view("stateView");
        assertEquals(View.VISIBLE, state.getVisibility()); // loading

        engine.getWebViewClient().onPageStarted(web, url, null);
        // A start followed by a finish with no error in between must hide the state view.
        engine.getWebViewClient().onPageFinished(web, url);
        Start.run(Duration.ofMillis(500));
        assertEquals(View.GONE, state.getVisibility());

        engine.getWebViewClient().onPageStarted(web, url, null);
        // An error reported between start and finish must leave the failed state: the toast, the
        // state view shown and the WebView invisible.
        engine.getWebViewClient().onReceivedError(web, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        engine.getWebViewClient().onPageFinished(web, url);
        Start.run(Duration.ofMillis(500));
        assertEquals("页面加载失败", Start.lastToast());
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());
        // Child 1 of the state view is the retry text, and tapping it must reload the page exactly
        // once.
        Start.tap(((android.view.ViewGroup) state).getChildAt(1)); // the retry text
        assertEquals(1, engine.getReloadInvocations());
    }

    /** Logs in a new user with no phone and no WeChat (as a first WeChat login of another account makes one) and opens Settings. */
    SettingActivity settingsOfNewUser(String openid) throws Exception {
        // made holds the login token first and the get-user JSON second.
        String[] made = Sessions.newWechatUser(Start.backend, openid);
        UserManager.INSTANCE.login(new LoginBean(made[0], new Gson().fromJson(made[1], UserBean.class), "Bearer"));
        mineTab();
        tap("fragment_mine_action_set");
        return (SettingActivity) Start.current();
    }

    /** The screen below comes back to the front (the system pauses and resumes it). */
    static void backTo(Activity activity) throws Exception {
        // The same pause and resume as in the resume test; half a second lets onResume's refresh
        // redraw the screen.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        Start.run(Duration.ofMillis(500));
    }

    /** A7: Settings -> "去绑定" -> bind screen: bind-mobile-sms, bind-mobile -> Settings shows the masked phone. */
    @Test
    public void bindPhoneFromSettingsShowsTheMaskedNumber() throws Exception {
        // This user has no phone, so Settings offers binding one.
        SettingActivity settings = settingsOfNewUser("o-a7-no-phone");
        assertEquals("去绑定", text("activity_set_bind_phone_num"));
        tap("activity_set_bind_phone_num");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof LoginActivity);
        LoginActivity bind = (LoginActivity) Start.current();
        // LoginActivity opened from Settings works in bind mode, which its button text shows.
        assertEquals("立即绑定", text("activity_login_btn_ok"));
        type("activity_login_input_account_edit", "13912348901");
        tap("activity_login_send_code_btn");
        // The backend keeps bind codes under "bind:" plus the phone, separate from login codes.
        String code = Sessions.bindCode(Start.backend, "13912348901");
        assertNotNull(code);
        type("activity_login_auth_code_edit", code);
        tap("activity_login_btn_ok");

        assertTrue(bind.isFinishing());
        backTo(settings);
        // The number is masked to its first three and last four digits, for example 13912348901
        // becomes 139****8901.
        assertEquals("139****8901", text("activity_set_bind_phone_num"));
        // Once a phone is bound the entry is disabled, so it cannot be bound twice.
        assertEquals(false, view("activity_set_bind_phone_num").isEnabled());
        assertTrue(Sessions.hasUser(Start.backend, "13912348901"));
    }

    /** A8: Settings -> WeChat "未绑定": no WeChat app -> its message; WeChat's answer -> bind-wechat -> "绑定成功", "已绑定". */
    @Test
    public void bindWechatFromSettings() throws Exception {
        // The user made here has no WeChat, so Settings shows it as unbound.
        settingsOfNewUser("");
        assertEquals("未绑定", text("activity_set_bind_wechat_num"));
        tap("activity_set_bind_wechat_num");
        assertEquals("当前手机未安装微信", Start.lastToast());

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code-a8-bind";
        // The same answer path as the WeChat login, but with Settings on screen it leads to
        // bind-wechat instead.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        Start.run(Duration.ofSeconds(2));

        assertEquals("绑定成功", Start.lastToast());
        assertEquals("已绑定", text("activity_set_bind_wechat_num"));
        String openid = UserManager.INSTANCE.getCurrentUser().getWeixinOpenid();
        // The backend's weixin_openid for the current token is compared with the app's, so the
        // bind reached the server.
        String stored = backendData("api/v1/user/get-user", UserManager.INSTANCE.getLoginBean().getToken())
                .getAsJsonObject().get("weixin_openid").getAsString();
        assertTrue(openid, openid.length() > 0);
        assertEquals(stored, openid);
    }

    /** A12: Settings: copy the ID, high-commission switch on and off (change-high-commission), more -> notification settings. */
    @Test
    public void settingsExtrasCopyIdSwitchCommissionAndOpenNotifications() throws Exception {
        settingsOfNewUser("o-a12-user");
        String token = UserManager.INSTANCE.getLoginBean().getToken();
        tap("activity_set_user_id");
        assertEquals("复制成功", Start.lastToast());
        ClipboardManager clipboard = (ClipboardManager) Start.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the ID copies the user's numeric id as text.
        assertEquals(String.valueOf(UserManager.INSTANCE.getCurrentUser().getId()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        android.widget.CompoundButton high = view("st_high_rate");
        assertEquals(false, high.isChecked());
        // Each tap toggles the switch and sends change-high-commission; the backend's value goes
        // 0, then 1, then 0.
        tap("st_high_rate");
        assertEquals(1, backendData("api/v1/user/get-user", token).getAsJsonObject().get("change_high_commission").getAsInt());
        assertEquals(Integer.valueOf(1), UserManager.INSTANCE.getCurrentUser().getChangeHighCommission());
        tap("st_high_rate");
        assertEquals(0, backendData("api/v1/user/get-user", token).getAsJsonObject().get("change_high_commission").getAsInt());

        // Notifications are turned off at system level before the more page opens, so its switch
        // and the push state can be checked against that.
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) Start.current().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        tap("activity_set_more_rela");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.SettingMoreActivity);
        assertFalse(((android.widget.Switch) view("st_notify")).isChecked()); // mirrors the system's notification state
        assertTrue(cn.jpush.android.api.JPushInterface.isPushStopped(Start.current()));
        // Clearing the list first makes index 0 the settings intent sent by this tap.
        Start.outside.clear();
        tap("st_notify");
        android.content.Intent page = Start.outside.get(0);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", page.getAction());
        // The intent must name this app's package in the extra the system settings page reads.
        assertEquals(Start.current().getPackageName(), page.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /** A19: Mine -> invite friends: my-invite-code -> code and QR link; copy link and code; save the poster -> "保存成功". */
    @Test
    public void inviteFriendsShowsTheCodeCopiesTheLinkAndSavesThePoster() throws Exception {
        loginAs("13800000002");
        mineTab();
        tap("activity_invite_friend");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.InviteFriendActivity);
        // The code and URL come from the backend, so the screen and clipboard checks do not depend
        // on fixed values.
        com.google.gson.JsonObject invite = backendData("api/v1/user/my-invite-code", UserManager.INSTANCE.getLoginBean().getToken()).getAsJsonObject();
        String code = invite.get("invite_code").getAsString();
        assertEquals(code, text("invite_code"));
        ClipboardManager clipboard = (ClipboardManager) Start.current().getSystemService(Context.CLIPBOARD_SERVICE);
        tap("ll_copy_link");
        assertEquals("链接复制成功!", Start.lastToast());
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must start with the backend's URL and end with "i?c=" followed by the
        // code.
        assertTrue(link, link.startsWith(invite.get("url").getAsString()) && link.endsWith("i?c=" + code));
        tap("tv_copy_code");
        assertEquals("邀请码复制成功!", Start.lastToast());
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Steps.grantStorage();
        // The poster is expected in the public Pictures folder, named createShow_*.png.
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        tap("ll_save_photo");
        assertEquals("保存成功", Start.lastToast());
        java.io.File[] saved = pictures.listFiles((dir, name) -> name.startsWith("createShow_") && name.endsWith(".png"));
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }

    /** The name and text of a zip's first entry. */
    static String firstEntry(byte[] zip) throws Exception {
        // Only the first entry is compared, by name and text, which is enough to tell whether the
        // saved file is the package that was served.
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            java.util.zip.ZipEntry e = in.getNextEntry();
            return e.getName() + ":" + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The showing dialog that holds this view, or null. */
    static Dialog dialogWith(int viewId) {
        // All shown dialogs are searched, not only the newest, because the update dialog from the
        // launch may not be the newest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    /**
     * A3: get-update-version is_online=1 -> the update dialog on the main screen; OK with storage denied
     * -> PicturePermissionDialog; OK with storage granted -> download_path saved to the apk folder, install asked.
     */
    @Test
    public void updatePromptDownloadsTheApkOnceStorageIsGranted() throws Exception {
        // The update dialog was shown at launch in setUp; its expected version and text come from
        // the same endpoint, asked with the app's channel number.
        com.google.gson.JsonObject version = backendData("api/v1/no-login/get-update-version?app_type=2&channel=" + MyApplication.Companion.getChannelInt(), null).getAsJsonObject();
        Dialog update = dialogWith(R.id.up_version_name);
        assertNotNull(update);
        assertEquals(version.get("version").getAsString(), ((TextView) update.findViewById(R.id.up_version_name)).getText().toString());
        assertEquals(version.get("describe").getAsString(), ((TextView) update.findViewById(R.id.up_version_content)).getText().toString());
        // A visible cancel button means the update is not forced.
        assertEquals(View.VISIBLE, update.findViewById(R.id.up_version_btn_cancel).getVisibility()); // not forced

        String[] media = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        // The three media permissions are denied first, so the first OK has to ask for them.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(media);
        Start.tap(update.findViewById(R.id.up_version_btn_ok));
        Start.run(Duration.ofMillis(300));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(media), java.util.Arrays.asList(asked.requestedPermissions));
        // -1 is PERMISSION_DENIED for each of the three, as the user refusing them.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1}); // the user denies
        Start.run(Duration.ofMillis(300));
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof com.bradevel.chuangzuoxiu.ui.dialog.PicturePermissionDialog);
        // Dismissing the permission dialog keeps it from being taken for the newest dialog in
        // later checks.
        ShadowDialog.getLatestDialog().dismiss();

        Steps.grantStorage();
        Start.outside.clear();
        Start.tap(update.findViewById(R.id.up_version_btn_ok));
        // The download runs on background threads, so the test waits until the install intent
        // leaves the app.
        assertTrue(Start.runUntil(() -> !Start.outside.isEmpty(), Duration.ofSeconds(5)));
        android.content.Intent install = Start.outside.get(0);
        assertEquals(android.content.Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved as /apk/ followed by the backend's version and ".apk".
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/apk/" + version.get("version").getAsString() + ".apk"));
        byte[] served = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create(version.get("download_path").getAsString())).build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body();
        try (java.io.InputStream saved = main.getContentResolver().openInputStream(install.getData())) {
            assertEquals(firstEntry(served), firstEntry(saved.readAllBytes())); // the package (its zip stamps the time of serving)
        }
        // Once the install is asked for, the update dialog is closed.
        assertEquals(false, update.isShowing());
    }

    /** A17: product feedback for a goods_id: no reason (or one taken back) -> its message; reason and text -> post-goods-feedBack -> "反馈成功". */
    @Test
    public void productFeedbackNeedsAReasonAndIsSent() throws Exception {
        loginAs("13800000002");
        ARouter.getInstance().build("/app/feedback_product").withString("goods_id", "3589001001").navigation(main);
        Start.run(Duration.ofSeconds(1));
        Activity feedback = Start.current();
        assertTrue(String.valueOf(feedback), feedback instanceof com.bradevel.chuangzuoxiu.ui.activity.FeedBackProductActivity);
        type("et_content", "商品图片 与实物\n不符");
        // The counter counts the space and the newline too: four, one, three, one and two
        // characters make 11 of 200.
        assertEquals("已输入11/200", text("tv_size"));
        tap("tv_submit");
        assertEquals("请选择举报内容问题", Start.lastToast());
        tap("tv_reason3");
        tap("tv_reason3"); // a second tap takes the reason back
        tap("tv_submit");
        assertEquals("请选择举报内容问题", Start.lastToast());
        tap("tv_reason3");
        tap("tv_submit");

        assertEquals("反馈成功", Start.lastToast());
        assertTrue(feedback.isFinishing());
        String sent = Sessions.records(Start.backend, "goods-feedback");
        // The message is sent without the space and newline, type "3" is the third reason, and
        // user 1002 is the id of 13800000002.
        assertTrue(sent, sent.contains("\"goods_id\":\"3589001001\"") && sent.contains("\"type\":\"3\"")
                && sent.contains("\"message\":\"商品图片与实物不符\"") && sent.contains("\"user\":1002"));
    }

    /** A11: Settings -> avatar -> the picture selector lists the device's picture -> crop -> UploadFile -> update-user img. */
    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        loginAs("13800000001");
        Steps.grantStorage();
        // A 400x300 photo, so the square crop can be checked by its size afterwards.
        DevicePictures.install(DevicePictures.photo("IMG_0001.jpg", 400, 300));
        mineTab();
        tap("fragment_mine_action_set");
        tap("activity_set_user_head");
        Start.run(Duration.ofSeconds(2));
        Steps.tapRow(view("recycler"), 1, "btnCheck");
        tap("ps_complete_select");
        // The upload and update-user run in the background; the test waits until the backend's
        // user image points at /files/up/.
        Start.runUntil(() -> Sessions.user(Start.backend, "13800000001").contains("/files/up/"), Duration.ofSeconds(3));

        assertTrue(String.valueOf(Start.current()), Start.current() instanceof SettingActivity);
        String img = new Gson().fromJson(Sessions.user(Start.backend, "13800000001"), UserBean.class).getImg();
        assertTrue(img, img.startsWith(Start.backend.baseUrl().replace("/svc/", "/files/up/")));
        assertEquals(img, UserManager.INSTANCE.getCurrentUser().getImg());
        // The picture is fetched back from the backend to check what was actually uploaded.
        java.awt.image.BufferedImage sent = javax.imageio.ImageIO.read(new java.net.URL(img));
        assertEquals("300x300", sent.getWidth() + "x" + sent.getHeight()); // the 400x300 photo cropped square
    }

    /**
     * Product feedback for a goods_id, the upload credentials a screen met before cached (expired
     * if expiry given); the add slot -> the selector -> the device's one photo -> "上传成功". The picture list.
     */
    RecyclerView feedbackWithAPicture(java.io.File photo, String expiry) throws Exception {
        Steps.grantStorage();
        DevicePictures.install(photo);
        // The credentials come from the backend's sts answer for 13800000002 and are cached in
        // MMKV, as a screen visited earlier would have cached them.
        com.bradevel.chuangzuoxiu.beans.OssStsDataBean sts = new Gson().fromJson(backendData("api/v1/create-show/sts",
                Sessions.token(Start.backend, "13800000002")), com.bradevel.chuangzuoxiu.beans.OssStsDataBean.class);
        // An empty expiry keeps the backend's own expiration; any other value replaces it, for
        // example with one already past.
        if (!expiry.isEmpty()) sts.getCredentials().setExpiration(expiry);
        com.bradevel.chuangzuoxiu.utils.MMKVUtil.INSTANCE.saveOssInfoData(sts);
        ARouter.getInstance().build("/app/feedback_product").withString("goods_id", "3589001001").navigation(main);
        Start.run(Duration.ofSeconds(1));
        Activity feedback = Start.current();
        RecyclerView images = view("rv_images");
        Steps.tapRow(images, 0, null); // the add slot
        Start.run(Duration.ofSeconds(2));
        Steps.tapRow(view("recycler"), 0, "btnCheck");
        tap("ps_complete_select");
        assertTrue(Start.lastToast(), Start.runUntil(() -> "上传成功".equals(Start.lastToast()), Duration.ofSeconds(3)));
        // After the upload the feedback screen must be the current one again, with the selector
        // closed.
        assertEquals(feedback, Start.current());
        return images;
    }

    /** A17: a picture from the device's gallery is uploaded with the cached credentials (toast "上传成功"), its URL sent as img_path. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the thumbnail's ImageView decodes the file
    public void productFeedbackSendsAnUploadedPicture() throws Exception {
        loginAs("13800000002");
        Steps.grantStorage();
        java.io.File photo = DevicePictures.photo("IMG_0002.jpg", 320, 240);
        RecyclerView images = feedbackWithAPicture(photo, "");
        assertEquals(2, images.getAdapter().getItemCount()); // the picture, then the add slot
        // A decoded thumbnail shows the picked file was read, which is why these tests use native
        // graphics.
        assertNotNull(((android.widget.ImageView) images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image)).getDrawable());
        type("et_content", "图片与实物不符");
        tap("tv_reason1");
        tap("tv_submit");

        assertEquals("反馈成功", Start.lastToast());
        String up = Sessions.records(Start.backend, "uploads");
        // The uploads record is searched for an oss/...jpg path whose size equals the photo's byte
        // length; group 1 is the stored key.
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("\"path\":\"(oss/[^\"]+\\.jpg)\",\"size\":" + photo.length()).matcher(up);
        assertTrue(up, key.find());
        String sent = Sessions.records(Start.backend, "goods-feedback");
        // img_path is a JSON array held as a string, with the baseUrl (its /svc/ replaced by a
        // slash) followed by the key.
        assertTrue(sent, sent.contains("\"img_path\":\"[\\\"" + Start.backend.baseUrl().replace("/svc/", "/") + key.group(1) + "\\\"]\"")
                && sent.contains("\"type\":\"1\"") && sent.contains("\"user\":1002"));
    }

    /** A17: expired cached credentials are renewed (sts) before the upload; a deleted picture's URL is not sent. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void productFeedbackRenewsExpiredCredentialsAndDropsADeletedPicture() throws Exception {
        loginAs("13800000002");
        RecyclerView images = feedbackWithAPicture(DevicePictures.photo("IMG_0003.jpg", 240, 240), "2026-01-01T00:00:00Z");
        String renewed = com.bradevel.chuangzuoxiu.utils.MMKVUtil.INSTANCE.getOssInfoData().getCredentials().getExpiration();
        // The cached expiration must now lie after the current time, which shows sts was asked
        // again before the upload.
        assertTrue(renewed, java.time.Instant.parse(renewed).isAfter(java.time.Instant.now()));
        // The delete icon of the first row removes the picture and leaves only the add slot.
        Start.tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        Start.run(Duration.ofMillis(300));
        assertEquals(1, images.getAdapter().getItemCount()); // the add slot alone
        type("et_content", "图片与实物不符");
        tap("tv_reason2");
        tap("tv_submit");

        assertEquals("反馈成功", Start.lastToast());
        String sent = Sessions.records(Start.backend, "goods-feedback");
        // The deleted picture leaves an empty array in img_path, and type "2" is the second
        // reason.
        assertTrue(sent, sent.contains("\"img_path\":\"[]\"") && sent.contains("\"type\":\"2\""));
    }
}
