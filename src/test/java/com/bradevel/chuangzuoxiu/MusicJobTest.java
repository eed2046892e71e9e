/*
 * Drives the background-music screen as a logged-in VIP user. It opens the screen by route and
 * waits for the online list, then downloads the first track and waits for progress 100 and a
 * non-empty file. It registers that file with Robolectric's media player so tapping the row can
 * play it. Finally it switches to the second tab and checks that resolving with no link is refused
 * with a toast. Each step builds on the one before, since the row that plays is the one just
 * downloaded.
 */
package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevel.chuangzuoxiu.ui.activity.MusicWhiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static com.bradevel.chuangzuoxiu.CommerceSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job M14 (background music: the online list, download and play; a link). */
@RunWith(RobolectricTestRunner.class)
public class MusicJobTest {

    @Test
    public void onlineMusicIsListedDownloadedAndPlayedAndAnEmptyLinkIsRefused() throws Exception {
        Activity main = Steps.mainAs(Steps.VIP);
        ARouter.getInstance().build("/app/musicWhite").navigation(main);
        Activity music = CommerceSteps.await(MusicWhiteActivity.class);
        assertTrue(String.valueOf(music), music instanceof MusicWhiteActivity);
        RecyclerView list = (RecyclerView) Steps.all(music.getWindow().getDecorView(), "recycler_view").get(0);
        // The adapter is filled asynchronously from the backend, so without this wait the row
        // texts below would be read from an empty list.
        until(() -> list.getAdapter().getItemCount() > 0);
        // the data file's shown tracks (not the one taken down), with their lengths
        assertEquals(List.of("轻快节拍", "温柔午后", "活力早晨", "城市夜色", "夏日海风", "慢慢生活"),
                CommerceSteps.rowTexts(list, R.id.adapter_music_name));

        Steps.tapRow(list, 0, "adapter_item_downLoad_btn");
        // The bean is taken from the adapter after the download tap, and its progress field is
        // polled on that same object until it reaches 100.
        com.bradevel.chuangzuoxiu.beans.BgMusicBean track =
                ((com.chad.library.adapter.base.BaseQuickAdapter<com.bradevel.chuangzuoxiu.beans.BgMusicBean, ?>) list.getAdapter()).getItem(0);
        until(() -> Integer.valueOf(100).equals(track.getDownloadProgress()));
        assertTrue(track.getLocalPath(), new File(track.getLocalPath()).length() > 0);

        // the host's media player knows the downloaded file as a device's decoder would
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(track.getLocalPath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        // The row can only show a playing state if the player accepts the file, which is why the
        // media info (3000 ms long, no preparation delay) is registered before this tap.
        Steps.tapRow(list, 0, "base_view");
        until(() -> { // the tapped row shows its state once it is bound again
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.adapter_music_status_img).isShown();
        });
        View status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_music_status_img);
        assertTrue(status.isShown());

        Start.tap(((android.view.ViewGroup) music.findViewById(R.id.tablayout)).getChildAt(1)); // the 提取音乐 tab
        assertEquals(1, ((ViewPager2) music.findViewById(R.id.view_pager2)).getCurrentItem());
        // Gives the second page a second to attach its views before its resolve button is looked
        // up by resource name.
        Start.run(Duration.ofSeconds(1));
        View resolve = Steps.all(music.getWindow().getDecorView(), "fragment_url_improt_start_resolve_btn").get(0);
        // The link field is never filled, so this tap resolves an empty input and the toast is its
        // only visible result.
        Start.tap(resolve);
        Start.run(Duration.ofMillis(300));
        assertEquals("链接不能为空", Start.lastToast());
    }
}
