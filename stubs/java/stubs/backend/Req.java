// Stand-in backend: one app/<name> call with its form fields and the signed-in user, if any.
package stubs.backend;

import java.util.Map;

final class Req {
    final String name;
    final Map<String, String> p;
    final Store.User user;

    Req(String name, Map<String, String> p, Store.User user) {
        this.name = name;
        this.p = p;
        this.user = user;
    }

    /** The signed-in user; code 10002 makes the app log out. */
    Store.User me() {
        if (user == null) throw new Fail(10002, "登录已失效，请重新登录");
        return user;
    }

    boolean has(String k) {
        String v = p.get(k);
        return v != null && !v.isEmpty();
    }

    String s(String k) {
        if (!has(k)) throw new Fail(10003, "参数无效: " + k);
        return p.get(k);
    }

    String s(String k, String def) {
        return has(k) ? p.get(k) : def;
    }

    /** Numbers may arrive as "5" or, from beans sent through Gson maps, as "5.0". */
    double d(String k) {
        try {
            return Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            throw new Fail(10003, "参数无效: " + k);
        }
    }

    int i(String k) {
        return (int) d(k);
    }

    int i(String k, int def) {
        return has(k) ? i(k) : def;
    }

    long l(String k, long def) {
        return has(k) ? (long) d(k) : def;
    }
}
