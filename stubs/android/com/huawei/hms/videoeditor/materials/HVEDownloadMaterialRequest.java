// Stand-in for the Huawei HMS video editor SDK (com.huawei.hms.videoeditor): a material download request by id.
package com.huawei.hms.videoeditor.materials;

public class HVEDownloadMaterialRequest {
    private final String contentId;

    public HVEDownloadMaterialRequest(String contentId) { this.contentId = contentId; }

    public String getContentId() { return contentId; }
}
