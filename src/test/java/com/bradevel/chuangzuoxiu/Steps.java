package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Sessions;

import com.bradevel.chuangzuoxiu.beans.LoginBean;
import com.bradevel.chuangzuoxiu.beans.UserBean;
import com.bradevel.chuangzuoxiu.utils.UserManager;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the job tests share: start the app past the privacy dialog as a data user, find views. */
final class Steps {
    static final String VIP = "13800000001", PLAIN = "13800000002";

    private Steps() {
    }

    /** Starts the app from the launcher, agrees, logs in the data user with this phone; the main screen. */
    static Activity mainAs(String mobile) throws Exception {
        Start.startBackend();
        Start.screens.clear();
        resetTapDebounce();
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        // the first tab's fragment is added by a posted transaction, after the screen itself
        Start.runUntil(() -> Start.current() instanceof com.bradevel.chuangzuoxiu.ui.activity.MainActivity
                && ((android.view.ViewGroup) Start.current().findViewById(R.id.container)).getChildCount() > 0, java.time.Duration.ofSeconds(5));
        login(mobile);
        return Start.current();
    }

    /** Logs in the data user with this phone, as a login answer does. */
    static void login(String mobile) {
        UserBean user = new Gson().fromJson(Sessions.user(Start.backend, mobile), UserBean.class);
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, mobile), user, "Bearer"));
    }

    /** The tap debounce keeps its last time across tests, while each test's clock starts anew. */
    static void resetTapDebounce() throws Exception {
        java.lang.reflect.Field last = com.bradevel.chuangzuoxiu.utils.ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(com.bradevel.chuangzuoxiu.utils.ClickUtil.INSTANCE, -1L);
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Every shown view with this id name under root, in layout order. */
    static List<View> all(View root, String idName) {
        List<View> out = new ArrayList<>();
        collect(root, id(idName), out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    static String text(Activity activity, String idName) {
        return ((TextView) activity.findViewById(id(idName))).getText().toString();
    }

    /** Grants the media and storage permissions the app's download and save paths ask for. */
    static void grantStorage() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Taps the view with this id in row pos of a list, scrolling the list to it first. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int pos, String idName) throws Exception {
        list.scrollToPosition(pos);
        Start.run(java.time.Duration.ofMillis(200));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
        if (row == null) throw new IllegalStateException("row " + pos + " not laid out");
        View view = idName == null ? row.itemView : row.itemView.findViewById(id(idName));
        Start.tap(view);
        Start.run(java.time.Duration.ofMillis(300));
    }

    /** Taps a view of the activity itself (under any guide or dialog on top) and runs the app. */
    static void tap(Activity activity, String idName, java.time.Duration time) throws Exception {
        Start.tap(activity.findViewById(id(idName)));
        Start.run(time);
    }
}
