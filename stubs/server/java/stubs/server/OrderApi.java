// Stand-in for the app's backend: orders (confirm with points deduction, create, WeChat-style pay
// parameters, list, detail, cancel, refund request and its withdrawal), third-party orders and the
// delivery address. Nothing here marks an order paid: only test code does (TestBilling.markOrderPaid).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Course;
import stubs.server.Store.Order;
import stubs.server.Store.User;

import static stubs.server.Store.o;

/**
 * Keeps orders in s.orders by id, using state codes 1 unpaid, 2 paid, 3 completed, 4 cancelled and
 * 5 refund requested. Nothing moves an order on by time in the background: expire runs on demand
 * before every read or state change here, and PromotionApi calls it too. Points deduct whole yuan
 * at pointsPerYuan points each, which is 500 when the config value is not positive. maxDeduction
 * always leaves at least one cent to pay: a price of 9.99 is 999 cents, so at most (999 − 1) / 100
 * = 9 yuan. pay checks the point balance but does not deduct it. It builds the payment parameters
 * in a TreeMap so that sign joins them in key order, and then hashes them with MD5 into uppercase
 * hex.
 */
final class OrderApi {
    private static final int REFUND_DAYS = 7;
    private static final String PAY_APP_ID = "wx-stand-in-app";
    private static final String PAY_KEY = "stand-in-merchant-key";

    private final Store s;

    OrderApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("POST order/api/order/confirm", q -> {
            User u = q.user();
            Course c = buyable(u, q.id("curriculumId"));
            int max = maxDeduction(u, c);
            int use = Math.min(q.num("useIntegral", 0) / pointsPerYuan(), max);
            int price = Store.cents(c.price);
            return o("curriculumDetailVos", List.of(s.goodBean(c, u)), "nickName", u.nickname, "phone", u.phone,
                    "productTotalPrice", c.price, "totalPrice", Store.money(price - use * 100), "integral", u.integral,
                    "orderPayPrice", Store.money(price - use * 100), "deductionPrice", max, "actualDeductionPrice", use,
                    "isShowAddress", c.isShippingAddress, "customerService", c.customerService);
        });
        r.put("POST order/api/order/create", q -> {
            User u = q.user();
            Course c = buyable(u, q.id("curriculumId"));
            if (!"1".equals(q.str("orderPayMode", "1"))) throw new ApiError(400, "暂不支持该支付方式");
            int use = q.num("deductionAmount", 0);
            if (use < 0 || use > maxDeduction(u, c)) throw new ApiError(400, "积分抵扣金额不正确");
            if (c.isShippingAddress == 1 && u.address == null) throw new ApiError(400, "请填写收货地址");
            Order o = new Order();
            o.id = s.nextId();
            o.sn = "SO" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
            o.userId = u.id;
            o.courseId = c.id;
            o.price100 = Store.cents(c.price);
            o.deduction100 = use * 100;
            o.points = use * pointsPerYuan();
            o.state = 1;
            o.created = LocalDateTime.now();
            o.expire = o.created.plusMinutes(s.seed.config.orderLimitMinutes);
            s.orders.put(o.id, o);
            return o("orderId", String.valueOf(o.id), "orderNo", o.sn, "price", Store.money(o.price100 - o.deduction100),
                    "limitTime", o.expire.format(Store.TIME));
        });
        r.put("POST pay/api/payment/pay", q -> {
            User u = q.user();
            Order o = own(u, q.need("orderId"));
            if (!o.sn.equals(q.need("orderNo"))) throw new ApiError(400, "订单号不匹配");
            expire(o);
            if (o.state != 1) throw new ApiError(400, o.state == 4 ? "订单已失效，请重新下单" : "订单已支付");
            if (u.integral < o.points) throw new ApiError(400, "积分不足");
            Map<String, String> map = new TreeMap<>();
            map.put("appid", PAY_APP_ID);
            map.put("partnerid", "1900000109");
            map.put("prepayid", "wx" + o.sn + Long.toHexString(s.random.nextLong() & 0xffffffL));
            map.put("noncestr", Long.toHexString(s.random.nextLong()));
            map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            map.put("sign", sign(map));
            return o("orderId", String.valueOf(o.id), "orderNo", o.sn, "map", map);
        });
        r.put("GET order/api/order/list", q -> {
            User u = q.user();
            String state = q.str("orderState", "");
            List<Object> list = new ArrayList<>();
            List<Order> mine = new ArrayList<>();
            for (Order o : s.orders.values()) if (o.userId == u.id) mine.add(0, o);
            for (Order o : mine) {
                expire(o);
                boolean in = state.isEmpty() || String.valueOf(o.state).equals(state) || (state.equals("5") && o.state >= 5);
                if (!in) continue;
                Course c = s.course(o.courseId);
                list.add(o("id", String.valueOf(o.id), "orderSn", o.sn, "subjectName", c.title, "subjectPhoto", s.url(c.photo),
                        "orderPayPrice", Store.money(o.price100 - o.deduction100), "orderState", o.state,
                        "expireTimeStamp", millis(o.expire), "afterState", o.afterState, "afterText", afterText(o),
                        "afterTips", afterTips(o)));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET order/api/order/info", q -> {
            Order o = own(q.user(), q.need("id"));
            expire(o);
            Course c = s.course(o.courseId);
            User u = s.users.get(o.userId);
            return o("id", String.valueOf(o.id), "orderSn", o.sn, "subjectId", String.valueOf(c.id),
                    "curriculumIsAlbum", c.album() ? 1 : 0, "subjectName", c.title, "subjectPhoto", s.url(c.photo),
                    "originalPrice", Store.money(o.price100), "actualPaymentPrice", Store.money(o.price100 - o.deduction100),
                    "actualDeductionPrice", Store.money(o.deduction100), "orderPayPrice", Store.money(o.price100 - o.deduction100),
                    "orderState", o.state, "orderPayMode", 1, "createTime", o.created.format(Store.TIME),
                    "payTime", o.paid == null ? null : o.paid.format(Store.TIME), "expireTime", o.expire.format(Store.TIME),
                    "expireTimeStamp", millis(o.expire), "afterState", o.afterState, "isShippingAddress", c.isShippingAddress,
                    "afterText", afterText(o), "afterTips", afterTips(o), "customerService", c.customerService,
                    "expressVo", c.isShippingAddress == 1 ? address(u) : null, "afterOrderList", o.after);
        });
        r.put("POST order/api/order/cancel", q -> {
            Order o = own(q.user(), q.need("id"));
            expire(o);
            if (o.state != 1) throw new ApiError(400, "只能取消待付款订单");
            o.state = 4;
            return true;
        });
        r.put("POST order/api/order/afterOrder", q -> {
            Order o = own(q.user(), q.need("id"));
            expire(o);
            if (afterTips(o) == null || o.state != 2) throw new ApiError(400, "该订单不能申请退款");
            o.state = 5;
            o.afterState = 1;
            String now = Store.now();
            o.after.add(o("state", 1, "createTime", now, "afterPrice", Store.money(o.price100 - o.deduction100),
                    "afterIntegerPrice", o.deduction100 / 100, "reason", q.str("reason", "用户申请退款"), "updateTime", now));
            return true;
        });
        r.put("POST order/api/order/cancelAfterOrder", q -> {
            Order o = own(q.user(), q.need("id"));
            if (o.state != 5 || o.afterState != 1) throw new ApiError(400, "没有处理中的退款申请");
            o.state = 2;
            o.afterState = 0;
            Map<String, Object> last = o.after.get(o.after.size() - 1);
            last.put("state", 4);
            last.put("updateTime", Store.now());
            return true;
        });
        r.put("GET order/api/thirdpartyOrder/list", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            if (s.seed.thirdPartyOrders != null) {
                for (Store.ThirdPartyOrder t : s.seed.thirdPartyOrders) {
                    if (!t.phone.equals(u.phone)) continue;
                    Course c = s.course(t.curriculumId);
                    list.add(o("id", t.id, "orderSn", t.orderSn, "curriculumPhoto", s.url(c.photo),
                            "curriculumIsAlbum", c.album() ? 1 : 0, "productId", String.valueOf(c.id), "productName", c.title,
                            "orderPayPrice", t.orderPayPrice, "source", t.source, "sourceStr", t.sourceStr));
                }
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET user/api/userAddress/info", q -> address(q.user()));
        r.put("POST user/api/userAddress/edit", q -> {
            User u = q.user();
            Map<String, String> a = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"provinceName", "cityName", "townName", "address", "phone", "name"}) a.put(k, q.need(k));
            if (!a.get("phone").matches("\\d{5,15}")) throw new ApiError(400, "手机号格式不正确");
            String id = q.str("id");
            if (id != null && !id.isEmpty() && (u.address == null || !id.equals(u.address.get("id")))) {
                throw new ApiError(400, "地址不存在");
            }
            a.put("id", u.address == null ? String.valueOf(s.nextId()) : u.address.get("id"));
            u.address = a;
            return address(u);
        });
    }

    private int pointsPerYuan() {
        return s.seed.config.pointsPerYuan > 0 ? s.seed.config.pointsPerYuan : 500;
    }

    /** Whole yuan the user's points may take off, leaving at least one cent to pay. */
    private int maxDeduction(User u, Course c) {
        if (c.isIntegralDeduction != 1) return 0;
        return Math.max(0, Math.min(u.integral / pointsPerYuan(), (Store.cents(c.price) - 1) / 100));
    }

    private Course buyable(User u, long id) {
        Course c = s.course(id);
        if (c.sellType != 2 || c.isShowBuy != 1 || !c.paySwitch) throw new ApiError(400, "该课程暂不支持购买");
        if (s.purchased(u, c)) throw new ApiError(400, "您已购买该课程");
        return c;
    }

    private Order own(User u, String id) {
        Order o;
        try {
            o = s.orders.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            o = null;
        }
        if (o == null || o.userId != u.id) throw new ApiError(400, "订单不存在");
        return o;
    }

    /** Unpaid past its limit → cancelled; paid past the refund window → completed. */
    static void expire(Order o) {
        LocalDateTime now = LocalDateTime.now();
        if (o.state == 1 && now.isAfter(o.expire)) o.state = 4;
        if (o.state == 2 && o.paid != null && now.isAfter(o.paid.plusDays(REFUND_DAYS))) o.state = 3;
    }

    private static String afterText(Order o) {
        return o.state == 5 && o.afterState == 1 ? "退款申请处理中" : null;
    }

    private static String afterTips(Order o) {
        if (o.state == 2) return "申请退款";
        if (o.state == 5 && o.afterState == 1) return "撤销退款";
        return null;
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Map<String, Object> address(User u) {
        if (u.address == null) return null;
        Map<String, String> a = u.address;
        return o("id", a.get("id"), "provinceName", a.get("provinceName"), "cityName", a.get("cityName"),
                "townName", a.get("townName"), "address", a.get("address"),
                "ads", a.get("provinceName") + a.get("cityName") + a.get("townName") + a.get("address"),
                "phone", a.get("phone"), "name", a.get("name"));
    }

    /** WeChat-style MD5 signature over the sorted parameters and the merchant key. */
    private static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        sb.append("key=").append(PAY_KEY);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
