// Stand-in for the JPush SDK's JPushMessageService (not served here): the receiver of push events; nothing sends any here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The user opened a push notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
