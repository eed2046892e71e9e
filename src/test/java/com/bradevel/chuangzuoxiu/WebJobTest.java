/*
 * Checks the member centre's web page through the object it registers as the page's JavaScript
 * bridge, calling its postAction directly with an action name and arguments instead of running
 * page script. The single test reaches the centre from the material library as the plain data
 * user, then after each action runs the looper and checks the toast, the orders the backend
 * recorded, and the screen that results.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.webkit.WebView;

import backend.Sessions;

import com.bradevel.chuangzuoxiu.ui.activity.MaterialActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MembercenterActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity;
import com.bradevel.chuangzuoxiu.utils.Global;
import com.bradevel.chuangzuoxiu.utils.UserManager;
import com.bradevel.chuangzuoxiu.utils.jsBrige.JsFun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A21: the member centre's H5 page and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    /**
     * Material library -> member centre: the page is loaded with the login token and the bridge "Android";
     * the page's toOrder makes an order (WeChat-only package over WeChat, a renewal package over WeChat is
     * refused with the backend's message), toProtocol opens the agreement page, goBack closes the centre.
     */
    @Test
    public void memberCentrePageOrdersThroughItsBridge() throws Exception {
        // mainAs logs the data user in, so the token on the loaded URL is that user's.
        Steps.mainAs(Steps.PLAIN);
        Start.click("fragment_index_btn_download_material");
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof MaterialActivity);
        Start.click("gif_ic_view");
        Activity centre = Start.current();
        assertTrue(String.valueOf(centre), centre instanceof MembercenterActivity);
        ShadowWebView page = shadowOf((WebView) centre.findViewById(R.id.webview));
        String token = UserManager.INSTANCE.getLoginBean().getToken();
        // order_entry is null on the URL when the centre is opened from the material library.
        assertEquals("https://h5.app.example/member?token=" + token + "&order_entry=null", page.getLastLoadedUrl());
        JsFun bridge = (JsFun) page.getJavascriptInterface("Android");

        String before = Sessions.records(Start.backend, "orders");
        // The arguments are the action, a package id and a pay type; package 3 with pay type 1 is
        // refused.
        bridge.postAction(new String[]{"toOrder", "3", "1"});
        Start.run(Duration.ofSeconds(1));
        assertEquals("该套餐不支持微信支付", Start.lastToast());
        // The refused order leaves the backend's order records unchanged.
        assertEquals(before, Sessions.records(Start.backend, "orders"));

        bridge.postAction(new String[]{"toOrder", "4", "1"});
        Start.run(Duration.ofSeconds(1));
        // Package 4 is ordered; the toast that follows is about the phone, yet the records show
        // the order was made.
        assertEquals("当前手机未安装微信App", Start.lastToast());
        com.google.gson.JsonArray orders = com.google.gson.JsonParser.parseString(Sessions.records(Start.backend, "orders")).getAsJsonArray();
        // The last record is the order just made, with user 1002, package 4 and pay type 1.
        com.google.gson.JsonObject made = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(1002, made.get("user").getAsInt());
        assertEquals(4, made.getAsJsonObject("order").get("goodId").getAsInt());
        assertEquals(1, made.getAsJsonObject("order").get("payType").getAsInt());

        bridge.postAction(new String[]{"toProtocol", Global.INSTANCE.getUSER_MEMBER_AGREEMENT_URL()});
        Start.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(Start.current()), Start.current() instanceof WebActivity);
        // The agreement page gets the login token appended as a query.
        assertEquals(Global.INSTANCE.getUSER_MEMBER_AGREEMENT_URL() + "?token=" + token, Start.current().getIntent().getStringExtra("url"));
        Start.current().finish();
        Start.run(Duration.ofMillis(300));

        bridge.postAction(new String[]{"goBack"});
        Start.run(Duration.ofMillis(300));
        // goBack finishes the centre, leaving the material library current.
        assertTrue(centre.isFinishing());
        assertTrue(Start.current() instanceof MaterialActivity);
    }
}
