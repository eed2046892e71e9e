/*
 * Relays the material columns and an error code, which arrive through the ColumnsListener
 * callbacks, into two LiveData holders that a screen observes through the getters. The callbacks
 * post their values instead of setting them, so they can be called from any thread.
 */
package com.bradevel.chuangzuoxiu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradevel.chuangzuoxiu.utils.videoeditor.ColumnsListener;
import com.huawei.hms.videoeditor.materials.HVEColumnInfo;

import java.util.List;

/**
 * The columns of the effect materials, as a ColumnsListener hears them.
 */
public class EffectPanelViewModel extends AndroidViewModel implements ColumnsListener {
    private final MutableLiveData<List<HVEColumnInfo>> columns = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorType = new MutableLiveData<>();

    public EffectPanelViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<HVEColumnInfo>> getColumns() {
        return columns;
    }

    public MutableLiveData<Integer> getErrorType() {
        return errorType;
    }

    @Override
    public void columsData(List<HVEColumnInfo> columnInfos) {
        // postValue hands the list to the main thread. If several lists arrive before that runs,
        // observers see only the last one.
        columns.postValue(columnInfos);
    }

    @Override
    public void errorType(int type) {
        // The error code follows the same path as the columns. Two posts in quick succession may
        // reach observers as a single value.
        errorType.postValue(type);
    }
}
