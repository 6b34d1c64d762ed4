package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.ref;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for LeaveModule over staff leave records ("leaves", status 0 pending, 1
 * agreed, 2 refused, 3 withdrawn): lists by tab, one record, a new request, a status change. A
 * principal of the school decides the others' pending requests; the applicant may withdraw one.
 */
final class LeaveRoutes {

    private LeaveRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/leave_record", r -> {
            JsonObject me = s.findBy("staff", "uid", r.uid);
            String tab = r.query.getOrDefault("tab", "mine");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.data("leaves")) {
                JsonObject l = e.getAsJsonObject();
                if (tab.equals("mine") ? str(l, "staff_id").equals(id(me))
                        : approver(me, l) && str(l, "status").matches(tab.equals("approval") ? "0" : "[12]")) {
                    list.add(l);
                }
            }
            list.sort(Comparator.comparing((JsonObject l) -> Long.valueOf(str(l, "create_time"))).reversed());
            int size = Integer.parseInt(r.query.getOrDefault("page[size]", "10"));
            int from = Math.max(0, Integer.parseInt(r.query.getOrDefault("page[number]", "1")) - 1) * size;
            JsonArray data = new JsonArray(), included = new JsonArray();
            for (JsonObject l : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
                JsonObject st = s.find("staff", str(l, "staff_id"));
                data.add(obj("type", "leave_record", "id", id(l), "attributes", pick(l, "create_time", "status", "leave_type"),
                        "relationships", obj("user", obj("data", ref("staff", id(st))))));
                JsonObject user = obj("type", "staff", "id", id(st), "attributes", obj("name", str(st, "name"), "photo", str(st, "headimg")));
                if (!included.contains(user)) {
                    included.add(user);
                }
            }
            return ok(obj("data", data, "included", included));
        });
        s.route("GET", "/api/leave_record/(\\d+)", r -> {
            JsonObject l = s.find("leaves", r.groups[1]);
            if (l == null) {
                return error(404, "leave record not found");
            }
            JsonArray included = new JsonArray();
            included.add(person(s, "staff", s.find("staff", str(l, "staff_id"))));
            for (JsonElement e : s.data("staff")) {
                if (principal(e.getAsJsonObject(), str(l, "school_id"))) {
                    included.add(person(s, "principal", e.getAsJsonObject()));
                }
            }
            return ok(obj("data", obj("type", "leave_record", "id", id(l), "attributes",
                    pick(l, "start_time", "end_time", "message", "create_time", "status", "leave_type")), "included", included));
        });
        s.route("POST", "/api/leave_record", r -> {
            JsonObject me = s.findBy("staff", "uid", r.uid);
            if (me == null || !id(me).equals(r.attr("staff_id")) || !str(me, "school_id").equals(r.attr("school_id"))) {
                return error(403, "not this staff");
            }
            for (String key : new String[]{"leave_type", "message", "start_time", "end_time"}) {
                if (r.attr(key) == null || r.attr(key).trim().isEmpty()) {
                    return error(412, key + " missing");
                }
            }
            if (Long.parseLong(r.attr("end_time")) <= Long.parseLong(r.attr("start_time"))) {
                return error(412, "end_time not after start_time");
            }
            JsonObject l = pick(r.data().getAsJsonObject("attributes"), "school_id", "staff_id", "class_id", "leave_type",
                    "message", "start_time", "end_time");
            l.addProperty("id", String.valueOf(901 + s.data("leaves").size()));
            l.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            l.addProperty("status", "0");
            s.data("leaves").add(l);
            return new SchoolServer.Reply(201, result(l));
        });
        s.route("PATCH", "/api/leave_record", r -> {
            JsonObject me = s.findBy("staff", "uid", r.uid);
            JsonObject l = s.find("leaves", id(r.data()));
            String status = String.valueOf(r.attr("status"));
            if (l == null) {
                return error(404, "leave record not found");
            }
            if (!"0".equals(str(l, "status"))) {
                return error(409, "leave record already decided");
            }
            if (status.equals("3") ? !str(l, "staff_id").equals(id(me)) : !status.matches("[12]") || !approver(me, l)) {
                return error(403, "status change not allowed");
            }
            l.addProperty("status", status);
            return ok(result(l));
        });
    }

    private static boolean principal(JsonObject staff, String schoolId) {
        for (JsonElement p : staff.getAsJsonArray("positions")) {
            if (schoolId.equals(str(p.getAsJsonObject(), "org_id")) && "principal".equals(str(p.getAsJsonObject(), "position"))) {
                return true;
            }
        }
        return false;
    }

    /** A principal of the record's school who is not its applicant. */
    private static boolean approver(JsonObject me, JsonObject l) {
        return me != null && !id(me).equals(str(l, "staff_id")) && principal(me, str(l, "school_id"));
    }

    private static JsonObject person(SchoolServer s, String type, JsonObject staff) {
        return obj("type", type, "id", id(staff), "attributes", obj("name", str(staff, "name"),
                "phone", str(s.find("users", str(staff, "uid")), "phone")));
    }

    private static JsonObject result(JsonObject l) {
        return obj("data", obj("type", "leave_record", "id", Integer.parseInt(id(l)), "attributes",
                pick(l, "leave_type", "end_time", "start_time", "create_time", "status", "message"),
                "relationships", obj("user", obj("data", ref("staff", str(l, "staff_id"))))));
    }
}
