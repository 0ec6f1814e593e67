// Stand-in backend: home page, course catalogue and detail, playback authorisation, play logs,
// favourites and history, search with hot words, sharing and the study overview.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import stubs.backend.Store.Progress;
import stubs.backend.Store.User;

/**
 * Registers the course endpoints; most list endpoints build course beans through Beans and page
 * them with Reply.page. Course detail adds a visit to the stored course, sums the user's chapter
 * progress and records a submit key for the user, or for an empty id when signed out. Video logs
 * add seconds to the chapter's Progress and mark the chapter completed once the learned time
 * reaches its percentNeeded share of the length, which is 80 when unset.
 */
final class Courses {
    private final Store st;

    Courses(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("indexData", this::indexData);
        r.put("courseTypes", this::courseTypes);
        r.put("typeCourses", q -> Reply.page(Beans.courses(st, q.user, inType(type(q.i("typeId")))), q));
        // Visit counts are zero-padded to 12 digits so string order matches number order: 9
        // becomes 000000000009 and sorts below 000000000010.
        r.put("hotCourses", q -> Reply.page(Beans.courses(st, q.user, ranked(c -> String.format("%012d", Json.i(c, "visitTimes")))), q));
        r.put("latestCourses", q -> Reply.page(Beans.courses(st, q.user, ranked(c -> Json.s(c, "createTime"))), q));
        r.put("searchCourse", q -> Reply.page(Beans.courses(st, q.user, search(q.s("key", ""))), q));
        r.put("vipCourseList", q -> Beans.courses(st, q.user, st.courses.values().stream().filter(c -> Json.b(c, "vipOnly")).toList()));
        r.put("trending", this::trending);
        r.put("searchAll", this::searchAll);
        r.put("loadCourse2", this::loadCourse);
        r.put("playAuth", q -> playAuth(q).toString());
        r.put("playAuthV2", q -> Json.obj("auth", playAuth(q).toString(), "mtsHlsUriToken", st.token()));
        r.put("saveLog", q -> saveLog(q, false));
        r.put("saveLog2", q -> saveLog(q, false));
        r.put("saveLog3", q -> saveLog(q, true));
        r.put("favorite", this::favorite);
        r.put("cancelFav", this::cancelFav);
        r.put("myFavs", q -> Reply.page(Beans.favorites(st, q.me()), q));
        r.put("myCourses", q -> Reply.page(Beans.history(st, q.me()), q));
        r.put("learning", this::learning);
        r.put("share", this::share);
    }

    private JsonObject course(int id) {
        JsonObject c = st.courses.get(id);
        if (c == null) throw new Fail(10000, "课程不存在");
        return c;
    }

    private int type(int id) {
        if (!st.types.containsKey(id)) throw new Fail(10003, "参数无效: typeId");
        return id;
    }

    /** Courses of a type, counting a top-level type's children. */
    private List<JsonObject> inType(int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.courses.values()) {
            JsonObject t = st.types.get(Json.i(c, "typeId"));
            if (Json.i(t, "typeId") == typeId || t.has("parent") && Json.i(t, "parent") == typeId) out.add(c);
        }
        return out;
    }

    /** All courses, highest sort key first. */
    private List<JsonObject> ranked(Function<JsonObject, String> key) {
        List<JsonObject> out = new ArrayList<>(st.courses.values());
        out.sort(Comparator.comparing(key).reversed());
        return out;
    }

    private static boolean matches(JsonObject o, String key, String... fields) {
        if (key.isEmpty()) return true;
        for (String f : fields) if (Json.s(o, f).toLowerCase().contains(key.toLowerCase())) return true;
        return false;
    }

    private List<JsonObject> search(String key) {
        return st.courses.values().stream().filter(c -> matches(c, key.trim(), "title", "speaker")).toList();
    }

    private Object indexData(Req r) {
        List<JsonObject> courseData = new ArrayList<>();
        for (JsonObject t : Json.list(st.seed, "courseTypes")) {
            List<JsonObject> list = inType(Json.i(t, "typeId"));
            courseData.add(Json.obj("typeId", Json.i(t, "typeId"), "typeName", Json.s(t, "typeName"),
                "courseList", Beans.courses(st, r.user, list.subList(0, Math.min(4, list.size())))));
        }
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject s : st.sessions.values()) sessions.add(Beans.session(st, r.user, s));
        return Json.obj("courseData", courseData, "recommendList", st.seed.get("banners"), "sessionList", sessions,
            "shortcuts", st.seed.get("shortcuts"));
    }

    private Object courseTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.list(st.seed, "courseTypes")) {
            JsonArray children = new JsonArray();
            for (JsonObject c : Json.list(t, "children")) children.add(typeBean(c));
            JsonObject o = typeBean(t);
            o.add("children", children);
            out.add(o);
        }
        return out;
    }

    private JsonObject typeBean(JsonObject t) {
        JsonObject o = Json.pick(t, "typeId", "typeName", "sequence", "parent");
        o.addProperty("courseCount", inType(Json.i(t, "typeId")).size());
        return o;
    }

    private Object trending(Req r) {
        List<JsonObject> words = new ArrayList<>(st.hotWords);
        words.sort(Comparator.comparingDouble((JsonObject w) -> Json.d(w, "heat")).reversed());
        return words.subList(0, Math.min(r.i("max", 10), words.size()));
    }

    /** Searches courses, sessions and the user's classes; each search warms its hot word. */
    private Object searchAll(Req r) {
        String key = r.s("searchKey").trim();
        int max = r.i("maxCount", 30);
        JsonObject word = st.hotWords.stream().filter(w -> Json.s(w, "key").equalsIgnoreCase(key)).findFirst().orElse(null);
        if (word == null) st.hotWords.add(word = Json.obj("key", key, "heat", 0.0));
        word.addProperty("heat", Json.d(word, "heat") + 1);
        List<JsonObject> courses = Beans.courses(st, r.user, search(key));
        List<JsonObject> sessions = new ArrayList<>(), classes = new ArrayList<>();
        for (JsonObject s : st.sessions.values()) if (matches(s, key, "title")) sessions.add(Beans.session(st, r.user, s));
        if (r.user != null) for (JsonObject c : Beans.myClasses(st, r.user)) if (matches(c, key, "title")) classes.add(c);
        return Json.obj("courses", part(courses, max), "sessions", part(sessions, max), "classes", part(classes, max));
    }

    private static JsonObject part(List<JsonObject> all, int max) {
        return Json.obj("count", all.size(), "data", all.subList(0, Math.min(max, all.size())));
    }

    /** Course detail in its context: a session or class the user is in, or the course itself behind its VIP gate. */
    private Object loadCourse(Req r) {
        User u = r.user;
        int id = r.i("courseId");
        JsonObject c = course(id);
        String targetType = r.s("targetType", "COURSE");
        int targetId = r.i("targetId", id);
        if (!targetType.equals("COURSE")) {
            JsonObject owner = targetType.equals("SESSION") ? st.sessions.get(targetId) : st.classes.get(targetId);
            boolean in = targetType.equals("SESSION") ? st.registered(r.me(), targetId) : st.member(r.me(), targetId);
            if (owner == null || !in || !Store.contains(owner, "COURSE", id)) throw new Fail(10000, "您不在该训练营或班级中");
            for (JsonObject it : Store.items(owner)) {
                if (Json.i(it, "objectId") == id && !st.within(it, "startTime", "endTime")) throw new Fail(10000, "不在学习时段");
            }
        } else if (!st.canLearn(u, c)) {
            throw new Fail(10000, "该课程为VIP专享，请开通VIP后学习");
        }
        c.addProperty("visitTimes", Json.i(c, "visitTimes") + 1);
        JsonArray chapters = new JsonArray();
        int completed = 0, learning = 0, total = 0, last = -1;
        long lastAt = 0;
        List<JsonObject> list = Json.list(c, "chapters");
        for (int i = 0; i < list.size(); i++) {
            JsonObject ch = list.get(i);
            Progress p = u == null ? null : u.progress.get(Json.i(ch, "chapterId"));
            chapters.add(chapter(ch, p, i));
            total += Json.i(ch, "duration");
            if (p == null) continue;
            if (p.completed) completed++;
            else learning++;
            if (p.lastAt > lastAt) {
                lastAt = p.lastAt;
                last = Json.i(ch, "chapterId");
            }
        }
        JsonArray refs = new JsonArray();
        for (JsonObject ref : Json.list(c, "references")) {
            refs.add(Json.pick(ref, "createTime", "entryId", "mimeType", "resourceId", "resourceType", "size", "title", "uri"));
        }
        String key = st.token();
        st.submitKeys.put(key, u == null ? "" : u.userId);
        if (u != null) u.history.put(id, st.now());
        JsonObject progress = Json.obj("completedChapterCount", completed, "courseId", id, "learningChapterCount", learning,
            "sessionId", targetType.equals("SESSION") ? targetId : 0, "status", completed == list.size() ? 2 : completed + learning > 0 ? 1 : 0,
            "studentId", u == null ? "" : u.userId, "totalChapterCount", list.size(), "totalDuration", total);
        JsonObject info = Json.pick(c, "courseId", "createTime", "description", "lastModified", "poster", "speaker", "title", "vipOnly");
        return Json.obj("info", info, "content", Json.obj("chapters", chapters, "references", refs),
            "favorite", u != null && u.favorites.contains(id), "progress", progress, "submitKey", key, "lastChapter", last);
    }

    private JsonObject chapter(JsonObject ch, Progress p, int index) {
        JsonObject o = Json.pick(ch, "chapterId", "contentId", "duration", "title", "type", "vid", "progressMarkers");
        boolean quiz = "QUIZ".equals(Json.s(ch, "type"));
        boolean limited = Json.b(ch, "seekLimited");
        int learned = p == null ? 0 : p.learnDuration;
        o.addProperty("index", String.valueOf(index + 1));
        o.addProperty("learnDuration", learned);
        o.addProperty("learnTimes", p == null ? 0 : p.learnTimes);
        // A 300 s chapter with 120 s learned gives 40.0, capped at 100; a quiz is 0 or 100 by
        // completion alone.
        o.addProperty("percent", quiz ? (p != null && p.completed ? 100.0 : 0.0) : Math.min(100.0, learned * 100.0 / Json.i(ch, "duration")));
        o.addProperty("percentNeeded", percentNeeded(ch));
        o.addProperty("status", p == null ? "DNS" : p.completed ? "COMPLETED" : "INCOMPLETE");
        o.addProperty("bookmark", p == null ? 0 : p.bookmark);
        o.addProperty("maxSeekTime", limited ? (p == null ? 0.0 : p.maxSeekTime) : -1.0);
        o.addProperty("seekable", !limited);
        o.addProperty("encryptType", ch.has("encryptType") ? Json.s(ch, "encryptType") : "Unencrypted");
        if (quiz) o.addProperty("itemCount", Json.list(st.quizzes.get(Json.i(ch, "contentId")), "itemList").size());
        return o;
    }

    private static double percentNeeded(JsonObject ch) {
        return ch.has("percentNeeded") ? Json.d(ch, "percentNeeded") : 80.0;
    }

    /** The play authorisation the player stand-in reads: the video id, its title and its length. */
    private JsonObject playAuth(Req r) {
        String vid = r.s("vid");
        JsonObject ch = st.chapters.values().stream().filter(x -> vid.equals(Json.s(x, "vid"))).findFirst().orElse(null);
        if (ch == null) throw new Fail(10000, "视频不存在");
        if (!st.mayStudy(r.user, st.courses.get(Json.i(ch, "courseId")))) throw new Fail(10000, "该课程为VIP专享，请开通VIP后学习");
        return Json.obj("vid", vid, "title", Json.s(ch, "title"), "duration", Json.i(ch, "duration"));
    }

    /**
     * Adds watched seconds to a video chapter; limited-seek chapters (saveLog3) need the key handed out
     * by the course detail or the previous log, and each log hands out the next key.
     */
    private Object saveLog(Req r, boolean keyed) {
        User u = r.me();
        int courseId = r.i("courseId"), chapterId = r.i("chapterId");
        JsonObject ch = st.chapters.get(chapterId);
        if (ch == null || Json.i(ch, "courseId") != courseId || !"VIDEO".equals(Json.s(ch, "type"))) throw new Fail(10000, "课程章节不存在");
        JsonObject c = st.courses.get(courseId);
        if (!st.mayStudy(u, c)) throw new Fail(10000, "该课程为VIP专享，请开通VIP后学习");
        String key = r.s("key", "");
        if (!keyed && Json.b(ch, "seekLimited")) throw new Fail(10000, "无锚点不能计时");
        if (keyed && !u.userId.equals(st.submitKeys.get(key))) throw new Fail(10000, "无效的上报凭证，请重新进入课程");
        int duration = Json.i(ch, "duration");
        // The reported seconds are clamped to the chapter length: 400 on a 300 s chapter counts as
        // 300, and a negative value counts as 0.
        long seconds = Math.max(0, Math.min(r.l("duration", 0), duration));
        Progress p = st.progress(u, chapterId);
        p.learnDuration += (int) seconds;
        p.bookmark = Math.max(0, Math.min(r.l("bookmark", 0), duration));
        p.lastAt = st.now();
        if (Json.b(ch, "seekLimited")) {
            double seen = r.has("maxSeekTime") ? r.d("maxSeekTime") : p.bookmark;
            // maxSeekTime only grows, and it never passes the learned seconds or the chapter
            // length.
            p.maxSeekTime = Math.max(p.maxSeekTime, Math.min(Math.min(seen, p.learnDuration), duration));
        }
        if (p.learnDuration * 100.0 / duration >= percentNeeded(ch)) p.completed = true;
        u.plays.add(new long[] {st.now(), seconds});
        u.history.put(courseId, st.now());
        String next = key;
        // For keyed logs, requireNewKey=false hands the same key back as submitKey; any other
        // value, or none, mints a new key, and the earlier key stays in submitKeys.
        if (!keyed || !"false".equals(r.s("requireNewKey", "true"))) {
            next = st.token();
            st.submitKeys.put(next, u.userId);
        }
        return Json.obj("chapterId", chapterId, "courseId", courseId, "type", r.s("type", "COURSE"), "objectId", r.i("objectId", courseId),
            "chapterStatus", p.completed ? "COMPLETED" : "INCOMPLETE", "chapterTotalDuration", duration,
            "courseStatus", st.courseStatus(u, c), "submitKey", next, "requestKey", key);
    }

    private Object favorite(Req r) {
        User u = r.me();
        int id = Json.i(course(r.i("courseId")), "courseId");
        u.favorites.remove(id);
        u.favorites.add(id);
        return Reply.msg(true, "收藏成功");
    }

    private Object cancelFav(Req r) {
        r.me().favorites.remove(Json.i(course(r.i("courseId")), "courseId"));
        return Reply.msg(true, "已取消收藏");
    }

    private Object learning(Req r) {
        User u = r.me();
        int n = r.i("count", 10);
        // Monday 00:00 of the current week in the system time zone; only plays logged since then
        // count toward weekDuration.
        long week = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int total = 0, weekly = 0;
        Set<Integer> studied = new HashSet<>();
        for (Map.Entry<Integer, Progress> e : u.progress.entrySet()) {
            total += e.getValue().learnDuration;
            studied.add(Json.i(st.chapters.get(e.getKey()), "courseId"));
        }
        for (long[] play : u.plays) if (play[0] >= week) weekly += (int) play[1];
        JsonArray schedules = new JsonArray();
        for (JsonObject s : st.sessions.values()) {
            if (!st.registered(u, Json.i(s, "sessionId"))) continue;
            for (JsonObject it : Store.items(s)) {
                String type = Json.s(it, "type");
                if (type.equals("COURSE") || !st.within(it, "startTime", "endTime") || st.itemPercent(u, it) == 100) continue;
                JsonObject b = Beans.item(st, u, it);
                schedules.add(Json.obj("dataId", Json.i(it, "id"), "deadLine", Json.s(it, "endTime"), "objectId", Json.i(it, "id"),
                    "sessionId", Json.i(s, "sessionId"), "status", Json.s(b, "status"), "title", Json.s(b, "title"), "type", type));
            }
        }
        List<JsonObject> favs = Beans.favorites(st, u), seen = Beans.history(st, u);
        return Json.obj("summary", Json.obj("courseCount", studied.size(), "studentId", u.userId, "totalDuration", total, "weekDuration", weekly),
            "schedules", schedules, "sessions", Beans.mySessions(st, u), "classes", Beans.myClasses(st, u),
            "favorites", part(favs, n), "history", part(seen, n));
    }

    /** A share picture URL for a course or session (or the user's learning card). */
    private Object share(Req r) {
        String type = r.s("type");
        int id = r.i("targetId", 0);
        boolean known = switch (type) {
            case "COURSE" -> st.courses.containsKey(id);
            case "SESSION" -> st.sessions.containsKey(id);
            case "LEARNING" -> r.me() != null;
            default -> false;
        };
        if (!known) throw new Fail(10003, "参数无效: targetId");
        return st.base + "files/share-" + type.toLowerCase() + "-" + id + ".png";
    }
}
