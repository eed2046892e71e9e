/*
 * Reads the OAID from the Nubia identity content provider through its "getOAID" call. The "id"
 * string is returned only when the result bundle has code 0; otherwise, or on any exception or
 * error, the stack trace is printed and null is returned.
 */
package com.reyun.tracking.oaid.nubia;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class NubiaOaidProvider {
    private Context context;

    public NubiaOaidProvider(Context context) {
        this.context = context;
    }

    public String getOaid() {
        String oaid = null;

        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            // This returns null when no provider answers the URI; the call below then throws, and
            // the outer catch returns null.
            ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(uri);
            Bundle bundle;
            try {
                bundle = providerClient.call("getOAID", null, null);
            } finally {
                if (providerClient != null) {
                    providerClient.close();
                }
            }

            // A missing "code" defaults to -1 and counts as failure.
            if (bundle != null && bundle.getInt("code", -1) == 0) {
                oaid = bundle.getString("id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return oaid;
    }
}
