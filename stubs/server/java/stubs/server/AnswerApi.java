// Stand-in for the app's backend: the answer center — chapter exercise lists per course, answer
// records per course (albums grouped), the wrong-question set fed by graded quiz answers, its
// elimination by cursor pages and consolidation rounds over a course's wrong questions.
package stubs.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Course;
import stubs.server.Store.Ep;
import stubs.server.Store.Question;
import stubs.server.Store.User;

import static stubs.server.Store.o;

final class AnswerApi {
    /** A choice question the user once answered wrong; pending until answered right. */
    static final class Wrong {
        long id, questionId, epId, courseId;
        boolean eliminated;
        int wrongTimes;
        LocalDateTime time;
    }

    /** A consolidation round: the course's wrong questions answered once more, in order. */
    static final class Round {
        long id, courseId;
        final List<Long> questionIds = new ArrayList<>();
        final List<Boolean> results = new ArrayList<>();     // per answered question, in order
        LocalDateTime time;

        boolean finished() {
            return results.size() >= questionIds.size();
        }
    }

    private final Store s;

    AnswerApi(Store s) {
        this.s = s;
    }

    /** Called when a quiz answer is graded: a wrong choice joins (or rejoins) the wrong set. */
    static void graded(Store s, User u, Ep e, Question question, boolean ok) {
        if (ok) return;
        Wrong w = u.wrongs.get(question.id);
        if (w == null) {
            w = new Wrong();
            w.id = s.nextId();
            w.questionId = question.id;
            w.epId = e.id;
            w.courseId = e.course.id;
            u.wrongs.put(question.id, w);
        }
        w.eliminated = false;
        w.wrongTimes++;
        w.time = LocalDateTime.now();
    }

    void register(Map<String, Handler> r) {
        // ---- chapters of a course
        r.put("GET product/api/curriculumCatalogue/quizChapterList", q -> chapters(q, false));
        r.put("GET product/api/curriculumCatalogue/quizChapterListUnpracticed", q -> chapters(q, true));

        // ---- answer records
        r.put("GET product/api/answerRecord/albumList", q -> {
            User u = q.user();
            Set<Course> rows = new LinkedHashSet<>();
            for (Course c : answeredCourses(u)) {
                Course album = null;
                for (Course a : s.courses.values()) {
                    if (album == null && a.album() && a.children.contains(c.id) && u.purchases.contains(a.id)) album = a;
                }
                rows.add(album != null ? album : c);
            }
            List<Object> list = new ArrayList<>();
            for (Course c : rows) list.add(recordBean(u, c));
            return paged(list, q);
        });
        r.put("GET product/api/answerRecord/albumChildList", q -> {
            User u = q.user();
            Course a = s.course(q.id("curriculumId"));
            List<Object> list = new ArrayList<>();
            if (a.album()) {
                List<Course> answered = answeredCourses(u);
                for (long id : a.children) if (answered.contains(s.course(id))) list.add(recordBean(u, s.course(id)));
            }
            return paged(list, q);
        });
        r.put("GET product/api/answerRecord/albumInfo", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            Map<String, Object> rec = recordBean(u, c);
            return o("curriculumId", c.id, "title", c.title, "photo", s.url(c.photo),
                    "catalogueNum", rec.get("catalogueNum") + "节", "wrongEliminatedCount", rec.get("wrongEliminatedCount"),
                    "wrongTotalCount", rec.get("wrongTotalCount"), "completedCatalogueCount", rec.get("completedCatalogueCount"));
        });

        // ---- wrong set and elimination
        r.put("GET product/api/wrongQuestion/summary", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            List<Wrong> all = wrongs(u, c, null);
            int pending = wrongs(u, c, false).size(), done = all.size() - pending;
            int state = answeredCourses(u).stream().noneMatch(x -> courseIds(c).contains(x.id)) ? 1
                    : all.isEmpty() ? 2 : pending == 0 ? 4 : 3;
            String text = state == 1 ? "完成章节练习后，答错的题会出现在这里"
                    : state == 2 ? "全部答对，没有错题，继续保持！"
                    : state == 4 ? "太棒了！" + all.size() + "道错题已全部消灭"
                    : "还有" + pending + "道错题待消灭，加油！";
            return o("state", state, "totalWrongCount", all.size(), "pendingCount", pending, "eliminatedCount", done,
                    "eliminateProgress", all.isEmpty() ? 0f : done * 100f / all.size(), "encourageText", text);
        });
        r.put("GET product/api/wrongQuestion/isitOver", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            return !wrongs(u, c, null).isEmpty() && wrongs(u, c, false).isEmpty();
        });
        r.put("GET product/api/wrongQuestion/list", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            String cursor = q.str("cursor", "");
            long after = cursor.isEmpty() ? 0 : Long.parseLong(cursor);
            int size = Math.max(q.num("pageSize", 10), 1);
            List<Wrong> pending = wrongs(u, c, false);
            List<Object> list = new ArrayList<>();
            long last = after;
            int before = 0, rest = 0;
            for (Wrong w : pending) {
                if (w.id <= after) before++;
                else if (list.size() < size) {
                    list.add(questionBean(w));
                    last = w.id;
                } else rest++;
            }
            return o("list", list, "nextCursor", rest > 0 ? String.valueOf(last) : "", "hasMore", rest > 0,
                    "pageSize", size, "totals", pending.size(), "pageNo", before / size + 1);
        });
        r.put("POST product/api/wrongQuestion/eliminate/submit", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            Wrong w = u.wrongs.get(q.id("questionId"));
            if (w == null || !courseIds(c).contains(w.courseId)) throw new ApiError(400, "错题不存在");
            if (w.eliminated) throw new ApiError(400, "该错题已消灭");
            Question question = question(w);
            boolean ok = right(question, q.need("userAnswer"));
            if (ok) w.eliminated = true;
            else w.wrongTimes++;
            return o("isCorrect", ok ? 1 : 0, "correctAnswer", CourseApi.key(question.options.get(question.answer - 1)),
                    "analysis", question.analysis, "currentStatus", w.eliminated ? 2 : 1,
                    "isFinished", wrongs(u, c, false).isEmpty());
        });

        // ---- consolidation rounds
        r.put("POST product/api/wrongQuestion/consolidate/start", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            Round open = null;
            for (Round x : u.rounds) if (x.courseId == c.id && !x.finished()) open = x;
            boolean fresh = open == null;
            if (fresh) {
                List<Wrong> all = wrongs(u, c, null);
                if (all.isEmpty()) throw new ApiError(400, "暂无错题");
                open = new Round();
                open.id = s.nextId();
                open.courseId = c.id;
                open.time = LocalDateTime.now();
                for (Wrong w : all) open.questionIds.add(w.questionId);
                u.rounds.add(open);
            }
            return o("roundId", open.id, "totalCount", open.questionIds.size(), "currentIndex", open.results.size() + 1,
                    "needShowDialog", fresh);
        });
        r.put("GET product/api/wrongQuestion/consolidate/currentTopicAll", q -> {
            Round round = round(q.user(), q.id("roundId"));
            int from = Math.max(q.num("currentIndex", 1), 1) - 1;
            int pageNo = q.num("pageNo", 1), size = Math.max(q.num("pageSize", 10), 1);
            List<Long> rest = round.questionIds.subList(Math.min(from, round.questionIds.size()), round.questionIds.size());
            List<Object> topics = new ArrayList<>();
            for (long id : Store.slice(rest, pageNo, size)) topics.add(questionBean(q.user().wrongs.get(id)));
            int end = (pageNo - 1) * size + topics.size();
            return o("currentIndex", from + 1, "totalCount", round.questionIds.size(), "topic", topics.isEmpty() ? null : topics.get(0),
                    "isLast", !topics.isEmpty() && end >= rest.size() ? 1 : 0, "hasMore", end < rest.size(), "topicList", topics,
                    "pageSize", size, "pageNo", pageNo, "totals", rest.size());
        });
        r.put("POST product/api/wrongQuestion/consolidate/submit", q -> {
            User u = q.user();
            Round round = round(u, q.id("roundId"));
            long qid = q.id("questionId");
            int at = round.questionIds.indexOf(qid);
            if (at < 0) throw new ApiError(400, "该题不在本轮练习中");
            if (at < round.results.size()) throw new ApiError(400, "该题已作答");
            if (at > round.results.size()) throw new ApiError(400, "请按顺序作答");
            Wrong w = u.wrongs.get(qid);
            Question question = question(w);
            boolean ok = right(question, q.need("userAnswer"));
            round.results.add(ok);
            if (ok) w.eliminated = true;
            else graded(s, u, s.ep(w.epId), question, false);
            return o("isCorrect", ok ? 1 : 0, "correctAnswer", CourseApi.key(question.options.get(question.answer - 1)),
                    "analysis", question.analysis == null ? "" : question.analysis, "currentStatus", w.eliminated ? 2 : 1,
                    "isFinished", round.finished() ? 1 : 0);
        });
    }

    // ---------------------------------------------------------------- helpers

    private Object chapters(Req q, boolean unpracticedOnly) {
        User u = q.user();
        Course c = s.course(q.id("curriculumId"));
        List<Object> list = new ArrayList<>();
        for (Ep e : s.leaves(c)) {
            CourseApi.Sheet sh = e.quiz == null ? null : u.quizSheets.get(e.id);
            if (unpracticedOnly && sh != null) continue;
            int right = 0, graded = 0;
            List<Integer> statuses = new ArrayList<>();
            if (sh != null) {
                for (Integer v : sh.correct) {
                    if (v == null) continue;
                    graded++;
                    right += v;
                    statuses.add(v == 1 ? 1 : 2);
                }
            }
            list.add(o("catalogueId", String.valueOf(e.id), "catalogueTitle", e.title, "hasQuestion", e.quiz == null ? 0 : 1,
                    "hasPracticed", sh == null ? 0 : 1, "correctNum", right, "totalNum", graded,
                    "accuracy", sh == null || graded == 0 ? null : String.valueOf(Math.round(right * 100f / graded)),
                    "answerStatusList", statuses));
        }
        return paged(list, q);
    }

    private static Map<String, Object> paged(List<Object> list, Req q) {
        int pageNo = q.num("pageNo", 1), pageSize = q.num("pageSize", 10);
        return o("pageSize", pageSize, "pageNo", pageNo, "totals", list.size(), "list", Store.slice(list, pageNo, pageSize));
    }

    /** The course itself, or an album's courses. */
    private static Set<Long> courseIds(Course c) {
        Set<Long> ids = new LinkedHashSet<>();
        if (c.album()) ids.addAll(c.children);
        else ids.add(c.id);
        return ids;
    }

    /** Courses with at least one answered quiz, in the order first answered. */
    private List<Course> answeredCourses(User u) {
        List<Course> out = new ArrayList<>();
        for (Long epId : u.quizSheets.keySet()) {
            Course c = s.ep(epId).course;
            if (!out.contains(c)) out.add(c);
        }
        return out;
    }

    /** The user's wrong questions in the course (or album); eliminated null = all. */
    private List<Wrong> wrongs(User u, Course c, Boolean eliminated) {
        Set<Long> ids = courseIds(c);
        List<Wrong> out = new ArrayList<>();
        for (Wrong w : u.wrongs.values()) {
            if (ids.contains(w.courseId) && (eliminated == null || w.eliminated == eliminated)) out.add(w);
        }
        out.sort((a, b) -> Long.compare(a.id, b.id));
        return out;
    }

    private Map<String, Object> recordBean(User u, Course c) {
        int quizzes = 0, practiced = 0;
        for (Ep e : s.leaves(c)) {
            if (e.quiz == null) continue;
            quizzes++;
            if (u.quizSheets.containsKey(e.id)) practiced++;
        }
        List<Wrong> all = wrongs(u, c, null);
        long done = all.stream().filter(w -> w.eliminated).count();
        return o("curriculumId", String.valueOf(c.id), "title", c.title, "photo", s.url(c.photo),
                "chapter", c.album() ? "共" + c.children.size() + "门课" : "共" + s.leaves(c).size() + "讲",
                "isAlbum", c.album() ? 1 : 0, "catalogueNum", quizzes, "wrongEliminatedCount", (int) done,
                "wrongTotalCount", all.size(), "completedCatalogueCount", practiced, "releaseState", 0, "isUpdated", 1);
    }

    private Question question(Wrong w) {
        for (Question question : s.ep(w.epId).quiz.questions) if (question.id == w.questionId) return question;
        throw new ApiError(400, "题目不存在");
    }

    /** The app submits the option key ("A") of a choice. */
    private static boolean right(Question question, String answer) {
        return CourseApi.key(question.options.get(question.answer - 1)).equalsIgnoreCase(answer.trim());
    }

    private Map<String, Object> questionBean(Wrong w) {
        Question question = question(w);
        Ep e = s.ep(w.epId);
        List<Object> radios = new ArrayList<>();
        for (int k = 0; k < question.options.size(); k++) {
            radios.add(o("value", question.options.get(k), "isAnswer", k + 1 == question.answer ? 1 : 0));
        }
        return o("wrongQuestionId", w.id, "questionId", w.questionId, "curriculumId", w.courseId, "title", question.title,
                "type", 10, "typeDesc", "单选题", "analysis", question.analysis, "radioList", radios,
                "curriculumCatalogueId", e.id, "catalogueTitle", e.title, "curriculumTitle", e.course.title,
                "curriculumPhoto", s.url(e.course.photo));
    }

    private static Round round(User u, long id) {
        for (Round x : u.rounds) if (x.id == id) return x;
        throw new ApiError(400, "练习轮次不存在");
    }
}
