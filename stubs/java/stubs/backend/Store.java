// Stand-in for the app server's data: the catalogue seeded from seed.json plus every user's state, in memory.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Store {
    public static final long DAY = 24L * 3600 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final String base;
    public final String bucket;
    public final JsonObject seed;
    public final Map<Integer, JsonObject> types = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> chapters = new HashMap<>();
    public final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> classes = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> homeworks = new HashMap<>();
    public final Map<Integer, JsonObject> exams = new HashMap<>();
    public final Map<Integer, JsonObject> quizzes = new HashMap<>();
    public final Map<Integer, JsonObject> surveys = new HashMap<>();
    public final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    public final List<JsonObject> hotWords;
    public final List<JsonObject> messages;
    public final List<JsonObject> invitations;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> submitKeys = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Sms> sms = new HashMap<>();
    public final Map<String, String> lastSms = new HashMap<>();
    /**
     * Objects uploaded through the OSS API are kept only in this map, so they vanish when the
     * store is reset or the JVM exits, unlike objects stored in OSS.
     */
    public final Map<String, Blob> objects = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    Store(String base) {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in == null) throw new IOException("/stubs/backend/seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed = JsonParser.parseString(text.replace("${base}", base)).getAsJsonObject();
        bucket = seed.getAsJsonObject("oss").get("bucket").getAsString();
        for (JsonObject t : Json.list(seed, "courseTypes")) {
            types.put(Json.i(t, "typeId"), t);
            for (JsonObject c : Json.list(t, "children")) {
                c.addProperty("parent", Json.i(t, "typeId"));
                types.put(Json.i(c, "typeId"), c);
            }
        }
        for (JsonObject c : Json.list(seed, "courses")) {
            int id = Json.i(c, "courseId");
            courses.put(id, c);
            for (JsonObject ch : Json.list(c, "chapters")) {
                ch.addProperty("courseId", id);
                chapters.put(Json.i(ch, "chapterId"), ch);
            }
            for (JsonObject ref : Json.list(c, "references")) {
                String file = Json.s(ref, "file");
                Blob b = render(file, Json.s(ref, "text"));
                files.put(file, b);
                ref.addProperty("entryId", Json.i(ref, "resourceId"));
                ref.addProperty("mimeType", b.type.split(";")[0]);
                ref.addProperty("size", b.bytes.length);
                ref.addProperty("uri", base + "files/" + file);
            }
        }
        index(sessions, "sessions", "sessionId");
        index(classes, "classes", "classId");
        index(homeworks, "homeworks", "homeworkId");
        for (JsonObject h : homeworks.values()) {
            for (JsonObject w : Json.list(h, "works")) {
                for (JsonObject a : Json.list(w, "attachments")) {
                    String uri = Json.s(a, "uri");
                    if (uri.startsWith(base + "files/")) a.addProperty("size", file(uri.substring(base.length() + 6)).bytes.length);
                }
            }
        }
        index(exams, "exams", "examId");
        index(quizzes, "quizzes", "quizId");
        index(surveys, "surveys", "surveyId");
        index(coupons, "coupons", "couponId");
        hotWords = Json.list(seed, "hotWords");
        messages = Json.list(seed, "messages");
        invitations = Json.list(seed, "invitations");
        String apk = "app-" + Json.s(seed.getAsJsonObject("version"), "version") + ".apk";
        // The file served as the app package is a one-line text sent with the APK content type,
        // not an installable Android package.
        files.put(apk, new Blob(("stand-in package " + apk).getBytes(StandardCharsets.UTF_8), type(apk)));
        for (JsonObject s : Json.list(seed, "users")) seedUser(s);
        for (JsonObject s : Json.list(seed, "orders")) seedOrder(s);
    }

    private void index(Map<Integer, JsonObject> map, String list, String id) {
        for (JsonObject o : Json.list(seed, list)) map.put(Json.i(o, id), o);
    }

    private void seedUser(JsonObject s) {
        User u = new User();
        u.userId = Json.s(s, "userId");
        u.phone = Json.s(s, "phone");
        u.password = md5(Json.s(s, "password"));
        u.realName = Json.s(s, "realName");
        u.nickName = Json.s(s, "nickName");
        u.englishName = Json.s(s, "englishName");
        u.gender = Json.i(s, "gender");
        u.portrait = Json.s(s, "portrait");
        u.email = Json.s(s, "email");
        u.jobTitle = Json.s(s, "jobTitle");
        u.company = Json.s(s, "company");
        u.createdAt = time(Json.s(s, "createTime"));
        u.sessions.addAll(Json.ints(s, "sessions"));
        u.classes.addAll(Json.ints(s, "classes"));
        u.favorites.addAll(Json.ints(s, "favorites"));
        List<Integer> history = Json.ints(s, "history");
        for (int i = 0; i < history.size(); i++) u.history.put(history.get(i), now() - (i + 1) * 60_000L);
        for (int id : Json.ints(s, "coupons")) giveCoupon(u, coupons.get(id));
        for (JsonObject p : Json.list(s, "progress")) {
            Progress pr = progress(u, Json.i(p, "chapterId"));
            pr.learnDuration = Json.i(p, "learnDuration");
            pr.bookmark = Json.i(p, "bookmark");
            pr.lastAt = u.history.getOrDefault(Json.i(chapters.get(Json.i(p, "chapterId")), "courseId"), now());
        }
        users.put(u.userId, u);
    }

    private void seedOrder(JsonObject s) {
        Order o = newOrder(users.get(Json.s(s, "userId")), Json.s(s, "goodsType"), Json.i(s, "goodsId"));
        o.orderId = Json.s(s, "orderId");
        o.status = Json.s(s, "status");
        o.payType = Json.s(s, "payType");
        o.createdAt = time(Json.s(s, "createTime"));
        o.paidAt = time(Json.s(s, "payTime"));
        orders.put(o.orderId, o);
    }

    // ---- users, tokens and SMS codes

    User user(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u.userId);
        return t;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    int nextId() {
        return ++nextId;
    }

    /** Issues a 6-digit code for one purpose and phone, valid 5 minutes; the SMS gateway is this log line. */
    void sendSms(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        Sms s = new Sms();
        s.code = code;
        s.expireAt = now() + 5 * 60_000L;
        sms.put(purpose + ":" + phone, s);
        lastSms.put(phone, code);
        System.out.println("[stub-backend] sms code for " + phone + ": " + code + " (" + purpose + ")");
    }

    void checkSms(String purpose, String phone, String code) {
        Sms s = sms.get(purpose + ":" + phone);
        if (s == null || !s.code.equals(code)) throw new Fail(10003, "验证码无效");
        sms.remove(purpose + ":" + phone);
        if (s.expireAt < now()) throw new Fail(10004, "验证码已过期");
    }

    /** The last SMS code sent to a phone, for tests. */
    public String smsCode(String phone) {
        return lastSms.get(phone);
    }

    // ---- time

    long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t) {
        return t <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).format(TIME);
    }

    static long time(String s) {
        return s == null || s.isEmpty() ? 0 : LocalDateTime.parse(s, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    boolean within(JsonObject o, String from, String to) {
        long n = now(), a = time(Json.s(o, from)), b = time(Json.s(o, to));
        return (a == 0 || n >= a) && (b == 0 || n <= b);
    }

    // ---- orders, VIP and enrolment (all derived from orders, so marking an order paid grants what it bought)

    /** Paid orders, including those with a refund asked for or refused. */
    static boolean paid(Order o) {
        return List.of("PAID", "DELIVERED", "REFUND_APPLY", "REFUND_REJECTED").contains(o.status);
    }

    List<Order> ordersOf(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(u.userId)) out.add(o);
        out.sort(Comparator.comparingLong((Order o) -> o.createdAt).reversed());
        return out;
    }

    Order newOrder(User u, String goodsType, int goodsId) {
        Order o = new Order();
        o.userId = u.userId;
        o.goodsType = goodsType;
        o.goodsId = goodsId;
        if ("VIP".equals(goodsType)) {
            JsonObject g = seed.getAsJsonObject("vipGoods");
            if (goodsId != Json.i(g, "goodsId")) throw new Fail(10003, "商品不存在");
            o.goodsName = Json.s(g, "title");
            o.goodsPoster = Json.s(g, "poster");
            o.price = Json.d(g, "price");
        } else if ("SESSION".equals(goodsType) && sessions.containsKey(goodsId)) {
            JsonObject s = sessions.get(goodsId);
            o.goodsName = Json.s(s, "title");
            o.goodsPoster = Json.s(s, "poster");
            o.price = Json.d(s, "price");
        } else {
            throw new Fail(10003, "商品不存在");
        }
        o.payTotal = o.price;
        o.createdAt = now();
        return o;
    }

    /** VIP time chains paid VIP orders and granted days in time order: each starts when bought or when the last ends. */
    long vipUntil(User u) {
        int days = Json.i(seed.getAsJsonObject("vipGoods"), "duration");
        List<long[]> grants = new ArrayList<>(u.vipGrants);
        for (Order o : ordersOf(u)) if ("VIP".equals(o.goodsType) && paid(o)) grants.add(new long[] {o.paidTime(), days});
        grants.sort(Comparator.comparingLong(g -> g[0]));
        long until = 0;
        for (long[] g : grants) until = Math.max(until, g[0]) + g[1] * DAY;
        return until;
    }

    boolean vip(User u) {
        return u != null && vipUntil(u) > now();
    }

    boolean registered(User u, int sessionId) {
        if (u == null) return false;
        if (u.sessions.contains(sessionId)) return true;
        for (Order o : ordersOf(u)) if ("SESSION".equals(o.goodsType) && o.goodsId == sessionId && paid(o)) return true;
        return false;
    }

    /** The user's unpaid order for these goods, or null. */
    Order openOrder(User u, String goodsType, int goodsId) {
        for (Order o : ordersOf(u)) if ("NOTPAY".equals(o.status) && o.goodsType.equals(goodsType) && o.goodsId == goodsId) return o;
        return null;
    }

    boolean member(User u, int classId) {
        return u != null && u.classes.contains(classId);
    }

    static List<JsonObject> items(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Json.list(owner, "modules")) out.addAll(Json.list(m, "objects"));
        return out;
    }

    /** Whether a session or class the user is in hands out this item (course, homework or exam). */
    boolean enrolled(User u, String type, int id) {
        for (JsonObject s : sessions.values()) if (registered(u, Json.i(s, "sessionId")) && contains(s, type, id)) return true;
        for (JsonObject c : classes.values()) if (member(u, Json.i(c, "classId")) && contains(c, type, id)) return true;
        return false;
    }

    static boolean contains(JsonObject owner, String type, int id) {
        for (JsonObject it : items(owner)) {
            if (type.equals(Json.s(it, "type")) && id == Json.i(it, "COURSE".equals(type) ? "objectId" : "id")) return true;
        }
        return false;
    }

    /** Access in the course's own context (lists, detail): VIP-only courses need VIP. */
    boolean canLearn(User u, JsonObject course) {
        return !Json.b(course, "vipOnly") || vip(u);
    }

    /** Access from anywhere: also through a session or class that hands the course out. */
    boolean mayStudy(User u, JsonObject course) {
        return canLearn(u, course) || enrolled(u, "COURSE", Json.i(course, "courseId"));
    }

    // ---- learning progress

    Progress progress(User u, int chapterId) {
        return u.progress.computeIfAbsent(chapterId, k -> new Progress());
    }

    boolean done(User u, int chapterId) {
        Progress p = u == null ? null : u.progress.get(chapterId);
        return p != null && p.completed;
    }

    int percent(User u, JsonObject course) {
        List<JsonObject> list = Json.list(course, "chapters");
        int n = 0;
        for (JsonObject ch : list) if (done(u, Json.i(ch, "chapterId"))) n++;
        return list.isEmpty() ? 0 : n * 100 / list.size();
    }

    String courseStatus(User u, JsonObject course) {
        return percent(u, course) == 100 ? "COMPLETED" : "INCOMPLETE";
    }

    boolean passed(User u, int examId) {
        for (Attempt a : u.attempts.getOrDefault(examId, List.of())) if (a.passed) return true;
        return false;
    }

    /** Completion of one plan item, 0-100. */
    int itemPercent(User u, JsonObject item) {
        if (u == null) return 0;
        return switch (Json.s(item, "type")) {
            case "COURSE" -> percent(u, courses.get(Json.i(item, "objectId")));
            case "HOMEWORK" -> u.works.containsKey(Json.i(item, "id")) ? 100 : 0;
            case "EXAM" -> passed(u, Json.i(item, "id")) ? 100 : 0;
            default -> 0;
        };
    }

    String itemStatus(User u, JsonObject item) {
        if (itemPercent(u, item) == 100) return "COMPLETED";
        return u != null && started(u, item) ? "INCOMPLETE" : "DNS";
    }

    private boolean started(User u, JsonObject item) {
        return switch (Json.s(item, "type")) {
            case "COURSE" -> Json.list(courses.get(Json.i(item, "objectId")), "chapters").stream()
                .anyMatch(ch -> u.progress.containsKey(Json.i(ch, "chapterId")));
            case "EXAM" -> u.attempts.containsKey(Json.i(item, "id"));
            default -> false;
        };
    }

    int ownerPercent(User u, JsonObject owner) {
        List<JsonObject> list = items(owner);
        int sum = 0;
        for (JsonObject it : list) sum += itemPercent(u, it);
        return list.isEmpty() ? 0 : sum / list.size();
    }

    void giveCoupon(User u, JsonObject coupon) {
        MyCoupon c = new MyCoupon();
        c.myCouponId = nextId();
        c.couponId = Json.i(coupon, "couponId");
        c.activeAt = now();
        c.expireAt = now() + Json.i(coupon, "validDays") * DAY;
        u.coupons.add(c);
    }

    /** 1 usable, 2 held by an unpaid order, 9 used by a paid one. */
    int couponStatus(MyCoupon c) {
        for (Order o : orders.values()) {
            if (o.couponId == c.myCouponId && paid(o)) return 9;
            if (o.couponId == c.myCouponId && "NOTPAY".equals(o.status)) return 2;
        }
        return 1;
    }

    // ---- files served under /files/ and objects stored through the OSS API

    String objectUrl(String key) {
        return key.startsWith("http") ? key : base + bucket + "/" + key;
    }

    Blob file(String name) {
        Blob b = files.get(name);
        if (b == null && (name.endsWith(".png") || name.endsWith(".pdf"))) {
            b = render(name, name);
            files.put(name, b);
        }
        return b;
    }

    static Blob render(String name, String text) {
        if (name.endsWith(".pdf")) return new Blob(pdf(text), type(name));
        if (name.endsWith(".png")) return new Blob(image(name), type(name));
        return new Blob(text.getBytes(StandardCharsets.UTF_8), type(name));
    }

    static String type(String name) {
        return switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "pdf" -> "application/pdf";
            case "png" -> "image/png";
            case "jpg" -> "image/jpeg";
            case "txt" -> "text/plain; charset=utf-8";
            case "apk" -> "application/vnd.android.package-archive";
            case "mp3" -> "audio/mpeg";
            default -> "application/octet-stream";
        };
    }

    /** A small striped PNG whose colours come from the name, so every name gets its own picture. */
    static byte[] image(String name) {
        int w = 64, h = 36, c1 = name.hashCode(), c2 = c1 >>> 8 | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int c = (x + y) / 8 % 2 == 0 ? c1 : c2;
                    z.write(new byte[] {(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF showing the text (ASCII only). */
    static byte[] pdf(String text) {
        String esc = text.replaceAll("[^\\x20-\\x7E]", " ").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 12 Tf 50 780 Td (" + esc + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + stream.length() + ">>\nstream\n" + stream + "\nendstream",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) sb.append(String.format("%010d 00000 n \n", a));
        sb.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] b) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- state records, plain fields so tests can read and change them

    public static final class User {
        public String userId, phone, password, realName, nickName, englishName, portrait, email, jobTitle, company;
        public String sponsorName = "", sponsorStatus;
        public int gender, sponsorId;
        /** password is md5(plain password) in lower-case hex. */
        public long createdAt;
        /** VIP time granted outside orders (7-day codes): {granted at epoch ms, days}. */
        public final List<long[]> vipGrants = new ArrayList<>();
        public final Set<Integer> sessions = new LinkedHashSet<>(), classes = new LinkedHashSet<>();
        public final LinkedHashSet<Integer> favorites = new LinkedHashSet<>();
        public final Map<Integer, Long> history = new HashMap<>();
        public final Map<Integer, Progress> progress = new HashMap<>();
        public final List<long[]> plays = new ArrayList<>();
        public final Map<Integer, Work> works = new HashMap<>();
        public final Map<Integer, List<Attempt>> attempts = new HashMap<>();
        public final Map<Integer, Paper> papers = new HashMap<>();
        public final List<MyCoupon> coupons = new ArrayList<>();
        public final Set<String> usedSerials = new HashSet<>();
        public final Map<Integer, Long> readMessages = new HashMap<>();
        public final Map<Integer, JsonArray> surveys = new HashMap<>();
    }

    public static final class Progress {
        public int learnDuration, learnTimes;
        public long bookmark, lastAt;
        public double maxSeekTime;
        public boolean completed;
    }

    public static final class Order {
        public String orderId, userId, goodsType, goodsName, goodsPoster, couponName, couponSerial;
        public String payType = "", status = "NOTPAY";
        public int goodsId, couponId = -1;
        public double price, couponValue, payTotal;
        public long createdAt, paidAt;

        long paidTime() {
            return paidAt > 0 ? paidAt : createdAt;
        }
    }

    public static final class MyCoupon {
        public int myCouponId, couponId;
        public long activeAt, expireAt;
    }

    public static final class Work {
        public int logId, status;
        public String content;
        public JsonArray attachments;
        public long createdAt;
    }

    public static final class Attempt {
        public int resultId, duration, score, correct, answered, total;
        public long startAt;
        public boolean passed, resit;
    }

    public static final class Paper {
        public String token;
        public long startAt;
    }

    public static final class Sms {
        public String code;
        public long expireAt;
    }

    public static final class Blob {
        public final byte[] bytes;
        public final String type;

        public Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }
}
