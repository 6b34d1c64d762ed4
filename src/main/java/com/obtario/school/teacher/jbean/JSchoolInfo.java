/*
 * Single school entry whose only attribute is a content string, with an int id and a type.
 */
package com.obtario.school.teacher.jbean;

public class JSchoolInfo {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public int id;
        public String type;

        public static class AttributesBean {
            public String content;
        }
    }
}
