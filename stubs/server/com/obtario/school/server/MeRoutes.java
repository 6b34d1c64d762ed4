package com.obtario.school.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

import static com.obtario.school.server.SchoolServer.error;
import static com.obtario.school.server.SchoolServer.id;
import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.ok;
import static com.obtario.school.server.SchoolServer.pick;
import static com.obtario.school.server.SchoolServer.ref;
import static com.obtario.school.server.SchoolServer.str;

/**
 * Stand-in server routes for MeModel: parent info by id, the PATCHes of parent, staff and kinship,
 * and logout. (Parent info by uid is AuthRoutes' /api/user/{uid}/parent.)
 */
final class MeRoutes {

    private MeRoutes() {
    }

    static void register(SchoolServer s) {
        s.route("GET", "/api/parent/(\\d+)", r -> AuthRoutes.doc(s, s.find("parents", r.groups[1]), "parent", AuthRoutes::parentDoc));
        s.route("PATCH", "/api/parent", r -> patch(s, r, "parents", "parent", "name", "sex", "headimg", "lang"));
        s.route("PATCH", "/api/staff", r -> patch(s, r, "staff", "staff", "name", "sex", "headimg", "lang"));
        s.route("PATCH", "/api/kinship", r -> FamilyRoutes.onePrimary(s, r, patch(s, r, "kinships", "kinship", "relation", "is_primary")));
        s.route("GET", "/auth/logout", r -> {
            s.forget(r.token);
            return ok(obj("data", ref("user", r.uid)));
        });
    }

    /** Copies the editable attributes of the JSON:API body onto the stored record of data.id. */
    private static SchoolServer.Reply patch(SchoolServer s, SchoolServer.Req r, String collection, String type,
                                            String... editable) {
        JsonObject data = r.data();
        JsonElement attrs = data == null ? null : data.get("attributes");
        if (!type.equals(str(data, "type")) || attrs == null || !attrs.isJsonObject()) {
            return error(412, "invalid " + type + " document");
        }
        JsonObject record = s.find(collection, id(data));
        if (record == null) {
            return error(404, type + " not found");
        }
        for (Map.Entry<String, JsonElement> e : attrs.getAsJsonObject().entrySet()) {
            if (Arrays.asList(editable).contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                record.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        return ok(obj("data", obj("type", type, "id", id(record), "attributes", pick(record, editable))));
    }
}
