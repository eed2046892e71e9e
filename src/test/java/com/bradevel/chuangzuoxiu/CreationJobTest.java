/*
 * Drives one-click creation from the home list into the script screen, then into the clip picker,
 * under Robolectric. The expected scripts, titles, selling points and prices come from
 * stubs/backend/data.json, read with Gson, so the tests follow that file rather than fixed text.
 * openCreation and openManage bring each test to its starting screen, and picked reads the
 * picker's adapter. The deep-thinking tests share deepThinking, which waits for the dialog to
 * finish streaming before anything is checked.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.widget.EditText;

import com.bradevel.chuangzuoxiu.ui.activity.MaterialManageActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoCreationActivity;
import com.bradevel.chuangzuoxiu.ui.activity.YiJianChengPianActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job M4 (script and voice-over, then the clip picker). */
@RunWith(RobolectricTestRunner.class)
public class CreationJobTest {

    /** The voice-over scripts of the data file's products. */
    static List<String> scripts() throws Exception {
        // The path is relative to the directory the tests run in. Every product's oral array is
        // flattened into one list, in file order.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/data.json"))).getAsJsonObject();
        List<String> out = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("products"))
            for (JsonElement o : p.getAsJsonObject().getAsJsonArray("oral")) out.add(o.getAsString());
        return out;
    }

    static Activity openCreation() throws Exception {
        return openCreation(Steps.VIP);
    }

    static Activity openCreation(String mobile) throws Exception {
        // Logs in, taps the one-click entry and waits two seconds for the list screen.
        Steps.tap(Steps.mainAs(mobile), "fragment_index_navi_yijianchengpian", Duration.ofSeconds(2));
        Activity list = Start.current();
        assertTrue(String.valueOf(list), list instanceof YiJianChengPianActivity);
        // The first base_view of the list opens the creation screen with that template.
        Start.tap(Steps.all(list.getWindow().getDecorView(), "base_view").get(0));
        Activity creation = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(creation), creation instanceof VideoCreationActivity);
        return creation;
    }

    @Test
    public void scriptAndTitleAreNeededThenTheClipPickerOpens() throws Exception {
        Activity creation = openCreation();
        EditText script = creation.findViewById(R.id.et_video_creation_content);
        EditText title = creation.findViewById(R.id.et_video_creation_title);
        String text = script.getText().toString();
        // The screen opens prefilled with one of the data file's voice-over scripts.
        assertTrue(text, scripts().contains(text));
        String heading = title.getText().toString();
        assertTrue(heading, !heading.isEmpty());

        // The script is checked before the title: with both empty, only the script toast would
        // show.
        script.setText("");
        Start.click("activity_video_creation_yijian_chengpian");
        assertEquals("口播文案不能为空", Start.lastToast());
        script.setText(text);
        // A title of a single space must count as empty.
        title.setText(" ");
        Start.click("activity_video_creation_yijian_chengpian");
        assertEquals("发布标题不能为空", Start.lastToast());

        title.setText(heading);
        Start.click("activity_video_creation_yijian_chengpian");
        Activity manage = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(manage), manage instanceof MaterialManageActivity);
        // The picker receives the script as the content extra.
        assertEquals(text, manage.getIntent().getStringExtra("content"));
    }

    @Test
    public void scriptFromAShareLinkFillsTheScript() throws Exception {
        Activity creation = openCreation();
        Start.click("tv_get_same");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof com.bradevel.chuangzuoxiu.ui.dialog.AISameCopyDialog);
        Start.click("confirm_tv");
        assertEquals("链接不能为空", Start.lastToast());

        Steps.grantStorage();
        ((EditText) dialog.findViewById(R.id.et_link)).setText(AiToolJobTest.SHARE);
        Start.click("confirm_tv");
        // Six seconds covers the extraction request; its result fills both fields of the creation
        // screen.
        Start.run(Duration.ofSeconds(6));
        assertEquals("提取成功", Start.lastToast());
        // The same script and title that AiToolJobTest expects for SHARE.
        assertEquals("换季皮肤干到起皮，这瓶精华一抹就化开，上脸马上水润透亮，敏感肌也能放心用。",
                ((EditText) creation.findViewById(R.id.et_video_creation_content)).getText().toString());
        assertEquals("这瓶精华我回购了三次", ((EditText) creation.findViewById(R.id.et_video_creation_title)).getText().toString());
    }

    /** Deep thinking on, "换一换": the dialog streams a thinking and a copy; VIP takes it, others see it blurred. */
    static android.app.Dialog deepThinking(String mobile) throws Exception {
        openCreation(mobile);
        // Turning deep mode on only toasts; the dialog opens on the next "换一换" tap.
        Start.click("st_deep");
        assertEquals("深度思考模式已开启,点击“换一换”体验", Start.lastToast());
        Start.click("tv_change_content");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof com.bradevel.chuangzuoxiu.ui.dialog.DeepSeekDialog);
        android.widget.TextView tip = dialog.findViewById(R.id.tv_tip_result);
        // The copy streams in, so the test waits up to fifteen seconds for the tip that marks it
        // finished.
        Start.runUntil(() -> tip.getText().toString().startsWith("文案已生成"), Duration.ofSeconds(15));
        return dialog;
    }

    @Test
    public void deepThinkingWritesACopyFromTheProductThatAVipTakes() throws Exception {
        android.app.Dialog dialog = deepThinking(Steps.VIP);
        // In this dialog et_link holds the streamed thinking, and tv_rst the copy.
        String thought = ((android.widget.TextView) dialog.findViewById(R.id.et_link)).getText().toString();
        String copy = ((android.widget.TextView) dialog.findViewById(R.id.tv_rst)).getText().toString();
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/data.json"))).getAsJsonObject();
        JsonObject product = null;
        // The product is the one whose title appears in 「」 in the thinking; if several match, the
        // last in file order wins.
        for (JsonElement p : data.getAsJsonArray("products"))
            if (thought.contains("「" + p.getAsJsonObject().get("title").getAsString() + "」")) product = p.getAsJsonObject();
        assertTrue(thought, product != null);
        List<String> points = new ArrayList<>();
        for (JsonElement e : product.getAsJsonArray("points")) points.add(e.getAsString());
        // The points are joined with 、 in the thinking but with ， in the copy, and the copy ends
        // with the product's price.
        assertTrue(thought, thought.contains("核心卖点有：" + String.join("、", points)));
        assertTrue(copy, copy.endsWith("划重点：" + String.join("，", points) + "。\n现在下单只要" + product.get("price").getAsString() + "元，点击下方链接带回家！"));
        // A VIP sees the copy unblurred.
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.shape_blurView).getVisibility());

        // Confirming closes the dialog and puts the copy into the creation screen's script field.
        Start.click("confirm_tv");
        assertTrue(!dialog.isShowing());
        assertEquals(copy, ((EditText) Start.current().findViewById(R.id.et_video_creation_content)).getText().toString());
    }

    @Test
    public void deepThinkingCopyIsBlurredForAPlainUser() throws Exception {
        android.app.Dialog dialog = deepThinking(Steps.PLAIN);
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_rst)).getText().toString().contains("划重点："));
        // A plain user gets the blur, the VIP prompt and a hidden confirm button, so the copy
        // can't be taken.
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.shape_blurView).getVisibility());
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.deep_vip).getVisibility());
        assertEquals(android.view.View.INVISIBLE, dialog.findViewById(R.id.confirm_tv).getVisibility());
    }

    static MaterialManageActivity openManage(String mobile) throws Exception {
        openCreation(mobile);
        Start.click("activity_video_creation_yijian_chengpian");
        // Waits up to ten seconds for the picker, since the prefilled script and title pass the
        // checks.
        Start.runUntil(() -> Start.current() instanceof MaterialManageActivity, Duration.ofSeconds(10));
        Activity manage = Start.current();
        assertTrue(String.valueOf(manage), manage instanceof MaterialManageActivity);
        return (MaterialManageActivity) manage;
    }

    /** The storyboard group of each picked clip, in the picked list's order. */
    static List<String> picked(Activity manage) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = manage.findViewById(R.id.activity_material_manage_has_data_recyclerview);
        // Waits for at least one picked row, then a little longer so the list settles.
        Start.runUntil(() -> list.getAdapter().getItemCount() > 0, Duration.ofSeconds(10));
        Start.run(Duration.ofMillis(300));
        List<String> out = new ArrayList<>(); // the rows' group names (rows off the screen have no views)
        for (com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean item : ((com.bradevel.chuangzuoxiu.ui.adapter.AddMaterialAdapter) list.getAdapter()).getData())
            out.add(String.valueOf(item.getStoryboard()));
        return out;
    }

    static void mode(MaterialManageActivity manage, String idName) throws Exception {
        Start.click("help_center");
        // The mode menu is a popup of the picker; the option is found by its id name.
        Start.tap(manage.getPopupWindow().getContentView().findViewById(Steps.id(idName)));
        Start.run(Duration.ofMillis(500));
    }

    @Test
    public void m9ClipsArePickedByModeAndTheAssemblyNeedsEnoughTime() throws Exception {
        MaterialManageActivity manage = openManage(Steps.VIP);
        Steps.grantStorage();
        List<String> groups = new ArrayList<>();
        // The storyboard groups in order, from the first detail of the MaterialBean passed to the
        // picker.
        for (com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean g : ((com.bradevel.chuangzuoxiu.beans.MaterialBean)
                manage.getIntent().getParcelableExtra("data")).getDetail().get(0).getClassifyList()) groups.add(g.getClassifyName());
        // The default mode picks in storyboard order, so the first row belongs to the first group.
        assertEquals(groups.get(0), picked(manage).get(0));
        assertEquals("按分镜头顺序", Steps.text(manage, "help_center"));

        mode(manage, "tv_reverse");
        assertEquals("按分镜头倒序", Steps.text(manage, "help_center"));
        // In reverse mode the last group comes first, and every group still has a pick.
        assertEquals(groups.get(groups.size() - 1), picked(manage).get(0));
        assertTrue(picked(manage).containsAll(groups));
        int seconds = 0;
        androidx.recyclerview.widget.RecyclerView list = manage.findViewById(R.id.activity_material_manage_has_data_recyclerview);
        for (com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean item : ((com.bradevel.chuangzuoxiu.ui.adapter.AddMaterialAdapter) list.getAdapter()).getData())
            seconds += (int) Double.parseDouble(item.getVideoTime()); // each row's "Ns"
        // Each row's time is cut to whole seconds before summing, so rows "3" and "5" give 8 and a
        // tip starting "已选总时长：8.0秒".
        assertTrue(Steps.text(manage, "activity_material_bottom_tip_tx"), Steps.text(manage, "activity_material_bottom_tip_tx").startsWith("已选总时长：" + seconds + ".0秒"));

        // The delete icons are searched again after each tap, because each delete rebuilds the
        // rows.
        while (!Steps.all(manage.getWindow().getDecorView(), "adapter_add_material_delete_img").isEmpty()) {
            Start.tap(Steps.all(manage.getWindow().getDecorView(), "adapter_add_material_delete_img").get(0));
            Start.run(Duration.ofMillis(200));
        }
        // With no clips picked, assembling reports too little time and downloading asks for a
        // pick.
        Start.click("activity_material_btn_start_video");
        assertEquals("已选素材时长不足", Start.lastToast());
        Start.click("activity_material_downlaod_tx_num");
        assertEquals("请先选择素材下载", Start.lastToast());

        // Switching back to order mode picks clips again, so the download that follows has clips
        // to save.
        mode(manage, "tv_order");
        assertEquals(groups.get(0), picked(manage).get(0));
        Start.click("activity_material_downlaod_tx_num");
        assertEquals("下载成功", Start.lastToast());
    }

    @Test
    public void m9PlainUserMeetsTheTrialGateOnDownload() throws Exception {
        openManage(Steps.PLAIN);
        // A plain user's download meets the trial dialog instead of starting.
        Start.click("activity_material_downlaod_tx_num");
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog);
    }
}
