/*
 * Push payload about attendance that carries the user, school, user type, date and creation time
 * as strings.
 */
package com.obtario.school.teacher.jbean;

public class JPushAttandance {

    public String title;
    public String type;
    public AttributesBean attributes;

    public static class AttributesBean {
        public String create_time;
        public String user_type;
        public String school_id;
        public String user_id;
        public String date;
    }
}
