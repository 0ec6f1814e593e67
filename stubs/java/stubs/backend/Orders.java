// Stand-in backend: VIP goods, coupons and QR claims, orders and prepay. The payment providers are billing
// services that answer unpaid, so nothing here marks an order paid; paid orders grant what they bought.
package stubs.backend;

import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.backend.Store.MyCoupon;
import stubs.backend.Store.Order;
import stubs.backend.Store.User;

final class Orders {
    private final Store st;

    Orders(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> r) {
        r.put("vipGoods", this::vipGoods);
        r.put("availableCoupons", this::availableCoupons);
        r.put("myCoupons", q -> Reply.page(myCoupons(q.me(), false), q));
        r.put("collectCoupon", this::collectCoupon);
        r.put("sevenDays", this::sevenDays);
        r.put("aliPrepay", q -> prepay(q, "ALI"));
        r.put("wechatPrepay", q -> prepay(q, "WECHAT"));
        r.put("queryOrderStatus", this::queryOrderStatus);
        r.put("cancelOrder", q -> change(q, "NOTPAY", "CANCELLED", "订单已取消"));
        r.put("applyRefund", q -> change(q, "PAID DELIVERED", "REFUND_APPLY", "退款申请已提交"));
        r.put("myOrders", this::myOrders);
        r.put("orderDetail", q -> Beans.order(order(q)));
        r.put("orderPayment", q -> Beans.order(order(q)));
        r.put("*", this::action);
    }

    private Object vipGoods(Req r) {
        JsonObject g = st.seed.getAsJsonObject("vipGoods");
        long from = Math.max(st.now(), r.user == null ? 0 : st.vipUntil(r.user));
        JsonObject o = Json.pick(g, "goodsId", "title", "price", "duration", "status");
        o.addProperty("expireDate", Store.fmt(from + Json.i(g, "duration") * Store.DAY).substring(0, 10));
        return o;
    }

    private static boolean applies(JsonObject coupon, String goodsType, int goodsId, double price) {
        String type = Json.s(coupon, "targetType");
        return (type.isEmpty() || type.equals(goodsType)) && (Json.i(coupon, "targetId") == 0 || Json.i(coupon, "targetId") == goodsId)
            && Json.d(coupon, "threshold") <= price;
    }

    private List<JsonObject> myCoupons(User u, boolean usableOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = u.coupons.size() - 1; i >= 0; i--) {
            MyCoupon c = u.coupons.get(i);
            if (!usableOnly || st.couponStatus(c) == 1 && c.expireAt > st.now()) out.add(Beans.voucher(st, c));
        }
        return out;
    }

    private Object availableCoupons(Req r) {
        User u = r.me();
        Order goods = st.newOrder(u, r.s("goodsType"), r.i("goodsId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : myCoupons(u, true)) {
            MyCoupon c = coupon(u, Json.i(v, "myCouponId"));
            if (applies(st.coupons.get(c.couponId), goods.goodsType, goods.goodsId, goods.price)) out.add(v);
        }
        return out;
    }

    private MyCoupon coupon(User u, int myCouponId) {
        for (MyCoupon c : u.coupons) if (c.myCouponId == myCouponId) return c;
        return null;
    }

    /** Claims the coupon whose QR serial was scanned (codes 10004, 10007, 10008, 10009 as the app reads them). */
    private Object collectCoupon(Req r) {
        User u = r.me();
        String serial = r.s("serial");
        JsonObject t = st.coupons.values().stream().filter(c -> serial.equals(Json.s(c, "serial"))).findFirst().orElse(null);
        if (t == null) throw new Fail(10004, "无效优惠券");
        if (!st.within(t, "claimStart", "claimEnd")) throw new Fail(10009, "该优惠券已过期");
        if (t.has("phones") && !t.getAsJsonArray("phones").toString().contains("\"" + u.phone + "\"")) throw new Fail(10007, "优惠券限制特定用户领取");
        for (MyCoupon c : u.coupons) if (c.couponId == Json.i(t, "couponId")) throw new Fail(10008, "优惠券已经领取过了");
        st.giveCoupon(u, t);
        return Reply.msg(List.of(Beans.voucher(st, u.coupons.get(u.coupons.size() - 1))), "领取成功");
    }

    /** A 7-day VIP code: once per user, added after any VIP time the user already has. */
    private Object sevenDays(Req r) {
        User u = r.me();
        String serial = r.s("serial");
        JsonObject g = Json.list(st.seed, "sevenDays").stream().filter(x -> serial.equals(Json.s(x, "serial"))).findFirst().orElse(null);
        if (g == null) throw new Fail(10004, "无效的兑换码");
        if (!st.within(g, "claimStart", "claimEnd")) throw new Fail(10009, "兑换码已过期");
        if (!u.usedSerials.add(serial)) throw new Fail(10008, "已经领取过了");
        u.vipGrants.add(new long[] {st.now(), Json.i(g, "days")});
        return Reply.msg(true, "已获得" + Json.i(g, "days") + "天VIP会员，有效期至" + Store.fmt(st.vipUntil(u)).substring(0, 10));
    }

    /** Any other scanned action, app/{action} with a serial (routed as "*"); the seed lists the known ones. */
    private Object action(Req r) {
        String serial = r.s("serial", "");
        JsonObject a = Json.list(st.seed, "actions").stream()
            .filter(x -> r.name.equals(Json.s(x, "action")) && serial.equals(Json.s(x, "serial"))).findFirst().orElse(null);
        if (a == null) throw new Fail(10003, "参数无效");
        User u = r.me();
        if (u.usedSerials.contains(serial) || a.has("classId") && u.classes.contains(Json.i(a, "classId"))) throw new Fail(10008, "已经领取过了");
        u.usedSerials.add(serial);
        if (a.has("classId")) u.classes.add(Json.i(a, "classId"));
        return Reply.msg(true, Json.s(a, "msg"));
    }

    private Order order(Req r) {
        Order o = st.orders.get(r.s("orderId"));
        if (o == null || !o.userId.equals(r.me().userId)) throw new Fail(10000, "订单不存在");
        return o;
    }

    /**
     * Creates (or resumes) an unpaid order and answers with what the payment SDK needs. Code 1 means there is
     * nothing to pay: the order is already paid, the camp is already joined, or the camp is free (joined here).
     */
    private Object prepay(Req r, String payType) {
        User u = r.me();
        Order o;
        if (r.has("orderId")) {
            o = order(r);
            if (Store.paid(o)) throw new Fail(1, "订单已支付");
            if (!"NOTPAY".equals(o.status)) throw new Fail(10000, "订单已失效");
        } else {
            o = st.newOrder(u, r.s("goodsType"), r.i("goodsId"));
            if ("SESSION".equals(o.goodsType)) {
                JsonObject s = st.sessions.get(o.goodsId);
                if (st.registered(u, o.goodsId)) throw new Fail(1, "您已报名该训练营");
                if (!st.within(s, "regStart", "regEnd")) throw new Fail(10000, "此训练营不处于报名时段");
                if (o.price == 0) {
                    u.sessions.add(o.goodsId);
                    throw new Fail(1, "免费训练营，报名成功");
                }
            }
            Order open = st.openOrder(u, o.goodsType, o.goodsId);
            if (open != null) o = open;
        }
        if (o.couponId <= 0 && r.has("couponId") && r.i("couponId") > 0) { // an order's coupon id of 0 or -1: none yet
            MyCoupon c = coupon(u, r.i("couponId"));
            JsonObject t = c == null ? null : st.coupons.get(c.couponId);
            if (c == null || st.couponStatus(c) != 1 || c.expireAt < st.now() || !applies(t, o.goodsType, o.goodsId, o.price)) {
                throw new Fail(10004, "无效优惠券");
            }
            o.couponId = c.myCouponId;
            o.couponName = Json.s(t, "title");
            o.couponSerial = Json.s(t, "serial");
            o.couponValue = Json.d(t, "value");
            o.payTotal = Math.max(0, Math.round((o.price - o.couponValue) * 100) / 100.0);
        }
        if (o.orderId == null) {
            o.orderId = String.format("O%tY%<tm%<td%05d", st.now(), st.nextId() % 100000);
            st.orders.put(o.orderId, o);
        }
        o.payType = payType;
        JsonObject pay = st.seed.getAsJsonObject("pay");
        String amount = String.format("%.2f", o.payTotal);
        if (payType.equals("ALI")) {
            String biz = Json.obj("out_trade_no", o.orderId, "total_amount", amount, "subject", o.goodsName, "product_code", "QUICK_MSECURITY_PAY").toString();
            String q = "app_id=" + Json.s(pay, "alipayAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(Store.fmt(st.now())) + "&version=1.0";
            // The sign here is an MD5 hash of the query string. Alipay instead expects, for
            // sign_type RSA2, an RSA signature over SHA-256 made with the merchant's private key.
            return Json.obj("orderId", o.orderId, "goodsDesc", o.goodsName, "orderStr", q + "&sign=" + enc(Store.md5(q)));
        }
        // The prepay id and nonce are random tokens made locally. In WeChat Pay, the prepay id
        // comes from its unified order API.
        String nonce = st.token(), prepayId = "wx" + st.token().substring(0, 28);
        int ts = (int) (st.now() / 1000);
        // The sign hashes only these fields. WeChat Pay's MD5 app sign also appends the merchant
        // API key as "&key=" before hashing.
        String sign = Store.md5("appid=" + Json.s(pay, "wechatAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
            + Json.s(pay, "wechatMchId") + "&prepayid=" + prepayId + "&timestamp=" + ts).toUpperCase();
        return Json.obj("orderId", o.orderId, "goodsDesc", o.goodsName, "appid", Json.s(pay, "wechatAppId"), "partnerid", Json.s(pay, "wechatMchId"),
            "prepayid", prepayId, "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay", "sign", sign, "wechatul", "");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private Object queryOrderStatus(Req r) {
        Order o = order(r);
        if (!Store.paid(o)) throw new Fail(10000, "订单未支付");
        return Reply.msg(Beans.order(o), "支付成功");
    }

    private Object change(Req r, String from, String to, String msg) {
        Order o = order(r);
        if (!List.of(from.split(" ")).contains(o.status)) throw new Fail(10000, "当前订单状态不能进行此操作");
        o.status = to;
        return Reply.msg(Beans.order(o), msg);
    }

    /** orderStatus DELIVERED lists every paid order, NOTPAY the unpaid ones, none lists all. */
    private Object myOrders(Req r) {
        String status = r.s("orderStatus", "");
        List<JsonObject> out = new ArrayList<>();
        for (Order o : st.ordersOf(r.me())) {
            if (status.isEmpty() || status.equals(o.status) || status.equals("DELIVERED") && Store.paid(o)) out.add(Beans.order(o));
        }
        return Reply.page(out, r);
    }
}
