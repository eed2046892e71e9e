package backend;

import com.google.gson.JsonObject;

/** Test helper: a login token for a user of the data file, as the backend issues one at login. */
public final class Sessions {
    private Sessions() {
    }

    public static String token(BackendServer server, String mobile) {
        synchronized (server.store) {
            JsonObject user = server.store.userBy("mobile", mobile);
            return server.store.login(user);
        }
    }

    /** The SMS login code the backend last issued for this phone (what the user reads on the phone), or null. */
    public static String smsCode(BackendServer server, String mobile) {
        synchronized (server.store) {
            String[] sent = server.store.sms.get("login:" + mobile);
            return sent == null ? null : sent[0];
        }
    }
}
