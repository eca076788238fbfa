// Stand-in for the app's backend server: accounts and tokens, user profile and icon upload,
// feedback, VIP member levels and orders (unpaid unless a test marks them paid), version check,
// videos, forum texts and songs, word / phrase / listening / reading catalogues and items,
// collects and daily sign-ins. State lives in memory, loaded from backend.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import javax.imageio.ImageIO;

final class BackendServer implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String TOKEN_INVALID = "登录已失效，请重新登录";
    /** Served for every audio and video name: half a second of silence, 8 kHz, 8-bit, mono WAV. */
    private static final byte[] SILENCE = silence(4000);

    private static final class User {
        String id;
        String account;
        String password;
        String nickname;
        String icon = "";
        String wechat;
        String device;
        boolean vip;
        final List<LocalDateTime> signIns = new ArrayList<>();
    }

    private static final class Catalogue {
        String id;
        int module;
        String name;
        String img;
        final List<Item> items = new ArrayList<>();
    }

    private static final class Item {
        String id;
        String word;
        String expound;
        String exampleSentence;
        int num;
        Catalogue catalogue;
    }

    private static final class Collect {
        String id;
        String userId;
        Item item;
        int type;
        long seq;
    }

    private static final class Order {
        String id;
        String userId;
        String levelId;
        boolean paid;
    }

    private static final class Upload {
        String contentType;
        byte[] data;
    }

    /** One request, as the route handlers see it. */
    private static final class Req {
        User user;
        String token;
        String path;
        JsonObject json;
        Map<String, String> query;
        List<Http.Part> parts;

        JsonObject param() {
            JsonElement p = json.get("param");
            return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        }
    }

    private String base = "http://127.0.0.1:18080/";
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Catalogue> catalogues = new LinkedHashMap<>();
    private final Map<String, Item> items = new HashMap<>();
    private final Map<String, Collect> collects = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final Set<String> media = new HashSet<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private JsonArray memberLevels;
    private JsonArray videos;
    private JsonArray texts;
    private JsonArray music;
    private JsonObject version;
    private String latestName;
    private int latestCode;
    private long seq;

    synchronized void setPort(int port) {
        base = "http://127.0.0.1:" + port + "/";
    }

    synchronized void load(JsonObject data) {
        users.clear();
        tokens.clear();
        catalogues.clear();
        items.clear();
        collects.clear();
        orders.clear();
        feedback.clear();
        files.clear();
        media.clear();
        seq = 0;
        LocalDate today = LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = new User();
            u.id = str(a, "id");
            u.account = str(a, "account");
            u.password = str(a, "password");
            u.nickname = str(a, "nickname");
            u.icon = str(a, "icon");
            u.wechat = a.has("wechat") ? str(a, "wechat") : null;
            u.vip = a.has("vip") && a.get("vip").getAsBoolean();
            if (a.has("signIns")) {
                for (JsonElement d : a.getAsJsonArray("signIns")) {
                    u.signIns.add(today.minusDays(d.getAsInt()).atTime(8, 30));
                }
            }
            users.put(u.id, u);
        }
        for (JsonElement e : data.getAsJsonArray("catalogues")) {
            JsonObject c = e.getAsJsonObject();
            Catalogue cat = new Catalogue();
            cat.id = str(c, "id");
            cat.module = c.get("module").getAsInt();
            cat.name = str(c, "name");
            cat.img = str(c, "img");
            if (!cat.img.isEmpty()) {
                media.add(cat.img);
            }
            for (JsonElement ie : c.getAsJsonArray("items")) {
                JsonObject o = ie.getAsJsonObject();
                Item it = new Item();
                it.num = cat.items.size() + 1;
                it.id = String.valueOf(Integer.parseInt(cat.id) * 100 + it.num);
                it.word = str(o, "word");
                it.expound = str(o, "expound");
                it.exampleSentence = str(o, "exampleSentence");
                it.catalogue = cat;
                cat.items.add(it);
                items.put(it.id, it);
                media.add(it.id + ".mp3");
            }
            catalogues.put(cat.id, cat);
        }
        memberLevels = data.getAsJsonArray("memberLevels");
        version = data.getAsJsonObject("version");
        latestName = str(version, "versionName");
        latestCode = version.get("versionCode").getAsInt();
        videos = data.getAsJsonArray("videos");
        texts = data.getAsJsonArray("texts");
        music = data.getAsJsonArray("music");
        for (JsonElement e : videos) {
            String id = str(e.getAsJsonObject(), "id");
            media.add("video" + id + ".mp4");
            media.add("cover" + id + ".png");
        }
        for (JsonElement e : music) {
            String id = str(e.getAsJsonObject(), "id");
            media.add("music" + id + ".mp3");
            media.add("music-cover" + id + ".png");
        }
    }

    synchronized void markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no such order: " + orderId);
        }
        o.paid = true;
        users.get(o.userId).vip = true;
    }

    synchronized void setLatestVersion(String name, int code) {
        latestName = name;
        latestCode = code;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (method.equals("GET") && (path.startsWith("/media/") || path.startsWith("/files/"))) {
                serveStatic(ex, path);
                return;
            }
            Function<Req, JsonObject> route = route(method, path);
            if (route == null) {
                Http.sendJson(ex, 404, fail("接口不存在").toString());
                return;
            }
            byte[] body = Http.body(ex);
            Req req = new Req();
            req.path = path;
            req.query = Http.query(ex);
            req.parts = Http.multipart(ex, body);
            req.json = new JsonObject();
            if (req.parts.isEmpty() && body.length > 0) {
                try {
                    JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                    if (e != null && e.isJsonObject()) {
                        req.json = e.getAsJsonObject();
                    }
                } catch (JsonParseException ignored) {
                    // not JSON: handled as an empty request
                }
            }
            JsonObject answer;
            synchronized (this) {
                req.token = ex.getRequestHeaders().getFirst("token");
                req.user = req.token == null ? null : users.get(tokens.get(req.token));
                // The version check is also asked before the first login, without a token.
                boolean open = path.equals("/user/login") || path.equals("/user/register")
                        || path.equals("/app-v/check") && req.token == null;
                answer = !open && req.user == null ? fail(TOKEN_INVALID) : route.apply(req);
            }
            Http.sendJson(ex, 200, GSON.toJson(answer));
        } finally {
            ex.close();
        }
    }

    private Function<Req, JsonObject> route(String method, String path) {
        switch (method + " " + path) {
            case "POST /user/login": return this::login;
            case "POST /user/register": return this::register;
            case "GET /user/logout": return this::logout;
            case "GET /user/me": return this::me;
            case "POST /user/me": return this::setNickname;
            case "POST /user/me/icon": return this::setIcon;
            case "POST /feedback": return this::feedback;
            case "GET /member-level/list": return r -> list(ok(), memberLevels);
            case "POST /order": return this::createOrder;
            case "POST /app-v/check": return this::checkVersion;
            case "POST /res-ext/list": return this::videoList;
            case "GET /res/not/log/text/lsit": return this::textList;
            case "GET /res/not/log/music/lsit": return this::musicList;
            case "POST /word/catalog/list-pc": return this::catalogueList;
            case "POST /word/list-pc": return this::itemList;
            case "POST /word/info": return this::itemInfo;
            case "POST /word/by-num": return this::itemByNum;
            case "POST /user/word/collect": return this::collect;
            case "POST /user/word/collect/list": return this::collectList;
            case "POST /app/sign-in": return this::signIn;
            case "POST /app/sign-in/list": return this::signInList;
            case "POST /app/sign-in/count": return r -> result(ok(), consecutive(r.user));
            default: break;
        }
        if (method.equals("GET") && path.startsWith("/order/")) {
            return this::queryOrder;
        }
        if (method.equals("POST") && path.startsWith("/user/word/cancel/")) {
            return this::cancelCollect;
        }
        return null;
    }

    // ---- accounts ----

    private JsonObject login(Req r) {
        JsonObject p = r.param();
        int type = intOf(p, "type", -1);
        String union = str(p, "unionInfo");
        User found = null;
        if (type == 0) {
            String account = str(p, "account");
            if (account.isEmpty() || str(p, "password").isEmpty()) {
                return fail("请输入账号和密码");
            }
            found = byAccount(account);
            if (found == null) {
                return fail("账号不存在");
            }
            if (!str(p, "password").equals(found.password)) {
                return fail("密码错误");
            }
        } else if (type == 2) {
            if (union.isEmpty()) {
                return fail("设备信息缺失");
            }
            for (User u : users.values()) {
                if (union.equals(u.device)) {
                    found = u;
                }
            }
            if (found == null) {
                found = newUser(null, null);
                found.device = union;
                found.nickname = "游客" + (1000 + Integer.parseInt(found.id));
            }
        } else if (type == 3) {
            for (User u : users.values()) {
                if (!union.isEmpty() && union.equals(u.wechat)) {
                    found = u;
                }
            }
            if (found == null) {
                return fail("该微信未绑定账号");
            }
        } else {
            return fail("不支持的登录方式");
        }
        return result(ok("登录成功"), newToken(found));
    }

    private JsonObject register(Req r) {
        String account = str(r.json, "account").trim();
        String password = str(r.json, "password");
        if (account.isEmpty() || password.isEmpty()) {
            return fail("账号和密码不能为空");
        }
        if (byAccount(account) != null) {
            return fail("该账号已被注册");
        }
        User u = newUser(account, password);
        u.nickname = account;
        return result(ok("注册成功"), newToken(u));
    }

    private JsonObject logout(Req r) {
        tokens.remove(r.token);
        return ok("已退出登录");
    }

    private User byAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(u.account)) {
                return u;
            }
        }
        return null;
    }

    private User newUser(String account, String password) {
        int max = 0;
        for (String id : users.keySet()) {
            max = Math.max(max, Integer.parseInt(id));
        }
        User u = new User();
        u.id = String.valueOf(max + 1);
        u.account = account;
        u.password = password;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private JsonObject me(Req r) {
        JsonObject u = new JsonObject();
        u.addProperty("id", r.user.id);
        u.addProperty("nickname", r.user.nickname);
        u.addProperty("icon", r.user.icon);
        u.addProperty("vip", r.user.vip);
        JsonObject o = ok();
        o.add("result", u);
        return o;
    }

    private JsonObject setNickname(Req r) {
        String name = str(r.json, "nickname").trim();
        if (name.isEmpty()) {
            return fail("昵称不能为空");
        }
        r.user.nickname = name;
        return result(ok("修改成功"), name);
    }

    private JsonObject setIcon(Req r) {
        Http.Part file = null;
        for (Http.Part p : r.parts) {
            if (file == null || (file.filename == null && p.filename != null)) {
                file = p;
            }
        }
        if (file == null || file.data.length == 0) {
            return fail("请选择图片");
        }
        String ext = "png";
        if (file.filename != null && file.filename.matches(".*\\.[A-Za-z0-9]{1,5}")) {
            ext = file.filename.substring(file.filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        } else if (file.contentType != null && file.contentType.contains("jpeg")) {
            ext = "jpg";
        }
        String name = "icon-" + r.user.id + "-" + (++seq) + "." + ext;
        Upload up = new Upload();
        up.data = file.data;
        up.contentType = file.contentType != null ? file.contentType : "image/" + ext;
        files.put(name, up);
        r.user.icon = base + "files/" + name;
        return result(ok("修改成功"), r.user.icon);
    }

    private JsonObject feedback(Req r) {
        String content = str(r.json, "content").trim();
        if (content.isEmpty()) {
            return fail("请填写反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", r.user.id);
        f.addProperty("content", content);
        f.addProperty("contact", str(r.json, "contact"));
        f.addProperty("createTime", LocalDateTime.now().format(TIME));
        feedback.add(f);
        return ok("感谢您的反馈");
    }

    // ---- VIP orders and version ----

    private JsonObject createOrder(Req r) {
        String level = str(r.json, "memberLevelId");
        boolean known = false;
        for (JsonElement e : memberLevels) {
            known |= level.equals(str(e.getAsJsonObject(), "id"));
        }
        if (!known) {
            return fail("会员类型不存在");
        }
        Order o = new Order();
        o.id = String.valueOf(10000 + orders.size() + 1);
        o.userId = r.user.id;
        o.levelId = level;
        orders.put(o.id, o);
        return result(ok(), o.id);
    }

    private JsonObject queryOrder(Req r) {
        Order o = orders.get(r.path.substring("/order/".length()));
        if (o == null || !o.userId.equals(r.user.id)) {
            return fail("订单不存在");
        }
        JsonObject a = ok(o.paid ? "支付成功" : "未支付");
        a.addProperty("result", o.paid);
        return a;
    }

    private JsonObject checkVersion(Req r) {
        JsonObject v = new JsonObject();
        v.addProperty("update", latestCode > intOf(r.json, "versionCode", 0));
        v.addProperty("versionName", latestName);
        v.addProperty("content", str(version, "content"));
        JsonObject o = ok();
        o.add("result", v);
        return o;
    }

    // ---- videos, forum texts, songs ----

    private JsonObject videoList(Req r) {
        String type = str(r.param(), "type");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject();
            if (type.equals(str(v, "type"))) {
                all.add(media(str(v, "id"), str(v, "name"), "video" + str(v, "id") + ".mp4", "cover" + str(v, "id") + ".png"));
            }
        }
        return page(all, intOf(r.json, "pageNum", 1), intOf(r.json, "pageSize", 10));
    }

    private JsonObject textList(Req r) {
        List<JsonElement> all = new ArrayList<>();
        texts.forEach(all::add);
        return page(all, queryInt(r, "pageNum", 1), queryInt(r, "pageSize", 10));
    }

    private JsonObject musicList(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : music) {
            String id = str(e.getAsJsonObject(), "id");
            all.add(media(id, str(e.getAsJsonObject(), "name"), "music" + id + ".mp3", "music-cover" + id + ".png"));
        }
        return page(all, queryInt(r, "pageNum", 1), queryInt(r, "pageSize", 10));
    }

    private JsonObject media(String id, String name, String file, String cover) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("content", base + "media/" + file);
        o.addProperty("coverImgUrl", base + "media/" + cover);
        return o;
    }

    // ---- catalogues and items ----

    private JsonObject catalogueList(Req r) {
        int module = intOf(r.param(), "parentId", -1);
        List<JsonElement> all = new ArrayList<>();
        for (Catalogue c : catalogues.values()) {
            if (c.module == module) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("name", c.name);
                o.addProperty("img", c.img.isEmpty() ? "" : base + "media/" + c.img);
                all.add(o);
            }
        }
        return page(all, intOf(r.json, "pageNum", 1), intOf(r.json, "pageSize", 10));
    }

    private JsonObject itemList(Req r) {
        Catalogue c = catalogues.get(str(r.param(), "parentId"));
        if (c == null) {
            return fail("目录不存在");
        }
        List<JsonElement> all = new ArrayList<>();
        for (Item it : c.items) {
            all.add(item(it, r.user));
        }
        return page(all, intOf(r.json, "pageNum", 1), intOf(r.json, "pageSize", 10));
    }

    private JsonObject itemInfo(Req r) {
        Item it = items.get(str(r.param(), "id"));
        return it == null ? fail("内容不存在") : flat(item(it, r.user));
    }

    private JsonObject itemByNum(Req r) {
        Catalogue c = catalogues.get(str(r.param(), "parentId"));
        if (c == null) {
            return fail("目录不存在");
        }
        int num = intOf(r.param(), "num", 0);
        if (num < 1 || num > c.items.size()) {
            return fail(num < 1 ? "已经是第一个了" : "已经是最后一个了");
        }
        return flat(item(c.items.get(num - 1), r.user));
    }

    private JsonObject item(Item it, User u) {
        String collectId = collectId(u, it);
        JsonObject o = new JsonObject();
        o.addProperty("id", it.id);
        o.addProperty("word", it.word);
        o.addProperty("expound", it.expound);
        o.addProperty("exampleSentence", it.exampleSentence);
        o.addProperty("mp3", base + "media/" + it.id + ".mp3");
        o.addProperty("num", it.num);
        o.addProperty("parentId", Integer.parseInt(it.catalogue.id));
        o.addProperty("isCollect", collects.containsKey(collectId) ? 1 : 2);
        o.addProperty("collectId", collectId);
        return o;
    }

    private static JsonObject flat(JsonObject item) {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    // ---- collects ----

    /** The id that ends this user's collect of this item: the same before and after collecting. */
    private static String collectId(User u, Item it) {
        return u.id + "-" + it.id;
    }

    private JsonObject collect(Req r) {
        Item it = items.get(str(r.param(), "wordId"));
        int type = intOf(r.param(), "parentId", 0);
        if (it == null) {
            return fail("内容不存在");
        }
        if (type < 1 || type > 4) {
            return fail("收藏类型错误");
        }
        String id = collectId(r.user, it);
        if (collects.containsKey(id)) {
            return fail("已收藏");
        }
        Collect c = new Collect();
        c.id = id;
        c.userId = r.user.id;
        c.item = it;
        c.type = type;
        c.seq = ++seq;
        collects.put(id, c);
        return ok("收藏成功");
    }

    private JsonObject collectList(Req r) {
        int type = intOf(r.param(), "parentId", 0);
        List<Collect> mine = new ArrayList<>();
        for (Collect c : collects.values()) {
            if (c.userId.equals(r.user.id) && c.type == type) {
                mine.add(c);
            }
        }
        mine.sort((a, b) -> Long.compare(b.seq, a.seq));
        List<JsonElement> all = new ArrayList<>();
        for (Collect c : mine) {
            all.add(item(c.item, r.user));
        }
        return page(all, intOf(r.json, "pageNum", 1), intOf(r.json, "pageSize", 10));
    }

    private JsonObject cancelCollect(Req r) {
        int removed = 0;
        for (String id : r.path.substring("/user/word/cancel/".length()).split(",")) {
            Collect c = collects.get(id.trim());
            if (c != null && c.userId.equals(r.user.id)) {
                collects.remove(c.id);
                removed++;
            }
        }
        return removed == 0 ? fail("收藏不存在") : ok("已取消收藏");
    }

    // ---- sign-ins ----

    private JsonObject signIn(Req r) {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (LocalDateTime t : r.user.signIns) {
            if (t.toLocalDate().equals(now.toLocalDate())) {
                return fail("今日已签到");
            }
        }
        r.user.signIns.add(now);
        return result(ok("签到成功"), consecutive(r.user));
    }

    private JsonObject signInList(Req r) {
        List<LocalDateTime> times = new ArrayList<>(r.user.signIns);
        times.sort((a, b) -> b.compareTo(a));
        List<JsonElement> all = new ArrayList<>();
        for (LocalDateTime t : times) {
            JsonObject o = new JsonObject();
            o.addProperty("createTime", t.format(TIME));
            all.add(o);
        }
        return page(all, intOf(r.json, "pageNum", 1), intOf(r.json, "pageSize", 10));
    }

    /** Consecutive sign-in days ending today, or ending yesterday when not signed in today. */
    private static int consecutive(User u) {
        Set<LocalDate> days = new HashSet<>();
        for (LocalDateTime t : u.signIns) {
            days.add(t.toLocalDate());
        }
        LocalDate d = LocalDate.now();
        if (!days.contains(d)) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    // ---- static files ----

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        byte[] data = null;
        String type = null;
        synchronized (this) {
            if (path.startsWith("/files/")) {
                Upload up = files.get(name);
                if (up != null) {
                    data = up.data;
                    type = up.contentType;
                }
            } else if (media.contains(name)) {
                if (name.endsWith(".png")) {
                    data = pictures.computeIfAbsent(name, BackendServer::picture);
                    type = "image/png";
                } else {
                    data = SILENCE;
                    type = "audio/wav";
                }
            }
        }
        if (data == null) {
            Http.send(ex, 404, "text/plain", new byte[0]);
        } else {
            Http.send(ex, 200, type, data);
        }
    }

    private static byte[] silence(int samples) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1);
        b.putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }

    /** A small one-colour PNG whose colour follows the name. */
    private static byte[] picture(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- answers and request fields ----

    private static JsonObject ok() {
        return ok("操作成功");
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject result(JsonObject o, Object value) {
        if (value instanceof Number) {
            o.addProperty("result", (Number) value);
        } else {
            o.addProperty("result", (String) value);
        }
        return o;
    }

    private static JsonObject list(JsonObject o, JsonArray list) {
        o.add("list", list);
        return o;
    }

    private static JsonObject page(List<JsonElement> all, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = pageSize < 1 ? 10 : pageSize;
        JsonArray list = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get((int) i));
        }
        JsonObject o = ok();
        o.addProperty("total", all.size());
        return list(o, list);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int queryInt(Req r, String key, int def) {
        try {
            return Integer.parseInt(r.query.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
