/*
 * Holds one data object, without an id, whose attributes give a phone and an im_username.
 */
package com.obtario.school.teacher.jbean;

public class JCustomService {

    public DataBean data;

    public static class DataBean {

        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String phone;
            public String im_username;
        }
    }
}
