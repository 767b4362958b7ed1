/*
 * Stands in for the app's backend: a small in-memory HTTP server serving the endpoints the app's
 * SuperWifiService drives, plus the APK, image and video files its catalogue (data.json) names.
 * Start: java -cp <classes>:<gson jar> server.SuperWifiServer <port> [data.json]; port 0 picks a free
 * port, and the bound port is printed as "PORT <n>".
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class SuperWifiServer {

    // err_code values of the app's ErrorCode; a malformed request gets HTTP 400 instead
    static final int OK = 0;
    static final int SMS_CODE_WRONG = 1001;
    static final int SMS_CODE_EXPIRED = 1002;
    static final int MOBILE_INVALID = 1003;
    static final int TOKEN_INVALID = 1005;
    static final int DRIVER_NOT_APPROVED = 2001;
    static final int TRIP_ALREADY_STARTED = 2002;
    static final int NO_TRIP = 2003;
    static final int POINTS_NOT_ENOUGH = 3001;

    static final long SMS_CODE_LIFETIME_MS = 10 * 60 * 1000;

    static final int ROLE_USER = 1;
    static final int ROLE_DRIVER = 2;
    static final int STATUS_NORMAL = 1;
    static final int STATUS_PENDING = 2;
    static final int STATUS_APPROVED = 3;

    // user transaction types (RspScores): 1 spend, 2 earn
    static final int TX_SPEND = 1;
    static final int TX_EARN = 2;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    static class User {
        String id, mobile, realname = "", id_no = "", plate_no = "", nickname = "", mac = "";
        String created_at, updated_at;
        int role = ROLE_USER, status = STATUS_NORMAL, balance, expense;
        Set<String> activatedApps = new LinkedHashSet<>();
        Set<String> videoIds = new LinkedHashSet<>();
        Set<String> creditedEvents = new HashSet<>();
        List<JsonObject> transactions = new ArrayList<>(); // newest first
        String token;
    }

    final Gson gson = new Gson();
    final JsonObject data;
    final Set<String> files = new HashSet<>();
    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsCodeTimes = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Random random = new Random();
    final PrintStream out = System.out;
    String base;
    int nextUserId = 1;
    // the last trip of the data file's bus, running while its arrived_at is empty; null before the first
    JsonObject trip;

    static class BadRequest extends RuntimeException {
    }

    SuperWifiServer(JsonObject data) throws IOException {
        this.data = data;
        collectFiles(data);
        // an app's size is that of the APK built for it
        for (JsonElement a : data.getAsJsonArray("apps")) {
            String url = str(a.getAsJsonObject(), "download_url");
            a.getAsJsonObject().addProperty("size", FakeFiles.apk(url.substring(url.lastIndexOf('/') + 1)).length);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        // the catalogue: second argument, else stubs/server/data.json under the working directory
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        new SuperWifiServer(new JsonParser().parse(json).getAsJsonObject()).start(port);
    }

    void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound;
        out.println("PORT " + bound);
        out.flush();
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            JsonObject body = "POST".equals(ex.getRequestMethod()) ? readBody(ex) : new JsonObject();
            JsonElement rsp = route(ex, path, q, body);
            if (rsp == null) {
                send(ex, 404, "text/plain", bytes("not found"));
            } else {
                send(ex, 200, "application/json; charset=utf-8", bytes(gson.toJson(rsp)));
            }
        } catch (BadRequest | NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
            send(ex, 400, "text/plain", bytes("bad request"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes("server error"));
        }
    }

    JsonElement route(HttpExchange ex, String path, Map<String, String> q, JsonObject body) {
        switch (path) {
            case "/v1.0/config": return ok(absolute(data.get("config")));
            case "/v1.0/status": return ok(obj("ap_connected", isLocal(ex.getRemoteAddress().getAddress())));
            case "/v1.0/app/list": return appList(q);
            case "/v1.0/videoprice/all": return ok(data.get("video_prices"));
            case "/api/alltablet": return data.get("video_tabs");
            case "/v1.0/user/smscode": return smsCode(body);
            case "/v1.0/user/register": return register(body);
            case "/v1.0/user/info": return withUser(ex, u -> ok(userJson(u, true)));
            case "/v1.0/user/update": return withUser(ex, u -> updateUser(u, body));
            case "/v1.0/user/feedback/save": return feedback(body);
            case "/v1.0/driver/apply": return withUser(ex, this::applyDriver);
            case "/v1.0/driver/checkin": return checkIn(body);
            case "/v1.0/driver/checkout": return checkOut();
            case "/v1.0/trip": return ok(tripJson());
            case "/v1.0/transaction/user/list": return withUser(ex, u -> ok(page(u.transactions, q)));
            case "/v1.0/transaction/driver/list": return withUser(ex, u -> ok(page(driverAccounts(u), q)));
            case "/v1.0/app/event": return withUser(ex, u -> appEvent(u, body));
            case "/v1.0/video/buy": return withUser(ex, u -> buyVideo(u, body));
        }
        if (path.startsWith("/api/tab/")) {
            return videosOfTab(path.substring("/api/tab/".length()));
        }
        return null;
    }

    // ---- users and SMS codes ----

    JsonObject smsCode(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile.length() != 11) return error(MOBILE_INVALID);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsCodeTimes.put(mobile, System.currentTimeMillis());
        // stands in for the SMS gateway
        out.println("SMSCODE " + mobile + " " + code);
        out.flush();
        return obj("err_code", OK);
    }

    JsonObject register(JsonObject body) {
        String mobile = str(body, "mobile");
        String code = str(body, "smscode");
        if (mobile.length() != 11) return error(MOBILE_INVALID);
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) return error(SMS_CODE_WRONG);
        smsCodes.remove(mobile);
        if (System.currentTimeMillis() - smsCodeTimes.remove(mobile) > SMS_CODE_LIFETIME_MS) return error(SMS_CODE_EXPIRED);
        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUserId++);
            u.mobile = mobile;
            u.created_at = u.updated_at = now();
            usersByMobile.put(mobile, u);
        }
        if (u.token != null) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return ok(obj("access_token", u.token, "token_type", "Bearer"));
    }

    interface UserAction {
        JsonObject run(User u);
    }

    JsonObject withUser(HttpExchange ex, UserAction action) {
        User u = userOf(ex);
        return u == null ? error(TOKEN_INVALID) : action.run(u);
    }

    User userOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return null;
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        return usersByToken.get(auth);
    }

    JsonObject userJson(User u, boolean withIds) {
        JsonObject o = obj("id", u.id, "role", u.role, "mobile", u.mobile, "plate_no", u.plate_no,
                "id_no", u.id_no, "realname", u.realname, "status", u.status, "balance", u.balance,
                "expense", u.expense, "mac", u.mac, "nickname", u.nickname, "updated_at", u.updated_at,
                "created_at", u.created_at, "account_balance", accountBalance(u), "token", u.token);
        if (withIds) {
            o.add("activated_app_ids", gson.toJsonTree(u.activatedApps));
            o.add("video_ids", gson.toJsonTree(u.videoIds));
        }
        return o;
    }

    JsonObject updateUser(User u, JsonObject body) {
        if (body.has("realname") && !body.get("realname").isJsonNull()) u.realname = str(body, "realname");
        if (body.has("id_no") && !body.get("id_no").isJsonNull()) u.id_no = str(body, "id_no");
        if (body.has("plate_no") && !body.get("plate_no").isJsonNull()) u.plate_no = str(body, "plate_no");
        u.updated_at = now();
        return ok(userJson(u, false));
    }

    JsonObject applyDriver(User u) {
        u.role |= ROLE_DRIVER;
        // stands in for the operator who approves applications
        u.status = contains(data.getAsJsonArray("approved_driver_mobiles"), u.mobile) ? STATUS_APPROVED : STATUS_PENDING;
        u.updated_at = now();
        out.println("DRIVER_APPLY " + u.mobile + " status " + u.status);
        out.flush();
        return ok(userJson(u, false));
    }

    JsonObject feedback(JsonObject body) {
        JsonObject fb = obj("contact", str(body, "contact"), "content", str(body, "content"),
                "user_id", str(body, "user_id"));
        feedbacks.add(fb);
        out.println("FEEDBACK " + gson.toJson(fb));
        out.flush();
        return ok(fb);
    }

    // ---- points ----

    JsonObject appEvent(User u, JsonObject body) {
        String appId = str(body, "app_id");
        int type = intOf(body, "type");
        JsonObject app = findApp(appId);
        if (app == null) throw new BadRequest();
        int points = 0;
        // download (6) earns the download points, install (7) the app's points; download
        // complete (12) and open (8) earn none. Each type counts once per app.
        if (type == 6) points = intOf(app, "download_point");
        else if (type == 7) points = intOf(app, "point");
        if (u.creditedEvents.add(appId + ":" + type) && points > 0) {
            u.balance += points;
            u.transactions.add(0, obj("created_at", now(),
                    "description", (type == 6 ? "下载 " : "安装 ") + str(app, "name"), "type", TX_EARN, "amount", points));
        }
        // activated once nothing is left to earn from it
        if (u.creditedEvents.contains(appId + ":6") && u.creditedEvents.contains(appId + ":7")) {
            u.activatedApps.add(appId);
        }
        return obj("err_code", OK);
    }

    JsonObject buyVideo(User u, JsonObject body) {
        String videoId = str(body, "video_id");
        if (videoId.isEmpty()) throw new BadRequest();
        if (u.videoIds.contains(videoId)) return obj("err_code", OK);
        int price = priceOf(videoId);
        if (u.balance < price) return error(POINTS_NOT_ENOUGH);
        u.balance -= price;
        u.expense += price;
        u.videoIds.add(videoId);
        u.transactions.add(0, obj("created_at", now(),
                "description", "观看 " + videoTitle(videoId), "type", TX_SPEND, "amount", price));
        return obj("err_code", OK);
    }

    int priceOf(String videoId) {
        for (JsonElement e : data.getAsJsonArray("video_prices")) {
            if (videoId.equals(str(e.getAsJsonObject(), "video_id"))) return intOf(e.getAsJsonObject(), "price");
        }
        return data.get("default_video_price").getAsInt();
    }

    String videoTitle(String episodeId) {
        for (Map.Entry<String, JsonElement> tab : data.getAsJsonObject("videos").entrySet()) {
            for (JsonElement v : tab.getValue().getAsJsonArray()) {
                for (JsonElement row : v.getAsJsonObject().getAsJsonArray("rows")) {
                    if (episodeId.equals(str(row.getAsJsonObject(), "pUrlId"))) {
                        return str(v.getAsJsonObject(), "videoName") + " " + str(row.getAsJsonObject(), "title");
                    }
                }
            }
        }
        return episodeId;
    }

    JsonArray page(List<JsonObject> list, Map<String, String> q) {
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 20;
        JsonArray a = new JsonArray();
        for (int i = Math.max(offset, 0); i < list.size() && a.size() < limit; i++) a.add(list.get(i));
        return a;
    }

    // ---- driver ----

    List<JsonObject> driverAccounts(User u) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement entries = data.getAsJsonObject("driver_accounts").get(u.mobile);
        if (entries != null) {
            for (JsonElement e : entries.getAsJsonArray()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    String accountBalance(User u) {
        double sum = 0;
        for (JsonObject e : driverAccounts(u)) {
            double amount = Double.parseDouble(str(e, "amount"));
            sum += intOf(e, "type") == 1 ? amount : -amount;
        }
        return String.format("%.2f", sum);
    }

    JsonObject bus() {
        return data.getAsJsonObject("bus");
    }

    JsonObject tripJson() {
        if (trip != null) return trip;
        return obj("origin", "", "destination", "", "driver_id", "", "driver_realname", "", "driver_mobile", "",
                "plate_no", str(bus(), "plate_no"), "departured_at", "", "arrived_at", "", "duration", 0,
                "passenger_number", 0);
    }

    JsonObject checkIn(JsonObject body) {
        // the app sends no token here: the driver is the (last registered) approved driver whose
        // plate is this bus's
        User d = null;
        for (User u : usersByMobile.values()) {
            if ((u.role & ROLE_DRIVER) != 0 && u.status == STATUS_APPROVED
                    && u.plate_no.trim().equals(str(bus(), "plate_no").trim())) {
                d = u;
            }
        }
        if (d == null) return error(DRIVER_NOT_APPROVED);
        if (trip != null && str(trip, "arrived_at").isEmpty() && !d.id.equals(str(trip, "driver_id"))) return error(TRIP_ALREADY_STARTED);
        trip = obj("origin", str(body, "origin"), "destination", str(body, "destination"), "driver_id", d.id, "driver_realname", d.realname,
                "driver_mobile", d.mobile, "plate_no", str(bus(), "plate_no"), "departured_at", now(), "arrived_at", "",
                "duration", intOf(body, "duration"), "passenger_number", intOf(body, "passenger_number"));
        out.println("CHECKIN " + gson.toJson(trip));
        out.flush();
        return ok(trip);
    }

    JsonObject checkOut() {
        if (trip == null || !str(trip, "arrived_at").isEmpty()) return error(NO_TRIP);
        // the ended trip stays the bus's trip, with its arrival time, until the next check-in
        trip.addProperty("arrived_at", now());
        out.println("CHECKOUT " + gson.toJson(trip));
        out.flush();
        return ok(obj("arrived_at", str(trip, "arrived_at")));
    }

    // ---- content ----

    JsonObject appList(Map<String, String> q) {
        String category = q.getOrDefault("category", "0");
        JsonArray result = new JsonArray();
        JsonArray apps = data.getAsJsonArray("apps");
        if ("0".equals(category)) {
            for (JsonElement a : apps) result.add(absolute(a));
        } else {
            JsonElement ids = data.getAsJsonObject("categories").get(category);
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject app = findApp(id.getAsString());
                    if (app != null) result.add(absolute(app));
                }
            }
        }
        return ok(result);
    }

    JsonObject findApp(String id) {
        for (JsonElement a : data.getAsJsonArray("apps")) {
            if (id.equals(str(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
        }
        return null;
    }

    JsonObject videosOfTab(String apiName) {
        JsonElement videos = data.getAsJsonObject("videos").get(apiName);
        JsonArray datas = new JsonArray();
        datas.add(obj("data", videos == null ? new JsonArray() : absolute(videos)));
        return obj("datas", datas);
    }

    // ---- files named by the catalogue ----

    void collectFiles(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) collectFiles(en.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) collectFiles(c);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            files.add(e.getAsString());
        }
    }

    // copy of e with each "/files/..." value made absolute on this server's address
    JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement c : e.getAsJsonArray()) a.add(absolute(c));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        if (!files.contains(path)) {
            send(ex, 404, "text/plain", bytes("not found"));
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] content;
        String type;
        if (name.endsWith(".apk")) {
            content = FakeFiles.apk(name);
            type = "application/vnd.android.package-archive";
        } else if (name.endsWith(".mp4")) {
            content = FakeFiles.mp4(name);
            type = "video/mp4";
        } else {
            content = FakeFiles.png(name);
            type = "image/png";
        }
        // "Range: bytes=a-b" or "bytes=a-" (a resumed download, a length probe): that part, with its place in the whole
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            long from = Long.parseLong(ends[0]);
            long to = ends[1].isEmpty() ? content.length - 1 : Math.min(Long.parseLong(ends[1]), content.length - 1);
            if (from < content.length && from <= to) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
                send(ex, 206, type, Arrays.copyOfRange(content, (int) from, (int) to + 1));
                return;
            }
        }
        send(ex, 200, type, content);
    }

    // ---- plumbing ----

    static boolean isLocal(InetAddress a) {
        try {
            return a.isLoopbackAddress() || NetworkInterface.getByInetAddress(a) != null;
        } catch (IOException e) {
            return false;
        }
    }

    JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, content.length == 0 ? -1 : content.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(content);
        }
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String now() {
        return OffsetDateTime.now().format(TIME);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = obj("err_code", OK);
        o.add("data", data);
        return o;
    }

    static JsonObject error(int code) {
        return obj("err_code", code);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static boolean contains(JsonArray a, String s) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(s)) return true;
        }
        return false;
    }
}
