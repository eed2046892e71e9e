package com.bradevel.chuangzuoxiu;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevel.chuangzuoxiu.ui.activity.MainActivity;
import com.bradevel.chuangzuoxiu.ui.fragment.IndexChildFragment;
import com.bradevel.chuangzuoxiu.ui.fragment.IndexFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Home jobs: C1 (the home feed), A2 (the bottom tabs), C2 (tutor badge), C3 (tool shortcuts), C20 (paste a copied link),
 * A23 (banners), C15 (automatic high commission from the data tab). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        Start.screens.clear();
        Steps.resetTapDebounce();
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        main = (MainActivity) Start.current();
    }

    IndexFragment index() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof IndexFragment) return (IndexFragment) f;
        throw new IllegalStateException("no home tab");
    }

    /** The backend's answer to the home list's first request (全部, 精选, first page). */
    static JsonArray backendFirstPage() throws Exception {
        return backendList("first_cid=0&page=1&is_excellent=1");
    }

    /** The backend's home list for these query parameters. */
    static JsonArray backendList(String query) throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                Start.backend.baseUrl() + "api/v1/no-login/new/get-category-parent-material-es?" + query)).build(),
                HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
    }

    /** C1: the home feed's 全部 page lists the backend's products with "赚¥.." and "销量.."; its end is announced. */
    @Test
    public void homeFeedListsTheBackendsProducts() throws Exception {
        IndexFragment index = index();
        assertTrue(Start.runUntil(() -> childList(index) != null && childList(index).getAdapter().getItemCount() > 0, Duration.ofSeconds(5)));
        RecyclerView list = childList(index);
        JsonArray products = backendFirstPage();
        assertEquals(products.size(), list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < Math.min(2, products.size()); i++) {
            JsonObject p = products.get(i).getAsJsonObject();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            int sales = p.get("dkt_detail_sales").getAsInt();
            assertEquals("赚¥" + p.get("get_price").getAsFloat(), text(row, R.id.tx_zhuan));
            assertEquals("销量" + (sales < 10000 ? "" + sales : sales / 10000 + "万"), text(row, R.id.tx_sale_num));
            assertTrue(text(row, R.id.title_tx), text(row, R.id.title_tx).contains(p.get("dkt_title").getAsString()));
        }
        // load-more through the list's footer: pages 2 and 3 (the data file's 21 selected products), then the end
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent();
        for (int shown : new int[]{20, 21}) {
            refresh.autoLoadMore();
            assertTrue(Start.runUntil(() -> list.getAdapter().getItemCount() == shown
                    && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, Duration.ofSeconds(5)));
        }
        refresh.autoLoadMore();
        assertTrue(Start.runUntil(() -> "数据已经加载到底了~".equals(Start.lastToast()), Duration.ofSeconds(5)));
    }

    static RecyclerView childList(IndexFragment index) {
        return childList(index, 0);
    }

    /** The list of the shown (resumed) home page of this category. */
    static RecyclerView childList(IndexFragment index, int category) {
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (f instanceof IndexChildFragment && f.isResumed() && f.getView() != null && ((IndexChildFragment) f).getGroupType() == category) {
                return f.getView().findViewById(R.id.fragment_material_child_recyclerview);
            }
        }
        return null;
    }

    /** True when the shown page of this category lists the backend's answer to these parameters, in its order. */
    static boolean pageShows(IndexFragment index, int category, String query) {
        RecyclerView list = childList(index, category);
        if (list == null) return false;
        StringBuilder shown = new StringBuilder(), expected = new StringBuilder();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            shown.append(((com.bradevel.chuangzuoxiu.beans.MaterialBean) item).getId()).append(' ');
        try {
            for (com.google.gson.JsonElement p : backendList(query)) expected.append(p.getAsJsonObject().get("id").getAsInt()).append(' ');
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return shown.toString().equals(expected.toString());
    }

    /** C1: a page the pager made before a sort (销量) or a filter (全部) shows them once it becomes current; one made after asks once. */
    @Test
    public void pagesMadeEarlierShowTheNewSortAndFilter() throws Exception {
        IndexFragment index = index();
        View home = index.getView();
        com.angcyo.tablayout.DslTabLayout tabs = ((com.bradevel.chuangzuoxiu.ui.views.MaterialFragmentTablayoutView)
                home.findViewById(R.id.fragment_material_tablayout)).mDslTabLayout;
        assertTrue(Start.runUntil(() -> childList(index) != null && childList(index).getAdapter().getItemCount() > 0, Duration.ofSeconds(5)));
        Start.tap(home.findViewById(R.id.widgt_sort_tab_tx_item2)); // 销量 on 全部
        Start.run(Duration.ofSeconds(1));
        Start.tap(tabs.getChildAt(1)); // 美妆个护, made beside 全部 before the sort
        assertTrue(Start.runUntil(() -> pageShows(index, 1, "first_cid=1&page=1&sales=desc&is_excellent=1"), Duration.ofSeconds(5)));

        Start.tap(tabs.getChildAt(2)); // 食品饮料: 精选/全部 -> 全部
        Start.run(Duration.ofSeconds(1));
        Start.tap(home.findViewById(R.id.widgt_sort_tab_tx_item1));
        Start.run(Duration.ofMillis(300));
        com.bradevel.chuangzuoxiu.ui.views.SortTabView sort = home.findViewById(R.id.widgt_sort_tab_view);
        Start.tap(sort.getPopupWindow().getContentView().findViewById(R.id.tv_all));
        Start.run(Duration.ofSeconds(1));
        Start.tap(tabs.getChildAt(3)); // 家居日用, made beside 食品饮料 before the filter
        assertTrue(Start.runUntil(() -> pageShows(index, 3, "first_cid=3&page=1"), Duration.ofSeconds(5)));

        Start.tap(tabs.getChildAt(4)); // 服饰鞋包, first made after the filter: it asks once, with it
        assertTrue(Start.runUntil(() -> pageShows(index, 4, "first_cid=4&page=1"), Duration.ofSeconds(5)));
        Start.run(Duration.ofSeconds(1));
        assertTrue(pageShows(index, 4, "first_cid=4&page=1"));
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("chuangzuoxiu").stream()
                .filter(l -> l.msg.startsWith("--> GET") && l.msg.matches(".*[?&]first_cid=4(&.*)?")).count());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A2: tapping the tab already shown changes nothing; another tab switches. */
    @Test
    public void tappingTheCurrentTabAgainDoesNothing() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        IndexFragment index = index();
        List<Fragment> before = List.copyOf(main.getSupportFragmentManager().getFragments());
        Start.tap(tabs.getTabAt(0).view);
        Start.run(Duration.ofSeconds(1));
        assertEquals(before, main.getSupportFragmentManager().getFragments());
        assertTrue(index.isVisible());
        assertSame(main, Start.current());
        assertEquals(0, tabs.getSelectedTabPosition());

        Start.tap(tabs.getTabAt(2).view);
        Start.run(Duration.ofSeconds(1));
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(index.isHidden());
    }

    static final String SHARE = "复制打开抖音，看看【这瓶精华我回购了三次】 https://v.short.example/aB3xK9/ 干皮救星！";

    /** C3: each tool shortcut on home opens its screen for a plain user (以剪成片 and 以剪通款 the same screen with type 1 and 2). */
    @Test
    public void homeToolShortcutsOpenTheirScreens() throws Exception {
        Steps.login(Steps.PLAIN);
        Object[][] shortcuts = {
                {"fragment_index_navi_yijianchengpian", com.bradevel.chuangzuoxiu.ui.activity.YiJianChengPianActivity.class, 1},
                {"fragment_index_navi_aijiantongkuan", com.bradevel.chuangzuoxiu.ui.activity.YiJianChengPianActivity.class, 2},
                {"fragment_index_navi_link", com.bradevel.chuangzuoxiu.ui.activity.ai.ClipWorkDetailActivity.class, null},
                {"fragment_index_btn_download_material", com.bradevel.chuangzuoxiu.ui.activity.MaterialActivity.class, null},
                {"fragment_index_btn_wenantiqv", com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnActivity.class, null},
                {"fragment_index_btn_video_analysic", com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesSelectActivity.class, null},
                {"fragment_index_btn_picture_taking_one_get", com.bradevel.chuangzuoxiu.ui.activity.ai.TakePictureOneGetActivity.class, null},
        };
        for (Object[] s : shortcuts) {
            Steps.tap(main, (String) s[0], Duration.ofMillis(300));
            Class<?> screen = (Class<?>) s[1];
            assertTrue(Start.runUntil(() -> screen.isInstance(Start.current()), Duration.ofSeconds(3)));
            if (s[2] != null) assertEquals(s[2], Start.current().getIntent().getIntExtra("type", 0));
            Start.current().finish();
            Start.run(Duration.ofMillis(300));
            assertSame(s[0] + "", main, Start.current());
        }
    }

    /** C20: a copied link in the clipboard is offered on the AI tool's screen; taking it fills the link field and empties the clipboard. */
    @Test
    public void copiedLinkIsOfferedOnTheToolScreen() throws Exception {
        Steps.login(Steps.VIP);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", SHARE));
        Steps.tap(main, "fragment_index_btn_wenantiqv", Duration.ofSeconds(1));
        android.app.Activity tool = Start.current();
        assertTrue(String.valueOf(tool), tool instanceof com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnActivity);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer instanceof com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog && offer.isShowing());
        assertEquals(SHARE, ((TextView) offer.findViewById(R.id.tv_link)).getText().toString());

        Start.tap(offer.findViewById(R.id.confirm_tv));
        Start.run(Duration.ofMillis(300));
        assertFalse(offer.isShowing());
        assertEquals(SHARE, Steps.text(tool, "et_link"));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * C2: a non-VIP user who was a member once (the data's expired VIP) sees the tutor badge on home after the
     * purchase page was shown; without WeChat bound, tapping it asks to bind; WeChat's answer -> bind-wechat.
     */
    @Test
    public void tutorBadgeForAFormerMemberAsksToBindWechat() throws Exception {
        Start.startBackend();
        backend.DataFile.resetUser(Start.backend, 1005);
        Steps.login("13800000005");
        IndexFragment index = index();
        View anchor = index.getView().findViewById(R.id.ct_anchor);
        Start.run(Duration.ofSeconds(1));
        assertEquals(View.GONE, anchor.getVisibility());

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/home_purchasing").withString("order_entry", "my_join").navigation(main); // as Mine's VIP card does
        Start.runUntil(() -> Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.HomePurchasingActivity, Duration.ofSeconds(3));
        Start.click("btn_back");
        assertTrue(Start.runUntil(() -> anchor.getVisibility() == View.VISIBLE, Duration.ofSeconds(3)));

        Start.tap(anchor);
        Start.run(Duration.ofMillis(300));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先绑定微信", ((TextView) ask.findViewById(R.id.tv_title_hint)).getText().toString());
        Start.click("tv_allow");
        assertEquals("当前手机未安装微信", Start.lastToast());

        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code-expired";
        org.robolectric.Robolectric.buildActivity(com.fd.ttmiaojian.wxapi.WXEntryActivity.class).setup().get().onResp(answer);
        Start.run(Duration.ofSeconds(2));
        assertTrue(toasts().contains("绑定成功"));
        String openid = new com.google.gson.Gson().fromJson(backend.Sessions.user(Start.backend, "13800000005"), com.bradevel.chuangzuoxiu.beans.UserBean.class).getWeixinOpenid();
        assertFalse(openid.isEmpty());
        assertEquals(openid, com.bradevel.chuangzuoxiu.utils.UserManager.INSTANCE.getCurrentUser().getWeixinOpenid());
        backend.DataFile.resetUser(Start.backend, 1005);
    }

    /**
     * A23: home's top banners are get-advert ad_local 1 (shown newest first); a need_login banner sends a
     * logged-out user to login, jump_type 1 opens the in-app web page, 2 (logged in) the browser, 3 (a WeChat mini
     * program) without WeChat installed says so and opens nothing.
     */
    @Test
    public void homeBannersJumpByTheirType() throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                Start.backend.baseUrl() + "api/v1/no-login/get-advert?ad_local=1&type=1")).build(), HttpResponse.BodyHandlers.ofString());
        JsonArray ads = JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonArray("data");
        com.youth.banner.Banner banner = index().getView().findViewById(R.id.fragment_material_top_banner);
        assertTrue(Start.runUntil(() -> banner.getRealCount() == ads.size(), Duration.ofSeconds(3)));
        int web = -1, browser = -1, mini = -1;
        for (int i = 0; i < ads.size(); i++) {
            JsonObject ad = ads.get(i).getAsJsonObject();
            if (ad.get("jump_type").getAsInt() == 1 && ad.get("need_login").getAsInt() == 0) web = i;
            if (ad.get("jump_type").getAsInt() == 2 && ad.get("need_login").getAsInt() == 1) browser = i;
            if (ad.get("jump_type").getAsInt() == 3) mini = i;
        }
        String webUrl = ads.get(web).getAsJsonObject().get("jump_url").getAsString();
        String browserUrl = ads.get(browser).getAsJsonObject().get("jump_url").getAsString();

        tapBanner(banner, ads.size() - 1 - browser);
        assertTrue(Start.runUntil(() -> Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.WxLoginActivity, Duration.ofSeconds(3)));
        Start.current().finish();
        Start.run(Duration.ofMillis(300));

        tapBanner(banner, ads.size() - 1 - web);
        assertTrue(Start.runUntil(() -> Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.WebActivity, Duration.ofSeconds(3)));
        assertEquals(webUrl, Start.current().getIntent().getStringExtra("url"));
        Start.current().finish();
        Start.run(Duration.ofMillis(300));

        tapBanner(banner, ads.size() - 1 - mini);
        Start.run(Duration.ofMillis(300));
        assertEquals("当前手机未安装微信", Start.lastToast());
        assertSame(main, Start.current());
        assertEquals(null, org.robolectric.Shadows.shadowOf(main.getApplication()).peekNextStartedActivity());

        Steps.login(Steps.PLAIN);
        tapBanner(banner, ads.size() - 1 - browser);
        android.content.Intent view = org.robolectric.Shadows.shadowOf(main.getApplication()).peekNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals(browserUrl, view.getDataString());
    }

    /** Shows the banner page of this position (its loop puts the first page at 1) and taps it. */
    static void tapBanner(com.youth.banner.Banner banner, int position) throws Exception {
        banner.stop(); // a finger on the banner stops its turning, as a touch does
        banner.setCurrentItem(position + 1, false);
        Start.run(Duration.ofMillis(200));
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Start.tap(pages.findViewHolderForAdapterPosition(position + 1).itemView);
    }

    /** C15: the data tab's banner of a VIP without automatic high commission turns it on (change-high-commission 1). */
    @Test
    public void dataTabBannerTurnsOnAutomaticHighCommission() throws Exception {
        Start.startBackend();
        backend.DataFile.resetUser(Start.backend, 1001);
        Steps.login(Steps.VIP);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Start.tap(tabs.getTabAt(2).view);
        Start.run(Duration.ofSeconds(1));
        View banner = main.findViewById(R.id.fl_notify);
        assertTrue(Start.runUntil(() -> banner.isShown(), Duration.ofSeconds(3)));
        Start.tap(banner);
        Start.run(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.bradevel.chuangzuoxiu.ui.dialog.AutoUpCommissionSuccessDialog));
        com.bradevel.chuangzuoxiu.beans.UserBean stored = new com.google.gson.Gson().fromJson(backend.Sessions.user(Start.backend, Steps.VIP), com.bradevel.chuangzuoxiu.beans.UserBean.class);
        assertEquals(Integer.valueOf(1), stored.getChangeHighCommission());
        backend.DataFile.resetUser(Start.backend, 1001);
    }

    /** C15 from a product's detail: adding it to a showcase offers automatic high commission; 开启 turns it on. */
    @Test
    public void showcaseAddOffersAutomaticHighCommission() throws Exception {
        Start.startBackend();
        backend.DataFile.resetUser(Start.backend, 1001);
        Steps.login(Steps.VIP);
        CommerceSteps.openDetail(main, 105);
        Start.click("iv_add_case");
        assertTrue(Start.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog, Duration.ofSeconds(3)));
        Start.run(Duration.ofMillis(500));
        Start.click("btn_confirm"); // the first account is preselected
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) Start.current();
        assertTrue(Start.runUntil(() -> offer(detail) != null, Duration.ofSeconds(3)));

        Start.click("confirm_tv");
        assertTrue(Start.runUntil(() -> offer(detail) == null, Duration.ofSeconds(3)));
        com.bradevel.chuangzuoxiu.beans.UserBean stored = new com.google.gson.Gson().fromJson(backend.Sessions.user(Start.backend, Steps.VIP), com.bradevel.chuangzuoxiu.beans.UserBean.class);
        assertEquals(Integer.valueOf(1), stored.getChangeHighCommission());
        assertEquals(Integer.valueOf(1), com.bradevel.chuangzuoxiu.utils.UserManager.INSTANCE.getCurrentUser().getChangeHighCommission());
        backend.DataFile.resetUser(Start.backend, 1001);
    }

    static Fragment offer(androidx.fragment.app.FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof com.bradevel.chuangzuoxiu.ui.AddShowcaseSuccessDialog && f.isAdded()) return f;
        return null;
    }

    /** Rules of C15 and C20: no data-tab banner once automatic high commission is on (1004); a blank clipboard offers no link. */
    @Test
    public void noBannerWhenAutomaticIsOnAndNoOfferForABlankClipboard() throws Exception {
        Steps.login("13800000004");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Start.tap(tabs.getTabAt(2).view);
        Start.run(Duration.ofSeconds(2));
        assertTrue(main.findViewById(R.id.pager_order_data).isShown()); // its account is listed
        assertEquals(View.GONE, main.findViewById(R.id.fl_notify).getVisibility());

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "   "));
        Start.tap(tabs.getTabAt(0).view);
        Start.run(Duration.ofMillis(300));
        Steps.tap(main, "fragment_index_btn_wenantiqv", Duration.ofSeconds(1));
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnActivity);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog));
    }

    /** The texts of every toast shown so far (the app's toasts carry them in their own view). */
    static List<String> toasts() {
        List<String> out = new java.util.ArrayList<>();
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            List<TextView> texts = new java.util.ArrayList<>();
            if (t.getView() != null) Start.collectTexts(t.getView(), texts);
            for (TextView v : texts) if (v.getText().length() > 0) out.add(v.getText().toString());
        }
        return out;
    }
}
