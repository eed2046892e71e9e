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
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/data.json"))).getAsJsonObject();
        List<String> out = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("products"))
            for (JsonElement o : p.getAsJsonObject().getAsJsonArray("oral")) out.add(o.getAsString());
        return out;
    }

    static Activity openCreation() throws Exception {
        Steps.mainAs(Steps.VIP);
        Start.click("fragment_index_navi_yijianchengpian");
        Activity list = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(list), list instanceof YiJianChengPianActivity);
        Steps.all(list.getWindow().getDecorView(), "base_view").get(0).performClick();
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
        assertTrue(text, scripts().contains(text));
        String heading = title.getText().toString();
        assertTrue(heading, !heading.isEmpty());

        script.setText("");
        Start.click("activity_video_creation_yijian_chengpian");
        assertEquals("口播文案不能为空", Start.lastToast());
        script.setText(text);
        title.setText(" ");
        Start.click("activity_video_creation_yijian_chengpian");
        assertEquals("发布标题不能为空", Start.lastToast());

        title.setText(heading);
        Start.click("activity_video_creation_yijian_chengpian");
        Activity manage = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(manage), manage instanceof MaterialManageActivity);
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
        Start.run(Duration.ofSeconds(6));
        assertEquals("提取成功", Start.lastToast());
        assertEquals("换季皮肤干到起皮，这瓶精华一抹就化开，上脸马上水润透亮，敏感肌也能放心用。",
                ((EditText) creation.findViewById(R.id.et_video_creation_content)).getText().toString());
        assertEquals("这瓶精华我回购了三次", ((EditText) creation.findViewById(R.id.et_video_creation_title)).getText().toString());
    }
}
