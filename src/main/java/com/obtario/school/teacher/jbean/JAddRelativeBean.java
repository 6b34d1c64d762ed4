/*
 * Public-field holder for one data object whose attributes give a name, phone and headimg as
 * strings and sex as an int.
 */
package com.obtario.school.teacher.jbean;

public class JAddRelativeBean {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String name;
            public String phone;
            public String headimg;
            public int sex;
        }
    }
}
