// Stand-in for the app's API server, for local runs and tests.
// Serves /xgtv.php/v1/* from in-memory state loaded from stubs/apistub/catalogue.json.
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    private static final String PREFIX = "/xgtv.php/v1/";
    private static final int PAGE = 30;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    // In-memory state. Requests are handled one at a time, synchronized on this instance.
    public final Map<Integer, User> users = new LinkedHashMap<>();                // user id -> user
    public final Map<String, Integer> tokens = new HashMap<>();                   // token -> user id
    public final List<String> inviteCodes = new ArrayList<>();
    public final JsonArray categories = new JsonArray();
    public final List<Video> videos = new ArrayList<>();                          // catalogue order; hits = heat
    public final Map<Integer, List<Collect>> collections = new HashMap<>();       // user id -> entries
    public final Map<Integer, Map<Integer, History>> histories = new HashMap<>(); // user id -> vod id -> entry
    public final Map<Integer, List<Advert>> adverts = new HashMap<>();            // position -> adverts
    public final List<Notice> notices = new ArrayList<>();
    public JsonObject versions, appConfig;                                        // versions: type -> version
    public int nextCollectId = 1;

    private final byte[] placeholder;
    private final HttpServer http;

    private ApiServer(Path catalogue, int port) throws IOException {
        JsonObject c = GSON.fromJson(Files.readString(catalogue, UTF_8), JsonObject.class);
        for (JsonElement e : c.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.id, u);
        }
        for (JsonElement e : c.getAsJsonArray("invite_codes")) inviteCodes.add(e.getAsString());
        categories.addAll(c.getAsJsonArray("categories"));
        for (JsonElement e : c.getAsJsonArray("videos")) videos.add(new Video(e.getAsString()));
        adverts.put(1, new ArrayList<>());
        adverts.put(2, new ArrayList<>());
        for (JsonElement e : c.getAsJsonArray("adverts")) {
            Advert a = GSON.fromJson(e, Advert.class);
            adverts.computeIfAbsent(a.position, k -> new ArrayList<>()).add(a);
        }
        for (JsonElement e : c.getAsJsonArray("notices")) notices.add(GSON.fromJson(e, Notice.class));
        versions = c.getAsJsonObject("versions");
        appConfig = c.getAsJsonObject("app_config");
        placeholder = Files.readAllBytes(catalogue.toAbsolutePath().resolveSibling("placeholder.png"));
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
    }

    /** Loads the catalogue and starts serving on the port (0 = a free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(Path.of("stubs/apistub/catalogue.json"), port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stub at http://127.0.0.1:" + s.port() + PREFIX);
    }

    public synchronized Video video(int id) { return videos.stream().filter(v -> v.id == id).findFirst().orElse(null); }

    public synchronized User user(String name) { return users.values().stream().filter(u -> u.username.equals(name)).findFirst().orElse(null); }

    /** The user's history entries, newest play_time first. */
    public synchronized List<History> historiesOf(int userId) {
        List<History> l = new ArrayList<>(histories.getOrDefault(userId, Map.of()).values());
        l.sort(Comparator.comparingLong((History h) -> h.play_time).reversed());
        return l;
    }

    /** The user's collection entries (live list), oldest first. */
    public synchronized List<Collect> collectionsOf(int userId) {
        return collections.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    // ---- records kept in memory ----

    public static class User {
        public int id;
        public String username, password;

        public User(int id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
        }
    }

    /** From "id|type_id|name|initials|class|area|lang|year|remarks|hits|episodes|players|content"; episodes per line, the last count for the further lines. */
    public static class Video {
        public int id, typeId, hits;
        public int[] episodes;
        public String name, initials, cls, area, lang, year, remarks, content;
        public String[] players;

        Video(String line) {
            String[] f = line.split("\\|", -1);
            id = Integer.parseInt(f[0]);
            typeId = Integer.parseInt(f[1]);
            hits = Integer.parseInt(f[9]);
            episodes = Arrays.stream(f[10].split(",")).mapToInt(Integer::parseInt).toArray();
            name = f[2]; initials = f[3]; cls = f[4]; area = f[5]; lang = f[6]; year = f[7]; remarks = f[8];
            players = f[11].split(",");
            content = f[12];
        }

        public String pic() { return "/upload/poster/" + id + ".png"; }
        public boolean hasClass(String c) { return List.of(cls.split(",")).contains(c); }
    }

    /** A history entry; field names are those of the wire format. */
    public static class History {
        public int vod_id, video_section_index;
        public long play_time, watch_time, duration;
        public String vod_name, vod_pic, video_section_name, player_code;
    }

    static class SyncBody {
        List<History> list;
        int user_id;
    }

    public static class Collect {
        public int id, vodId;

        public Collect(int id, int vodId) {
            this.id = id;
            this.vodId = vodId;
        }
    }

    public static class Advert {
        public int position, id, type, vod_id, time;
        public String title, content, url;
    }

    public static class Notice {
        public int id;
        public String title, intro, content;
    }

    // ---- HTTP plumbing ----

    @SuppressWarnings("serial")
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query parameters, caller's token, absolute address base. */
    private final class Req {
        final HttpExchange ex;
        final Map<String, String> q = new HashMap<>();
        final String base;

        Req(HttpExchange ex) {
            this.ex = ex;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        String opt(String name) { return q.getOrDefault(name, "").trim(); }
        String need(String name) {
            String v = opt(name);
            if (v.isEmpty()) throw new ApiError(2, "参数错误: " + name);
            return v;
        }

        int needInt(String name) { return toInt(need(name), -1); }
        int page() { return Math.max(1, toInt(opt("pg"), 1)); }

        String token() {
            String t = ex.getRequestHeaders().getFirst("token");
            return t == null ? "" : t.trim();
        }

        Integer optUser() {
            Integer id = tokens.get(token());
            return id != null && users.containsKey(id) ? id : null;
        }

        int user() {
            Integer id = optUser();
            if (id == null) throw new ApiError(99, "请先登录");
            return id;
        }

        Video vod() {
            Video v = video(needInt("vod_id"));
            if (v == null) throw new ApiError(3, "视频不存在");
            return v;
        }

        String abs(String path) {
            if (path == null || path.isEmpty() || path.matches("^https?://.*")) return path == null ? "" : path;
            return base + (path.startsWith("/") ? "" : "/") + path;
        }
    }

    private static int toInt(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/") && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            Req r = new Req(ex);
            if (name.equals("notice_detail_view")) {
                int id = toInt(r.opt("id"), -1);
                Notice n = notices.stream().filter(x -> x.id == id).findFirst().orElse(null);
                if (n == null) throw new ApiError(404, "");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(n.title)
                        + "</title></head><body><h1>" + esc(n.title) + "</h1><div>"
                        + esc(n.content).replace("\n", "<br>") + "</div></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
                return;
            }
            JsonObject reply;
            try {
                reply = obj("code", 1, "msg", "success", "data", dispatch(name, r));
            } catch (ApiError e) {
                if (e.code == 404) throw e;
                reply = obj("code", e.code, "msg", e.getMessage(), "data", null);
            }
            if (name.equals("video")) reply.addProperty("no_content_permission", 0);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
        } catch (ApiError e) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A JSON object from name/value pairs (values: JsonElement, String, Number, null, ...). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- endpoints ----

    private JsonElement dispatch(String name, Req r) throws IOException {
        switch (name) {
            case "login": {
                String account = r.need("account"), password = r.need("password");
                User u = user(account);
                if (u == null || !u.password.equals(password)) throw new ApiError(3, "账号或密码错误");
                byte[] b = new byte[16];
                RANDOM.nextBytes(b);
                String token = String.format("%032x", new java.math.BigInteger(1, b));
                tokens.put(token, u.id);
                return obj("id", u.id, "username", u.username, "token", token);
            }
            case "reg_username": {
                String username = r.need("username"), password = r.need("password"), code = r.need("active_code");
                if (user(username) != null) throw new ApiError(3, "用户名已存在");
                if (!inviteCodes.contains(code)) throw new ApiError(3, "激活码无效");
                int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                users.put(id, new User(id, username, password));
                return new JsonPrimitive("注册成功");
            }
            case "change_password": {
                User u = users.get(r.user());
                if (!u.password.equals(r.need("old_password"))) throw new ApiError(3, "原密码错误");
                u.password = r.need("new_password");
                return null;
            }
            case "logout":
                r.user();
                tokens.remove(r.token());
                return null;
            case "user_info": {
                User u = users.get(r.user());
                return obj("id", u.id, "username", u.username);
            }
            case "nav":
                return categories;
            case "video": {
                int tid = r.needInt("tid");
                String cls = r.opt("class"), area = r.opt("area"), lang = r.opt("lang"), year = r.opt("year");
                return page(filter(v -> v.typeId == tid && (cls.isEmpty() || v.hasClass(cls))
                        && (area.isEmpty() || area.equals(v.area)) && (lang.isEmpty() || lang.equals(v.lang))
                        && (year.isEmpty() || year.equals(v.year))), r.page(), PAGE, v -> card(v, r));
            }
            case "index_video": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : categories) {
                    JsonObject c = e.getAsJsonObject();
                    int tid = c.get("type_id").getAsInt();
                    rows.add(obj("type_id", tid, "type_name", c.get("type_name"),
                            "vod_list", page(filter(v -> v.typeId == tid), 1, 6, v -> card(v, r))));
                }
                return rows;
            }
            case "search_key": {
                String key = r.need("key").toLowerCase(Locale.ROOT);
                return page(filter(v -> v.name.toLowerCase(Locale.ROOT).contains(key)), r.page(), PAGE, v -> card(v, r));
            }
            case "search_en": {
                String key = r.need("key").toLowerCase(Locale.ROOT);
                return page(filter(v -> v.initials.toLowerCase(Locale.ROOT).startsWith(key)), r.page(), PAGE, v -> card(v, r));
            }
            case "search_hot": {
                List<Video> l = new ArrayList<>(videos);
                l.sort(Comparator.comparingInt((Video v) -> v.hits).reversed()); // stable: ties keep catalogue order
                return obj("keys", l.stream().limit(8).map(v -> v.name).collect(Collectors.joining(",")));
            }
            case "video_detail": {
                Video v = r.vod();
                Integer uid = r.optUser();
                return obj("vod", obj("vod_id", v.id, "type_id", v.typeId, "vod_name", v.name, "vod_pic", r.abs(v.pic()),
                                "vod_content", v.content, "vod_area", v.area, "vod_year", v.year,
                                "vod_remarks", v.remarks, "vod_hits", v.hits),
                        "vod_play_list", lines(v, r),
                        "history", uid == null ? null : histories.getOrDefault(uid, Map.of()).get(v.id),
                        "is_collect", uid != null && collectionsOf(uid).stream().anyMatch(c -> c.vodId == v.id) ? 1 : 0);
            }
            case "video_prefer": {
                Video v = r.vod();
                return page(filter(x -> x.typeId == v.typeId && x.id != v.id), 1, 6, x -> card(x, r));
            }
            case "vod_heat_add":
                return new JsonPrimitive(String.valueOf(++r.vod().hits));
            case "vod_collection_save": {
                List<Collect> l = collectionsOf(r.user());
                Video v = r.vod();
                if (l.stream().noneMatch(c -> c.vodId == v.id)) l.add(new Collect(nextCollectId++, v.id));
                return null;
            }
            case "vod_collection_cancel": // by vod_id
            case "vod_collection_delete": { // by collection id
                List<Collect> l = collectionsOf(r.user());
                boolean byVod = name.endsWith("cancel");
                int id = r.needInt(byVod ? "vod_id" : "id");
                l.removeIf(c -> (byVod ? c.vodId : c.id) == id);
                return null;
            }
            case "vod_collection_list": {
                List<Collect> l = new ArrayList<>(collectionsOf(r.user()));
                l.removeIf(c -> video(c.vodId) == null);
                l.sort(Comparator.comparingInt((Collect c) -> c.id).reversed());
                return page(l, r.page(), PAGE, c -> {
                    Video v = video(c.vodId);
                    return obj("id", c.id, "vod_id", v.id, "vod_name", v.name, "vod_pic", r.abs(v.pic()),
                            "vod_area", v.area, "vod_year", v.year, "vod_remarks", v.remarks);
                });
            }
            case "vod_history_list": {
                int uid = r.user(), limit = toInt(r.opt("limit"), 0);
                return page(historiesOf(uid), r.page(), limit > 0 ? limit : PAGE, GSON::toJsonTree);
            }
            case "vod_history_delete": {
                int uid = r.user(), id = r.needInt("id");
                histories.getOrDefault(uid, new HashMap<>()).remove(id);
                return null;
            }
            case "sync_offline_history": {
                int uid = r.user();
                SyncBody body;
                try {
                    body = GSON.fromJson(new String(r.ex.getRequestBody().readAllBytes(), UTF_8), SyncBody.class);
                } catch (JsonParseException e) {
                    body = null;
                }
                if (body == null || body.list == null) throw new ApiError(2, "参数错误: list");
                Map<Integer, History> mine = histories.computeIfAbsent(uid, k -> new HashMap<>());
                for (History h : body.list) {
                    History old = h == null ? null : mine.get(h.vod_id);
                    if (h != null && (old == null || h.play_time >= old.play_time)) mine.put(h.vod_id, h);
                }
                return new JsonPrimitive(String.valueOf(body.list.size()));
            }
            case "advert": {
                JsonArray a = new JsonArray();
                for (Advert ad : adverts.getOrDefault(r.needInt("position"), List.of()))
                    a.add(obj("id", ad.id, "title", ad.title, "type", ad.type, "content", r.abs(ad.content),
                            "url", ad.type == 3 ? Objects.toString(ad.url, "") : r.abs(ad.url),
                            "vod_id", ad.vod_id, "time", ad.time));
                return a;
            }
            case "top_notice": {
                Notice n = notices.stream().max(Comparator.comparingInt(x -> x.id)).orElse(null);
                return n == null ? null : obj("id", n.id, "title", n.title, "intro", n.intro,
                        "content_empty", n.content == null || n.content.isBlank() ? 1 : 0);
            }
            case "app_config": {
                JsonObject o = appConfig.deepCopy();
                if (o.has("splash_img")) o.addProperty("splash_img", r.abs(o.get("splash_img").getAsString()));
                return o;
            }
            case "version": {
                JsonElement v = versions.get(r.opt("type"));
                if (v == null || !v.isJsonObject()) throw new ApiError(3, "未知的版本类型");
                JsonObject o = v.getAsJsonObject().deepCopy();
                if (o.has("download_url")) o.addProperty("download_url", r.abs(o.get("download_url").getAsString()));
                return o;
            }
            default:
                throw new ApiError(404, "");
        }
    }

    private List<Video> filter(Predicate<Video> p) { return videos.stream().filter(p).collect(Collectors.toList()); }

    private static <T> JsonArray page(List<T> items, int pg, int size, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        items.stream().skip((long) (pg - 1) * size).limit(size).forEach(x -> a.add(f.apply(x)));
        return a;
    }

    private static JsonObject card(Video v, Req r) {
        return obj("vod_id", v.id, "vod_name", v.name, "vod_pic", r.abs(v.pic()), "vod_remarks", v.remarks);
    }

    private static JsonArray lines(Video v, Req r) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < v.players.length; i++) {
            JsonArray src = new JsonArray();
            for (int e = 0; e < v.episodes[Math.min(i, v.episodes.length - 1)]; e++)
                src.add(obj("name", "第" + (e + 1) + "集", "url", r.abs("/media/" + v.id + "/" + i + "/" + e + ".mp4"), "index", e));
            a.add(obj("code", v.players[i], "name", "线路" + (i + 1), "index", i, "source", src));
        }
        return a;
    }
}
