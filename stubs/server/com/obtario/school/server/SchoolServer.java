package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the school's API server (api.schoolapp.example, api.campus-service.example and
 * www.campus-app.example, which the app maps onto this one server): a JDK HttpServer with a tiny
 * router, a token table and an in-memory store seeded from /school-seed.json. Each area registers
 * its routes from its own *Routes class. Run alone with the port as the first argument (8080 by
 * default), or start in-process with start(port).
 */
public class SchoolServer {

    public interface Handler {
        Reply handle(Req r);
    }

    /** One request as a handler sees it; uid and token are null when the caller sent no known token. */
    public static class Req {
        public String method;
        public String[] groups;
        public Map<String, String> query;
        public JsonObject body;
        public String uid;
        public String token;

        /** The JSON:API body's "data" object, or null. */
        public JsonObject data() {
            JsonElement d = body == null ? null : body.get("data");
            return d != null && d.isJsonObject() ? d.getAsJsonObject() : null;
        }

        /** One of data.attributes as a string, or null. */
        public String attr(String key) {
            JsonObject d = data();
            JsonElement a = d == null ? null : d.get("attributes");
            return a != null && a.isJsonObject() ? str(a.getAsJsonObject(), key) : null;
        }
    }

    public static class Reply {
        public final int status;
        public final JsonElement json;
        /** A file's bytes, sent instead of json when set. */
        byte[] bytes;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    private final HttpServer http;
    /** "METHOD path" patterns, each with its handler; open ones need no token. */
    private final Map<Pattern, Handler> routes = new LinkedHashMap<>();
    private final Set<Pattern> open = new HashSet<>();
    private final JsonObject store;
    private final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    /** Uploaded files by id. */
    public final Map<String, byte[]> files = new HashMap<>();

    public SchoolServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(SchoolServer.class.getResourceAsStream("/school-seed.json"),
                StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        MeRoutes.register(this);
        NoticeRoutes.register(this);
        SchoolRoutes.register(this);
        UploadRoutes.register(this);
        ContactRoutes.register(this);
        FeedbackRoutes.register(this);
        GrowthRoutes.register(this);
        LeaveRoutes.register(this);
        AttendanceRoutes.register(this);
        FamilyRoutes.register(this);
    }

    public static SchoolServer start(int port) {
        try {
            SchoolServer s = new SchoolServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School server on http://127.0.0.1:" + s.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone by /auth/code, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A route that needs a logged-in caller: without a known token it answers 401. */
    public void route(String method, String pathRegex, Handler h) {
        routes.put(Pattern.compile(method + " " + pathRegex), h);
    }

    /** A route that anyone may call. */
    public void openRoute(String method, String pathRegex, Handler h) {
        Pattern p = Pattern.compile(method + " " + pathRegex);
        routes.put(p, h);
        open.add(p);
    }

    // ---- tokens

    String newToken(String uid) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, uid);
        return token;
    }

    void forget(String token) {
        tokens.remove(token);
    }

    // ---- data store

    /** The stored collection of that name, created empty when the seed has none. */
    public JsonArray data(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    public JsonObject find(String name, String id) {
        return findBy(name, "id", id);
    }

    public JsonObject findBy(String name, String key, String value) {
        List<JsonObject> all = where(name, key, value);
        return all.isEmpty() ? null : all.get(0);
    }

    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // ---- JSON helpers

    /** A string value of o (numbers as written), or null when absent or not a primitive. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    public static String id(JsonObject o) {
        return str(o, "id");
    }

    /** An object from key/value pairs; values are strings, numbers, booleans, JSON or null. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    /** A JSON:API resource identifier. */
    public static JsonObject ref(String type, Object id) {
        return obj("type", type, "id", id);
    }

    /** A copy of the named members of o that it has. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    public static Reply ok(JsonElement json) {
        return new Reply(200, json);
    }

    /** A JSON:API error document; callers look for words in the title. */
    public static Reply error(int status, String title) {
        JsonArray errors = new JsonArray();
        errors.add(obj("status", String.valueOf(status), "title", title));
        return new Reply(status, obj("errors", errors));
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "server error " + e);
        }
        byte[] out = reply.bytes != null ? reply.bytes : reply.json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized Reply dispatch(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        JsonElement body;
        try {
            body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            return error(400, "malformed json");
        }
        r.body = body.isJsonObject() ? body.getAsJsonObject() : null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        r.uid = r.token == null ? null : tokens.get(r.token);
        r.query = query(ex.getRequestURI().getRawQuery());
        String line = r.method + " " + ex.getRequestURI().getPath();
        for (Map.Entry<Pattern, Handler> route : routes.entrySet()) {
            Matcher m = route.getKey().matcher(line);
            if (!m.matches()) {
                continue;
            }
            if (r.uid == null && !open.contains(route.getKey())) {
                return error(401, "token missing or unknown");
            }
            r.groups = new String[m.groupCount() + 1];
            for (int i = 0; i < r.groups.length; i++) {
                r.groups[i] = m.group(i);
            }
            return route.getValue().handle(r);
        }
        return error(404, "no route for " + line);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
