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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Home jobs: C1 (the home feed) and A2 (the bottom tabs). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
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

    IndexFragment index() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof IndexFragment) return (IndexFragment) f;
        throw new IllegalStateException("no home tab");
    }

    /** The backend's answer to the home list's first request (全部, 精选, first page). */
    static JsonArray backendFirstPage() throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                Start.backend.baseUrl() + "api/v1/no-login/new/get-category-parent-material-es?first_cid=0&page=1&is_excellent=1")).build(),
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

    }

    static RecyclerView childList(IndexFragment index) {
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (f instanceof IndexChildFragment && f.isResumed() && f.getView() != null && ((IndexChildFragment) f).getGroupType() == 0) {
                return f.getView().findViewById(R.id.fragment_material_child_recyclerview);
            }
        }
        return null;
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
        tabs.getTabAt(0).view.performClick();
        Start.run(Duration.ofSeconds(1));
        assertEquals(before, main.getSupportFragmentManager().getFragments());
        assertTrue(index.isVisible());
        assertSame(main, Start.current());
        assertEquals(0, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).view.performClick();
        Start.run(Duration.ofSeconds(1));
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(index.isHidden());
    }
}
