// Stand-in backend: training camps (sessions), classes, their learning plans and homework.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.backend.Store.User;
import stubs.backend.Store.Work;

/**
 * Registers the camp and class endpoints; class data and homework first require membership or
 * enrolment in the store. Homework can be handed in only within its dates, and only when there is
 * no earlier work or the earlier work was sent back. The new Work replaces the old one under the
 * homework id. Recommended works are deep-copied before each comment and attachment gets its
 * logId, so the stored homework is left unchanged.
 */
final class Camps {
    private final Store st;

    Camps(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("getSession", q -> Beans.session(st, q.user, session(q.i("sessionId"))));
        r.put("searchSession", this::searchSession);
        r.put("mySessions", q -> Reply.page(Beans.mySessions(st, q.me()), q));
        r.put("loadSessionModules", this::loadSessionModules);
        r.put("getClass", q -> Beans.classInfo(st, q.me(), myClass(q)));
        r.put("loadClassModules", q -> Beans.modules(st, q.me(), myClass(q)));
        r.put("myClasses", q -> Reply.page(Beans.myClasses(st, q.me()), q));
        r.put("getHomework", this::getHomework);
        r.put("submitHomework", this::submitHomework);
    }

    private JsonObject session(int id) {
        JsonObject s = st.sessions.get(id);
        if (s == null) throw new Fail(10000, "训练营不存在");
        return s;
    }

    private JsonObject myClass(Req r) {
        JsonObject c = st.classes.get(r.i("classId"));
        if (c == null || !st.member(r.me(), r.i("classId"))) throw new Fail(10000, "您不在该班级中");
        return c;
    }

    private Object searchSession(Req r) {
        String key = r.s("key", "").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.sessions.values()) {
            if (Json.s(s, "title").toLowerCase().contains(key)) out.add(Beans.session(st, r.user, s));
        }
        return Reply.page(out, r);
    }

    private Object loadSessionModules(Req r) {
        JsonObject s = session(r.i("sessionId"));
        if (!st.registered(r.me(), r.i("sessionId"))) throw new Fail(10000, "您尚未报名该训练营");
        return Beans.modules(st, r.user, s);
    }

    private JsonObject homework(Req r) {
        JsonObject h = st.homeworks.get(r.i("homeworkId"));
        if (h == null) throw new Fail(10000, "作业不存在");
        if (!st.enrolled(r.me(), "HOMEWORK", r.i("homeworkId"))) throw new Fail(10000, "您不在该作业的训练营或班级中");
        return h;
    }

    /** OK to hand in, FINISHED once handed in, NEED_REVISE when sent back (work status 1), NOT_IN_RANGE outside its dates. */
    private Object getHomework(Req r) {
        User u = r.me();
        JsonObject h = homework(r);
        Work w = u.works.get(r.i("homeworkId"));
        String status = !st.within(h, "startTime", "endTime") ? "NOT_IN_RANGE" : w == null ? "OK" : w.status == 1 ? "NEED_REVISE" : "FINISHED";
        JsonArray recommended = new JsonArray();
        for (JsonObject work : Json.list(h, "works")) {
            if (!Json.b(work, "recommend")) continue;
            JsonObject o = work.deepCopy();
            for (JsonElement c : o.getAsJsonArray("comments")) c.getAsJsonObject().addProperty("logId", Json.i(work, "logId"));
            for (JsonElement a : o.getAsJsonArray("attachments")) a.getAsJsonObject().addProperty("logId", Json.i(work, "logId"));
            recommended.add(o);
        }
        JsonObject o = Json.pick(h, "homeworkId", "title", "content", "attachment", "startTime", "endTime", "type");
        o.addProperty("status", status);
        o.add("recommendList", recommended);
        if (w != null) {
            o.add("myHomework", Json.obj("logId", w.logId, "studentId", u.userId, "studentName", u.realName, "portrait", u.portrait,
                "content", w.content, "createTime", Store.fmt(w.createdAt), "recommend", false, "status", w.status,
                "attachments", w.attachments, "comments", new JsonArray()));
        }
        return o;
    }

    /** Attachments arrive as [{title, uri (object key), type, size, duration?}] and must match the homework's type. */
    private Object submitHomework(Req r) {
        User u = r.me();
        JsonObject h = homework(r);
        int id = r.i("homeworkId");
        String type = Json.s(h, "type");
        if (!st.within(h, "startTime", "endTime")) throw new Fail(10000, "不在作业提交时段");
        Work old = u.works.get(id);
        if (old != null && old.status != 1) throw new Fail(10000, "作业已提交");
        String content = r.s("content", "").trim();
        if (content.isEmpty()) throw new Fail(10003, "请填写作业内容");
        Work w = new Work();
        w.logId = st.nextId();
        w.content = content;
        w.createdAt = st.now();
        w.attachments = new JsonArray();
        JsonArray sent;
        try {
            sent = r.has("attachments") ? JsonParser.parseString(r.s("attachments")).getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw new Fail(10003, "参数无效: attachments");
        }
        for (JsonElement e : sent) {
            JsonObject a = e.getAsJsonObject();
            String key = Json.s(a, "uri");
            if (!type.equals(Json.s(a, "type"))) throw new Fail(10003, "附件类型与作业不符");
            if (!key.startsWith("http") && !st.objects.containsKey(key)) throw new Fail(10000, "附件未上传: " + key);
            w.attachments.add(Json.obj("attachmentId", st.nextId(), "logId", w.logId, "title", Json.s(a, "title"), "type", Json.s(a, "type"),
                "uri", st.objectUrl(key), "size", (int) Json.d(a, "size"), "duration", (long) Json.d(a, "duration")));
        }
        if (!type.equals("TEXT") && w.attachments.size() == 0) throw new Fail(10003, type.equals("AUDIO") ? "请录制音频" : "请上传附件");
        u.works.put(id, w);
        return Reply.msg(true, "打卡成功");
    }
}
