package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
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
 * Stand-in server routes for AttendanceModule: "attendances" hold a status (1 正常 … 7) of a person
 * (user_type 1 student, 2 staff) per day (seeded as days_ago) and period, with "swipe_records". A
 * student with none in a period counts as 6 (未打卡).
 */
final class AttendanceRoutes {

    private AttendanceRoutes() {
    }

    static void register(SchoolServer s) {
        for (JsonElement e : s.data("attendances")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("days_ago")) {
                a.addProperty("date", LocalDate.now().minusDays(a.remove("days_ago").getAsLong()).toString());
            }
        }
        s.route("GET", "/api/attendance/(\\d)/(\\d+)", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.where("attendances", "user_id", r.groups[2])) {
                if (r.groups[1].equals(str(a, "user_type")) && str(a, "date").startsWith(r.query.getOrDefault("month", ""))) {
                    list.add(a);
                }
            }
            list.sort(Comparator.comparing((JsonObject a) -> time(a, s.find("attendance_times", str(a, "time_id")), "start")).reversed());
            JsonArray data = new JsonArray(), included = new JsonArray();
            for (JsonObject a : list) {
                JsonObject t = s.find("attendance_times", str(a, "time_id"));
                JsonArray swipes = new JsonArray();
                List<JsonObject> records = s.where("swipe_records", "attendance_id", id(a));
                records.sort(Comparator.comparing((JsonObject w) -> str(w, "at")).reversed());
                for (JsonObject w : records) {
                    swipes.add(ref("swipe_record", id(w)));
                    included.add(obj("type", "swipe_record", "id", id(w), "attributes", obj("create_time", time(a, w, "at"),
                            "img", str(w, "img"), "device_location", str(w, "device_location"))));
                }
                data.add(obj("type", "attendance", "id", id(a), "attributes", obj("start_time", time(a, t, "start"),
                        "end_time", time(a, t, "end"), "status", str(a, "status"), "time_name", str(t, "name")),
                        "relationships", obj("swipe_record", obj("data", swipes))));
            }
            return ok(obj("data", data, "included", included));
        });
        s.route("GET", "/api/attendance/class/(\\d+)", r -> {
            JsonObject clazz = s.find("classes", r.groups[1]);
            if (clazz == null) {
                return error(404, "class not found");
            }
            String date = r.query.getOrDefault("date", LocalDate.now().toString());
            List<JsonObject> students = s.where("students", "class_id", id(clazz));
            JsonArray data = new JsonArray(), included = new JsonArray();
            for (JsonObject st : students) {
                included.add(obj("type", "student", "id", id(st), "attributes", obj("photo", str(st, "headimg"), "name", str(st, "name"))));
            }
            for (JsonObject t : s.where("attendance_times", "school_id", str(clazz, "school_id"))) {
                JsonArray groups = new JsonArray();
                for (int status = 1; status <= 7; status++) {
                    JsonArray people = new JsonArray();
                    for (JsonObject st : students) {
                        JsonObject a = find(s, "1", id(st), date, id(t));
                        if (String.valueOf(status).equals(a == null ? "6" : str(a, "status"))) {
                            people.add(ref("student", id(st)));
                        }
                    }
                    groups.add(obj("type", String.valueOf(status), "total", String.valueOf(people.size()), "data", people));
                }
                data.add(obj("type", "attendance_time", "id", id(t), "attributes", obj("total", String.valueOf(students.size()),
                        "attendance_label", date, "attendance_time_id", id(t), "attendance_time_name", str(t, "name")),
                        "relationships", groups));
            }
            return ok(obj("data", data, "included", included));
        });
        s.route("PATCH", "/api/attendance", r -> {
            String status = String.valueOf(r.attr("status"));
            if (s.findBy("staff", "uid", r.uid) == null) {
                return error(403, "not staff");
            }
            if (!status.matches("[1-7]") || s.find("attendance_times", r.attr("time_id")) == null
                    || r.attr("user_id") == null || r.attr("date") == null || !r.attr("date").matches("\\d{4}-\\d\\d-\\d\\d")) {
                return error(412, "invalid attendance");
            }
            JsonObject a = find(s, r.attr("user_type"), r.attr("user_id"), r.attr("date"), r.attr("time_id"));
            if (a == null) {
                a = pick(r.data().getAsJsonObject("attributes"), "user_type", "user_id", "date", "time_id");
                a.addProperty("id", String.valueOf(801 + s.data("attendances").size()));
                s.data("attendances").add(a);
            }
            a.addProperty("status", status);
            return ok(obj("data", obj("type", "attendance", "id", id(a), "attributes", pick(a, "status"))));
        });
    }

    /** The attendance of that person, day and period, or null. */
    private static JsonObject find(SchoolServer s, String userType, String userId, String date, String timeId) {
        for (JsonObject a : s.where("attendances", "user_id", userId)) {
            if (str(a, "user_type").equals(userType) && str(a, "date").equals(date) && str(a, "time_id").equals(timeId)) {
                return a;
            }
        }
        return null;
    }

    /** Epoch seconds of the clock time o[key] on the attendance's day. */
    private static String time(JsonObject a, JsonObject o, String key) {
        return String.valueOf(LocalDateTime.of(LocalDate.parse(str(a, "date")), LocalTime.parse(str(o, key)))
                .atZone(ZoneId.systemDefault()).toEpochSecond());
    }
}
