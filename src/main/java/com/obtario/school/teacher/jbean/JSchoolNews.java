/*
 * List of school news items, each with a title, an image and a creation time under an int id; no
 * paging links are read.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JSchoolNews {

    public List<DataBean> data;

    public static class DataBean {
        public AttributesBean attributes;
        public int id;
        public String type;

        public static class AttributesBean {
            public String create_time;
            public String img;
            public String title;
        }
    }
}
