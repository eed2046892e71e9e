/*
 * Deletes and measures app storage folders: each clean method hands one directory to
 * deleteFilesByDirectory, which recurses depth-first, while the size getters sum file lengths
 * through getFolderSize and turn the byte count into a label with getFormatSize.
 * cleanApplicationData runs the single cleaners in a fixed order, and the "xx" folder under
 * filesDir is measured and cleared by its own pair of methods.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.os.Environment
import com.bradevel.chuangzuoxiu.MyApplication
import java.io.File
import java.text.DecimalFormat

/**
 * 清除缓存
 */
class CacheUtils {

    /**
     * 清除内部缓存(立即)
     * context.getCacheDir() '/data/data/<application package>/cache'
     */
    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    /**
     * 清除本应用所有数据库(立即)
     * '/data/data/<application package>/databases'
     */
    fun cleanDatabases(context: Context) {
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/databases"))
    }

    /**
     * 清除本应用SharedPreference(立即)
     * '/data/data/<application package>/shared_prefs'
     */
    fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    /**
     * 清除/data/data/<application package>/files下的内容
     */
    fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    fun clearDownloadFile() {
        // Removes the "xx" folder itself as well as its contents, since deleteFilesByDirectory
        // ends by deleting the directory it was given.
        deleteFilesByDirectory(File(MyApplication.application.filesDir.absolutePath + "/xx"))
    }

    fun getDownloadFileSize(): String {
        val size = getFolderSize(File(MyApplication.application.filesDir.absolutePath + "/xx"))

        // A missing or empty folder sums to 0 and gets this fixed label, so getFormatSize only
        // sees positive sizes.
        return if (size == 0L) {
            "0KB"
        } else {
            getFormatSize(size)
        }
    }

    /**
     * 清除外部缓存(立即)
     * context.getExternalCacheDir
     */
    fun cleanExternalCache(context: Context) {
        // Nothing is deleted unless external storage reports MEDIA_MOUNTED.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir!!)
        }
    }

    /**
     * 清除本应用所有数据(立即)
     *
     */
    fun cleanApplicationData(context: Context, vararg filepath: String) {
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
    }

    /**
     * 清除文件下和子目录下的所有文件
     */
    fun deleteFilesByDirectory(dir: File): Boolean {
        // Children go before their parent because File.delete only removes an empty directory; the
        // first child that cannot be deleted stops the walk and returns false, leaving later
        // siblings and the parent in place.
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteFilesByDirectory(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * 取得指定位置大小
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // A path that is not a directory gives listFiles nothing to iterate and lands in the
            // catch, so the size counted so far, 0 for a missing folder, is returned.
            for (f in file.listFiles()) {

                if (f.isDirectory) {
                    size += getFolderSize(f)
                } else {
                    size += f.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 获取内部缓存大小
     */
    fun getCacheSize(context: Context): String {
        val size = getFolderSize(context.cacheDir)
        return if (size == 0L) {
            "0KB"
        } else {
            getFormatSize(size)
        }
    }

    fun getCacheSizeInt(context: Context): Long {
        return getFolderSize(context.cacheDir)
    }

    /**
     * 清除内部缓存
     * context.getCacheDir() '/data/data/<application package>/cache'
     */
    fun clearIntExtCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    /**
     * 格式化单位
     */
    private fun getFormatSize(size: Long): String {
        val format = DecimalFormat("#.##")
        // Fractional division before formatting, so 1610612736 bytes gives 1.5 and shows "1.5GB".
        val gigaByte = size / 1073741824.0
        return if (gigaByte >= 1.0) {
            format.format(gigaByte) + "GB"
        } else {
            val megaByte = size / 1048576.0
            if (megaByte >= 1.0) {
                format.format(megaByte) + "MB"
            } else {
                // Integer division: 1500 bytes gives 1 and shows "1KB", while 500 bytes gives 0
                // and falls through to "500Byte".
                val kiloByte = size / 1024
                if (kiloByte > 0L) "${kiloByte}KB" else "${size}Byte"
            }
        }
    }

    companion object  {

        /**
         * Built on first access; Kotlin's default lazy is synchronized, so every caller shares one
         * object.
         */
        val instance: CacheUtils by lazy { CacheUtils()}
    }
}
