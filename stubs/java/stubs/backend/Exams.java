// Stand-in backend: exams (start page, paper, grading with resits) and chapter quizzes, graded against stored answers.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.backend.Store.Attempt;
import stubs.backend.Store.Paper;
import stubs.backend.Store.Progress;
import stubs.backend.Store.User;

final class Exams {
    private final Store st;

    Exams(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("examInfo", this::examInfo);
        r.put("loadExam", this::loadExam);
        r.put("gradeExam", this::gradeExam);
        r.put("loadQuiz", this::loadQuiz);
        r.put("gradeQuiz", this::gradeQuiz);
        r.put("gradeQuiz2", this::gradeQuiz);
    }

    private JsonObject exam(Req r) {
        JsonObject e = st.exams.get(r.i("examId"));
        if (e == null) throw new Fail(10000, "考试不存在");
        return e;
    }

    private static int limit(JsonObject e) {
        return Json.i(e, "timeLimit");
    }

    /** OK, ONGOING (a paper handed out and still in time), CANNOT_EXAM or FINISHED. */
    private String status(User u, JsonObject e) {
        int id = Json.i(e, "examId");
        if (!st.enrolled(u, "EXAM", id)) return "CANNOT_EXAM";
        Paper p = u.papers.get(id);
        if (p != null && p.startAt + limit(e) * 1000L > st.now()) return "ONGOING";
        u.papers.remove(id);
        List<Attempt> done = u.attempts.getOrDefault(id, List.of());
        if (done.isEmpty()) {
            if (st.now() < Store.time(Json.s(e, "openTime"))) return "CANNOT_EXAM";
            return st.within(e, "openTime", "closeTime") ? "OK" : "FINISHED";
        }
        if (st.passed(u, id)) return "FINISHED";
        boolean resit = Json.b(e, "resitEnabled") && done.size() - 1 < Json.i(e, "resitTimes") && st.within(e, "resitOpenTime", "resitCloseTime");
        return resit ? "OK" : "FINISHED";
    }

    private Object examInfo(Req r) {
        User u = r.me();
        JsonObject e = exam(r);
        int id = Json.i(e, "examId");
        String status = status(u, e);
        List<Attempt> done = u.attempts.getOrDefault(id, List.of());
        JsonObject o = Json.pick(e, "examId", "title", "timeLimit", "totalScore", "passScore", "openTime", "closeTime",
            "resitEnabled", "resitTimes", "resitOpenTime", "resitCloseTime");
        o.addProperty("itemCount", Json.list(e, "itemList").size());
        o.addProperty("status", status);
        o.addProperty("studentResitTimes", Math.max(0, done.size() - 1));
        o.add("examHolder", Json.obj("type", r.s("type", ""), "examId", id));
        if (!done.isEmpty()) o.add("examResult", result(u, id, done.get(0)));
        if (done.size() > 1) o.add("resitResult", result(u, id, done.get(done.size() - 1)));
        return Reply.msg(o, status.equals("ONGOING") ? "考试进行中，请在原设备继续作答" : "success");
    }

    private static JsonObject result(User u, int examId, Attempt a) {
        return Json.obj("resultId", a.resultId, "examId", examId, "studentId", u.userId, "score", a.score, "passed", a.passed,
            "resit", a.resit, "duration", a.duration, "finishCount", a.answered, "failedReason", 0,
            "accuracy", a.total == 0 ? 0.0 : a.correct * 100.0 / a.total, "startTime", Store.fmt(a.startAt));
    }

    /** Hands out a paper without the answers; a paper still in time is handed out again. */
    private Object loadExam(Req r) {
        User u = r.me();
        JsonObject e = exam(r);
        int id = Json.i(e, "examId");
        String status = status(u, e);
        if (!status.equals("OK") && !status.equals("ONGOING")) {
            return Reply.msg(Json.obj("code", "CANNOT_EXAM", "paperToken", "", "title", Json.s(e, "title"), "itemList", new JsonArray()), "当前不能进行考试");
        }
        Paper p = u.papers.get(id);
        if (p == null) {
            p = new Paper();
            p.token = st.token();
            p.startAt = st.now();
            u.papers.put(id, p);
        }
        JsonArray items = new JsonArray();
        for (JsonObject it : Json.list(e, "itemList")) {
            JsonObject copy = it.deepCopy();
            for (JsonElement op : copy.getAsJsonArray("optionList")) op.getAsJsonObject().addProperty("isAnswer", 0);
            items.add(copy);
        }
        return Json.obj("code", "OK", "paperToken", p.token, "quizId", id, "title", Json.s(e, "title"), "timeLimit", limit(e),
            "passPercent", Json.d(e, "passScore") * 100 / Json.d(e, "totalScore"), "startTime", Store.fmt(p.startAt),
            "setting", Json.obj("examId", id, "timeLimit", limit(e), "title", Json.s(e, "title")), "itemList", items);
    }

    private Object gradeExam(Req r) {
        User u = r.me();
        JsonObject e = exam(r);
        int id = Json.i(e, "examId");
        Paper p = u.papers.get(id);
        if (p == null || !p.token.equals(r.s("token"))) throw new Fail(10000, "试卷已失效");
        u.papers.remove(id);
        List<JsonObject> items = Json.list(e, "itemList");
        int[] g = grade(items, r.s("examJson"), new ArrayList<>());
        List<Attempt> done = u.attempts.computeIfAbsent(id, k -> new ArrayList<>());
        Attempt a = new Attempt();
        a.resultId = st.nextId();
        a.startAt = p.startAt;
        a.duration = (int) Math.min(limit(e), (st.now() - p.startAt) / 1000);
        a.correct = g[0];
        a.answered = g[1];
        a.total = items.size();
        a.score = (int) Math.round(g[0] * Json.d(e, "totalScore") / items.size());
        a.passed = a.score >= Json.d(e, "passScore");
        a.resit = !done.isEmpty();
        done.add(a);
        boolean more = status(u, e).equals("OK");
        return Json.obj("startTime", more ? Store.fmt(a.startAt) : null, "duration", a.duration, "passed", a.passed, "failedReason", 0,
            "finishCount", a.answered, "score", (float) a.score, "accuracy", (float) (a.correct * 100.0 / a.total));
    }

    private Object loadQuiz(Req r) {
        JsonObject q = st.quizzes.get(r.i("quizId"));
        if (q == null) throw new Fail(10000, "测验不存在");
        JsonObject o = Json.pick(q, "quizId", "title", "timeLimit", "passPercent", "itemList");
        o.addProperty("code", "OK");
        o.addProperty("paperToken", "");
        return o;
    }

    /** Grades a chapter quiz; passing completes the chapter. */
    private Object gradeQuiz(Req r) {
        User u = r.me();
        int chapterId = r.i("chapterId");
        JsonObject ch = st.chapters.get(chapterId);
        if (ch == null || !"QUIZ".equals(Json.s(ch, "type"))) throw new Fail(10000, "测验不存在");
        JsonObject q = st.quizzes.get(Json.i(ch, "contentId"));
        JsonObject c = st.courses.get(Json.i(ch, "courseId"));
        List<JsonObject> items = Json.list(q, "itemList");
        List<Integer> wrong = new ArrayList<>();
        int[] g = grade(items, r.s("quizJson"), wrong);
        boolean passed = g[0] * 100.0 / items.size() >= Json.d(q, "passPercent");
        Progress p = st.progress(u, chapterId);
        p.learnTimes++;
        p.lastAt = st.now();
        p.completed |= passed;
        u.history.put(Json.i(c, "courseId"), st.now());
        return Json.obj("courseStatus", st.courseStatus(u, c), "quizResult", Json.obj("chapterId", chapterId, "code", 0,
            "correctCount", g[0], "courseWareId", Json.i(q, "quizId"), "finishCount", g[1], "passed", passed,
            "totalItemCount", items.size(), "wrongItems", wrong));
    }

    /**
     * Answers are [{"itemId":n,"chosenOption":[optionId,...]}]; an item is right when the chosen options are
     * exactly its correct ones. Returns {correct, answered} and adds the wrong item ids to wrong.
     */
    static int[] grade(List<JsonObject> items, String json, List<Integer> wrong) {
        Map<Integer, Set<Integer>> chosen = new HashMap<>();
        try {
            for (JsonElement x : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject a = x.getAsJsonObject();
                Set<Integer> set = new HashSet<>();
                if (a.has("chosenOption")) for (JsonElement o : a.getAsJsonArray("chosenOption")) set.add((int) o.getAsDouble());
                chosen.put((int) a.get("itemId").getAsDouble(), set);
            }
        } catch (RuntimeException e) {
            throw new Fail(10003, "参数无效: 答案格式错误");
        }
        int correct = 0, answered = 0;
        for (JsonObject it : items) {
            Set<Integer> right = new HashSet<>();
            for (JsonObject o : Json.list(it, "optionList")) if (Json.i(o, "isAnswer") == 1) right.add(Json.i(o, "optionId"));
            Set<Integer> c = chosen.getOrDefault(Json.i(it, "itemId"), Set.of());
            if (!c.isEmpty()) answered++;
            if (c.equals(right)) correct++;
            else wrong.add(Json.i(it, "itemId"));
        }
        return new int[] {correct, answered};
    }
}
