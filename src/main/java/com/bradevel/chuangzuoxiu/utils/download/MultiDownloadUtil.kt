/*
 * Downloads remote files into one switchable directory under hash-based names, and loads images
 * through Glide, adding headers for URLs that contain a fixed marker. An init* call sets
 * DEFAULT_SAVE_PATH and creates the folder, and every later download writes to and checks that
 * folder, so the init call must come before downloads whenever the target folder changes. Each
 * download names its file by the MD5 hex of the URL. A file already on disk is reported as success
 * without network access; otherwise an okdownload task is queued and its progress and end are
 * forwarded to a listener. The tasks of the latest call stay in downloadTasks so that stopDownload
 * can cancel them.
 */
package com.bradevel.chuangzuoxiu.utils.download

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.net.Global
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.FdlUrl
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil

import java.io.File
import java.security.MessageDigest

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object MultiDownloadUtil {

    /**
     * Directory used by every download and cache check. It starts as the app's internal files dir
     * and is replaced by each init* call; it is shared by all callers of this object, so an init
     * call changes where every later download goes.
     */
    private var DEFAULT_SAVE_PATH: String = MyApplication.getApplication().filesDir.absolutePath//下载位置

    /**
     * Tasks of the most recent download call, keyed by the index reported to listeners. Each
     * download call clears it first, so only that call's tasks remain reachable for stopDownload.
     */
    private val downloadTasks = mutableMapOf<Int, DownloadTask>()

    /**
     * Cast to Glide Headers for image URLs that contain the getUrlPrefix marker, so those requests
     * carry its headers.
     */
    var fdlUrl = FdlUrl()

    fun getSavePath(): String {
        return DEFAULT_SAVE_PATH
    }

    private const val TAG = "MultiDownloadUtil"

    /**
     * Points downloads at an app-named folder under the shared public Pictures directory. Unlike
     * the other init methods this path ends with a separator, so the joined paths below contain a
     * double slash, which File resolves to the same file.
     */
    fun initXcUrlVideoPath(context: Context): String {
        DEFAULT_SAVE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + context.packageName + File.separator
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    /**
     * Internal-storage folder under filesDir, created with its missing parents. This and the
     * following init methods differ only in the subfolder they select.
     */
    fun initCzxMaterialInfoDownloadPath(): String {
        DEFAULT_SAVE_PATH = MyApplication.getApplication().filesDir.absolutePath + "/xx/material/goodInfo/"
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    fun initCzxMaterialUrlVideoPath(): String {
        DEFAULT_SAVE_PATH = MyApplication.getApplication().filesDir.absolutePath + "/xx/material/urlVideo/"
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    fun initCzxMaterialLocalVideoPath(): String {
        DEFAULT_SAVE_PATH = MyApplication.getApplication().filesDir.absolutePath + "/xx/material/localVideo/"
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    fun initCzxMaterialPath(): String {
        DEFAULT_SAVE_PATH = MyApplication.getApplication().filesDir.absolutePath + "/xx/material/"
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    fun initCzxFontPath(): String {
        DEFAULT_SAVE_PATH = MyApplication.getApplication().filesDir.absolutePath + "/xx/font/"
        val file = File(DEFAULT_SAVE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return DEFAULT_SAVE_PATH
    }

    /**
     * MD5 digest of the string's UTF-8 bytes, formatted as lowercase hex: 16 bytes give 32
     * characters. The same URL always maps to the same name, which is how later calls find an
     * earlier download on disk.
     */
    fun getMD5(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Downloads every item with a non-empty downUrl in parallel. The index passed to callbacks is
     * the item's position in urls, so items with a null or empty URL leave gaps and get no
     * callback at all.
     */
    fun download(
        urls: ArrayList<IDownloadInterface>, listener: MultiDownloadListener, endF: String? = null, isHasEnd: Boolean = false
    ) {
        val saveDir = File(DEFAULT_SAVE_PATH)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }

        // Progress callbacks for the set are throttled to one per 150 ms. commit returns the
        // builder that collects the tasks bound below.
        val contextBuilder = DownloadContext.QueueSet().setParentPathFile(saveDir)
            .setMinIntervalMillisCallbackProcess(150) // 设置回调间隔
            .commit()

        downloadTasks.clear()
        // 用于记录已经下载好的文件数量
        var alreadyDownloadedCount = 0

        urls.forEachIndexed { index, item ->
            item.downUrl?.let { url ->
                if (url.isNotEmpty()) {
                    var fileName = getMD5(url)
                    // A non-empty endF takes precedence and is added after a dot. isHasEnd is only
                    // consulted when endF is null or empty.
                    if (!TextUtils.isEmpty(endF))
                        fileName = "$fileName.$endF"
                    else if (isHasEnd) {
                        val fileEx = MyUtil().getFileExtension(urls[index].downUrl ?: "")
                        // 确定文件类型的后缀名
                        fileName = when (fileEx.length) {
                            1, 2, 3, 4 -> "$fileName$fileEx"
                            else -> fileName
                        }
                    }

                    val filePath = "$DEFAULT_SAVE_PATH/$fileName"

                    // 检查文件是否已存在
                    val file = File(filePath)
                    // Any file with this name counts as finished, so it is reported at once and
                    // never bound to the queue. This relies on failed downloads deleting their
                    // partial files.
                    if (file.exists()) {
                        // 文件已存在，直接返回成功
                        alreadyDownloadedCount++
                        listener.onSuccess(index, "$DEFAULT_SAVE_PATH/$fileName")

                        // 检查是否所有文件都已下载
                        if (alreadyDownloadedCount == urls.count { !it.downUrl.isNullOrEmpty() }) {
                            // The count compares against non-empty URLs over the whole list. It
                            // can match only on the last such item, and only if none of them had
                            // to be fetched.
                            listener.onAllTasksCompleted()
                        }
                    } else {
                        val builder = DownloadTask.Builder(urls[index].downUrl ?: "", saveDir).setFilename(fileName)
                        if (!TextUtils.isEmpty("*media-referer.example")) {
                            // Only URLs containing the marker get the Referer header; all other
                            // URLs are requested without it.
                            if (urls[index].downUrl?.contains(getUrlPrefix()) == true) {
                                builder.addHeader("Referer", "*media-referer.example")
                            }
                        }

                        val task = builder.build()
                        // The tag carries the list index through the queue callbacks, which cast
                        // it back to Int.
                        task.tag = index
                        downloadTasks[index] = task
                        contextBuilder.bindSetTask(task)
                    }

                }
            }
        }

        // 设置任务完成监听器
        // 追踪是否所有任务都已结束
        var hasEnded = false
        // taskEnd sets hasEnded once remainCount reaches 0, so queueEnd then skips its own call
        // and the two paths do not both send completion.
        contextBuilder.setListener(object : DownloadContextListener {
            override fun queueEnd(context: DownloadContext) {
                if (!hasEnded) {
                    listener.onAllTasksCompleted()
                }
            }

            override fun taskEnd(
                context: DownloadContext, task: DownloadTask, cause: com.liulishuo.okdownload.core.cause.EndCause,
                realCause: Exception?, remainCount: Int
            ) {
                Log.e("MultiDownloadUtil", "Task ${task.tag} ended with cause: ${cause}  remainCount:${remainCount}  realCause:$realCause == path${task.file?.absolutePath}")
                if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                    // Reports the path the task wrote to, or an empty string if the task has no
                    // file.
                    listener.onSuccess(task.tag as Int, task.file?.absolutePath ?: "")
                } else {
                    // A partial file would pass for a finished one on the next call.
                    if (cause == EndCause.ERROR || cause == EndCause.CANCELED) task.file?.delete()
                    listener.onFailed(task.tag as Int, cause.toString())
                }

                // 当所有任务都已完成时，再次确保触发完成事件
                if (remainCount == 0 && !hasEnded) {
                    hasEnded = true
                    Log.e("MultiDownloadUtil", "All tasks in the queue completed")
                    listener.onAllTasksCompleted()
                }
            }
        })

        // startOnParallel runs the bound tasks concurrently. This listener only forwards
        // percentages; per-task results come from the context listener set above.
        contextBuilder.build().startOnParallel(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (totalLength > 0) {
                    // Percent is computed in Long arithmetic: 512 of 2048 bytes gives 51200 / 2048
                    // = 25. A total length of 0 or less skips the update.
                    listener.onProgress(task.tag as Int, (currentOffset * 100 / totalLength).toInt())
                }
            }

            // 结束结果由队列监听器回调
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
            }
        })
    }

    /**
     * Same flow for plain URL strings, except names are always the bare hash with no extension,
     * and completion after downloads comes only from queueEnd, with no hasEnded guard.
     */
    fun download(urls: List<String>, listener: MultiDownloadListener) {
        val saveDir = File(DEFAULT_SAVE_PATH)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }

        val contextBuilder = DownloadContext.QueueSet().setParentPathFile(saveDir).setMinIntervalMillisCallbackProcess(150) // 设置回调间隔
            .commit()

        downloadTasks.clear()

        var alreadyDownloadedCount = 0
        // 迭代下载任务
        urls.forEachIndexed { index, url ->
            if (url.isNotEmpty()) {
                var fileName = getMD5(url)
                val file = File("$DEFAULT_SAVE_PATH/$fileName")
                if (file.exists()) {
                    // 文件已存在，直接返回成功
                    alreadyDownloadedCount++
                    val filePath = file.absolutePath
                    listener.onSuccess(index, filePath)

                    // 检查是否所有文件都已下载
                    if (alreadyDownloadedCount == urls.count { it.isNotEmpty() }) {
                        listener.onAllTasksCompleted()
                    }
                } else {
                    val builder = DownloadTask.Builder(url, saveDir).setFilename(fileName)
                    if (!TextUtils.isEmpty("*media-referer.example")) {
                        if (url.contains(getUrlPrefix())) {
                            builder.addHeader("Referer", "*media-referer.example")
                        }
                    }
                    val task = builder.build()
                    task.tag = index
                    downloadTasks[index] = task
                    contextBuilder.bindSetTask(task)
                }
            }
        }

        // 设置任务完成监听器
        contextBuilder.setListener(object : DownloadContextListener {
            override fun queueEnd(context: DownloadContext) {
                listener.onAllTasksCompleted()
            }

            override fun taskEnd(
                context: DownloadContext, task: DownloadTask, cause: EndCause,
                realCause: Exception?, remainCount: Int
            ) {
                if (cause == EndCause.COMPLETED) {
                    listener.onSuccess(task.tag as Int, task.file?.absolutePath ?: "")
                } else {
                    // Only ERROR and CANCELED delete the file; any other non-completed cause
                    // leaves whatever is on disk.
                    if (cause == EndCause.ERROR || cause == EndCause.CANCELED) task.file?.delete()
                    listener.onFailed(task.tag as Int, cause.toString())
                }
            }
        })

        contextBuilder.build().startOnParallel(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (totalLength > 0) {
                    listener.onProgress(task.tag as Int, (currentOffset * 100 / totalLength).toInt())
                }
            }

            // 结束结果由队列监听器回调
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
            }
        })
    }

    /**
     * Marker substring that decides, in every method here, whether a URL gets the Referer header
     * or the fdlUrl headers.
     */
    fun getUrlPrefix(): String {
        Global.onlineFlag
        return "sample-bucket.oss"
    }

    /**
     * A null url falls back to a fixed address that contains the marker, so it takes the header
     * branch. That branch sets no placeholder or error image.
     */
    fun glideLoadCircle(img: ImageView, url: String?, defaultImg: Int = R.drawable.ic_zanweitu) {
        val imageUrl = url
            ?: "https://sample-bucket.oss-region.example"

        if (imageUrl.contains(getUrlPrefix())) {
            val glideUrl = GlideUrl(imageUrl, fdlUrl as Headers)
            Glide.with(img).load(glideUrl).transition(DrawableTransitionOptions.withCrossFade()).transform(CircleCrop()).into(img)
        } else {
            Glide.with(img).load(imageUrl).placeholder(defaultImg)
                .error(defaultImg)
                .transition(DrawableTransitionOptions.withCrossFade()).transform(CircleCrop()).into(img)
        }
    }

    /**
     * Marker URLs load with headers and no transform. Other URLs, null included, get the
     * placeholder and error image plus 8 dp rounded corners converted by DensityUtils.
     */
    fun GlideFdlAction(img: ImageView, url: String?, defaultImg: Int = R.drawable.ic_zanweitu) {
        if (url?.contains(getUrlPrefix()) == true) {
            val glideUrl = GlideUrl(url, fdlUrl as Headers)
            Glide.with(img).load(glideUrl).into(img)
        } else {
            Glide.with(img).load(url).placeholder(defaultImg)
                .error(defaultImg)
                .transform(RoundedCornersTransformation(DensityUtils.dpToPx(8f), 0)).into(img)
        }
    }

    fun GlideFdlBjMusicAction(img: ImageView, videoPath: String) {
    }

    /**
     * Like GlideFdlAction, but neither branch applies a transform.
     */
    fun GlideHeadAction(img: ImageView, url: String?, defaultImg: Int = R.drawable.ic_zanweitu) {
        if (url?.contains(getUrlPrefix()) == true) {
            val glideUrl = GlideUrl(url, fdlUrl as Headers)
            Glide.with(img).load(glideUrl).into(img)
        } else {
            Glide.with(img).load(url).placeholder(defaultImg)
                .error(defaultImg)
                .into(img)
        }
    }

    /**
     * Single download into DEFAULT_SAVE_PATH, with a non-empty hz added after a dot. A cached file
     * returns success at once, without onTaskStart or onProgress.
     */
    fun downloadSingleFile(url: String, listener: SingleDownloadListener, hz: String? = null) {
        val saveDir = File(DEFAULT_SAVE_PATH)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        var fileName = getMD5(url)
        if (!TextUtils.isEmpty(hz))
            fileName = "$fileName.$hz"

        val filePath = "$DEFAULT_SAVE_PATH/${fileName}"

        // 检查文件是否已存在
        val file = File(filePath)
        if (file.exists()) {
            listener.onSuccess("$DEFAULT_SAVE_PATH/$fileName")
            return
        }

        val appConfigData = MMKVUtil.getAppConfigData()
        // The Referer comes from stored app config. A missing config or an empty value sends no
        // header, even for marker URLs.
        val referer = appConfigData?.referer ?: ""
        val builder = DownloadTask.Builder(url, saveDir).setFilename(fileName)
        if (!TextUtils.isEmpty(referer)) {
            if (url.contains(getUrlPrefix())) {
                Log.e(TAG, "downloadSingleFile: 添加header")
                builder.addHeader("Referer", referer)
            }
        }
        val task = builder.build()
        // 设置任务的 tag 为索引
        task.tag = 0
        // Drops tasks from earlier calls, so a later stopDownload cancels only this task, under
        // key 0.
        downloadTasks.clear()

        downloadTasks[0] = task

        // 使用 enqueue 方法在后台线程中执行任务
        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                listener.onTaskStart()
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (totalLength > 0) {
                    listener.onProgress((currentOffset * 100 / totalLength).toInt())
                }
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                if (cause == EndCause.COMPLETED) {
                    // A finished file is 100%, also when the server sent no length or the
                    // progress offsets overshot it.
                    listener.onProgress(100)
                    // The path computed above uses the same directory and name the task was built
                    // with.
                    listener.onSuccess(file.absolutePath)
                } else {
                    if (cause == EndCause.ERROR || cause == EndCause.CANCELED) file.delete()
                    // Prefers the underlying exception's message and falls back to the end-cause
                    // name.
                    listener.onFailed(realCause?.message ?: cause.toString())
                }
            }
        })
    }

    /**
     * Same as downloadSingleFile with the suffix fixed to mp4; it also reports 100% before success
     * on completion.
     */
    fun downloadSingleMp4File(url: String, listener: SingleDownloadListener) {
        val saveDir = File(DEFAULT_SAVE_PATH)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        var fileName = getMD5(url)
        fileName = "$fileName.mp4"

        // 检查文件是否已存在
        val file = File("$DEFAULT_SAVE_PATH/$fileName")
        if (file.exists()) {
            val filePath = file.absolutePath
            listener.onSuccess(filePath)
            return
        }

        val appConfigData = MMKVUtil.getAppConfigData()
        val referer = appConfigData?.referer ?: ""
        val builder = DownloadTask.Builder(url, saveDir).setFilename(fileName)
        if (!TextUtils.isEmpty(referer)) {
            if (url.contains(getUrlPrefix())) {
                builder.addHeader("Referer", referer)
            }
        }

        val task = builder.build()
        // 设置任务的 tag 为索引
        task.tag = 0
        downloadTasks.clear()

        downloadTasks[0] = task

        // 使用 enqueue 方法在后台线程中执行任务
        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                listener.onTaskStart()
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (totalLength > 0) {
                    listener.onProgress((currentOffset * 100 / totalLength).toInt())
                }
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                if (cause == EndCause.COMPLETED) {
                    listener.onProgress(100)
                    listener.onSuccess(file.absolutePath)
                } else {
                    // As in downloadSingleFile, only ERROR and CANCELED remove the partial file,
                    // so the exists check treats nothing incomplete as cached.
                    if (cause == EndCause.ERROR || cause == EndCause.CANCELED) file.delete()
                    listener.onFailed(realCause?.message ?: cause.toString())
                }
            }
        })
    }

    /**
     * Cancels only the tasks of the latest download call, because each call clears the map first.
     * If the library ends a task with CANCELED, the taskEnd handlers above delete its partial
     * file.
     */
    fun stopDownload() {
        // 遍历并逐一停止任务
        downloadTasks.forEach { (_, task) ->
            task.cancel()
        }
    }


    /**
     * Indices are positions in the caller's list. onSuccess also fires synchronously for files
     * already on disk, before the queue starts.
     */
    interface MultiDownloadListener {
        fun onAllTasksCompleted()
        fun onSuccess(taskIndex: Int, filePath: String)
        fun onFailed(taskIndex: Int, errorMsg: String)
        fun onProgress(taskIndex: Int, progress: Int)
    }

    /**
     * onTaskStart and onProgress fire only when a network download actually starts; a cached file
     * gets onSuccess alone.
     */
    interface SingleDownloadListener {
        fun onSuccess(filePath: String)
        fun onFailed(errorMsg: String)
        fun onProgress(progress: Int)
        fun onTaskStart()
    }

}
