package com.bradevel.chuangzuoxiu.utils.videoeditor;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds room on the lanes of a timeline and the asset at a point of the preview.
 */
public class LaneSizeCheckUtils {

    /** The first effect lane with nothing between start and end; a new lane when all are taken. */
    public static HVEEffectLane getSpecialFreeLan(HuaweiVideoEditor editor, long start, long end) {
        if (editor == null || editor.getTimeLine() == null) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        for (HVEEffectLane lane : timeLine.getAllEffectLane()) {
            boolean free = true;
            for (HVEEffect effect : lane.getEffects()) {
                if (effect.getStartTime() < end && effect.getEndTime() > start) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return timeLine.appendEffectLane();
    }

    /**
     * The asset of the lane type shown at the time whose area holds the point; the top lane wins.
     * An asset not placed yet counts as filling the canvas.
     */
    public static HVEAsset getHVEAsset(HuaweiVideoEditor editor, HVEPosition2D position, long time,
        HVELane.HVELaneType laneType) {
        if (editor == null || editor.getTimeLine() == null || position == null) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        List<? extends HVELane> lanes;
        switch (laneType) {
            case AUDIO:
                lanes = timeLine.getAllAudioLane();
                break;
            case STICKER:
                lanes = timeLine.getAllStickerLane();
                break;
            case EFFECT:
                lanes = timeLine.getAllEffectLane();
                break;
            default:
                lanes = timeLine.getAllVideoLane();
                break;
        }
        List<HVELane> ordered = new ArrayList<>(lanes);
        for (int i = ordered.size() - 1; i >= 0; i--) {
            for (HVEAsset asset : ordered.get(i).getAssets()) {
                if (asset.getStartTime() > time || asset.getEndTime() < time) {
                    continue;
                }
                if (contains(asset, position)) {
                    return asset;
                }
            }
        }
        return null;
    }

    private static boolean contains(HVEAsset asset, HVEPosition2D point) {
        if (!(asset instanceof HVEVisibleAsset)) {
            return true;
        }
        HVEVisibleAsset visible = (HVEVisibleAsset) asset;
        HVEPosition2D center = visible.getPosition();
        if (center == null || visible.getWidth() <= 0 || visible.getHeight() <= 0) {
            return true;
        }
        return Math.abs(point.xPos - center.xPos) <= visible.getWidth() / 2f
            && Math.abs(point.yPos - center.yPos) <= visible.getHeight() / 2f;
    }
}
