/*
 * Offers an app update: a prompt shows the new version's name and notes, and once the user
 * confirms and the first storage-permission callback runs, it either installs an APK already saved
 * under the version name or downloads one with OkHttp. The download streams into a .tmp file on an
 * OkHttp worker thread. It posts progress and a remaining-time estimate to the main thread through
 * RxJava, mirrors progress in a notification, and renames the file to its final name only after a
 * complete read. The cancel button and the download thread share isLoadingFlag and manager.
 * showDialog must run first because it sets the save paths that download and install read, and the
 * cancel, failure and completion paths send message 10002 to the optional Handler.
 */
package com.bradevel.chuangzuoxiu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.bradevel.chuangzuoxiu.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新工具类
 *
 */
public class UpdateVersionUtils {
    private Context mContext;
    private String mVersionName;//版本名称
    private int mVersionCode;//版本号
    private String mUpdateContent;//更新内容
    private String mUpdateAPKUrl;//更新APK地址
    /**
     * When true, the cancel button and its spacer are hidden; because the prompt is also
     * non-cancelable, the confirm button is its only way out.
     */
    private boolean mUpdateStatus;//是否强制更新
    /**
     * True gives the in-app progress dialog plus the notification; false gives notification-only
     * progress.
     */
    private boolean isShowUpdateDialog;//是否显示更新弹框
    private TextView remainTimeView; //APK剩余下载时间
    private String loadingContentFormat; //剩余时间格式化文案
    private Handler handler;
    /**
     * Both path fields are null until showDialog fills them.
     */
    private String mSavePath;//存储路径
    private String mSaveFileName;//文件名

    private AlertDialog mAlertDialog;//升级提示弹框
    private AlertDialog mloadingDialog;//下载loading 弹框
    private AlertDialog mDialog;//外部loading 弹框
    private TextView mUpdateDownloadNumber;//下载进度
    private ProgressBar mUpdateProgressbar;//下载进度



    /**
     * Optional; every send is null-checked, so without a handler the 10002 messages are simply
     * skipped.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Both dialogs are null-checked, so this works even if showDialog or the download never ran.
     */
    public void onDestroy() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        if (mloadingDialog != null) {
            mloadingDialog.dismiss();
        }
    }

    /**
     * Prefers the app-specific external files directory when storage is mounted and that directory
     * resolves, otherwise falls back to the internal files directory.
     */
    private static String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Only stores the arguments; no path or dialog exists until showDialog is called.
     */
    public UpdateVersionUtils(Context context, String versionName, String content, String url, boolean status, boolean showLoadingDialog) {
        mContext = context;
        mVersionName = versionName;
        mUpdateContent = content;
        mUpdateAPKUrl = url;
        mUpdateStatus = status;
        isShowUpdateDialog = showLoadingDialog;
    }

    /**
     * 展示Dialog
     */
    public void showDialog() {
        // Example: root R and version 2.1 give R/Android/data/<package>/apk/2.1.apk, so the
        // version name alone decides whether a cached APK is reused.
        mSavePath = getFileRoot(mContext) + File.separator + "Android/data/" + mContext.getPackageName() + File.separator + "apk";
        mSaveFileName = mSavePath + File.separator + mVersionName + ".apk";
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext, R.style.MyDialog);
        builder1.setCancelable(false);
        mAlertDialog = builder1.create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_up, null);
        //将背景的默认颜色设置成全透明，因为Dialog样式使用了背景颜色
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // show() runs before setContentView so the window exists and the inflated layout replaces
        // the default AlertDialog content.
        mAlertDialog.show();
        mAlertDialog.setContentView(view);
        Window window = mAlertDialog.getWindow();
        TextView version_name = view.findViewById(R.id.up_version_name);
        TextView up_content = view.findViewById(R.id.up_version_content);
        up_content.setMovementMethod(new ScrollingMovementMethod());
        TextView up_cancel = view.findViewById(R.id.up_version_btn_cancel);
        View up_space = view.findViewById(R.id.up_white_space);
        TextView up_ok = view.findViewById(R.id.up_version_btn_ok);
        up_content.setText(mUpdateContent);
        version_name.setText(mVersionName);
        if (mUpdateStatus) {
            up_cancel.setVisibility(View.GONE);
            up_space.setVisibility(View.GONE);
        } else {
            up_cancel.setVisibility(View.VISIBLE);
        }
        up_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the prompt and notifies the handler; nothing is
                // downloaded.
                mAlertDialog.dismiss();
                if (handler != null) {
                    handler.sendEmptyMessage(10002);
                }
            }
        });
        up_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires mContext to be an Activity, or a ClassCastException is thrown
                // on click. The first callback proceeds with install or download, and the second
                // finishes the Activity.
                XXPermissionsIntercepUtil.Companion.fileSavePermission((Activity) mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mAlertDialog.dismiss();
                        File file = new File(mSaveFileName);
                        // A file at the final name only appears after a complete download, because
                        // partial data is written to the .tmp file, so an existing file is
                        // installed directly.
                        if (file.exists()) {
                            installApk(mSaveFileName);
                        } else {
                            //初始化Loading 的Dialog
                            if (isShowUpdateDialog) {
                                initLoadDialog();
                            } else {
                                if(mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }

                            startDownloadApk();
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ((Activity)mContext).finish();
                        if (handler != null) {
                            handler.sendEmptyMessage(10002);
                        }
                        return null;
                    }
                });
            }
        });

        // Gravity and size are applied after show, once the window carries the custom content.
        window.setGravity(Gravity.CENTER);
        window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 添加进度条对话框
    private void initLoadDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext, R.style.MyDialog);
        builder2.setCancelable(false);
        mloadingDialog = builder2.create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_load_progress, null);
        //将背景的默认颜色设置成全透明，因为Dialog样式使用了背景颜色
        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //显示对话框在view展示下之前
        mloadingDialog.show();
        //将view设置给dialog
        mloadingDialog.setContentView(view);

        //获取窗口或者称之为Dialog
        Window window = mloadingDialog.getWindow();
        //使窗口剧中显示
        window.setGravity(Gravity.CENTER);
        //设置窗口的宽度和高度
        window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置Dialog的透明度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        //将布局参数在窗口上设置
        window.setAttributes(layoutParams);

        mUpdateProgressbar = view.findViewById(R.id.load_apk_progress_view);
        mUpdateDownloadNumber = view.findViewById(R.id.load_apk_progress_num);
        // Clearing isLoadingFlag makes the download loop break before its next write, the .tmp
        // file is deleted, and installApk then deletes instead of installing. The notification is
        // cancelled through manager, which stays null until updateNotification has posted at least
        // once.
        view.findViewById(R.id.load_apk_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager != null) {
                    manager.cancel(LOADING_NOTI_ID);
                }
                if (handler != null) {
                    handler.sendEmptyMessage(10002);
                }
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isLoadingFlag = false;
            }
        });
        remainTimeView = view.findViewById(R.id.load_apk_time_content);
        // The format is first filled with an empty argument, then with the whole-second estimate
        // from the download loop.
        loadingContentFormat = mContext.getResources().getString(R.string.up_version_loading_content);
        remainTimeView.setText(String.format(loadingContentFormat, ""));
    }

    /**
     * Only the cancel button changes this, setting it to false; nothing sets it back to true on
     * this instance.
     */
    private boolean isLoadingFlag = true;//下载过程中用户取消下载
    /**
     * Every progress post uses this id, so each notify replaces the last one and a single cancel
     * removes it.
     */
    private int LOADING_NOTI_ID = 1;//后台下载通知ID

    private void installApk(String path) {
        File file = new File(path);
        // After a user cancel, the file at the path is removed and no installer is launched.
        if (!isLoadingFlag) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        if (isShowUpdateDialog) {
            NotificationManager manager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(LOADING_NOTI_ID);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared for this package whose paths cover the
        // apk directory, or getUriForFile throws IllegalArgumentException.
        String authority = mContext.getPackageName() + ".fileprovider";
        Uri fileUri = FileProvider.getUriForFile(mContext, authority, file);
        // Lets the package installer read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 开始下载APK
     */
    private void startDownloadApk() {
        // enqueue runs the callbacks on OkHttp's worker thread, which is why every UI change below
        // is posted to the main thread through RxJava.
        Request request = new Request.Builder().url(mUpdateAPKUrl).get().build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failure such as no connection; nothing has been written yet.
                showDownloadFailed();
                if (handler != null) {
                    handler.sendEmptyMessage(10002);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file1 = new File(mSavePath);
                if (!file1.exists()) {
                    // Creates the apk directory on first use so FileOutputStream can open the temp
                    // file.
                    file1.mkdirs();
                }
                // Writing to a .tmp name keeps a partial download from being mistaken for a
                // finished APK by the exists check in showDialog.
                File file2 = new File(mSaveFileName + ".tmp");
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    is = response.body().byteStream();
                    // This is -1 when the server sends no length; progress then stays 0 and the
                    // completeness check below is skipped.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file2);
                    long sum = 0;
                    long t1 = System.currentTimeMillis();
                    int sec = 0;
                    long s = 0;
                    while ((len = is.read(buf)) != -1) {
                        // Checked before each write, so a cancel stops within one 2048-byte chunk.
                        if (!isLoadingFlag) {
                            break;
                        }
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: 512000 of 1024000 bytes gives 0.5 * 100 = 50. Float math keeps
                        // the ratio from truncating to 0 as long division would.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        if (isShowUpdateDialog) {
                            long t2 = System.currentTimeMillis();
                            // Roughly once a second, the bytes counted since the last tick (s)
                            // serve as bytes per second. Example: total 10000000, sum 4000000 and
                            // s 500000 give sec = 12. The chunk that triggers a tick is not added
                            // to s.
                            if (t2 - t1 > 1000) {
                                t1 = t2;
                                // 上一秒内无数据时保留之前的剩余时间
                                if (s > 0 && total > 0) {
                                    sec = (int) ((total - sum) / s);
                                }
                                s = 0;
                            } else {
                                s += len;
                            }
                            // Copied into an effectively final local so the lambda can capture the
                            // value current at this chunk.
                            int finalSec = sec;
                            Observable.just(progress).subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                        //更新下载进度
                                        mUpdateProgressbar.setProgress(integer);
                                        mUpdateDownloadNumber.setText(integer + "%");
                                        remainTimeView.setText(String.format(loadingContentFormat, finalSec));
                                    });
                            // In this mode the notification is posted from the worker thread; in
                            // the other branch it is posted from the main thread.
                            updateNotification(progress);
                        } else {
                            Observable.just(progress).subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                        updateNotification(progress);
                                    });
                        }

                    }
                    fos.flush();
                    fos.close();
                    // Nulled so the finally block does not close the stream a second time.
                    fos = null;
                    if (isLoadingFlag) {
                        // Example: total 1000 and sum 900 throw here, and the catch then deletes
                        // the .tmp file and shows the failure toast.
                        if (total >= 0 && sum != total) {
                            throw new IOException("Incomplete download: " + sum + " of " + total + " bytes");
                        }
                        File apkFile = new File(mSaveFileName);
                        // The old file is removed first because File.renameTo with an existing
                        // target behaves differently across platforms.
                        if (apkFile.exists()) {
                            apkFile.delete();
                        }
                        if (!file2.renameTo(apkFile)) {
                            throw new IOException("Unable to move downloaded file to " + mSaveFileName);
                        }
                    } else {
                        file2.delete();
                    }
                    // Runs after both completion and cancel; after a cancel, installApk only
                    // deletes the file at the final path.
                    Observable.just(100).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                                    mloadingDialog.dismiss();
                                }
                                if (handler != null) {
                                    handler.sendEmptyMessage(10002);
                                }
                                installApk(mSaveFileName);
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (file2.exists()) {
                        file2.delete();
                    }
                    showDownloadFailed();
                    if (handler != null) {
                        handler.sendEmptyMessage(10002);
                    }
                } finally {
                    // Closes whatever the try left open, including after a cancel-time break or a
                    // thrown exception.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (handler != null) {
                            handler.sendEmptyMessage(10002);
                        }
                    }
                }
            }
        });
    }

    // 下载失败时关闭进度弹框并提示
    private void showDownloadFailed() {
        // Called from OkHttp's thread, so the dismissal and the toast are posted to the main
        // thread; the emitted 0 only triggers the subscriber.
        Observable.just(0).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    if (mloadingDialog != null && mloadingDialog.isShowing()) {
                        mloadingDialog.dismiss();
                    }
                    ToastUtil.INSTANCE.show(mContext.getResources().getString(R.string.up_version_loading_loaded_failed));
                });
    }

    // 通知管理器
    private NotificationManager manager;
    // 当前通知进度
    private int mDownloadProgress = 0;

    /**
     * Builds and posts a progress notification with a custom RemoteViews layout under
     * LOADING_NOTI_ID.
     */
    private void updateNotification(int progress) {
        boolean enabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        // Posts only when progress rises above the last posted value, so there is at most one post
        // per percent, and 0% is never posted because mDownloadProgress starts at 0.
        if (enabled && progress > mDownloadProgress) {
            mDownloadProgress = progress;
            // 获取通知管理器
            manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // Android O and later need the channel before notify; creating an id that already
            // exists does not change its importance or sound.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelId = "cck";
                NotificationChannel mChannel = new NotificationChannel(channelId,channelId,NotificationManager.IMPORTANCE_MIN);
                mChannel.setSound(null, null);
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                manager.createNotificationChannel(mChannel);
            }
            RemoteViews mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_load_layout);
            // The channel id here must match the one created above, or the notification is not
            // shown on O and later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "cck");
            builder.setCustomContentView(mRemoteViews);
            builder.setAutoCancel(false);//用户点击通知后，通知不会自动删除
            builder.setSmallIcon(R.drawable.ic_logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            Notification notification = builder.build();
            // Also sets the older Notification fields directly with the same RemoteViews and icon.
            notification.contentView = mRemoteViews;
            notification.bigContentView = mRemoteViews;
            notification.icon = R.drawable.ic_logo;
            // 更新RemoteViews中的进度
            mRemoteViews.setProgressBar(R.id.download_progressbar, 100, mDownloadProgress, false);
            mRemoteViews.setTextViewText(R.id.download_progress_text, mDownloadProgress + "%");
            // 更新通知
            manager.notify(LOADING_NOTI_ID, notification);
        }
    }

    /**
     * 用于拦截点击返回的回调
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes only the first Back press, without repeats; other keys and repeated events
            // pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };
}
