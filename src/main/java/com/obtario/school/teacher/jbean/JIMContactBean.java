/*
 * Holds one data object whose id and type are private with no accessors, so only attributes
 * (im_username, title and headimg) can be read from outside.
 */
package com.obtario.school.teacher.jbean;

public class JIMContactBean {

    public DataBean data;

    public static class DataBean {

        private String id;
        private String type;
        public AttributesBean attributes;

        public class AttributesBean {

            public String im_username;
            public String title;
            public String headimg;
        }
    }
}
