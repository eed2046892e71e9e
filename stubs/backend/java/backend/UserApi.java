// Stand-in backend, accounts group: SMS and WeChat login, profile, uploads, history, pay orders and user records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

final class UserApi {
    private UserApi() { }

    static final String PHONE = "1[3-9]\\d{9}";
    static final int CODE_MINUTES = 10;

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("postAliSms", false, r -> sendCode(st, "login", r));
        b.on("v1/user/bind-mobile-sms", true, r -> sendCode(st, "bind", r));
        b.on("v1/user/user-code-login", false, r -> {
            String phone = checkCode(st, "login", r);
            JsonObject u = st.userBy("mobile", phone);
            if (u == null) u = st.newUser(phone, null);
            return loginAnswer(st, u);
        });
        b.on("v1/user/bind-mobile", true, r -> {
            String phone = checkCode(st, "bind", r);
            JsonObject other = st.userBy("mobile", phone);
            if (other != null && other != r.user()) throw fail("该手机号已绑定其他账号");
            r.user().addProperty("mobile", phone);
            return new BackendServer.Ok(st.userJson(r.user()), "绑定成功");
        });
        b.on("v1/user/wechat-login", false, r -> {
            String code = r.need("wechatCode", "微信授权失败");
            JsonObject u = wechatUser(st, code);
            if (u == null) u = st.newUser(null, openId(code));
            return loginAnswer(st, u);
        });
        b.on("v1/user/bind-wechat", true, r -> {
            String code = r.need("wechatCode", "微信授权失败");
            JsonObject other = wechatUser(st, code);
            if (other != null && other != r.user()) throw fail("该微信已绑定其他账号");
            String openid = other != null && !s(other, "weixin_openid").isEmpty() ? s(other, "weixin_openid") : openId(code);
            r.user().addProperty("weixin_openid", openid);
            return new BackendServer.Ok(obj("weixin_openid", openid), "绑定成功");
        });
        b.on("v1/user/local-mobile-login", false, r -> { throw fail("本机号码一键登录暂不可用，请使用验证码登录"); });
        b.on("v1/user/get-user", true, r -> st.userJson(r.user()));
        b.on("v1/user/update-user", true, r -> {
            JsonObject u = r.user();
            if (r.f.isEmpty()) throw fail("没有需要修改的内容");
            for (Map.Entry<String, String> e : r.f.entrySet()) {
                String v = e.getValue().trim();
                switch (e.getKey()) {
                    case "name":
                        if (v.isEmpty()) throw fail("输入内容不能为空");
                        if (v.codePointCount(0, v.length()) > 10) throw fail("名称长度不能超过10个字符");
                        u.addProperty("name", v);
                        break;
                    case "img":
                        if (v.isEmpty()) throw fail("头像地址不能为空");
                        u.addProperty("img", v);
                        break;
                    default:
                        throw fail("不支持修改的字段: " + e.getKey());
                }
            }
            return new BackendServer.Ok(st.userJson(u), "修改成功");
        });
        b.on("UploadFile", true, r -> {
            Req.Part part = r.files.containsKey("file") ? r.files.get("file") : r.files.values().stream().findFirst().orElse(null);
            if (part == null || part.data.length == 0) throw fail("请选择要上传的文件");
            String path = "/files/" + st.saveUpload(part.filename == null ? "file" : part.filename, part.data, r.user());
            return obj("path", path, "url", r.root + path.substring(1), "name", part.filename, "size", part.data.length);
        });
        b.on("v1/user/cancel-user", true, r -> {
            st.record("cancel", obj("user", r.uid(), "reason", r.p("cancel_describe", "")));
            st.removeUser(r.uid());
            return new BackendServer.Ok(new JsonObject(), "注销成功");
        });
        b.on("v1/user/change-high-commission", true, r -> {
            int v = r.i("change_high_commission", -1);
            if (v < 0 || v > 2) throw fail("设置值不正确");
            r.user().addProperty("change_high_commission", v);
            int replaced = v == 1 ? DyApi.replace(st, r.uid(), null, null, a -> true) : 0;
            return new BackendServer.Ok(obj("change_high_commission", v, "replaced", replaced), "设置成功");
        });
        b.on("v1/user/my-invite-code", true, r -> invite(r.user()));
        b.on("v1/user/enter-invite-code", true, r -> {
            String code = r.need("invite_code", "请输入邀请码");
            JsonObject inviter = st.userBy("inviteCode", code.toUpperCase());
            if (inviter == null) throw fail("邀请码不存在");
            if (inviter == r.user()) throw fail("不能填写自己的邀请码");
            if (r.user().has("invitedBy")) throw fail("已填写过邀请码");
            r.user().addProperty("invitedBy", n(inviter, "id"));
            return new BackendServer.Ok(invite(inviter), "填写成功");
        });
        b.on("v1/user/hw-collect-one-member", true, r -> {
            st.record("member-claims", obj("user", r.uid()));
            return new BackendServer.Ok(new JsonObject(), "领取申请已提交");
        });
        b.on("v1/user/use-one-member", true, r -> {
            r.user().addProperty("usedMembers", n(r.user(), "usedMembers") + 1);
            return obj("used", n(r.user(), "usedMembers"));
        });
        b.on("v1/user/update-used-number", true, r -> {
            JsonObject p = st.product(r.need("goods_id", "商品不存在"));
            if (p == null) throw fail("商品不存在");
            st.used.merge(s(p, "goods"), 1, Integer::sum);
            return obj("used_number", n(p, "used") + st.used.get(s(p, "goods")));
        });
        b.on("v1/user/submit-business-cooperation", true, r -> {
            if (r.p("name", "").isEmpty()) throw fail("请输入姓名");
            if (!r.p("phone_number", "").matches(PHONE)) throw fail("请正确填写手机号");
            if (r.p("wechat_number", "").isEmpty()) throw fail("请填写微信号");
            if (r.p("cooperation_intention", "").isEmpty()) throw fail("请勾选合作方式");
            st.record("business", fields(r));
            return new BackendServer.Ok(new JsonObject(), "提交成功");
        });
        b.on("v1/user/post-goods-feedBack", true, r -> {
            if (r.p("goods_id", "").isEmpty()) throw fail("商品不存在");
            if (r.p("type", "").isEmpty()) throw fail("请选择举报内容问题");
            st.record("goods-feedback", fields(r));
            return new BackendServer.Ok(new JsonObject(), "反馈成功");
        });
        b.on("v1/user/add-complain", true, r -> {
            if (r.p("complain_describe", "").length() < 10) throw fail("请输入十个字以上的内容");
            st.record("complaints", fields(r));
            return new BackendServer.Ok(new JsonObject(), "反馈成功");
        });
        b.on("v1/user/user-utility-records", true, r -> {
            st.record("utility", fields(r));
            return obj("count", st.records.get("utility").size());
        });
        b.on("v1/user/write-product-browsing-history", true, r -> {
            JsonObject p = st.product(r.need("goods_id", "商品不存在"));
            if (p == null) throw fail("商品不存在");
            List<String[]> h = st.history.computeIfAbsent(r.uid(), k -> new ArrayList<>());
            String now = Store.now();
            h.removeIf(e -> e[0].equals(s(p, "goods")) && e[1].startsWith(now.substring(0, 10)));
            h.add(0, new String[]{s(p, "goods"), now});
            return obj("count", h.size());
        });
        b.on("v1/user/product-browsing-history-list", true, r -> historyList(st, r));
        b.on("v1/user/delete-product-browsing-history", true, r -> {
            st.history.remove(r.uid());
            return new BackendServer.Ok(new JsonObject(), "清空成功");
        });
        b.on("v1/order/pay", true, r -> pay(st, r, false));
        b.on("v1/order/pay-sign", true, r -> pay(st, r, true));
    }

    private static JsonObject fields(Req r) {
        JsonObject o = obj("user", r.uid());
        for (Map.Entry<String, String> e : r.f.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static Object sendCode(Store st, String purpose, Req r) {
        String phone = r.p("mobile", "");
        if (phone.isEmpty()) throw fail("手机号码不能为空");
        if (!phone.matches(PHONE)) throw fail("请输入正确的手机号码");
        String code = String.format("%06d", st.random.nextInt(1_000_000));
        st.sms.put(purpose + ":" + phone, new String[]{code, LocalDateTime.now().toString()});
        System.out.println("SMS code for " + phone + ": " + code);
        return new BackendServer.Ok(new JsonObject(), "验证码已发送");
    }

    private static String checkCode(Store st, String purpose, Req r) {
        String phone = r.p("mobile", "");
        if (phone.isEmpty()) throw fail("手机号码不能为空");
        if (!phone.matches(PHONE)) throw fail("请输入正确的手机号码");
        String code = r.p("code", "");
        if (code.isEmpty()) throw fail("验证码不能为空");
        String[] sent = st.sms.get(purpose + ":" + phone);
        if (sent == null || !sent[0].equals(code)) throw fail("验证码错误");
        if (LocalDateTime.parse(sent[1]).plusMinutes(CODE_MINUTES).isBefore(LocalDateTime.now())) throw fail("验证码已过期，请重新获取");
        st.sms.remove(purpose + ":" + phone);
        return phone;
    }

    private static JsonObject loginAnswer(Store st, JsonObject u) {
        return obj("token", st.login(u), "token_type", "Bearer", "user", st.userJson(u));
    }

    /** WeChat's answer code: a code the data file lists for a user, else one whose derived openid a user holds. */
    private static JsonObject wechatUser(Store st, String code) {
        for (JsonObject u : st.users.values())
            if (u.has("wechat_codes")) for (JsonElement c : u.getAsJsonArray("wechat_codes")) if (c.getAsString().equals(code)) return u;
        return st.userBy("weixin_openid", openId(code));
    }

    static String openId(String code) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            return "o" + HexFormat.of().formatHex(h).substring(0, 27);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject invite(JsonObject u) {
        String code = s(u, "inviteCode");
        JsonArray imgs = new JsonArray();
        imgs.add("orange.png");
        imgs.add("purple.png");
        return obj("invite_code", code, "url", "page/invite/" + code, "img_list", imgs);
    }

    private static Object historyList(Store st, Req r) {
        int page = Math.max(1, r.i("page", 1)), size = 20;
        List<String[]> h = st.history.getOrDefault(r.uid(), List.of());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (int i = (page - 1) * size; i < Math.min(h.size(), page * size); i++) {
            JsonObject p = st.product(h.get(i)[0]);
            if (p == null) continue;
            JsonObject o = CatalogApi.product(st, p, false);
            o.addProperty("time", h.get(i)[1]);
            days.computeIfAbsent(h.get(i)[1].substring(0, 10), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) list.add(obj("dateList", obj("time", e.getKey(), "timeList", e.getValue())));
        return obj("list", list, "total", h.size(), "page", page);
    }

    /** Creates an unpaid order and the strings the pay clients take; nothing here grants VIP. */
    private static Object pay(Store st, Req r, boolean sign) {
        JsonObject good = null;
        for (JsonObject g : st.list("packages")) if (s(g, "id").equals(r.p("good_id", ""))) good = g;
        if (good == null) throw fail("套餐不存在");
        int payType = r.i("order_pay_type", 0);
        if (payType != 1 && payType != 2) throw fail("请选择支付方式");
        int only = n(good, "android_only_pay_type");
        if (n(good, "is_renewal") == 1 && payType == 1) throw fail("该套餐不支持微信支付");
        if (only != 0 && only != payType) throw fail(only == 1 ? "该套餐仅支持微信支付" : "该套餐仅支持支付宝支付");
        if (n(good, "is_renewal") == 1 && !sign) throw fail("连续包月套餐请使用签约支付");
        String sn = "CZ" + LocalDateTime.now().toString().replaceAll("\\D", "").substring(0, 14) + (1000 + st.random.nextInt(9000));
        JsonObject order = obj("orderSn", sn, "goodId", n(good, "id"), "goodName", s(good, "name"), "price", s(good, "price"),
                "payType", payType, "status", 0, "entry", r.p("order_entry", ""), "channel", r.p("order_channel", ""), "createdAt", Store.now());
        st.record("orders", obj("user", r.uid(), "order", order));
        String nonce = Long.toHexString(st.random.nextLong() & Long.MAX_VALUE);
        String ts = Long.toString(System.currentTimeMillis() / 1000);
        String biz = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + s(good, "price") + "\",\"subject\":\"" + s(good, "name") + "\"}";
        String res = "app_id=local-pay&method=" + (sign ? "alipay.user.agreement.page.sign" : "alipay.trade.app.pay")
                + "&charset=utf-8&timestamp=" + ts + "&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&sign=" + openId(sn + nonce);
        JsonObject wechat = obj("appid", "wx-local-app", "partnerid", "1900000000", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", openId(sn + ts).toUpperCase());
        return obj("res", payType == 2 ? res : "", "order", order, "res_wechat", wechat);
    }
}
