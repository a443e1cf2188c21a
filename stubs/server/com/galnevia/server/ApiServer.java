/*
 * Stands in for the app's REST server (BuildConfig.DLFADDRESS), which can't be had here: the paths
 * of constant/RxHttpAddress served on 127.0.0.1 with everything kept in memory. No SMS gateway,
 * check device or payment can be had either: lastCode hands out the SMS codes sent, addCheckRecord
 * and addMonthReport add what the device would make, and only a test's markPaid pays an order, as
 * the payment service's notice would.
 */
package com.galnevia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String RECHARGE_FILE = "stubs/server/recharge.json";

    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();      // mobile#type -> code
    private final Map<String, String> lastCodes = new HashMap<>();  // mobile -> last code
    private final Map<String, User> users = new HashMap<>();        // by mobile
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Integer, Health> records = new LinkedHashMap<>();
    private final Map<String, User> devices = new HashMap<>();      // device code -> owner
    private final Map<String, Map<String, Object>> orders = new HashMap<>();  // unpaid, by order number
    private int nextId = 1;
    private HttpServer server;
    private ExecutorService executor;

    private static class User {
        int id;
        String mobile, password, nickname, name = "", gender = "1", email = "";
        int left;  // checks left
        final Map<Integer, Integer> links = new LinkedHashMap<>();  // record id -> relation
        Map<String, Object> device;
        final List<Entry> checks = new ArrayList<>(), months = new ArrayList<>();
    }

    private static class Health {
        int id;
        String name, mobile, gender, idcard, email, address = "", postcode = "";
    }

    private static class Entry {
        final String name, url;
        final long time;

        Entry(String name, String url, long time) {
            this.name = name;
            this.url = url;
            this.time = time;
        }
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Adds a check record (its report page at url) to the user of that mobile. */
    public synchronized void addCheckRecord(String mobile, String name, String url, long time) {
        User u = known(mobile);
        u.checks.add(new Entry(name, url, time));
        if (u.left > 0) u.left--;
    }

    /** Pays an unpaid order, as the payment service's notice would: its user gets its checks and gifts. */
    public synchronized void markPaid(String orderNo) {
        Map<String, Object> o = orders.remove(orderNo);
        if (o != null) ((User) o.get("user")).left += (int) o.get("checkCount") + (int) o.get("giftCheckCount");
    }

    /** Adds a monthly report to the user of that mobile. */
    public synchronized void addMonthReport(String mobile, String name, String url, long time) {
        known(mobile).months.add(new Entry(name, url, time));
    }

    private User known(String mobile) {
        User u = users.get(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return u;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            Object data;
            synchronized (this) {
                data = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), p,
                        ex.getRequestHeaders().getFirst("token"));
            }
            answer.put("errorCode", 0);
            answer.put("message", "成功");
            answer.put("data", data);
        } catch (Refused r) {
            answer.put("errorCode", r.code);
            answer.put("message", r.getMessage());
        } catch (RuntimeException e) {
            answer.put("errorCode", 400);
            answer.put("message", "参数错误");
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private Object route(String method, String path, Map<String, String> p, String token) {
        switch (method + " " + path) {
            case "POST /api/common/code": {
                // Nothing is sent by SMS here: the six-digit code is only stored, under
                // mobile#type for checkCode and under the mobile for lastCode.
                String mobile = need(p, "mobile"), code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile + "#" + need(p, "type"), code);
                lastCodes.put(mobile, code);
                return null;
            }
            case "POST /api/user/login": {
                User u = users.get(p.get("mobile"));
                if (u == null) throw new Refused(2, "该手机号未注册");
                if (!u.password.equals(p.get("password"))) throw new Refused(3, "密码错误");
                String t = UUID.randomUUID().toString();
                tokens.put(t, u);
                return map("token", t, "id", u.id);
            }
            case "POST /api/user": {
                String mobile = need(p, "mobile");
                if (users.containsKey(mobile)) throw new Refused(4, "该手机号已注册");
                checkCode(mobile, 3, p.get("code"));
                User u = new User();
                u.id = nextId++;
                u.mobile = mobile;
                u.nickname = mobile;
                u.password = need(p, "password");
                users.put(mobile, u);
                return null;
            }
            case "POST /api/user/password": {
                User u = users.get(need(p, "mobile"));
                if (u == null) throw new Refused(2, "该手机号未注册");
                checkCode(u.mobile, 2, p.get("code"));
                u.password = confirmed(p);
                return null;
            }
            case "PUT /api/user/password": {
                User u = me(token);
                if (!u.password.equals(p.get("oldPassword"))) throw new Refused(5, "原密码错误");
                u.password = confirmed(p);
                return null;
            }
            case "PUT /api/user/detail": {
                User u = me(token);
                u.nickname = p.getOrDefault("nickname", u.nickname);
                u.name = p.getOrDefault("name", u.name);
                u.gender = p.getOrDefault("gender", u.gender);
                u.email = p.getOrDefault("email", u.email);
                return null;
            }
            case "GET /api/user/profile": {
                User u = me(token);
                return map("nickname", u.nickname, "name", u.name, "gender", u.gender, "mobile", u.mobile,
                        "email", u.email, "checkedCount", u.checks.size(), "leftCheckCount", u.left);
            }
            case "GET /api/home/reports": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Entry e : page(newestFirst(me(token).checks), p)) out.add(map("name", e.name, "createTime", e.time));
                return out;
            }
            case "GET /api/home/reports/month":
                return reports(page(newestFirst(me(token).months), p));
            case "GET /api/home/reports/recent": {
                List<Entry> all = newestFirst(me(token).checks), day = new ArrayList<>();
                for (Entry e : all) if (date(e.time).equals(date(all.get(0).time))) day.add(e);
                return reports(day);
            }
            case "GET /api/home/equipment": {
                User u = me(token);
                if (u.device == null) throw new Refused(6, "暂无设备");
                return u.device;
            }
            case "GET /api/home/equipment/equipmentcode": {
                me(token);
                String text = p.getOrDefault("encode", "");
                int i = text.indexOf("SJHZ#");
                if (i < 0 || i + 5 == text.length()) throw new Refused(7, "无效设备码");
                return text.substring(i + 5);
            }
            case "GET /api/home/recharge/config/list":
                me(token);
                return options();
            case "POST /api/common/alipay/pay": {
                Map<String, Object> o = order(me(token), p);
                // The answer is a plain query string with no signature or app fields, unlike a
                // real Alipay order string. No payment follows; the order stays unpaid until
                // markPaid.
                return "out_trade_no=" + o.get("orderNo") + "&total_amount=" + o.get("money") + "&subject=检测次数充值";
            }
            case "POST /api/common/wechat/pay": {
                Map<String, Object> o = order(me(token), p);
                Map<String, Object> w = map("partnerid", "0000000000", "prepayid", "wx" + o.get("orderNo"),
                        "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is a bare SHA-256 of the map's toString with no merchant key. WeChat
                // Pay signs the sorted key=value pairs with a key, so a real WeChat client would
                // reject this.
                w.put("sign", sha256(w.toString()));
                return w;
            }
            case "GET /api/customer/list":
                return healthList(me(token), p);
            case "POST /api/customer": {
                User u = me(token);
                Health h = new Health();
                h.mobile = need(p, "mobile");
                checkCode(h.mobile, 3, p.get("code"));
                h.id = nextId++;
                h.name = need(p, "name");
                h.gender = need(p, "gender");
                h.idcard = need(p, "idcardnumber");
                h.email = p.getOrDefault("email", "");
                records.put(h.id, h);
                u.links.put(h.id, relation(p));
                return null;
            }
        }
        String[] s = path.split("/");
        if (s.length == 5 && path.startsWith("/api/home/equipment/")) return device(method, s[4], me(token), p);
        if (s.length == 4 && path.startsWith("/api/customer/") && s[3].matches("\\d+")) {
            return health(method, Integer.parseInt(s[3]), me(token), p);
        }
        throw new Refused(404, "接口不存在");
    }

    private Object device(String method, String code, User u, Map<String, String> p) {
        if (method.equals("POST")) {
            checkCode(u.mobile, 1, p.get("code"));
            User owner = devices.get(code);
            if (owner != null && owner != u) throw new Refused(8, "设备已被绑定");
            if (u.device != null && !code.equals(u.device.get("code"))) throw new Refused(9, "您已绑定设备，请先解除绑定");
            if (owner == null) {
                u.device = map("code", code, "name", "健康检测仪", "createTime", System.currentTimeMillis());
                devices.put(code, u);
            }
            return null;
        }
        if (method.equals("DELETE")) {
            checkCode(u.mobile, 1, p.get("code"));
            if (u.device == null || !code.equals(u.device.get("code"))) throw new Refused(10, "未绑定该设备");
            devices.remove(code);
            u.device = null;
            return null;
        }
        throw new Refused(404, "接口不存在");
    }

    private Object health(String method, int id, User u, Map<String, String> p) {
        Health h = records.get(id);
        if (h == null) throw new Refused(11, "档案不存在");
        switch (method) {
            case "POST":
                u.links.put(id, relation(p));
                return null;
            case "GET":
                return entity(h, u);
            case "PUT":
                h.email = p.getOrDefault("email", h.email);
                h.address = p.getOrDefault("address", h.address);
                h.postcode = p.getOrDefault("postcode", h.postcode);
                return null;
            case "DELETE":
                if (u.links.remove(id) == null) throw new Refused(12, "未关联该档案");
                return null;
            default:
                throw new Refused(404, "接口不存在");
        }
    }

    private List<Map<String, Object>> healthList(User u, Map<String, String> p) {
        int type = Integer.parseInt(need(p, "type"));
        List<Health> found = new ArrayList<>();
        if (type == 3) {
            String mobile = need(p, "mobile");
            for (Health h : records.values()) if (h.mobile.equals(mobile)) found.add(h);
        } else {
            for (Map.Entry<Integer, Integer> l : u.links.entrySet()) {
                if (type == 1 ? l.getValue() != 3 : l.getValue() == 3) found.add(records.get(l.getKey()));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Health h : page(found, p)) out.add(entity(h, u));
        return out;
    }

    private static Map<String, Object> entity(Health h, User u) {
        Integer relation = u.links.get(h.id);
        return map("id", h.id, "name", h.name, "mobile", h.mobile, "gender", h.gender, "age", age(h.idcard),
                "type", relation == null ? 0 : relation, "email", h.email, "address", h.address, "postcode", h.postcode);
    }

    private static int age(String idcard) {
        try {
            LocalDate birth = LocalDate.parse(idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return Period.between(birth, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int relation(Map<String, String> p) {
        int r = Integer.parseInt(need(p, "type"));
        if (r < 1 || r > 3) throw new Refused(13, "请选择关系");
        return r;
    }

    private Map<String, Object> order(User u, Map<String, String> p) {
        for (Map<String, Object> o : options()) {
            if (String.valueOf(((Number) o.get("id")).intValue()).equals(p.get("id"))) {
                String no = System.currentTimeMillis() + String.format("%04d", random.nextInt(10000));
                Map<String, Object> order = map("orderNo", no, "money", o.get("money"), "user", u,
                        "payOrigin", p.get("payOrigin"), "checkCount", o.get("checkCount"), "giftCheckCount", o.get("giftCheckCount"));
                orders.put(no, order);
                return order;
            }
        }
        throw new Refused(14, "充值选项不存在");
    }

    private static List<Map<String, Object>> options() {
        try {
            String json = new String(Files.readAllBytes(Paths.get(RECHARGE_FILE)), StandardCharsets.UTF_8);
            List<Map<String, Object>> list = GSON.fromJson(json, new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType());
            for (Map<String, Object> o : list) {  // Gson reads numbers as doubles: answer ints
                for (String k : new String[]{"id", "checkCount", "giftCheckCount"}) o.put(k, ((Number) o.get(k)).intValue());
            }
            return list;
        } catch (IOException e) {
            throw new Refused(500, "充值配置读取失败");
        }
    }

    private static List<Map<String, Object>> reports(List<Entry> entries) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Entry e : entries) out.add(map("name", e.name, "url", e.url, "createTime", e.time));
        return out;
    }

    private static List<Entry> newestFirst(List<Entry> entries) {
        List<Entry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> Long.compare(b.time, a.time));
        return sorted;
    }

    private static LocalDate date(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Page `start` (from 1) of size `count`; without them, everything. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        if (!p.containsKey("start") || !p.containsKey("count")) return all;
        int count = Integer.parseInt(p.get("count")), from = (Integer.parseInt(p.get("start")) - 1) * count;
        if (from < 0 || count <= 0) throw new Refused(400, "参数错误");
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + count));
    }

    private User me(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new Refused(401, "请先登录");
        return u;
    }

    private void checkCode(String mobile, int type, String code) {
        String sent = codes.get(mobile + "#" + type);
        if (sent == null || !sent.equals(code)) throw new Refused(1, "验证码错误");
    }

    private static String confirmed(Map<String, String> p) {
        String password = need(p, "password");
        if (!password.equals(p.get("confirmPassword"))) throw new Refused(15, "两次密码不一致");
        return password;
    }

    private static String need(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.isEmpty()) throw new Refused(400, "缺少参数" + name);
        return v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
