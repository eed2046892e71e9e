package com.bradevel.chuangzuoxiu.beans.videos

/**
 * Progress of one editor material download: the material id, its row in the list, the progress
 * 0..100 and, once done, the local path.
 */
data class MaterialsDownloadInfo(
    var contentId: String? = null,
    var position: Int = 0,
    var progress: Int = 0,
    var materialLocalPath: String? = null
)
