/*
 * Holds one data object with an id, a type, and attributes for content and a timestamp kept as a
 * string.
 */
package com.obtario.school.teacher.jbean;

public class JFeedbackBean {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String content;
            public String timestamp;
        }
    }
}
