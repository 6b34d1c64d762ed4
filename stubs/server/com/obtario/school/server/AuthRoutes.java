package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.ref;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for sign-in (SMS code, phone and WeChat login, WeChat binding, token
 * refresh) and the user, parent, staff, student, class and school documents that LoginModule reads.
 */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(SchoolServer s) {
        s.openRoute("GET", "/auth/code", r -> {
            String phone = r.query.get("phone");
            if (s.findBy("users", "phone", phone) == null) {
                return error(404, "user not found");
            }
            String code = String.format("%04d", s.random.nextInt(10000));
            s.codes.put(phone, code);
            // This stub prints the code to standard output instead of sending it to the phone as a
            // text message.
            System.out.println("SMS to " + phone + ": " + code);
            return new SchoolServer.Reply(201, obj("data", ref("auth_code", phone)));
        });
        s.openRoute("POST", "/auth/codelogin", r -> {
            SchoolServer.Reply bad = checkCode(s, r.attr("phone"), r.attr("auth_code"));
            return bad != null ? bad : login(s, s.findBy("users", "phone", r.attr("phone")));
        });
        s.openRoute("POST", "/auth/wxlogin", r -> {
            String openid = r.attr("openid");
            if (openid == null || openid.isEmpty()) {
                return error(412, "openid missing");
            }
            JsonObject user = s.findBy("users", "openid", openid);
            return user == null ? error(404, "user not found") : login(s, user);
        });
        s.openRoute("POST", "/auth/wxbind", r -> {
            String openid = r.attr("openid");
            if (openid == null || openid.isEmpty() || r.attr("phone") == null || r.attr("auth_code") == null) {
                return error(412, "parameter missing");
            }
            SchoolServer.Reply bad = checkCode(s, r.attr("phone"), r.attr("auth_code"));
            if (bad != null) {
                return bad;
            }
            JsonObject user = s.findBy("users", "phone", r.attr("phone"));
            String bound = str(user, "openid");
            if (bound != null && !bound.isEmpty() || s.findBy("users", "openid", openid) != null) {
                return error(500, "user already bound");
            }
            user.addProperty("openid", openid);
            return login(s, user);
        });
        s.route("GET", "/auth/refresh", r -> {
            s.forget(r.token);
            return ok(obj("data", ref("token", s.newToken(r.uid))));
        });
        s.route("GET", "/api/user/(\\d+)/parent", r -> doc(s, s.findBy("parents", "uid", r.groups[1]), "parent", AuthRoutes::parentDoc));
        s.route("GET", "/api/user/(\\d+)/staff", r -> doc(s, s.findBy("staff", "uid", r.groups[1]), "staff", AuthRoutes::staffDoc));
        s.route("GET", "/api/student/(\\d+)", r -> doc(s, s.find("students", r.groups[1]), "student", AuthRoutes::studentDoc));
        s.route("GET", "/api/class/(\\d+)", r -> doc(s, s.find("classes", r.groups[1]), "class", AuthRoutes::classDoc));
        s.route("GET", "/api/school/(\\d+)", r -> doc(s, s.find("schools", r.groups[1]), "school", (x, school) ->
                obj("data", obj("type", "school", "id", num(school), "attributes", pick(school, "name", "type",
                        "address", "country", "province", "city", "district", "longitude", "latitude", "lang", "phone")))));
    }

    /** 200 with the document built from that record, or 404 when there is none. */
    static SchoolServer.Reply doc(SchoolServer s, JsonObject record, String type,
                                  BiFunction<SchoolServer, JsonObject, JsonObject> build) {
        return record == null ? error(404, type + " not found") : ok(build.apply(s, record));
    }

    /** Null when the code sent to that phone matches, else the error the app's branches read. */
    private static SchoolServer.Reply checkCode(SchoolServer s, String phone, String code) {
        if (s.findBy("users", "phone", phone) == null) {
            return error(404, "user not found");
        }
        return code != null && code.equals(s.codes.get(phone)) ? null : error(404, "auth code not found");
    }

    /** A new token for that user, with the user as included[0]. */
    private static SchoolServer.Reply login(SchoolServer s, JsonObject user) {
        int uid = num(user);
        JsonArray included = new JsonArray();
        included.add(obj("type", "user", "id", uid, "attributes", obj("uid", uid, "openid", str(user, "openid"),
                "wx_token", str(user, "wx_token"), "parent", s.findBy("parents", "uid", id(user)) != null ? 1 : 0,
                "staff", s.findBy("staff", "uid", id(user)) != null ? 1 : 0)));
        return ok(obj("data", obj("type", "token", "id", s.newToken(id(user)),
                "relationships", obj("user", obj("data", ref("user", uid)))), "included", included));
    }

    static int num(JsonObject o) {
        return Integer.parseInt(id(o));
    }

    /** Adds a resource identifier (string id) to refs and the resource itself to included. */
    private static void link(JsonArray refs, JsonArray included, String type, Object id, JsonObject attrs) {
        refs.add(ref(type, String.valueOf(id)));
        included.add(obj("type", type, "id", id, "attributes", attrs));
    }

    private static List<JsonObject> cards(SchoolServer s, String owner, String ownerId) {
        return s.where("cards", "owner_id", ownerId).stream()
                .filter(c -> owner.equals(str(c, "owner"))).collect(Collectors.toList());
    }

    /** The parent with kinships and cards; phone and credit are the user's. */
    static JsonObject parentDoc(SchoolServer s, JsonObject parent) {
        JsonObject user = s.find("users", str(parent, "uid"));
        JsonObject attrs = pick(parent, "name", "sex", "headimg", "obtario_id", "lang");
        attrs.add("phone", user.get("phone"));
        attrs.add("credit", user.get("credit"));
        JsonArray kinships = new JsonArray(), cards = new JsonArray(), included = new JsonArray();
        for (JsonObject k : s.where("kinships", "parent_id", id(parent))) {
            link(kinships, included, "kinship", id(k), pick(k, "student_id", "parent_id", "relation", "is_primary"));
        }
        for (JsonObject c : cards(s, "parent", id(parent))) {
            link(cards, included, "card", id(c), pick(c, "card_num", "type", "status"));
        }
        return obj("data", obj("type", "parent", "id", id(parent), "attributes", attrs,
                "relationships", obj("kinship", kinships, "cards", cards)), "included", included);
    }

    /** The staff member with positions, cards, the classes of those positions and the school. */
    private static JsonObject staffDoc(SchoolServer s, JsonObject staff) {
        JsonObject user = s.find("users", str(staff, "uid"));
        JsonObject school = s.find("schools", str(staff, "school_id"));
        JsonObject attrs = pick(staff, "name", "sex", "headimg", "lang", "obtario_id", "positions");
        attrs.add("phone", user.get("phone"));
        attrs.add("credit", user.get("credit"));
        JsonArray cards = new JsonArray(), classes = new JsonArray(), included = new JsonArray();
        for (JsonObject c : cards(s, "staff", id(staff))) {
            link(cards, included, "card", id(c), pick(c, "card_num", "type", "status"));
        }
        for (JsonElement p : staff.getAsJsonArray("positions")) {
            JsonObject clazz = s.findBy("classes", "org_id", str(p.getAsJsonObject(), "org_id"));
            if (clazz != null) {
                link(classes, included, "class", id(clazz), obj("class_name", str(clazz, "name")));
            }
        }
        link(new JsonArray(), included, "school", id(school), pick(school, "name"));
        return obj("data", obj("type", "staff", "id", id(staff), "attributes", attrs, "relationships",
                obj("school", ref("school", id(school)), "cards", cards, "classes", classes)), "included", included);
    }

    /** The student with cards (counted in card_quantity), class and school; ids in included are numbers. */
    private static JsonObject studentDoc(SchoolServer s, JsonObject student) {
        List<JsonObject> cardList = cards(s, "student", id(student));
        JsonObject attrs = pick(student, "name", "sex", "headimg", "birthday", "hobby", "character");
        attrs.addProperty("card_quantity", String.valueOf(cardList.size()));
        JsonArray cards = new JsonArray(), classes = new JsonArray(), schools = new JsonArray(), included = new JsonArray();
        for (JsonObject c : cardList) {
            link(cards, included, "card", num(c), pick(c, "card_num", "type", "status"));
        }
        JsonObject clazz = s.find("classes", str(student, "class_id"));
        link(classes, included, "class", num(clazz), pick(clazz, "name", "org_id"));
        JsonObject school = s.find("schools", str(student, "school_id"));
        link(schools, included, "school", num(school), pick(school, "name"));
        return obj("data", obj("type", "student", "id", num(student), "attributes", attrs, "relationships",
                obj("cards", cards, "classes", classes, "schools", schools)), "included", included);
    }

    /** The class with its school, the staff holding a position in it, and its students. */
    private static JsonObject classDoc(SchoolServer s, JsonObject clazz) {
        JsonArray staffs = new JsonArray(), students = new JsonArray();
        for (JsonElement e : s.data("staff")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("positions")) {
                if (str(clazz, "org_id").equals(str(p.getAsJsonObject(), "org_id"))) {
                    staffs.add(ref("staff", id(e.getAsJsonObject())));
                    break;
                }
            }
        }
        for (JsonObject st : s.where("students", "class_id", id(clazz))) {
            students.add(ref("student", id(st)));
        }
        return obj("data", obj("type", "class", "id", num(clazz), "attributes", pick(clazz, "name", "org_id"),
                "relationships", obj("school", obj("data", ref("school", str(clazz, "school_id"))),
                        "staffs", obj("data", staffs), "students", obj("data", students))));
    }
}
