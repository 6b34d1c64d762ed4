/*
 * Push payload for a chat message, carrying the other party's names and head image, the contact
 * and student ids, the user type and the creation time.
 */
package com.obtario.school.teacher.jbean;

public class JPushChatBean {

    public String title;
    public String type;
    public AttributesBean attributes;

    public static class AttributesBean {
        public String other_user_name;
        public String user_type;
        public String contact_id;
        public String self_user_name;
        public String student_id;
        public String other_head_img;
        public String other_name;
        public String create_time;
    }
}
