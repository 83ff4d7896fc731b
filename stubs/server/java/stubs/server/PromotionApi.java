// Stand-in for the app's backend: promotion for agents (users whose phone is in "promoterPhones") —
// profile and poster, users bound to the agent, commissions on their paid orders (settled once the
// refund window has passed), balance, SMS identity check, tax and withdrawals. Users are bound by
// the mini program outside the app; here the seed's "promotion" rows and BackendServer.bindToAgent.
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Order;
import stubs.server.Store.User;

import static stubs.server.Store.o;

/**
 * Works out every figure again on each call from the seed's promotion rows and the live users,
 * orders and withdrawals; none of the totals are stored. rows merges seeded commissions with one
 * row for each paid order placed by a user bound to the agent, and takes commission as price ×
 * rate / 100 in whole cents. settled adds up the rows that are settled and not refunded or
 * rejected, and the balance is that sum minus every withdrawal that is not rejected. A withdrawal
 * needs the ten-minute window opened by smsWithdrawVerify and closes it once it is made. Tax is
 * charged on labour pay: 1000 yuan is 100000 cents, the taxable part is 100000 − 80000 = 20000,
 * and 20% of that gives 4000 cents, or 40 yuan. Seeded rows are dated a number of days back from
 * now, so they move forward with the clock.
 */
final class PromotionApi {
    private static final int VERIFY_MINUTES = 10;

    // ---- seed (data.json "promotion"): rows made on other platforms, keyed by the agent's phone

    static final class PromoSeed {
        int commissionRate;                                    // percent of the paid price
        List<String> posters;
        List<SeedBound> boundUsers;
        List<SeedCommission> commissions;
        List<SeedWithdrawal> withdrawals;
    }

    static final class SeedBound {
        String agentPhone, nickname, phone;
        int daysAgo;
    }

    static final class SeedCommission {
        String agentPhone, curriculumName, orderPrice;
        int orderType, shareScene, daysAgo, orderState, auditState;
        boolean settled;
    }

    static final class SeedWithdrawal {
        String agentPhone, amount, bankName, bankCard, reason;
        int state, daysAgo;
    }

    /** A withdrawal the agent asked for: 1 under review, 2 paid out, 3 rejected. */
    static final class Withdrawal {
        long id;
        int amount100, tax100, state;
        String name, identityCard, bankName, bankCard, reason;
        List<String> invoices;
        LocalDateTime time;
    }

    /** One commission row as the app lists it. */
    private static final class Row {
        String course;
        int orderType, shareScene, price100, commission100, orderState, auditState, commissionState;
        LocalDateTime time;
    }

    private final Store s;

    PromotionApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("GET user/api/userPromoter/info", q -> {
            User u = agent(q);
            int orders = 0;
            for (Row x : rows(u)) if (x.orderState != 3) orders++;
            return o("name", u.nickname, "wxAccount", u.wechat == null ? "" : u.wechat, "phone", u.phone, "avatar", u.avatar,
                    "withdrawAmount", Store.money(withdrawn(u)), "validAmount", Store.money(settled(u) - withdrawn(u)),
                    "totalOrderNum", String.valueOf(orders), "number", String.valueOf(boundRows(u).size()));
        });
        r.put("GET user/api/extensionAgent/createBoundQr", q -> {
            User u = agent(q);
            List<String> posters = new ArrayList<>();
            for (String p : seed().posters) posters.add(s.url(p));
            return o("user", s.userBean(u), "wxUrl", s.url("qr-agent-" + u.id + ".png"), "userCreateDate",
                    // the poster reads this as the days the agent has studied with the app, counting today
                    String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(u.createDate.substring(0, 10)), LocalDate.now()) + 1),
                    "backgroundImgList", posters);
        });
        r.put("GET user/api/extensionAgent/boundUserList", q -> {
            List<Object> list = new ArrayList<>();
            for (Object[] b : boundRows(agent(q))) {
                list.add(o("boundNickname", b[0], "boundUserPhone", b[1], "createTime", ((LocalDateTime) b[2]).format(Store.TIME)));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET order/api/orderCommission/list", q -> {
            User u = agent(q);
            int orderType = q.num("orderType", 1), dateType = q.num("dateType", 4);
            String scene = q.str("shareScene", "");
            List<Object> list = new ArrayList<>();
            for (Row x : rows(u)) {
                if (x.orderType != orderType || !(scene.isEmpty() || scene.equals(String.valueOf(x.shareScene)))) continue;
                if (!inPeriod(x.time, dateType)) continue;
                list.add(o("curriculumName", x.course, "shareScene", x.shareScene, "createTime", x.time.format(Store.TIME),
                        "commission", Store.money(x.commission100), "auditState", x.auditState, "orderState", x.orderState,
                        "commissionState", x.commissionState, "orderPrice", Store.money(x.price100)));
            }
            return list;
        });
        r.put("GET app/api/promoterWithdrawLog/withdrawInfo", q -> {
            User u = agent(q);
            return o("withdrawTotalAmount", Store.money(withdrawn(u)), "canWithdrawAmount", Store.money(settled(u) - withdrawn(u)));
        });
        r.put("GET app/api/promoterWithdrawLog/withdrawList", q -> {
            User u = agent(q);
            int dateType = q.num("dateType", 4);
            List<Withdrawal> all = withdrawals(u);
            all.sort((a, b) -> b.time.compareTo(a.time));
            List<Object> list = new ArrayList<>();
            for (Withdrawal w : all) {
                if (!inPeriod(w.time, dateType)) continue;
                String card = w.bankCard.length() > 4 ? "**** " + w.bankCard.substring(w.bankCard.length() - 4) : w.bankCard;
                list.add(o("amount", Store.money(w.amount100), "bankName", w.bankName, "bankCard", card,
                        "createTime", w.time.format(Store.TIME), "reason", w.reason, "type", 2, "state", w.state));
            }
            return Store.page(list, 1, Math.max(list.size(), 1));
        });
        r.put("POST user/api/userPromoter/sendWithdrawSms", q -> {
            User u = agent(q);
            String area = q.need("areaCode"), phone = q.need("phone");
            if (!phone.equals(u.phone) || !area.equals(u.areaCode)) throw new ApiError(400, "请使用本账号绑定的手机号验证");
            s.sendSms("withdraw", area, phone);
            return o("title", "验证码已发送");
        });
        r.put("POST user/api/userPromoter/smsWithdrawVerify", q -> {
            User u = agent(q);
            String area = q.need("areaCode"), phone = q.need("phone");
            if (!phone.equals(u.phone) || !area.equals(u.areaCode)) throw new ApiError(400, "请使用本账号绑定的手机号验证");
            s.checkSms("withdraw", area, phone, q.need("smsCode"));
            u.withdrawVerifiedUntil = System.currentTimeMillis() + VERIFY_MINUTES * 60_000L;
            return o("title", "验证成功");
        });
        r.put("POST user/api/userPromoter/calculatedTax", q -> {
            agent(q);
            int amount = amount(q.need("amount"));
            // the app shows this as the amount expected after tax
            return Store.money(amount - tax(amount));
        });
        r.put("POST user/api/userPromoter/withdraw", q -> {
            User u = agent(q);
            if (u.withdrawVerifiedUntil < System.currentTimeMillis()) throw new ApiError(400, "请先完成身份验证");
            int amount = amount(q.need("amount"));
            if (amount < 100) throw new ApiError(400, "提现金额不能少于1元");
            if (amount > settled(u) - withdrawn(u)) throw new ApiError(400, "提现金额超过可提现余额");
            String name = q.need("withdrawName").trim(), card = q.need("bankCard").replaceAll("\\s", "");
            if (!validIdentityCard(q.need("identityCard"))) throw new ApiError(400, "身份证号码不正确");
            if (!card.matches("\\d{12,19}")) throw new ApiError(400, "银行卡号不正确");
            Withdrawal w = new Withdrawal();
            w.id = s.nextId();
            w.amount100 = amount;
            w.tax100 = tax(amount);
            w.state = 1;
            w.name = name;
            w.identityCard = q.need("identityCard").toUpperCase();
            w.bankName = q.need("bankName");
            w.bankCard = card;
            w.invoices = q.list("invoiceImg");
            w.time = LocalDateTime.now();
            u.withdrawals.add(w);
            u.withdrawVerifiedUntil = 0;
            return true;
        });
    }

    // ---------------------------------------------------------------- rules

    /** Labour-remuneration tax: nothing up to 800 yuan; 800 off up to 4000, else 20% off; then 20% / 30% / 40% brackets. */
    static int tax(int amount100) {
        if (amount100 <= 80000) return 0;
        long taxable = amount100 <= 400000 ? amount100 - 80000 : amount100 * 8L / 10;
        long t = taxable <= 2000000 ? taxable * 20 / 100 : taxable <= 5000000 ? taxable * 30 / 100 - 200000 : taxable * 40 / 100 - 700000;
        return (int) t;
    }

    /** 18-character resident identity number with its ISO 7064 check character. */
    static boolean validIdentityCard(String id) {
        String v = id.trim().toUpperCase();
        if (!v.matches("\\d{17}[\\dX]")) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (v.charAt(i) - '0') * weight[i];
        return "10X98765432".charAt(sum % 11) == v.charAt(17);
    }

    private static int amount(String text) {
        try {
            BigDecimal d = new BigDecimal(text.trim()).setScale(2, RoundingMode.DOWN);
            if (d.signum() <= 0) throw new ApiError(400, "金额不正确");
            return d.movePointRight(2).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new ApiError(400, "金额不正确");
        }
    }

    /** dateType 1 this week, 2 this month, 3 last month, other all. */
    private static boolean inPeriod(LocalDateTime t, int dateType) {
        LocalDate d = t.toLocalDate(), today = LocalDate.now();
        switch (dateType) {
            case 1: return !d.isBefore(today.with(DayOfWeek.MONDAY));
            case 2: return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            case 3: LocalDate last = today.minusMonths(1);
                return d.getYear() == last.getYear() && d.getMonth() == last.getMonth();
            default: return true;
        }
    }

    private PromoSeed seed() {
        return s.seed.promotion;
    }

    private User agent(Req q) {
        User u = q.user();
        if (!u.promoter) throw new ApiError(400, "您还不是推广大使");
        return u;
    }

    /** {nickname, phone, bound time}: seeded rows and users bound to this agent, newest first. */
    private List<Object[]> boundRows(User agent) {
        List<Object[]> out = new ArrayList<>();
        for (SeedBound b : seed().boundUsers) {
            if (b.agentPhone.equals(agent.phone)) out.add(new Object[]{b.nickname, b.phone, LocalDateTime.now().minusDays(b.daysAgo)});
        }
        for (User x : s.users.values()) {
            if (x.boundBy != null && x.boundBy == agent.id) out.add(new Object[]{x.nickname, x.phone, x.boundAt});
        }
        out.sort((a, b) -> ((LocalDateTime) b[2]).compareTo((LocalDateTime) a[2]));
        return out;
    }

    /** Seeded commissions plus one per paid order of a bound user (bound customer, system product order). */
    private List<Row> rows(User agent) {
        List<Row> out = new ArrayList<>();
        for (SeedCommission c : seed().commissions) {
            if (!c.agentPhone.equals(agent.phone)) continue;
            Row x = new Row();
            x.course = c.curriculumName;
            x.orderType = c.orderType;
            x.shareScene = c.shareScene;
            x.price100 = Store.cents(c.orderPrice);
            x.commission100 = x.price100 * seed().commissionRate / 100;
            x.orderState = c.orderState;
            x.auditState = c.auditState;
            x.commissionState = c.settled ? 2 : 1;
            x.time = LocalDateTime.now().minusDays(c.daysAgo);
            out.add(x);
        }
        for (Order o : s.orders.values()) {
            User buyer = s.users.get(o.userId);
            if (o.paid == null || buyer == null || buyer.boundBy == null || buyer.boundBy != agent.id) continue;
            OrderApi.expire(o);
            Row x = new Row();
            x.course = s.course(o.courseId).title;
            x.orderType = 1;
            x.shareScene = 10;
            x.price100 = o.price100 - o.deduction100;
            x.commission100 = x.price100 * seed().commissionRate / 100;
            x.orderState = o.state == 5 && o.afterState == 2 ? 3 : 0;
            x.commissionState = x.orderState == 3 ? 3 : o.state == 3 ? 2 : 1;
            x.time = o.paid;
            out.add(x);
        }
        out.sort((a, b) -> b.time.compareTo(a.time));
        return out;
    }

    private int settled(User agent) {
        int sum = 0;
        for (Row x : rows(agent)) if (x.commissionState == 2 && x.orderState != 3 && x.auditState != 3) sum += x.commission100;
        return sum;
    }

    /** Seeded withdrawals plus the agent's own. */
    private List<Withdrawal> withdrawals(User agent) {
        List<Withdrawal> out = new ArrayList<>(agent.withdrawals);
        for (SeedWithdrawal sw : seed().withdrawals) {
            if (!sw.agentPhone.equals(agent.phone)) continue;
            Withdrawal w = new Withdrawal();
            w.amount100 = Store.cents(sw.amount);
            w.state = sw.state;
            w.bankName = sw.bankName;
            w.bankCard = sw.bankCard;
            w.reason = sw.reason;
            w.time = LocalDateTime.now().minusDays(sw.daysAgo);
            out.add(w);
        }
        return out;
    }

    /** Under review or paid out (a rejected withdrawal returns to the balance). */
    private int withdrawn(User agent) {
        int sum = 0;
        for (Withdrawal w : withdrawals(agent)) if (w.state != 3) sum += w.amount100;
        return sum;
    }
}
