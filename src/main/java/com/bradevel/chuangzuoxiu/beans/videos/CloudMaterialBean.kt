package com.bradevel.chuangzuoxiu.beans.videos

/**
 * An editor material already on the device: its id, name and local path.
 */
data class CloudMaterialBean(
    var id: String? = null,
    var name: String? = null,
    var localPath: String? = null
)
