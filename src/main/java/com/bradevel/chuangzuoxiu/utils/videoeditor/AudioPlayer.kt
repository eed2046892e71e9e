/*
 * Plays audio from a URL through one shared MediaPlayer held as a process-wide singleton. play and
 * playNoCycle reset the player and prepare it asynchronously, and the listeners registered in init
 * send the prepared, completion and error callbacks to private handlers. Those handlers start
 * playback, restart from startTime when looping, or stop, and then notify the PlaybackListener.
 * While playback runs, a runnable on the main-looper handler reports progress every 100 ms until
 * stop removes it. release frees the player and clears the singleton, so the next getInstance
 * builds a fresh one.
 */
package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

import java.io.IOException

/**
 * The constructor is private, so instances come only from getInstance.
 */
class AudioPlayer private constructor(context: Context) {
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var playbackListener: PlaybackListener? = null
    /**
     * Position in milliseconds where looping restarts. For example, after seekTo(5000) a looping
     * track restarts at 5000 on completion.
     */
    private var startTime = 0
    /**
     * Bound to the main looper, so onProgress callbacks run on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val playbackRunnable: Runnable
    var isCycle = false

    fun setPlaybackListener(listener: PlaybackListener?) {
        playbackListener = listener
    }

    /**
     * Unlike playNoCycle, this leaves isCycle unchanged, and reset is needed because MediaPlayer
     * accepts a data source only in the idle state.
     */
    fun play(url: String) {
        try {
            mediaPlayer?.reset() // 重置播放器
            mediaPlayer?.setDataSource(url)
            // Returns at once, and playback begins later in onPrepared.
            mediaPlayer?.prepareAsync() // 准备播放
        } catch (e: IOException) {
            e.printStackTrace()
            onError()
        }
    }

    fun playNoCycle(url: String) {
        try {
            isCycle = false
            mediaPlayer?.reset() // 重置播放器
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync() // 准备播放
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    fun changeVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    fun seekTo(time: Int) {
        startTime = time
        mediaPlayer?.seekTo(time)
    }

    /**
     * Calling reset returns the player to idle for the next play, and removing the runnable ends
     * the progress loop.
     */
    fun stop() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.reset()
        handler.removeCallbacks(playbackRunnable)
    }

    fun release() {
        stop()
        mediaPlayer?.release()
        mediaPlayer = null
        // The singleton is cleared only when it refers to this object.
        if (instance === this) {
            instance = null
        }
    }

    private fun onPrepared() {
        if (playbackListener != null) {
            playbackListener!!.onPrepared()
        }
        // Start runs only if the player is not already playing, and removing the runnable before
        // posting keeps a single progress loop running.
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer?.start()
            handler.removeCallbacks(playbackRunnable)
            handler.post(playbackRunnable)
        }
    }

    private fun onCompletion() {
        // When looping, the listener still gets onCompletion on every cycle, just after playback
        // restarts.
        if (isCycle) {
            seekTo(startTime)
            mediaPlayer?.start() // 循环播放
            handler.removeCallbacks(playbackRunnable)
            handler.post(playbackRunnable)
            if (playbackListener != null) {
                playbackListener!!.onCompletion()
            }
        } else {
            stop()
            if (playbackListener != null) {
                playbackListener!!.onCompletion()
            }
        }
    }

    private fun onError() {
        stop() // 出现错误时停止播放
        if (playbackListener != null) {
            playbackListener!!.onError()
        }
    }

    interface PlaybackListener {
        fun onPrepared()
        fun onCompletion()
        fun onError()
        fun onProgress(currentPosition: Int, duration: Int)
    }

    init {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        mediaPlayer?.setAudioAttributes(audioAttributes)
        mediaPlayer?.setOnPreparedListener { mp: MediaPlayer? ->
            onPrepared()
        }
        mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
            onCompletion()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            onError()
            true
        }
        isCycle = true // 默认开启循环
        playbackRunnable = object : Runnable {
            override fun run() {
                if (playbackListener != null) {
                    val currentPosition = mediaPlayer!!.currentPosition
                    playbackListener!!.onProgress(currentPosition, mediaPlayer!!.duration)
                }
                // The runnable reschedules itself even without a listener until stop removes it.
                handler.postDelayed(this, 100)
            }
        }
    }

    companion object {
        private var instance: AudioPlayer? = null
        /**
         * The player is created lazily with the application context, so the singleton holds no
         * Activity.
         */
        fun getInstance(context: Context): AudioPlayer {
            if (instance == null) {
                instance = AudioPlayer(context.applicationContext)
            }
            return instance!!
        }
    }
}
