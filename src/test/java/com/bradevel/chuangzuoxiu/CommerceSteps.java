package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the commerce job tests share: waiting for the app in real time, reading what a view shows. */
final class CommerceSteps {
    private CommerceSteps() {
    }

    /** Runs the app until the condition holds (requests and router interceptors run on other threads), at most 20 s. */
    static void until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            Start.run(Duration.ofMillis(200));
        }
        Start.run(Duration.ofMillis(500));
    }

    /** Runs the app until an activity of this type is on top, and returns it. */
    static Activity await(Class<? extends Activity> type) throws Exception {
        until(() -> type.isInstance(Start.current()));
        return Start.current();
    }

    /** The non-empty texts shown inside a view, in layout order. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        Start.collectTexts(root, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        return out;
    }
}
