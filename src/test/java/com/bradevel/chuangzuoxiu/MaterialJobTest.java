package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialActivity;
import com.bradevel.chuangzuoxiu.ui.views.MaterialFragmentTablayoutView;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialDownloadInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs M1 (material library) and M2 (download storyboard clips). */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobTest {

    private Activity openLibrary(String mobile) throws Exception {
        Steps.mainAs(mobile);
        Start.click("fragment_index_btn_download_material");
        Activity library = Start.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(library), library instanceof MaterialActivity);
        return library;
    }

    @Test
    public void libraryShowsCategoryTabsAndTheSelectedProducts() throws Exception {
        Activity library = openLibrary(Steps.VIP);
        DslTabLayout tabs = ((MaterialFragmentTablayoutView) library.findViewById(R.id.fragment_material_tablayout)).mDslTabLayout;
        assertEquals(5, tabs.getChildCount());
        RecyclerView list = (RecyclerView) Steps.all(library.getWindow().getDecorView(), "fragment_material_child_recyclerview").get(0);
        // 全部 + the data file's 4 categories; the first page lists the 5 selected (excellent) products
        assertEquals(5, list.getAdapter().getItemCount());
    }

    private Activity openFirstMaterial(String mobile) throws Exception {
        Activity library = openLibrary(mobile);
        Steps.all(library.getWindow().getDecorView(), "base_view").get(0).performClick();
        Activity info = Start.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(info), info instanceof MaterialDownloadInfoActivity);
        return info;
    }

    @Test
    public void vipDownloadsUpToTenSelectedClips() throws Exception {
        Activity info = openFirstMaterial(Steps.VIP);
        Start.click("activity_material_info_download_fenjin");
        assertEquals("请先选择素材下载", Start.lastToast());

        int ticked = 0;
        for (View row : Steps.all(info.getWindow().getDecorView(), "adapter_recycler_view")) {
            RecyclerView clips = (RecyclerView) row;
            for (int i = 0; i < clips.getAdapter().getItemCount() && ticked < 11; i++, ticked++) {
                Steps.tapRow(clips, i, "base_view");
            }
        }
        assertEquals(11, ticked);
        assertEquals("最多选择10个分镜下载", Start.lastToast());
        assertEquals("已选取(10/10)", Steps.text(info, "activity_material_download_info_num_fenjin"));

        Steps.grantStorage();
        Start.click("activity_material_info_download_fenjin");
        Start.run(Duration.ofSeconds(5));
        assertEquals("下载成功", Start.lastToast());
        // the ten choices are two clip files (eight clips) and two pictures
        assertEquals(4, new java.io.File(info.getFilesDir(), "xx/material/goodInfo").list().length);
    }

    @Test
    public void plainUserMeetsTheTrialGateOnDownload() throws Exception {
        Activity info = openFirstMaterial(Steps.PLAIN);
        Start.click("activity_material_info_download_fenjin");
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof AdvertVipNoTiYanDialog);
        assertEquals(null, Start.lastToast());
    }
}
