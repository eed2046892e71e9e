package com.bradevel.chuangzuoxiu.utils.videoeditor;

import com.huawei.hms.videoeditor.sdk.lane.HVELane;

/**
 * The first-level menus of the editor and the lane type each of them edits.
 */
public class MenuClickManager {
    public static final int MENU_EDIT = 1;
    public static final int MENU_AUDIO = 2;
    public static final int MENU_TEXT = 3;
    public static final int MENU_STICKER = 4;
    public static final int MENU_EFFECT = 5;

    private static final MenuClickManager INSTANCE = new MenuClickManager();

    public static MenuClickManager getInstance() {
        return INSTANCE;
    }

    public HVELane.HVELaneType getLaneType(int menuId) {
        switch (menuId) {
            case MENU_AUDIO:
                return HVELane.HVELaneType.AUDIO;
            case MENU_TEXT:
            case MENU_STICKER:
                return HVELane.HVELaneType.STICKER;
            case MENU_EFFECT:
                return HVELane.HVELaneType.EFFECT;
            default:
                return HVELane.HVELaneType.VIDEO;
        }
    }
}
