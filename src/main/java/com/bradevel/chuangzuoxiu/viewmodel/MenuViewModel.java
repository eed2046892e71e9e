package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEStickerAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;

import java.util.ArrayList;

/**
 * What the editing menus put on the sticker lanes: caption texts (tagged CAPTION_TAG), stickers
 * and frames.
 */
public class MenuViewModel extends AndroidViewModel {
    /** The tag of a word asset that is caption text. */
    public static final String CAPTION_TAG = "1001";

    private EditPreviewViewModel editPreviewViewModel;
    private MaterialEditViewModel materialEditViewModel;

    public MenuViewModel(@NonNull Application application) {
        super(application);
    }

    public EditPreviewViewModel getEditPreviewViewModel() {
        return editPreviewViewModel;
    }

    public void setEditPreviewViewModel(EditPreviewViewModel editPreviewViewModel) {
        this.editPreviewViewModel = editPreviewViewModel;
    }

    public MaterialEditViewModel getMaterialEditViewModel() {
        return materialEditViewModel;
    }

    public void setMaterialEditViewModel(MaterialEditViewModel materialEditViewModel) {
        this.materialEditViewModel = materialEditViewModel;
    }

    /** Adds a caption text from begin to end (ms), low on the canvas. */
    public HVEWordAsset addCaptionText(HuaweiVideoEditor editor, String word, long begin, int end) {
        if (editor == null || editor.getTimeLine() == null || end <= begin) {
            return null;
        }
        HVEStickerLane lane = freeStickerLane(editor.getTimeLine(), begin, end);
        HVEWordAsset asset = lane.appendWord(word, begin, end - begin);
        if (asset == null) {
            return null;
        }
        asset.setTag(CAPTION_TAG);
        float height = editor.getCanvasHeight();
        asset.setPosition(editor.getCanvasWidth() / 2f, (float) (height - height / 3.95));
        changeStickAssets();
        return asset;
    }

    /**
     * Adds a sticker (or, with isFrame, a frame over the whole canvas) of the file at path from
     * start; a duration of 0 or less lasts to the end of the timeline.
     */
    public Object addGraffiti(String path, long start, long duration, boolean isFrame) {
        HuaweiVideoEditor editor = EditorManager.getInstance().getEditor();
        if (editor == null || editor.getTimeLine() == null || path == null || path.isEmpty()) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        long end = duration > 0 ? start + duration : timeLine.getDuration();
        if (end <= start) {
            return null;
        }
        HVEStickerLane lane = freeStickerLane(timeLine, start, end);
        HVEStickerAsset asset = lane.appendStickerAsset(path, start, end - start);
        if (asset == null) {
            return null;
        }
        int width = editor.getCanvasWidth();
        int height = editor.getCanvasHeight();
        if (isFrame) {
            asset.setSize(width, height);
        } else {
            asset.setSize(width / 3, width / 3);
        }
        asset.setPosition(width / 2f, height / 2f);
        changeStickAssets();
        return asset;
    }

    /** The caption texts of the timeline, lane by lane; null without a timeline. */
    public ArrayList<HVEWordAsset> changeCaptionStickAssets(HVETimeLine timeLine) {
        if (timeLine == null) {
            return null;
        }
        ArrayList<HVEWordAsset> list = new ArrayList<>();
        for (HVEStickerLane lane : timeLine.getAllStickerLane()) {
            for (HVEAsset asset : lane.getAssets()) {
                if (asset instanceof HVEWordAsset && CAPTION_TAG.equals(((HVEWordAsset) asset).f())) {
                    list.add((HVEWordAsset) asset);
                }
            }
        }
        return list;
    }

    /** Removes every caption text from the timeline. */
    public void removeCaptionList(HVETimeLine timeLine) {
        if (timeLine == null) {
            return;
        }
        for (HVEStickerLane lane : timeLine.getAllStickerLane()) {
            for (HVEAsset asset : lane.getAssets()) {
                if (asset instanceof HVEWordAsset && CAPTION_TAG.equals(((HVEWordAsset) asset).f())) {
                    lane.removeAsset(indexOf(lane, asset));
                }
            }
        }
        changeStickAssets();
    }

    /** Shows the texts and stickers of the timeline again. */
    public void changeStickAssets() {
        if (editPreviewViewModel != null) {
            editPreviewViewModel.updateTimeLine();
        }
    }

    private static int indexOf(HVEStickerLane lane, HVEAsset asset) {
        int i = 0;
        for (HVEAsset a : lane.getAssets()) {
            if (a.getUuid().equals(asset.getUuid())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /** A sticker lane with nothing between start and end; a new lane when all are taken. */
    private static HVEStickerLane freeStickerLane(HVETimeLine timeLine, long start, long end) {
        for (HVEStickerLane lane : timeLine.getAllStickerLane()) {
            boolean free = true;
            for (HVEAsset asset : lane.getAssets()) {
                if (asset.getStartTime() < end && asset.getEndTime() > start) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return timeLine.appendStickerLane();
    }
}
