// One request to the stand-in backend: query, form and multipart fields, the caller's token and user.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    static final class Part {
        final String name, filename, type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) { this.name = name; this.filename = filename; this.type = type; this.data = data; }
    }

    final HttpExchange ex;
    final String method, path;
    /** Absolute URL of the server root as the caller reached it, e.g. http://127.0.0.1:8765/ */
    final String root;
    /** The API base URL (root plus BASE_PATH). */
    final String base;
    final Map<String, String> q = new LinkedHashMap<>(), f = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final byte[] body;
    final String token;
    private final Store store;

    Req(HttpExchange ex, Store store) throws IOException {
        this.ex = ex;
        this.store = store;
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        root = "http://" + host + "/";
        base = root + BackendServer.BASE_PATH.substring(1);
        parse(ex.getRequestURI().getRawQuery(), q);
        body = BackendServer.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !path.startsWith("/oss/")) parse(new String(body, StandardCharsets.UTF_8), f);
        else if (type != null && type.startsWith("multipart/")) multipart(type);
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.contains(" ")) t = t.substring(t.lastIndexOf(' ') + 1);
        if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isBlank()) t = q.get("token");
        token = t == null ? null : t.trim();
    }

    JsonObject user() { return store.userByToken(token); }

    int uid() { JsonObject u = user(); return u == null ? 0 : u.get("id").getAsInt(); }

    /** A form field, else a query field, trimmed; null when absent. */
    String p(String k) {
        String v = f.containsKey(k) ? f.get(k) : q.get(k);
        return v == null ? null : v.trim();
    }

    String p(String k, String def) { String v = p(k); return v == null || v.isEmpty() ? def : v; }

    int i(String k, int def) {
        String v = p(k);
        if (v == null || v.isEmpty()) return def;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    double f(String k, double def) {
        try { return Double.parseDouble(p(k, Double.toString(def))); } catch (NumberFormatException e) { return def; }
    }

    String need(String k, String msg) {
        String v = p(k);
        if (v == null || v.isEmpty()) throw BackendServer.fail(msg);
        return v;
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // not form text (a raw upload sent with the form type)
            }
        }
    }

    private void multipart(String type) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String b = type.substring(bi + 9).split(";")[0].trim();
        if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
        byte[] sep = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name"), filename = attr(head, "filename"), ct = "application/octet-stream";
            for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
            if (filename != null) files.put(name == null ? "file" : name, new Part(name, filename, ct, data));
            else if (name != null) f.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
