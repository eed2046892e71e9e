/*
 * Carries one video path string, which is null unless passed in or set.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ChangePreviewVideoFirstBgEvent {
    var videoPath: String? = null

    constructor() : super()
    constructor(videoPath: String) {
        this.videoPath = videoPath
    }
}
