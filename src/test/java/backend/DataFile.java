package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Test helper: reads the replacement backend's current data (users, products, short-video accounts). */
public final class DataFile {
    private DataFile() {
    }

    /** The user as the backend answers it at login (the app's UserBean shape), as JSON text. */
    public static String user(BackendServer server, String mobile) {
        synchronized (server.store) {
            return server.store.userJson(server.store.userBy("mobile", mobile)).toString();
        }
    }

    /** A product of the data file by id or goods id. */
    public static JsonObject product(BackendServer server, String id) {
        synchronized (server.store) {
            return server.store.product(id).deepCopy();
        }
    }

    /** The short-video accounts a user holds now. */
    public static List<JsonObject> accounts(BackendServer server, int uid) {
        synchronized (server.store) {
            return server.store.accounts(uid).stream().map(JsonObject::deepCopy).toList();
        }
    }
}
