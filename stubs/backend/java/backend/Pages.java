// Stand-in backend, web pages it hands out: account authorisation, product and invite pages, update package, info pages.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Store.d;
import static backend.Store.n;
import static backend.Store.s;

final class Pages {
    private Pages() { }

    static void serve(BackendServer b, Req r, String rest) throws Exception {
        Store st = b.store;
        String name = BackendServer.safe(rest);
        String html;
        synchronized (st) {
            if (name.startsWith("dy-auth/")) html = auth(st, name.substring(8), r.p("state"));
            else if (name.startsWith("app-") && name.endsWith(".apk")) { BackendServer.send(r.ex, 200, BackendServer.contentType(name), apk(name)); return; }
            else if (name.startsWith("goods/")) html = goods(st, name.substring(6));
            else if (name.startsWith("invite/")) {
                JsonObject u = st.userBy("inviteCode", name.substring(7));
                html = page("邀请好友", u == null ? "<p>邀请码不存在</p>" : "<p>" + esc(s(u, "name")) + " 邀请你一起做短视频带货</p><p>邀请码：<b>" + esc(name.substring(7)) + "</b></p>");
            } else html = page(name, "<p>" + esc(name) + "</p>");
        }
        BackendServer.sendHtml(r.ex, html);
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private static String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + esc(title) + "</title></head><body>" + body
                + "<p><a href=\"javascript:void(0)\" onclick=\"window.Android&&Android.postAction(['goBack'])\">返回</a></p></body></html>";
    }

    /** Loading the page authorises: it binds a new account or renews one, then reports through the app's bridge. */
    private static String auth(Store st, String ticket, String state) throws Exception {
        JsonObject a = DyApi.authorise(st, ticket, state);
        String qr = Base64.getEncoder().encodeToString(Files.readAllBytes(st.dir.resolve("media").resolve("blue.png")));
        String[] result = a == null ? new String[]{"douyinAuth", "0", "授权已失效，请刷新重试"} : new String[]{"douyinAuth", "1", s(a, "dy_nickname"), s(a, "dy_open_id")};
        String js = BackendServer.GSON.toJson(result);
        String body = "<h3>" + (a == null ? "授权失败" : "授权成功：" + esc(s(a, "dy_nickname"))) + "</h3>"
                + "<p>请扫描二维码完成授权</p><img class=\"qr\" width=\"180\" height=\"180\" src=\"data:image/png;base64," + qr + "\">"
                + "<script>var result=" + js + ";if(window.Android&&Android.postAction){Android.postAction(result);}</script>";
        return page("账号授权", body);
    }

    private static String goods(Store st, String id) {
        JsonObject p = st.product(id);
        if (p == null) return page("商品", "<p>商品不存在</p>");
        return page(s(p, "title"), "<h3>" + esc(s(p, "title")) + "</h3><p>" + esc(s(p, "shop")) + "</p><p>¥" + d(p, "price")
                + "　佣金 " + n(p, "rate") + "%　已售 " + n(p, "sales") + "</p><img src=\"/media/" + s(p, "pic") + "\" width=\"120\">");
    }

    /** A small package file standing in for the update download. */
    private static byte[] apk(String name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            z.write(("Manifest-Version: 1.0\nCreated-By: local backend\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }
}
