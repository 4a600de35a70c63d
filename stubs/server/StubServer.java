/*
 * StubServer: a stand-in for the REST server the app talks to. It is NOT the real server and knows
 * nothing of it: it was written only from the app's own calls (MysApiInterface, ApiInterface, the
 * converters and the beans their callers read), so that runs and tests have a working server.
 * Everything lives in memory, seeded from one JSON file; nothing is ever really sent or paid.
 *
 * Run:  java -cp gson-2.8.9.jar stubs/server/StubServer.java [--http-port N (80)] [--https-port N (443)]
 *            [--keystore P12 --storepass PW (https only with a keystore)] [--seed PATH] [--files DIR]
 * Binds 127.0.0.1 only. Paths (routed by path prefix, which does not clash between the hosts):
 *   /api/user/..., /api/auth/...  module API (http://api.scenic.example/api/)
 *   /api/...                      host API (https://api.example/); its /user/..., /auth/... share the module code
 *   /sns/...                      WeChat OAuth stand-in (https://api.weixin.qq.com/sns/)
 *   /files/NAME                   uploaded files
 *   GET /_stub/sms?mobile=M       last SMS code sent to M (plain text)   [test hook]
 *   POST /_stub/orders/{no}/paid  marks an order paid                    [test hook]
 *   POST /_stub/realnames/{user id}/review?status=S   reviews a real-name record (1 passed, 2 refused) [test hook]
 * Envelope: {"code":0,"message":"success","data":...}; errors: HTTP 4xx {"code":status,"message":...}, except the
 * host's DataMsg calls (phone-code-verify, register, phone-password, member-logout), which answer 200 with data
 * null and the reason in "message", as their callers expect. Token: header "token" or "Authorization: Bearer T".
 */
import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

@SuppressWarnings("unchecked")
public class StubServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final Map<String, List<JsonObject>> T = new HashMap<>();   // tables
    static JsonObject seed;
    static Path files;
    static final Map<String, Integer> tokens = new HashMap<>();        // token -> user id
    static final Map<String, String[]> codes = new HashMap<>();        // mobile -> {code, expiry millis}
    static final Map<String, String> lastCode = new HashMap<>();
    static final Map<String, Long> verified = new HashMap<>();          // mobile -> expiry (host phone-code-verify)
    static final Set<Integer> oldMobileOk = new HashSet<>();            // users who passed change_mobile/old_valid
    static final Map<String, String> wxTokens = new HashMap<>();        // WeChat access/refresh token -> openid

    /** One request at a time (all handling runs under this lock), so the current request is static. */
    static String method, rel, host, scheme;
    static Map<String, Object> p;
    static List<String> v;
    static Headers hd;
    static byte[] upload;
    static String uploadName;
    static JsonObject meta;

    static class Fail extends RuntimeException {
        final int st;
        Fail(int st, String m) { super(m); this.st = st; }
    }

    static Fail err(String m) { return new Fail(422, m); }

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
        seed = JsonParser.parseString(Files.readString(Path.of(o.getOrDefault("--seed", "stubs/server/seed.json")))).getAsJsonObject();
        files = o.containsKey("--files") ? Files.createDirectories(Path.of(o.get("--files"))) : Files.createTempDirectory("stub-files");
        load();
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(lo, Integer.parseInt(o.getOrDefault("--http-port", "80"))), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        if (o.containsKey("--keystore")) {
            char[] pw = o.getOrDefault("--storepass", "").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of(o.get("--keystore")))) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, Integer.parseInt(o.getOrDefault("--https-port", "443"))), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", StubServer::handle);
            https.start();
        }
        System.out.println("stub server ready");
    }

    // ---------------------------------------------------------------- store helpers

    static void load() {
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                List<JsonObject> l = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> l.add(x.getAsJsonObject().deepCopy()));
                T.put(e.getKey(), l);
            }
        for (String t : List.of("users", "addresses", "orders", "comments", "refunds", "feedbacks", "messages", "realnames", "favors"))
            T.putIfAbsent(t, new ArrayList<>());
        List<JsonObject> os = new ArrayList<>();
        for (JsonObject s : L("orders")) {
            JsonObject g = byId("goods", i(s, "good_id"));
            JsonObject sku = skuOf(g, str(s, "good_sku"));
            JsonObject ord = newOrder(i(s, "user_id"), g, sku, i(s, "num"), "", byId("addresses", i(s, "address_id")));
            s.entrySet().forEach(e -> ord.add(e.getKey(), e.getValue()));
            os.add(ord);
        }
        T.put("orders", os);
        for (JsonObject r : L("refunds")) {
            JsonObject ord = byId("orders", i(r, "order_id"));
            fillRefund(r, ord);
        }
    }

    static List<JsonObject> L(String t) { return T.get(t); }

    static JsonObject byId(String t, int id) {
        for (JsonObject x : L(t)) if (i(x, "id") == id) return x;
        return null;
    }

    static JsonObject need(String t, int id, String what) {
        JsonObject x = byId(t, id);
        if (x == null) throw new Fail(404, what + "不存在");
        return x;
    }

    static JsonObject mine(String t, int id, String what) {
        JsonObject x = byId(t, id);
        if (x == null || i(x, "user_id") != uid()) throw new Fail(404, what + "不存在");
        return x;
    }

    static int nextId(String t) { return L(t).stream().mapToInt(x -> i(x, "id")).max().orElse(0) + 1; }

    static JsonObject add(String t, JsonObject x) {
        JsonObject r = o("id", nextId(t));
        x.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        r.addProperty("created_at", now());
        r.addProperty("updated_at", now());
        L(t).add(r);
        return r;
    }

    static JsonObject first(String t, Predicate<JsonObject> f) { return L(t).stream().filter(f).findFirst().orElse(null); }

    static int i(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble(); }

    static double d(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static boolean b(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0); }

    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) j.add((String) kv[k], G.toJsonTree(kv[k + 1]));
        return j;
    }

    static JsonArray arr(Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(x instanceof JsonElement ? (JsonElement) x : G.toJsonTree(x))); return a; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String later(int days) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L)); }

    static String money(double x) { return String.format(Locale.ROOT, "%.2f", x); }

    static String hex(int n) { StringBuilder s = new StringBuilder(); for (int k = 0; k < n; k++) s.append(Integer.toHexString(RND.nextInt(16))); return s.toString(); }

    static boolean has(String s) { return s != null && !s.trim().isEmpty(); }

    static boolean like(String hay, String kw) { return !has(kw) || (hay != null && hay.contains(kw.trim())); }

    // ---------------------------------------------------------------- request helpers

    static String s(String k) {
        Object x = p.get(k);
        return x == null ? null : x instanceof List ? String.join(",", (List<String>) x) : x.toString().trim();
    }

    static String req(String k, String m) { String x = s(k); if (!has(x)) throw err(m); return x; }

    static int n(String k, int def) {
        try { return has(s(k)) ? (int) Double.parseDouble(s(k)) : def; } catch (NumberFormatException e) { return def; }
    }

    static Double dbl(String k) { try { return has(s(k)) ? Double.parseDouble(s(k)) : null; } catch (NumberFormatException e) { return null; } }

    static List<String> list(String k) {
        Object x = p.get(k);
        if (x instanceof List) return (List<String>) x;
        return has((String) x) ? Arrays.stream(((String) x).split(",")).map(String::trim).filter(x2 -> !x2.isEmpty()).collect(Collectors.toList()) : new ArrayList<>();
    }

    static boolean at(String spec) {
        String[] a = spec.split(" ", 2);
        if (!a[0].equals(method)) return false;
        String[] ps = a[1].split("/"), rs = rel.split("/", -1);
        if (ps.length != rs.length) return false;
        List<String> got = new ArrayList<>();
        for (int k = 0; k < ps.length; k++)
            if (ps[k].equals("*")) got.add(rs[k]);
            else if (!ps[k].equals(rs[k])) return false;
        v = got;
        return true;
    }

    static int vi(int k) { try { return Integer.parseInt(v.get(k)); } catch (NumberFormatException e) { throw new Fail(404, "不存在"); } }

    static String token() {
        String t = hd.getFirst("Authorization");
        if (has(t)) return t.replaceFirst("(?i)^bearer\\s+", "").trim();
        return hd.getFirst("token");
    }

    static JsonObject user() { String t = token(); return t == null || !tokens.containsKey(t) ? null : byId("users", tokens.get(t)); }

    static JsonObject auth() { JsonObject u = user(); if (u == null) throw new Fail(401, "请先登录"); return u; }

    static int uid() { return i(auth(), "id"); }

    static String issue(JsonObject u) { String t = hex(40); tokens.put(t, i(u, "id")); return t; }

    static List<JsonObject> page(Stream<JsonObject> st, String perKey) {
        List<JsonObject> all = st.collect(Collectors.toList());
        int per = Math.max(1, Math.min(100, n(perKey, 10))), pg = Math.max(1, n("page", 1));
        meta = o("current_page", pg, "per_page", per, "total", all.size(), "last_page", Math.max(1, (all.size() + per - 1) / per));
        return all.subList(Math.min(all.size(), (pg - 1) * per), Math.min(all.size(), pg * per));
    }

    static List<JsonObject> page(Stream<JsonObject> st) { return page(st, "per_page"); }

    static Stream<JsonObject> S(String t) { return L(t).stream(); }

    static Comparator<JsonObject> byStr(String k) { return Comparator.comparing(x -> Objects.toString(str(x, k), "")); }

    static Comparator<JsonObject> byNum(String k) { return Comparator.comparingDouble(x -> d(x, k)); }

    static Comparator<JsonObject> newest() { return byNum("id").reversed(); }

    // ---------------------------------------------------------------- SMS codes

    static void send(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw err("请输入正确的手机号");
        String c = String.format("%06d", RND.nextInt(1000000));
        codes.put(mobile, new String[]{c, String.valueOf(System.currentTimeMillis() + 600000)});
        lastCode.put(mobile, c);
        System.out.println("SMS code for " + mobile + ": " + c);
        System.out.flush();
    }

    static boolean code(String mobile, String c, boolean consume) {
        String[] k = mobile == null ? null : codes.get(mobile);
        boolean ok = k != null && has(c) && k[0].equals(c.trim()) && Long.parseLong(k[1]) > System.currentTimeMillis();
        if (ok && consume) codes.remove(mobile);
        return ok;
    }

    static void needCode(String mobile, String c, boolean consume) { if (!code(mobile, c, consume)) throw err("验证码错误或已过期"); }

    static boolean wasVerified(String mobile) { Long t = mobile == null ? null : verified.get(mobile); return t != null && t > System.currentTimeMillis(); }

    // ---------------------------------------------------------------- users

    static JsonObject byMobile(String m) { return m == null ? null : first("users", u -> m.equals(str(u, "mobile"))); }

    static JsonObject newUser(String mobile, String name, String pw) {
        return add("users", o("name", name, "mobile", mobile, "password", pw, "gender", 0, "status", 1));
    }

    static JsonObject userFor(String mobile) { JsonObject u = byMobile(mobile); return u != null ? u : newUser(mobile, null, null); }

    static int realStatus(JsonObject u) { JsonObject r = first("realnames", x -> i(x, "user_id") == i(u, "id")); return r == null ? -1 : i(r, "status"); }

    static JsonObject mineV(JsonObject u) {
        return o("id", i(u, "id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "gender", i(u, "gender"), "region", str(u, "region"),
                "mobile", str(u, "mobile"), "is_real_name", realStatus(u) == 1 ? 1 : 0, "is_wechat", has(str(u, "openid")) ? 1 : 0,
                "is_aliyun", has(str(u, "alipay_uid")) ? 1 : 0, "status", i(u, "status"), "created_at", str(u, "created_at"), "updated_at", str(u, "updated_at"));
    }

    static JsonObject memberV(JsonObject u, String token) {
        String nick = Stream.of(str(u, "nickname"), str(u, "name"), str(u, "mobile")).filter(StubServer::has).findFirst().orElse("");
        return o("member_id", i(u, "id"), "member_name", str(u, "name"), "member_mobile", str(u, "mobile"), "member_avatar", str(u, "avatar"),
                "member_truename", str(u, "truename"), "nickname", nick, "headimgurl", str(u, "avatar"), "openid", str(u, "openid"),
                "unionid", str(u, "unionid"), "token", token);
    }

    static JsonObject tokenBean(JsonObject u) { return o("access_token", issue(u), "token_type", "Bearer", "client", "app", "expires_in", 604800); }

    static void dropUser(JsonObject u) {
        int id = i(u, "id");
        L("users").remove(u);
        tokens.values().removeIf(x -> x == id);
        for (String t : List.of("addresses", "favors", "messages", "realnames")) L(t).removeIf(x -> i(x, "user_id") == id);
    }

    // ---------------------------------------------------------------- views

    static JsonObject goodsV(JsonObject g) {
        JsonObject c = g.deepCopy();
        c.add("category", byId("categories", i(g, "category_id")));
        c.add("manager", byId("managers", i(g, "manager_id")));
        return c;
    }

    static JsonObject orderV(JsonObject x) {
        JsonObject c = x.deepCopy();
        JsonObject g = byId("goods", i(x, "good_id"));
        c.add("good", g == null ? null : goodsV(g));
        c.add("manager", byId("managers", i(x, "manager_id")));
        c.add("category", byId("categories", i(x, "category_id")));
        return c;
    }

    static JsonObject refundV(JsonObject r) { JsonObject c = r.deepCopy(); JsonObject ord = byId("orders", i(r, "order_id")); c.add("order", ord == null ? null : orderV(ord)); return c; }

    static JsonObject commentV(JsonObject x) {
        JsonObject c = x.deepCopy();
        JsonObject u = byId("users", i(x, "user_id"));
        String nick = u == null ? "匿名用户" : Objects.requireNonNullElse(str(u, "nickname"), mask(str(u, "mobile")));
        c.add("user", o("id", i(x, "user_id"), "nickname", nick, "avatar", str(u, "avatar")));
        JsonObject ord = byId("orders", i(x, "order_id"));
        c.add("order", ord == null ? null : o("id", i(ord, "id"), "no", str(ord, "no"), "good_sku", str(ord, "good_sku"), "num", i(ord, "num")));
        return c;
    }

    static String mask(String m) { return m == null || m.length() < 11 ? "用户" : m.substring(0, 3) + "****" + m.substring(7); }

    static boolean favored(String type, int id) {
        JsonObject u = user();
        return u != null && first("favors", f -> i(f, "user_id") == i(u, "id") && type.equals(str(f, "interact_type")) && i(f, "interact_id") == id) != null;
    }

    static JsonObject withFavor(JsonObject x, String type) { JsonObject c = x.deepCopy(); c.addProperty("is_favor", favored(type, i(x, "id"))); return c; }

    static JsonObject policyV(JsonObject x) { JsonObject c = x.deepCopy(); c.addProperty("detail", str(x, "content")); return c; }

    static JsonObject noticeV(JsonObject x) { JsonObject c = x.deepCopy(); c.addProperty("detail", str(x, "content").replaceAll("<[^>]*>", "")); return c; }

    static JsonObject serviceV(JsonObject x) { JsonObject c = x.deepCopy(); c.add("service_category", byId("service_categories", i(x, "service_category_id"))); return c; }

    static JsonObject interact(String type, int id) {
        switch (type) {
            case "good": { JsonObject g = byId("goods", id); return g == null ? null : goodsV(g); }
            case "policy": { JsonObject g = byId("policies", id); return g == null ? null : policyV(g); }
            case "service": { JsonObject g = byId("services", id); return g == null ? null : serviceV(g); }
            case "scene": return byId("scenes", id);
            default: throw err("不支持的收藏类型");
        }
    }

    static double dist(JsonObject x, double lat, double lng) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(d(x, "latitude")), dla = la2 - la1, dlo = Math.toRadians(d(x, "longitude") - lng);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 12742000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- orders

    static JsonObject skuOf(JsonObject g, String name) {
        if (g == null || !g.has("sku")) return null;
        for (JsonElement e : g.getAsJsonArray("sku")) if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject newOrder(int user, JsonObject g, JsonObject sku, int num, String note, JsonObject a) {
        double price = d(sku, "price"), freight = d(sku, "freight");
        return o("no", "DZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + RND.nextInt(9000)), "manager_id", i(g, "manager_id"),
                "good_id", i(g, "id"), "category_id", i(g, "category_id"), "user_id", user, "good_name", str(g, "name"), "status", 0,
                "good_sku", str(sku, "name"), "good_price", money(price), "good_freight", money(freight), "num", num,
                "total_price", money(price * num + freight), "note", note == null ? "" : note, "address_id", i(a, "id"),
                "receiver", str(a, "name"), "receiver_mobile", str(a, "mobile"), "receiver_address", str(a, "location") + " " + str(a, "detail"),
                "pay_type", 0, "cancel_type", 0, "is_comment", false, "is_refund", false, "is_can_refund", false,
                "is_user_hidden", false, "is_admin_hidden", false, "is_open", false, "created_at", now(), "updated_at", now());
    }

    static JsonObject orderOf(String idOrNo) {
        JsonObject x = first("orders", ord -> idOrNo.equals(str(ord, "no")) || idOrNo.equals(String.valueOf(i(ord, "id"))));
        if (x == null || i(x, "user_id") != uid() || b(x, "is_user_hidden")) throw new Fail(404, "订单不存在");
        return x;
    }

    static void restock(JsonObject ord) { JsonObject sku = skuOf(byId("goods", i(ord, "good_id")), str(ord, "good_sku")); if (sku != null) sku.addProperty("stock", i(sku, "stock") + i(ord, "num")); }

    static void fillRefund(JsonObject r, JsonObject ord) {
        JsonObject m = byId("managers", i(ord, "manager_id"));
        JsonObject def = o("user_id", i(ord, "user_id"), "refund_num", i(ord, "num"), "refund_price", str(ord, "total_price"), "is_return", true,
                "return_info", o("name", str(m, "return_name"), "mobile", str(m, "return_mobile"), "address", str(m, "return_address")),
                "refund_images", new ArrayList<>(), "is_open", false, "submit_at", Objects.requireNonNullElse(str(r, "created_at"), now()));
        def.entrySet().forEach(e -> { if (!r.has(e.getKey())) r.add(e.getKey(), e.getValue()); });
        if (!r.has("no")) r.addProperty("no", "SH" + str(ord, "no").substring(2));
    }

    static void message(int user, int type, String title, String content) {
        add("messages", o("user_id", user, "type", type, "title", title, "content", content, "is_read", false));
    }

    static JsonObject payData(JsonObject ord, int type) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = hex(32);
        if (type == 1) {
            // The prepay id is built from the order number here, while WeChat Pay issues it from
            // its unified-order call.
            String appid = seed.get("wx_app_id").getAsString(), prepay = "wx" + str(ord, "no");
            // WeChat Pay signs all six app-pay fields (appid, noncestr, package, partnerid,
            // prepayid, timestamp) with the merchant key using MD5 or HMAC-SHA256; this sign is
            // the String.hashCode of four of them, so it does not match what WeChat Pay computes.
            String sign = Integer.toHexString(("appid=" + appid + "&noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + ts).hashCode()).toUpperCase();
            return o("appid", appid, "partnerid", seed.get("wx_partner_id").getAsString(), "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", sign, "out_trade_no", str(ord, "no"), "total_fee", str(ord, "total_price"));
        }
        if (type == 2) {
            String biz = G.toJson(o("out_trade_no", str(ord, "no"), "total_amount", str(ord, "total_price"), "subject", str(ord, "good_name"), "product_code", "QUICK_MSECURITY_PAY"));
            String q = "app_id=" + seed.get("alipay_app_id").getAsString() + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0";
            // The sign is random hex, while Alipay expects a Base64 RSA2 signature over the sorted
            // parameters, made with the app's private key.
            return o("alipay_str", q + "&sign=" + hex(64));
        }
        throw err("不支持的支付方式");
    }

    // ---------------------------------------------------------------- third-party accounts

    static String thirdUid(String provider, String code) {
        if (!has(code)) throw err("授权失败");
        if (provider.equals("wechat") || provider.equals("weixin")) {
            JsonObject w = first("wechat", x -> code.equals(str(x, "code")));
            if (w == null) throw err("微信授权失败");
            return str(w, "openid");
        }
        if (provider.equals("alipay")) {
            Matcher m = Pattern.compile("auth_code=\"?([^&\"]+)").matcher(code);
            String ac = m.find() ? m.group(1) : code;
            JsonObject w = first("alipay", x -> ac.equals(str(x, "auth_code")));
            if (w == null) throw err("支付宝授权失败");
            return str(w, "user_id");
        }
        throw err("不支持的登录方式");
    }

    static String thirdKey(String provider) {
        if (provider == null || !List.of("wechat", "weixin", "alipay").contains(provider)) throw err("不支持的登录方式");
        return provider.equals("alipay") ? "alipay_uid" : "openid";
    }

    // ---------------------------------------------------------------- module API (and the host's user/..., auth/...)

    static Object module() {
        JsonObject u;
        // ----- accounts
        if (at("POST user/login")) {
            String name = req("username", "请输入您的账号"), pw = req("password", "请输入您的密码");
            u = first("users", x -> (name.equals(str(x, "mobile")) || name.equals(str(x, "name"))) && pw.equals(str(x, "password")));
            if (u == null) throw err("账号或密码错误");
            return tokenBean(u);
        }
        if (at("POST user/login_sms_send")) { send(s("mobile")); return null; }
        if (at("POST user/login_sms")) {
            String m = req("mobile", "请输入您的手机号");
            needCode(m, s("captcha"), true);
            return tokenBean(userFor(m));
        }
        if (at("POST user/login_by_mobile")) {
            if (!"mys".equals(s("referer"))) throw err("来源不正确");
            String m = req("mobile", "请输入手机号");
            if (!m.matches("1\\d{10}")) throw err("请输入正确的手机号");
            return tokenBean(userFor(m));
        }
        if (at("POST user/register_sms_send")) { if (byMobile(s("mobile")) != null) throw err("该手机号已注册"); send(s("mobile")); return null; }
        if (at("POST user/register_sms_valid")) { needCode(s("mobile"), s("captcha"), false); return null; }
        if (at("POST user/register")) {
            String m = req("mobile", "请输入手机号"), pw = req("password", "请输入登录密码");
            if (byMobile(m) != null) throw err("该手机号已注册");
            if (pw.length() < 6 || pw.length() > 16) throw err("密码长度在6-16位");
            needCode(m, s("captcha"), true);
            newUser(m, null, pw);
            return null;
        }
        if (at("POST user/forget_sms_send")) {
            String m = req("mobile", "请输入手机号");
            u = byMobile(m);
            if (u == null) throw err("该手机号未注册");
            if (!has(s("password"))) { send(m); return null; }
            if (s("password").length() < 6 || s("password").length() > 16) throw err("密码长度在6-16位");
            needCode(m, s("captcha"), true);
            u.addProperty("password", s("password"));
            return null;
        }
        if (at("POST user/forget_sms_valid")) { if (byMobile(s("mobile")) == null) throw err("该手机号未注册"); needCode(s("mobile"), s("captcha"), false); return null; }
        if (at("PUT user/password")) {
            u = auth();
            String old = req("password", "请输入旧密码"), nw = req("new_password", "请输入新密码");
            if (has(str(u, "password")) && !old.equals(str(u, "password"))) throw err("旧密码不正确");
            if (nw.length() < 6 || nw.length() > 16) throw err("新密码长度在6-16位");
            u.addProperty("password", nw);
            return null;
        }
        if (at("DELETE auth/token/logout")) { auth(); tokens.remove(token()); return null; }
        if (at("GET user/me")) return mineV(auth());
        if (at("PUT user/me")) {
            u = auth();
            if (p.containsKey("nickname")) { String nk = req("nickname", "昵称不能为空"); if (nk.length() > 20) throw err("昵称不能超过20个字"); u.addProperty("nickname", nk); }
            if (p.containsKey("avatar")) u.addProperty("avatar", s("avatar"));
            if (p.containsKey("gender")) { int g = n("gender", 0); if (g < 0 || g > 2) throw err("性别不正确"); u.addProperty("gender", g); }
            if (p.containsKey("region")) u.addProperty("region", s("region"));
            u.addProperty("updated_at", now());
            return null;
        }
        if (at("GET user/index")) { int id = uid(); return o("message_count", S("messages").filter(x -> i(x, "user_id") == id && !b(x, "is_read")).count()); }
        if (at("POST user/change_mobile/old_send")) {
            u = auth();
            if (!Objects.equals(s("mobile"), str(u, "mobile"))) throw err("请输入当前绑定的手机号");
            send(s("mobile"));
            return null;
        }
        if (at("POST user/change_mobile/old_valid")) {
            u = auth();
            if (!Objects.equals(s("mobile"), str(u, "mobile"))) throw err("请输入当前绑定的手机号");
            needCode(s("mobile"), s("captcha"), true);
            oldMobileOk.add(i(u, "id"));
            return null;
        }
        if (at("POST user/change_mobile/new_send")) { auth(); if (byMobile(s("mobile")) != null) throw err("该手机号已被绑定"); send(s("mobile")); return null; }
        if (at("POST user/change_mobile/new_bind")) {
            u = auth();
            String m = req("mobile", "请输入新手机号码");
            if (has(str(u, "mobile")) && !oldMobileOk.contains(i(u, "id"))) throw err("请先验证原手机号");
            if (byMobile(m) != null) throw err("该手机号已被绑定");
            needCode(m, s("captcha"), true);
            u.addProperty("mobile", m);
            oldMobileOk.remove(i(u, "id"));
            return null;
        }
        // As with the pay string, the sign is random hex rather than the RSA2 signature that
        // Alipay checks on an auth request.
        if (at("GET user/socialite/alipay"))
            return o("auth_str", "apiname=com.alipay.account.auth&app_id=" + seed.get("alipay_app_id").getAsString() + "&app_name=mc&auth_type=AUTHACCOUNT"
                    + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + seed.get("alipay_pid").getAsString()
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + hex(16) + "&sign=" + hex(64));
        if (at("GET user/socialite/*/callback")) {
            String key = thirdKey(v.get(0)), id = thirdUid(v.get(0), s("code"));
            u = first("users", x -> id.equals(str(x, key)));
            if (u == null) throw err("该账号尚未绑定，请使用手机号登录后绑定");
            return tokenBean(u);
        }
        if (at("GET user/socialite/*/bind")) {
            u = auth();
            String key = thirdKey(v.get(0)), id = thirdUid(v.get(0), s("code"));
            JsonObject me = u;
            if (first("users", x -> id.equals(str(x, key)) && x != me) != null) throw err("该账号已绑定其他用户");
            u.addProperty(key, id);
            return null;
        }
        if (at("GET user/socialite/*/unbind")) { u = auth(); u.remove(thirdKey(v.get(0))); if (!v.get(0).equals("alipay")) u.remove("unionid"); return null; }
        // ----- account cancellation
        if (at("GET user/cancel_check")) {
            u = auth();
            return o("id", String.valueOf(i(u, "id")), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "gender", i(u, "gender"),
                    "region", str(u, "region"), "mobile", str(u, "mobile"), "is_real_name", realStatus(u) == 1, "is_wechat", has(str(u, "openid")),
                    "is_aliyun", has(str(u, "alipay_uid")), "cancel_at", str(u, "cancel_at"), "status", i(u, "status"),
                    "status_view", i(u, "status") == 2 ? "注销中" : "正常");
        }
        if (at("GET user/cancel")) {
            u = auth();
            int id = i(u, "id");
            List<String> why = new ArrayList<>();
            if (i(u, "status") == 2) why.add("您已提交注销申请");
            if (!has(str(u, "mobile"))) why.add("请先绑定手机号");
            if (S("orders").anyMatch(x -> i(x, "user_id") == id && (i(x, "status") == 1 || i(x, "status") == 2))) why.add("您有未完成的订单");
            if (S("refunds").anyMatch(x -> i(x, "user_id") == id && i(x, "status") <= 2)) why.add("您有处理中的售后申请");
            if (!why.isEmpty()) return o("is_send", false, "message", why);
            send(str(u, "mobile"));
            return o("is_send", true, "message", "验证码已发送");
        }
        if (at("GET user/cancel_send")) { u = auth(); if (i(u, "status") != 1) throw err("您已提交注销申请"); send(str(u, "mobile")); return null; }
        if (at("PUT user/cancel")) {
            u = auth();
            if (i(u, "status") != 1) throw err("您已提交注销申请");
            needCode(str(u, "mobile"), s("captcha"), true);
            u.addProperty("status", 2);
            u.addProperty("cancel_at", later(7));
            return null;
        }
        if (at("PUT user/cancel_recall")) {
            u = auth();
            if (i(u, "status") != 2) throw err("没有待撤销的注销申请");
            u.addProperty("status", 1);
            u.remove("cancel_at");
            return null;
        }
        // ----- real name
        if (at("GET user/user_real_name/*")) {
            u = auth();
            if (vi(0) != i(u, "id")) throw new Fail(403, "无权查看");
            return first("realnames", x -> i(x, "user_id") == vi(0));
        }
        if (at("POST user/user_real_name") || at("PUT user/user_real_name/*")) {
            u = auth();
            int id = i(u, "id");
            JsonObject r = first("realnames", x -> i(x, "user_id") == id);
            if (method.equals("POST") && r != null && i(r, "status") != 2) throw err(i(r, "status") == 1 ? "您已通过实名认证" : "您的实名信息正在审核中");
            if (method.equals("PUT") && (r == null || (vi(0) != id && vi(0) != i(r, "id")))) throw new Fail(404, "实名信息不存在");
            String name = req("real_name", "请输入真实姓名"), card = req("id_card", "请输入身份证号");
            if (!card.matches("\\d{17}[\\dXx]")) throw err("身份证号格式不正确");
            JsonObject x = o("real_name", name, "id_card", card.toUpperCase(), "id_card_front", req("id_card_front", "请上传身份证正面"),
                    "id_card_back", req("id_card_back", "请上传身份证反面"), "status", 0, "user_id", id);
            if (r == null) add("realnames", x);
            else { x.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())); r.addProperty("updated_at", now()); }
            return null;
        }
        // ----- uploads
        if (at("POST user/file")) { auth(); String url = store(); String ext = url.contains(".") ? url.substring(url.lastIndexOf('.') + 1) : ""; return o("path", url, "ext", ext, "original_name", uploadName); }
        // ----- addresses
        if (at("GET user/address")) { int id = uid(); return page(S("addresses").filter(x -> i(x, "user_id") == id).sorted(byNum("is_default").reversed().thenComparing(newest()))); }
        if (at("POST user/address") || at("PUT user/address/*")) {
            int id = uid();
            JsonObject x = method.equals("PUT") ? mine("addresses", vi(0), "地址") : null;
            String m = req("mobile", "请输入手机号码");
            if (!m.matches("1\\d{10}")) throw err("请输入正确的手机号码");
            JsonObject nv = o("name", req("name", "请输入收货人姓名"), "mobile", m, "location", req("location", "请选择所在地区"),
                    "detail", req("detail", "请输入详细地址"), "tag", Objects.requireNonNullElse(s("tag"), ""), "is_default", n("is_default", 0) == 1 ? 1 : 0, "user_id", id);
            if (i(nv, "is_default") == 1) S("addresses").filter(a -> i(a, "user_id") == id).forEach(a -> a.addProperty("is_default", 0));
            if (x == null) return o("id", i(add("addresses", nv), "id"));
            nv.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
            x.addProperty("updated_at", now());
            return null;
        }
        if (at("DELETE user/address/*")) { L("addresses").remove(mine("addresses", vi(0), "地址")); return null; }
        // ----- favourites
        if (at("PUT user/user_interacts/*/*/favor")) {
            int id = uid();
            String type = v.get(v.size() - 2);
            int oid = vi(v.size() - 1);
            if (interact(type, oid) == null) throw new Fail(404, "内容不存在");
            JsonObject f = first("favors", x -> i(x, "user_id") == id && type.equals(str(x, "interact_type")) && i(x, "interact_id") == oid);
            if (f != null) { L("favors").remove(f); return o("is_favor", 0); }
            add("favors", o("user_id", id, "interact_type", type, "interact_id", oid, "is_like", 0, "is_favor", 1));
            return o("is_favor", 1);
        }
        if (at("GET user/user_interacts/favor")) {
            int id = uid();
            String type = req("type", "请选择收藏类型");
            interact(type, -1);
            return page(S("favors").filter(x -> i(x, "user_id") == id && type.equals(str(x, "interact_type"))).sorted(newest())
                    .map(x -> { JsonObject c = x.deepCopy(); c.add("interact", interact(type, i(x, "interact_id"))); return c; }).filter(c -> !c.get("interact").isJsonNull()));
        }
        // ----- messages
        if (at("GET user/messages")) { int id = uid(); return page(S("messages").filter(x -> i(x, "user_id") == id).sorted(newest())); }
        if (at("GET user/messages/*")) { JsonObject x = mine("messages", vi(0), "消息"); x.addProperty("is_read", true); return x; }
        if (at("PUT user/messages/*")) { mine("messages", vi(0), "消息").addProperty("is_read", true); return null; }
        if (at("DELETE user/messages")) {
            int id = uid();
            List<String> ids = list("ids");
            if (ids.isEmpty()) throw err("请选择您需要删除的消息");
            L("messages").removeIf(x -> i(x, "user_id") == id && ids.contains(String.valueOf(i(x, "id"))));
            return null;
        }
        // ----- feedback
        if (at("POST user/feedbacks")) {
            JsonObject me = auth();
            String type = req("type", "请选择问题类型"), content = req("content", "请对遇到的问题进行详细描述"), m = req("mobile", "请输入联系方式");
            if (!seedStrings("feedback_types").contains(type)) throw err("问题类型不正确");
            if (content.length() > 1000) throw err("描述不能超过1000字");
            if (!m.matches("1\\d{10}")) throw err("请输入正确的联系方式");
            List<String> imgs = list("images");
            if (imgs.size() > 3) throw err("最多上传3张图片");
            add("feedbacks", o("user_id", i(me, "id"), "type", type, "content", content, "mobile", m, "images", imgs));
            return null;
        }
        if (at("GET user/feedbacks")) { int id = uid(); return page(S("feedbacks").filter(x -> i(x, "user_id") == id).sorted(newest())); }
        // ----- content
        if (at("GET user/banners")) {
            return page(S("banners").filter(x -> i(x, "is_valid") == 1 && (!p.containsKey("client") || i(x, "client") == n("client", 0))
                    && (!p.containsKey("position") || i(x, "position") == n("position", 0))).sorted(byNum("sort_num")));
        }
        if (at("GET user/weather")) {
            Double lat = dbl("latitude"), lng = dbl("longitude");
            return lat == null || lng == null ? L("weather").get(0) : S("weather").min(Comparator.comparingDouble(x -> dist(x, lat, lng))).get();
        }
        if (at("GET user/app_versions/*/*")) { int c = vi(0); return S("module_versions").filter(x -> i(x, "client") == c).max(byNum("no")).orElse(null); }
        if (at("GET user/notices")) {
            return page(S("notices").filter(x -> (!p.containsKey("is_recommend") || b(x, "is_recommend") == (n("is_recommend", 0) == 1)) && like(str(x, "title"), s("keyword")))
                    .sorted(byStr("created_at").reversed()).map(StubServer::noticeV));
        }
        if (at("GET user/policies")) return page(policies());
        if (at("GET user/policies/*")) { JsonObject x = need("policies", vi(0), "文件"); x.addProperty("views", i(x, "views") + 1); return withFavor(policyV(x), "policy"); }
        if (at("GET user/scenes")) return page(scenes());
        if (at("GET user/scenes/*")) { JsonObject x = need("scenes", vi(0), "景区"); x.addProperty("views", i(x, "views") + 1); return withFavor(x, "scene"); }
        if (at("GET user/service_categories"))
            return page(S("service_categories").filter(x -> b(x, "is_valid") && (!p.containsKey("is_commend") || b(x, "is_commend") == (n("is_commend", 0) == 1))).sorted(byNum("sort_num")));
        if (at("GET user/services")) return page(services());
        if (at("GET user/services/*")) { JsonObject x = need("services", vi(0), "服务"); x.addProperty("views", i(x, "views") + 1); return withFavor(serviceV(x), "service"); }
        if (at("GET user/categories")) return S("categories").filter(x -> b(x, "is_valid")).sorted(byNum("sort_num")).collect(Collectors.toList());
        if (at("GET user/goods")) return page(goods());
        if (at("GET user/goods/*")) { JsonObject x = need("goods", vi(0), "商品"); return withFavor(goodsV(x), "good"); }
        if (at("GET user/search")) {
            // 公示/公告 rows open the policy detail, as on the home page: they are the type-2 policies; 政府文件 are type 1
            return o("notices", policies().filter(x -> i(x, "type") == 2).limit(10).collect(Collectors.toList()),
                    "services", services().limit(10).collect(Collectors.toList()), "scenes", scenes().limit(10).collect(Collectors.toList()),
                    "goods", goods().limit(10).collect(Collectors.toList()), "policies", policies().filter(x -> i(x, "type") == 1).limit(10).collect(Collectors.toList()));
        }
        // ----- orders
        if (at("POST user/orders")) {
            int id = uid();
            JsonObject g = byId("goods", n("good_id", 0));
            if (g == null || i(g, "status") != 1) throw err("商品不存在或已下架");
            JsonObject sku = skuOf(g, s("good_sku"));
            if (sku == null) throw err("请选择商品规格");
            int num = n("num", 0);
            if (num < 1) throw err("购买数量不正确");
            if (num > i(sku, "stock")) throw err("库存不足");
            JsonObject a = byId("addresses", n("address_id", 0));
            if (a == null || i(a, "user_id") != id) throw err("请选择收货地址");
            if (Objects.toString(s("note"), "").length() > 50) throw err("备注不能超过50字");
            JsonObject ord = newOrder(id, g, sku, num, s("note"), a);
            ord.addProperty("id", nextId("orders"));
            L("orders").add(ord);
            sku.addProperty("stock", i(sku, "stock") - num);
            message(id, 2, "下单成功", "您的订单" + str(ord, "no") + "已提交，请尽快支付。");
            return o("no", str(ord, "no"), "total_price", str(ord, "total_price"));
        }
        if (at("PUT user/orders/*/pay")) {
            JsonObject ord = orderOf(v.get(0));
            if (i(ord, "status") != 0) throw err("该订单无需支付");
            int type = n("pay_type", 0);
            JsonObject data = payData(ord, type);
            ord.addProperty("pay_type", type);
            return data;
        }
        if (at("GET user/orders")) {
            int id = uid(), st = n("status", -1);
            return page(S("orders").filter(x -> i(x, "user_id") == id && !b(x, "is_user_hidden") && (st < 0 || i(x, "status") == st)).sorted(newest()).map(StubServer::orderV));
        }
        if (at("PUT user/orders/*/cancel")) {
            JsonObject ord = orderOf(v.get(0));
            int st = i(ord, "status");
            if (st != 0 && st != 1) throw err("该订单不能取消");
            ord.addProperty("status", 3);
            ord.addProperty("cancel_type", 1);
            ord.addProperty("cancel_reason", st == 0 ? "用户取消" : "用户申请退款");
            ord.addProperty("cancel_at", now());
            if (st == 1) ord.addProperty("is_refund", true);
            restock(ord);
            return null;
        }
        if (at("PUT user/orders/*/receive")) {
            JsonObject ord = orderOf(v.get(0));
            if (i(ord, "status") != 2) throw err("该订单不能确认收货");
            ord.addProperty("status", 4);
            ord.addProperty("confirm_at", now());
            ord.addProperty("is_can_refund", true);
            return null;
        }
        if (at("DELETE user/orders/*")) {
            JsonObject ord = orderOf(v.get(0));
            if (i(ord, "status") < 3) throw err("该订单不能删除");
            ord.addProperty("is_user_hidden", true);
            return null;
        }
        // ----- reviews
        if (at("GET user/order/comments")) {
            boolean self = n("is_self", 0) == 1;
            int id = self ? uid() : 0;
            return page(S("comments").filter(x -> (!self || i(x, "user_id") == id) && (!p.containsKey("good_id") || i(x, "good_id") == n("good_id", 0))
                    && (!p.containsKey("order_id") || i(x, "order_id") == n("order_id", 0))).sorted(newest()).map(StubServer::commentV));
        }
        if (at("POST user/order/comments")) {
            int id = uid();
            JsonObject ord = orderOf(req("order_id", "订单不存在"));
            if (i(ord, "status") != 4 || b(ord, "is_comment")) throw err("该订单不能评价");
            int star = n("star", 0);
            if (star < 1 || star > 5) throw err("请为商品打分");
            String c = req("content", "请输入商品评价");
            if (c.length() > 200) throw err("评价不能超过200字");
            List<String> imgs = list("images");
            if (imgs.size() > 3) throw err("最多上传3张图片");
            add("comments", o("user_id", id, "order_id", i(ord, "id"), "good_id", i(ord, "good_id"), "star", star, "content", c, "images", imgs, "reply", ""));
            ord.addProperty("is_comment", true);
            restar(i(ord, "good_id"));
            return null;
        }
        if (at("DELETE user/order/comments/*")) {
            JsonObject c = mine("comments", vi(0), "评价");
            L("comments").remove(c);
            JsonObject ord = byId("orders", i(c, "order_id"));
            if (ord != null) ord.addProperty("is_comment", false);
            restar(i(c, "good_id"));
            return null;
        }
        // ----- after-sale
        if (at("GET user/order/refunds")) { int id = uid(); return page(S("refunds").filter(x -> i(x, "user_id") == id).sorted(newest()).map(StubServer::refundV)); }
        if (at("POST user/order/refunds")) {
            JsonObject ord = orderOf(req("order_id", "订单不存在"));
            int type = n("type", 0);
            if (type != 1 && type != 2) throw err("售后类型不正确");
            if (i(ord, "status") < 4 || !b(ord, "is_can_refund")) throw err("该订单不能申请售后");
            String why = req("refund_reason", type == 1 ? "请描述您的换货原因~" : "请描述您的退款原因~");
            if (why.length() > 200) throw err("原因不能超过200字");
            List<String> imgs = list("refund_images");
            if (imgs.size() > 3) throw err("最多上传3张图片");
            JsonObject r = add("refunds", o("order_id", i(ord, "id"), "type", type, "status", 0, "refund_reason", why, "refund_images", imgs));
            fillRefund(r, ord);
            ord.addProperty("is_can_refund", false);
            ord.addProperty("is_refund", true);
            return null;
        }
        if (at("DELETE user/order/refunds/*")) {
            JsonObject r = mine("refunds", vi(0), "售后申请");
            if (i(r, "status") != 0) throw err("该申请不能取消");
            L("refunds").remove(r);
            JsonObject ord = byId("orders", i(r, "order_id"));
            ord.addProperty("is_can_refund", true);
            ord.addProperty("is_refund", false);
            return null;
        }
        if (at("PUT user/order/refunds/*/send")) {
            JsonObject r = mine("refunds", vi(0), "售后申请");
            if (i(r, "status") != 1 || has(str(r, "return_no"))) throw err("当前状态不能填写物流单号");
            r.addProperty("return_no", req("return_no", "请输入物流单号"));
            r.addProperty("updated_at", now());
            return null;
        }
        if (at("PUT user/order/refunds/*/confirm")) {
            JsonObject r = mine("refunds", vi(0), "售后申请");
            if (i(r, "status") != 2 || i(r, "type") != 1 || !has(str(r, "resend_no"))) throw err("当前状态不能确认收货");
            r.addProperty("status", 3);
            r.addProperty("confirm_at", now());
            return null;
        }
        throw new Fail(404, "接口不存在");
    }

    static List<String> seedStrings(String k) { List<String> l = new ArrayList<>(); seed.getAsJsonArray(k).forEach(e -> l.add(e.getAsString())); return l; }

    static void restar(int good) {
        JsonObject g = byId("goods", good);
        S("comments").filter(c -> i(c, "good_id") == good).mapToInt(c -> i(c, "star")).average().ifPresent(a -> g.addProperty("star", (int) Math.round(a)));
    }

    static Stream<JsonObject> policies() {
        return S("policies").filter(x -> b(x, "is_publish") && (!p.containsKey("type") || i(x, "type") == n("type", 0))
                && (!p.containsKey("is_recommend") || b(x, "is_commend") == (n("is_recommend", 0) == 1))
                && (!has(s("date")) || Objects.toString(str(x, "publish_at"), "").startsWith(s("date")))
                && (like(str(x, "title"), s("keyword")))).sorted(byStr("publish_at").reversed()).map(StubServer::policyV);
    }

    static Stream<JsonObject> scenes() {
        Double lat = dbl("latitude"), lng = dbl("longitude");
        Stream<JsonObject> st = S("scenes").filter(x -> (like(str(x, "name"), s("keyword")) || like(str(x, "location"), s("keyword")))
                && (!p.containsKey("is_open") || b(x, "is_open") == (n("is_open", 0) == 1)) && (!p.containsKey("level") || i(x, "level") == n("level", 0))
                && (!p.containsKey("is_recommend") || b(x, "is_recommend") == (n("is_recommend", 0) == 1))).sorted(byNum("sort_num"));
        if ("views".equals(s("order_rule"))) st = st.sorted(byNum("views").reversed());
        if ("distance".equals(s("order_rule")) && lat != null && lng != null) st = st.sorted(Comparator.comparingDouble(x -> dist(x, lat, lng)));
        return st;
    }

    static Stream<JsonObject> services() {
        Double lat = dbl("latitude"), lng = dbl("longitude");
        int maxd = n("distance", 0);
        Stream<JsonObject> st = S("services").filter(x -> i(x, "is_show") == 1
                && (!p.containsKey("service_category_id") || i(x, "service_category_id") == n("service_category_id", 0))
                && (!p.containsKey("is_recommend") || (i(x, "is_commend") == 1) == (n("is_recommend", 0) == 1))
                && like(str(x, "location"), s("location")) && (like(str(x, "name"), s("keyword")) || like(str(x, "description"), s("keyword")))
                && (maxd <= 0 || lat == null || lng == null || dist(x, lat, lng) <= maxd)).sorted(newest());
        if ("asc".equals(s("views"))) st = st.sorted(byNum("views"));
        if ("desc".equals(s("views"))) st = st.sorted(byNum("views").reversed());
        return st.map(StubServer::serviceV);
    }

    static Stream<JsonObject> goods() {
        Stream<JsonObject> st = S("goods").filter(x -> i(x, "status") == 1 && (!p.containsKey("category_id") || i(x, "category_id") == n("category_id", 0))
                && (!p.containsKey("is_recommend") || b(x, "is_recommend") == (n("is_recommend", 0) == 1)) && like(str(x, "name"), s("keyword")));
        String f = s("order_field");
        if (f != null && List.of("sale_num", "price", "star").contains(f)) st = st.sorted("asc".equals(s("order_sort")) ? byNum(f) : byNum(f).reversed());
        return st.map(StubServer::goodsV);
    }

    // ---------------------------------------------------------------- host API (https://api.example/api/...)

    static Object hostApi() {
        JsonObject u;
        if (at("GET article")) {
            return page(S("articles").filter(x -> like(str(x, "article_title"), s("keyword"))).sorted(byStr("time").reversed()), "limit");
        }
        if (at("GET notice")) {
            List<JsonObject> l = page(S("notices").sorted(byStr("created_at").reversed())
                    .map(x -> o("id", i(x, "id"), "title", str(x, "title"), "content", str(x, "content"), "create_time", str(x, "created_at"))), "limit");
            return o("count", meta.get("total"), "list", l);
        }
        if (at("GET goods-link")) {
            return o("list", goods().map(g -> o("id", i(g, "id"), "title", str(g, "name"), "price", str(g, "price"), "area", str(g.getAsJsonObject("manager"), "name"),
                    "pic", g.getAsJsonArray("images").size() > 0 ? g.getAsJsonArray("images").get(0).getAsString() : "", "url", str(g, "link"))).collect(Collectors.toList()));
        }
        if (at("GET read-num")) {
            JsonObject a = first("articles", x -> i(x, "article_id") == n("id", -1));
            if (a == null) throw new Fail(404, "文章不存在");
            a.addProperty("article_read", i(a, "article_read") + 1);
            return o("article_read", i(a, "article_read"));
        }
        if (at("POST create-feedback")) {
            u = byId("users", n("member_id", 0));
            if (u == null) throw err("用户不存在");
            String c = req("content", "请输入反馈内容~");
            if (c.length() > 1000) throw err("反馈内容不能超过1000字");
            List<String> imgs = list("url");
            if (imgs.size() > 3) throw err("最多上传3张图片");
            add("feedbacks", o("user_id", i(u, "id"), "type", "其他问题", "content", c, "mobile", str(u, "mobile"), "member_name", s("member_name"), "images", imgs));
            return null;
        }
        if (at("GET app-version")) return S("app_versions").max(byNum("no")).orElse(null);
        if (at("POST upload-images")) return o("file", store());
        if (at("POST member-edit")) {
            u = auth();
            if (p.containsKey("member_mobile") && !s("member_mobile").equals(str(u, "mobile"))) {
                String m = s("member_mobile");
                if (!wasVerified(m)) throw err("请先验证新手机号");
                if (byMobile(m) != null) throw err("该手机号已被绑定");
                verified.remove(m);
                u.addProperty("mobile", m);
            }
            if (p.containsKey("member_truename")) { if (!has(s("member_truename"))) throw err("姓名不能为空"); u.addProperty("truename", s("member_truename")); }
            if (p.containsKey("member_avatar")) u.addProperty("avatar", s("member_avatar"));
            u.addProperty("updated_at", now());
            return null;
        }
        if (at("POST weixin-login")) {
            String oid = req("openid", "openid不能为空");
            JsonObject w = first("wechat", x -> oid.equals(str(x, "openid")));
            if (w == null) throw err("无效的openid");
            u = first("users", x -> oid.equals(str(x, "openid")));
            return u == null ? o("openid", oid, "unionid", str(w, "unionid"), "nickname", str(w, "nickname"), "headimgurl", str(w, "headimgurl")) : memberV(u, issue(u));
        }
        if (at("POST wx-login")) {
            String oid = req("openid", "openid不能为空"), m = req("mobile", "请输入手机号");
            if (first("wechat", x -> oid.equals(str(x, "openid"))) == null) throw err("无效的openid");
            if (!wasVerified(m)) throw err("请先验证手机号");
            verified.remove(m);
            if (first("users", x -> oid.equals(str(x, "openid")) && !m.equals(str(x, "mobile"))) != null) throw err("该微信已绑定其他账号");
            u = byMobile(m);
            if (u == null) { u = newUser(m, null, null); u.addProperty("nickname", s("nikename")); u.addProperty("avatar", s("member_avatar")); }
            u.addProperty("openid", oid);
            if (has(s("unionid"))) u.addProperty("unionid", s("unionid"));
            return memberV(u, issue(u));
        }
        if (at("GET login")) {
            String name = req("username", "请输入您的账号"), pw = req("password", "请输入您的密码");
            u = first("users", x -> (name.equals(str(x, "mobile")) || name.equals(str(x, "name"))) && pw.equals(str(x, "password")));
            if (u == null) throw err("账号或密码错误");
            return memberV(u, issue(u));
        }
        if (at("POST send-code")) { send(s("mobile")); return null; }
        if (at("POST phone-code-login")) {
            String m = req("mobile", "请输入您的手机号");
            needCode(m, s("code"), true);
            u = userFor(m);
            return memberV(u, issue(u));
        }
        if (at("POST app-login-phone")) {
            String m = req("phone", "手机号不能为空"), ver = req("verify", "验证信息不能为空");
            u = byMobile(m);
            if (!(ver.equals(seed.get("module_handoff_verify").getAsString()) && u != null)) { needCode(m, ver, true); u = userFor(m); }
            return memberV(u, issue(u));
        }
        throw new Fail(404, "接口不存在");
    }

    /** The host's DataMsg endpoints answer 200 with data/message, as their callers branch on those. */
    static Object hostDataMsg() {
        if (at("POST phone-code-verify")) {
            if (!code(s("mobile"), s("code"), true)) return msg(null, "验证码错误或已过期");
            verified.put(s("mobile"), System.currentTimeMillis() + 1800000);
            return msg(true, "success");
        }
        if (at("POST register")) {
            String name = s("member_name"), pw = s("member_passwd"), m = s("member_mobile");
            if (!has(name) || !has(pw)) return msg(null, "请输入用户名和密码");
            if (!pw.equals(s("repassword"))) return msg(null, "两次输入的密码不一致");
            if (pw.length() < 6) return msg(null, "密码不能少于六位");
            if (m == null || !m.matches("1\\d{10}")) return msg(null, "请输入正确的手机号");
            if (byMobile(m) != null) return msg(null, "该手机号已注册");
            if (first("users", x -> name.equals(str(x, "name"))) != null) return msg(null, "该用户名已被使用");
            if (!wasVerified(m)) return msg(null, "请先验证手机号");
            verified.remove(m);
            newUser(m, name, pw);
            return msg(true, "success");
        }
        if (at("GET phone-password")) {
            String m = s("member_mobile"), pw = s("member_passwd");
            JsonObject u = byMobile(m);
            if (u == null) return msg(null, "该手机号未注册");
            if (!has(pw) || pw.length() < 6) return msg(null, "密码不能少于六位");
            if (!wasVerified(m)) return msg(null, "请先验证手机号");
            verified.remove(m);
            u.addProperty("password", pw);
            return msg(true, "success");
        }
        if (at("POST member-logout")) {
            JsonObject me = auth();
            JsonObject u = byId("users", n("member_id", 0));
            if (u == null) return msg(0, "账户不存在");
            if (u != me) throw new Fail(403, "只能注销自己的账号");
            dropUser(u);
            return msg(1, "success");
        }
        return NONE;
    }

    static final Object NONE = new Object();

    static JsonObject msg(Object data, String message) { return o("code", data == null ? 422 : 0, "message", message, "data", data); }

    // ---------------------------------------------------------------- WeChat stand-in (/sns/...)

    static Object wechat() {
        // appid, secret and grant_type are not checked, unlike WeChat, which answers a wrong appid
        // or secret with an errcode.
        if (at("GET oauth2/access_token") || at("GET oauth2/refresh_token")) {
            String oid;
            if (rel.endsWith("access_token")) {
                // A seeded code can be exchanged any number of times, while a WeChat code works
                // only once and lapses after five minutes if unused.
                JsonObject w = first("wechat", x -> Objects.equals(str(x, "code"), s("code")));
                oid = w == null ? null : str(w, "openid");
                if (oid == null) return o("errcode", 40029, "errmsg", "invalid code");
            } else {
                oid = s("refresh_token") == null ? null : wxTokens.get("r:" + s("refresh_token"));
                if (oid == null) return o("errcode", 40030, "errmsg", "invalid refresh_token");
            }
            String tok = hex(32), rt = rel.endsWith("access_token") ? hex(32) : s("refresh_token");
            // These entries never expire, although WeChat access tokens lapse after the expires_in
            // seconds given in the reply and refresh tokens after 30 days.
            wxTokens.put("a:" + tok, oid);
            wxTokens.put("r:" + rt, oid);
            String finalOid = oid;
            JsonObject w = first("wechat", x -> finalOid.equals(str(x, "openid")));
            return o("access_token", tok, "expires_in", 7200, "refresh_token", rt, "openid", oid, "scope", "snsapi_userinfo", "unionid", str(w, "unionid"));
        }
        if (at("GET userinfo")) {
            String oid = s("access_token") == null ? null : wxTokens.get("a:" + s("access_token"));
            if (oid == null || !oid.equals(s("openid"))) return o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            JsonObject w = first("wechat", x -> oid.equals(str(x, "openid"))).deepCopy();
            w.remove("code");
            w.add("privilege", new JsonArray());
            return w;
        }
        return o("errcode", 40066, "errmsg", "invalid url");
    }

    // ---------------------------------------------------------------- uploads

    static String store() {
        if (upload == null) throw err("请选择要上传的文件");
        String ext = uploadName != null && uploadName.matches(".*\\.[A-Za-z0-9]{1,5}") ? uploadName.substring(uploadName.lastIndexOf('.') + 1).toLowerCase() : "bin";
        String name = hex(24) + "." + ext;
        try { Files.write(files.resolve(name), upload); } catch (IOException e) { throw new Fail(500, "保存文件失败"); }
        return scheme + "://" + host + "/files/" + name;
    }

    static void multipart(byte[] body, String ct) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] buf = new byte[body.length + 2];
        buf[0] = '\r';
        buf[1] = '\n';
        System.arraycopy(body, 0, buf, 2, body.length);
        int pos = indexOf(buf, delim, 0);
        while (pos >= 0) {
            int hs = pos + delim.length;
            if (hs + 2 > buf.length || buf[hs] == '-') break;
            int he = indexOf(buf, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            int next = he < 0 ? -1 : indexOf(buf, delim, he + 4);
            if (next < 0) break;
            String h = new String(buf, hs, he - hs, StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h), fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            byte[] content = Arrays.copyOfRange(buf, he + 4, next);
            if (fm.find()) { upload = content; uploadName = fm.group(1); }
            else if (nm.find()) p.put(nm.group(1), new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int k = from; k <= a.length - n.length; k++) {
            for (int j = 0; j < n.length; j++) if (a[k + j] != n[j]) continue outer;
            return k;
        }
        return -1;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static void form(String q) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8), val = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8);
            if (k.endsWith("[]")) ((List<String>) p.computeIfAbsent(k.substring(0, k.length() - 2), x -> new ArrayList<String>())).add(val);
            else p.put(k, val);
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        int st = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (StubServer.class) {
            try {
                method = ex.getRequestMethod();
                hd = ex.getRequestHeaders();
                scheme = ex instanceof HttpsExchange ? "https" : "http";
                host = Objects.requireNonNullElse(hd.getFirst("Host"), "127.0.0.1:" + ex.getLocalAddress().getPort());
                p = new HashMap<>();
                upload = null;
                uploadName = null;
                meta = null;
                form(ex.getRequestURI().getRawQuery());
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = Objects.toString(hd.getFirst("Content-Type"), "");
                if (ct.contains("multipart/")) multipart(body, ct);
                else if (ct.contains("json") && body.length > 0) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonArray()) { List<String> l = new ArrayList<>(); e.getValue().getAsJsonArray().forEach(x -> l.add(x.getAsString())); p.put(e.getKey(), l); }
                        else if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else form(new String(body, StandardCharsets.UTF_8));
                String path = ex.getRequestURI().getPath();
                Object res;
                if (path.startsWith("/_stub/")) {
                    rel = path.substring(7);
                    if (at("GET sms")) {
                        String c = lastCode.get(s("mobile"));
                        if (c == null) throw new Fail(404, "no code sent to " + s("mobile"));
                        type = "text/plain; charset=utf-8";
                        res = c;
                    } else if (at("POST orders/*/paid")) {
                        JsonObject ord = first("orders", x -> v.get(0).equals(str(x, "no")));
                        if (ord == null) throw new Fail(404, "订单不存在");
                        if (i(ord, "status") != 0) throw err("订单不是待付款状态");
                        ord.addProperty("status", 1);
                        ord.addProperty("pay_at", now());
                        if (i(ord, "pay_type") == 0) ord.addProperty("pay_type", 2);
                        JsonObject g = byId("goods", i(ord, "good_id"));
                        if (g != null) g.addProperty("sale_num", i(g, "sale_num") + i(ord, "num"));
                        message(i(ord, "user_id"), 3, "支付成功", "您的订单" + str(ord, "no") + "已支付成功，等待商家发货。");
                        res = envelope(orderV(ord));
                    } else if (at("POST realnames/*/review")) {
                        JsonObject r = first("realnames", x -> i(x, "user_id") == vi(0));
                        if (r == null) throw new Fail(404, "实名信息不存在");
                        r.addProperty("status", n("status", 1));
                        res = envelope(r);
                    } else throw new Fail(404, "not found");
                } else if (path.startsWith("/files/")) {
                    String name = path.substring(7);
                    Path f = files.resolve(name);
                    if (!name.matches("[a-f0-9]+\\.[a-z0-9]{1,5}") || !Files.exists(f)) throw new Fail(404, "not found");
                    type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream");
                    res = Files.readAllBytes(f);
                } else if (path.startsWith("/sns/") || host.startsWith("api.weixin.qq.com")) {
                    rel = path.replaceFirst("^/sns/", "").replaceFirst("^/", "");
                    res = wechat();
                } else if (path.matches("/(api/)?(user|auth)/.*")) {
                    rel = path.replaceFirst("^/(api/)?", "");
                    res = envelope(module());
                } else if (path.startsWith("/api/")) {
                    rel = path.substring(5);
                    Object dm = hostDataMsg();
                    res = dm != NONE ? dm : envelope(hostApi());
                } else throw new Fail(404, "not found");
                out = res instanceof byte[] ? (byte[]) res : res instanceof String ? ((String) res).getBytes(StandardCharsets.UTF_8) : G.toJson(res).getBytes(StandardCharsets.UTF_8);
            } catch (Fail f) {
                st = f.st;
                type = "application/json; charset=utf-8";
                out = G.toJson(o("code", f.st, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                e.printStackTrace();
                st = 400;
                type = "application/json; charset=utf-8";
                out = G.toJson(o("code", 400, "message", "请求参数有误")).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(st, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static JsonObject envelope(Object data) {
        JsonObject e = o("code", 0, "message", "success");
        e.add("data", data instanceof JsonElement ? (JsonElement) data : G.toJsonTree(data));
        if (meta != null) e.add("meta", meta);
        return e;
    }
}
