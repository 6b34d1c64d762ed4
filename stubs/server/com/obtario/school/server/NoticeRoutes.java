package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.ref;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for NoticeModule. A stored notice keeps its school, sender staff id, the
 * uids it reaches (recipients), the uids that read it (read_by) and audit_status ("0" awaiting the
 * principal, "1" passed); only passed notices show in received lists.
 */
final class NoticeRoutes {
    private static final String HOST = "http://api.schoolapp.example";

    private NoticeRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/notice/(received|audit|mine)", r -> {
            List<JsonObject> staff = s.where("staff", "uid", r.uid);
            if ("audit".equals(r.groups[1]) && staff.stream().noneMatch(NoticeRoutes::principal)) {
                return error(403, "not a principal");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.data("notices")) {
                JsonObject n = e.getAsJsonObject();
                boolean passed = "1".equals(str(n, "audit_status"));
                if ("received".equals(r.groups[1]) ? passed && has(n, "recipients", r.uid)
                        : "mine".equals(r.groups[1]) ? staff.stream().anyMatch(st -> id(st).equals(str(n, "from")))
                        : !passed && staff.stream().anyMatch(st -> principal(st) && str(st, "school_id").equals(str(n, "school_id")))) {
                    list.add(n);
                }
            }
            list.sort(Comparator.comparingLong((JsonObject n) -> n.get("create_at").getAsLong()).reversed());
            return page(r, list, n -> obj("type", "notice", "id", id(n), "attributes",
                    pick(n, "audit_status", "create_at", "title", "content", "important", "images")));
        });
        s.route("GET", "/api/notice/(\\d+)", r -> {
            JsonObject n = s.find("notices", r.groups[1]);
            if (n == null) {
                return error(404, "notice not found");
            }
            JsonObject attrs = pick(n, "title", "audit_status", "content", "important", "images");
            attrs.addProperty("create_at", str(n, "create_at"));
            attrs.addProperty("sendor_name", str(s.find("staff", str(n, "from")), "name"));
            return ok(obj("data", obj("type", "notice", "id", id(n), "attributes", attrs,
                    "relationships", obj("from", obj("data", ref("staff", str(n, "from")))))));
        });
        s.route("GET", "/api/notice/(\\d+)/contacts", r -> {
            JsonObject n = s.find("notices", r.groups[1]);
            if (n == null) {
                return error(404, "notice not found");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement uid : n.getAsJsonArray("recipients")) {
                users.add(s.find("users", uid.getAsString()));
            }
            int read = (int) users.stream().filter(u -> has(n, "read_by", id(u))).count();
            SchoolServer.Reply reply = page(r, users, u -> {
                JsonObject who = s.findBy("staff", "uid", id(u));
                String name = str(who != null ? who : s.findBy("parents", "uid", id(u)), "name");
                return obj("type", "user", "id", id(u), "attributes", obj("name", name, "read", has(n, "read_by", id(u))));
            });
            reply.json.getAsJsonObject().add("meta", obj("unread", String.valueOf(users.size() - read),
                    "read", String.valueOf(read), "total", String.valueOf(users.size())));
            return reply;
        });
        s.route("POST", "/api/notice/(\\d+)/read", r -> {
            JsonObject n = s.find("notices", r.groups[1]);
            if (n == null || !has(n, "recipients", r.uid)) {
                return error(404, n == null ? "notice not found" : "not a recipient");
            }
            if (!has(n, "read_by", r.uid)) {
                n.getAsJsonArray("read_by").add(r.uid);
            }
            return ok(obj("data", ref("notice", id(n))));
        });
        s.route("PATCH", "/api/notice/(\\d+)", r -> {
            JsonObject n = s.find("notices", r.groups[1]);
            if (n == null || s.where("staff", "uid", r.uid).stream().noneMatch(st -> principal(st)
                    && str(st, "school_id").equals(str(n, "school_id")))) {
                return error(n == null ? 404 : 403, n == null ? "notice not found" : "not a principal");
            }
            n.addProperty("audit_status", "1".equals(r.attr("audit_status")) ? "1" : "0");
            return ok(obj("data", obj("type", "notice", "id", id(n), "attributes", pick(n, "audit_status"))));
        });
        s.route("POST", "/api/notice", r -> post(s, r));
    }

    private static SchoolServer.Reply post(SchoolServer s, SchoolServer.Req r) {
        JsonObject data = r.data();
        JsonObject rel = data == null ? null : data.getAsJsonObject("relationships");
        JsonObject from = rel == null ? null : s.find("staff", str(rel.getAsJsonObject("from").getAsJsonObject("data"), "id"));
        if (from == null || !r.uid.equals(str(from, "uid"))) {
            return error(403, "sender is not the caller's staff");
        }
        String title = r.attr("title"), content = r.attr("content"), group = r.attr("to_group");
        JsonArray to = rel.getAsJsonObject("to").getAsJsonArray("data");
        if (title == null || title.isEmpty() || content == null || content.isEmpty() || to.size() == 0) {
            return error(412, "title, content or recipients missing");
        }
        Set<String> uids = new LinkedHashSet<>();
        for (JsonElement e : to) {
            String toId = str(e.getAsJsonObject(), "id");
            if ("contact".equals(str(e.getAsJsonObject(), "type"))) {
                JsonObject user = s.findBy("users", "phone", toId);
                if (user == null) {
                    return error(404, "contact not found");
                }
                uids.add(id(user));
                continue;
            }
            JsonObject clazz = s.findBy("classes", "org_id", toId);
            if (clazz == null) {
                return error(404, "organization not found");
            }
            for (JsonObject student : "2".equals(group) ? List.<JsonObject>of() : s.where("students", "class_id", id(clazz))) {
                for (JsonObject k : s.where("kinships", "student_id", id(student))) {
                    uids.add(str(s.find("parents", str(k, "parent_id")), "uid"));
                }
            }
            for (JsonElement st : "1".equals(group) ? new JsonArray() : s.data("staff")) {
                for (JsonElement p : st.getAsJsonObject().getAsJsonArray("positions")) {
                    if (toId.equals(str(p.getAsJsonObject(), "org_id"))) {
                        uids.add(str(st.getAsJsonObject(), "uid"));
                    }
                }
            }
        }
        JsonArray recipients = new JsonArray();
        uids.forEach(recipients::add);
        JsonObject attrs = data.getAsJsonObject("attributes");
        int max = 0;
        for (JsonElement e : s.data("notices")) {
            max = Math.max(max, Integer.parseInt(id(e.getAsJsonObject())));
        }
        JsonObject n = obj("id", String.valueOf(max + 1), "school_id", str(from, "school_id"), "from", id(from),
                "title", title, "content", content, "important", "true".equals(r.attr("important")) ? "1" : "0",
                "images", attrs.has("images") && attrs.get("images").isJsonArray() ? attrs.get("images") : new JsonArray(),
                "to_group", group, "recipients", recipients, "read_by", new JsonArray(),
                "audit_status", principal(from) ? "1" : "0", "create_at", System.currentTimeMillis() / 1000);
        s.data("notices").add(n);
        JsonArray out = new JsonArray();
        out.add(obj("type", "notice", "id", id(n), "attributes", pick(n, "to_group", "content", "title")));
        return new SchoolServer.Reply(201, obj("data", out));
    }

    private static boolean principal(JsonObject staff) {
        for (JsonElement p : staff.getAsJsonArray("positions")) {
            if ("principal".equals(str(p.getAsJsonObject(), "position"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(JsonObject n, String key, String uid) {
        return n.getAsJsonArray(key).contains(new JsonPrimitive(uid));
    }

    /** One page (page[number], page[size]) of items as data, with links; next is null on the last page. */
    private static SchoolServer.Reply page(SchoolServer.Req r, List<JsonObject> items, Function<JsonObject, JsonObject> item) {
        int number = Math.max(1, Integer.parseInt(r.query.getOrDefault("page[number]", "1")));
        int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("page[size]", "10")));
        int last = Math.max(1, (items.size() + size - 1) / size);
        JsonArray data = new JsonArray();
        for (JsonObject o : items.subList(Math.min(items.size(), (number - 1) * size), Math.min(items.size(), number * size))) {
            data.add(item.apply(o));
        }
        String self = HOST + r.groups[0].substring(r.method.length() + 1) + "?page[size]=" + size + "&page[number]=";
        return ok(obj("links", obj("self", self + number, "first", self + 1, "prev", number > 1 ? self + (number - 1) : null,
                "next", number < last ? self + (number + 1) : null, "last", self + last), "data", data));
    }
}
