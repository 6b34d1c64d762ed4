package com.obtario.school.server;

import com.google.gson.JsonObject;

import java.util.Base64;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;

/**
 * Stand-in for the school's file storage: keeps the uploaded bytes and answers their URL, and
 * serves them and the seeded images to the app's image loads.
 */
final class UploadRoutes {

    private UploadRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("POST", "/api/upload", r -> {
            String content = r.attr("content");
            if (content == null || content.isEmpty()) {
                return error(412, "content missing");
            }
            String id = String.valueOf(s.files.size() + 1);
            s.files.put(id, Base64.getDecoder().decode(content));
            String name = r.attr("name") == null ? "file" : r.attr("name");
            return ok(obj("data", obj("type", "file", "id", id,
                    "attributes", obj("url", "http://www.campus-app.example/files/" + id + "/" + name))));
        });
        s.openRoute("GET", "/files/(\\d+)/.*", r -> file(s.files.get(r.groups[1])));
        s.openRoute("GET", "(/.+\\.(?:jpg|png))", r -> {
            JsonObject image = s.findBy("images", "path", r.groups[1]);
            return file(image == null ? null : Base64.getDecoder().decode(SchoolServer.str(image, "base64")));
        });
    }

    private static SchoolServer.Reply file(byte[] bytes) {
        SchoolServer.Reply reply = bytes == null ? error(404, "no such file") : ok(obj());
        reply.bytes = bytes;
        return reply;
    }
}
