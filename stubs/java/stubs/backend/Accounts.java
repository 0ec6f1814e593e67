// Stand-in backend: SMS codes, register, log in, password and phone changes, account removal, profile,
// VIP state, the app version on offer and organisation invitations.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.Map;
import stubs.backend.Store.User;

/**
 * Registers the account endpoints by name; most handlers validate the request, check an SMS code
 * or a password hash, and then change or read the user. Passwords are kept as lower-case hex MD5,
 * and password logon and phone change compare the md5 of that stored hash plus the request nonce.
 * Failures throw Fail with code 10003 for bad input, 10001 for a phone already in use and 10000
 * otherwise. An invitation is removed once it is answered, and accepting one makes the user a
 * formal member of the inviting sponsor.
 */
final class Accounts {
    private final Store st;

    Accounts(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("regCode", q -> code(q, "REG"));
        r.put("logonCode", q -> code(q, "LOGIN"));
        r.put("forgetCode", q -> code(q, "FORGET"));
        r.put("changePhoneCode", q -> code(q, "PHONE"));
        r.put("unregCode", q -> code(q, "UNREG"));
        r.put("register", this::register);
        r.put("logon", this::logon);
        r.put("resetPassword", this::resetPassword);
        r.put("setPhone", this::setPhone);
        r.put("unregister", this::unregister);
        r.put("getInfo", q -> Beans.student(st, q.me()));
        r.put("isVip", this::isVip);
        r.put("setInfo", this::setInfo);
        r.put("queryVersion", this::queryVersion);
        r.put("queryInvitation", this::queryInvitation);
        r.put("acceptInvitation", q -> answerInvitation(q, true));
        r.put("declineInvitation", q -> answerInvitation(q, false));
    }

    /** Code requests are signed with md5(phone + "Academy" + nonce). */
    private Object code(Req r, String purpose) {
        String phone = phone(r, "phone");
        if (!Store.md5(phone + "Academy" + r.s("nonce")).equalsIgnoreCase(r.s("signature"))) throw new Fail(10003, "签名无效");
        boolean known = st.byPhone(phone) != null;
        boolean forNewPhone = purpose.equals("REG") || purpose.equals("PHONE");
        if (forNewPhone && known) throw new Fail(10001, "该手机号已注册");
        if (!forNewPhone && !known) throw new Fail(10000, "该手机号未注册");
        if (purpose.equals("UNREG") && !r.me().phone.equals(phone)) throw new Fail(10000, "手机号与当前账号不符");
        st.sendSms(purpose, phone);
        return Reply.msg(true, "验证码已发送");
    }

    private static String phone(Req r, String key) {
        String phone = r.s(key).trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(10003, "手机号格式不正确");
        return phone;
    }

    /** Register and reset send MD5(password) in hex; it is kept in lower case. */
    private static String passwordMd5(Req r) {
        String pw = r.s("password");
        if (!pw.matches("[0-9a-fA-F]{32}")) throw new Fail(10003, "参数无效: password");
        return pw.toLowerCase();
    }

    private Object register(Req r) {
        String phone = phone(r, "phone");
        if (st.byPhone(phone) != null) throw new Fail(10001, "学员账号已存在");
        st.checkSms("REG", phone, r.s("code"));
        User u = new User();
        u.userId = "u" + st.nextId();
        u.phone = phone;
        u.password = passwordMd5(r);
        u.realName = r.s("name");
        u.nickName = u.realName;
        u.englishName = r.s("englishName");
        u.portrait = "";
        u.createdAt = st.now();
        st.users.put(u.userId, u);
        return Reply.msg(Beans.login(st, u), "注册成功");
    }

    /** Password log-in sends md5(md5(password) + nonce). */
    private Object logon(Req r) {
        String phone = phone(r, "phone");
        User u = st.byPhone(phone);
        switch (r.s("mode")) {
            case "PASSWORD" -> {
                if (u == null || !Store.md5(u.password + r.s("nonce")).equalsIgnoreCase(r.s("password"))) {
                    throw new Fail(10000, "手机号或密码错误");
                }
            }
            case "VERIFY_CODE" -> {
                if (u == null) throw new Fail(10000, "该手机号未注册");
                st.checkSms("LOGIN", phone, r.s("verifyCode"));
            }
            default -> throw new Fail(10003, "参数无效: mode");
        }
        return Reply.msg(Beans.login(st, u), "登录成功");
    }

    private Object resetPassword(Req r) {
        String phone = phone(r, "phone");
        User u = st.byPhone(phone);
        if (u == null) throw new Fail(10000, "该手机号未注册");
        st.checkSms("FORGET", phone, r.s("verifyCode"));
        u.password = passwordMd5(r);
        return Reply.msg(true, "密码已重置");
    }

    private Object setPhone(Req r) {
        User u = r.me();
        String phone = phone(r, "phone");
        if (!Store.md5(u.password + r.s("nonce")).equalsIgnoreCase(r.s("password"))) throw new Fail(10000, "密码错误");
        if (st.byPhone(phone) != null) throw new Fail(10001, "该手机号已注册");
        st.checkSms("PHONE", phone, r.s("verifyCode"));
        u.phone = phone;
        return Reply.msg(true, "手机号已修改");
    }

    private Object unregister(Req r) {
        User u = r.me();
        st.checkSms("UNREG", u.phone, r.s("code"));
        st.users.remove(u.userId);
        st.tokens.values().removeIf(u.userId::equals);
        return Reply.msg(true, "账号已注销");
    }

    private Object isVip(Req r) {
        long until = st.vipUntil(r.me());
        return Json.obj("isVip", until > st.now(), "expire", until > 0 ? Store.fmt(until).substring(0, 10) : null);
    }

    private Object setInfo(Req r) {
        User u = r.me();
        String value = r.s("value").trim();
        switch (r.s("type")) {
            case "NAME" -> {
                u.realName = value;
                u.nickName = value;
            }
            case "ENGLISHNAME" -> u.englishName = value;
            case "JOB_TITLE" -> u.jobTitle = value;
            case "EMAIL" -> {
                if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(10003, "邮箱格式不正确");
                u.email = value;
            }
            case "COMPANY" -> {
                if ("FORMAL".equals(u.sponsorStatus)) throw new Fail(10000, "企业学员不能修改公司");
                u.company = value;
            }
            case "PORTRAIT" -> {
                if (!value.startsWith("http") && !st.objects.containsKey(value)) throw new Fail(10000, "头像文件未上传");
                u.portrait = st.objectUrl(value);
            }
            default -> throw new Fail(10003, "参数无效: type");
        }
        return Reply.msg(Beans.student(st, u), "修改成功");
    }

    /** The offered version when it is newer than the app's, else no data. */
    private Object queryVersion(Req r) {
        JsonObject v = st.seed.getAsJsonObject("version");
        if (compare(Json.s(v, "version"), r.s("currentVersion")) <= 0) return Reply.msg(null, "已是最新版本");
        return Json.pick(v, "createTime", "dataId", "description", "forceUpdate", "packageURI", "version");
    }

    /**
     * Compares versions by their digit runs as numbers, with missing runs counted as zero: 1.10
     * against 1.9 gives 1, and 2.0 equals 2.
     */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject invitation(User u, int id) {
        for (JsonObject i : st.invitations) {
            if (Json.s(i, "userId").equals(u.userId) && (id < 0 || Json.i(i, "invitationId") == id)) return i;
        }
        return null;
    }

    private Object queryInvitation(Req r) {
        JsonObject i = invitation(r.me(), -1);
        return i == null ? null : Json.pick(i, "invitationId", "inviteTime", "sponsorId", "shortName", "fullName", "logo", "intro", "organName");
    }

    private Object answerInvitation(Req r, boolean accept) {
        User u = r.me();
        JsonObject i = invitation(u, r.i("invitationId"));
        if (i == null) throw new Fail(10000, "邀请不存在");
        st.invitations.remove(i);
        if (!accept) return Reply.msg(true, "已拒绝邀请");
        u.sponsorId = Json.i(i, "sponsorId");
        u.sponsorName = Json.s(i, "fullName");
        u.sponsorStatus = "FORMAL";
        u.company = u.sponsorName;
        return Reply.msg(true, "已加入" + u.sponsorName);
    }
}
