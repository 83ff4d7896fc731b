// Stand-in for the app's backend: the study report for a period, computed from the user's watch
// logs and quiz answers between beginDate and endDate.
package stubs.server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Course;
import stubs.server.Store.Ep;
import stubs.server.Store.User;
import stubs.server.Store.WatchLog;

import static stubs.server.Store.o;

final class ReportApi {
    private final Store s;

    ReportApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("POST app/api/reportConfig/getReportData", q -> {
            User u = q.user();
            LocalDate begin = date(q.need("beginDate")), end = date(q.need("endDate"));
            if (end.isBefore(begin)) throw new ApiError(400, "结束日期早于开始日期");
            List<WatchLog> logs = logs(u, begin, end);
            logs.sort((a, b) -> b.time.compareTo(a.time));
            Map<Course, Set<Long>> eps = new LinkedHashMap<>();      // course -> episodes watched, most recent course first
            Map<Course, Integer> secs = new LinkedHashMap<>();
            TreeMap<LocalDate, Integer> perDay = new TreeMap<>();
            LocalTime latest = null;
            for (WatchLog l : logs) {
                Ep e = s.ep(l.epId);
                eps.computeIfAbsent(e.course, k -> new LinkedHashSet<>()).add(e.id);
                secs.merge(e.course, l.watchTime, Integer::sum);
                perDay.merge(l.time.toLocalDate(), l.watchTime, Integer::sum);
                if (latest == null || l.time.toLocalTime().isAfter(latest)) latest = l.time.toLocalTime();
            }
            Course top = null;
            int watched = 0;
            for (Map.Entry<Course, Set<Long>> en : eps.entrySet()) {
                watched += en.getValue().size();
                if (top == null || en.getValue().size() > eps.get(top).size()) top = en.getKey();
            }
            List<String> photos = new ArrayList<>();
            List<Object> courses = new ArrayList<>();
            int total = 0;
            for (Course c : eps.keySet()) {
                if (photos.size() < 3) photos.add(s.url(c.photo));
                boolean full = c.leaves.stream().allMatch(e -> u.completed.contains(e.id));
                courses.add(o("title", c.title, "subtitle", c.subtitle, "photo", s.url(c.photo),
                        "watchTime", duration(secs.get(c)), "isFull", full ? 1 : 0));
                total += secs.get(c);
            }
            LocalDate best = null;
            for (Map.Entry<LocalDate, Integer> d : perDay.entrySet()) if (best == null || d.getValue() > perDay.get(best)) best = d.getKey();
            int days = perDay.size();
            int others = 0, beaten = 0;
            for (User x : s.users.values()) {
                if (x == u) continue;
                others++;
                if (logs(x, begin, end).stream().map(l -> l.time.toLocalDate()).distinct().count() < days) beaten++;
            }
            long quizzes = u.quizSheets.values().stream()
                    .filter(sh -> !sh.time.toLocalDate().isBefore(begin) && !sh.time.toLocalDate().isAfter(end)).count();
            return o("nickname", u.nickname, "avatar", u.avatar, "wxUrl", s.url("qr-report-" + u.id + ".png"),
                    "content", days == 0 ? "这段时间还没有学习记录，快去听一节课吧！"
                            : "这段时间你学习了" + days + "天，观看了" + watched + "节课程，累计" + duration(total) + "。",
                    "curriculumPhotoList", photos, "curriculumNum", eps.size(),
                    "maxChapter", o("num", watched, "photo", top == null ? null : s.url(top.photo)),
                    "chapterNum", top == null ? 0 : eps.get(top).size(),
                    "userRate", days == 0 ? "0%" : (others == 0 ? 100 : beaten * 100 / others) + "%",
                    "studyDays", days, "studyNum", (int) quizzes,
                    "studyMap", best == null ? null : o("createDate", best.getMonthValue() + "月" + best.getDayOfMonth() + "日",
                            "watchTime", duration(perDay.get(best))),
                    "latestTime", latest == null ? null : String.format("%02d:%02d", latest.getHour(), latest.getMinute()),
                    "studyTime", duration(total), "curriculumList", courses);
        });
    }

    private static List<WatchLog> logs(User u, LocalDate begin, LocalDate end) {
        List<WatchLog> out = new ArrayList<>();
        for (WatchLog l : u.logs) {
            LocalDate d = l.time.toLocalDate();
            if (!d.isBefore(begin) && !d.isAfter(end)) out.add(l);
        }
        return out;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "日期格式应为 yyyy-MM-dd");
        }
    }

    private static String duration(int seconds) {
        int m = seconds / 60;
        return m >= 60 ? m / 60 + "小时" + m % 60 + "分钟" : m > 0 ? m + "分钟" : seconds + "秒";
    }
}
