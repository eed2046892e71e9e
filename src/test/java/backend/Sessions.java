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
}
