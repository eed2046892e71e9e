package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import backend.DataFile;
import backend.Sessions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.beans.LoginBean;
import com.bradevel.chuangzuoxiu.beans.UserBean;
import com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity;
import com.bradevel.chuangzuoxiu.utils.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs C4 (product detail), C19 (browsing history), C8 (search). */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobTest {
    private static final String VIP_PHONE = "13800000001";
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Start.startBackend();
        Start.screens.clear();
        Start.launchApp();
        Start.click("dialog_privacy_agreement_btn_ok");
        main = Start.current();
        UserBean user = new Gson().fromJson(DataFile.user(Start.backend, VIP_PHONE), UserBean.class);
        UserManager.INSTANCE.login(new LoginBean(Sessions.token(Start.backend, VIP_PHONE), user, "Bearer"));
    }

    private GoodDetailInfoActivity openDetail(int id) throws Exception {
        ARouter.getInstance().build("/app/GoodDetailInfo").withInt("look_type", 1001).withInt("id", id)
                .withBoolean("isQualityGood", true).navigation(main);
        Activity detail = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(detail), detail instanceof GoodDetailInfoActivity);
        return (GoodDetailInfoActivity) detail;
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
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("page/goods/" + product.get("goods").getAsString()));

        title.performLongClick();
        Start.run(Duration.ofMillis(500));
        detail.popupTextName.performClick();
        Start.run(Duration.ofMillis(500));
        assertEquals("标题复制成功", Start.lastToast());
        assertEquals(product.get("title").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        title.performLongClick();
        Start.run(Duration.ofMillis(500));
        detail.popupTextID.performClick();
        Start.run(Duration.ofMillis(500));
        assertEquals("ID复制成功", Start.lastToast());
        assertEquals(product.get("goods").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
