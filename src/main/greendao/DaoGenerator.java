/*
 * Builds one greenDAO schema at version 1 in memory and hands it to greenDAO's own generator,
 * which writes the Java sources. Each entity goes through entity(), which adds an autoincrement id
 * before any other property, and then through strings(), which appends string properties in the
 * order given. strings() returns the entity, so int properties can follow it. Property order is
 * the order the generated constructors take, so reordering or inserting a name changes the
 * argument list of every caller.
 */
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * Writes the greenDAO entities of com.obtario.school.teacher.dao.user, their DAOs, DaoMaster and
 * DaoSession into the directory given as the first argument. Every entity starts with a Long id;
 * the other properties follow the constructor order DbUtil calls.
 */
public class DaoGenerator {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.obtario.school.teacher.dao.user");
        // UserInfo gets its two int columns after the strings, so its constructor takes id, uid,
        // token, parent and staff in that order.
        Entity userInfo = entity(schema, "UserInfo", "uid", "token");
        userInfo.addIntProperty("parent");
        userInfo.addIntProperty("staff");
        entity(schema, "StaffInfo", "staffId", "name", "sex", "phone", "headImg", "lang", "obtarioId", "schoolId", "credit");
        entity(schema, "Position", "orgId", "position");
        entity(schema, "Card", "studentId", "owner", "cardId", "cardNum", "type", "status");
        entity(schema, "ParentInfo", "parentId", "name", "sex", "phone", "headImg", "lang", "obtarioId");
        entity(schema, "KinShip", "kinshipId", "studentId", "parentId", "relation", "isPrimary");
        entity(schema, "ClazzInfo", "studentId", "owner", "clazzId", "name", "orgId", "schoolId");
        entity(schema, "StudentInfo", "studentId", "name", "sex", "headImg", "birthday", "hobby", "cardQuantity", "clazzId", "schoolId");
        entity(schema, "Character", "studentId", "character");
        entity(schema, "ClazzStudent", "clazzId", "studentId");
        entity(schema, "ClazzAllStudent", "name", "sex", "cardQuantity", "headImg", "studentId", "classId");
        entity(schema, "SchoolInfo", "schoolId", "owner", "name", "type", "address", "country", "province", "city", "district", "longitude", "latitude", "lang", "phone");
        entity(schema, "ContactList", "type", "heading", "phone", "title", "studentId");
        entity(schema, "CharacterLabel", "studentId", "label");
        Entity message = entity(schema, "Message", "uid", "type");
        // notNull makes count a NOT NULL column, and it comes right after uid and type, so
        // Message's constructor takes it before json and the other strings.
        message.addIntProperty("count").notNull();
        strings(message, "json", "title", "user_id", "create_time", "work_id", "user_type");
        entity(schema, "EmMessage", "uid", "phone", "oppositeName", "headimg", "text", "time")
                .addIntProperty("count").notNull();
        // args[0] is the output directory. Run with no argument, this throws
        // ArrayIndexOutOfBoundsException and nothing is written.
        new org.greenrobot.greendao.generator.DaoGenerator().generateAll(schema, args[0]);
    }

    private static Entity entity(Schema schema, String name, String... properties) {
        Entity entity = schema.addEntity(name);
        entity.addIdProperty().autoincrement();
        return strings(entity, properties);
    }

    private static Entity strings(Entity entity, String... names) {
        for (String name : names) {
            entity.addStringProperty(name);
        }
        return entity;
    }
}
