/*
 * Sends one file, or the content behind a Uri, as a signed HTTP PUT to the backend's object
 * storage path. UploadFile and UploadFileUri queue a task on a single worker shared by all
 * instances, build the request body from a path or from bytes read whole, and hand it to put,
 * which signs and sends it. Each outcome is posted to the main thread: put reports the object URL
 * after a 2xx reply, and fail reports any exception thrown along the way.
 */
package com.bradevel.chuangzuoxiu.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.bradevel.chuangzuoxiu.net.Global;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file to object storage with temporary (STS) credentials: an HTTP PUT of the bytes to
 * the storage's bucket/key, signed with the key secret, the key id and the security token in headers.
 * Runs off the main thread; the result comes back on the main thread, the object's URL to
 * UploadSuccess or the reason to Uploaddefeated.
 */
public class AliyunUploadFile {

    private static final String TAG = "AliyunUploadFile";

    public interface AliyunUploadView {
        void UploadSuccess(String url);

        void Uploaddefeated(String error);
    }

    /**
     * Static, so uploads from every instance run one at a time in the order they were queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Shared client: a write may take up to 120 s and a read up to 60 s before the call fails.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final AliyunUploadView view;
    /**
     * Callbacks are posted to the main looper, so the view may touch its UI directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AliyunUploadFile(AliyunUploadView view) {
        this.view = view;
    }

    /** Uploads the file at filePath. */
    public void UploadFile(Context context, String accessKeyId, String accessKeySecret, String securityToken,
                           String endpoint, String bucketName, String objectKey, String filePath) {
        EXECUTOR.execute(() -> {
            try {
                File file = filePath == null ? null : new File(filePath);
                if (file == null || !file.isFile()) {
                    // A missing path, or one that names a directory, fails here and reaches
                    // Uploaddefeated with this message.
                    throw new IllegalArgumentException("file not found: " + filePath);
                }
                RequestBody body = RequestBody.create(file, contentType(objectKey));
                put(accessKeyId, accessKeySecret, securityToken, endpoint, bucketName, objectKey, body);
            } catch (Exception e) {
                fail(e);
            }
        });
    }

    /** Uploads the content behind uri (a file or content Uri). */
    public void UploadFileUri(Context context, String accessKeyId, String accessKeySecret, String securityToken,
                              String endpoint, String bucketName, String objectKey, Uri uri) {
        // The queued task keeps the application context, not the caller's, while it waits its
        // turn.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EXECUTOR.execute(() -> {
            try {
                if (uri == null) {
                    throw new IllegalArgumentException("no file to upload");
                }
                // The whole content is read into memory before the request is built.
                byte[] bytes = readAll(appContext, uri);
                RequestBody body = RequestBody.create(bytes, contentType(objectKey));
                put(accessKeyId, accessKeySecret, securityToken, endpoint, bucketName, objectKey, body);
            } catch (Exception e) {
                fail(e);
            }
        });
    }

    private void put(String accessKeyId, String accessKeySecret, String securityToken,
                     String endpoint, String bucketName, String objectKey, RequestBody body) throws Exception {
        // The object storage is the backend's, where the backend.url setting points, whatever
        // endpoint the caller names.
        HttpUrl baseUrl = HttpUrl.get(Global.INSTANCE.hostUrl("/oss/"));
        // addPathSegments splits the key on '/', so bucket bk and key /a/b.mp4 give the base URL
        // plus bk/a/b.mp4; one leading slash is dropped.
        HttpUrl url = baseUrl.newBuilder()
                .addPathSegment(bucketName)
                .addPathSegments(objectKey.startsWith("/") ? objectKey.substring(1) : objectKey)
                .build();

        // The content type is read back from the body so that the signed value matches the
        // Content-Type header OkHttp sends with that body.
        MediaType type = body.contentType();
        String contentType = type == null ? "" : type.toString();
        // An RFC 1123 date in GMT with US day and month names; the same string goes into the Date
        // header and into the signature, so the two cannot differ.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());

        Request.Builder builder = new Request.Builder().url(url).put(body).header("Date", date);
        String canonicalHeaders = "";
        // With a token the header is both sent and signed; without one the canonical header part
        // stays empty.
        if (securityToken != null && !securityToken.isEmpty()) {
            builder.header("x-oss-security-token", securityToken);
            canonicalHeaders = "x-oss-security-token:" + securityToken + "\n";
        }
        String resource = "/" + bucketName + "/" + (objectKey.startsWith("/") ? objectKey.substring(1) : objectKey);
        // The lines are verb, an empty second line, content type, date, then headers and resource;
        // for a token-less PUT of bk/a/b.mp4 as video/mp4 it reads PUT, blank, video/mp4, the
        // date, then /bk/a/b.mp4.
        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n" + canonicalHeaders + resource;
        builder.header("Authorization", "OSS " + accessKeyId + ":" + sign(accessKeySecret, stringToSign));

        // Closing the response releases the connection; any non-2xx status becomes an exception
        // that the caller's catch turns into a failure callback.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code() + " " + response.message());
            }
        }
        String result = url.toString();
        Log.e(TAG, "uploaded " + result);
        mainHandler.post(() -> view.UploadSuccess(result));
    }

    private void fail(Exception e) {
        Log.e(TAG, "upload failed", e);
        // Falls back to toString when the exception carries no message, so the view always gets
        // some text.
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        mainHandler.post(() -> view.Uploaddefeated(msg));
    }

    private static String sign(String secret, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        // HMAC-SHA1 over the UTF-8 string, Base64 without line breaks so the result fits on one
        // header line.
        mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static MediaType contentType(String objectKey) {
        // Guesses from the key's file extension; when the system table has no entry, song.mp3 maps
        // to audio/mpeg and an unknown extension gives application/octet-stream.
        String guess = URLConnection.guessContentTypeFromName(objectKey);
        if (guess == null) {
            String lower = objectKey.toLowerCase(Locale.US);
            if (lower.endsWith(".mp3")) {
                guess = "audio/mpeg";
            } else if (lower.endsWith(".mp4")) {
                guess = "video/mp4";
            } else {
                guess = "application/octet-stream";
            }
        }
        return MediaType.parse(guess);
    }

    private static byte[] readAll(Context context, Uri uri) throws Exception {
        InputStream in;
        // File Uris are opened by path; other schemes go through the content resolver, which may
        // return null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            in = new java.io.FileInputStream(uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        if (in == null) {
            throw new IllegalArgumentException("cannot open " + uri);
        }
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
