/*
 * Push payload for a notice, carrying its id, school, message type, user type, creation time and a
 * list of organization ids.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JPushNoticeBean {

    public String title;
    public String type;
    public AttributesBean attributes;

    public static class AttributesBean {
        public String create_time;
        public String school_id;
        public String id;
        public String message_type;
        public String user_type;
        public List<String> org_ids;
    }
}
