package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.ref;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for GrowthRecordModule: 萌萌圈 records, comments, replies and praises. A
 * record is seen by its author and, by scope, its school or its class (parents, teachers, principal).
 */
final class GrowthRoutes {
    private static final String BASE = "http://api.schoolapp.example/api/growth_records";

    private GrowthRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/growth_records(/mine|/messages)?", r -> {
            String path = r.groups[1] == null ? "" : r.groups[1], only = r.query.get("filter[id]");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.data("growth_records")) {
                JsonObject rec = e.getAsJsonObject();
                if (path.isEmpty() ? visible(s, r.uid, rec) && (only == null || only.equals(id(rec)))
                        : r.uid.equals(str(rec, "uid")) && (path.equals("/mine") || byOthers(s, rec, r.uid))) {
                    all.add(rec);
                }
            }
            all.sort(Comparator.comparingLong((JsonObject rec) -> Long.parseLong(str(rec, "create_time"))).reversed());
            int number = Integer.parseInt(r.query.getOrDefault("page[number]", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("page[size]", "10"));
            int from = Math.min(all.size(), Math.max(0, (number - 1) * size));
            JsonArray data = new JsonArray(), included = new JsonArray();
            for (JsonObject rec : all.subList(from, Math.min(all.size(), from + size))) {
                data.add(record(s, r.uid, rec, included));
            }
            String url = BASE + path + "?page[size]=" + size + "&page[number]=";
            return ok(obj("links", obj("self", url + number, "next", from + size < all.size() ? url + (number + 1) : null),
                    "data", data, "included", included));
        });
        s.route("POST", "/api/growth_records", r -> {
            JsonObject a = r.data() == null ? new JsonObject() : r.data().getAsJsonObject("attributes");
            JsonObject rec = pick(a, "content", "scope", "school_id", "class_id", "identity", "pictures", "video");
            if (!List.of("school", "class", "self").contains(str(a, "scope")) || blank(str(a, "content"))
                    && !a.has("video") && (!a.has("pictures") || a.getAsJsonArray("pictures").isEmpty())) {
                return error(412, "empty record");
            }
            rec.addProperty("uid", r.uid);
            rec.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            add(s, "growth_records", rec);
            return ok(obj("data", record(s, r.uid, rec, new JsonArray())));
        });
        s.route("POST", "/api/growth_records/(\\d+)/comments", r -> {
            JsonObject rec = s.find("growth_records", r.groups[1]);
            if (rec == null || !visible(s, r.uid, rec) || blank(r.attr("content"))) {
                return error(rec == null ? 404 : 412, "no record or content");
            }
            JsonObject c = add(s, "growth_comments", obj("record_id", id(rec), "uid", r.uid, "content", r.attr("content")));
            return ok(obj("data", obj("type", "growth_record_comment", "id", Integer.parseInt(id(c)), "attributes", comment(s, c))));
        });
        s.route("POST", "/api/growth_record_comments/(\\d+)/replies", r -> {
            JsonObject c = s.find("growth_comments", r.groups[1]);
            if (c == null || blank(r.attr("content"))) {
                return error(c == null ? 404 : 412, "no comment or content");
            }
            JsonObject reply = add(s, "growth_replies", obj("comment_id", id(c), "uid", r.uid, "to_uid", str(c, "uid"),
                    "content", r.attr("content")));
            return ok(obj("data", obj("type", "growth_record_reply", "id", Integer.parseInt(id(reply)), "attributes", reply(s, reply))));
        });
        s.route("POST", "/api/growth_records/(\\d+)/praises", r -> {
            JsonObject rec = s.find("growth_records", r.groups[1]);
            if (rec == null || !visible(s, r.uid, rec) || praiseOf(s, id(rec), r.uid) != null) {
                return error(rec == null ? 404 : 409, "no record or praised");
            }
            JsonObject p = add(s, "growth_praises", obj("record_id", id(rec), "uid", r.uid));
            return ok(obj("data", obj("type", "growth_record_praise", "id", id(p), "attributes", praise(s, p))));
        });
        s.route("DELETE", "/api/growth_records/(\\d+)/praises", r -> {
            JsonObject p = praiseOf(s, r.groups[1], r.uid);
            if (p == null) {
                return error(404, "praise not found");
            }
            s.data("growth_praises").remove(p);
            return ok(obj("meta", obj("id", Integer.parseInt(id(p)), "type", "growth_record_praise")));
        });
    }

    private static JsonObject record(SchoolServer s, String uid, JsonObject rec, JsonArray included) {
        JsonArray comments = new JsonArray(), praises = new JsonArray();
        for (JsonObject c : s.where("growth_comments", "record_id", id(rec))) {
            comments.add(ref("growth_record_comment", id(c)));
            included.add(obj("type", "growth_record_comment", "id", id(c), "attributes", comment(s, c)));
        }
        for (JsonObject p : s.where("growth_praises", "record_id", id(rec))) {
            praises.add(ref("growth_record_praise", id(p)));
            included.add(obj("type", "growth_record_praise", "id", id(p), "attributes", praise(s, p)));
        }
        JsonObject a = pick(rec, "content", "create_time", "scope", "pictures", "video");
        a.addProperty("relationship", name(s, str(rec, "uid"), str(rec, "identity")));
        a.addProperty("praise_count", String.valueOf(praises.size()));
        a.addProperty("is_praise", praiseOf(s, id(rec), uid) != null);
        return obj("type", "growth_record", "id", id(rec), "attributes", a,
                "relationships", obj("comments", obj("data", comments), "praises", obj("data", praises)));
    }

    private static JsonObject comment(SchoolServer s, JsonObject c) {
        JsonArray replies = new JsonArray();
        for (JsonObject reply : s.where("growth_replies", "comment_id", id(c))) {
            replies.add(reply(s, reply));
        }
        return obj("content", str(c, "content"), "nickname", name(s, str(c, "uid"), null), "reply_list", replies);
    }

    private static JsonObject reply(SchoolServer s, JsonObject reply) {
        return obj("content", str(reply, "content"),
                "title", name(s, str(reply, "uid"), null) + "回复" + name(s, str(reply, "to_uid"), null));
    }

    private static JsonObject praise(SchoolServer s, JsonObject p) {
        return obj("nickname", name(s, str(p, "uid"), null), "id", id(p));
    }

    /** name + 老师 for staff, else child's name + relation. */
    private static String name(SchoolServer s, String uid, String identity) {
        JsonObject staff = s.findBy("staff", "uid", uid), parent = s.findBy("parents", "uid", uid);
        if (staff != null && (parent == null || !"parent".equals(identity))) {
            return str(staff, "name") + "老师";
        }
        JsonObject kin = parent == null ? null : s.findBy("kinships", "parent_id", id(parent));
        return kin == null ? "用户" + uid : str(s.find("students", str(kin, "student_id")), "name") + str(kin, "relation");
    }

    private static boolean visible(SchoolServer s, String uid, JsonObject rec) {
        Set<String> schools = new HashSet<>(), orgs = new HashSet<>();
        for (JsonObject staff : s.where("staff", "uid", uid)) {
            schools.add(str(staff, "school_id"));
            staff.getAsJsonArray("positions").forEach(p -> orgs.add(str(p.getAsJsonObject(), "org_id")));
        }
        for (JsonObject parent : s.where("parents", "uid", uid)) {
            for (JsonObject k : s.where("kinships", "parent_id", id(parent))) {
                JsonObject student = s.find("students", str(k, "student_id"));
                schools.add(str(student, "school_id"));
                orgs.add(str(s.find("classes", str(student, "class_id")), "org_id"));
            }
        }
        JsonObject clazz = s.find("classes", str(rec, "class_id"));
        return uid.equals(str(rec, "uid")) || "school".equals(str(rec, "scope")) && schools.contains(str(rec, "school_id"))
                || "class".equals(str(rec, "scope")) && clazz != null
                && (orgs.contains(str(clazz, "org_id")) || orgs.contains(str(clazz, "school_id")));
    }

    private static boolean byOthers(SchoolServer s, JsonObject rec, String uid) {
        List<JsonObject> all = s.where("growth_comments", "record_id", id(rec));
        all.addAll(s.where("growth_praises", "record_id", id(rec)));
        return all.stream().anyMatch(x -> !uid.equals(str(x, "uid")));
    }

    private static JsonObject praiseOf(SchoolServer s, String recordId, String uid) {
        return s.where("growth_praises", "record_id", recordId).stream()
                .filter(p -> uid.equals(str(p, "uid"))).findFirst().orElse(null);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static JsonObject add(SchoolServer s, String collection, JsonObject item) {
        item.addProperty("id", next(s, collection));
        s.data(collection).add(item);
        return item;
    }

    private static String next(SchoolServer s, String collection) {
        int max = 0;
        for (JsonElement e : s.data(collection)) {
            max = Math.max(max, Integer.parseInt(id(e.getAsJsonObject())));
        }
        return String.valueOf(max + 1);
    }
}
