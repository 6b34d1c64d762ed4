package com.obtario.school.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.obtario.school.server.AuthRoutes.num;
import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for SchoolModule (school brief, paged news, news detail, banners, red
 * points), ScoreModule's point change and ContactModule's Youzan shop login.
 */
final class SchoolRoutes {

    private SchoolRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/school/(\\d+)/brief/?", r -> {
            JsonObject school = s.find("schools", r.groups[1]);
            return school == null ? error(404, "school not found")
                    : ok(obj("data", obj("type", "school", "id", num(school), "attributes", pick(school, "content"))));
        });
        s.route("GET", "/api/school/(\\d+)/news/list", r -> {
            List<JsonObject> news = s.where("news", "school_id", r.groups[1]);
            news.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong(str(n, "create_time"))).reversed());
            int page = Integer.parseInt(r.query.getOrDefault("page[number]", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("page[size]", "10"));
            int from = (page - 1) * size;
            if (page < 1 || size < 1 || from >= news.size()) {
                return error(404, "no news on page " + page);
            }
            JsonArray data = new JsonArray();
            for (JsonObject n : news.subList(from, Math.min(news.size(), from + size))) {
                data.add(obj("type", "news", "id", num(n), "attributes", pick(n, "title", "img", "create_time")));
            }
            return ok(obj("data", data, "meta", obj("total", news.size())));
        });
        s.route("GET", "/api/school/news/detail/(\\d+)", r -> {
            JsonObject n = s.find("news", r.groups[1]);
            if (n == null) {
                return error(404, "news not found");
            }
            markRead(n, r.uid);
            return ok(obj("data", obj("type", "news", "id", num(n), "attributes", pick(n, "title", "content", "create_time"))));
        });
        s.route("GET", "/h5/banner", r -> {
            String schoolId = r.query.get("school_id");
            if (s.find("schools", schoolId) == null) {
                return error(404, "school not found");
            }
            JsonObject ads = new JsonObject();
            for (JsonObject b : s.where("banners", "school_id", schoolId)) {
                ads.add(str(b, "slot"), pick(b, "adv_id", "var1_img", "var2_url", "keyword", "show_interval", "show_count"));
            }
            return ok(obj("status", 1, "result", obj("current_address_type", "school", "current_address_id", schoolId,
                    "ad_data", ads, "ad_uid", uid(r), "ad_school_id", schoolId)));
        });
        s.route("GET", "/h5/redpoint", r -> {
            String schoolId = r.query.get("school_id");
            int total = 0;
            JsonObject categories = new JsonObject();
            for (JsonElement e : s.data("redpoint_categories")) {
                JsonObject c = e.getAsJsonObject();
                int unread = 0;
                for (JsonObject item : s.where(str(c, "collection"), "school_id", schoolId)) {
                    JsonArray readBy = item.getAsJsonArray("read_by");
                    unread += readBy != null && readBy.contains(new JsonPrimitive(uid(r))) ? 0 : 1;
                }
                total += unread;
                categories.add(id(c), obj("title", str(c, "title"), "messageNumber", unread));
            }
            return ok(obj("status", 1, "personal", obj("code", 0, "count", total), "$categories", categories));
        });
        s.route("GET", "/pointchange", r -> {
            JsonObject user = s.find("users", r.query.get("uid"));
            JsonObject rule = s.find("point_rules", r.query.get("type"));
            if (user == null || rule == null) {
                return error(404, user == null ? "user not found" : "point rule not found");
            }
            int change = Integer.parseInt(str(rule, "points")) * ("-".equals(r.query.get("plusminus")) ? -1 : 1);
            int credit = Math.max(0, Integer.parseInt(str(user, "credit")) + change);
            user.addProperty("credit", String.valueOf(credit));
            return ok(obj("data", obj("type", "credit", "id", id(user), "attributes", obj("credit", String.valueOf(credit),
                    "change", String.valueOf(change), "identify", r.query.get("identify"),
                    "module", r.query.get("module"), "target_id", r.query.get("target_id")))));
        });
        s.route("GET", "/youzan/login", r -> {
            String userId = r.query.get("user_id");
            if (s.find("staff", userId) == null && s.find("parents", userId) == null) {
                return error(404, "user not found");
            }
            return ok(obj("data", obj("cookie_key", str(s.find("settings", "youzan_cookie_key"), "value"),
                    "cookie_value", UUID.randomUUID().toString(), "access_token", UUID.randomUUID().toString())));
        });
    }

    /** The uid in the query, else the caller's. */
    private static String uid(SchoolServer.Req r) {
        String uid = r.query.get("uid");
        return uid == null || uid.isEmpty() ? r.uid : uid;
    }

    /** Items that a user has read list the uid in read_by; red points count the others. */
    private static void markRead(JsonObject item, String uid) {
        if (!item.has("read_by")) {
            item.add("read_by", new JsonArray());
        }
        if (!item.getAsJsonArray("read_by").contains(new JsonPrimitive(uid))) {
            item.getAsJsonArray("read_by").add(uid);
        }
    }
}
