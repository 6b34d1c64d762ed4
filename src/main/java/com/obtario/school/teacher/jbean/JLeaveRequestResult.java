/*
 * Response for one leave record in JSON:API layout. data carries the record's id, its attributes
 * and a user relationship that gives that user's type and id.
 */
package com.obtario.school.teacher.jbean;

public class JLeaveRequestResult {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public RelationshipsBean relationships;
        public String type;
        /**
         * Parsed as an int, so values outside the int range cannot be held; the user reference id
         * below stays a String.
         */
        public int id;
    }

    public static class AttributesBean {
        public String leave_type;
        public String end_time;
        public String start_time;
        public String create_time;
        public String status;
        public String message;
    }

    public static class RelationshipsBean {
        public UserBean user;

        public static class UserBean {
            public UserDataBean data;

            public static class UserDataBean {
                public String type;
                public String id;
            }
        }
    }
}
