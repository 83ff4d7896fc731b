// Stand-in for the app's backend: start-up and home endpoints (common params, AI switches, version
// check, notices, banners, home modules, hot keys, micro pages), the classes tab, search, help and
// client logs.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Banner;
import stubs.server.Store.Category;
import stubs.server.Store.Course;
import stubs.server.Store.Ep;
import stubs.server.Store.Module;
import stubs.server.Store.Notice;
import stubs.server.Store.User;

import static stubs.server.Store.o;

final class HomeApi {
    private final Store s;

    HomeApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("GET app/api/commonParam/all", q -> {
            Store.Config c = s.seed.config;
            return o("androidVersionPresent", c.androidVersionPresent, "universalCustomerService", c.universalCustomerService,
                    "enableLearningLevel", c.enableLearningLevel,
                    "serviceTeacherRedirectionSwitch", c.serviceTeacherRedirectionSwitch);
        });
        r.put("GET app/api/commonParam/ai", q -> {
            q.user();
            q.need("appPackageName");
            return s.seed.config.aiTeacher;
        });
        r.put("GET app/api/commonParam/aiPopupSwitch", q -> {
            q.user();
            Store.Config c = s.seed.config;
            return o("aiPopupsWitch", c.aiPopupsWitch, "aiPopupsWitchTime", c.aiPopupsWitchTime,
                    "aiPopupsWitchTitle", c.aiPopupsWitchTitle);
        });
        r.put("POST app/api/terminalLog/add", q -> {
            s.terminalLogs.add(o("title", q.str("title"), "content", q.str("content"), "type", q.str("type"),
                    "time", Store.now()));
            return true;
        });
        r.put("GET app/api/appVersion/checkAppVersion", q -> {
            Store.Version v = s.seed.version;
            if (q.num("type", 1) != v.type || compareVersions(v.num, q.appVersion) <= 0) return null;
            return o("title", v.title, "content", v.content, "num", v.num, "fileUrl", s.url(v.fileName),
                    "shopUrl", v.shopUrl, "isForcedUpdating", v.isForcedUpdating, "packageType", v.packageType);
        });
        r.put("GET app/api/notice/listForAppUser", q -> {
            int type = q.num("type", 1);
            User u = type == 1 ? q.user() : q.userOrNull();
            String course = q.str("showCurriculumId");
            List<Object> out = new ArrayList<>();
            for (Notice n : s.seed.notices) {
                if (n.type != type) continue;
                if (type == 2 && (n.curriculumId == null || !String.valueOf(n.curriculumId).equals(course))) continue;
                if (u != null && u.noticeReach.getOrDefault(n.id, 0) >= n.showTimes) continue;
                out.add(o("id", n.id, "title", n.title,
                        "content", n.noticeType == 1 ? s.url(n.content) : n.content,
                        "showButtonTitle", n.showButtonTitle, "noticeType", n.noticeType, "showTimes", n.showTimes,
                        "jumpType", n.jumpType, "jumpLink", n.jumpLink));
            }
            return Store.slice(out, 1, q.num("pageSize", 20));
        });
        r.put("POST app/api/notice/upReachNum", q -> {
            User u = q.user();
            String id = q.need("id");
            if (s.seed.notices.stream().noneMatch(n -> n.id.equals(id))) throw new ApiError(400, "公告不存在");
            u.noticeReach.merge(id, 1, Integer::sum);
            return true;
        });
        r.put("GET app/api/rotationMap/list", q -> {
            q.need("displayPort");
            List<Object> rotation = new ArrayList<>(), king = new ArrayList<>();
            for (Banner b : s.seed.banners) rotation.add(banner(b));
            for (Banner b : s.seed.kingZone) king.add(banner(b));
            return o("rotationMapList", rotation, "kingZoneList", king);
        });
        r.put("GET app/api/homeModule/list", q -> {
            User u = q.userOrNull();
            List<Object> modules = new ArrayList<>();
            for (Module m : s.seed.homeModules) {
                List<Object> children = new ArrayList<>();
                for (long id : m.courseIds) children.add(homeChild(s.course(id), u));
                modules.add(o("name", m.name, "showType", m.showType, "contentType", m.contentType, "list", children));
            }
            Map<String, Object> page = Store.page(modules, q.num("pageNo", 1), q.num("pageSize", 20));
            return o("pageTotal", page.get("pageTotal"), "list", page.get("list"));
        });
        r.put("GET app/api/userSearch/hotKey", q -> s.seed.hotKeys);
        r.put("GET app/api/miniaturePage/info", q -> {
            long id = q.id("id");
            for (Store.MiniPage p : s.seed.miniPages) {
                if (p.id == id) return o("title", p.title);
            }
            throw new ApiError(400, "页面不存在");
        });
        r.put("GET app/api/help/list", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Help h : s.seed.help) list.add(o("problem", h.problem, "answer", h.answer));
            return o("list", list);
        });

        // classes tab
        r.put("GET product/api/curriculumCategory/list", q -> {
            long parent = q.str("id") == null ? 0 : q.id("id");
            List<Object> list = new ArrayList<>();
            for (Category c : s.seed.categories) {
                if (c.parentId != parent) continue;
                boolean sub = s.seed.categories.stream().anyMatch(x -> x.parentId == c.id);
                list.add(o("id", String.valueOf(c.id), "title", c.title, "hasSubordinates", sub ? 1 : 0,
                        "parentId", String.valueOf(c.parentId)));
            }
            return Store.page(list, 1, Math.max(list.size(), 1));
        });
        r.put("GET product/api/curriculum/list", q -> {
            long cat = q.id("categoryId");
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            for (Course c : s.courses.values()) {
                if (c.categoryIds == null) continue;
                boolean in = false;
                for (long id : c.categoryIds) in |= id == cat || parentOf(id) == cat;
                if (in) list.add(s.goodBean(c, u));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });

        // search
        r.put("GET app/api/userSearch/search", q -> {
            String keyword = q.need("keyword");
            int type = q.num("type", 1);
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            for (Course c : s.courses.values()) {
                if (type == 1) {
                    if (Store.matches(c.title, keyword)) list.add(s.goodBean(c, u));
                } else if (!c.album()) {
                    List<Object> hits = new ArrayList<>();
                    for (Ep e : c.leaves) if (Store.matches(e.title, keyword)) hits.add(s.catalogueBean(e, u));
                    if (!hits.isEmpty()) {
                        Map<String, Object> g = s.goodBean(c, u);
                        g.put("childList", hits);
                        list.add(g);
                    }
                }
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/curriculum/hotBuyList", q -> {
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            for (long id : s.seed.hotBuy) list.add(s.goodBean(s.course(id), u));
            return list;
        });
    }

    private long parentOf(long categoryId) {
        for (Category c : s.seed.categories) if (c.id == categoryId) return c.parentId;
        return -1;
    }

    /** A banner that names a course opens it (an album opens its course list). */
    private Map<String, Object> banner(Banner b) {
        String title = b.title, img = b.img, path = b.jumpPath;
        int jumpType = b.jumpType;
        if (b.courseId != null) {
            Course c = s.course(b.courseId);
            if (title == null) title = c.title;
            if (img == null) img = c.photo;
            path = (c.album() ? "/pages/home/courseList/courseList?id=" : "/pages/home/courseDetail/courseDetail?id=") + c.id;
            jumpType = 1;
        }
        return o("id", b.id, "title", title, "content", b.content, "imgUrl", s.url(img), "isJump", path == null ? 0 : 1,
                "jumpType", jumpType, "jumpPath", path, "reportedFields", "home_banner_" + b.id);
    }

    private Map<String, Object> homeChild(Course c, User u) {
        Map<String, Object> g = s.goodBean(c, u);
        return o("id", (int) c.id, "curriculumId", String.valueOf(c.id), "curriculumTitle", c.title,
                "curriculumSubtitle", c.subtitle, "curriculumPhoto", g.get("photo"), "curriculumChapter", g.get("chapter"),
                "curriculumPlaybackVolume", g.get("playbackVolume"), "curriculumReleaseState", "1",
                "curriculumLabelList", c.labels, "curriculumIsAlbum", c.album() ? 1 : 2, "isJump", 1, "jumpType", 1,
                "reportedFields", "home_course_" + c.id);
    }

    /** Numeric dotted versions: "1.10.0" > "1.9.6"; a missing version counts as oldest. */
    static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
