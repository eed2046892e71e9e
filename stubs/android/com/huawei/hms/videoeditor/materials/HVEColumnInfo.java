// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): one material column (category).
package com.huawei.hms.videoeditor.materials;

public class HVEColumnInfo {
    private String columnId;
    private String columnName;

    public HVEColumnInfo() {}

    public HVEColumnInfo(String columnId, String columnName) {
        this.columnId = columnId;
        this.columnName = columnName;
    }

    public String getColumnId() { return columnId; }
    public void setColumnId(String columnId) { this.columnId = columnId; }
    public String getColumnName() { return columnName; }
    public void setColumnName(String columnName) { this.columnName = columnName; }
}
