/*
 * Mutable holder for a click type, a source type and a de-duplication flag, read and written
 * through plain getters and setters; unset fields stay at 0 or false.
 */
package com.bradevel.chuangzuoxiu.beans.events;

public class ClickEditPreviewVideoEvent {
    private int clickType = 0;
    // 来源类型
    private int fromeType = 0;
    // 是否用于去重
    private boolean forRemoveDup = false;

    public int getFromeType() {
        return fromeType;
    }

    public void setFromeType(int fromeType) {
        this.fromeType = fromeType;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public boolean isForRemoveDup() {
        return forRemoveDup;
    }

    public void setForRemoveDup(boolean forRemoveDup) {
        this.forRemoveDup = forRemoveDup;
    }
}
