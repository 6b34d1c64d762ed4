package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for ContactModule: the caller's contacts, paged by links, and the
 * caller's account on the chat service (user name = phone, a password made on first request).
 */
final class ContactRoutes {

    private ContactRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/user/(\\d+)/contacts", r -> {
            if (!r.groups[1].equals(r.uid)) {
                return error(403, "not the caller's contacts");
            }
            JsonArray all = new JsonArray();
            contacts(s, r.uid).values().forEach(all::add);
            int page = Integer.parseInt(r.query.getOrDefault("page[number]", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("page[size]", "10"));
            int last = Math.max(1, (all.size() + size - 1) / size);
            if (page < 1 || size < 1 || page > last) {
                return error(404, "no contacts on page " + page);
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                data.add(all.get(i));
            }
            String url = "http://api.schoolapp.example/api/user/" + r.uid + "/contacts?page[size]=" + size + "&page[number]=";
            return ok(obj("links", obj("self", url + page, "first", url + 1, "prev", page > 1 ? url + (page - 1) : null,
                    "next", page < last ? url + (page + 1) : null, "last", url + last), "data", data));
        });
        s.route("GET", "/api/user/(\\d+)/im", r -> {
            if (!r.groups[1].equals(r.uid)) {
                return error(403, "not the caller's account");
            }
            JsonObject im = s.find("im_users", r.uid);
            if (im == null) {
                im = obj("id", r.uid, "password", UUID.randomUUID().toString());
                s.data("im_users").add(im);
            }
            return ok(obj("data", obj("type", "im_user", "id", r.uid, "attributes",
                    obj("username", str(s.find("users", r.uid), "phone"), "password", str(im, "password")))));
        });
    }

    /**
     * By phone, the caller left out: for the caller as staff, the parents of the students of the
     * classes taught and the school's other staff; as a parent, the staff of the children's classes.
     */
    private static Map<String, JsonObject> contacts(SchoolServer s, String uid) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject staff : s.where("staff", "uid", uid)) {
            for (JsonElement p : staff.getAsJsonArray("positions")) {
                JsonObject clazz = s.findBy("classes", "org_id", str(p.getAsJsonObject(), "org_id"));
                for (JsonObject student : s.where("students", "class_id", id(clazz))) {
                    for (JsonObject k : s.where("kinships", "student_id", id(student))) {
                        add(s, out, uid, "parent", s.find("parents", str(k, "parent_id")),
                                str(student, "name") + str(k, "relation"), id(student));
                    }
                }
            }
            for (JsonObject other : s.where("staff", "school_id", str(staff, "school_id"))) {
                add(s, out, uid, "staff", other, str(other, "name"), "");
            }
        }
        for (JsonObject parent : s.where("parents", "uid", uid)) {
            for (JsonObject k : s.where("kinships", "parent_id", id(parent))) {
                JsonObject student = s.find("students", str(k, "student_id"));
                String orgId = str(s.find("classes", str(student, "class_id")), "org_id");
                for (JsonElement e : s.data("staff")) {
                    for (JsonElement p : e.getAsJsonObject().getAsJsonArray("positions")) {
                        if (orgId.equals(str(p.getAsJsonObject(), "org_id"))) {
                            add(s, out, uid, "staff", e.getAsJsonObject(), str(e.getAsJsonObject(), "name"), id(student));
                        }
                    }
                }
            }
        }
        return out;
    }

    private static void add(SchoolServer s, Map<String, JsonObject> out, String uid, String type, JsonObject person,
                            String title, String studentId) {
        String phone = str(s.find("users", str(person, "uid")), "phone");
        if (!uid.equals(str(person, "uid")) && !out.containsKey(phone)) {
            out.put(phone, obj("type", type, "id", id(person), "attributes", obj("student_id", studentId,
                    "headimg", str(person, "headimg"), "title", title, "phone", phone, "is_exist", true)));
        }
    }
}
