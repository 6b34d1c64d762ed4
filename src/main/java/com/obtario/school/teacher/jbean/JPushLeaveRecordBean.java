/*
 * Push payload that points to a leave record by id, with its resource type, a user id and name,
 * and the creation time.
 */
package com.obtario.school.teacher.jbean;

public class JPushLeaveRecordBean {

    public String title;
    public String type;
    public AttributesBean attributes;

    public static class AttributesBean {
        public String leave_record_id;
        public String resource_type;
        public String create_time;
        public String user_id;
        public String user_name;
    }
}
