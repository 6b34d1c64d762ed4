/*
 * Push payload naming a news item by id, with its school id and creation time.
 */
package com.obtario.school.teacher.jbean;

public class JPushSchoolNewsBean {

    public String title;
    public String type;
    public AttributesBean attributes;

    public static class AttributesBean {
        public String create_time;
        public String news_id;
        public String school_id;
    }
}
