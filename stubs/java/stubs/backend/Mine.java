// Stand-in backend: certificates, messages, surveys and the object-storage credential.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.Store.User;

final class Mine {
    private final Store st;

    Mine(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("myCerts", this::myCerts);
        r.put("myMessages", q -> Reply.page(messages(q.me()), q));
        r.put("msgCnt", this::msgCnt);
        r.put("checkMessage", this::checkMessage);
        r.put("checkAll", this::checkAll);
        r.put("loadSurvey", q -> survey(q.i("surveyId")).deepCopy());
        r.put("submitSurvey", this::submitSurvey);
        r.put("ossCredential", this::ossCredential);
    }

    private Object myCerts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.list(st.seed, "certificates")) {
            if (Json.s(c, "userId").equals(r.me().userId)) {
                out.add(Json.pick(c, "certificateId", "createTime", "imageURI", "pdfURI", "downloadURI", "sessionName", "typeName"));
            }
        }
        return Reply.page(out, r);
    }

    /** Every message, newest first, with this user's read state. */
    private List<JsonObject> messages(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.messages) {
            JsonObject o = Json.pick(m, "messageId", "title", "content", "createTime", "sender", "senderName");
            Long read = u.readMessages.get(Json.i(m, "messageId"));
            o.addProperty("checked", read != null);
            o.addProperty("checkTime", read == null ? "" : Store.fmt(read));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "createTime")).reversed());
        return out;
    }

    private Object msgCnt(Req r) {
        User u = r.me();
        return new Reply(new JsonArray(), "success", st.messages.size() - u.readMessages.size());
    }

    private Object checkMessage(Req r) {
        int id = r.i("messageId");
        if (st.messages.stream().noneMatch(m -> Json.i(m, "messageId") == id)) throw new Fail(10000, "消息不存在");
        r.me().readMessages.putIfAbsent(id, st.now());
        return new JsonArray();
    }

    private Object checkAll(Req r) {
        User u = r.me();
        for (JsonObject m : st.messages) u.readMessages.putIfAbsent(Json.i(m, "messageId"), st.now());
        return new JsonArray();
    }

    private JsonObject survey(int id) {
        JsonObject s = st.surveys.get(id);
        if (s == null) throw new Fail(10000, "问卷不存在");
        if (!st.within(s, "recycleStart", "recycleEnd")) throw new Fail(10000, "问卷不在回收时间内");
        return s;
    }

    /** Answers are [{itemId, chosenOption:[ids]} | {itemId, inputContent} | {itemId, score}]; compulsory items must be answered. */
    private Object submitSurvey(Req r) {
        User u = r.me();
        JsonObject s = survey(r.i("surveyId"));
        if (u.surveys.containsKey(r.i("surveyId"))) throw new Fail(10000, "您已提交过该问卷");
        Map<Integer, JsonObject> answers = new HashMap<>();
        JsonArray sent;
        try {
            sent = JsonParser.parseString(r.s("surveyJson")).getAsJsonArray();
            for (JsonElement e : sent) answers.put((int) e.getAsJsonObject().get("itemId").getAsDouble(), e.getAsJsonObject());
        } catch (RuntimeException e) {
            throw new Fail(10003, "参数无效: surveyJson");
        }
        for (JsonObject item : Json.list(s, "items")) {
            JsonObject a = answers.remove(Json.i(item, "itemId"));
            String type = Json.s(item, "itemType");
            List<Integer> chosen = new ArrayList<>();
            if (a != null && a.has("chosenOption")) for (JsonElement o : a.getAsJsonArray("chosenOption")) chosen.add((int) o.getAsDouble());
            boolean answered = a != null && (!chosen.isEmpty() || !Json.s(a, "inputContent").isBlank() || a.has("score"));
            if (!answered) {
                if (Json.b(item, "compulsory")) throw new Fail(10003, "请完成必要的问题");
                continue;
            }
            List<Integer> ids = new ArrayList<>();
            for (JsonObject o : Json.list(item, "options")) ids.add(Json.i(o, "optionId"));
            boolean ok = switch (type) {
                case "SINGLE_CHOICE" -> chosen.size() == 1 && ids.containsAll(chosen);
                case "MULTI_CHOICE" -> !chosen.isEmpty() && ids.containsAll(chosen);
                case "SCALE" -> a.has("score") && Json.d(a, "score") >= Json.i(item.getAsJsonObject("scaleInfo"), "scaleMin")
                    && Json.d(a, "score") <= Json.i(item.getAsJsonObject("scaleInfo"), "scaleMax");
                default -> !Json.s(a, "inputContent").isBlank();
            };
            if (!ok) throw new Fail(10003, "参数无效: 第" + Json.i(item, "itemId") + "题");
        }
        if (!answers.isEmpty()) throw new Fail(10003, "参数无效: 未知题目");
        u.surveys.put(r.i("surveyId"), sent);
        return Reply.msg(new JsonArray(), "提交成功");
    }

    /** Temporary keys for the object storage this server also plays; uploads go to uploads/<userId>/. */
    private Object ossCredential(Req r) {
        User u = r.me();
        String secret = st.token();
        // The access key, secret and STS token are random tokens made on the spot. Alibaba Cloud's
        // STS instead issues them as a linked set that object storage verifies.
        return Json.obj("accessKeyId", "STS." + st.token().substring(0, 16), "accessKeySecret", secret, "stsToken", st.token() + secret,
            "bucket", st.bucket, "endpoint", st.base.substring(0, st.base.length() - 1), "folder", "uploads/" + u.userId,
            "region", Json.s(st.seed.getAsJsonObject("oss"), "region"));
    }
}
