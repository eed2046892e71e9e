// Stand-in backend, creation group: upload credentials, music, voices, styles, fonts, voice-over, speech and copy stand-ins.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.fail;
import static backend.Store.d;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

final class CreateApi {
    private CreateApi() { }

    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>，。]+");
    private static final Pattern SPOKEN = Pattern.compile("[\\p{L}\\p{N}]");

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("v1/create-show/sts", true, r -> {
            // Unlike credentials a real STS issues, these keys and token are random strings made
            // on this server with a one-hour expiry, so no cloud storage service would accept
            // them; the response instead points uploads at this server's own oss path.
            JsonObject cred = obj("AccessKeyId", "STS.local" + Long.toHexString(st.random.nextLong() & Long.MAX_VALUE),
                    "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                    "Expiration", java.time.Instant.now().plusSeconds(3600).toString().replaceAll("\\.\\d+Z$", "Z"),
                    "SecurityToken", "local-" + UUID.randomUUID());
            return obj("Credentials", cred, "credentials", cred, "AssumedRoleUser", obj("Arn", "acs:ram::local:role/upload", "AssumedRoleId", "local:" + r.uid()),
                    "RequestId", UUID.randomUUID().toString(), "endpoint", r.root + "oss", "bucket", "uploads", "upload_url", r.root + "oss/", "type", r.i("type", 2));
        });
        b.on("v1/create-show/get-music", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : music(st)) out.add(m);
            return out;
        });
        b.on("v1/create-show/get-music-page", false, r -> {
            List<JsonObject> all = music(st);
            int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            return obj("total", all.size(), "page", page, "limit", size, "pages", (all.size() + size - 1) / size, "list", list);
        });
        b.on("v1/create-show/get-timbre-list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.list("voice_classes")) {
                JsonArray group = new JsonArray();
                int sort = 0;
                for (JsonElement id : c.getAsJsonArray("voices")) {
                    JsonObject v = st.voice(id.getAsString());
                    if (v != null) group.add(obj("id", n(c, "id") * 100 + sort, "sort", ++sort, "timbre_classify_id", n(c, "id"),
                            "timbre_id", n(v, "id"), "get_timbre", voice(v)));
                }
                out.add(obj("id", n(c, "id"), "name", s(c, "name"), "sort", n(c, "id"), "get_classify_group", group));
            }
            return out;
        });
        b.on("v1/create-show/get-default-timbre", false, r -> {
            JsonObject p = st.product(r.p("parent_material_id"));
            List<JsonObject> voices = new ArrayList<>();
            if (p != null) for (JsonElement id : p.getAsJsonArray("timbres")) voices.add(st.voice(id.getAsString()));
            if (voices.isEmpty()) {
                voices = st.list("voices");
                voices.sort((a, c) -> n(c, "is_default") - n(a, "is_default"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject v : voices) if (v != null) list.add(voice(v));
            return obj("list", list);
        });
        b.on("v1/create-show/get-style", false, r -> st.arr("styles").deepCopy());
        b.on("v1/create-show/get-word", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : st.list("fonts")) {
                JsonObject o = f.deepCopy();
                o.addProperty("created_at", Store.relTime(s(f, "created_at")));
                o.addProperty("updated_at", Store.relTime(s(f, "created_at")));
                out.add(o);
            }
            return out;
        });
        b.on("v1/create-show/new/get-oral-copy", false, r -> {
            JsonObject p = product(st, r.p("goods_id"));
            return obj("oral_copy", next(st, p, "oral"));
        });
        b.on("v1/user/get-parent-material-category-text", false, r -> categoryText(st, r));
        b.on("v1/create-show/create-video-v2", true, r -> {
            String text = script(r.p("message", ""));
            if (text.isEmpty()) throw fail("口播文案不能为空");
            JsonObject v = st.voice(r.p("timbre_id", ""));
            if (v == null) v = defaultVoice(st);
            return voiceOver(st, r, text, v);
        });
        b.on("v1/create-show/create-video", true, r -> {
            JsonObject p = product(st, r.p("parent_material_id"));
            JsonObject v = p.getAsJsonArray("timbres").isEmpty() ? defaultVoice(st) : st.voice(p.getAsJsonArray("timbres").get(0).getAsString());
            String text = next(st, p, "oral");
            JsonObject vo = voiceOver(st, r, text, v);
            JsonObject video = obj("is_show", 1, "text", text, "timbre_id", n(v, "id"), "time", String.format("%.3f", n(vo, "duration") / 1000.0),
                    "zi_mu_json", vo.get("zi_mu_list"), "video_url", s(vo, "url"));
            JsonArray out = new JsonArray();
            out.add(obj("bgm_url_model", music(st).get(0), "isShowZimu", true, "video_url_model", video));
            return out;
        });
        b.on("v1/create-show/decrement-user-number", true, r -> {
            String key = "used_" + r.p("type", "1");
            r.user().addProperty(key, n(r.user(), key) + 1);
            return obj("type", r.p("type", "1"), "used", n(r.user(), key));
        });
        b.on("v1/create-show/video-stitching", true, r -> stitch(st, r));
        b.on("v1/create-show/url-get-audio", true, r -> {
            String link = URLDecoder.decode(r.p("url", ""), StandardCharsets.UTF_8).trim();
            if (link.isEmpty()) throw fail("链接不能为空");
            JsonObject sh = share(st, link);
            if (sh == null) throw fail("链接解析失败，请检查链接是否正确");
            st.lastShare.put(r.uid(), sh);
            JsonArray cover = new JsonArray();
            cover.add(s(sh, "cover"));
            return obj("cover_url", cover, "url", s(sh, "media"), "title", s(sh, "title"), "topic", s(sh, "topic"),
                    "share_url", s(sh, "key").startsWith("http") ? s(sh, "key") : "https://" + s(sh, "key"), "share_link_desc", s(sh, "desc"));
        });
        b.on("v1/create-show/url-get-word", true, r -> {
            String[] heard = hear(st, r);
            if (heard[0].isEmpty()) throw fail("未识别到语音内容");
            if (!r.p("goods_id", "").isEmpty()) st.record("extractions", obj("user", r.uid(), "url", r.p("url"), "goods_id", r.p("goods_id"),
                    "title", r.p("title", ""), "share_url", r.p("share_url", ""), "text", heard[0]));
            return obj("msg", heard[0]);
        });
        b.on("v1/create-show/url-get-zi-mu", true, r -> {
            String[] heard = hear(st, r);
            if (heard[0].isEmpty()) throw new BackendServer.Fail(BackendServer.NO_VOICE_CODE, "该视频没有口播声音");
            double seconds = Double.parseDouble(heard[1]);
            JsonArray out = new JsonArray();
            out.add(obj("style", captions(heard[0], seconds > 0 ? seconds * 1000 : -1, 4.5)));
            return out;
        });
        b.on("v1/create-show/command-get-img", true, r -> {
            String cmd = r.p("command", "");
            if (cmd.isEmpty()) throw fail("链接不能为空");
            JsonObject sh = share(st, cmd);
            if (sh == null || !sh.has("pictures")) throw fail("口令解析失败，请检查口令是否正确");
            return obj("id", Integer.toHexString(s(sh, "key").hashCode()), "pictures", sh.getAsJsonArray("pictures"),
                    "title", s(sh, "title"), "url", "https://" + s(sh, "key"));
        });
        b.onRaw("v1/create-show/new/deepseek-think", true, r -> { think(st, r); return null; });
    }

    // ---------------------------------------------------------------- catalogue pieces

    private static List<JsonObject> music(Store st) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject durations = st.data.getAsJsonObject("media");
        for (JsonObject m : st.list("music")) {
            if (n(m, "is_show") != 1) continue;
            JsonObject o = m.deepCopy();
            o.addProperty("time", durations.has(s(m, "url")) ? durations.get(s(m, "url")).getAsString() : "0");
            out.add(o);
        }
        return out;
    }

    /** KouBoBean shape of a voice. */
    static JsonObject voice(JsonObject v) {
        return obj("id", n(v, "id"), "name", s(v, "name"), "describe", s(v, "describe"), "img_url", s(v, "img_url"), "url", s(v, "url"),
                "sz_url", s(v, "sz_url"), "demo_url", s(v, "url"), "text", s(v, "text"), "every_second_text_number", s(v, "every_second_text_number"),
                "is_default", n(v, "is_default"), "is_show", 1, "music_generate_channel", n(v, "music_generate_channel"));
    }

    private static JsonObject defaultVoice(Store st) {
        for (JsonObject v : st.list("voices")) if (n(v, "is_default") == 1) return v;
        return st.list("voices").get(0);
    }

    private static JsonObject product(Store st, String id) {
        JsonObject p = st.product(id);
        if (p == null) throw fail("商品不存在或已下架");
        return p;
    }

    /** The product's texts of one kind in turn, so repeated asks give the next one. */
    private static String next(Store st, JsonObject p, String kind) {
        JsonArray a = p.getAsJsonArray(kind);
        int i = st.rotation.merge(s(p, "goods") + kind, 1, Integer::sum) - 1;
        return a.get(i % a.size()).getAsString();
    }

    /** The script of create-video-v2: plain text, or a JSON object carrying it. */
    private static String script(String message) {
        String m = message.trim();
        if (m.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(m).getAsJsonObject();
                for (String k : new String[]{"text", "message", "content"}) if (o.has(k)) return o.get(k).getAsString().trim();
            } catch (RuntimeException ignored) { }
        }
        return m;
    }

    // ---------------------------------------------------------------- text and timing

    static int spoken(String s) { int c = 0; Matcher m = SPOKEN.matcher(s); while (m.find()) c++; return c; }

    /** Caption phrases: split at punctuation, long pieces cut to 14 characters. */
    static List<String> phrases(String text) {
        List<String> out = new ArrayList<>();
        for (String piece : text.split("[，。！？；、,.!?;：:\\n]+")) {
            String p = piece.trim();
            while (p.length() > 14) { out.add(p.substring(0, 14)); p = p.substring(14); }
            if (spoken(p) > 0) out.add(p);
        }
        return out;
    }

    /** CaptionTxBean list over totalMs by spoken characters, or at cps characters a second when totalMs < 0. */
    static JsonArray captions(String text, double totalMs, double cps) {
        List<String> ph = phrases(text);
        int chars = 0;
        for (String p : ph) chars += spoken(p);
        double perChar = totalMs > 0 && chars > 0 ? totalMs / chars : 1000.0 / cps;
        JsonArray out = new JsonArray();
        double t = 0;
        for (String p : ph) {
            double end = t + spoken(p) * perChar;
            out.add(obj("begin_time", Math.round(t), "end_time", Math.round(end), "word", p, "word_length", p.length(), "isDelete", false));
            t = end;
        }
        return out;
    }

    /** Voice-over of a script: captions timed by the voice's characters a second, audio from espeak-ng fitted to that length. */
    private static JsonObject voiceOver(Store st, Req r, String text, JsonObject v) throws Exception {
        double cps = Double.parseDouble(s(v, "every_second_text_number").isEmpty() ? "4" : s(v, "every_second_text_number"));
        JsonArray caps = captions(text, -1, cps);
        long total = caps.isEmpty() ? 0 : caps.get(caps.size() - 1).getAsJsonObject().get("end_time").getAsLong();
        String audio = speak(st, text, v, total / 1000.0);
        return obj("url", audio != null ? r.root + "files/" + audio : s(v, "sz_url"), "zi_mu_list", caps, "duration", total,
                "timbre_id", n(v, "id"));
    }

    /** espeak-ng to WAV, then ffmpeg's atempo to the wanted length; null when espeak-ng is not installed. */
    private static String speak(Store st, String text, JsonObject v, double seconds) throws Exception {
        Path wav = st.tempFile(".wav");
        String voice = s(v, "espeak").isEmpty() ? "cmn" : s(v, "espeak");
        if (Store.run(List.of("espeak-ng", "-v", voice, "-s", Integer.toString(Math.max(80, n(v, "wpm"))), "-w", wav.toString(), text), 60) == null
                && Store.run(List.of("espeak-ng", "-w", wav.toString(), text), 60) == null) return null;
        double actual = st.duration(wav);
        if (Store.tool("ffmpeg") && actual > 0 && seconds > 0) {
            double f = actual / seconds;
            StringBuilder chain = new StringBuilder();
            while (f > 2.0) { chain.append("atempo=2.0,"); f /= 2.0; }
            while (f < 0.5) { chain.append("atempo=0.5,"); f /= 0.5; }
            chain.append(String.format(java.util.Locale.ROOT, "atempo=%.4f", f));
            Path mp3 = st.tempFile(".mp3");
            if (Store.run(List.of("ffmpeg", "-y", "-loglevel", "error", "-i", wav.toString(), "-filter:a", chain.toString(),
                    "-ac", "1", "-ar", "22050", "-b:a", "32k", mp3.toString()), 120) != null) return st.saveGenerated(mp3);
        }
        return st.saveGenerated(wav);
    }

    /** Sentences of the script matched to the product's storyboard groups (keywords, else in turn). */
    private static Object categoryText(Store st, Req r) {
        JsonObject p = product(st, r.p("goods_id"));
        String text = r.p("text", "");
        if (text.isEmpty()) throw fail("口播文案不能为空");
        JsonObject v = st.voice(r.p("timbre_id", ""));
        double cps = Double.parseDouble(v == null ? "4.5" : s(v, "every_second_text_number"));
        List<String> sentences = new ArrayList<>();
        for (String sct : text.split("(?<=[。！？!?；;\\n])")) if (spoken(sct) > 0) sentences.add(sct.trim());
        JsonArray groups = p.getAsJsonArray("clips");
        JsonArray out = new JsonArray();
        for (int i = 0; i < sentences.size(); i++) {
            String sct = sentences.get(i);
            JsonArray cats = new JsonArray();
            for (int g = 0; g < groups.size(); g++) {
                JsonObject grp = groups.get(g).getAsJsonObject();
                boolean hit = false;
                for (JsonElement kw : grp.getAsJsonArray("kw")) hit |= sct.contains(kw.getAsString());
                if (hit) cats.add(obj("id", n(p, "id") * 10 + g + 1, "text", s(grp, "name")));
            }
            if (cats.isEmpty()) {
                int g = i % groups.size();
                cats.add(obj("id", n(p, "id") * 10 + g + 1, "text", s(groups.get(g).getAsJsonObject(), "name")));
            }
            out.add(obj("text", sct, "category", cats, "speed", CatalogApi.round2(spoken(sct) / cps), "temperature", r.f("temperature", 0.5)));
        }
        return out;
    }

    // ---------------------------------------------------------------- links and speech stand-ins

    /** The data file's share entry a link or command names, or one made for a media URL of this server. */
    private static JsonObject share(Store st, String text) {
        for (JsonObject sh : st.list("shares")) if (text.contains(s(sh, "key"))) return sh;
        Matcher m = URL.matcher(text);
        while (m.find()) {
            Path f = st.localFile(m.group());
            if (f == null) continue;
            String name = f.getFileName().toString();
            for (JsonObject sh : st.list("shares")) if (s(sh, "media").equals(name)) return sh;
            JsonArray pics = new JsonArray();
            pics.add(m.group());
            return obj("key", m.group(), "title", name, "cover", "gray.png", "media", m.group(), "topic", "", "desc", name, "text", "", "pictures", pics);
        }
        return null;
    }

    /** Stand-in speech recognition: {text, seconds} of the audio at the request's url. */
    private static String[] hear(Store st, Req r) {
        String url = URLDecoder.decode(r.p("url", ""), StandardCharsets.UTF_8);
        if (url.isEmpty()) throw fail("音频地址不能为空");
        Path f = st.localFile(url);
        if (f == null) throw fail("音频文件不存在，请重新上传");
        double dur = st.duration(f);
        JsonObject durations = st.data.getAsJsonObject("media");
        JsonObject found = null;
        if (f.startsWith(st.dir)) {
            for (JsonObject sh : st.list("shares")) if (s(sh, "media").equals(f.getFileName().toString())) found = sh;
            return new String[]{found == null ? "" : s(found, "text"), Double.toString(dur)};
        }
        JsonObject last = st.lastShare.get(r.uid());
        // No audio is transcribed here, unlike real speech recognition: the text comes from the
        // data file's share entries, using the caller's last parsed share if its recorded media
        // length is within 0.5 seconds of this file's duration, else the share with the closest
        // length within that gap, else the last share whatever its length.
        if (last != null && dur > 0 && Math.abs(d(durations, s(last, "media")) - dur) <= 0.5) found = last;
        double best = 0.5;
        boolean lastFits = found != null;
        for (JsonObject sh : st.list("shares")) {
            double gap = Math.abs(d(durations, s(sh, "media")) - dur);
            if (!lastFits && dur > 0 && gap <= best) { best = gap; found = sh; }
        }
        if (found == null) found = last;
        if (found == null) {
            if (Boolean.FALSE.equals(st.hasAudio(f))) return new String[]{"", Double.toString(dur)};
            throw fail("未识别到语音内容");
        }
        return new String[]{s(found, "text"), Double.toString(dur)};
    }

    // ---------------------------------------------------------------- joined video and the thinking stream

    private static Object stitch(Store st, Req r) throws Exception {
        List<Path> clips = new ArrayList<>();
        Matcher m = URL.matcher(r.p("json_str", ""));
        while (m.find()) {
            Path f = st.localFile(m.group());
            if (f != null && BackendServer.contentType(f.toString()).startsWith("video")) clips.add(f);
        }
        if (clips.isEmpty()) throw fail("视频列表为空");
        if (!Store.tool("ffmpeg")) throw fail("视频合成服务不可用");
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error"));
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < clips.size(); i++) {
            cmd.add("-i");
            cmd.add(clips.get(i).toString());
            graph.append("[").append(i).append(":v]scale=540:960:force_original_aspect_ratio=decrease,pad=540:960:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v").append(i).append("];");
        }
        for (int i = 0; i < clips.size(); i++) graph.append("[v").append(i).append("]");
        graph.append("concat=n=").append(clips.size()).append(":v=1:a=0[out]");
        Path out = st.tempFile(".mp4");
        cmd.addAll(List.of("-filter_complex", graph.toString(), "-map", "[out]", "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", out.toString()));
        if (Store.run(cmd, 300) == null) throw fail("视频合成失败");
        return obj("video_url", r.root + "files/" + st.saveGenerated(out));
    }

    /** Streams a thinking part and a copy for the product, in flushed chunks between the app's markers. */
    private static void think(Store st, Req r) throws Exception {
        JsonObject p;
        String reasoning, copy;
        synchronized (st) {
            p = st.product(r.p("goods_id"));
            if (p == null) {
                BackendServer.sendJson(r.ex, BackendServer.envelope(BackendServer.FAIL_CODE, "商品不存在或已下架", new JsonObject()));
                return;
            }
            List<String> points = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("points")) points.add(e.getAsString());
            reasoning = "要为「" + s(p, "title") + "」写一段短视频口播文案。店铺是" + s(p, "shop") + "，售价" + d(p, "price") + "元，已售"
                    + n(p, "sales") + "件，好评率" + s(p, "comment") + "。核心卖点有：" + String.join("、", points)
                    + "。开头三秒先抛出痛点抓住注意力，中间用卖点逐条回应，结尾给出价格和行动指引。";
            copy = next(st, p, "oral") + "\n" + "划重点：" + String.join("，", points) + "。\n现在下单只要" + d(p, "price") + "元，点击下方链接带回家！";
        }
        r.ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        r.ex.sendResponseHeaders(200, 0);
        try (OutputStream o = r.ex.getResponseBody()) {
            List<String> chunks = new ArrayList<>();
            chunks.add("##reastart##");
            for (int i = 0; i < reasoning.length(); i += 24) chunks.add(reasoning.substring(i, Math.min(reasoning.length(), i + 24)));
            chunks.add("##reaend##");
            chunks.add("##outstart##");
            for (int i = 0; i < copy.length(); i += 24) chunks.add(copy.substring(i, Math.min(copy.length(), i + 24)));
            chunks.add("##outend##");
            for (String c : chunks) {
                o.write(c.getBytes(StandardCharsets.UTF_8));
                o.flush();
                Thread.sleep(120);
            }
        }
    }
}
