// Stand-in backend, catalogue group: configuration, banners, VIP packages, categories, products and their materials.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

final class CatalogApi {
    private CatalogApi() { }

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("v1/no-login/get-conf", false, r -> st.data.getAsJsonObject("config").deepCopy());
        b.on("v1/no-login/get-update-version", false, r -> version(st, r));
        b.on("v1/no-login/get-advert", false, r -> {
            String local = r.p("ad_local", "");
            JsonArray out = new JsonArray();
            for (JsonObject a : st.list("adverts"))
                if (s(a, "ad_local").equals(local) && n(a, "status") == 1) out.add(a.deepCopy());
            return out;
        });
        b.on("v1/no-login/get-good", false, r -> {
            int type = r.i("mobile_price_type", 2);
            JsonArray out = new JsonArray();
            for (JsonObject p : st.list("packages")) {
                boolean fits = false;
                for (JsonElement t : p.getAsJsonArray("types")) fits |= t.getAsInt() == type;
                if (!fits) continue;
                JsonObject o = p.deepCopy();
                o.remove("types");
                out.add(o);
            }
            return out;
        });
        b.on("v1/no-login/new/get-category-v4", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.list("categories")) {
                JsonObject o = obj("id", n(c, "id"), "name", s(c, "name"), "pid", 0, "check", false);
                JsonArray kids = new JsonArray();
                for (JsonElement k : c.getAsJsonArray("list"))
                    kids.add(obj("id", n(k.getAsJsonObject(), "id"), "name", s(k.getAsJsonObject(), "name"), "pid", n(c, "id"), "check", false));
                o.add("list", kids);
                out.add(o);
            }
            return out;
        });
        b.on("v1/no-login/new/get-category-parent-material-es", false, r -> productList(st, r));
        b.on("v1/no-login/new/get-parent-material-detail", false, r -> detail(st, r));
        b.on("v1/no-login/new/get-parent-material-detail-v2", false, r -> detail(st, r));
        b.on("v1/no-login/search-high-light", false, r -> highlight(st, r.p("search", "")));
        b.on("v1/no-login/get-type-list", false, r -> obj("goods_explosive_type_list", st.arr("explosive_types")));
        b.on("v1/no-login/new/get-goods-explosive-list-es", false, r -> {
            int type = r.i("explosive_type", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : st.list("products")) if (type == 0 || n(p, "explosive") == type) hits.add(p);
            hits.sort(Comparator.comparingInt((JsonObject p) -> n(p, "sales")).reversed());
            return page(st, hits, r.i("page", 1), r.i("limit", 10));
        });
    }

    private static Object version(Store st, Req r) {
        String type = r.p("app_type", "2"), channel = r.p("channel", "1");
        JsonObject best = null;
        for (JsonObject v : st.list("versions")) {
            boolean ch = false;
            for (JsonElement c : v.getAsJsonArray("channels")) ch |= c.getAsString().equals(channel);
            if (s(v, "app_type").equals(type) && ch && (best == null || n(v, "code") > n(best, "code"))) best = v;
        }
        if (best == null) return obj("is_online", 0);
        int online = n(best, "is_online");
        String mine = r.ex.getRequestHeaders().getFirst("app-version_code");
        if (mine != null && mine.matches("\\d+") && Integer.parseInt(mine) >= n(best, "code")) online = 0;
        String created = Store.relTime(s(best, "created_at"));
        return obj("id", n(best, "id"), "channel", channel.matches("\\d{1,9}") ? Integer.parseInt(channel) : 0, "code", n(best, "code"),
                "version", s(best, "version"), "describe", s(best, "describe"), "download_path", "page/app-" + s(best, "version") + ".apk",
                "is_force_update", n(best, "is_force_update"), "is_online", online, "is_open_voice", n(best, "is_open_voice"),
                "created_at", created, "updated_at", created);
    }

    // ---------------------------------------------------------------- products

    static int parentCategory(Store st, int cid) {
        for (JsonObject c : st.list("categories")) {
            if (n(c, "id") == cid) return cid;
            for (JsonElement k : c.getAsJsonArray("list")) if (n(k.getAsJsonObject(), "id") == cid) return n(c, "id");
        }
        return 0;
    }

    static boolean matches(JsonObject p, String search) {
        if (search == null || search.isBlank()) return true;
        String hay = (s(p, "title") + " " + s(p, "shop") + " " + s(p, "nick") + " " + s(p, "goods")).toLowerCase(Locale.ROOT);
        for (String w : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    private static Object productList(Store st, Req r) {
        int cid = r.i("first_cid", r.i("first_cid_v4", 0));
        String search = r.p("search");
        boolean excellent = "1".equals(r.p("is_excellent"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : st.list("products")) {
            if (cid != 0 && n(p, "cid") != cid && parentCategory(st, n(p, "cid")) != cid) continue;
            if (excellent && n(p, "excellent") != 1) continue;
            if (matches(p, search)) hits.add(p);
        }
        String[][] sorts = {{"sales", "sales"}, {"commission_rate", "rate"}, {"created_at_order", "created"}};
        for (String[] sort : sorts) {
            String dir = r.p(sort[0]);
            if (dir == null || dir.isEmpty()) continue;
            Comparator<JsonObject> c = sort[1].equals("created")
                    ? Comparator.comparing((JsonObject p) -> Store.relTime(s(p, "created")))
                    : Comparator.comparingDouble((JsonObject p) -> d(p, sort[1]));
            hits.sort("asc".equalsIgnoreCase(dir) ? c : c.reversed());
            break;
        }
        return page(st, hits, r.i("page", 1), r.i("limit", 10));
    }

    static JsonObject page(Store st, List<JsonObject> all, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(product(st, all.get(i), false));
        return obj("total", all.size(), "page", page, "limit", limit, "pages", (all.size() + limit - 1) / limit, "list", list);
    }

    private static Object detail(Store st, Req r) {
        JsonObject p = st.product(r.p("parent_material_id"));
        if (p == null) throw BackendServer.fail("商品不存在或已下架");
        return product(st, p, true);
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** The MaterialBean shape of a product; with detail, its storyboard clips, pictures and texts. */
    static JsonObject product(Store st, JsonObject p, boolean withDetail) {
        double price = d(p, "price");
        int rate = n(p, "rate");
        JsonArray images = p.getAsJsonArray("images");
        JsonArray slides = new JsonArray();
        slides.add(s(p, "pic"));
        slides.addAll(images);
        JsonArray avatars = new JsonArray();
        int k = 0;
        for (JsonObject u : st.users.values()) if (k++ < 3) avatars.add(s(u, "img"));
        int clips = 0;
        for (JsonElement c : p.getAsJsonArray("clips")) clips += c.getAsJsonObject().getAsJsonArray("media").size();
        JsonArray sc = p.getAsJsonArray("scores");
        JsonObject scores = obj("product_score", obj("text", "商品体验", "score", sc.get(0).getAsString()),
                "logistics_score", obj("text", "物流体验", "score", sc.get(1).getAsString()),
                "service_score", obj("text", "商家服务", "score", sc.get(2).getAsString()));
        String created = Store.relTime(s(p, "created"));
        JsonObject o = obj("id", n(p, "id"), "dkt_goods_id", s(p, "goods"), "dkt_title", s(p, "title"), "dkt_shop_name", s(p, "shop"),
                "nick_name", s(p, "nick"), "dkt_pic", s(p, "pic"), "video_img_url", s(p, "video_img"), "dkt_price", price,
                "dkt_commission_rate", rate, "get_price", round2(price * rate / 100), "dkt_detail_sales", n(p, "sales"),
                "good_comment_rate", s(p, "comment"), "icon_type", n(p, "hot") == 1 ? 1 : n(p, "new") == 1 ? 2 : 0,
                "is_hot", n(p, "hot"), "is_new", n(p, "new"), "is_excellent", n(p, "excellent"), "material_number", clips,
                "used_number", Integer.toString(n(p, "used") + st.used.getOrDefault(s(p, "goods"), 0)), "avatar_path", avatars,
                "da_ren_number", n(p, "daren"), "dkt_promotion_url", "page/goods/" + s(p, "goods"),
                "dkt_detail_slideshow_list", slides, "dkt_detail_more_picture_list", images, "dkt_detail_shop_score_list", scores,
                "goods_explosive_on_shelf_time", created.substring(0, 10), "created_at", created);
        if (withDetail) o.add("detail", materials(st, p));
        return o;
    }

    /** ChildTypeDetailBean list: type 1 video clips by storyboard group, 2 pictures, 3 texts. */
    static JsonArray materials(Store st, JsonObject p) {
        int pid = n(p, "id");
        int[] seq = {pid * 1000};
        JsonObject durations = st.data.getAsJsonObject("media");
        JsonArray video = new JsonArray();
        JsonArray groups = p.getAsJsonArray("clips");
        for (int g = 0; g < groups.size(); g++) {
            JsonObject grp = groups.get(g).getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement m : grp.getAsJsonArray("media")) {
                String media = m.getAsString();
                items.add(item(++seq[0], pid * 10 + g + 1, 1, pid, s(p, "video_img"), media,
                        durations.has(media) ? durations.get(media).getAsString() : "3", s(grp, "name"), items.size()));
            }
            video.add(obj("id", pid * 10 + g + 1, "classify_name", s(grp, "name"), "material_list", items));
        }
        JsonArray pics = new JsonArray();
        for (JsonElement img : p.getAsJsonArray("images"))
            pics.add(item(++seq[0], pid * 10 + 6, 2, pid, img.getAsString(), img.getAsString(), "3", "商品图片", pics.size()));
        JsonArray texts = new JsonArray();
        String[][] kinds = {{"oral", "视频口播文案"}, {"titles", "视频发布标题"}, {"points", "商品卖点"}};
        for (int t = 0; t < kinds.length; t++) {
            JsonArray items = new JsonArray();
            for (JsonElement w : p.getAsJsonArray(kinds[t][0])) {
                JsonObject it = item(++seq[0], pid * 10 + 7 + t, 3, pid, null, null, "0", kinds[t][1], items.size());
                it.addProperty("word_text", w.getAsString());
                items.add(it);
            }
            texts.add(obj("id", pid * 10 + 7 + t, "classify_name", kinds[t][1], "material_list", items));
        }
        JsonArray out = new JsonArray();
        out.add(obj("type", 1, "classify_list", video));
        out.add(obj("type", 2, "classify_list", List.of(obj("id", pid * 10 + 6, "classify_name", "商品图片", "material_list", pics))));
        out.add(obj("type", 3, "classify_list", texts));
        return out;
    }

    private static JsonObject item(int id, int classify, int sType, int pid, String img, String url, String time, String board, int index) {
        JsonObject o = obj("id", id, "classify_id", classify, "s_type", sType, "parent_material_id", pid, "video_time", time,
                "storyboard", board, "index", index, "check", false, "start_time", 0, "edit_video_time", 0);
        if (img != null) { o.addProperty("img_url", img); o.addProperty("video_img_url", img); }
        if (url != null) o.addProperty("video_url", url);
        return o;
    }

    /** Suggestions: product titles, shops and categories containing the text, the match wrapped in em. */
    private static Object highlight(Store st, String search) {
        JsonArray out = new JsonArray();
        if (search.isBlank()) return out;
        List<String> names = new ArrayList<>();
        for (JsonObject p : st.list("products")) { names.add(s(p, "title")); names.add(s(p, "shop")); }
        for (JsonObject c : st.list("categories")) {
            names.add(s(c, "name"));
            for (JsonElement k : c.getAsJsonArray("list")) names.add(s(k.getAsJsonObject(), "name"));
        }
        Map<String, Boolean> seen = new HashMap<>();
        String q = search.trim().toLowerCase(Locale.ROOT);
        for (String name : names) {
            int i = name.toLowerCase(Locale.ROOT).indexOf(q);
            if (i < 0 || seen.put(name, true) != null || out.size() >= 10) continue;
            String hl = name.substring(0, i) + "<em>" + name.substring(i, i + q.length()) + "</em>" + name.substring(i + q.length());
            JsonArray kw = new JsonArray();
            kw.add(hl);
            out.add(obj("keyword", kw));
        }
        return out;
    }
}
