/*
 * Static helpers that add, delete and replace cloud-material effects on the editor timeline. Each
 * one reads the editor, main lane or timeline from the EditorManager singleton and returns null or
 * false when a needed piece is missing. Adding places a fixed-length effect on a free effect lane.
 * Replacing reuses the old effect's lane, index, start and duration.
 */
package com.bradevel.chuangzuoxiu.utils.videoeditor;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.bradevel.chuangzuoxiu.beans.videos.CloudMaterialBean;

public class EffectRepository {
    public static HVEEffect addEffect(CloudMaterialBean cloudMaterialBean, long start) {
        if (cloudMaterialBean == null) {
            return null;
        }
        HuaweiVideoEditor editor = EditorManager.getInstance().getEditor();
        HVEVideoLane mainLane = EditorManager.getInstance().getMainLane();
        if (editor == null || mainLane == null) {
            return null;
        }

        // 添加特效默认时长为3秒
        long effectLength = 3000;

        // Times are in milliseconds, so a start of 5000 gives newEnd 8000.
        long newEnd = start + effectLength;

        // Null here means no effect lane is free across the whole span, so nothing is added.
        HVEEffectLane freeLan = LaneSizeCheckUtils.getSpecialFreeLan(editor, start, newEnd);
        if (freeLan == null) {
            return null;
        }

        HVEEffect addEffect =
                freeLan.appendEffect(new HVEEffect.Options(cloudMaterialBean.getName(),
                        cloudMaterialBean.getId(),
                        cloudMaterialBean.getLocalPath()),
                        start,
                        effectLength);

        if (addEffect == null) {
            return null;
        }
        // Clips the effect to the main lane. If the main lane ends at 6500, an effect added at
        // 5000 ends there and lasts 1500 instead of 3000.
        addEffect.setEndTime(Math.min(mainLane.getEndTime(), newEnd));

        return addEffect;
    }

    //删除特效
    public static boolean deleteEffect(HVEEffect hveEffect) {
        if (hveEffect == null) {
            return false;
        }
        HVETimeLine timeLine = EditorManager.getInstance().getTimeLine();
        HuaweiVideoEditor editor = EditorManager.getInstance().getEditor();
        if (timeLine == null || editor == null) {
            return false;
        }

        // The effect stores its own lane index and position, so the lane and the slot are found
        // from the effect itself.
        HVEEffectLane effectLane = timeLine.getEffectLane(hveEffect.getLaneIndex());
        if (effectLane == null) {
            return false;
        }
        boolean isSuccess = effectLane.removeEffect(hveEffect.getIndex());

        //刷新画面
        editor.seekTimeLine(timeLine.getCurrentTime());

        // The seek above runs whether or not removal succeeded, and the removal result is returned
        // unchanged.
        return isSuccess;
    }

    //替换特效
    public static HVEEffect replaceEffect(HVEEffect hveEffectOld, CloudMaterialBean cloudMaterialBean) {
        if (cloudMaterialBean == null || hveEffectOld == null) {
            return null;
        }
        HuaweiVideoEditor editor = EditorManager.getInstance().getEditor();
        HVETimeLine timeLine = EditorManager.getInstance().getTimeLine();
        if (editor == null || timeLine == null) {
            return null;
        }

        int effectIndex = hveEffectOld.getIndex();
        int laneIndex = hveEffectOld.getLaneIndex();
        // Negative indices are rejected before the lane lookup.
        if (effectIndex < 0 || laneIndex < 0) {
            return null;
        }

        HVEEffectLane hveEffectLane = timeLine.getEffectLane(laneIndex);
        if (hveEffectLane == null) {
            return null;
        }
        long start = hveEffectOld.getStartTime();
        long end = hveEffectOld.getEndTime();
        // An old effect spanning 2000 to 5000 gives a duration of 3000, so the replacement keeps
        // the same slot and timing.
        long duration = end - start;

        return hveEffectLane.replaceEffect(new HVEEffect.Options(cloudMaterialBean.getName(), cloudMaterialBean.getId(), cloudMaterialBean.getLocalPath()), effectIndex, start, duration);
    }

}
