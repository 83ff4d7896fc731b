// Stand-in for the app's backend: one request as the handlers see it (query, JSON body, token user).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    private final Store store;
    private final Map<String, List<String>> query;
    final JsonObject body;
    private final String token;
    /** The app's versionName from the "version" header. */
    final String appVersion;

    Req(Store store, String rawQuery, byte[] body, String token, String appVersion) {
        this.store = store;
        this.query = parseQuery(rawQuery);
        JsonObject b = new JsonObject();
        if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) b = e.getAsJsonObject();
        }
        this.body = b;
        this.token = token;
        this.appVersion = appVersion;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    /** A query parameter or body key as text; null when absent. */
    String str(String name) {
        List<String> q = query.get(name);
        if (q != null) return q.get(0);
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    /** A required value: absent or empty answers 400 with a readable message. */
    String need(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) throw new BackendServer.ApiError(400, "缺少参数 " + name);
        return v;
    }

    long id(String name) {
        String v = need(name);
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, "参数 " + name + " 不是数字");
        }
    }

    int num(String name, int def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, "参数 " + name + " 不是数字");
        }
    }

    /** Repeated query key (catalogueTagIdList=1&catalogueTagIdList=2) or a JSON array in the body. */
    List<String> list(String name) {
        List<String> q = query.get(name);
        if (q != null) return q;
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /** The user the token header belongs to, or 409 "not logged in". */
    Store.User user() {
        Store.User u = userOrNull();
        if (u == null) throw new BackendServer.ApiError(409, "请先登录");
        return u;
    }

    /** The token's user on endpoints that also answer logged-out callers; an unknown token is ignored. */
    Store.User userOrNull() {
        return store.userByToken(token);
    }

    String token() {
        return token;
    }
}
