/*
 * Editor list item for a font or caption that joins the shared download flow through
 * IDownloadInterface.
 */
package com.bradevel.chuangzuoxiu.beans

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset

data class EditFontBean(
    var name: String? = null,
    var time: String? = null,
    var id: Long? = null,
    var fontUrl: String? = null,
    var isAdd: Boolean = false,
    var isEdit: Boolean = false,
    var mAssets: HVEAsset? = null,
    var mCaptionBean: CaptionTxBean? = null,
    var caption: Boolean = false,
    override var localPath: String? = null,
    override var downloadProgress: Int? = null,
): IDownloadInterface{

    /**
     * The download URL is the current fontUrl, read again on each access.
     */
    override val downUrl: String? get() = fontUrl

}
