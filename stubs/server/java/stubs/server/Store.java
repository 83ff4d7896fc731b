// Stand-in for the app's backend: the in-memory state the handlers read and change. The seed
// (courses, catalogue, quizzes, notices, ...) comes from data.json; users, tokens, SMS codes,
// progress, favourites, orders and so on are made by requests.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubs.server.BackendServer.ApiError;

final class Store {

    // ---------------------------------------------------------------- seed (keys of data.json)

    static final class Seed {
        Config config;
        Version version;
        Map<String, List<String>> regions;
        List<Category> categories;
        List<Course> courses;
        List<Tag> tags;
        List<Notice> notices;
        List<Banner> banners;
        List<Banner> kingZone;
        List<Module> homeModules;
        List<String> hotKeys;
        List<Long> hotBuy;
        List<MiniPage> miniPages;
        List<Help> help;
        List<FModule> functionalModules;
        List<Medal> medals;
        List<Integer> levelSteps;
        List<Circle> circles;
        List<WelcomeMsg> welcomeMessages;
        List<String> promoterPhones;
        List<ThirdPartyOrder> thirdPartyOrders;
        GameApi.GameSeed game;
        PromotionApi.PromoSeed promotion;
    }

    static final class Config {
        String androidVersionPresent, universalCustomerService, enableLearningLevel, serviceTeacherRedirectionSwitch;
        boolean aiTeacher;
        String aiPopupsWitch, aiPopupsWitchTime, aiPopupsWitchTitle;
        int signIntegral, episodeIntegral, smsTtlSeconds, orderLimitMinutes, pointsPerYuan;
        String signImage, sharePoster, teacherNickname, teacherPhone, wxCode;
    }

    static final class Version {
        int type, isForcedUpdating, packageType, fileSize;
        String num, title, content, fileName, shopUrl;
    }

    static final class Category {
        long id, parentId;
        String title;
    }

    static final class Course {
        long id;
        String title, subtitle, photo, intro, price, originalPrice, customerService, shareContent, poster;
        List<String> labels;
        List<Long> categoryIds, children;
        int sellType, isShowBuy, type, isIntegralDeduction, isShippingAddress, isCustomerService;
        boolean paySwitch;
        long playbackVolume;
        List<Ep> catalogue;
        List<DownloadApi.Material> downloads;
        transient List<Ep> leaves;

        boolean album() {
            return children != null && !children.isEmpty();
        }
    }

    /** A catalogue entry: a chapter (with episodes) or a playable episode. */
    static final class Ep {
        long id;
        String title, subtitle, videoFileId, text, releaseDate;
        int playTime, isFree, videoType;
        List<Long> tags;
        List<Ep> episodes;
        Quiz quiz;
        transient Course course;
        transient Ep parent;

        boolean chapter() {
            return episodes != null && !episodes.isEmpty();
        }
    }

    static final class Quiz {
        long id;
        List<Question> questions;
    }

    /** type 0 single choice (options "A: ...", answer = 1-based correct option), else subjective. */
    static final class Question {
        long id;
        String title, analysis;
        int type, answer;
        List<String> options;
    }

    /** Catalogue tags: group 1 literary style, 2 motif, 3 celebrity; children carry an index letter. */
    static final class Tag {
        long id, parentId;
        String name, indexKey;
    }

    /** type 1 start-up notice; type 2 shown on the detail page of curriculumId. */
    static final class Notice {
        String id, title, content, showButtonTitle, jumpLink;
        int type, noticeType, showTimes, jumpType;
        Long curriculumId;
    }

    /** Rotation banner / king-zone tile: either a course (courseId) or a jump path. */
    static final class Banner {
        int id, jumpType;
        String title, content, img, jumpPath;
        Long courseId;
    }

    static final class Module {
        String name;
        int showType, contentType;
        List<Long> courseIds;
    }

    static final class MiniPage {
        long id;
        String title;
    }

    static final class Help {
        String problem, answer;
    }

    static final class FModule {
        int id, jumpType;
        String title, jumpPath, icon;
    }

    static final class Medal {
        String medalId, name, img, content;
        int level;
    }

    /** Orders placed on other platforms, listed for the user with this phone. */
    static final class ThirdPartyOrder {
        String id, orderSn, phone, orderPayPrice, sourceStr;
        long curriculumId;
        int source;
    }

    static final class Circle {
        long curriculumId;
        int curriculumType, isJumpThirdparty;
        String liveUrl, serviceTeacherImg;
    }

    // ---------------------------------------------------------------- dynamic state

    static final class User {
        long id;
        String areaCode, phone, wechat, nickname, avatar = "", birthday = "", sex = "0", createDate;
        int integral, readingCurrency;
        boolean promoter;
        boolean teacherAdded;                                    // added the service teacher on WeChat
        Long boundBy;                                            // the agent this user is bound to
        LocalDateTime boundAt;
        final Set<Long> purchases = new LinkedHashSet<>();
        final Map<Long, Integer> progress = new HashMap<>();     // episode -> last position (s)
        final Set<Long> completed = new LinkedHashSet<>();       // episodes watched to the end
        final Map<Long, Long> lastEp = new LinkedHashMap<>();    // course -> last episode, oldest first
        final Map<Long, LocalDateTime> favs = new LinkedHashMap<>();
        final List<WatchLog> logs = new ArrayList<>();
        final java.util.TreeMap<LocalDate, Integer> signs = new java.util.TreeMap<>();  // day -> points earned
        final List<Ledger> ledger = new ArrayList<>();
        final Map<String, Integer> noticeReach = new HashMap<>();
        final List<Msg> msgs = new ArrayList<>();
        final Set<Long> integralAwarded = new LinkedHashSet<>();
        final Map<Long, CourseApi.Sheet> quizSheets = new LinkedHashMap<>();    // episode -> latest answer
        final List<Map<String, Object>> feedbacks = new ArrayList<>();
        Map<String, String> address;
        String verifiedBind;                                     // "areaCode|phone" after a bind code matched
        int reportedLevel;                                       // last level / medals told to the app
        final Set<String> reportedMedals = new LinkedHashSet<>();
        GameApi.Player player;
        final Map<Long, AnswerApi.Wrong> wrongs = new LinkedHashMap<>();         // question -> wrong record
        final List<AnswerApi.Round> rounds = new ArrayList<>();                  // consolidation rounds, oldest first
        final Map<Long, Long> downloads = new LinkedHashMap<>();                 // material -> download record id
        final List<PromotionApi.Withdrawal> withdrawals = new ArrayList<>();
        long withdrawVerifiedUntil;                              // millis until which the withdraw SMS check holds
    }

    static final class WatchLog {
        long id, epId;
        LocalDateTime time;
        int watchTime;
    }

    static final class Ledger {
        long id;
        String typeText;
        int amount;
        LocalDateTime time;
    }

    /** A message every new user finds in the message centre. */
    static final class WelcomeMsg {
        String msgType, title, content, jumpLink;
        Long curriculumId;
    }

    static final class Msg {
        long id;
        String msgType, title, content, jumpLink;
        Long curriculumId, catalogueId;
        LocalDateTime time;
        boolean read;
    }

    static final class Order {
        long id, userId, courseId;
        String sn;
        int price100, deduction100, points, state, afterState;   // money in cents
        LocalDateTime created, expire, paid;
        final List<Map<String, Object>> after = new ArrayList<>();
    }

    static final class ExchangeCard {
        String password, code;
        long[] courseIds;
        Long userId;
        LocalDateTime usedAt;
    }

    static final class FileEntry {
        final String type;
        byte[] bytes;

        FileEntry(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final String base;
    final SecureRandom random = new SecureRandom();
    final Map<String, FileEntry> files = new HashMap<>();
    Seed seed;

    final Map<Long, Course> courses = new LinkedHashMap<>();
    final Map<Long, Ep> eps = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();           // purpose|area|phone -> {code, expiry millis}
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<String, ExchangeCard> exchangeCards = new LinkedHashMap<>();
    final List<Map<String, Object>> terminalLogs = new ArrayList<>();
    final Map<String, GameApi.Assist> assists = new HashMap<>();
    long seq;

    Store(String base, Seed seed) {
        this.base = base;
        load(seed);
    }

    /** (Re)starts from the seed: all users, tokens, codes and records are dropped. */
    void load(Seed s) {
        seed = s;
        courses.clear();
        eps.clear();
        users.clear();
        tokens.clear();
        sms.clear();
        lastSms.clear();
        orders.clear();
        exchangeCards.clear();
        terminalLogs.clear();
        assists.clear();
        seq = 100000;
        for (Course c : s.courses) {
            courses.put(c.id, c);
            c.leaves = new ArrayList<>();
            if (c.catalogue == null) c.catalogue = new ArrayList<>();
            for (Ep e : c.catalogue) index(c, null, e);
        }
        for (Course c : s.courses) {
            if (c.album()) for (long child : c.children) course(child);
        }
    }

    private void index(Course c, Ep parent, Ep e) {
        e.course = c;
        e.parent = parent;
        eps.put(e.id, e);
        if (e.chapter()) {
            for (Ep child : e.episodes) index(c, e, child);
        } else {
            c.leaves.add(e);
        }
    }

    long nextId() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- JSON helpers

    /** An ordered JSON object from key/value pairs; null values are left out by Gson. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** PageListData{pageTotal, totals, list} for 1-based pageNo. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        List<?> part = slice(all, pageNo, pageSize);
        int size = Math.max(pageSize, 1);
        return o("pageTotal", (all.size() + size - 1) / size, "totals", all.size(), "list", part);
    }

    static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        int size = Math.max(pageSize, 1);
        int from = Math.max(pageNo - 1, 0) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String money(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static int cents(String money) {
        if (money == null || money.isEmpty()) return 0;
        return (int) Math.round(Double.parseDouble(money) * 100);
    }

    // ---------------------------------------------------------------- files

    /** Absolute URL of a file this server serves; seed names (e.g. "course-101.png") get generated content. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name;
        files.computeIfAbsent(name, n -> new FileEntry(typeOf(n), null));
        return base + "files/" + name;
    }

    FileEntry file(String name) {
        FileEntry f = files.get(name);
        if (f != null && f.bytes == null) f.bytes = generate(name);
        return f;
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** Content for seed-named files: a coloured picture, a silent sound of the episode's length, or the package file. */
    private byte[] generate(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            BufferedImage img = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            int h = name.hashCode();
            g.setColor(new Color(90 + (h & 0x7f), 90 + ((h >> 8) & 0x7f), 90 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, 360, 240);
            g.setColor(Color.WHITE);
            g.drawString(name, 16, 128);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
        if (n.endsWith(".wav")) {
            long epId = Long.parseLong(name.replaceAll("\\D", ""));
            Ep e = eps.get(epId);
            return silence(e == null ? 1 : Math.max(1, e.playTime));
        }
        if (n.endsWith(".pdf")) return pdf(name);
        Version v = seed.version;
        if (name.equals(v.fileName)) {
            byte[] b = new byte[Math.max(v.fileSize, 1)];
            byte[] stamp = (v.fileName + " " + v.num + "\n").getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < b.length; i++) b[i] = stamp[i % stamp.length];
            return b;
        }
        return ("file " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF that prints the file name. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 40 760 Td (" + title.replaceAll("[^A-Za-z0-9 ._-]", "_") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** 8 kHz 8-bit mono PCM WAV of the given length. */
    private static byte[] silence(int seconds) {
        int data = 8000 * seconds;
        byte[] b = new byte[44 + data];
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(data);
        Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }

    /** POST /upload: multipart/form-data (first part with a filename) or a raw body with ?name=. */
    String upload(String contentType, byte[] body, Map<String, List<String>> query) {
        String name = query.containsKey("name") ? query.get("name").get(0) : "upload.bin";
        byte[] content = body;
        if (contentType != null && contentType.startsWith("multipart/")) {
            int bi = contentType.indexOf("boundary=");
            if (bi < 0) throw new ApiError(400, "缺少 boundary");
            String boundary = contentType.substring(bi + 9).replace("\"", "");
            content = null;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int pos = text.indexOf(delim);
            while (pos >= 0 && content == null) {
                int headEnd = text.indexOf("\r\n\r\n", pos);
                int next = text.indexOf("\r\n" + delim, headEnd < 0 ? pos + 1 : headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = text.substring(pos, headEnd);
                int fn = head.indexOf("filename=\"");
                if (fn >= 0) {
                    String raw = head.substring(fn + 10, head.indexOf('"', fn + 10));
                    name = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    content = Arrays.copyOfRange(body, headEnd + 4, next);
                }
                pos = next + 2;
            }
            if (content == null) throw new ApiError(400, "没有上传的文件");
        }
        if (content.length == 0) throw new ApiError(400, "文件为空");
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = nextId() + "-" + (safe.isEmpty() ? "file" : safe);
        files.put(stored, new FileEntry(typeOf(stored), content));
        return base + "files/" + stored;
    }

    // ---------------------------------------------------------------- users, tokens, SMS

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String areaCode, String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone) && areaCode.equals(u.areaCode)) return u;
        }
        return null;
    }

    User newUser(String areaCode, String phone, String wechat) {
        User u = new User();
        u.id = nextId();
        u.areaCode = areaCode;
        u.phone = phone;
        u.wechat = wechat;
        u.nickname = phone != null && phone.length() >= 4 ? "学员" + phone.substring(phone.length() - 4) : "微信学员" + u.id;
        u.createDate = now();
        u.promoter = phone != null && seed.promoterPhones.contains(phone);
        u.reportedLevel = level(u);
        for (Medal m : litMedals(u)) u.reportedMedals.add(m.medalId);
        users.put(u.id, u);
        for (WelcomeMsg m : seed.welcomeMessages) message(u, m.msgType, m.title, m.content, m.jumpLink, m.curriculumId, null);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        orders.values().removeIf(o -> o.userId == u.id);
    }

    /** Generates a code, keeps it for the purpose, and "delivers" it on stdout as a gateway would. */
    void sendSms(String purpose, String areaCode, String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) throw new ApiError(400, "手机号格式不正确");
        if (areaCode == null || !areaCode.matches("\\d{1,4}")) throw new ApiError(400, "区号不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        int ttl = seed.config.smsTtlSeconds > 0 ? seed.config.smsTtlSeconds : 300;
        sms.put(purpose + "|" + areaCode + "|" + phone,
                new String[]{code, Long.toString(System.currentTimeMillis() + ttl * 1000L)});
        lastSms.put(phone, code);
        System.out.println("[sms] to +" + areaCode + " " + phone + ": 验证码 " + code + "，" + ttl / 60
                + " 分钟内有效 (" + purpose + ")");
    }

    /** A matching, unexpired code is used up; anything else answers 400. */
    void checkSms(String purpose, String areaCode, String phone, String code) {
        String key = purpose + "|" + areaCode + "|" + phone;
        String[] sent = sms.get(key);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new ApiError(400, "验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) throw new ApiError(400, "验证码错误");
        sms.remove(key);
    }

    Map<String, Object> userBean(User u) {
        return o("id", String.valueOf(u.id), "phone", u.phone == null ? "" : u.phone, "nickname", u.nickname,
                "avatar", u.avatar, "parentId", u.boundBy == null ? "" : String.valueOf(u.boundBy),
                "integral", String.valueOf(u.integral), "readingCurrency", String.valueOf(u.readingCurrency),
                "orderNum", String.valueOf(orders.values().stream().filter(x -> x.userId == u.id).count()),
                "createDate", u.createDate, "updateDate", u.createDate, "state", "1",
                "birthday", u.birthday, "sex", u.sex, "age", age(u.birthday), "medalList", litMedalNames(u));
    }

    private static String age(String birthday) {
        if (birthday == null || birthday.length() < 4) return null;
        try {
            return String.valueOf(LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Map<String, Object> loginBean(User u, boolean isNew) {
        return o("token", issueToken(u), "isNewUser", isNew ? 1 : 0, "eduUserVo", userBean(u),
                "isBindPhone", u.phone != null ? 2 : 1);
    }

    void addPoints(User u, int amount, String typeText) {
        u.integral += amount;
        Ledger l = new Ledger();
        l.id = nextId();
        l.typeText = typeText;
        l.amount = amount;
        l.time = LocalDateTime.now();
        u.ledger.add(0, l);
    }

    void message(User u, String msgType, String title, String content, String jumpLink, Long courseId, Long epId) {
        Msg m = new Msg();
        m.id = nextId();
        m.msgType = msgType;
        m.title = title;
        m.content = content;
        m.jumpLink = jumpLink;
        m.curriculumId = courseId;
        m.catalogueId = epId;
        m.time = LocalDateTime.now();
        u.msgs.add(0, m);
    }

    // ---------------------------------------------------------------- level and medals

    /** Level from completed episodes: 1 + the number of seed steps reached. */
    int level(User u) {
        int lv = 1;
        for (int step : seed.levelSteps) if (u.completed.size() >= step) lv++;
        return lv;
    }

    List<Medal> litMedals(User u) {
        List<Medal> out = new ArrayList<>();
        int lv = level(u);
        for (Medal m : seed.medals) if (lv >= m.level) out.add(m);
        return out;
    }

    private List<String> litMedalNames(User u) {
        List<String> out = new ArrayList<>();
        for (Medal m : litMedals(u)) out.add(url(m.img));
        return out;
    }

    Map<String, Object> medalBean(Medal m, User u) {
        return o("medalId", m.medalId, "name", m.name, "imgUrl", url(m.img), "greyImgUrl", url("grey-" + m.img),
                "level", m.level, "isMedal", level(u) >= m.level ? 1 : 0);
    }

    // ---------------------------------------------------------------- courses

    Course course(long id) {
        Course c = courses.get(id);
        if (c == null) throw new ApiError(400, "课程不存在: " + id);
        return c;
    }

    Ep ep(long id) {
        Ep e = eps.get(id);
        if (e == null) throw new ApiError(400, "目录不存在: " + id);
        return e;
    }

    /** Bought directly or through an album that contains it. */
    boolean purchased(User u, Course c) {
        if (u == null) return false;
        if (u.purchases.contains(c.id)) return true;
        for (Course a : courses.values()) {
            if (a.album() && a.children.contains(c.id) && u.purchases.contains(a.id)) return true;
        }
        return false;
    }

    boolean canPlay(User u, Ep e) {
        return e.isFree == 1 || e.course.sellType != 2 || purchased(u, e.course);
    }

    /** Playable episodes of a course (an album's are its courses' in order). */
    List<Ep> leaves(Course c) {
        if (!c.album()) return c.leaves;
        List<Ep> out = new ArrayList<>();
        for (long id : c.children) out.addAll(course(id).leaves);
        return out;
    }

    long plays(Course c) {
        long n = c.playbackVolume;
        for (User u : users.values()) {
            for (WatchLog l : u.logs) {
                Ep e = eps.get(l.epId);
                if (e != null && (e.course == c || (c.album() && c.children.contains(e.course.id)))) n++;
            }
        }
        return n;
    }

    Map<String, Object> goodBean(Course c, User u) {
        int n = leaves(c).size();
        return o("id", String.valueOf(c.id), "photo", url(c.photo), "title", c.title, "subtitle", c.subtitle,
                "chapter", c.album() ? "共" + c.children.size() + "门课" : "共" + n + "讲",
                "catalogueNum", String.valueOf(n), "playbackVolume", String.valueOf(plays(c)),
                "labelList", c.labels, "briefIntroduction", c.intro, "type", c.type,
                "sellType", String.valueOf(c.sellType), "vipType", 0, "price", c.price,
                "originalPrice", c.originalPrice, "isCustomerService", c.isCustomerService,
                "customerService", c.customerService, "isAlbum", c.album() ? 1 : 0,
                "isIntegralDeduction", c.isIntegralDeduction, "isShippingAddress", c.isShippingAddress,
                "isPay", purchased(u, c) ? 1 : 0, "isShowBuy", c.isShowBuy, "curriculumPaySwitch", c.paySwitch,
                "curriculumName", c.title);
    }

    /** ItemCatalogueBean: a chapter or an episode, with the user's position and permission. */
    Map<String, Object> catalogueBean(Ep e, User u) {
        Integer pos = u == null ? null : u.progress.get(e.id);
        return o("id", (int) e.id, "curriculumId", String.valueOf(e.course.id), "title", e.title,
                "subtitle", e.subtitle, "state", "1", "releaseState", "1", "isFree", e.isFree,
                "videoType", String.valueOf(e.videoType), "parentId", e.parent == null ? 0 : (int) e.parent.id,
                "releaseTime", e.releaseDate, "playTime", e.playTime,
                "watchTime", u != null && u.completed.contains(e.id) ? e.playTime : pos == null ? 0 : pos,
                "permissionFlag", e.chapter() || canPlay(u, e) ? 1 : 0,
                "playbackVolume", String.valueOf(episodePlays(e)), "hasSubordinates", e.chapter() ? 1 : 0);
    }

    long episodePlays(Ep e) {
        long n = 0;
        for (User u : users.values()) for (WatchLog l : u.logs) if (l.epId == e.id) n++;
        return n;
    }

    /** Does the title contain every whitespace-separated word of the keyword? */
    static boolean matches(String title, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        if (title == null) return false;
        for (String w : keyword.trim().split("\\s+")) if (!title.toLowerCase().contains(w.toLowerCase())) return false;
        return true;
    }
}
