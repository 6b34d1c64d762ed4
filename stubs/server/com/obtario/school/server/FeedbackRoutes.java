package com.obtario.school.server;

import com.google.gson.JsonObject;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;

/**
 * Stand-in server route for MeModel.postFeedback: keeps the user's feedback with its time.
 */
final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("POST", "/api/feedback", r -> {
            String content = r.attr("content");
            if (content == null || content.trim().isEmpty()) {
                return error(412, "content missing");
            }
            JsonObject feedback = obj("id", String.valueOf(s.data("feedback").size() + 1), "uid", r.uid,
                    "content", content, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            s.data("feedback").add(feedback);
            return ok(obj("data", obj("type", "feedback", "id", id(feedback),
                    "attributes", pick(feedback, "content", "timestamp"))));
        });
    }
}
