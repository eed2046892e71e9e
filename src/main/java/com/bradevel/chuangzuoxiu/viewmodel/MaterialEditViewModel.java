package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradevel.chuangzuoxiu.utils.videoeditor.MenuClickManager;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

/**
 * The material being edited on the preview: which asset, under which first-level menu, and whether
 * a text was changed.
 */
public class MaterialEditViewModel extends AndroidViewModel {
    /** The longest text a word asset takes. */
    public static final int MAX_TEXT_LENGTH = 100;

    private final MutableLiveData<HVEAsset> materialEditData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> textEditState = new MutableLiveData<>();
    private HVEAsset selectAsset;
    private int currentFirstMenuId = MenuClickManager.MENU_TEXT;
    private boolean editModel;

    public MaterialEditViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<HVEAsset> getMaterialEditData() {
        return materialEditData;
    }

    public HVEAsset getSelectAsset() {
        return selectAsset;
    }

    public void setSelectAsset(HVEAsset asset) {
        selectAsset = asset;
        materialEditData.setValue(asset);
    }

    public String getSelectedUUID() {
        return selectAsset == null ? "" : selectAsset.getUuid();
    }

    public void clearMaterialEditData() {
        setSelectAsset(null);
    }

    public int getCurrentFirstMenuId() {
        return currentFirstMenuId;
    }

    public void setCurrentFirstMenuId(int currentFirstMenuId) {
        this.currentFirstMenuId = currentFirstMenuId;
    }

    public boolean getEditModel() {
        return editModel;
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public MutableLiveData<Boolean> getTextEditState() {
        return textEditState;
    }

    public void setIsTextEditState(boolean state) {
        textEditState.setValue(state);
    }

    /**
     * Puts the text on the word asset. Gives -1 when there is no word asset, 0 for an empty text,
     * MAX_TEXT_LENGTH when the text is longer (where the caller cuts it) and else its length.
     */
    public int setTextNotPost(String text, HVEAsset asset) {
        if (!(asset instanceof HVEWordAsset)) {
            return -1;
        }
        String value = text == null ? "" : text;
        if (value.length() > MAX_TEXT_LENGTH) {
            return MAX_TEXT_LENGTH;
        }
        ((HVEWordAsset) asset).setText(value);
        return value.length();
    }
}
