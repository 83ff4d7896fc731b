// Test-only billing for the backend stand-in: marks orders paid and makes exchange codes valid. It
// lives in the test tree, so the stand-in in stubs/server holds no way to pay or to validate a code.
package stubs.server;

import java.time.LocalDateTime;

public final class TestBilling {

    /** Marks an unpaid order paid (grants the course, spends reserved points). */
    public static void markOrderPaid(String orderId) {
        Store s = BackendServer.store();
        synchronized (s) {
            Store.Order o = s.orders.get(Long.parseLong(orderId));
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (o.state == 1 && LocalDateTime.now().isAfter(o.expire)) o.state = 4;
            if (o.state != 1) throw new IllegalStateException("order " + orderId + " is not unpaid (state " + o.state + ")");
            Store.User u = s.users.get(o.userId);
            if (u.integral < o.points) throw new IllegalStateException("user has fewer points than the order deducts");
            o.state = 2;
            o.paid = LocalDateTime.now();
            u.purchases.add(o.courseId);
            if (o.points > 0) s.addPoints(u, -o.points, "订单抵扣");
            s.message(u, "2", "购买成功", "您已成功购买《" + s.course(o.courseId).title + "》", null, o.courseId, null);
        }
    }

    /** Makes an exchange code valid once; redeeming it grants these courses. */
    public static void registerExchangeCode(String password, long... courseIds) {
        Store s = BackendServer.store();
        synchronized (s) {
            for (long id : courseIds) s.course(id);
            Store.ExchangeCard c = new Store.ExchangeCard();
            c.password = password;
            c.code = "EX" + s.nextId();
            c.courseIds = courseIds.clone();
            s.exchangeCards.put(password, c);
        }
    }
}
