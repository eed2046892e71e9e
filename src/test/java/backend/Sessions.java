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

    /** A data user as get-user answers it (the app's UserBean shape). */
    public static String user(BackendServer server, String mobile) {
        synchronized (server.store) {
            String root = server.baseUrl().substring(0, server.baseUrl().length() - BackendServer.BASE_PATH.length() + 1);
            return server.store.resolve(server.store.userJson(server.store.userBy("mobile", mobile)), root).toString();
        }
    }

    /** A login token for a new user made for this phone, as a first SMS login makes one. */
    public static String newUserToken(BackendServer server, String mobile) {
        synchronized (server.store) {
            return server.store.login(server.store.newUser(mobile, null));
        }
    }

    /** The SMS code the backend last issued to bind this phone to an account, or null. */
    public static String bindCode(BackendServer server, String mobile) {
        synchronized (server.store) {
            String[] sent = server.store.sms.get("bind:" + mobile);
            return sent == null ? null : sent[0];
        }
    }

    /** A new user with no phone, as a first WeChat login makes one: its login token and its get-user JSON. */
    public static String[] newWechatUser(BackendServer server, String openid) {
        synchronized (server.store) {
            JsonObject user = server.store.newUser(null, openid);
            String root = server.baseUrl().substring(0, server.baseUrl().length() - BackendServer.BASE_PATH.length() + 1);
            return new String[]{server.store.login(user), server.store.resolve(server.store.userJson(user), root).toString()};
        }
    }

    /** Whether the backend still has a user with this phone. */
    public static boolean hasUser(BackendServer server, String mobile) {
        synchronized (server.store) {
            return server.store.userBy("mobile", mobile) != null;
        }
    }

    /** What users left of one kind (feedback, business, orders, ...), as JSON text. */
    public static String records(BackendServer server, String kind) {
        synchronized (server.store) {
            return String.valueOf(server.store.records.get(kind));
        }
    }

    /** Takes the VIP packages out of the data (an empty get-good list); returns them for {@link #putPackages}. */
    public static com.google.gson.JsonArray takePackages(BackendServer server) {
        synchronized (server.store) {
            com.google.gson.JsonArray all = server.store.arr("packages");
            server.store.data.add("packages", new com.google.gson.JsonArray());
            return all;
        }
    }

    public static void putPackages(BackendServer server, com.google.gson.JsonArray packages) {
        synchronized (server.store) {
            server.store.data.add("packages", packages);
        }
    }

    /** Sets one field of a data user as the backend holds it (a state the data file has no user in); DataFile.resetUser undoes it. */
    public static void setUser(BackendServer server, String mobile, String key, int value) {
        synchronized (server.store) {
            server.store.userBy("mobile", mobile).addProperty(key, value);
        }
    }
}
