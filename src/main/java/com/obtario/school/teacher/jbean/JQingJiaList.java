/*
 * List of leave records in JSON:API layout. Each entry has a status, leave type and creation time
 * and points to a user whose photo and name arrive in included. The name and photo fields on
 * DataBean stay null unless the entry JSON itself carries those keys.
 */
package com.obtario.school.teacher.jbean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class JQingJiaList {

    public List<DataBean> data;
    public List<IncludedBean> included;

    public static class DataBean {
        public RelationshipsBean relationships;
        public String type;
        public AttributesBean attributes;
        public String name;
        public String id;
        public String photo;

        public static class RelationshipsBean {
            public UserBean user;

            public static class UserBean {
                public StudentDataBean data;

                public static class StudentDataBean {
                    public String type;
                    public String id;
                }
            }
        }

        public static class AttributesBean {
            public String create_time;
            public String status;
            public String leave_type;
        }
    }

    public static class IncludedBean {
        /**
         * Raw Gson map of the included attributes. The nested AttributesBean is not this field's
         * declared type, so Gson never binds to that class here.
         */
        public LinkedTreeMap attributes;
        public String type;
        public String id;

        public static class AttributesBean {
            public String photo;
            public String name;
        }
    }
}
