package com.bradevel.chuangzuoxiu.utils.videoeditor;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

/**
 * Holds the editor the current screen works on, so helpers and dialogs reach the same timeline.
 */
public class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();

    private HuaweiVideoEditor editor;

    public static EditorManager getInstance() {
        return INSTANCE;
    }

    public HuaweiVideoEditor getEditor() {
        return editor;
    }

    public void setEditor(HuaweiVideoEditor editor) {
        this.editor = editor;
    }

    /** The timeline of the held editor, or null without one. */
    public HVETimeLine getTimeLine() {
        return editor == null ? null : editor.getTimeLine();
    }

    /** The main lane: the first video lane, or null. */
    public HVEVideoLane getMainLane() {
        HVETimeLine timeLine = getTimeLine();
        return timeLine == null ? null : timeLine.getVideoLane(0);
    }

    /** Stops the held editor and lets it go. */
    public void recyclerEditor() {
        if (editor != null) {
            editor.stopEditor();
            editor = null;
        }
    }
}
