// Stand-in for the app's backend: the quiz card game's endpoints that the game tab calls first —
// player info (energy that recovers over time, stars, streak), books, levels and card books.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Handler;
import stubs.server.Store.User;

import static stubs.server.Store.o;

final class GameApi {

    // ---- seed (data.json "game")

    static final class GameSeed {
        int maxEnergy, energyPerLevel, recoverySeconds, energyPerShare, startGold, goldPerDraw, fragmentPerDraw;
        List<Instance> instances;
        List<Level> levels;
        List<Book> books;
    }

    static final class Instance {
        int id;
        String title, photo, playerPhoto;
    }

    static final class Level {
        int id, instanceId, num, type, bossType, bossBloodType, bossBlood, playerBlood;
        String title, subtitle, monsterName, photo;
        List<Map<String, Object>> questions;
    }

    static final class Book {
        String bookType, bookName, img;
        List<Map<String, Object>> cards;
    }

    // ---- per-user state

    static final class Player {
        int energy, stars, winningStreak, instanceId, gold, fragments, guideStatus, guideStep;
        long energyAt;                                          // when energy was last brought up to date
        final Map<Integer, Integer> levelStars = new LinkedHashMap<>();   // passed level -> best stars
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
                        "type", l.type, "num", l.num, "starsNum", 3, "topicNum", l.questions == null ? 0 : l.questions.size(),
                        "playerStarsNum", p.levelStars.getOrDefault(l.id, 0), "userLevelStatus", status));
            }
            return Store.page(list, q.num("pageNo", 1), q.num("pageSize", 99));
        });
        r.put("GET card/api/card/book/list", q -> {
            Player p = player(q.user());
            List<Object> list = new ArrayList<>();
            for (Book b : s.seed.game.books) {
                list.add(o("bookType", b.bookType, "bookName", b.bookName, "subscriptImageUrl", s.url(b.img),
                        "drawStatus", p.gold >= s.seed.game.goldPerDraw ? "can_draw" : "no_draw"));
            }
            return o("bookList", list);
        });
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
