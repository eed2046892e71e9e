/*
 * Converts file paths into Uris and turns a Uri back into a File, choosing the approach by SDK
 * level. On Android Q and later, a path is looked up in MediaStore, and a content Uri is copied
 * into the cache directory. Before Q, the file path is used directly or read from the _data
 * column. getFileUri falls back to FileProvider when the lookup finds no Uri.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File

object UriToFileUtils {

    fun getFileUri(context: Context, filePath: String): Uri? {
        // Q 及以上使用 MediaStore API 获取 URI
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getFileUriForQ(context, filePath)
        } else {
            // Uri.fromFile never returns null, so below Q the FileProvider fallback is never
            // reached.
            Uri.fromFile(File(filePath))
        }

        // 如果 MediaStore 查询失败，则使用 FileProvider
        return fileUri ?: FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            File(filePath)
        )
    }

    private fun getFileUriForQ(context: Context, filePath: String): Uri? {
        val contentResolver = context.contentResolver
        val mediaProjection = arrayOf(MediaStore.Files.FileColumns._ID)
        // This matches the exact absolute path stored in MediaStore's DATA column, so a file
        // MediaStore has not indexed gives no row and the result is null.
        val mediaSelection = "${MediaStore.Files.FileColumns.DATA} = ?"
        val mediaSelectionArgs = arrayOf(filePath)
        val mediaUri = MediaStore.Files.getContentUri("external")

        val cursor = contentResolver.query(mediaUri, mediaProjection, mediaSelection, mediaSelectionArgs, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val fileId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                Uri.withAppendedPath(mediaUri, fileId.toString())
            } else {
                null
            }
        }.also { cursor?.close() }
    }

    // 根据sdk版本判断获取文件
    fun getFileFromUri(context: Context, uri: Uri): File? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getFileFromUri_Q(context, uri)
        } else {
            getFileFromUri_PreQ(context, uri)
        }
    }

    private fun getFileFromUri_Q(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        // 获取文件名
        val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            if (!it.moveToFirst()) return null
            val name = it.getString(nameIndex)
            // 返回文件对象，只取文件名部分，避免写出缓存目录
            val file = File(context.cacheDir, File(name ?: return null).name)
            try {
                val inputStream = contentResolver.openInputStream(uri) ?: return file
                inputStream.use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                return file
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    private fun getFileFromUri_PreQ(context: Context, uri: Uri): File? {
        var filePath: String? = null
        when (uri.scheme) {
            "content" -> {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // getColumnIndex returns -1 when the provider has no _data column, which
                    // leaves filePath null.
                    if (it.moveToFirst() && dataIndex >= 0) {
                        filePath = it.getString(dataIndex)
                    }
                }
            }
            "file" -> {
                filePath = uri.path
            }
        }
        // Schemes other than content and file give null; unlike the Q path, nothing is copied, and
        // the File points at the original location.
        return filePath?.let { File(it) }
    }
}
