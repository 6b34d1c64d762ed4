package com.obtario.school.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for BabyModule and CardModule (student, kinships, relatives, cards, class roster).
 */
final class FamilyRoutes {

    private FamilyRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("PATCH", "/api/student", r -> {
            JsonObject student = s.find("students", id(r.data()));
            if (student == null) {
                return error(404, "student not found");
            }
            for (String key : new String[]{"sex", "birthday", "headimg", "hobby"}) {
                if (r.attr(key) != null) {
                    student.addProperty(key, r.attr(key));
                }
            }
            if (r.attr("character") != null) {
                JsonArray tags = new JsonArray();
                Arrays.stream(r.attr("character").split("#")).filter(t -> !t.isEmpty()).forEach(tags::add);
                student.add("character", tags);
            }
            // answered as JBabyInfoBean reads it: character joined with "#", hobby a list
            JsonObject attrs = pick(student, "name", "sex", "birthday", "headimg");
            attrs.addProperty("character", String.join("#", new Gson().fromJson(student.get("character"), String[].class)));
            JsonArray hobby = new JsonArray();
            if (!str(student, "hobby").isEmpty()) {
                hobby.add(str(student, "hobby"));
            }
            attrs.add("hobby", hobby);
            return ok(obj("data", obj("type", "student", "id", id(student), "attributes", attrs)));
        });
        s.route("GET", "/api/student/(\\d+)/kinships", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject k : s.where("kinships", "student_id", r.groups[1])) {
                data.add(obj("type", "kinship", "id", id(k), "attributes", pick(k, "student_id", "parent_id", "relation", "is_primary")));
            }
            return ok(obj("data", data));
        });
        s.route("DELETE", "/api/kinship/(\\d+)", r -> s.data("kinships").remove(s.find("kinships", r.groups[1]))
                ? ok(obj("data", null)) : error(404, "kinship not found"));
        s.route("POST", "/api/relative", r -> addRelative(s, r));
        s.route("POST", "/api/card", r -> addCard(s, r));
        s.route("PATCH", "/api/card", r -> {
            JsonObject card = s.find("cards", id(r.data()));
            if (card == null || r.attr("status") == null) {
                return error(412, "invalid card document");
            }
            card.addProperty("status", r.attr("status"));
            return ok(cardDoc(card));
        });
        s.route("GET", "/api/class/(\\d+)/students", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject st : s.where("students", "class_id", r.groups[1])) {
                JsonObject attrs = pick(st, "name", "sex", "headimg", "birthday", "hobby", "character");
                attrs.addProperty("card_quantity", String.valueOf(s.where("cards", "owner_id", id(st)).stream()
                        .filter(c -> "student".equals(str(c, "owner"))).count()));
                data.add(obj("type", "student", "id", id(st), "attributes", attrs));
            }
            return ok(obj("data", data));
        });
    }

    /** After a kinship PATCH that makes one primary, the student's other kinships stop being primary. */
    static SchoolServer.Reply onePrimary(SchoolServer s, SchoolServer.Req r, SchoolServer.Reply reply) {
        JsonObject kinship = s.find("kinships", id(r.data()));
        if (reply.status == 200 && "1".equals(r.attr("is_primary"))) {
            for (JsonObject k : s.where("kinships", "student_id", str(kinship, "student_id"))) {
                k.addProperty("is_primary", k == kinship ? "1" : "0");
            }
        }
        return reply;
    }

    /** The user and parent of that phone, made when missing, become a secondary relative of the student. */
    private static SchoolServer.Reply addRelative(SchoolServer s, SchoolServer.Req r) {
        String student = r.attr("student_id"), name = r.attr("name"), phone = r.attr("phone");
        if (s.find("students", student) == null || r.attr("relation") == null || name == null || phone == null) {
            return error(412, "parameter missing");
        }
        JsonObject user = s.findBy("users", "phone", phone);
        if (user == null) {
            user = obj("id", next(s, "users"), "phone", phone, "openid", "", "wx_token", "", "credit", "0");
            s.data("users").add(user);
        }
        JsonObject parent = s.findBy("parents", "uid", id(user));
        if (parent == null) {
            String id = next(s, "parents");
            parent = obj("id", id, "uid", id(user), "name", name, "sex", "0", "headimg", r.attr("headimg"), "lang", "zh", "obtario_id", "OB" + id);
            s.data("parents").add(parent);
        }
        for (JsonObject k : s.where("kinships", "student_id", student)) {
            if (id(parent).equals(str(k, "parent_id"))) {
                return error(409, "kinship exists");
            }
        }
        s.data("kinships").add(obj("id", next(s, "kinships"), "parent_id", id(parent), "student_id", student,
                "relation", r.attr("relation"), "is_primary", "0"));
        JsonObject attrs = pick(parent, "name", "headimg");
        attrs.addProperty("phone", phone);
        attrs.addProperty("sex", Integer.parseInt(str(parent, "sex")));
        return ok(obj("data", obj("type", "parent", "id", id(parent), "attributes", attrs)));
    }

    /** A student card of the student, or a parent card of the caller when a relative, else of the primary relative. */
    private static SchoolServer.Reply addCard(SchoolServer s, SchoolServer.Req r) {
        String num = r.attr("card_num"), type = r.attr("type"), student = r.attr("student_id"), owner = student;
        if (num == null || s.find("students", student) == null || !"student-card".equals(type) && !"parent-card".equals(type)) {
            return error(412, "parameter missing");
        }
        if (s.findBy("cards", "card_num", num) != null) {
            return error(409, "card exists");
        }
        if ("parent-card".equals(type)) {
            JsonObject me = s.findBy("parents", "uid", r.uid);
            owner = null;
            for (JsonObject k : s.where("kinships", "student_id", student)) {
                if (me != null && id(me).equals(str(k, "parent_id")) || owner == null && "1".equals(str(k, "is_primary"))) {
                    owner = str(k, "parent_id");
                }
            }
        }
        if (owner == null) {
            return error(412, "student has no relative");
        }
        JsonObject card = obj("id", next(s, "cards"), "owner", type.replace("-card", ""), "owner_id", owner,
                "card_num", num, "type", type, "status", "1");
        s.data("cards").add(card);
        return ok(cardDoc(card));
    }

    private static JsonObject cardDoc(JsonObject card) {
        return obj("data", obj("type", "card", "id", id(card), "attributes", pick(card, "card_num", "type", "status")));
    }

    private static String next(SchoolServer s, String collection) {
        int max = 0;
        for (JsonElement e : s.data(collection)) {
            max = Math.max(max, Integer.parseInt(id(e.getAsJsonObject())));
        }
        return String.valueOf(max + 1);
    }
}
