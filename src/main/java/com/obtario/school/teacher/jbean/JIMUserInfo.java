/*
 * Holds one data object whose inner attributes class carries a username and a password as strings.
 */
package com.obtario.school.teacher.jbean;

public class JIMUserInfo {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public class AttributesBean {

            public String username;
            public String password;
        }
    }
}
