/*
 * Exercises the showcase and Douyin-account screens against a local backend whose data file is
 * reset to user 1001 before each test. Expected values are not fixed in the code but recomputed
 * from that data file. rows() derives each showcase item's extra commission, yuan() formats cents
 * as the screens print them, and nicknames() and expiredAccount() read the bound accounts. Each
 * test drives the UI through routes, taps and dialog buttons, and waits with until() for
 * asynchronous updates. It then re-reads the data file to confirm the backend changed as the
 * screen claims.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.DataFile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.ui.AddShowcaseSuccessDialog;
import com.bradevel.chuangzuoxiu.ui.activity.CheckUpCommissionResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ManageDouyinActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity;
import com.bradevel.chuangzuoxiu.ui.dialog.AddShowcaseFailedDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionCheckDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionSuccessDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionSuccessResultDialog;
import com.bradevel.chuangzuoxiu.utils.MMKVUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.bradevel.chuangzuoxiu.CommerceSteps.await;
import static com.bradevel.chuangzuoxiu.CommerceSteps.texts;
import static com.bradevel.chuangzuoxiu.CommerceSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs C6, C7 (adding to a showcase / selection cart), C9, C10 (binding, unbinding), C11-C14 (showcase review, replace, delete, detection). */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseJobTest {
    /**
     * The user whose data is reset and read back; expiredAccount() and the get(0) lookups require
     * that data to hold an expired account and at least one account.
     */
    private static final int VIP = 1001;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        // Restores the user's accounts, showcases and selections so each test sees the same rows
        // whatever earlier tests replaced, deleted or added.
        DataFile.resetUser(Start.backend, VIP);
        main = Steps.mainAs(Steps.VIP);
        // With the flag recorded, the home screen's check dialog stays closed over the screens
        // these tests drive; the detection test turns it back on itself.
        MMKVUtil.INSTANCE.updateCheckCommission(); // this user has seen the high-commission check
    }

    /** A showcase row of the backend's data: its product title and the extra commission (cents) a higher rate brings. */
    static final class Row {
        final String title;
        /**
         * Whole cents, already rounded per row in rows().
         */
        final long extra;

        Row(String title, long extra) {
            this.title = title;
            this.extra = extra;
        }
    }

    /** The user's showcase rows now, in the backend's order; only those a higher commission is offered for when replaceable. */
    private static List<Row> rows(boolean replaceable) {
        // For each account in backend order and each showcase entry, the product is looked up by
        // its goods id. The higher rate is the larger of the entry's rate and the product's
        // high_rate, so a high_rate below the current rate gives zero extra, never a negative one.
        // Price becomes cents first, then extra = cents × (high − rate) / 100, rounded. For
        // example, price 39.9 becomes 3990 cents; with rate 20 and high_rate 25 that is 3990 × 5 /
        // 100 = 199.5, rounded to 200.
        List<Row> out = new ArrayList<>();
        for (JsonObject account : DataFile.accounts(Start.backend, VIP)) {
            for (JsonElement e : account.getAsJsonArray("showcase")) {
                JsonObject p = DataFile.product(Start.backend, e.getAsJsonObject().get("goods").getAsString());
                int rate = e.getAsJsonObject().get("rate").getAsInt(), high = Math.max(rate, p.get("high_rate").getAsInt());
                long cents = Math.round(p.get("price").getAsDouble() * 100);
                // With replaceable false every entry is kept; with true only entries whose higher
                // rate exceeds the current one, in the same order.
                if (!replaceable || high > rate) out.add(new Row(p.get("title").getAsString(), Math.round(cents * (high - rate) / 100.0)));
            }
        }
        return out;
    }

    /**
     * movePointLeft(2) turns cents into yuan, stripTrailingZeros drops zero decimals and
     * toPlainString avoids exponent form: 1990 gives "19.9", 2000 gives "20" rather than "2E+1",
     * and 5 gives "0.05".
     */
    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    private static long sum(List<Row> rows) {
        return rows.stream().mapToLong(r -> r.extra).sum();
    }

    private ShowcaseManageActivity openShowcase() throws Exception {
        ARouter.getInstance().build("/app/showcase").navigation(main);
        Activity activity = await(ShowcaseManageActivity.class);
        assertTrue(String.valueOf(activity), activity instanceof ShowcaseManageActivity);
        TabLayout tabs = activity.findViewById(R.id.dsltablayout);
        // Both tabs must exist and the first label must carry a count in parentheses before the
        // tests compare tab labels and rows.
        until(() -> tabs.getTabCount() == 2 && String.valueOf(tabs.getTabAt(0).getText()).matches("全部\\(\\d+\\)"));
        return (ShowcaseManageActivity) activity;
    }

    private static String tab(Activity activity, int index) {
        // String.valueOf turns a missing tab text into "null" instead of throwing, so a mismatch
        // fails as an assertion.
        return String.valueOf(((TabLayout) activity.findViewById(R.id.dsltablayout)).getTabAt(index).getText());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> listed(Activity activity) throws Exception {
        // Product titles of the rows the list currently holds, read from each row's name view.
        return CommerceSteps.rowTexts(activity.findViewById(R.id.recycler_view), R.id.tv_good_name);
    }

    /** The delete button of the showcase screen (bound by data binding, it has no id). */
    private static View deleteButton(ShowcaseManageActivity activity) {
        // The button is found by position, as the third child of the binding's root view, so
        // reordering that layout's top-level children changes what this returns.
        return ((ViewGroup) activity.getBinding().getRoot()).getChildAt(2);
    }

    /** Whether a dialog fragment of this type is shown on one of the app's screens. */
    private static <T extends Fragment> boolean shown(Class<T> type) {
        for (Activity screen : Start.screens) {
            // Destroyed screens are skipped so a fragment lingering in a finished activity's
            // manager is not counted, and isAdded excludes fragments already removed.
            if (!(screen instanceof FragmentActivity) || screen.isDestroyed()) continue;
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) return true;
            }
        }
        return false;
    }

    @Test
    public void showcaseReviewCountsRowsAndExtraEarningsOfTheAccounts() throws Exception {
        // Expected values are computed before the screen opens, from the same backend data the
        // screen loads.
        List<Row> all = rows(false), replaceable = rows(true);
        ShowcaseManageActivity showcase = openShowcase();

        assertEquals("全部(" + all.size() + ")", tab(showcase, 0));
        assertEquals("可换高佣(" + replaceable.size() + ")", tab(showcase, 1));
        // The estimate sums only the replaceable rows, and the screen opens on the second tab with
        // every row ticked, hence n/n.
        assertEquals("预计多赚￥" + yuan(sum(replaceable)), text(showcase, R.id.more_earn_tv));
        assertEquals("全选(" + replaceable.size() + "/" + replaceable.size() + ")", text(showcase, R.id.select_all_tv));
        assertEquals(replaceable.stream().map(r -> r.title).toList(), listed(showcase));

        // unticking the first row takes its extra commission off the estimate
        Start.tap(showcase.findViewById(R.id.recycler_view).findViewById(R.id.check_btn));
        Start.run(Duration.ofMillis(500));
        assertEquals("全选(" + (replaceable.size() - 1) + "/" + replaceable.size() + ")", text(showcase, R.id.select_all_tv));
        assertEquals("预计多赚￥" + yuan(sum(replaceable) - replaceable.get(0).extra), text(showcase, R.id.more_earn_tv));

        ((TabLayout) showcase.findViewById(R.id.dsltablayout)).getTabAt(0).select();
        // Waiting for the adapter to hold every row confirms the tab switch finished before the
        // titles are compared.
        until(() -> ((androidx.recyclerview.widget.RecyclerView) showcase.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == all.size());
        assertEquals(all.stream().map(r -> r.title).toList(), listed(showcase));

        // C11's account picker: only the account whose authorisation expired offers 重新授权
        Steps.resetTapDebounce();
        // The debounce is cleared before the account picker is opened through the binding's click
        // proxy instead of a view tap.
        showcase.getBinding().getClickProxy().selectAccount();
        // The latest dialog may still be an earlier one, so the wait also requires the user list
        // to be present in it.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcy_user_list) != null);
        androidx.recyclerview.widget.RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_user_list);
        for (String name : nicknames()) {
            View row = CommerceSteps.rowWith(users, name);
            // The re-authorise label must be visible exactly for the expired account; the nickname
            // serves as the assertion message.
            assertEquals(name, name.equals(expiredAccount().get("dy_nickname").getAsString()), row.findViewById(R.id.tv_reset_douyin).isShown());
        }
        // The aggregate row for all accounts never offers re-authorisation.
        assertFalse(CommerceSteps.rowWith(users, "全部抖音号").findViewById(R.id.tv_reset_douyin).isShown());

        // choosing the expired account: its prompt takes the list's place, over the rows, counts and estimate
        Start.tap(CommerceSteps.rowWith(users, expiredAccount().get("dy_nickname").getAsString()));
        // The row tap only selects the account; the confirm button then applies the choice to the
        // showcase screen.
        Start.run(Duration.ofMillis(300));
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        Start.run(Duration.ofMillis(500));
        View prompt = showcase.findViewById(R.id.ll_add_account);
        assertTrue(prompt.isShown() && showcase.findViewById(R.id.tv_add_account_2).isShown());
        android.graphics.Rect covered = new android.graphics.Rect();
        prompt.getGlobalVisibleRect(covered);
        // Each listed view's visible rectangle must lie inside the prompt's, so the prompt covers
        // them rather than sitting beside them.
        for (int id : new int[]{R.id.recycler_view, R.id.select_all_tv, R.id.more_earn_tv, R.id.dsltablayout}) {
            android.graphics.Rect under = new android.graphics.Rect();
            showcase.findViewById(id).getGlobalVisibleRect(under);
            assertTrue(showcase.getResources().getResourceEntryName(id) + " " + under + " outside " + covered, covered.contains(under));
        }
    }

    @Test
    public void replacingOneRowThenAllSelectedMovesThemToTheHigherCommission() throws Exception {
        List<Row> replaceable = rows(true);
        ShowcaseManageActivity showcase = openShowcase();

        // Tapping select-all on a fully ticked list unticks every row, leaving 0 of n.
        Start.click("select_all_tv");
        assertEquals("全选(0/" + replaceable.size() + ")", text(showcase, R.id.select_all_tv));
        // With nothing ticked, the one-key replacement only shows a toast.
        Start.click("one_key_increase_commission_tv");
        assertEquals("请选择商品", Start.lastToast());

        // findViewById returns the first matching button in the list, so only the first row is
        // replaced and the replaceable count drops by one.
        Start.tap(showcase.findViewById(R.id.recycler_view).findViewById(R.id.up_commission_tv));
        until(() -> tab(showcase, 1).equals("可换高佣(" + (replaceable.size() - 1) + ")"));
        assertEquals("替换成功", Start.lastToast());
        assertEquals("可换高佣(" + (replaceable.size() - 1) + ")", tab(showcase, 1));
        // Re-reading the backend confirms the replacement was stored, not just shown.
        assertEquals(replaceable.size() - 1, rows(true).size());
        assertFalse(listed(showcase).contains(replaceable.get(0).title));

        // Select-all now ticks every remaining row, so confirming replaces all of them.
        Start.click("select_all_tv");
        Start.click("one_key_increase_commission_tv");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否替换选中的橱窗商品", ((TextView) confirm.findViewById(R.id.tv_title_hint)).getText().toString());
        Start.click("tv_allow");
        // Both conditions are awaited together, so neither assertion below runs before both have
        // happened.
        until(() -> shown(UpCommissionSuccessResultDialog.class) && tab(showcase, 1).equals("可换高佣(0)"));
        assertTrue(shown(UpCommissionSuccessResultDialog.class));
        assertEquals("可换高佣(0)", tab(showcase, 1));
        assertEquals(0, rows(true).size());
        // With nothing left to replace, the screen shows its all-high-commission layout.
        assertTrue(showcase.findViewById(R.id.all_is_high_commission_layout).isShown());
    }

    @Test
    public void deletingTheTickedRowRemovesItFromTheShowcase() throws Exception {
        List<Row> all = rows(false), replaceable = rows(true);
        ShowcaseManageActivity showcase = openShowcase();

        // As in the replace test, this unticks every row, so delete has nothing to act on and only
        // shows a toast.
        Start.click("select_all_tv");
        Start.tap(deleteButton(showcase));
        Start.run(Duration.ofMillis(500));
        assertEquals("请选择商品", Start.lastToast());

        Start.run(Duration.ofSeconds(1));
        // Ticks only the first row, which is the first replaceable row, since the list still shows
        // that tab.
        Start.tap(showcase.findViewById(R.id.recycler_view).findViewById(R.id.check_btn));
        Start.run(Duration.ofSeconds(1));
        Start.tap(deleteButton(showcase));
        Start.run(Duration.ofMillis(500));
        Start.click("tv_allow");
        // Both tab counts drop by one because the deleted row was counted in both the full and the
        // replaceable lists.
        until(() -> tab(showcase, 0).equals("全部(" + (all.size() - 1) + ")"));
        assertEquals("删除成功", Start.lastToast());
        assertEquals("全部(" + (all.size() - 1) + ")", tab(showcase, 0));
        assertEquals("可换高佣(" + (replaceable.size() - 1) + ")", tab(showcase, 1));
        assertFalse(listed(showcase).contains(replaceable.get(0).title));
        assertFalse(rows(false).stream().anyMatch(r -> r.title.equals(replaceable.get(0).title)));
    }

    private ManageDouyinActivity openManageDouyin() throws Exception {
        ARouter.getInstance().build("/app/manageDouyin").navigation(main);
        Activity activity = await(ManageDouyinActivity.class);
        assertTrue(String.valueOf(activity), activity instanceof ManageDouyinActivity);
        // Waits until the account list shows any text, as it is loaded from the backend.
        until(() -> !texts(activity.findViewById(R.id.rcy_account)).isEmpty());
        return (ManageDouyinActivity) activity;
    }

    private static List<String> nicknames() {
        return DataFile.accounts(Start.backend, VIP).stream().map(a -> a.get("dy_nickname").getAsString()).toList();
    }

    @Test
    public void unbindingAnAccountRemovesItsRow() throws Exception {
        List<String> before = nicknames();
        ManageDouyinActivity manage = openManageDouyin();
        // The list may show texts besides nicknames, so it is filtered to known nicknames before
        // its order is compared with the backend's.
        assertEquals(before, texts(manage.findViewById(R.id.rcy_account)).stream().filter(before::contains).toList());

        // The first unbind icon in the list belongs to the first account, which is the one
        // expected to disappear.
        Start.tap(manage.findViewById(R.id.rcy_account).findViewById(R.id.iv_unbind_douyin));
        Start.run(Duration.ofMillis(500));
        assertEquals("是否解绑抖音", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_hint)).getText().toString());
        Start.click("tv_allow");
        until(() -> "解绑成功".equals(Start.lastToast()));
        assertEquals("解绑成功", Start.lastToast());
        assertFalse(texts(manage.findViewById(R.id.rcy_account)).contains(before.get(0)));
        // The remaining accounts must keep their backend order after the first is removed.
        assertEquals(before.subList(1, before.size()), nicknames());
    }

    @Test
    public void bindingShowsTheAuthorisationDialogAndTheListPicksUpTheNewAccount() throws Exception {
        List<String> before = nicknames();
        ManageDouyinActivity manage = openManageDouyin();

        Start.click("ct_add_account");
        // Both the dialog type and its showing state are awaited, since the dialog can exist
        // before it is shown.
        until(() -> ShadowDialog.getLatestDialog() instanceof SaveDouyinQRCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        SaveDouyinQRCodeDialog dialog = (SaveDouyinQRCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getUrl(), dialog.getUrl().contains("/page/dy-auth/"));
        // the page, which holds the app's bridges, follows https links only and loads no plain-http content
        android.webkit.WebView web = dialog.findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/"));
        assertFalse(org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // the user authorises on the page the dialog shows (as the phone that scans it would)
        try (InputStream in = new URL(dialog.getUrl()).openStream()) {
            // The whole body is read, so the request has completed before the wait for the new
            // account begins.
            in.readAllBytes();
        }
        // The screen picks up the new account without further taps, so the wait ends only when the
        // backend has it and the list shows every nickname.
        until(() -> nicknames().size() > before.size() && texts(manage.findViewById(R.id.rcy_account)).containsAll(nicknames()));
        assertEquals(before.size() + 1, nicknames().size());
        assertTrue(texts(manage.findViewById(R.id.rcy_account)).containsAll(nicknames()));
    }

    @Test
    public void detectionOnHomeLeadsToTheResultAndReplacesAll() throws Exception {
        List<Row> replaceable = rows(true);
        // Counts accounts with at least one showcase entry whose product high_rate exceeds the
        // entry's rate, which is the same test rows(true) applies per row.
        long accounts = DataFile.accounts(Start.backend, VIP).stream().filter(a -> {
            for (JsonElement e : a.getAsJsonArray("showcase")) {
                JsonObject p = DataFile.product(Start.backend, e.getAsJsonObject().get("goods").getAsString());
                if (p.get("high_rate").getAsInt() > e.getAsJsonObject().get("rate").getAsInt()) return true;
            }
            return false;
        }).count();
        // The key is built per user, here "checkCommission1001"; setting it undoes what setUp
        // recorded so the check dialog opens on this start.
        MMKV.defaultMMKV().encode("checkCommission" + VIP, true); // not checked yet for this user

        Start.launchApp(); // the logged-in user starts the app again: home
        await(com.bradevel.chuangzuoxiu.ui.activity.MainActivity.class);
        until(() -> shown(UpCommissionCheckDialog.class));
        assertTrue(shown(UpCommissionCheckDialog.class));
        // Showing the dialog already clears the flag, so it reads false while the dialog is still
        // open.
        assertFalse(MMKVUtil.INSTANCE.needCheckCommission());

        Start.click("btn_confirm");
        Activity result = await(CheckUpCommissionResultActivity.class);
        assertTrue(String.valueOf(result), result instanceof CheckUpCommissionResultActivity);
        // The product count is awaited first; once it matches, the other figures on the result
        // screen are read.
        until(() -> text(result, R.id.tv_product_number).equals(Integer.toString(replaceable.size())));
        assertEquals(Long.toString(accounts), text(result, R.id.tv_account_number));
        assertEquals(Integer.toString(replaceable.size()), text(result, R.id.tv_product_number));
        // The result screen shows the yuan amount without the currency sign that the showcase
        // estimate carries.
        assertEquals(yuan(sum(replaceable)), text(result, R.id.tv_more_earn));

        Start.click("tv_replace_all");
        until(() -> shown(UpCommissionSuccessDialog.class));
        assertTrue(shown(UpCommissionSuccessDialog.class));
        // Replacing all must leave no replaceable row in the backend.
        assertEquals(0, rows(true).size());
    }

    private static boolean holds(String where, String goods) {
        // Only the first account is searched, because the add flows in these tests leave the first
        // account selected.
        JsonObject first = DataFile.accounts(Start.backend, VIP).get(0);
        for (JsonElement e : first.getAsJsonArray(where)) {
            // Entries may be objects carrying a goods field or bare goods strings, and both forms
            // are matched.
            String g = e.isJsonObject() ? e.getAsJsonObject().get("goods").getAsString() : e.getAsString();
            if (g.equals(goods)) return true;
        }
        return false;
    }

    @Test
    public void addingAProductToTheFirstAccountsShowcase() throws Exception {
        // The goods value is read from the data file so the checks do not depend on how product
        // 105 maps to its goods.
        String goods = DataFile.product(Start.backend, "105").get("goods").getAsString();
        List<String> accounts = nicknames();
        // Precondition: the product must not already be in the showcase, or the final check would
        // prove nothing.
        assertFalse(holds("showcase", goods));
        CommerceSteps.openDetail(main, 105);

        Start.click("iv_add_case");
        until(() -> ShadowDialog.getLatestDialog() instanceof SelectDouyinAccountDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        assertEquals("选择添加橱窗的抖音号", ((TextView) pick.findViewById(R.id.tv_title)).getText().toString());
        until(() -> texts(pick.findViewById(R.id.rcy_user_list)).containsAll(accounts));
        assertFalse(pick.findViewById(R.id.tv_no_account_tips).isShown() || pick.findViewById(R.id.tv_copy_link).isShown());

        Start.click("ct_root"); // unticks the preselected first account
        // With no account ticked, confirming only shows a toast.
        Start.click("btn_confirm");
        assertEquals("请选择抖音账户", Start.lastToast());

        // A second tap ticks the first account again, so this confirm adds the product to it.
        Start.click("ct_root");
        Start.click("btn_confirm");
        until(() -> shown(AddShowcaseSuccessDialog.class));
        assertTrue(shown(AddShowcaseSuccessDialog.class));
        assertTrue(holds("showcase", goods));
    }

    @Test
    public void addingAProductToTheFirstAccountsSelectionCart() throws Exception {
        String goods = DataFile.product(Start.backend, "104").get("goods").getAsString();
        assertFalse(holds("selection", goods));
        CommerceSteps.openDetail(main, 104);

        Start.click("iv_add_selection");
        until(() -> ShadowDialog.getLatestDialog() instanceof SelectDouyinAccountDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        assertEquals("选择选品车的抖音号", ((TextView) pick.findViewById(R.id.tv_title)).getText().toString());
        until(() -> !texts(pick.findViewById(R.id.rcy_user_list)).isEmpty());

        // Nothing is unticked here, so the preselected first account receives the product, which
        // is the account holds() checks.
        Start.click("btn_confirm");
        until(() -> "添加成功".equals(Start.lastToast()));
        assertEquals("添加成功", Start.lastToast());
        assertTrue(holds("selection", goods));
    }

    private static JsonObject expiredAccount() {
        // A dy_auth_status of 1 marks the expired account; orElseThrow fails the calling test if
        // the reset data has none.
        return DataFile.accounts(Start.backend, VIP).stream().filter(a -> a.get("dy_auth_status").getAsInt() == 1).findFirst().orElseThrow();
    }

    /**
     * Unlike shown(), this also requires the fragment's dialog to exist, because callers read
     * views from it.
     */
    private static AddShowcaseFailedDialog failedSheet() {
        for (Activity screen : Start.screens) {
            if (!(screen instanceof FragmentActivity) || screen.isDestroyed()) continue;
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof AddShowcaseFailedDialog && f.isAdded() && ((AddShowcaseFailedDialog) f).getDialog() != null) return (AddShowcaseFailedDialog) f;
            }
        }
        return null;
    }

    @Test
    public void addingThroughAnAccountWhoseAuthorisationExpiredOffersToReauthoriseIt() throws Exception {
        JsonObject expired = expiredAccount();
        String nickname = expired.get("dy_nickname").getAsString();
        CommerceSteps.openDetail(main, 102);

        Start.click("iv_add_case");
        until(() -> ShadowDialog.getLatestDialog() instanceof SelectDouyinAccountDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        // The nickname must be in the list before its row can be tapped.
        until(() -> texts(pick.findViewById(R.id.rcy_user_list)).contains(nickname));
        Start.tap(CommerceSteps.rowWith(pick.findViewById(R.id.rcy_user_list), nickname));
        Start.run(Duration.ofMillis(500));
        Start.tap(pick.findViewById(R.id.btn_confirm));
        until(() -> failedSheet() != null);

        Dialog sheet = failedSheet().getDialog();
        assertEquals("您的抖音号授权过期啦，请重新授权", ((TextView) sheet.findViewById(R.id.text_tips)).getText().toString());
        assertEquals(nickname, ((TextView) sheet.findViewById(R.id.tv_bind_name)).getText().toString());
        assertEquals("立即授权", ((TextView) sheet.findViewById(R.id.tv_confirm)).getText().toString());
        // Adding through an expired account must not store the product in that account's showcase.
        assertFalse(expiredAccount().getAsJsonArray("showcase").toString().contains(DataFile.product(Start.backend, "102").get("goods").getAsString()));

        // 立即授权: the address the app opens names this account; its page (as a phone's browser loads it) renews it
        int held = DataFile.accounts(Start.backend, VIP).size();
        // Clearing recorded outside intents first means index 0 below is the one this tap starts.
        Start.outside.clear();
        Start.tap(sheet.findViewById(R.id.tv_confirm));
        until(() -> !Start.outside.isEmpty());
        android.net.Uri address = Start.outside.get(0).getData(); // loaded with its payload percent-encoded
        // The address is rebuilt from its parts and toASCIIString percent-encodes non-ASCII
        // characters, giving a string URL accepts; opening and closing the stream sends the
        // request.
        new URL(new java.net.URI(address.getScheme(), address.getAuthority(), address.getPath(), address.getQuery(), null).toASCIIString()).openStream().close();
        // Renewal flips the same open id to status 0, and the unchanged count shows no new account
        // was added.
        assertTrue(DataFile.accounts(Start.backend, VIP).stream().anyMatch(a -> a.get("dy_open_id").equals(expired.get("dy_open_id")) && a.get("dy_auth_status").getAsInt() == 0));
        assertEquals(held, DataFile.accounts(Start.backend, VIP).size());
    }

    @Test
    public void reauthorisingAnExpiredAccountFromTheManageScreenClearsItsPrompt() throws Exception {
        String nickname = expiredAccount().get("dy_nickname").getAsString();
        ManageDouyinActivity manage = openManageDouyin();
        androidx.recyclerview.widget.RecyclerView list = manage.findViewById(R.id.rcy_account);
        View reset = CommerceSteps.rowWith(list, nickname).findViewById(R.id.tv_reset_douyin);
        assertTrue(reset.isShown());

        Start.tap(reset);
        until(() -> ShadowDialog.getLatestDialog() instanceof SaveDouyinQRCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        SaveDouyinQRCodeDialog dialog = (SaveDouyinQRCodeDialog) ShadowDialog.getLatestDialog();
        try (InputStream in = new URL(dialog.getUrl()).openStream()) {
            in.readAllBytes();
        }
        // Waits until the backend holds no expired account before the screen's next poll.
        until(() -> DataFile.accounts(Start.backend, VIP).stream().noneMatch(a -> a.get("dy_auth_status").getAsInt() == 1));
        Start.run(Duration.ofSeconds(4)); // the screen polls the accounts every 3 s
        assertFalse(CommerceSteps.rowWith(list, nickname).findViewById(R.id.tv_reset_douyin).isShown());
        // The rows must match the backend's nicknames in the same order.
        assertEquals(nicknames(), CommerceSteps.rowTexts(list, R.id.tv_name));
    }
}
