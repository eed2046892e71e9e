/*
 * Robolectric tests for the product detail, browsing history, search and best-seller ranking
 * screens. They run against a local backend whose data for user 1001 is reset before each test.
 * setUp starts the backend, resets that user, opens the main screen as a VIP and records the
 * high-commission check as seen; every test starts from that main screen. Expected titles, shops,
 * rates and sales come from the data file's product records instead of being written into the
 * tests. Because the screens load data asynchronously, the tests wait with until and await rather
 * than asserting right after a tap.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.DataFile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ScanHistoryActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SearchHistoryActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SearchResultActivity;
import com.bradevel.chuangzuoxiu.utils.MMKVUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bradevel.chuangzuoxiu.CommerceSteps.await;
import static com.bradevel.chuangzuoxiu.CommerceSteps.texts;
import static com.bradevel.chuangzuoxiu.CommerceSteps.until;

/** Jobs C4 (product detail), C19 (browsing history), C8 (search), C5 (best-seller ranking). */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobTest {
    /**
     * Main screen opened in setUp; every test navigates from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        // Each test starts from the same data for user 1001, including browsing history that an
        // earlier test may have written.
        DataFile.resetUser(Start.backend, 1001);
        main = Steps.mainAs(Steps.VIP);
        MMKVUtil.INSTANCE.updateCheckCommission(); // this user has seen the high-commission check
    }

    private GoodDetailInfoActivity openDetail(int id) throws Exception {
        GoodDetailInfoActivity detail = CommerceSteps.openDetail(main, id);
        // The sleep gives work off the main looper real time, which running the looper alone does
        // not give.
        Thread.sleep(300); // the browsing record is written right after the detail arrives
        Start.run(Duration.ofSeconds(1));
        return detail;
    }

    @Test
    public void productDetailShowsTheProductAndCopiesItsLinkTitleAndId() throws Exception {
        JsonObject product = DataFile.product(Start.backend, "101");
        GoodDetailInfoActivity detail = openDetail(101);

        TextView title = detail.findViewById(R.id.activity_good_detail_info_good_name_tx);
        assertEquals(product.get("title").getAsString(), title.getText().toString().trim());
        TextView shop = detail.findViewById(R.id.activity_good_detail_info_shop_name);
        assertEquals(product.get("shop").getAsString(), shop.getText().toString());
        TextView rate = detail.findViewById(R.id.tv_high_comm);
        assertEquals(product.get("rate").getAsInt() + "%", rate.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        Start.click("activity_good_detail_info_copy_lianjie");
        assertEquals("复制成功", Start.lastToast());
        // The copied link must end with page/goods/ followed by the product's goods value.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("page/goods/" + product.get("goods").getAsString()));

        // The popup is opened again for each copy, and the clipboard is checked after each so that
        // the title copy and the ID copy are told apart.
        title.performLongClick();
        Start.run(Duration.ofMillis(500));
        assertEquals("复制标题", detail.popupTextName.getText().toString());
        Start.tap(detail.popupTextName);
        Start.run(Duration.ofMillis(500));
        assertEquals("标题复制成功", Start.lastToast());
        assertEquals(product.get("title").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        title.performLongClick();
        Start.run(Duration.ofMillis(500));
        assertEquals("复制ID", detail.popupTextID.getText().toString());
        Start.tap(detail.popupTextID);
        Start.run(Duration.ofMillis(500));
        assertEquals("ID复制成功", Start.lastToast());
        assertEquals(product.get("goods").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void browsingHistoryListsViewedProductsUnderTodayAndClears() throws Exception {
        String first = DataFile.product(Start.backend, "101").get("title").getAsString();
        String second = DataFile.product(Start.backend, "104").get("title").getAsString();
        // Product 101 is viewed before 104, so the history is expected to list 104's title above
        // 101's, both below the "今天" header at row 0.
        openDetail(101).finish();
        openDetail(104).finish();
        Start.run(Duration.ofMillis(500));

        ARouter.getInstance().build("/app/history").navigation(main);
        Activity history = await(ScanHistoryActivity.class);
        until(() -> !texts(history.findViewById(R.id.rcy_history)).isEmpty());
        assertTrue(String.valueOf(history), history instanceof ScanHistoryActivity);
        List<String> rows = texts(history.findViewById(R.id.rcy_history));
        assertEquals(String.valueOf(rows), "今天", rows.get(0));
        assertTrue(String.valueOf(rows), rows.indexOf(second) > 0 && rows.indexOf(second) < rows.indexOf(first));

        // Clearing should show the empty view and drop the titles; a second clear on the now empty
        // list gives a different toast.
        Start.click("tv_clear");
        until(() -> Start.lastToast() != null);
        assertEquals("清空成功", Start.lastToast());
        assertTrue(history.findViewById(R.id.tv_empty).isShown());
        assertFalse(texts(history.findViewById(R.id.rcy_history)).contains(first));

        Start.click("tv_clear");
        assertEquals("记录为空", Start.lastToast());
    }

    @Test
    public void searchSuggestsFromTheCatalogueAndListsMatchingProducts() throws Exception {
        String title = DataFile.product(Start.backend, "102").get("title").getAsString();
        Start.click("fragment_material_top_search_group_view");
        Activity search = await(SearchHistoryActivity.class);
        assertTrue(String.valueOf(search), search instanceof SearchHistoryActivity);

        // Searching with an empty field is refused with a toast before anything is typed.
        Start.click("tv_search");
        assertEquals("搜索内容不能为空 !", Start.lastToast());

        ((EditText) search.findViewById(R.id.activity_search_history_edit)).setText("口红");
        View suggestions = search.findViewById(R.id.rcy_think);
        until(() -> !texts(suggestions).isEmpty());
        assertTrue(suggestions.isShown());
        assertEquals(List.of(title), texts(suggestions));

        // Tapping the suggestion opens the result screen with that title in its field and among
        // the listed products.
        Start.click("tv_search_content");
        Activity result = await(SearchResultActivity.class);
        View list = result.findViewById(R.id.activity_search_result_recyclerview);
        until(() -> texts(list).stream().anyMatch(t -> t.trim().equals(title)));
        assertTrue(String.valueOf(result), result instanceof SearchResultActivity);
        assertEquals(title, ((EditText) result.findViewById(R.id.activity_search_result_edit)).getText().toString());
        assertTrue(String.valueOf(texts(list)), texts(list).stream().anyMatch(t -> t.trim().equals(title)));
    }

    /** The data file's products of one best-seller type, best-selling first. */
    private static List<JsonObject> bestSellers(int type) {
        List<JsonObject> out = new ArrayList<>();
        // Only product ids 101 to 108 of the data file are scanned.
        for (int id = 101; id <= 108; id++) {
            JsonObject p = DataFile.product(Start.backend, Integer.toString(id));
            if (p.get("explosive").getAsInt() == type) out.add(p);
        }
        // Sorted by sales in descending order, e.g. sales of 500 and 1200 put the 1200 product
        // first.
        out.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
        return out;
    }

    @Test
    public void rankingTabListsEachTypesBestSellersBySales() throws Exception {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Start.run(Duration.ofSeconds(1));
        androidx.recyclerview.widget.RecyclerView tabs = main.findViewById(R.id.dsltablayout);
        until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
        assertEquals(List.of("美妆", "食品", "鞋服", "家居", "其他"), texts(tabs));

        androidx.viewpager2.widget.ViewPager2 pager = ((View) tabs.getParent()).findViewById(R.id.fragment_material_viewpager); // the home tab has one too
        for (int tab : new int[]{0, 1}) {
            // Category position 0 holds type 1 and position 1 holds type 2; position 0 is already
            // chosen, so only position 1 is tapped.
            List<JsonObject> expected = bestSellers(tab == 0 ? 1 : 2);
            if (tab > 0) Steps.tapRow(tabs, tab, null);
            assertTrue(tabs.findViewHolderForAdapterPosition(tab).itemView.getBackground() != null); // the chosen tab's colour behind its white text
            // Waits until the pager is on the tapped tab and its list holds exactly as many rows
            // as the data file has products of that type.
            until(() -> pager.getCurrentItem() == tab && pageList(pager) != null && pageList(pager).getAdapter().getItemCount() == expected.size());
            androidx.recyclerview.widget.RecyclerView list = pageList(pager);
            assertEquals(expected.stream().map(p -> p.get("title").getAsString()).toList(),
                    CommerceSteps.rowTexts(list, R.id.title_tx).stream().map(String::trim).toList());
            int sales = expected.get(0).get("sales").getAsInt();
            // Sales under 10000 are shown as they are, e.g. 8500 gives "销量8500"; larger ones are
            // divided by 10000 with the fraction dropped, e.g. 23456 gives "销量2万".
            assertEquals("销量" + (sales < 10000 ? sales + "" : sales / 10000 + "万"), CommerceSteps.rowTexts(list, R.id.tx_sale_num).get(0));
        }
    }

    /** The product list on the pager's current page. */
    private static androidx.recyclerview.widget.RecyclerView pageList(androidx.viewpager2.widget.ViewPager2 pager) {
        // The pager's first child is the RecyclerView that holds its pages; the view holder at the
        // current item is null until that page is laid out.
        androidx.recyclerview.widget.RecyclerView.ViewHolder page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem());
        List<View> lists = page == null ? List.of() : Steps.all(page.itemView, "fragment_material_child_recyclerview");
        // Returns null when the page or its list is not there yet, so the until check keeps
        // polling.
        return lists.isEmpty() ? null : (androidx.recyclerview.widget.RecyclerView) lists.get(0);
    }
}
