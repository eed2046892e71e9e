/*
 * Puts filter effects on a timeline through the video-editor SDK, and swaps the material of a
 * filter already placed. A filter goes either onto one visible asset or onto an effect lane over a
 * time span. Both methods build HVEEffect.Options from name, id and path and store the strength on
 * the effect under FILTER_STRENTH_KEY. They then seek the timeline to its current time so the
 * preview redraws. replaceFilter finds its target by UUID, first among the effect lanes and then
 * among the visible assets of the video lanes.
 */
package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bradevel.chuangzuoxiu.utils.videoeditor.LaneSizeCheckUtils;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

/**
 * Puts a filter on an asset or on an effect lane, and changes one.
 */
public class FilterPanelViewModel extends AndroidViewModel {
    /** The float value of a filter that holds its strength, 0..1. */
    public static final String FILTER_STRENTH_KEY = "FILTER_STRENTH_KEY";

    public FilterPanelViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the filter. With onAsset it goes on the asset (replacing its filter), else on a free
     * effect lane from start for duration; with seek the preview is sought to show it.
     */
    public HVEEffect disPlayFilter(EditPreviewViewModel editPreviewViewModel, HuaweiVideoEditor editor,
        HVEVisibleAsset asset, String name, String path, String effectId, float strength, long start,
        long duration, boolean onAsset, boolean seek) {
        // Without an editor or timeline nothing can be placed, so the caller gets null and must
        // handle it.
        if (editor == null || editor.getTimeLine() == null) {
            return null;
        }
        HVEEffect.Options options = new HVEEffect.Options(name, effectId, path);
        HVEEffect effect;
        if (onAsset) {
            if (asset == null) {
                return null;
            }
            effect = asset.appendEffectUniqueOfType(options, HVEEffect.HVEEffectType.FILTER);
        } else {
            // The lane has to be free from start to start + duration. For example, start 2000 and
            // duration 3000 ask for 2000..5000 ms. When no lane comes back, effect stays null and
            // the method returns null.
            HVEEffectLane lane = LaneSizeCheckUtils.getSpecialFreeLan(editor, start, start + duration);
            effect = lane == null ? null : lane.appendEffect(options, start, duration);
        }
        if (effect == null) {
            return null;
        }
        // The strength lives on the effect itself, so later reads and replaceFilter use the same
        // key. The callers pass values such as 0.85.
        effect.setFloatVal(FILTER_STRENTH_KEY, strength);
        if (seek) {
            // Seeking to the current time re-renders the same frame with the new filter. The
            // offline export passes false because nothing is on screen.
            editor.seekTimeLine(editor.getTimeLine().getCurrentTime());
        }
        return effect;
    }

    /** Puts another filter where the effect is (its lane or its asset), at the strength. */
    public HVEEffect replaceFilter(EditPreviewViewModel editPreviewViewModel, HVEEffect effect, String name,
        String path, String effectId, float strength) {
        // Unlike disPlayFilter, this method takes the editor from the preview model, so a null
        // model also gives null.
        HuaweiVideoEditor editor = editPreviewViewModel == null ? null : editPreviewViewModel.getEditor();
        if (effect == null || editor == null || editor.getTimeLine() == null) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        HVEEffect.Options options = new HVEEffect.Options(name, effectId, path);
        HVEEffect replaced = null;
        for (HVEEffectLane lane : timeLine.getAllEffectLane()) {
            for (HVEEffect e : lane.getEffects()) {
                // Effects are matched by UUID rather than by reference. replaceEffect is given the
                // old index, start and duration, so the new filter covers the same span.
                if (e.getUuid().equals(effect.getUuid())) {
                    replaced = lane.replaceEffect(options, e.getIndex(), e.getStartTime(), e.getDuration());
                }
            }
        }
        // Asset effects are searched only when no lane replacement produced an effect.
        if (replaced == null) {
            for (HVEVideoLane lane : timeLine.getAllVideoLane()) {
                for (HVEAsset asset : lane.getAssets()) {
                    if (!(asset instanceof HVEVisibleAsset)) {
                        continue;
                    }
                    for (HVEEffect e : ((HVEVisibleAsset) asset).getEffects()) {
                        if (e.getUuid().equals(effect.getUuid())) {
                            // The new effect is appended as unique of the old effect's type, so it
                            // keeps the same kind as the one it replaces.
                            replaced = ((HVEVisibleAsset) asset).appendEffectUniqueOfType(options, e.getEffectType());
                        }
                    }
                }
            }
        }
        // Strength and redraw follow only a successful replacement. A null result means no effect
        // with that UUID was found.
        if (replaced != null) {
            replaced.setFloatVal(FILTER_STRENTH_KEY, strength);
            editor.seekTimeLine(timeLine.getCurrentTime());
        }
        return replaced;
    }
}
