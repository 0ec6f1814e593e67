// Stand-in backend: the reply beans the app reads, built from the store for one user (null when signed out).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.backend.Store.User;

/**
 * Turns store records into the JSON objects returned to the app, mostly by copying chosen fields
 * with Json.pick and then adding per-user fields worked out by the store. Progress is a percentage
 * in which 100 means done. A class is DNS before its start time, ENDED after its end time and
 * IN_PROGRESS between them, unless it has reached 100. The list builders run the single-item
 * builders over the user's sessions, classes, favourites (in reverse of the stored order) and
 * history.
 */
final class Beans {
    private Beans() {
    }

    static JsonObject student(Store st, User u) {
        return Json.obj("userId", u.userId, "phone", u.phone, "nickName", u.nickName, "realName", u.realName,
            "englishName", u.englishName, "gender", u.gender, "portrait", u.portrait, "email", u.email,
            "jobTitle", u.jobTitle, "company", u.company, "sponsorId", u.sponsorId, "sponsorName", u.sponsorName,
            "sponsorStatus", u.sponsorStatus, "vip", st.vip(u), "ageInDays", (int) ((st.now() - u.createdAt) / Store.DAY) + 1);
    }

    static JsonObject login(Store st, User u) {
        return Json.obj("student", student(st, u), "token", st.login(u));
    }

    static JsonObject course(Store st, User u, JsonObject c) {
        JsonObject o = Json.pick(c, "courseId", "createTime", "poster", "speaker", "title", "visitTimes", "vipOnly");
        o.addProperty("canLearn", st.canLearn(u, c));
        return o;
    }

    static List<JsonObject> courses(Store st, User u, Collection<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list) out.add(course(st, u, c));
        return out;
    }

    static JsonObject session(Store st, User u, JsonObject s) {
        JsonObject o = Json.pick(s, "sessionId", "title", "description", "poster", "startTime", "endTime", "regStart", "regEnd", "price");
        o.addProperty("regStatus", st.within(s, "regStart", "regEnd") ? "OPEN" : "CLOSED");
        o.addProperty("studentStatus", studentStatus(st, u, s));
        return o;
    }

    static String studentStatus(Store st, User u, JsonObject s) {
        int id = Json.i(s, "sessionId");
        if (st.registered(u, id)) return st.ownerPercent(u, s) == 100 ? "DONE" : "REGISTERED";
        if (u != null && st.openOrder(u, "SESSION", id) != null) return "UNPAID";
        return "NOT_REG";
    }

    static JsonObject classInfo(Store st, User u, JsonObject c) {
        JsonObject o = Json.pick(c, "classId", "createTime", "description", "endTime", "poster", "sponsorId", "sponsorName", "startTime", "title");
        int p = st.ownerPercent(u, c);
        long now = st.now();
        o.addProperty("percent", (double) p);
        o.addProperty("status", p == 100 ? "DONE" : now < Store.time(Json.s(c, "startTime")) ? "DNS"
            : now > Store.time(Json.s(c, "endTime")) ? "ENDED" : "IN_PROGRESS");
        return o;
    }

    /** A session's or class's learning plan with this user's progress on each item. */
    static JsonArray modules(Store st, User u, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.list(owner, "modules")) {
            JsonArray items = new JsonArray();
            for (JsonObject it : Json.list(m, "objects")) items.add(item(st, u, it));
            out.add(Json.obj("moduleId", Json.i(m, "moduleId"), "title", Json.s(m, "title"), "objects", items));
        }
        return out;
    }

    static JsonObject item(Store st, User u, JsonObject it) {
        JsonObject o = Json.pick(it, "id", "objectId", "type", "startTime", "endTime");
        JsonObject ref = switch (Json.s(it, "type")) {
            case "COURSE" -> st.courses.get(Json.i(it, "objectId"));
            case "HOMEWORK" -> st.homeworks.get(Json.i(it, "id"));
            case "EXAM" -> st.exams.get(Json.i(it, "id"));
            default -> it;
        };
        o.addProperty("title", it.has("title") ? Json.s(it, "title") : Json.s(ref, "title"));
        if (ref.has("speaker")) o.addProperty("speaker", Json.s(ref, "speaker"));
        o.addProperty("percent", (double) st.itemPercent(u, it));
        o.addProperty("status", st.itemStatus(u, it));
        o.addProperty("locked", !st.within(it, "startTime", "endTime"));
        o.addProperty("granted", !it.has("granted") || Json.b(it, "granted"));
        return o;
    }

    /** Sessions the user is signed up for or has an unpaid order for. */
    static List<JsonObject> mySessions(Store st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.sessions.values()) {
            JsonObject b = session(st, u, s);
            if (!"NOT_REG".equals(Json.s(b, "studentStatus"))) out.add(b);
        }
        return out;
    }

    static List<JsonObject> myClasses(Store st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : u.classes) out.add(classInfo(st, u, st.classes.get(id)));
        return out;
    }

    static List<JsonObject> favorites(Store st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : u.favorites) out.add(0, course(st, u, st.courses.get(id)));
        return out;
    }

    /** Courses the user opened or studied, latest first. */
    static List<JsonObject> history(Store st, User u) {
        List<Map.Entry<Integer, Long>> seen = new ArrayList<>(u.history.entrySet());
        seen.sort(Map.Entry.<Integer, Long>comparingByValue(Comparator.reverseOrder()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : seen) out.add(course(st, u, st.courses.get(e.getKey())));
        return out;
    }

    static JsonObject order(Store.Order o) {
        return Json.obj("orderId", o.orderId, "goodsId", o.goodsId, "goodsName", o.goodsName, "goodsPoster", o.goodsPoster,
            "goodsType", o.goodsType, "price", o.price, "payTotal", o.payTotal, "payType", o.payType, "status", o.status,
            "createTime", Store.fmt(o.createdAt), "payTime", o.paidAt > 0 ? Store.fmt(o.paidAt) : null, "couponId", o.couponId,
            "couponName", o.couponName, "couponSerial", o.couponSerial, "couponValue", o.couponValue);
    }

    static JsonObject voucher(Store st, Store.MyCoupon c) {
        JsonObject t = st.coupons.get(c.couponId);
        JsonObject o = Json.pick(t, "title", "value", "threshold", "targetType", "targetName");
        o.addProperty("myCouponId", c.myCouponId);
        o.addProperty("activeTime", Store.fmt(c.activeAt));
        o.addProperty("expireTime", Store.fmt(c.expireAt));
        o.addProperty("status", st.couponStatus(c));
        return o;
    }
}
