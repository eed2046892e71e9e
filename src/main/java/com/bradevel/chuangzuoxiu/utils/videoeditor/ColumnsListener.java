/*
 * Callback that receives either a list of material column infos or an integer error type.
 */
package com.bradevel.chuangzuoxiu.utils.videoeditor;

import com.huawei.hms.videoeditor.materials.HVEColumnInfo;

import java.util.List;

public interface ColumnsListener {
    void columsData(List<HVEColumnInfo> columnInfos);
    void errorType(int type);
}
