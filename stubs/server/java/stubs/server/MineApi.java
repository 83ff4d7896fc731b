// Stand-in for the app's backend: the mine tab's endpoints — daily sign-in and points, exchange
// codes, level and medals, messages, feedback, the modules grid and the promoter flag.
package stubs.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Medal;
import stubs.server.Store.Msg;
import stubs.server.Store.User;

import static stubs.server.Store.o;

/**
 * Registers handlers keyed by HTTP method and path into the given map; each handler reads the
 * request through q, then reads or changes the shared Store and its User records, and answers with
 * maps built by o or paged by Store.page. Sign-in state is User.signs, a map from date to the
 * points earned that day: streak counts signed days backwards from a given day, and signPoints
 * turns a streak day into base points plus 2 per earlier day, capped after the seventh day (with a
 * base of 5, day 3 earns 5 + 2 × 2 = 9). sign records a day only once, calls Store.addPoints and
 * then restamps the first ledger entry with that day's date. The week view uses these to preview
 * what each future day would earn if the streak continued. Feedback is limited to five a day by
 * matching each stored createDate against today's ISO date prefix, and every accepted feedback
 * also posts a message to the user.
 */
final class MineApi {
    private static final int FEEDBACKS_PER_DAY = 5;
    private static final String[] FEEDBACK_TYPES = {"", "登录和绑定", "音视频播放", "购买下单", "其他"};

    private final Store s;

    MineApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        // ---- sign-in and points
        r.put("GET product/api/curriculumIntegralLog/getSignIn", q -> q.user().signs.containsKey(LocalDate.now()) ? 1 : 0);
        r.put("POST product/api/curriculumIntegralLog/signIn", q -> {
            User u = q.user();
            q.need("scene");
            LocalDate today = LocalDate.now();
            boolean first = sign(s, u, today);
            int days = streak(u, today);
            return o("signImage", s.url(s.seed.config.signImage), "firstContent", "已连续签到" + days + "天",
                    "secondContent", today.format(DateTimeFormatter.ofPattern("yyyy年M月d日")),
                    "thirdContent", "今日获得" + u.signs.get(today) + "积分",
                    "wxUrl", s.url("qr-sign-" + u.id + ".png"), "days", String.valueOf(u.signs.size()), "userName", u.nickname,
                    "totalIntegral", u.integral, "sign", first ? 0 : 1);
        });
        r.put("GET product/api/curriculumIntegralLog/getThisWeekSignIn", q -> {
            User u = q.user();
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            int run = streak(u, today.minusDays(1));
            List<Object> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                Integer got = u.signs.get(d);
                int next = d.isAfter(today) ? run + 1 + (int) (d.toEpochDay() - today.toEpochDay()) : run + 1;
                week.add(o("ctn", got != null ? 1 : 0, "isToday", d.equals(today) ? 2 : 1, "integral", got == null ? 0 : got,
                        "signIntegral", signPoints(s, got != null || d.isBefore(today) ? 1 : next), "num", i + 1,
                        "dateTimeStr", d.format(DateTimeFormatter.ofPattern("MM.dd"))));
            }
            int days = streak(u, u.signs.containsKey(today) ? today : today.minusDays(1));
            return o("totalNum", u.signs.size(), "continuousNum", days, "list", week);
        });
        r.put("GET product/api/curriculumIntegralLog/getMonthSignIn", q -> {
            User u = q.user();
            int year = q.num("year", LocalDate.now().getYear()), month = q.num("month", LocalDate.now().getMonthValue());
            List<String> out = new ArrayList<>();
            for (LocalDate d : u.signs.keySet()) {
                if (d.getYear() == year && d.getMonthValue() == month) out.add(d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth());
            }
            return out;
        });
        r.put("GET product/api/curriculumIntegralLog/getIntegralLogList", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Ledger l : q.user().ledger) {
                list.add(o("id", String.valueOf(l.id), "integralTypeText", l.typeText,
                        "integralText", (l.amount > 0 ? "+" : "") + l.amount, "createTime", l.time.format(Store.TIME)));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });

        // ---- exchange codes
        r.put("GET app/api/vipCard/list", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (Store.ExchangeCard c : s.exchangeCards.values()) {
                if (c.userId == null || c.userId != u.id) continue;
                List<String> names = new ArrayList<>();
                for (long id : c.courseIds) names.add(s.course(id).title);
                String t = c.usedAt.format(Store.TIME);
                list.add(0, o("exchangeCode", c.code, "exchangePassword", c.password, "bindingName", String.join("、", names),
                        "createDate", t, "createTime", t, "updateDate", t, "updateTime", t));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("POST app/api/vipCard/exchange", q -> {
            User u = q.user();
            Store.ExchangeCard c = s.exchangeCards.get(q.need("exchangePassword").trim());
            if (c == null) throw new ApiError(400, "兑换码无效");
            if (c.userId != null) throw new ApiError(400, "兑换码已被使用");
            c.userId = u.id;
            c.usedAt = LocalDateTime.now();
            for (long id : c.courseIds) u.purchases.add(id);
            return true;
        });

        // ---- level and medals
        r.put("GET user/api/userLevelLog/getLevelAndMedal", q -> {
            User u = q.user();
            List<Medal> lit = s.litMedals(u);
            // the previous, current (highest lit) and next medal, those that exist, in that order
            List<Object> around = new ArrayList<>();
            for (int i = lit.size() - 2; i <= lit.size(); i++) {
                if (i >= 0 && i < s.seed.medals.size()) around.add(s.medalBean(s.seed.medals.get(i), u));
            }
            return o("level", s.level(u), "medalNum", lit.size(),
                    "firstUserMedalVo", around.size() > 0 ? around.get(0) : null,
                    "secondUserMedalVo", around.size() > 1 ? around.get(1) : null,
                    "thirdUserMedalVo", around.size() > 2 ? around.get(2) : null);
        });
        r.put("GET user/api/userLevelLog/getLevelAndMedalList", q -> {
            User u = q.user();
            List<Medal> lit = s.litMedals(u);
            Medal top = lit.isEmpty() ? null : lit.get(lit.size() - 1);
            return o("level", s.level(u), "medalId", top == null ? null : top.medalId, "name", top == null ? null : top.name,
                    "userMedalList", lit.stream().map(m -> s.medalBean(m, u)).collect(java.util.stream.Collectors.toList()));
        });
        r.put("GET user/api/userLevelLog/getMedalList", q -> medals(q.user()));

        // ---- messages
        r.put("GET user/api/userPushMsg/list", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (Msg m : u.msgs) {
                list.add(o("id", String.valueOf(m.id), "pushMsgId", String.valueOf(m.id),
                        "curriculumId", m.curriculumId == null ? null : String.valueOf(m.curriculumId),
                        "curriculumCatalogueId", m.catalogueId == null ? null : String.valueOf(m.catalogueId),
                        "userId", String.valueOf(u.id), "phone", u.phone, "msgType", m.msgType, "title", m.title,
                        "content", m.content, "jumpLink", m.jumpLink, "createDate", m.time.format(Store.TIME),
                        "isRead", m.read ? 1 : 2));
            }
            Map<String, Object> page = Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
            return o("pageTotal", page.get("pageTotal"), "list", page.get("list"));
        });
        r.put("GET user/api/userPushMsg/unreadNum", q -> (int) q.user().msgs.stream().filter(m -> !m.read).count());
        r.put("POST user/api/userPushMsg/read", q -> {
            User u = q.user();
            String id = q.str("id", "");
            boolean found = id.isEmpty();
            for (Msg m : u.msgs) {
                if (id.isEmpty() || String.valueOf(m.id).equals(id)) {
                    m.read = true;
                    found = true;
                }
            }
            if (!found) throw new ApiError(400, "消息不存在");
            return true;
        });

        // ---- feedback
        r.put("GET user/api/userOpinion/afterAdd", q -> {
            checkFeedbackQuota(q.user());
            return true;
        });
        r.put("POST user/api/userOpinion/add", q -> {
            User u = q.user();
            checkFeedbackQuota(u);
            String content = q.need("opinionContent");
            int type = q.num("type", 4);
            long id = s.nextId();
            // the stand-in's customer service answers at once; the answer is the feedback's remark
            String reply = "您反馈的“" + FEEDBACK_TYPES[type >= 1 && type <= 3 ? type : 4] + "”问题已收到，感谢您的反馈，我们会尽快处理。";
            u.feedbacks.add(o("id", String.valueOf(id), "opinionPhoto", q.list("opinionPhoto"), "opinionContent", content,
                    "isAdopt", 0, "createDate", Store.now(), "phone", u.phone, "type", type,
                    "userPhone", q.str("userPhone", u.phone), "remark", reply, "isHandle", 1, "handleContent", reply));
            s.message(u, "5", "反馈已回复", reply, "/pages/mine/feedback?id=" + id, null, null);
            return true;
        });
        r.put("POST user/api/userOpinion/info", q -> {
            String id = q.need("id");
            for (Map<String, Object> f : q.user().feedbacks) if (id.equals(f.get("id"))) return f;
            throw new ApiError(400, "反馈不存在");
        });

        // ---- modules grid and promoter flag
        r.put("GET product/api/functionalModules/list", q -> {
            q.user();
            List<Object> list = new ArrayList<>();
            for (Store.FModule m : s.seed.functionalModules) {
                list.add(o("id", m.id, "title", m.title, "jumpType", m.jumpType, "jumpPath", m.jumpPath, "icon", s.url(m.icon),
                        "reportedFields", "mine_module_" + m.id));
            }
            return list;
        });
        r.put("GET user/api/extensionAgent/isExtensionAgent", q -> o("isBoundUser", q.user().promoter ? 1 : 0));
    }

    /** Consecutive signed days ending at the given day. */
    private static int streak(User u, LocalDate end) {
        int n = 0;
        for (LocalDate d = end; u.signs.containsKey(d); d = d.minusDays(1)) n++;
        return n;
    }

    /** Signs the user in on that day (once), with the points its streak earns; false if already signed. */
    static boolean sign(Store s, User u, LocalDate day) {
        if (u.signs.containsKey(day)) return false;
        int points = signPoints(s, streak(u, day.minusDays(1)) + 1);
        u.signs.put(day, points);
        s.addPoints(u, points, "每日签到");
        u.ledger.get(0).time = day.atTime(java.time.LocalTime.now());
        return true;
    }

    /** Day n of a streak earns the base points plus 2 per earlier day, up to 6 days. */
    private static int signPoints(Store s, int streakDay) {
        return s.seed.config.signIntegral + 2 * Math.min(Math.max(streakDay, 1) - 1, 6);
    }

    private List<Object> medals(User u) {
        List<Object> out = new ArrayList<>();
        for (Medal m : s.seed.medals) out.add(s.medalBean(m, u));
        return out;
    }

    private void checkFeedbackQuota(User u) {
        String today = LocalDate.now().toString();
        long n = u.feedbacks.stream().filter(f -> ((String) f.get("createDate")).startsWith(today)).count();
        if (n >= FEEDBACKS_PER_DAY) throw new ApiError(400, "今日反馈次数已达上限，请明天再试");
    }
}
