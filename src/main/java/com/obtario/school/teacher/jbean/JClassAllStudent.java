/*
 * Holds a list of student data objects, each with id, type and attributes; card_quantity arrives
 * as a string, and character is the only list-valued attribute.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JClassAllStudent {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String name;
            public String hobby;
            public String birthday;
            public String headimg;
            public String card_quantity;
            public String sex;
            public List<String> character;
        }
    }
}
