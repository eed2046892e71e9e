// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): an effect's data, nothing is drawn.
package com.huawei.hms.videoeditor.sdk.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HVEEffect {
    public enum HVEEffectType { NORMAL, FILTER, ADJUST, MASK }

    public static class Options {
        private final String effectName;
        private final String effectId;
        private final String effectPath;

        public Options(String effectName, String effectId, String effectPath) {
            this.effectName = effectName;
            this.effectId = effectId;
            this.effectPath = effectPath;
        }

        public String getEffectName() { return effectName; }
        public String getEffectId() { return effectId; }
        public String getEffectPath() { return effectPath; }
    }

    private final String uuid = UUID.randomUUID().toString();
    private final Options options;
    private final HVEEffectType effectType;
    private final Map<String, Float> floats = new HashMap<>();
    private long startTime;
    private long endTime;
    private int index = -1;
    private int laneIndex = -1;

    public HVEEffect(Options options, HVEEffectType effectType) {
        this.options = options;
        this.effectType = effectType;
    }

    public Options getOptions() { return options; }
    public String getEffectName() { return options == null ? null : options.getEffectName(); }
    public String getEffectId() { return options == null ? null : options.getEffectId(); }
    public String getEffectPath() { return options == null ? null : options.getEffectPath(); }
    public HVEEffectType getEffectType() { return effectType; }
    public String getUuid() { return uuid; }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getDuration() { return endTime - startTime; }

    /** Position in its lane or its asset's effect list. */
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getLaneIndex() { return laneIndex; }
    public void setLaneIndex(int laneIndex) { this.laneIndex = laneIndex; }

    public synchronized void setFloatVal(String key, float value) { floats.put(key, value); }

    /** 0 when the key was never set. */
    public synchronized float getFloatVal(String key) {
        Float v = floats.get(key);
        return v == null ? 0f : v;
    }
}
