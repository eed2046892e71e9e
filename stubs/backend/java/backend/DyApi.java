// Stand-in backend, short-video accounts group: binding, showcase and selection, high-commission replacement, orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.fail;
import static backend.Store.d;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

final class DyApi {
    private DyApi() { }

    static final String[] STATUS = {"全部", "已付款", "已结算", "已失效"};
    static final String[] TIME_TYPES = {"今日", "昨日", "近7天", "近30天", "近60天", "近90天", "自定义"};

    /** One showcase row together with its account and product. */
    static final class Row {
        final JsonObject acc, entry, product;
        Row(JsonObject acc, JsonObject entry, JsonObject product) { this.acc = acc; this.entry = entry; this.product = product; }
        int rate() { return n(entry, "rate"); }
        int high() { return Math.max(rate(), n(product, "high_rate")); }
        boolean replaceable() { return high() > rate(); }
        long priceCents() { return Math.round(d(product, "price") * 100); }
        int extra() { return (int) Math.round(priceCents() * (high() - rate()) / 100.0); }
        long id() { return Long.parseLong(s(product, "goods")); }
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("v1/dy/get-dy-info-list", true, r -> {
            JsonArray list = new JsonArray(), records = new JsonArray();
            int all = 0;
            for (JsonObject a : st.accounts(r.uid())) {
                List<Row> rows = rows(st, r.uid(), s(a, "dy_open_id"), null);
                int rep = 0, extra = 0;
                for (Row x : rows) if (x.replaceable()) { rep++; extra += x.extra(); records.add(item(r.uid(), x)); }
                all += rep;
                list.add(obj("dy_open_id", s(a, "dy_open_id"), "dy_auth_status", n(a, "dy_auth_status"), "dy_img", s(a, "dy_img"),
                        "dy_nickname", s(a, "dy_nickname"), "fan_count", n(a, "fan_count"), "replace_num", rep,
                        "all_show_window_num", rows.size(), "extra_commission", extra));
            }
            // records: the showcase rows that can move to a higher commission (none: the "all high" notice)
            return obj("douyin_user_list", list, "all_replace_number", all, "records", records);
        });
        b.on("v1/dy/get-douyin-user-address", true, r -> {
            String open = r.p("dy_open_id", "0");
            if (open.isEmpty() || open.equals("null")) open = "0";
            if (!open.equals("0") && st.account(r.uid(), open) == null) throw fail("抖音账号不存在");
            String ticket = Long.toHexString(st.random.nextLong() & Long.MAX_VALUE);
            st.tickets.put(ticket, new String[]{Integer.toString(r.uid()), open, null});
            // the state payload names the user; the app adds an account's openid to it to renew that account
            return obj("url", "page/dy-auth/" + ticket + "?state=" + URLEncoder.encode("{\"uid\":" + r.uid() + "}", StandardCharsets.UTF_8));
        });
        b.on("v1/dy/unbinding-dy", true, r -> {
            JsonObject a = st.account(r.uid(), r.need("dy_open_id", "请选择抖音账户"));
            if (a == null) throw fail("抖音账号不存在");
            st.accounts(r.uid()).remove(a);
            st.giveBack(r.uid(), a);
            return new BackendServer.Ok(new JsonObject(), "解绑成功");
        });
        b.on("v1/dy/add-commodity-window", true, r -> add(st, r, "showcase"));
        b.on("v1/dy/add-selection", true, r -> add(st, r, "selection"));
        b.on("v1/dy/all-window-list", true, r -> {
            String account = r.p("account", ""), search = r.p("search", "");
            boolean replaceable = "2".equals(r.p("type", "1"));
            List<Row> all = rows(st, r.uid(), account, search), mine = new ArrayList<>();
            int replaceableCount = 0;
            for (Row x : all) {
                if (x.replaceable()) replaceableCount++;
                if (!replaceable || x.replaceable()) mine.add(x);
            }
            int extra = 0;
            for (Row x : mine) extra += x.extra();
            int page = Math.max(1, r.i("current_page", 1)), size = r.i("per_page", 20);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(item(r.uid(), mine.get(i)));
            return obj("list", list, "all_count", mine.size(), "select_other_num", replaceable ? all.size() : replaceableCount,
                    "all_extra_commission", extra);
        });
        b.on("v1/dy/one-key-high-commission", true, r -> {
            Predicate<Row> pick = picked(r);
            int n = replace(st, r.uid(), r.p("dy_open_id"), r.p("search"), pick);
            return new BackendServer.Ok(obj("replaced", n), n > 0 ? "替换成功" : "没有可替换的商品");
        });
        b.on("v1/dy/delete-commodity-window", true, r -> {
            Predicate<Row> pick = picked(r);
            int removed = 0;
            for (Row x : rows(st, r.uid(), r.p("dy_open_id"), r.p("search"))) {
                if (!pick.test(x)) continue;
                x.acc.getAsJsonArray("showcase").remove(x.entry);
                removed++;
            }
            if (removed == 0) throw fail("请选择商品");
            return new BackendServer.Ok(obj("deleted", removed), "删除成功");
        });
        b.on("v1/dy/detecting-high-commission", true, r -> {
            int num = 0, extra = 0;
            Set<String> accs = new HashSet<>();
            for (Row x : rows(st, r.uid(), null, null)) if (x.replaceable()) { num++; extra += x.extra(); accs.add(s(x.acc, "dy_open_id")); }
            return obj("all_replace_num", num, "all_account_num", accs.size(), "all_extra_commission", extra);
        });
        b.on("v1/dy/all-high-commission-replacement", true, r -> {
            int n = replace(st, r.uid(), null, null, x -> true);
            return new BackendServer.Ok(obj("replaced", n), "替换成功");
        });
        b.on("v1/dy/get-search-data", true, r -> {
            JsonArray acc = new JsonArray(), status = new JsonArray(), times = new JsonArray();
            acc.add(opt("0", "全部"));
            for (JsonObject a : st.accounts(r.uid())) acc.add(opt(s(a, "dy_open_id"), s(a, "dy_nickname")));
            for (int i = 0; i < STATUS.length; i++) status.add(opt(Integer.toString(i), STATUS[i]));
            for (int i = 0; i < TIME_TYPES.length; i++) times.add(opt(Integer.toString(i), TIME_TYPES[i]));
            JsonArray rank = new JsonArray(), sort = new JsonArray();
            rank.add(opt("1", "商品")); rank.add(opt("2", "账号"));
            sort.add(opt("1", "总销售额")); sort.add(opt("2", "预估收入")); sort.add(opt("3", "订单量"));
            return obj("account_type_arr", acc, "order_status_arr", status, "time_type_arr", times, "order_ranking_type", rank, "order_sort_type", sort);
        });
        b.on("v1/dy/get-order-list", true, r -> {
            LocalDate[] range = range(r);
            String account = r.p("account_type", "0");
            int status = r.i("order_status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(st, r.uid(), range))
                if ((account.equals("0") || account.equals(s(o, "dy_open_id"))) && (status == 0 || n(o, "status") == status)) rows.add(o);
            int page = Math.max(1, r.i("current_page", 1)), size = Math.max(1, r.i("per_page", 20));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
            return obj("all_order_list", list, "total", rows.size(), "time", period(range, rows));
        });
        b.on("v1/dy/get-order-summary", true, r -> {
            List<JsonObject> rows = orders(st, r.uid(), range(r));
            long sales = 0, commission = 0, validSales = 0, validCommission = 0, refund = 0;
            int valid = 0, refunds = 0;
            for (JsonObject o : rows) {
                sales += n(o, "total_pay_amount");
                commission += n(o, "estimated_total_commission");
                if (n(o, "status") == 3) { refunds++; refund += n(o, "total_pay_amount"); }
                else { valid++; validSales += n(o, "total_pay_amount"); validCommission += n(o, "estimated_total_commission"); }
            }
            return obj("total_order_number", rows.size(), "total_sales", sales, "total_commission", commission,
                    "valid_order_number", valid, "valid_sales", validSales, "valid_commission", validCommission,
                    "refund_amount", refund, "number_of_refund_orders", refunds,
                    "refund_rate", rows.isEmpty() ? 0 : CatalogApi.round2(refunds * 100.0 / rows.size()));
        });
        b.on("v1/dy/get-order-ranking", true, r -> ranking(st, r));
    }

    static JsonObject opt(String value, String name) { return obj("value", value, "name", name); }

    /** Showcase rows of a user, of one account when openId is given, whose product title matches search. */
    static List<Row> rows(Store st, int uid, String openId, String search) {
        List<Row> out = new ArrayList<>();
        for (JsonObject a : st.accounts(uid)) {
            if (openId != null && !openId.isEmpty() && !openId.equals("0") && !openId.equals(s(a, "dy_open_id"))) continue;
            for (JsonElement e : a.getAsJsonArray("showcase")) {
                JsonObject p = st.product(s(e.getAsJsonObject(), "goods"));
                if (p != null && CatalogApi.matches(p, search)) out.add(new Row(a, e.getAsJsonObject(), p));
            }
        }
        return out;
    }

    static JsonObject item(int uid, Row x) {
        return obj("uid", uid, "dyOpenID", s(x.acc, "dy_open_id"), "dyUnionID", s(x.acc, "dy_union_id"), "cos_ratio", x.rate(),
                "price", x.priceCents(), "product_id", x.id(), "title", s(x.product, "title"), "cover", s(x.product, "pic"),
                "hideStatus", 0, "replace_status", x.replaceable() ? 1 : 0, "tt_commission_rate", x.high(),
                "extra_commission", x.extra(), "dy_nickname", s(x.acc, "dy_nickname"), "dy_img", s(x.acc, "dy_img"), "selected", false);
    }

    /** Rows chosen by type all (minus all_without_windows_ids) or part (part_windows_ids) within list_type. */
    static Predicate<Row> picked(Req r) {
        boolean all = "all".equals(r.p("type", "part"));
        Set<Long> ids = new HashSet<>();
        String raw = r.p(all ? "all_without_windows_ids" : "part_windows_ids", "[]");
        try {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) ids.add(e.getAsLong());
        } catch (RuntimeException e) {
            throw fail("商品编号格式不正确");
        }
        if (!all && ids.isEmpty()) throw fail("请选择商品");
        boolean onlyReplaceable = "2".equals(r.p("list_type", "1"));
        return x -> (!onlyReplaceable || x.replaceable()) && (all != ids.contains(x.id()));
    }

    /** Moves chosen replaceable rows to the higher commission; returns how many changed. */
    static int replace(Store st, int uid, String openId, String search, Predicate<Row> pick) {
        int n = 0;
        for (Row x : rows(st, uid, openId, search)) {
            if (!x.replaceable() || !pick.test(x)) continue;
            x.entry.addProperty("rate", x.high());
            n++;
        }
        return n;
    }

    private static Object add(Store st, Req r, String where) {
        JsonObject p = st.product(r.need("goods_id", "商品不存在"));
        if (p == null) throw fail("商品不存在");
        String open = r.p("dy_open_id", "");
        if (open.isEmpty()) throw fail("请选择抖音账户");
        JsonObject a = st.account(r.uid(), open);
        if (a == null) throw fail("抖音账号不存在");
        if (n(a, "dy_auth_status") == 1) throw new BackendServer.Fail(BackendServer.DY_AUTH_EXPIRED_CODE, "抖音授权已过期，请重新授权");
        if (!a.get("can_sell").getAsBoolean()) throw new BackendServer.Fail(BackendServer.NOT_SELLING_CODE, "该账号未开通视频带货权限");
        JsonArray list = a.getAsJsonArray(where);
        for (JsonElement e : list) {
            String g = e.isJsonObject() ? s(e.getAsJsonObject(), "goods") : e.getAsString();
            if (g.equals(s(p, "goods"))) throw fail(where.equals("showcase") ? "该商品已在橱窗中" : "该商品已在精选中");
        }
        JsonArray updated = new JsonArray();
        updated.add(where.equals("showcase") ? obj("goods", s(p, "goods"), "rate", Math.max(n(p, "rate"), n(p, "high_rate"))) : BackendServer.GSON.toJsonTree(s(p, "goods")));
        updated.addAll(list);
        a.add(where, updated);
        return new BackendServer.Ok(obj("count", updated.size()), "添加成功");
    }

    /** Called when the authorisation page is loaded: re-authorises the account the state names (or the ticket's), or binds one. Null when the ticket is unknown. */
    static JsonObject authorise(Store st, String ticket, String state) {
        String[] t = st.tickets.get(ticket);
        if (t == null) return null;
        String named = state == null || state.isEmpty() ? "" : s(JsonParser.parseString(state).getAsJsonObject(), "openid");
        if (t[2] == null && !named.isEmpty()) t[1] = named;
        int uid = Integer.parseInt(t[0]);
        if (!st.users.containsKey(uid)) return null;
        JsonObject a = st.account(uid, t[2] != null ? t[2] : t[1]);
        if (a == null && t[2] == null && t[1].equals("0")) {
            a = st.takeFromPool(uid);
            st.accounts(uid).add(a);
        }
        if (a == null) return null;
        a.addProperty("dy_auth_status", 0);
        t[2] = s(a, "dy_open_id");
        return a;
    }

    // ---------------------------------------------------------------- orders

    /** The date range of a request: time_type 0-5 counted back from today, 6 (or none) the start/end dates; null = all. */
    static LocalDate[] range(Req r) {
        LocalDate today = LocalDate.now();
        int type = r.i("time_type", -1);
        int[] back = {0, 1, 6, 29, 59, 89};
        if (type == 1) return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
        if (type >= 0 && type <= 5) return new LocalDate[]{today.minusDays(back[type]), today};
        String a = r.p("start_time", ""), b = r.p("end_time", "");
        if (a.isEmpty() && b.isEmpty()) return null;
        try {
            LocalDate from = a.isEmpty() ? LocalDate.MIN : date(a), to = b.isEmpty() ? today : date(b);
            if (from.isAfter(to)) throw fail("开始时间不能晚于结束时间");
            return new LocalDate[]{from, to};
        } catch (DateTimeParseException e) {
            throw fail("时间格式不正确");
        }
    }

    private static LocalDate date(String s) {
        String d = s.trim().replace('.', '-').replace('/', '-');
        if (d.length() > 10) d = d.substring(0, 10);
        String[] p = d.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** DouyinOrderBean rows of all the user's accounts inside the range, newest first; money in cents. */
    static List<JsonObject> orders(Store st, int uid, LocalDate[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.accounts(uid)) {
            for (JsonElement e : a.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject p = st.product(s(o, "goods"));
                LocalDate day = LocalDate.now().minusDays(n(o, "days_ago"));
                if (p == null || range != null && (day.isBefore(range[0]) || day.isAfter(range[1]))) continue;
                long unit = Math.round(d(p, "price") * 100), total = unit * Math.max(1, n(o, "qty"));
                int status = n(o, "status");
                out.add(obj("uid", uid, "order_id", s(o, "id"), "product_name", s(p, "title"), "product_img", s(p, "pic"),
                        "goods", s(p, "goods"), "flow_point", s(o, "flow"), "pay_goods_amount", unit, "total_pay_amount", total,
                        "commission_rate", n(o, "rate"), "estimated_total_commission", Math.round(total * n(o, "rate") / 10000.0),
                        "status", status, "order_status_remark", STATUS[Math.min(3, Math.max(0, status))],
                        "pay_success_time", day + " " + s(o, "at"), "dy_open_id", s(a, "dy_open_id"), "dy_union_id", s(a, "dy_union_id"),
                        "dy_img", s(a, "dy_img"), "dy_nickname", s(a, "dy_nickname"), "fan_count", n(a, "fan_count"),
                        "selling_score", d(a, "selling_score")));
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "pay_success_time")).reversed());
        return out;
    }

    private static JsonObject period(LocalDate[] range, List<JsonObject> rows) {
        String from = range != null && range[0] != LocalDate.MIN ? range[0].toString()
                : rows.isEmpty() ? LocalDate.now().toString() : s(rows.get(rows.size() - 1), "pay_success_time").substring(0, 10);
        return obj("start_time", from, "end_time", range != null ? range[1].toString() : LocalDate.now().toString());
    }

    /** Sales ranking of goods (type 1) or accounts (type 2), sorted by sales (1), earnings (2) or order count (3). */
    private static Object ranking(Store st, Req r) {
        LocalDate[] range = range(r);
        boolean byAccount = "2".equals(r.p("type", "1"));
        List<JsonObject> rows = orders(st, r.uid(), range);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : rows) {
            if (n(o, "status") == 3) continue;
            JsonObject g = groups.computeIfAbsent(s(o, byAccount ? "dy_open_id" : "goods"), k -> {
                JsonObject c = o.deepCopy();
                c.addProperty("all_payment_amount", 0);
                c.addProperty("all_earnings", 0);
                c.addProperty("count", 0);
                if (byAccount) c.addProperty("product_name", s(o, "dy_nickname"));
                return c;
            });
            g.addProperty("all_payment_amount", n(g, "all_payment_amount") + n(o, "total_pay_amount"));
            g.addProperty("all_earnings", n(g, "all_earnings") + n(o, "estimated_total_commission"));
            g.addProperty("count", n(g, "count") + 1);
        }
        String key = "2".equals(r.p("sort", "1")) ? "all_earnings" : "3".equals(r.p("sort", "1")) ? "count" : "all_payment_amount";
        List<JsonObject> sorted = new ArrayList<>(groups.values());
        sorted.sort(Comparator.comparingInt((JsonObject g) -> n(g, key)).reversed());
        int page = Math.max(1, r.i("current_page", 1)), size = Math.max(1, r.i("per_page", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) {
            JsonObject g = sorted.get(i);
            g.addProperty("all_total_order_number", Integer.toString(n(g, "count")));
            g.addProperty("rank", i + 1);
            list.add(g);
        }
        return obj("all_order_list", list, "total", sorted.size(), "time", period(range, rows));
    }
}
