package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Test helper: reads the replacement backend's current data (products, short-video accounts) and gives a user back its data-file state. */
public final class DataFile {
    private DataFile() {
    }

    /** A product of the data file by id or goods id. */
    public static JsonObject product(BackendServer server, String id) {
        synchronized (server.store) {
            return server.store.product(id).deepCopy();
        }
    }

    /** Switches the config's announcement (get-conf answers the config as it is). */
    public static void announce(BackendServer server, boolean on) {
        synchronized (server.store) {
            server.store.data.getAsJsonObject("config").getAsJsonObject("announcement_popup").addProperty("appUpgradeSwitch", on);
        }
    }

    /** The short-video accounts a user holds now. */
    public static List<JsonObject> accounts(BackendServer server, int uid) {
        synchronized (server.store) {
            return server.store.accounts(uid).stream().map(JsonObject::deepCopy).toList();
        }
    }

    /**
     * Gives a user back the state of the data file (profile, short-video accounts, browsing history), as a
     * fresh backend would hold it: the backend lives as long as the JVM, and tests change what it keeps.
     */
    public static void resetUser(BackendServer server, int uid) {
        synchronized (server.store) {
            Store st = server.store;
            st.removeUser(uid);
            for (JsonElement e : st.arr("users"))
                if (e.getAsJsonObject().get("id").getAsInt() == uid) st.users.put(uid, Store.relTimes(e.getAsJsonObject().deepCopy()));
            for (JsonElement e : st.arr("dy_accounts"))
                if (e.getAsJsonObject().get("owner").getAsInt() == uid) st.accounts(uid).add(e.getAsJsonObject().deepCopy());
        }
    }
}
