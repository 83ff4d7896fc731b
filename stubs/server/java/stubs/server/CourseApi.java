// Stand-in for the app's backend: course endpoints — detail, albums, catalogue, tags, share poster,
// player info and cast URL, quizzes and answers, watch progress and history, points for finished
// episodes, level-ups, favourites and the study tab's lists.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.crypto.Cipher;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.Course;
import stubs.server.Store.Ep;
import stubs.server.Store.Question;
import stubs.server.Store.Tag;
import stubs.server.Store.User;
import stubs.server.Store.WatchLog;

import static stubs.server.Store.o;

final class CourseApi {
    /** A user's latest answer sheet for one episode's quiz. */
    static final class Sheet {
        long id;
        LocalDateTime time;
        final List<String> answers = new ArrayList<>();     // per question: option value or free text
        final List<Integer> indexes = new ArrayList<>();    // per question: 1-based option, 0 subjective
        final List<Integer> correct = new ArrayList<>();    // per question: 1 right, 0 wrong, null no verdict
    }

    private final Store s;

    CourseApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        // ---- detail / albums
        r.put("GET product/api/curriculum/info", q -> s.goodBean(s.course(q.id("id")), q.userOrNull()));
        r.put("GET product/api/curriculum/buyCurriculumInfo", q -> {
            Course c = s.course(q.id("id"));
            return o("id", String.valueOf(c.id), "sellType", c.sellType, "vipType", "0", "price", c.price,
                    "originalPrice", c.originalPrice, "isBuy", s.purchased(q.userOrNull(), c) ? 1 : 0,
                    "isShowBuy", c.isShowBuy, "isJumpThirdparty", "0", "curriculumPaySwitch", c.paySwitch);
        });
        r.put("GET product/api/curriculum/childList", q -> {
            Course a = s.course(q.id("id"));
            List<Object> list = new ArrayList<>();
            if (a.album()) for (long id : a.children) list.add(s.goodBean(s.course(id), q.userOrNull()));
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/curriculum/childCurriculumList", q -> {
            // The tag-filter album (id 3) lists its courses.
            List<Object> list = new ArrayList<>();
            Course a = s.courses.get(3L);
            if (a != null && a.album()) for (long id : a.children) list.add(s.goodBean(s.course(id), q.userOrNull()));
            return list;
        });

        // ---- catalogue
        r.put("GET product/api/curriculumCatalogue/list", q -> {
            Course c = s.course(q.id("curriculumId"));
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            if (q.str("parentId") != null) {
                for (Ep e : s.ep(q.id("parentId")).episodes) list.add(s.catalogueBean(e, u));
                return Store.page(list, 1, Math.max(list.size(), 1));
            }
            for (Ep e : c.catalogue) list.add(s.catalogueBean(e, u));
            if (q.num("sortOrder", 1) == 2) java.util.Collections.reverse(list);
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/curriculumCatalogue/allList", q -> {
            Ep cur = s.ep(q.id("id"));
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            for (Ep e : cur.course.leaves) {
                Integer pos = u == null ? null : u.progress.get(e.id);
                list.add(o("id", String.valueOf(e.id), "curriculumId", String.valueOf(e.course.id), "title", e.title,
                        "parentTitle", e.parent == null ? null : e.parent.title,
                        "parentId", e.parent == null ? "0" : String.valueOf(e.parent.id), "isFree", e.isFree,
                        "videoType", e.videoType, "playTime", e.playTime,
                        "watchTime", String.valueOf(u != null && u.completed.contains(e.id) ? e.playTime : pos == null ? 0 : pos),
                        "permissionFlag", s.canPlay(u, e) ? 1 : 0, "playbackVolume", String.valueOf(s.episodePlays(e))));
            }
            return Store.page(list, 1, Math.max(list.size(), 1));
        });
        r.put("GET product/api/curriculumCatalogue/locateList", q -> {
            Course c = s.course(q.id("curriculumId"));
            Map<String, Integer> pos = new LinkedHashMap<>();
            for (Ep e : c.leaves) pos.put(String.valueOf(e.id), pos.size() + 1);
            return o("totalCount", c.leaves.size(), "list", pos);
        });
        r.put("GET app/api/watchRecord/curriculumInfo", q -> {
            Course c = s.course(q.id("curriculumId"));
            User u = q.userOrNull();
            Long epId = u == null ? null : u.lastEp.get(c.id);
            if (epId == null) return null;
            Ep e = s.ep(epId);
            return o("curriculumId", String.valueOf(c.id), "curriculumCatalogueId", String.valueOf(e.id),
                    "curriculumCatalogueParentId", e.parent == null ? "0" : String.valueOf(e.parent.id),
                    "curriculumCatalogueParentTitle", e.parent == null ? null : e.parent.title, "curriculumTitle", c.title);
        });
        r.put("GET product/api/curriculumPoster/info", q -> {
            User u = q.user();
            Course c = s.course(q.id("curriculumId"));
            String epId = q.str("curriculumCatalogueId", "");
            Ep e = epId.isEmpty() ? null : s.ep(Long.parseLong(epId));
            q.need("scene");
            return o("curriculumName", c.title, "curriculumSubtitle", c.subtitle,
                    "curriculumPoster", List.of(o("url", s.url(c.poster))),
                    "curriculumCataloguePoster", e == null ? null : s.url(c.poster),
                    "shareContent", e == null ? c.shareContent : e.title,
                    "wxUrl", s.url("qr-" + u.id + "-" + c.id + ".png"), "userCreateDate", String.valueOf(daysWithUs(u)),
                    "nickname", u.nickname);
        });

        // ---- tags (tag-filter album)
        r.put("GET product/api/curriculumCatalogueTag/tagList", q -> {
            List<Object> tabs = new ArrayList<>();
            for (Tag g : s.seed.tags) {
                if (g.parentId != 0) continue;
                List<Object> kids = children(g.id);
                boolean more = g.id == 2 && kids.size() > 12;
                tabs.add(o("id", (int) g.id, "name", g.name, "isParent", 1, "parentId", 0, "isPaginate", more ? 1 : 0,
                        "state", 1, "childList", more ? kids.subList(0, 12) : kids));
            }
            Map<String, List<Object>> byLetter = new java.util.TreeMap<>();
            for (Tag t : s.seed.tags) {
                if (t.parentId == 3) byLetter.computeIfAbsent(t.indexKey, k -> new ArrayList<>()).add(tagBean(t));
            }
            List<Object> index = new ArrayList<>();
            byLetter.forEach((k, v) -> index.add(o("indexKey", k, "indexKeyChildList", v)));
            return o("pageTotal", 1, "totals", tabs.size(), "list", tabs, "indexKeyList", index);
        });
        r.put("GET product/api/curriculumCatalogueTag/childTagList", q -> children(q.id("id")));
        r.put("GET product/api/curriculumCatalogueTag/catalogueListByTag", q -> {
            List<Object> out = new ArrayList<>();
            for (Course c : s.courses.values()) {
                List<Object> hits = tagged(c, q.list("catalogueTagIdList"), q.str("curriculumCatalogueTitle", ""));
                if (hits.isEmpty()) continue;
                out.add(o("id", (int) c.id, "title", c.title, "isPaginate", hits.size() > 5 ? 1 : 0,
                        "catalogueList", hits.size() > 5 ? hits.subList(0, 5) : hits));
            }
            return out;
        });
        r.put("GET product/api/curriculumCatalogueTag/childCatalogueListByTag", q ->
                tagged(s.course(q.id("curriculumId")), q.list("catalogueTagIdList"), q.str("curriculumCatalogueTitle", "")));

        // ---- player
        r.put("GET product/api/curriculumCatalogue/fileIdInfo", q -> {
            Ep e = playable(q);
            User u = q.userOrNull();
            Course c = e.course;
            List<Object> tags = new ArrayList<>();
            if (e.tags != null) for (long id : e.tags) s.seed.tags.stream().filter(t -> t.id == id).forEach(t -> tags.add(tagBean(t)));
            Integer pos = u == null ? null : u.progress.get(e.id);
            return o("id", String.valueOf(e.id), "title", e.title, "subtitle", e.subtitle, "curriculumPhoto", s.url(c.photo),
                    "sharePhoto", s.url(c.poster), "playTime", e.playTime, "openingTime", "0",
                    "playbackVolume", String.valueOf(s.episodePlays(e)), "videoType", e.videoType,
                    "videoFileId", media(e.videoFileId, e), "videoFileIdSign", sign(e, u), "audioUrl", media(s.url("ep-" + e.id + ".wav"), e),
                    "textExplanation", e.text, "watchTime", pos == null ? 0 : pos,
                    "isCollect", u != null && u.favs.containsKey(e.id) ? 1 : 0, "releaseDate", e.releaseDate,
                    "updateDate", e.releaseDate, "isAnswer", quizState(e, u), "catalogueTagList", tags);
        });
        r.put("GET product/api/curriculumCatalogue/getContent", q -> {
            Ep e = playable(q);
            return encrypt(media(s.url("ep-" + e.id + ".wav"), e), q.need("publicKey"));
        });

        // ---- quizzes
        r.put("GET product/api/curriculumCatalogue/quizInfo", q -> {
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            return e.quiz == null ? null : quizBean(e, q.userOrNull(), null);
        });
        r.put("POST app/api/userQuizAnswer/add", q -> {
            User u = q.user();
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            if (e.quiz == null || !String.valueOf(e.quiz.id).equals(q.str("quizId"))) throw new ApiError(400, "习题不存在");
            com.google.gson.JsonArray items = q.body.has("topicList") ? q.body.getAsJsonArray("topicList") : new com.google.gson.JsonArray();
            List<Question> qs = e.quiz.questions;
            if (items.size() != qs.size()) throw new ApiError(400, "请完成全部题目后提交");
            Sheet sh = new Sheet();
            sh.id = s.nextId();
            sh.time = LocalDateTime.now();
            int right = 0, graded = 0;
            for (int i = 0; i < qs.size(); i++) {
                com.google.gson.JsonObject it = items.get(i).getAsJsonObject();
                Question question = qs.get(i);
                int index = it.has("answerIndex") ? it.get("answerIndex").getAsInt() : 0;
                String answer = it.has("answer") && !it.get("answer").isJsonNull() ? it.get("answer").getAsString() : "";
                sh.answers.add(answer);
                sh.indexes.add(index);
                if (question.type == 0) {
                    if (index < 1 || index > question.options.size()) throw new ApiError(400, "第" + (i + 1) + "题未作答");
                    boolean ok = index == question.answer;
                    sh.correct.add(ok ? 1 : 0);
                    graded++;
                    if (ok) right++;
                } else {
                    if (answer.isBlank()) throw new ApiError(400, "第" + (i + 1) + "题未作答");
                    sh.correct.add(null);
                }
            }
            u.quizSheets.put(e.id, sh);
            for (int i = 0; i < qs.size(); i++) if (sh.correct.get(i) != null) AnswerApi.graded(s, u, e, qs.get(i), sh.correct.get(i) == 1);
            return o("title", "提交成功", "content", graded == 0 ? "已提交 " + qs.size() + " 题" : "答对 " + right + "/" + graded + " 题");
        });
        r.put("GET app/api/userQuizAnswer/getInfo", q -> {
            User u = q.user();
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            Sheet sh = u.quizSheets.get(e.id);
            if (e.quiz == null || sh == null) return null;
            return quizBean(e, u, sh);
        });
        r.put("GET product/api/userQuizAnswer/lastDetail", q -> {
            User u = q.user();
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            Sheet sh = u.quizSheets.get(e.id);
            if (e.quiz == null || sh == null) return null;
            List<Object> topics = new ArrayList<>();
            for (int i = 0; i < e.quiz.questions.size(); i++) {
                Question question = e.quiz.questions.get(i);
                List<Object> radios = new ArrayList<>();
                if (question.type == 0) {
                    for (int k = 0; k < question.options.size(); k++) {
                        radios.add(o("value", question.options.get(k), "isAnswer", k + 1 == question.answer ? 1 : 0,
                                "isSelect", k + 1 == sh.indexes.get(i) ? 1 : 0));
                    }
                }
                topics.add(o("orderIndex", i + 1, "title", question.title, "type", question.type == 0 ? 10 : 20,
                        "typeDesc", question.type == 0 ? "单选题" : "主观题", "radioList", radios,
                        "userAnswer", question.type == 0 ? key(question.options.get(sh.indexes.get(i) - 1)) : sh.answers.get(i),
                        "correctAnswer", question.type == 0 ? key(question.options.get(question.answer - 1)) : null,
                        "isCorrect", sh.correct.get(i), "analysis", question.analysis));
            }
            return o("answerId", String.valueOf(sh.id), "answerTime", sh.time.format(Store.TIME), "topicList", topics);
        });

        // ---- progress, history, points, level
        r.put("POST app/api/watchLog/save", q -> {
            User u = q.user();
            Ep e = watched(q, u);
            WatchLog l = todayLog(u, e);
            if (l == null) {
                l = new WatchLog();
                l.id = s.nextId();
                l.epId = e.id;
                u.logs.add(l);
            }
            l.time = LocalDateTime.now();
            return o("title", "ok");
        });
        r.put("POST app/api/watchRecord/save", q -> {
            watched(q, q.user());
            return o("title", "ok");
        });
        r.put("POST app/api/watchRecord/saveEnd", q -> {
            User u = q.user();
            Ep e = watched(q, u);
            u.completed.add(e.id);
            u.progress.put(e.id, e.playTime);
            return o("title", "ok");
        });
        r.put("POST product/api/curriculumIntegralLog/add", q -> {
            User u = q.user();
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            List<Integer> awarded = new ArrayList<>();
            int points = s.seed.config.episodeIntegral;
            if (q.num("watchTime", 0) >= e.playTime && points > 0 && u.integralAwarded.add(e.id)) {
                s.addPoints(u, points, "完成学习《" + e.title + "》");
                awarded.add(points);
            }
            return o("integral", awarded);
        });
        r.put("POST user/api/userLevelLog/add", q -> {
            User u = q.user();
            s.course(q.id("curriculumId"));
            int lv = s.level(u);
            boolean up = lv > u.reportedLevel;
            u.reportedLevel = Math.max(u.reportedLevel, lv);
            Store.Medal fresh = null;
            for (Store.Medal m : s.litMedals(u)) {
                if (u.reportedMedals.add(m.medalId)) fresh = m;
            }
            return o("isLevel", up ? 1 : 0, "isMedal", fresh != null ? 1 : 0, "level", lv,
                    "levelContent", up ? "恭喜升到 Lv" + lv : null, "medalName", fresh == null ? null : fresh.name,
                    "imgUrl", fresh == null ? null : s.url(fresh.img), "medalContent", fresh == null ? null : fresh.content);
        });
        r.put("GET product/api/watchLog/list", q -> {
            User u = q.user();
            List<WatchLog> logs = new ArrayList<>(u.logs);
            logs.sort((a, b) -> b.time.compareTo(a.time));
            List<Object> list = new ArrayList<>();
            for (WatchLog l : logs) {
                Ep e = s.ep(l.epId);
                int secs = l.watchTime;
                list.add(o("id", l.id, "curriculumId", e.course.id, "curriculumTitle", e.course.title,
                        "curriculumPhoto", s.url(e.course.photo), "curriculumCatalogueId", e.id,
                        "curriculumCatalogueTitle", e.title, "curriculumUrlId", e.id,
                        "watchTimeDesc", (secs >= 60 ? secs / 60 + "分" : "") + secs % 60 + "秒",
                        "createDate", l.time.format(Store.TIME), "createTime", l.time.format(Store.TIME)));
            }
            int pageNo = q.num("pageNo", 1), pageSize = q.num("pageSize", 10);
            return o("pageSize", pageSize, "pageNo", pageNo, "totals", list.size(), "list", Store.slice(list, pageNo, pageSize));
        });
        r.put("GET product/api/watchLog/studyDays", q -> {
            TreeSet<LocalDate> days = new TreeSet<>();
            for (WatchLog l : q.user().logs) days.add(l.time.toLocalDate());
            return days.size();
        });
        r.put("GET product/api/userCurriculum/list", q -> {
            User u = q.user();
            int type = q.num("type", 1);
            List<Object> list = new ArrayList<>();
            if (type == 2) {
                for (Store.Circle ci : s.seed.circles) {
                    Course c = s.course(ci.curriculumId);
                    list.add(o("curriculumId", String.valueOf(c.id), "curriculumName", c.title, "curriculumSubtitle", c.subtitle,
                            "curriculumPhoto", s.url(c.photo), "curriculumType", ci.curriculumType,
                            "isJumpThirdparty", ci.isJumpThirdparty, "liveUrl", ci.liveUrl,
                            "serviceTeacherImg", ci.serviceTeacherImg == null ? null : s.url(ci.serviceTeacherImg)));
                }
            } else {
                String only = q.str("isCompleted");
                for (Course c : studied(u)) {
                    Map<String, Object> item = readBean(c, u);
                    if (only != null && only.equals("0") && (int) item.get("isCompleted") == 2) continue;
                    list.add(item);
                }
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });

        // ---- favourites
        r.put("POST product/api/userCurriculumCollect/add", q -> {
            User u = q.user();
            Ep e = s.ep(q.id("curriculumCatalogueId"));
            if (e.chapter()) throw new ApiError(400, "只能收藏单集");
            u.favs.putIfAbsent(e.id, LocalDateTime.now());
            return true;
        });
        r.put("POST product/api/userCurriculumCollect/cancel", q -> {
            User u = q.user();
            if (u.favs.remove(q.id("curriculumCatalogueId")) == null) throw new ApiError(400, "未收藏");
            return true;
        });
        r.put("GET product/api/userCurriculumCollect/list", q -> {
            User u = q.user();
            Map<Long, List<Object>> groups = new LinkedHashMap<>();
            for (Long epId : newestFavs(u)) {
                Ep e = s.ep(epId);
                groups.computeIfAbsent(e.course.id, k -> new ArrayList<>()).add(favBean(e));
            }
            List<Object> list = new ArrayList<>();
            groups.forEach((cid, kids) -> list.add(o("curriculumId", String.valueOf(cid),
                    "curriculumTitle", s.course(cid).title, "state", 1, "childList", kids)));
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/userCurriculumCollect/listByCurriculumId", q -> {
            User u = q.user();
            long cid = q.id("curriculumId");
            List<Object> list = new ArrayList<>();
            for (Long epId : newestFavs(u)) {
                Ep e = s.ep(epId);
                if (e.course.id == cid) list.add(favBean(e));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> tagBean(Tag t) {
        return o("id", (int) t.id, "name", t.name, "isParent", 0, "parentId", (int) t.parentId,
                "indexKey", t.indexKey == null ? "" : t.indexKey, "state", 1);
    }

    /** The poster's "with us for N days": the day the user joined counts as day 1. */
    private static long daysWithUs(User u) {
        return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(u.createDate.substring(0, 10)), LocalDate.now()) + 1;
    }

    private List<Object> children(long group) {
        List<Object> out = new ArrayList<>();
        for (Tag t : s.seed.tags) if (t.parentId == group) out.add(tagBean(t));
        return out;
    }

    /** Episodes of a course carrying every given tag and whose title contains the keyword. */
    private List<Object> tagged(Course c, List<String> tagIds, String keyword) {
        List<Object> out = new ArrayList<>();
        for (Ep e : c.leaves) {
            boolean all = true;
            for (String id : tagIds) all &= e.tags != null && e.tags.contains(Long.parseLong(id));
            if (all && Store.matches(e.title, keyword)) {
                out.add(o("id", (int) e.id, "title", e.title, "curriculumId", (int) c.id,
                        "parentId", e.parent == null ? 0 : (int) e.parent.id));
            }
        }
        return out;
    }

    /** The episode of a player request; one the caller may not play is refused. */
    private Ep playable(Req q) {
        Ep e = s.ep(q.id("id"));
        if (e.chapter()) throw new ApiError(400, "请选择具体的一集");
        if (!s.canPlay(q.userOrNull(), e)) throw new ApiError(403, "购买课程后即可观看");
        return e;
    }

    /** A media source as the player and renderer stand-ins take it: they play it for duration= seconds. */
    private static String media(String source, Ep e) {
        return source + "?duration=" + e.playTime;
    }

    /** The player licence for this episode and viewer (the player stand-in only forwards it). */
    private String sign(Ep e, User u) {
        String claim = e.videoFileId + ":" + (u == null ? "guest" : u.id) + ":" + (System.currentTimeMillis() / 1000 + 3600);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(claim.getBytes(StandardCharsets.UTF_8));
    }

    /** RSA/ECB/PKCS1Padding with the app's X.509 public key (Base64); the result is Base64. */
    private static String encrypt(String text, String publicKeyBase64) {
        try {
            String k = publicKeyBase64.replaceAll("\\s", "");
            byte[] der = k.contains("-") || k.contains("_") ? Base64.getUrlDecoder().decode(k) : Base64.getDecoder().decode(k);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(400, "publicKey 无效");
        }
    }

    /** QuizInfoBean.isAnswer: 0 no quiz, 2 not answered yet (offered at video end), 1 answered. */
    private int quizState(Ep e, User u) {
        if (e.quiz == null) return 0;
        return u != null && u.quizSheets.containsKey(e.id) ? 1 : 2;
    }

    private Map<String, Object> quizBean(Ep e, User u, Sheet sh) {
        List<Object> topics = new ArrayList<>();
        for (int i = 0; i < e.quiz.questions.size(); i++) {
            Question question = e.quiz.questions.get(i);
            List<Object> radios = new ArrayList<>();
            if (question.options != null) {
                for (int k = 0; k < question.options.size(); k++) {
                    radios.add(o("isAnswer", k + 1 == question.answer ? 1 : 0, "value", question.options.get(k)));
                }
            }
            topics.add(o("title", question.title, "type", question.type, "radioList", radios, "analysis", question.analysis,
                    "order", String.valueOf(i + 1), "isFinish", sh != null,
                    "userAnswer", sh == null ? null : sh.answers.get(i),
                    "isAnswer", sh == null || question.type == 0 ? null : sh.answers.get(i),
                    "answer_index", sh == null ? 0 : sh.indexes.get(i), "isCorrect", sh == null ? null : sh.correct.get(i)));
        }
        return o("id", String.valueOf(e.quiz.id), "type", "1", "curriculumCatalogueId", String.valueOf(e.id),
                "topicList", topics, "state", "1", "isAnswer", quizState(e, u),
                "createTime", sh == null ? null : sh.time.format(Store.TIME));
    }

    /** Option key: the text before the first ':' / '：' / '.'. */
    static String key(String option) {
        for (int i = 0; i < option.length(); i++) {
            char c = option.charAt(i);
            if (c == ':' || c == '：' || c == '.') return option.substring(0, i).trim();
        }
        return option;
    }

    /** Records a position report: progress, last episode of the course, today's history row. */
    private Ep watched(Req q, User u) {
        Ep e = s.ep(q.id("curriculumCatalogueId"));
        if (e.chapter()) throw new ApiError(400, "请选择具体的一集");
        int pos = Math.max(0, Math.min(q.num("watchTime", 0), e.playTime));
        u.progress.put(e.id, pos);
        u.lastEp.remove(e.course.id);
        u.lastEp.put(e.course.id, e.id);
        WatchLog l = todayLog(u, e);
        if (l != null) l.watchTime = Math.max(l.watchTime, pos);
        return e;
    }

    private WatchLog todayLog(User u, Ep e) {
        LocalDate today = LocalDate.now();
        for (WatchLog l : u.logs) if (l.epId == e.id && l.time.toLocalDate().equals(today)) return l;
        return null;
    }

    /** Courses watched (most recent first), then bought ones not yet started. */
    private List<Course> studied(User u) {
        List<Course> out = new ArrayList<>();
        List<Long> recent = new ArrayList<>(u.lastEp.keySet());
        java.util.Collections.reverse(recent);
        for (long id : recent) out.add(s.course(id));
        for (long id : u.purchases) if (!out.contains(s.course(id))) out.add(s.course(id));
        return out;
    }

    private Map<String, Object> readBean(Course c, User u) {
        List<Ep> leaves = s.leaves(c);
        int done = 0;
        boolean fresh = false;
        for (Ep e : leaves) {
            if (u.completed.contains(e.id)) done++;
            fresh |= e.releaseDate != null && !LocalDate.parse(e.releaseDate).isBefore(LocalDate.now().minusDays(7));
        }
        Long last = u.lastEp.get(c.id);
        Map<String, Object> g = s.goodBean(c, u);
        return o("curriculumId", String.valueOf(c.id), "curriculumName", c.title, "curriculumSubtitle", c.subtitle,
                "curriculumPhoto", g.get("photo"), "playbackVolume", g.get("playbackVolume"), "curriculumChapter", g.get("chapter"),
                "labelList", c.labels, "isAlbum", c.album() ? 1 : 0, "isRecentUpdate", fresh ? 1 : 0,
                "isCompleted", leaves.isEmpty() || done < leaves.size() ? (last == null && done == 0 ? 0 : 1) : 2,
                "curriculumType", 3, "studyChapter", "已学" + done + "/" + leaves.size() + "讲",
                "lastTitle", last == null ? null : s.ep(last).title, "isJumpThirdparty", 0);
    }

    private List<Long> newestFavs(User u) {
        List<Long> ids = new ArrayList<>(u.favs.keySet());
        java.util.Collections.reverse(ids);
        return ids;
    }

    private Map<String, Object> favBean(Ep e) {
        return o("curriculumId", String.valueOf(e.course.id), "curriculumTitle", e.course.title,
                "curriculumCatalogueId", String.valueOf(e.id), "curriculumCatalogueTitle", e.title, "state", 1);
    }
}
