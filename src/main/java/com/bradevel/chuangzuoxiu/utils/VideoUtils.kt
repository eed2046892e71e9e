package com.bradevel.chuangzuoxiu.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.net.URLConnection

object VideoUtils {

    private const val TAG = "VideoUtils"

    /**
     * The frame at timeMs of the video at path, scaled to fit width x height (aspect kept); null
     * when the file can't be read.
     */
    fun ExtractFrame(path: String?, timeMs: Long, width: Int, height: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val timeUs = timeMs * 1000
            val option = MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && width > 0 && height > 0) {
                retriever.getScaledFrameAtTime(timeUs, option, width, height)
            } else {
                val frame = retriever.getFrameAtTime(timeUs, option) ?: return null
                if (width <= 0 || height <= 0) return frame
                val scale = minOf(width.toFloat() / frame.width, height.toFloat() / frame.height)
                Bitmap.createScaledBitmap(
                    frame,
                    maxOf(1, (frame.width * scale).toInt()),
                    maxOf(1, (frame.height * scale).toInt()),
                    true
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "ExtractFrame: $path", e)
            null
        } finally {
            releaseQuietly(retriever)
        }
    }

    /** Duration of the media file at path in ms; 0 when it can't be read. */
    fun GetDuration(path: String?): Long {
        if (path.isNullOrEmpty()) return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Log.e(TAG, "GetDuration: $path", e)
            0L
        } finally {
            releaseQuietly(retriever)
        }
    }

    /** The file behind a file Uri or a media store Uri; null when the provider doesn't say. */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { c ->
                    val index = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && c.moveToFirst()) c.getString(index) else null
                }
        } catch (e: Exception) {
            Log.e(TAG, "getRealPathFromUri: $uri", e)
            null
        }
    }

    /** Copies file into the gallery (Movies, or Pictures for an image) and returns its Uri. */
    fun videoSaveAndGetUri(context: Context, file: File): Uri? = saveToGallery(context, file)

    /**
     * Puts a downloaded file (video or image) into the gallery: from Q on through MediaStore,
     * before Q by copying it to the public folder and asking the media scanner to index it.
     */
    fun videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(context: Context?, file: File): Uri? {
        if (context == null) return null
        return saveToGallery(context, file)
    }

    private fun saveToGallery(context: Context, file: File): Uri? {
        if (!file.isFile) return null
        val mime = URLConnection.guessContentTypeFromName(file.name) ?: "video/mp4"
        val isImage = mime.startsWith("image/")
        val folder = if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = if (isImage) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                }
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder + File.separator + context.packageName)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(collection, values) ?: return null
                try {
                    val out = resolver.openOutputStream(uri) ?: throw IllegalStateException("no output for $uri")
                    out.use { o -> file.inputStream().use { it.copyTo(o) } }
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    throw e
                }
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(folder), context.packageName)
                dir.mkdirs()
                val dest = File(dir, file.name)
                if (dest.absolutePath != file.absolutePath) file.copyTo(dest, overwrite = true)
                MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf(mime), null)
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)))
                Uri.fromFile(dest)
            }
        } catch (e: Exception) {
            Log.e(TAG, "saveToGallery: ${file.absolutePath}", e)
            null
        }
    }

    private fun releaseQuietly(retriever: MediaMetadataRetriever) {
        try {
            retriever.release()
        } catch (e: Exception) {
        }
    }
}
