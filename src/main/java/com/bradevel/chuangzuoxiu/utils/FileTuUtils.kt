package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileTuUtils {

    // Below this much free space a video is not started.
    private const val MIN_FREE_SPACE = 100L * 1024 * 1024

    /**
     * A file path for a picked Uri: a file Uri's own path, a media row's file when it can be read,
     * otherwise a copy of the content in the cache folder. Null when the content can't be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (!"content".equals(uri.scheme, ignoreCase = true)) return null
        val dataPath = try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { c ->
                    val index = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && c.moveToFirst()) c.getString(index) else null
                }
        } catch (e: Exception) {
            null
        }
        if (!dataPath.isNullOrEmpty() && File(dataPath).canRead()) return dataPath
        return copyToCache(context, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val name = displayName(context, uri) ?: "file_${System.currentTimeMillis()}"
            val dir = File(context.cacheDir, "picked").apply { mkdirs() }
            val dest = File(dir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { ins -> dest.outputStream().use { ins.copyTo(it) } }
            dest.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { c ->
                val index = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && c.moveToFirst()) c.getString(index) else null
            }
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }

    /** Free bytes on shared storage (or on the data partition when shared storage isn't mounted). */
    fun getExternalFreeSpace(): Long {
        val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory()
        } else {
            Environment.getDataDirectory()
        }
        // A folder that isn't there yet sits on the same volume as its nearest existing parent.
        var existing: File? = dir
        while (existing != null && !existing.exists()) existing = existing.parentFile
        return existing?.usableSpace ?: 0L
    }

    fun enoughSize(freeSpace: Long): Boolean = freeSpace >= MIN_FREE_SPACE
}
