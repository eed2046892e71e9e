package com.bradevel.chuangzuoxiu.beans

/**
 * Only the download URL is non-null; the local path and progress may be null.
 */
interface IDownloadInterface {
    fun getDownUrl(): String

    fun getLocalPath(): String?

    fun getDownloadProgress(): Int?

    fun setDownloadProgress(progress: Int?)

    fun setLocalPath(localPath: String)
}
