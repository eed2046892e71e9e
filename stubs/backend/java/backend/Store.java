// State of the stand-in backend: the plain data file plus everything users change while it runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final Pattern MEDIA_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.(png|jpg|mp4|mp3|m4a|wav|ttf)");
    private static final Pattern REL_TIME = Pattern.compile("[+-]\\d+[dhm]");

    final Path dir;
    final JsonObject data;
    final Random random = new Random();
    int port;

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Issued SMS codes by "purpose:phone": {code, at}. */
    final Map<String, String[]> sms = new HashMap<>();
    /** Browsing history per user, newest first: {goods, at}. */
    final Map<Integer, List<String[]>> history = new HashMap<>();
    final Map<Integer, List<JsonObject>> accounts = new HashMap<>();
    private final Map<Integer, Deque<JsonObject>> pools = new HashMap<>();
    /** Records users leave: feedback, complaints, cooperation requests, usage records, pay orders. */
    final Map<String, JsonArray> records = new LinkedHashMap<>();
    /** The share entry each user last resolved, for the speech stand-ins. */
    final Map<Integer, JsonObject> lastShare = new HashMap<>();
    /** Authorisation pages handed out: ticket -> {uid, open id ("0" = bind a new account), bound open id}. */
    final Map<String, String[]> tickets = new HashMap<>();
    /** Which of a product's texts was handed out last, per product and kind. */
    final Map<String, Integer> rotation = new HashMap<>();
    /** Extra "used_number" per product from update-used-number. */
    final Map<String, Integer> used = new HashMap<>();

    private final Path uploadDir;
    private final Map<String, Path> uploads = new HashMap<>();
    private int seq = 1;

    Store(Path dir) throws IOException {
        this.dir = dir;
        data = JsonParser.parseString(Files.readString(dir.resolve("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        uploadDir = Files.createTempDirectory("backend-uploads");
        uploadDir.toFile().deleteOnExit();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = relTimes(e.getAsJsonObject().deepCopy());
            users.put(u.get("id").getAsInt(), u);
        }
        for (JsonElement e : data.getAsJsonArray("dy_accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.computeIfAbsent(a.get("owner").getAsInt(), k -> new ArrayList<>()).add(a);
        }
    }

    // ---------------------------------------------------------------- data helpers

    JsonArray arr(String key) { return data.getAsJsonArray(key); }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject product(String idOrGoods) {
        if (idOrGoods == null) return null;
        for (JsonObject p : list("products"))
            if (p.get("goods").getAsString().equals(idOrGoods) || p.get("id").getAsString().equals(idOrGoods)) return p;
        return null;
    }

    JsonObject voice(String id) {
        for (JsonObject v : list("voices")) if (v.get("id").getAsString().equals(id)) return v;
        return null;
    }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    static int n(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble(); }

    static double d(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Turns relative times of the data file ("+365d", "-2d", "+3h") into "yyyy-MM-dd HH:mm:ss". */
    static String relTime(String v) {
        if (v == null || !REL_TIME.matcher(v).matches()) return v;
        long amount = Long.parseLong(v.substring(0, v.length() - 1));
        LocalDateTime t = LocalDateTime.now();
        switch (v.charAt(v.length() - 1)) {
            case 'd': t = t.plusDays(amount); break;
            case 'h': t = t.plusHours(amount); break;
            default: t = t.plusMinutes(amount);
        }
        return t.withNano(0).format(TS);
    }

    static JsonObject relTimes(JsonObject o) {
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement e = o.get(k);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) o.addProperty(k, relTime(e.getAsString()));
        }
        return o;
    }

    /** Makes every bare media name ("red.png") and server page ("page/...", "files/...") an absolute URL. */
    JsonElement resolve(JsonElement e, String root) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i), root));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, resolve(o.get(k), root));
        } else if (e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (MEDIA_NAME.matcher(s).matches() && Files.isRegularFile(dir.resolve("media").resolve(s))) return new JsonPrimitive(root + "media/" + s);
            if (s.startsWith("page/") || s.startsWith("files/")) return new JsonPrimitive(root + s);
        }
        return e;
    }

    static String now() { return LocalDateTime.now().withNano(0).format(TS); }

    static String today() { return LocalDate.now().format(DAY); }

    // ---------------------------------------------------------------- users

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users.values()) if (value.equals(s(u, key))) return u;
        return null;
    }

    JsonObject newUser(String mobile, String openid) {
        int id = 1;
        for (int k : users.keySet()) id = Math.max(id, k + 1);
        JsonObject u = relTimes(data.getAsJsonObject("new_user").deepCopy());
        u.addProperty("id", id);
        u.addProperty("mobile", mobile == null ? "" : mobile);
        u.addProperty("weixin_openid", openid == null ? "" : openid);
        String tail = mobile != null && mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : Integer.toString(id);
        if (s(u, "name").isEmpty()) u.addProperty("name", "用户" + tail);
        u.addProperty("inviteCode", Integer.toString(id * 7919, 36).toUpperCase());
        users.put(id, u);
        return u;
    }

    String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        return token;
    }

    void removeUser(int id) {
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        history.remove(id);
        accounts.remove(id);
        pools.remove(id);
    }

    /** The UserBean shape the app stores (Kotlin property names, the bean carries no serialized names). */
    JsonObject userJson(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("wechat_codes");
        return o;
    }

    void record(String kind, JsonObject entry) {
        entry.addProperty("at", now());
        records.computeIfAbsent(kind, k -> new JsonArray()).add(entry);
    }

    // ---------------------------------------------------------------- dy accounts

    List<JsonObject> accounts(int uid) { return accounts.computeIfAbsent(uid, k -> new ArrayList<>()); }

    JsonObject account(int uid, String openId) {
        for (JsonObject a : accounts(uid)) if (s(a, "dy_open_id").equals(openId)) return a;
        return null;
    }

    private Deque<JsonObject> pool(int uid) {
        return pools.computeIfAbsent(uid, k -> {
            Deque<JsonObject> d = new ArrayDeque<>();
            for (JsonElement e : arr("dy_pool")) d.add(e.getAsJsonObject().deepCopy());
            return d;
        });
    }

    /** Next account a user binds: one the user unbound before, else the data file's pool, else a fresh one. */
    JsonObject takeFromPool(int uid) {
        JsonObject a = pool(uid).poll();
        String id = Integer.toHexString(random.nextInt(0xfffff) + 0x100000);
        if (a == null) {
            a = obj("dy_nickname", "新账号" + id.substring(2), "dy_img", "gray.png", "fan_count", 0, "selling_score", 0, "can_sell", true);
            a.add("showcase", new JsonArray()); a.add("selection", new JsonArray()); a.add("orders", new JsonArray());
        }
        if (!a.has("dy_open_id")) {
            a.addProperty("dy_open_id", "dyo-" + uid + "-" + id);
            a.addProperty("dy_union_id", "dyu-" + uid + "-" + id);
            for (JsonElement o : a.getAsJsonArray("orders")) o.getAsJsonObject().addProperty("id", id + s(o.getAsJsonObject(), "id"));
        }
        a.addProperty("owner", uid);
        a.addProperty("dy_auth_status", 0);
        return a;
    }

    void giveBack(int uid, JsonObject a) { pool(uid).addFirst(a); }

    // ---------------------------------------------------------------- uploads and media

    /** Keeps an uploaded file; returns its path below /files/. */
    String saveUpload(String key, byte[] bytes, JsonObject user) throws IOException {
        String name = key.startsWith("oss/") ? key : "up/" + (seq++) + "/" + key.replaceAll("[^A-Za-z0-9._-]", "_");
        Path f = uploadDir.resolve(name);
        Files.createDirectories(f.getParent());
        Files.write(f, bytes);
        f.toFile().deleteOnExit();
        uploads.put(name, f);
        record("uploads", obj("path", name, "size", bytes.length, "user", user == null ? 0 : n(user, "id")));
        return name;
    }

    Path uploadFile(String path) { return uploads.get(BackendServer.safe(path)); }

    /** A generated file (voice-over, joined video) kept like an upload. */
    String saveGenerated(Path f) throws IOException {
        String name = "gen/" + (seq++) + "/" + f.getFileName();
        Path to = uploadDir.resolve(name);
        Files.createDirectories(to.getParent());
        Files.move(f, to);
        uploads.put(name, to);
        return name;
    }

    Path tempFile(String suffix) throws IOException {
        Path f = Files.createTempFile(uploadDir, "gen", suffix);
        f.toFile().deleteOnExit();
        return f;
    }

    /** Maps a URL this server handed out back to its file. */
    Path localFile(String url) {
        if (url == null) return null;
        int i = url.indexOf("/media/");
        if (i >= 0) {
            Path f = dir.resolve("media").resolve(BackendServer.safe(url.substring(i + 7).split("\\?")[0]));
            return Files.isRegularFile(f) ? f : null;
        }
        i = url.indexOf("/files/");
        if (i >= 0) return uploadFile(url.substring(i + 7).split("\\?")[0]);
        i = url.indexOf("/oss/");
        if (i >= 0) return uploadFile(url.substring(i + 1).split("\\?")[0]);
        return null;
    }

    /** Duration in seconds: ffprobe when installed, else the data file's list or the WAV header; -1 when unknown. */
    double duration(Path f) {
        if (f == null) return -1;
        String out = run(List.of("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.toString()), 20);
        if (out != null) try { return Double.parseDouble(out.trim()); } catch (NumberFormatException ignored) { }
        JsonObject media = data.getAsJsonObject("media");
        if (media.has(f.getFileName().toString()) && f.startsWith(dir)) return media.get(f.getFileName().toString()).getAsDouble();
        try {
            AudioFileFormat fmt = AudioSystem.getAudioFileFormat(f.toFile());
            return fmt.getFrameLength() / fmt.getFormat().getFrameRate();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Whether the file has a sound track; null when no tool can tell. */
    Boolean hasAudio(Path f) {
        String out = run(List.of("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=codec_type", "-of", "csv=p=0", f.toString()), 20);
        return out == null ? null : !out.isBlank();
    }

    static boolean tool(String name) {
        for (String p : System.getenv().getOrDefault("PATH", "/usr/bin:/bin").split(File.pathSeparator))
            if (Files.isExecutable(Path.of(p, name))) return true;
        return false;
    }

    /** Runs a Debian tool; its standard output, or null when it is missing or fails. */
    static String run(List<String> cmd, long seconds) {
        if (!tool(cmd.get(0))) return null;
        try {
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = p.getInputStream().readAllBytes();
            if (!p.waitFor(seconds, TimeUnit.SECONDS)) { p.destroyForcibly(); return null; }
            return p.exitValue() == 0 ? new String(out, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
