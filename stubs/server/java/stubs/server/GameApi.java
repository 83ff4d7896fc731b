// Stand-in for the app's backend: the quiz card game — player info (energy that recovers over
// time, stars, streak, guide), books and levels, level sessions with questions graded here (choice,
// connect-the-lines, fill-in-the-blank), blood, stars and achievements, sharing for energy, and the
// card side: tasks that pay gold and fragments, draws, album, decomposition and friend assists.
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.User;

import static stubs.server.Store.o;

/**
 * Holds every player's game state in memory on Store users and keeps assist codes in
 * Store.assists, reading the rules and content from the game seed. player() creates the Player on
 * first use and catches up its energy each time a handler fetches it. gameLevelInfo spends energy
 * and opens a Record; userAnswer grades each answer, takes blood from the player or the boss, and
 * closes the record when the player's blood runs out or the level's last question is answered; a
 * win goes through passed(), which updates stars, streak, win days, task rewards and achievements.
 * Card draws spend gold or fragments on a pick weighted by 6 minus quality, and assist help pays
 * the code's owner up to the task target each day. Reward messages wait in Player.news until the
 * task list returns them and clears them.
 */
final class GameApi {

    // ---- seed (data.json "game")

    static final class GameSeed {
        int maxEnergy, energyPerLevel, recoverySeconds, energyPerShare, startGold, goldPerDraw, fragmentPerDraw;
        int sharesPerDay, assistHours;
        String ruleUrl;
        List<Instance> instances;
        List<Level> levels;
        List<Book> books;
        List<Ratio> starsRatio;                                 // percent of right answers -> stars
        List<Achievement> achievements;
        List<Task> tasks;
    }

    static final class Instance {
        int id;
        String title, photo, playerPhoto;
    }

    /** type 1 / 3: boss sessions (sessions); other types: a plain question list (questions). */
    static final class Level {
        int id, instanceId, num, type, bossType, bossBloodType, bossBlood, playerBlood, audioId;
        String title, subtitle, monsterName, photo;
        List<Question> questions;
        List<Session> sessions;
    }

    static final class Session {
        int id, bossType, bossBloodType, bossBlood;
        String title, subtitle, monsterName, photo, provokeContent, entranceContent;
        List<Question> questions;
    }

    /**
     * type 1 choice: rightAnswer = the right option(s), criticalAnswer = an option that hits twice;
     * type 2 connect the lines: answerOption = left column, rightAnswer = right column, left id n pairs
     * with right id n (as the app draws it); type 3 fill in the blanks: rightAnswer in blank order.
     */
    static final class Question {
        int id, num, type;
        Integer criticalAnswer;
        String title, topic;
        List<Opt> answerOption, rightAnswer;
    }

    static final class Opt {
        int id;
        String v;
    }

    static final class Ratio {
        int starsNum, beginRatio, endRatio;
    }

    /**
     * rarity as the app draws it: 10 red (rarest), 20 yellow, 30 silver, 40 copper. rule: pass (levelId),
     * perfect (levelId, 3 stars), stars (count in total), streak (count), book (instanceId all passed).
     */
    static final class Achievement {
        int id, instanceId, rarity, levelId, count;
        String title, des, photo, rule;
    }

    /** taskId 1 first win of the day, 2 friends' assists today (target), 3 winning days in a row (target). */
    static final class Task {
        String taskId, taskName, taskDesc, rewardType;
        int rewardCount, target;
    }

    static final class Book {
        String bookType, bookName, img;
        List<Card> cards;
    }

    static final class Card {
        int cardId, quality;
        String cardName, cardStar, img;
    }

    // ---- per-user state

    static final class Player {
        int energy, stars, winningStreak, instanceId, gold, fragments, guideStatus, guideStep;
        long energyAt;                                          // when energy was last brought up to date
        final Map<Integer, Integer> levelStars = new LinkedHashMap<>();   // passed level -> best stars
        final Map<Long, Record> records = new LinkedHashMap<>();
        final Map<Integer, LocalDateTime> achievements = new LinkedHashMap<>();  // achievement -> when earned
        final TreeSet<LocalDate> winDays = new TreeSet<>();
        final Map<Integer, Integer> cards = new LinkedHashMap<>();        // card -> copies owned
        final List<String> news = new ArrayList<>();                     // task rewards not yet shown
        LocalDate shareDay, helpDay;
        int shares, helps;
    }

    /** One play of a level: blood, the current boss session, answers so far. */
    static final class Record {
        long id;
        int levelId, blood, bossBlood, session = -1, answered, correct;
        final Set<Integer> done = new HashSet<>();
        boolean closed;
    }

    /** A friend-assist invitation: friends who help give the owner fragments. */
    static final class Assist {
        String code, bookType;
        long ownerId;
        LocalDateTime expire;
        final Set<Long> helpers = new HashSet<>();
    }

    private final Store s;

    GameApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("GET product/api/game/gamePlayerInfo", q -> {
            User u = q.user();
            Player p = player(u);
            GameSeed g = s.seed.game;
            Instance inst = instance(p.instanceId);
            Level cur = current(p, inst.id);
            Long wait = p.energy >= g.maxEnergy ? null
                    : g.recoverySeconds - (System.currentTimeMillis() - p.energyAt) / 1000;
            return o("id", (int) u.id, "userId", (int) u.id, "energy", p.energy, "maxEnergy", g.maxEnergy, "stars", p.stars,
                    "winningStreak", p.winningStreak, "gameInstanceId", inst.id, "gameInstanceName", inst.title,
                    "gameLevelId", cur == null ? 0 : cur.id, "guideCompletionStatus", p.guideStatus,
                    "guideCompletionStep", p.guideStep, "energyRecoveryTime", wait == null ? null : String.valueOf(wait));
        });
        r.put("GET product/api/game/gameInstanceList", q -> {
            Player p = player(q.user());
            List<Object> list = new ArrayList<>();
            for (Instance i : s.seed.game.instances) {
                List<Level> levels = levels(i.id);
                int got = 0;
                for (Level l : levels) got += p.levelStars.getOrDefault(l.id, 0);
                list.add(o("id", i.id, "title", i.title, "photo", s.url(i.photo), "playerPhoto", s.url(i.playerPhoto),
                        "levelNum", levels.size(), "starsNum", levels.size() * 3, "playerStarsNum", got));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/game/gameLevelList", q -> {
            Player p = player(q.user());
            int inst = instance(q.num("gameInstanceId", 1)).id;
            Level cur = current(p, inst);
            List<Object> list = new ArrayList<>();
            for (Level l : levels(inst)) {
                int status = p.levelStars.containsKey(l.id) ? 1 : l == cur ? 2 : 3;
                list.add(o("id", l.id, "gameInstanceId", l.instanceId, "title", l.title, "subtitle", l.subtitle,
                        "type", l.type, "num", l.num, "starsNum", 3, "topicNum", questions(l).size(),
                        "playerStarsNum", p.levelStars.getOrDefault(l.id, 0), "userLevelStatus", status));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 99));
        });
        r.put("GET card/api/card/book/list", q -> {
            Player p = player(q.user());
            List<Object> list = new ArrayList<>();
            for (Book b : s.seed.game.books) {
                list.add(o("bookType", b.bookType, "bookName", b.bookName, "subscriptImageUrl", s.url(b.img),
                        "drawStatus", p.gold >= s.seed.game.goldPerDraw || p.fragments >= s.seed.game.fragmentPerDraw ? "can_draw" : "no_draw"));
            }
            return o("bookList", list);
        });
        registerPlay(r);
        registerCards(r);
    }

    // ---------------------------------------------------------------- levels: play

    private void registerPlay(Map<String, Handler> r) {
        r.put("GET product/api/game/gameLevelInfo", q -> {
            User u = q.user();
            Player p = player(u);
            GameSeed g = s.seed.game;
            Level l = level(q.num("gameLevelId", 0));
            if (!p.levelStars.containsKey(l.id) && l != current(p, l.instanceId)) throw new ApiError(400, "请先通过前面的关卡");
            if (p.energy < g.energyPerLevel) throw new ApiError(2001, String.valueOf(g.energyPerShare));
            p.energy -= g.energyPerLevel;
            p.instanceId = l.instanceId;
            if (p.guideStatus == 0) p.guideStatus = 1;
            Record rec = new Record();
            rec.id = s.nextId();
            rec.levelId = l.id;
            rec.blood = l.playerBlood;
            rec.bossBlood = l.bossBloodType == 1 ? l.bossBlood : questions(l).size();
            p.records.put(rec.id, rec);
            return o("id", l.id, "gameInstanceId", l.instanceId, "title", l.title, "subtitle", l.subtitle, "monsterName", l.monsterName,
                    "type", l.type, "bossType", l.bossType, "bossBloodType", l.bossBloodType, "photo", s.url(l.photo), "num", l.num,
                    "starsNum", 3, "topicNum", questions(l).size(), "playerPhoto", s.url(instance(l.instanceId).playerPhoto),
                    "playerName", u.nickname, "playerBlood", l.playerBlood, "bossBlood", rec.bossBlood, "starsRatio", g.starsRatio,
                    "userGameRecordId", rec.id, "audioId", l.audioId);
        });
        r.put("GET product/api/gameLevelQuestion/list", q -> {
            q.user();
            Level l = level(q.num("gameLevelId", 0));
            List<Object> list = new ArrayList<>();
            if (l.questions != null) for (Question x : l.questions) list.add(questionBean(l, x));
            return list;
        });
        r.put("GET product/api/gameLevelQuestion/trainingSessionList", q -> {
            User u = q.user();
            Player p = player(u);
            Level l = level(q.num("gameLevelId", 0));
            Long open = null;
            for (Record x : p.records.values()) if (x.levelId == l.id && !x.closed) open = x.id;
            List<Object> list = new ArrayList<>();
            if (l.sessions == null) return list;
            for (int i = 0; i < l.sessions.size(); i++) {
                Session se = l.sessions.get(i);
                List<Object> qs = new ArrayList<>();
                for (Question x : se.questions) qs.add(questionBean(l, x));
                list.add(o("id", se.id, "gameInstanceId", l.instanceId, "title", se.title, "subtitle", se.subtitle,
                        "monsterName", se.monsterName, "type", l.type, "bossType", se.bossType, "bossBloodType", se.bossBloodType,
                        "photo", s.url(se.photo), "num", i + 1, "energyConsumed", s.seed.game.energyPerLevel,
                        "correctPhoto", s.url("game-correct.png"), "wrongPhoto", s.url("game-wrong.png"),
                        "entrancePhoto", s.url(se.photo), "rightContent", "答对了", "wrong", "答错了",
                        "correctContent", "漂亮！" + se.monsterName + "受到了攻击", "wrongContent", "答错了，" + se.monsterName + "反击了你",
                        "provokeContent", se.provokeContent, "entranceContent", se.entranceContent, "starsNum", 3,
                        "topicNum", se.questions.size(), "playerPhoto", s.url(instance(l.instanceId).playerPhoto),
                        "playerName", u.nickname, "playerBlood", l.playerBlood,
                        "bossBlood", se.bossBloodType == 1 ? se.bossBlood : se.questions.size(), "starsRatio", s.seed.game.starsRatio,
                        "userGameRecordId", open, "questionList", qs));
            }
            return list;
        });
        r.put("POST product/api/gameLevelQuestion/userAnswer", q -> {
            User u = q.user();
            Player p = player(u);
            Level l = level(q.num("gameLevelId", 0));
            Record rec = p.records.get((long) q.num("userGameRecordId", 0));
            if (rec == null || rec.levelId != l.id || rec.closed) throw new ApiError(400, "本局游戏已结束，请重新进入关卡");
            List<Question> all = questions(l);
            Question x = null;
            for (Question c : all) if (c.id == q.num("gameLevelQuestionId", 0)) x = c;
            if (x == null) throw new ApiError(400, "题目不存在");
            if (!rec.done.add(x.id)) throw new ApiError(400, "该题已作答");
            String selected = q.need("selectedAnswer");
            int[] verdict = grade(x, selected);                  // {right, critical}
            Session se = session(l, x);
            int bossType = se == null ? l.bossType : se.bossType;
            if (se != null && rec.session != l.sessions.indexOf(se)) {
                rec.session = l.sessions.indexOf(se);
                rec.bossBlood = se.bossBloodType == 1 ? se.bossBlood : se.questions.size();
            }
            rec.answered++;
            if (verdict[0] == 1) {
                rec.correct++;
                rec.bossBlood = Math.max(0, rec.bossBlood - (verdict[1] == 1 ? 2 : 1));
            } else {
                rec.blood = Math.max(0, rec.blood - 1);
            }
            int status = verdict[0] == 1 ? 2 : 4, stars = 0;
            List<Object> earned = new ArrayList<>();
            if (rec.blood == 0 || x == all.get(all.size() - 1)) {
                rec.closed = true;
                stars = rec.blood == 0 ? 0 : stars(rec.correct * 100 / rec.answered);
                status = stars > 0 ? 1 : 3;
                if (stars > 0) {
                    for (Achievement a : passed(u, p, l, stars)) earned.add(achievementBean(p, a));
                } else {
                    p.winningStreak = 0;
                }
            }
            return o("id", (int) s.nextId(), "userId", (int) u.id, "gameRecordId", (int) rec.id, "gameLevelQuestionId", x.id,
                    "gameLevelQuestionNum", x.num, "isCorrect", verdict[0], "selectedAnswer", selected, "blood", rec.blood,
                    "bossBlood", rec.bossBlood, "starsEarned", stars, "bossEnergy", rec.answered - rec.correct, "bossType", bossType,
                    "userLevelStatus", status, "gameAchievementList", earned);
        });
        r.put("POST product/api/gameLevelQuestion/exitLevel", q -> {
            Player p = player(q.user());
            Record rec = p.records.get((long) q.num("userGameRecordId", 0));
            if (rec == null || rec.closed || rec.levelId != q.num("gameLevelId", 0)) return false;
            rec.closed = true;
            p.winningStreak = 0;
            return true;
        });
        r.put("POST product/api/game/game/shareEnergy", q -> {
            Player p = player(q.user());
            GameSeed g = s.seed.game;
            LocalDate today = LocalDate.now();
            if (!today.equals(p.shareDay)) {
                p.shareDay = today;
                p.shares = 0;
            }
            if (p.shares >= g.sharesPerDay) throw new ApiError(400, "今日分享次数已用完，明天再来吧");
            p.shares++;
            p.energy = Math.min(g.maxEnergy, p.energy + g.energyPerShare);
            return o("energy", p.energy, "maxEnergy", g.maxEnergy);
        });
        r.put("GET product/api/game/gameAchievementList", q -> {
            Player p = player(q.user());
            String inst = q.str("gameInstanceId");
            int rarity = q.num("raritySort", 0), owned = q.num("userAchievementSort", 0);
            List<Achievement> list = new ArrayList<>();
            for (Achievement a : s.seed.game.achievements) {
                if (inst == null || inst.isEmpty() || String.valueOf(a.instanceId).equals(inst)) list.add(a);
            }
            // rarity 10 (rarest) .. 40 (common); raritySort 2 puts the rarest first
            if (rarity != 0) list.sort((a, b) -> rarity == 2 ? a.rarity - b.rarity : b.rarity - a.rarity);
            if (owned != 0) {
                list.sort((a, b) -> {
                    LocalDateTime x = p.achievements.get(a.id), y = p.achievements.get(b.id);
                    if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
                    return owned == 2 ? y.compareTo(x) : x.compareTo(y);
                });
            }
            List<Object> beans = new ArrayList<>();
            for (Achievement a : list) beans.add(achievementBean(p, a));
            return Store.page(beans, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.put("GET product/api/game/gameAchievementCount", q -> {
            Player p = player(q.user());
            String inst = q.str("gameInstanceId");
            int total = 0, got = 0;
            for (Achievement a : s.seed.game.achievements) {
                if (inst != null && !inst.isEmpty() && !String.valueOf(a.instanceId).equals(inst)) continue;
                total++;
                if (p.achievements.containsKey(a.id)) got++;
            }
            return o("totalCount", total, "userTotalCount", got);
        });
    }

    /** {1 if right else 0, 1 if the critical option was chosen}; selectedAnswer is [{id, v, s_id}, ...] as text. */
    private static int[] grade(Question x, String selected) {
        List<int[]> pairs = new ArrayList<>();                   // {id, s_id}
        try {
            JsonElement parsed = JsonParser.parseString(selected);
            if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new ApiError(400, "请先作答");
            for (JsonElement e : parsed.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                if (!it.has("id") || !it.has("s_id")) throw new ApiError(400, "答案格式不正确");
                pairs.add(new int[]{it.get("id").getAsInt(), it.get("s_id").getAsInt()});
            }
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
            throw new ApiError(400, "答案格式不正确");
        }
        if (x.type == 1) {
            int chosen = pairs.get(0)[1];
            boolean critical = x.criticalAnswer != null && x.criticalAnswer == chosen;
            boolean right = critical || x.rightAnswer.stream().anyMatch(o -> o.id == chosen);
            return new int[]{right ? 1 : 0, critical ? 1 : 0};
        }
        List<Opt> expected = x.type == 2 ? x.answerOption : x.rightAnswer;
        boolean right = pairs.size() == expected.size();
        for (int i = 0; right && i < pairs.size(); i++) {
            int[] pr = pairs.get(i);
            int want = expected.get(i).id;
            right = pr[1] == pr[0] && (x.type == 2 ? expected.stream().anyMatch(o -> o.id == pr[0]) : pr[0] == want);
        }
        if (right && x.type == 2) right = pairs.stream().map(pr -> pr[0]).distinct().count() == expected.size();
        return new int[]{right ? 1 : 0, 0};
    }

    private int stars(int percent) {
        int best = 0;
        for (Ratio ra : s.seed.game.starsRatio) if (percent >= ra.beginRatio && percent <= ra.endRatio) best = ra.starsNum;
        return best;
    }

    /** A level won: best stars, streak, winning day (and its task rewards), guide done; returns new achievements. */
    private List<Achievement> passed(User u, Player p, Level l, int stars) {
        p.levelStars.merge(l.id, stars, Math::max);
        p.stars = p.levelStars.values().stream().mapToInt(Integer::intValue).sum();
        p.winningStreak++;
        p.guideStatus = 2;
        LocalDate today = LocalDate.now();
        if (p.winDays.add(today)) {
            Task daily = task("1"), run = task("3");
            if (daily != null) reward(p, daily, "今日首次闯关胜利");
            if (run != null && winRun(p) % run.target == 0) reward(p, run, "连续" + run.target + "天闯关胜利");
        }
        List<Achievement> out = new ArrayList<>();
        for (Achievement a : s.seed.game.achievements) {
            if (p.achievements.containsKey(a.id)) continue;
            boolean got;
            switch (a.rule) {
                case "pass": got = p.levelStars.containsKey(a.levelId); break;
                case "perfect": got = p.levelStars.getOrDefault(a.levelId, 0) >= 3; break;
                case "stars": got = p.stars >= a.count; break;
                case "streak": got = p.winningStreak >= a.count; break;
                case "book": got = levels(a.instanceId).stream().allMatch(x -> p.levelStars.containsKey(x.id)); break;
                default: got = false;
            }
            if (got) {
                p.achievements.put(a.id, LocalDateTime.now());
                out.add(a);
            }
        }
        return out;
    }

    /** Winning days in a row up to today (or yesterday, if not yet won today). */
    private static int winRun(Player p) {
        LocalDate d = p.winDays.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (p.winDays.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private Map<String, Object> achievementBean(Player p, Achievement a) {
        LocalDateTime at = p.achievements.get(a.id);
        long players = s.users.values().stream().filter(x -> x.player != null && x.player.achievements.containsKey(a.id)).count();
        String rarity = a.rarity <= 10 ? "传说" : a.rarity <= 20 ? "史诗" : a.rarity <= 30 ? "稀有" : "普通";
        return o("id", a.id, "rarity", a.rarity, "gameInstanceId", a.instanceId, "title", a.title,
                "entranceContent", "恭喜获得成就「" + a.title + "」", "des", a.des, "photo", s.url(a.photo), "rarityContent", rarity,
                "playerCount", String.valueOf(players), "bottomContent", instance(a.instanceId).title,
                "instanceTitle", instance(a.instanceId).title, "passDate", at == null ? null : at.format(Store.DAY),
                "unacquiredPhoto", s.url("grey-" + a.photo), "photoAcquired", at == null ? 2 : 1);
    }

    private Map<String, Object> questionBean(Level l, Question x) {
        return o("id", x.id, "gameInstanceId", l.instanceId, "gameLevelId", l.id, "title", x.title, "topic", x.topic,
                "answerOption", x.answerOption, "rightAnswer", x.rightAnswer, "criticalAnswer", x.criticalAnswer,
                "type", x.type, "num", x.num);
    }

    private Level level(int id) {
        for (Level l : s.seed.game.levels) if (l.id == id) return l;
        throw new ApiError(400, "关卡不存在");
    }

    /** All questions of a level in play order (boss sessions one after another). */
    private static List<Question> questions(Level l) {
        List<Question> out = new ArrayList<>();
        if (l.questions != null) out.addAll(l.questions);
        if (l.sessions != null) for (Session se : l.sessions) out.addAll(se.questions);
        return out;
    }

    private static Session session(Level l, Question x) {
        if (l.sessions != null) for (Session se : l.sessions) if (se.questions.contains(x)) return se;
        return null;
    }

    // ---------------------------------------------------------------- cards

    private void registerCards(Map<String, Handler> r) {
        r.put("GET card/api/card/task/list", q -> {
            User u = q.user();
            Player p = player(u);
            GameSeed g = s.seed.game;
            Book b = book(q.need("bookType"));
            List<Object> tasks = new ArrayList<>();
            for (Task t : g.tasks) {
                int current, total = Math.max(t.target, 1);
                String field, button = null;
                if (t.taskId.equals("1")) {
                    current = p.winDays.contains(LocalDate.now()) ? 1 : 0;
                    field = "copywriting";
                } else if (t.taskId.equals("2")) {
                    current = LocalDate.now().equals(p.helpDay) ? Math.min(p.helps, total) : 0;
                    field = "action";
                    button = "invite";
                } else {
                    int run = winRun(p);
                    current = run == 0 ? 0 : (run - 1) % total + 1;
                    field = "progress";
                }
                boolean done = current >= total;
                tasks.add(o("taskId", t.taskId, "taskName", t.taskName, "taskDesc", t.taskDesc, "rewardType", t.rewardType,
                        "rewardCount", String.valueOf(t.rewardCount), "taskStatus", done ? "completed" : "uncompleted",
                        "buttonText", done ? "已完成" : button != null ? "去邀请" : "未完成", "buttonAction", button,
                        "progressCurrent", current, "progressTotal", total, "fieldType", field));
            }
            boolean fresh = !p.news.isEmpty();
            String news = String.join("，", p.news);
            p.news.clear();
            return o("configRules", o("goldPerDraw", g.goldPerDraw, "fragmentPerDraw", g.fragmentPerDraw),
                    "balance", o("goldCount", p.gold, "userId", (int) u.id, "fragmentCount", p.fragments, "bookType", b.bookType),
                    "homeImageUrl", s.url(b.img), "taskList", tasks, "ruleUrl", g.ruleUrl,
                    "taskFinishStatus", o("hasNewRewards", fresh, "winDayMessages", fresh ? news : null,
                            "manyDaysMessages", winRun(p) > 0 ? "已连续胜利" + winRun(p) + "天" : null));
        });
        r.put("POST card/api/drawcard/draw/single", q -> {
            Player p = player(q.user());
            GameSeed g = s.seed.game;
            Book b = book(q.need("bookType"));
            int cost = q.num("costType", 1);
            if (cost == 1) {
                if (p.gold < g.goldPerDraw) throw new ApiError(400, "金币不足");
                p.gold -= g.goldPerDraw;
            } else if (cost == 2) {
                if (p.fragments < g.fragmentPerDraw) throw new ApiError(400, "碎片不足");
                p.fragments -= g.fragmentPerDraw;
            } else {
                throw new ApiError(400, "抽卡方式不正确");
            }
            int weights = 0;
            for (Card c : b.cards) weights += 6 - c.quality;
            int pick = s.random.nextInt(weights);
            Card card = b.cards.get(0);
            for (Card c : b.cards) {
                pick -= 6 - c.quality;
                if (pick < 0) {
                    card = c;
                    break;
                }
            }
            boolean isNew = !p.cards.containsKey(card.cardId);
            p.cards.merge(card.cardId, 1, Integer::sum);
            return cardBean(p, b, card, isNew);
        });
        r.put("GET card/api/drawcard/user/cards/list", q -> {
            Player p = player(q.user());
            Book b = book(q.need("bookType"));
            List<Object> list = new ArrayList<>();
            for (Card c : b.cards) list.add(cardBean(p, b, c, false));
            return list;
        });
        r.put("GET card/api/drawcard/user/cards/statistics", q -> {
            Player p = player(q.user());
            Book asked = book(q.need("bookType"));
            List<Book> books = new ArrayList<>(s.seed.game.books);
            books.remove(asked);
            books.add(0, asked);                                // the album's first tab is the book opened
            List<Object> list = new ArrayList<>();
            for (Book b : books) {
                int owned = 0;
                for (Card c : b.cards) if (p.cards.getOrDefault(c.cardId, 0) > 0) owned++;
                list.add(o("bookType", b.bookType, "bookName", b.bookName, "quantity", owned, "total", b.cards.size()));
            }
            return list;
        });
        r.put("POST card/api/drawcard/decompose", q -> {
            Player p = player(q.user());
            int id = q.num("cardId", 0);
            Card card = null;
            for (Book b : s.seed.game.books) for (Card c : b.cards) if (c.cardId == id) card = c;
            if (card == null) throw new ApiError(400, "卡片不存在");
            int have = p.cards.getOrDefault(id, 0);
            if (have < 2) throw new ApiError(400, have == 0 ? "未拥有该卡片" : "至少保留一张，无法分解");
            p.cards.put(id, have - 1);
            p.fragments += card.quality * 2;
            return o("fragmentReward", card.quality * 2, "currentFragmentCount", p.fragments);
        });
        r.put("GET card/api/drawcard/gold/balance", q -> {
            Player p = player(q.user());
            Book b = book(q.need("bookType"));
            List<Object> list = new ArrayList<>();
            for (Card c : b.cards) if (p.cards.getOrDefault(c.cardId, 0) > 0) list.add(cardBean(p, b, c, false));
            return Store.page(list, 1, Math.max(list.size(), 1));
        });
        r.put("POST card/api/drawcard/assist/generate", q -> {
            User u = q.user();
            Book b = book(q.need("bookType"));
            Assist a = null;
            for (Assist x : s.assists.values()) {
                if (x.ownerId == u.id && x.bookType.equals(b.bookType) && x.expire.isAfter(LocalDateTime.now())) a = x;
            }
            if (a == null) {
                a = new Assist();
                // six letters or digits: 36^5 .. 36^6 - 1 in base 36
                do a.code = Long.toString(60_466_176L + Math.floorMod(s.random.nextLong(), 2_116_316_160L), 36).toUpperCase(); while (s.assists.containsKey(a.code));
                a.bookType = b.bookType;
                a.ownerId = u.id;
                a.expire = LocalDateTime.now().plusHours(s.seed.game.assistHours);
                s.assists.put(a.code, a);
            }
            return o("assistCode", a.code, "expireTime", a.expire.format(Store.TIME));
        });
        r.put("POST card/api/drawcard/assist/user/info", q -> {
            User u = q.user();
            Assist a = assist(q.need("assistCode"));
            User owner = s.users.get(a.ownerId);
            String phone = owner.phone == null || owner.phone.length() < 7 ? owner.phone
                    : owner.phone.substring(0, 3) + "****" + owner.phone.substring(owner.phone.length() - 4);
            return o("id", String.valueOf(owner.id), "nickname", owner.nickname, "avatar", owner.avatar, "phone", phone,
                    "state", owner == u ? "3" : a.helpers.contains(u.id) ? "2" : "1");
        });
        r.put("POST card/api/drawcard/assist/help", q -> {
            User u = q.user();
            Assist a = assist(q.need("assistCode"));
            if (a.ownerId == u.id) throw new ApiError(400, "不能为自己助力");
            User owner = s.users.get(a.ownerId);
            if (!a.helpers.add(u.id)) {
                return o("success", false, "targetUserId", (int) owner.id, "message", "你已经为TA助力过了", "bookType", a.bookType);
            }
            Player p = player(owner);
            LocalDate today = LocalDate.now();
            if (!today.equals(p.helpDay)) {
                p.helpDay = today;
                p.helps = 0;
            }
            p.helps++;
            Task t = task("2");
            boolean paid = t != null && p.helps <= t.target;
            if (paid) reward(p, t, "好友" + u.nickname + "为你助力");
            return o("success", true, "targetUserId", (int) owner.id, "bookType", a.bookType,
                    "message", paid ? "助力成功，" + owner.nickname + "获得" + t.rewardCount + (t.rewardType.equals("gold") ? "金币" : "碎片")
                            : "助力成功，TA今日的助力奖励已领满");
        });
    }

    private Map<String, Object> cardBean(Player p, Book b, Card c, boolean isNew) {
        return o("cardId", c.cardId, "cardName", c.cardName, "cardStar", c.cardStar, "quality", c.quality, "qualityName", c.quality,
                "imageUrl", s.url(c.img), "isNew", isNew ? "1" : "0", "bookType", s.seed.game.books.indexOf(b) + 1,
                "count", p.cards.getOrDefault(c.cardId, 0), "fragmentReward", c.quality * 2);
    }

    private Book book(String type) {
        for (Book b : s.seed.game.books) if (b.bookType.equals(type)) return b;
        throw new ApiError(400, "卡册不存在: " + type);
    }

    private Task task(String id) {
        for (Task t : s.seed.game.tasks) if (t.taskId.equals(id)) return t;
        return null;
    }

    private static void reward(Player p, Task t, String why) {
        if (t.rewardType.equals("gold")) p.gold += t.rewardCount;
        else p.fragments += t.rewardCount;
        p.news.add(why + "，获得" + t.rewardCount + (t.rewardType.equals("gold") ? "金币" : "碎片"));
    }

    private Assist assist(String code) {
        Assist a = s.assists.get(code.trim().toUpperCase());
        if (a == null || a.expire.isBefore(LocalDateTime.now())) throw new ApiError(400, "助力码无效或已过期");
        return a;
    }

    /** The user's player, created on first use; energy recovers one unit per recoverySeconds up to the cap. */
    Player player(User u) {
        GameSeed g = s.seed.game;
        long now = System.currentTimeMillis();
        if (u.player == null) {
            Player p = new Player();
            p.energy = g.maxEnergy;
            p.energyAt = now;
            p.instanceId = g.instances.get(0).id;
            p.gold = g.startGold;
            u.player = p;
        }
        Player p = u.player;
        if (p.energy >= g.maxEnergy) {
            p.energyAt = now;
        } else {
            long gained = (now - p.energyAt) / (g.recoverySeconds * 1000L);
            if (gained > 0) {
                p.energy = (int) Math.min(g.maxEnergy, p.energy + gained);
                p.energyAt = p.energy >= g.maxEnergy ? now : p.energyAt + gained * g.recoverySeconds * 1000L;
            }
        }
        return p;
    }

    private Instance instance(int id) {
        for (Instance i : s.seed.game.instances) if (i.id == id) return i;
        return s.seed.game.instances.get(0);
    }

    private List<Level> levels(int instanceId) {
        List<Level> out = new ArrayList<>();
        for (Level l : s.seed.game.levels) if (l.instanceId == instanceId) out.add(l);
        out.sort((a, b) -> Integer.compare(a.num, b.num));
        return out;
    }

    /** The first level of the book not yet passed (null when all are passed). */
    private Level current(Player p, int instanceId) {
        for (Level l : levels(instanceId)) if (!p.levelStars.containsKey(l.id)) return l;
        return null;
    }
}
