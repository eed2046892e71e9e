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

    /** The user of the data file as get-user answers it (JSON of the app's UserBean). */
    public static String user(BackendServer server, String mobile) {
        synchronized (server.store) {
            return server.store.userJson(server.store.userBy("mobile", mobile)).toString();
        }
    }
}
