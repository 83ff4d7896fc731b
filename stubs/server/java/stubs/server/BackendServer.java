// Stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers the app's Retrofit calls
// (HttpRequestUrl) in the BaseBean{code,msg,data} envelope, from in-memory state seeded from data.json.
// Started in-process by tests (BackendServer.start()) or by main() for the start command.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: computes the envelope's data from the request (or throws ApiError). */
    interface Handler {
        Object handle(Req r);
    }

    /** A business answer other than 200: the app shows msg; 409 means "not logged in". */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static BackendServer running;

    private final HttpServer http;
    private final String base;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final boolean log = Boolean.getBoolean("backend.log");

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(base, loadSeed());
        new UserApi(store).register(routes);
        new HomeApi(store).register(routes);
        new CourseApi(store).register(routes);
        new MineApi(store).register(routes);
        new OrderApi(store).register(routes);
        new GameApi(store).register(routes);
        new AnswerApi(store).register(routes);
        new DownloadApi(store).register(routes);
        new PromotionApi(store).register(routes);
        new ReportApi(store).register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    // ---- API for tests and the start command ----

    /** Starts the stand-in on a free port (once); returns its base URL "http://127.0.0.1:<port>/". */
    public static synchronized String start() {
        return start(0);
    }

    /** Starts the stand-in on the given port (0 = free port), or returns the running one's URL. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not bind 127.0.0.1:" + port, e);
            }
        }
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static synchronized String baseUrl() {
        return server().base;
    }

    /** Drops every user, token, order and record and reloads the seed from the data file. */
    public static void reset() {
        Store s = server().store;
        synchronized (s) {
            s.load(loadSeed());
        }
    }

    /** The last SMS code sent to this phone (login, bind or withdraw), or null if none was sent. */
    public static String lastSmsCode(String phone) {
        Store s = server().store;
        synchronized (s) {
            return s.lastSms.get(phone);
        }
    }

    /** Test-only: credits points to the user with this phone (created if new), as sign-ins would. */
    public static void addPoints(String phone, int points) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            s.addPoints(u, points, "测试积分");
        }
    }

    /** Test-only: records a daily sign-in that the user with this phone (created if new) made on an earlier day. */
    public static void signedInOn(String phone, java.time.LocalDate day) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            MineApi.sign(s, u, day);
        }
    }

    /**
     * Test-only: records that the user with this phone (created if new) watched an episode for so
     * many seconds at that time, as the player's watch log and progress calls would have.
     */
    public static void watchedOn(String phone, long episodeId, java.time.LocalDateTime time, int seconds) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            Store.Ep e = s.ep(episodeId);
            Store.WatchLog l = new Store.WatchLog();
            l.id = s.nextId();
            l.epId = e.id;
            l.time = time;
            l.watchTime = seconds;
            u.logs.add(l);
            u.progress.put(e.id, seconds);
            u.lastEp.remove(e.course.id);
            u.lastEp.put(e.course.id, e.id);
        }
    }

    /** Test-only: lets game time pass for the player with this phone (energy recovers as if so many seconds went by). */
    public static void passGameTime(String phone, long seconds) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u != null && u.player != null) u.player.energyAt -= seconds * 1000;
        }
    }

    /** Test-only: a teacher replies to the user's answer of this episode's quiz (a type "4" message). */
    public static void teacherReplied(String phone, long episodeId, String reply) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            Store.Ep e = s.ep(episodeId);
            if (u == null || !u.quizSheets.containsKey(e.id)) throw new IllegalArgumentException("no answer to reply to");
            s.message(u, "4", "老师回复了你的练习", reply, null, e.course.id, e.id);
        }
    }

    /** Test-only: the operators push a message about a course to the user with this phone (created if new). */
    public static void pushMessage(String phone, String title, long courseId) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            s.message(u, "1", title, "《" + s.course(courseId).title + "》", null, courseId, null);
        }
    }

    /** Test-only: replaces the latest app version the update check compares against. */
    public static void setAppVersion(String num, boolean forced) {
        Store s = server().store;
        synchronized (s) {
            s.seed.version.num = num;
            s.seed.version.isForcedUpdating = forced ? 1 : 0;
        }
    }

    /** Test-only shortcut: logs this phone in (creating the user if new) and returns a valid token. */
    public static String tokenFor(String phone) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            return s.issueToken(u);
        }
    }

    /**
     * Test-only: binds the user with this phone (created if new) to the agent with agentPhone, as the
     * mini program does when a user scans the agent's poster; the agent must be a promoter.
     */
    public static void bindToAgent(String userPhone, String agentPhone) {
        Store s = server().store;
        synchronized (s) {
            Store.User agent = s.userByPhone("86", agentPhone);
            if (agent == null) agent = s.newUser("86", agentPhone, null);
            if (!agent.promoter) throw new IllegalArgumentException(agentPhone + " is not a promoter");
            Store.User u = s.userByPhone("86", userPhone);
            if (u == null) u = s.newUser("86", userPhone, null);
            if (u == agent) throw new IllegalArgumentException("an agent cannot bind to itself");
            u.boundBy = agent.id;
            u.boundAt = java.time.LocalDateTime.now();
        }
    }

    /** Test-only: the user with this phone (created if new) has added the service teacher on WeChat. */
    public static void addedServiceTeacher(String phone) {
        Store s = server().store;
        synchronized (s) {
            Store.User u = s.userByPhone("86", phone);
            if (u == null) u = s.newUser("86", phone, null);
            u.teacherAdded = true;
        }
    }

    private static BackendServer server() {
        synchronized (BackendServer.class) {
            if (running == null) throw new IllegalStateException("backend stand-in not started");
            return running;
        }
    }

    /** The running stand-in's state, for the test-only billing in the test tree (TestBilling). */
    static Store store() {
        return server().store;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        System.setProperty("backend.log", System.getProperty("backend.log", "true"));
        String url = start(port);
        System.out.println("Backend stand-in listening at " + url);
        String urlFile = System.getProperty("backend.urlFile");
        if (urlFile != null) Files.writeString(Paths.get(urlFile), url);
        Thread.currentThread().join();
    }

    // ---- seed ----

    /** data.json: -Dbackend.data=<path>, else the classpath resource stubs/server/data.json, else the file beside the sources. */
    static Store.Seed loadSeed() {
        try {
            String prop = System.getProperty("backend.data");
            String text = null;
            if (prop != null) {
                text = Files.readString(Paths.get(prop));
            } else {
                try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/data.json")) {
                    if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            if (text == null) {
                for (String dir : new String[]{System.getProperty("app.dir", "."), "."}) {
                    Path p = Paths.get(dir, "stubs", "server", "data.json");
                    if (Files.exists(p)) {
                        text = Files.readString(p);
                        break;
                    }
                }
            }
            if (text == null) throw new IllegalStateException("backend stand-in: data.json not found (set -Dbackend.data)");
            return GSON.fromJson(text, Store.Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: data.json unreadable", e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("files/")) {
                sendFile(ex, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("upload")) {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                String url;
                synchronized (store) {
                    url = store.upload(contentType, body, Req.parseQuery(ex.getRequestURI().getRawQuery()));
                }
                sendJson(ex, 200, envelope(200, "success", Map.of("url", url)));
                return;
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) {
                System.err.println("[backend] no endpoint for " + method + " /" + path);
                sendJson(ex, 404, envelope(404, "no such endpoint: " + path, null));
                return;
            }
            Req r = new Req(store, ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("token"),
                    ex.getRequestHeaders().getFirst("version"));
            Map<String, Object> env;
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(r);
                }
                env = envelope(200, "success", data);
            } catch (ApiError e) {
                env = envelope(e.code, e.getMessage(), null);
            }
            if (log) System.out.println("[backend] " + method + " /" + path + " -> " + env.get("code"));
            sendJson(ex, 200, env);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Store.FileEntry f;
        synchronized (store) {
            f = store.file(name);
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.type);
        ex.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.bytes);
        }
    }
}
