// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a lane of timed effects (not drawn).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import java.util.ArrayList;
import java.util.List;

public class HVEEffectLane extends HVELane {
    private final List<HVEEffect> effects = new ArrayList<>();

    public HVEEffectLane(int index) { super(index, HVELaneType.EFFECT); }

    public synchronized List<HVEEffect> getEffects() { return new ArrayList<>(effects); }

    public synchronized HVEEffect appendEffect(HVEEffect.Options options, long startTime, long duration) {
        if (options == null || startTime < 0 || duration <= 0) return null;
        HVEEffect e = make(options, startTime, duration);
        effects.add(e);
        reindex();
        return e;
    }

    public synchronized boolean removeEffect(int index) {
        if (index < 0 || index >= effects.size()) return false;
        effects.remove(index);
        reindex();
        return true;
    }

    public synchronized HVEEffect replaceEffect(HVEEffect.Options options, int index, long startTime, long duration) {
        if (options == null || index < 0 || index >= effects.size() || startTime < 0 || duration <= 0) return null;
        HVEEffect e = make(options, startTime, duration);
        effects.set(index, e);
        reindex();
        return e;
    }

    @Override public synchronized long getEndTime() {
        long end = super.getEndTime();
        for (HVEEffect e : effects) end = Math.max(end, e.getEndTime());
        return end;
    }

    private HVEEffect make(HVEEffect.Options options, long startTime, long duration) {
        HVEEffect e = new HVEEffect(options, HVEEffect.HVEEffectType.NORMAL);
        e.setStartTime(startTime);
        e.setEndTime(startTime + duration);
        return e;
    }

    private void reindex() {
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setIndex(i);
            effects.get(i).setLaneIndex(getIndex());
        }
    }
}
