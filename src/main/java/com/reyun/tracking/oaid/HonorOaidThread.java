/*
 * Background thread that asks the Honor advertising-identifier SDK for the device OAID and hands
 * the result to its OaidManager. On success it stores the id and limit-tracking flag through
 * saveHonorOaid and then reports them. When the SDK returns null, or anything throws, including a
 * missing SDK class, it reports "unknown" and false instead. Every path ends by calling
 * onHonorOaidFinished.
 */
package com.reyun.tracking.oaid;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.reyun.tracking.common.TrackingConfig;
import com.reyun.tracking.common.TrackingLog;

/**
 * 获取荣耀OAID 的任务线程
 */
class HonorOaidThread extends Thread {
    /**
     * Supplies the context for the SDK call, receives the results, and its hmsOaidFinished flag is
     * only read for logging.
     */
    final OaidManager manager;

    HonorOaidThread(OaidManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            // A failed class check only logs a warning and execution goes on; the SDK call below
            // then throws, and the outer handler reports "unknown".
            try {
                Class.forName("com.hihonor.ads.identifier.AdvertisingIdClient");
            } catch (Throwable th) {
                TrackingLog.warn("TrackingIO", "没有集成荣耀oaid SDK，请按照集成文档 添加荣耀 oaid SDK");
            }
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.manager.context);
            String strId;
            boolean isLimitTrackingEnabled;
            if (info != null) {
                strId = info.id;
                isLimitTrackingEnabled = info.isLimit;
                TrackingLog.debug("TrackingIO", "荣耀设备 oaid获取成功:" + strId + " isLimitAdTrackingEnabled:" + isLimitTrackingEnabled + " mGetHmsOaidFinish:" + this.manager.hmsOaidFinished);
                // The id is saved only on success, and before the finish callback runs.
                this.manager.saveHonorOaid(strId, isLimitTrackingEnabled);
            } else {
                TrackingLog.debug("TrackingIO", "荣耀设备 oaid获取失败 info == null");
                strId = "unknown";
                isLimitTrackingEnabled = false;
            }
            this.manager.onHonorOaidFinished(strId, isLimitTrackingEnabled);
        } catch (Throwable th2) {
            if (TrackingConfig.isDebug) {
                TrackingLog.debug("TrackingIO", "荣耀设备 获取荣耀oaid 未知错误:honor_sdk_get_unknown");
                th2.printStackTrace();
            }
            this.manager.onHonorOaidFinished("unknown", false);
        }
    }
}
