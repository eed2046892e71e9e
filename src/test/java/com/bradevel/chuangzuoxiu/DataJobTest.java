/*
 * Checks the Data tab for one VIP account against the backend's data file: today's totals, the
 * logged-out state, today's order list, the seven-day ranking and ranges picked on the calendar.
 * Before each test the account is reset in the backend, the user logs in and the commission check
 * is marked seen. orders() derives the expected figures from the same file the backend serves, in
 * cents, and yuan() formats them as the screen is expected to show them. Requests finish on other
 * threads, so every check first waits with CommerceSteps.until for the screen to show the data.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.DataFile;

import com.bradevel.chuangzuoxiu.utils.MMKVUtil;
import com.bradevel.chuangzuoxiu.utils.UserManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bradevel.chuangzuoxiu.CommerceSteps.texts;
import static com.bradevel.chuangzuoxiu.CommerceSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs C16 (order totals, preset and calendar ranges), C17 (order list), C18 (sales ranking) on the Data tab. */
@RunWith(RobolectricTestRunner.class)
public class DataJobTest {
    /**
     * The backend's account id for this user, given to DataFile; Steps.VIP is the mobile used to
     * log in.
     */
    private static final int VIP = 1001;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        // Resetting before logging in makes each test start from the data file's orders.
        DataFile.resetUser(Start.backend, VIP);
        main = Steps.mainAs(Steps.VIP);
        MMKVUtil.INSTANCE.updateCheckCommission(); // this user has seen the high-commission check
    }

    private void openDataTab() throws Exception {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Start.run(Duration.ofSeconds(1));
    }

    /** An order of the data file as the backend counts it: money in cents. */
    static final class Order {
        /**
         * time is the order's date, a space and its "at" value; total and commission are in cents.
         */
        final String id, title, time;
        final long total, commission;
        final int status, daysAgo;

        Order(String id, String title, String time, long total, long commission, int status, int daysAgo) {
            this.id = id;
            this.title = title;
            this.time = time;
            this.total = total;
            this.commission = commission;
            this.status = status;
            this.daysAgo = daysAgo;
        }
    }

    /** The user's orders placed at most maxDaysAgo days ago, newest first. */
    private static List<Order> orders(int maxDaysAgo) {
        List<Order> out = new ArrayList<>();
        // Gathers the orders of every account the user holds in the data file.
        for (JsonObject account : DataFile.accounts(Start.backend, VIP)) {
            for (JsonElement e : account.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                // Orders placed more than maxDaysAgo days ago are skipped, so orders(0) is today
                // only and orders(6) spans seven days.
                if (o.get("days_ago").getAsInt() > maxDaysAgo) continue;
                JsonObject p = DataFile.product(Start.backend, o.get("goods").getAsString());
                // The price is rounded to cents before multiplying, and a quantity below 1 counts
                // as 1: price 129.0 and qty 2 give 12900 × 2 = 25800.
                long total = Math.round(p.get("price").getAsDouble() * 100) * Math.max(1, o.get("qty").getAsInt());
                out.add(new Order(o.get("id").getAsString(), p.get("title").getAsString(),
                        LocalDate.now().minusDays(o.get("days_ago").getAsInt()) + " " + o.get("at").getAsString(), total,
                        Math.round(total * o.get("rate").getAsInt() / 10000.0), o.get("status").getAsInt(), o.get("days_ago").getAsInt()));
            }
        }
        // The time strings are sorted as text, newest first; this matches time order while the
        // "at" values share one zero-padded format. The sort is stable, so ties keep file order.
        out.sort(Comparator.comparing((Order o) -> o.time).reversed());
        return out;
    }

    private static String yuan(long cents) {
        // Float division gives the expected text, for example 25800 → "258.0" and 3870 → "38.7".
        return String.valueOf(cents / 100f);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysOrderTotalsAreShownInYuan() throws Exception {
        List<Order> today = orders(0);
        long sales = today.stream().mapToLong(o -> o.total).sum();
        long commission = today.stream().mapToLong(o -> o.commission).sum();
        // Orders of status 3 count toward sales and commission but not toward valid sales.
        long validSales = today.stream().filter(o -> o.status != 3).mapToLong(o -> o.total).sum();
        openDataTab();
        // The order count is the last figure waited for, so the other totals are checked only once
        // it matches.
        until(() -> text(R.id.tv_total_sales_number).equals(Integer.toString(today.size())));

        assertEquals(Integer.toString(today.size()), text(R.id.tv_total_sales_number));
        assertEquals(yuan(sales), text(R.id.tv_total_number));
        assertEquals(yuan(commission), text(R.id.tv_total_commission_number));
        assertEquals(yuan(validSales), text(R.id.tv_total_valid_number));
    }

    @Test
    public void loggedOutTitleTapAsksToLogIn() throws Exception {
        UserManager.INSTANCE.login(null); // logged out
        openDataTab();
        assertTrue(main.findViewById(R.id.ll_add_account).isShown());
        // Logged out, the total shows "0.00", unlike the form yuan() produces.
        assertEquals("0.00", text(R.id.tv_total_number));
        Start.click("tv_data_title");
        assertEquals("请先登录", Start.lastToast());
    }

    /** The list of the Data tab's page on screen. */
    private RecyclerView pageList() {
        RecyclerView list = null;
        // The pager holds more than one page, so only a shown list counts; if several are shown
        // the last one found wins, and the result is null when none is.
        for (View v : descendants(main.findViewById(R.id.pager_order_data))) {
            if (v.getId() == R.id.fragment_data_child_rcy && v.isShown()) list = (RecyclerView) v;
        }
        return list;
    }

    private int rowCount() {
        RecyclerView list = pageList();
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void todaysOrdersAreListedNewestFirstWithTheirAmounts() throws Exception {
        List<Order> today = orders(0);
        openDataTab();
        // Waits until the shown page lists exactly today's orders.
        until(() -> rowCount() == today.size());

        RecyclerView list = pageList();
        // Each field is read row by row in list order, which must be newest first as orders()
        // sorts.
        assertEquals(today.stream().map(o -> "订单编号：" + o.id).toList(), CommerceSteps.rowTexts(list, R.id.tv_order_number));
        assertEquals(today.stream().map(o -> o.title).toList(), CommerceSteps.rowTexts(list, R.id.tv_good_name));
        assertEquals(today.stream().map(o -> "￥" + yuan(o.total)).toList(), CommerceSteps.rowTexts(list, R.id.tv_goods_amount));
        assertEquals(today.stream().map(o -> "￥" + yuan(o.commission)).toList(), CommerceSteps.rowTexts(list, R.id.tv_commission));
    }

    @Test
    public void sevenDaySalesRankingOrdersGoodsBySalesWithMedalsForTheFirstThree() throws Exception {
        Map<String, Long> sales = new LinkedHashMap<>();
        // Sales are summed per title without status 3. The LinkedHashMap keeps first-seen order,
        // and the stable sort keeps that order for titles with equal sales.
        for (Order o : orders(6)) if (o.status != 3) sales.merge(o.title, o.total, Long::sum);
        List<String> ranked = sales.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(Map.Entry::getKey).toList();
        openDataTab();
        // Waits until the first figures are loaded before the calendar opens.
        until(() -> !text(R.id.tv_total_sales_number).equals("0"));

        Start.click("calendar_iv");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The preset is the dialog list's row showing 近7天.
        Start.tap(CommerceSteps.rowWith(dialog.findViewById(R.id.recycler_view), "近7天"));
        Start.run(Duration.ofMillis(500));
        Start.tap(dialog.findViewById(R.id.confirmTv));
        Start.run(Duration.ofSeconds(1));
        assertEquals("近7天数据", text(R.id.tv_data_title));

        ((TabLayout) main.findViewById(R.id.dsltablayout)).getTabAt(1).select();
        until(() -> rowCount() == ranked.size());
        RecyclerView list = pageList();
        assertEquals(ranked, CommerceSteps.rowTexts(list, R.id.tv_good_name));
        List<Boolean> medals = new ArrayList<>();
        for (int pos = 0; pos < ranked.size(); pos++) {
            list.scrollToPosition(pos);
            Start.run(Duration.ofMillis(100));
            // tv_rank_number is the medal; each row is scrolled into view first so its holder
            // exists.
            medals.add(list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_rank_number).getVisibility() == View.VISIBLE);
        }
        for (int i = 0; i < medals.size(); i++) assertEquals("row " + (i + 1), i < 3, medals.get(i));
        // More than three goods are needed so that at least one row without a medal is checked.
        assertTrue(ranked.size() > 3);
    }

    /** Taps a day on the dialog's calendar, turning its month first when the day is in an earlier or later one. */
    private static void tapDay(View dialog, LocalDate day) throws Exception {
        View calendar = dialog.findViewById(R.id.calendarView);
        // The calendar header reads as year and month split at the dot.
        String[] shown = ((TextView) dialog.findViewById(R.id.currentDateTv)).getText().toString().split("\\.");
        // Months to turn, negative for earlier: header month 1 of year Y and a day in December of
        // Y − 1 give −12 + 12 − 1 = −1, one tap back.
        int months = (day.getYear() - Integer.parseInt(shown[0])) * 12 + day.getMonthValue() - Integer.parseInt(shown[1]);
        for (; months < 0; months++) Start.tap(dialog.findViewById(R.id.lastMonthIv));
        for (; months > 0; months--) Start.tap(dialog.findViewById(R.id.nextMonthIv));
        Start.run(Duration.ofMillis(200));
        float density = calendar.getResources().getDisplayMetrics().density;
        // Cell index from the weekday of the 1st, Monday = 1: a month starting on Wednesday and
        // day 10 give 2 + 9 = 11, column 4 of row 1.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + day.getDayOfMonth() - 1; // weeks start on Monday
        float x = calendar.getPaddingLeft() + (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) / 7f * (cell % 7 + 0.5f);
        // Assumes a 32 dp weekday header above rows 44 dp high; the tap goes to the centre of the
        // cell.
        float y = calendar.getPaddingTop() + 32 * density + 44 * density * (cell / 7 + 0.5f);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // A down and an up at the same point make one tap on that day.
            calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        Start.run(Duration.ofMillis(200));
    }

    @Test
    public void customRangePickedOnTheCalendarTotalsThoseDaysOrders() throws Exception {
        // The range is three days ago to yesterday, both ends included, so today's orders are left
        // out.
        List<Order> picked = orders(3).stream().filter(o -> o.daysAgo >= 1).toList();
        long sales = picked.stream().mapToLong(o -> o.total).sum();
        long commission = picked.stream().mapToLong(o -> o.commission).sum();
        openDataTab();
        until(() -> !text(R.id.tv_total_sales_number).equals("0"));

        Start.click("calendar_iv");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first tap sets the start of the range, the second its end.
        tapDay(dialog, LocalDate.now().minusDays(3));
        tapDay(dialog, LocalDate.now().minusDays(1));
        Start.tap(dialog.findViewById(R.id.confirmTv));
        until(() -> text(R.id.tv_total_sales_number).equals(Integer.toString(picked.size())));

        assertEquals("自定义区间数据", text(R.id.tv_data_title));
        assertEquals(Integer.toString(picked.size()), text(R.id.tv_total_sales_number));
        assertEquals(yuan(sales), text(R.id.tv_total_number));
        assertEquals(yuan(commission), text(R.id.tv_total_commission_number));
    }

    @Test
    public void aCalendarRangeMatchingAPresetIsTakenAsThatPreset() throws Exception {
        List<Order> yesterday = orders(1).stream().filter(o -> o.daysAgo == 1).toList();
        openDataTab();
        until(() -> !text(R.id.tv_total_sales_number).equals("0"));

        Start.click("calendar_iv");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapDay(dialog, LocalDate.now().minusDays(1));
        // A single tap before confirming picks a one-day range, which the screen must name as the
        // yesterday preset.
        Start.tap(dialog.findViewById(R.id.confirmTv)); // one tap: a one-day range, yesterday's
        until(() -> text(R.id.tv_data_title).equals("昨日数据"));

        assertEquals("昨日数据", text(R.id.tv_data_title));
        assertEquals(Integer.toString(yesterday.size()), text(R.id.tv_total_sales_number));
        assertEquals(yuan(yesterday.stream().mapToLong(o -> o.total).sum()), text(R.id.tv_total_number));
    }

    private static List<View> descendants(View root) {
        // Collects the root and all views under it, depth first, each parent before its children.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(descendants(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
