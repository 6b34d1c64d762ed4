/*
 * One school news item with title, content and creation time, and an id held as an int.
 */
package com.obtario.school.teacher.jbean;

public class JSchoolNewDetail {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public int id;
        public String type;

        public static class AttributesBean {
            public String create_time;
            public String title;
            public String content;
        }
    }
}
