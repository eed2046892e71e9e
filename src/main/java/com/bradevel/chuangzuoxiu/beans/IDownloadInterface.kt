package com.bradevel.chuangzuoxiu.beans

/**
 * The download URL, the local path and the progress may each be null.
 */
interface IDownloadInterface {
    val downUrl: String?

    var localPath: String?

    var downloadProgress: Int?
}
