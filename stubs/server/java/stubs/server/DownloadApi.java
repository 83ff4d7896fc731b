// Stand-in for the app's backend: course materials to download (a folder tree per course from
// data.json "downloads"), and the downloads each user has made.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Course;
import stubs.server.Store.User;

import static stubs.server.Store.o;

/**
 * Registers two handlers: one lists a course's materials of one type at the top level (paged) or
 * inside a folder found by depth-first search (one page), tagging each with the caller's download
 * record; the other stores one record per user and file.
 */
final class DownloadApi {
    /** A folder (children) or a file served under /files/. */
    static final class Material {
        long id;
        int type = 1;
        String name, file, date;
        List<Material> children;

        boolean folder() {
            return children != null && !children.isEmpty();
        }
    }

    private final Store s;

    DownloadApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("GET product/api/curriculumDown/list", q -> {
            Course c = s.course(q.id("curriculumId"));
            int type = q.num("type", 1);
            User u = q.userOrNull();
            List<Material> level = c.downloads == null ? new ArrayList<>() : c.downloads;
            Material parent = null;
            if (q.str("parentId") != null) {
                parent = find(c.downloads, q.id("parentId"));
                if (parent == null) throw new ApiError(400, "目录不存在");
                level = parent.folder() ? parent.children : new ArrayList<>();
            }
            List<Object> list = new ArrayList<>();
            for (Material m : level) {
                if (m.type != type) continue;
                Long rec = u == null ? null : u.downloads.get(m.id);
                list.add(o("id", String.valueOf(m.id), "type", m.type, "parentId", parent == null ? "0" : String.valueOf(parent.id),
                        "curriculumId", String.valueOf(c.id), "name", m.name, "downUrl", m.folder() ? "" : s.url(m.file),
                        "createDate", m.date, "hasSubordinates", m.folder() ? 1 : 0,
                        "userCurriculumDownId", rec == null ? null : String.valueOf(rec)));
            }
            if (parent != null) return Store.page(list, 1, Math.max(list.size(), 1));
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("POST product/api/curriculumDown/addDownNum", q -> {
            Course c = s.course(q.id("curriculumId"));
            Material m = find(c.downloads, q.id("curriculumDownId"));
            if (m == null || m.folder()) throw new ApiError(400, "资料不存在");
            User u = q.userOrNull();
            if (u != null) u.downloads.putIfAbsent(m.id, s.nextId());
            return true;
        });
    }

    private static Material find(List<Material> level, long id) {
        if (level == null) return null;
        for (Material m : level) {
            if (m.id == id) return m;
            Material hit = find(m.children, id);
            if (hit != null) return hit;
        }
        return null;
    }
}
