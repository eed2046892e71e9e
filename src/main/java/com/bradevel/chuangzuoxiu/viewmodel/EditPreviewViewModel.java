package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean;
import com.bradevel.chuangzuoxiu.beans.EditFontBean;
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview of the editor: the selected asset (by uuid), the text assets on the sticker lanes and
 * the requests the editing pages send to the screen (add a text, a new audio set, a new order).
 */
public class EditPreviewViewModel extends AndroidViewModel {
    private final MutableLiveData<AutoCreateAudioBean> autoCreateAudioBean = new MutableLiveData<>();
    private final MutableLiveData<EditFontBean> addFont = new MutableLiveData<>();
    private final MutableLiveData<Long> sortIntType = new MutableLiveData<>();
    private final MutableLiveData<List<HVEAsset>> textItemList = new MutableLiveData<>();
    private final MutableLiveData<String> selectedUUIDData = new MutableLiveData<>();
    private final MutableLiveData<Long> videoDuration = new MutableLiveData<>();
    private String selectedUUID = "";
    private boolean addCoverTextStatus;

    public EditPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AutoCreateAudioBean> getAutoCreateAudioBean() {
        return autoCreateAudioBean;
    }

    public MutableLiveData<EditFontBean> getAddFont() {
        return addFont;
    }

    public MutableLiveData<Long> getSortIntType() {
        return sortIntType;
    }

    public MutableLiveData<List<HVEAsset>> getTextItemList() {
        return textItemList;
    }

    public MutableLiveData<Long> getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long duration) {
        videoDuration.postValue(duration);
    }

    public HuaweiVideoEditor getEditor() {
        return EditorManager.getInstance().getEditor();
    }

    public HVETimeLine getTimeLine() {
        return EditorManager.getInstance().getTimeLine();
    }

    public String getSelectedUUID() {
        return selectedUUID;
    }

    public MutableLiveData<String> getSelectedUUIDData() {
        return selectedUUIDData;
    }

    public void setSelectedUUID(String uuid) {
        selectedUUID = uuid == null ? "" : uuid;
        selectedUUIDData.setValue(selectedUUID);
    }

    /** The selected asset, looked up on every lane of the timeline by its uuid. */
    public HVEAsset getSelectedAsset() {
        HVETimeLine timeLine = getTimeLine();
        if (timeLine == null || TextUtils.isEmpty(selectedUUID)) {
            return null;
        }
        List<HVELane> lanes = new ArrayList<>();
        lanes.addAll(timeLine.getAllVideoLane());
        lanes.addAll(timeLine.getAllStickerLane());
        lanes.addAll(timeLine.getAllAudioLane());
        for (HVELane lane : lanes) {
            for (HVEAsset asset : lane.getAssets()) {
                if (selectedUUID.equals(asset.getUuid())) {
                    return asset;
                }
            }
        }
        return null;
    }

    public HVEAsset getChoiceAsset() {
        return getSelectedAsset();
    }

    /** Chooses the asset (null: none) and shows the text lanes again. */
    public void setChoiceAsset(HVEAsset asset) {
        setSelectedUUID(asset == null ? "" : asset.getUuid());
        updateTimeLine();
    }

    public boolean isAddCoverTextStatus() {
        return addCoverTextStatus;
    }

    public void setAddCoverTextStatus(boolean addCoverTextStatus) {
        this.addCoverTextStatus = addCoverTextStatus;
    }

    /** Sends the assets of every sticker lane, in lane order, to the text lists. */
    public void updateTimeLine() {
        HVETimeLine timeLine = getTimeLine();
        List<HVEAsset> list = new ArrayList<>();
        if (timeLine != null) {
            for (HVELane lane : timeLine.getAllStickerLane()) {
                list.addAll(lane.getAssets());
            }
        }
        textItemList.postValue(list);
    }
}
