package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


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
        Start.runUntil(condition, Duration.ofSeconds(5));
        Start.run(Duration.ofMillis(500));
    }

    /** Runs the app until an activity of this type is on top, and returns it. */
    static Activity await(Class<? extends Activity> type) throws Exception {
        until(() -> type.isInstance(Start.current()));
        return Start.current();
    }

    /** Opens a product's detail as a home card does, and waits until it shows the product. */
    static com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity openDetail(Activity from, int id) throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/GoodDetailInfo").withInt("look_type", 1001).withInt("id", id)
                .withBoolean("isQualityGood", true).navigation(from);
        Activity detail = await(com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity.class);
        org.junit.Assert.assertTrue(String.valueOf(detail), detail instanceof com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity);
        TextView title = detail.findViewById(R.id.activity_good_detail_info_good_name_tx);
        until(() -> title.getText().length() > 0);
        return (com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity) detail;
    }

    /** The non-empty texts shown inside a view, in layout order. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        Start.collectTexts(root, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        return out;
    }

    /** The text of one view (by id) in every row of a list, scrolling it row by row as a user would. */
    static List<String> rowTexts(RecyclerView list, int id) throws Exception {
        List<String> out = new ArrayList<>();
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            Start.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            if (holder != null) out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        list.scrollToPosition(0);
        Start.run(Duration.ofMillis(100));
        return out;
    }


    /** The row of a list that shows this text, scrolled into view. */
    static View rowWith(RecyclerView list, String text) throws Exception {
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            Start.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row " + text);
    }
}
