/*
 * User lookup response. data points through relationships.user to a numeric user id, and included
 * entries carry uid, openid, wx_token, and the parent and staff numbers.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JUserBean {

    public DataBean data;

    public List<IncludedBean> included;

    public static class RelationshipsBean {
        public UserBean user;

        public static class UserBean {
            public DataRelationshipsBean data;

            public static class DataRelationshipsBean {
                public int id;
                public String type;
            }
        }
    }

    public static class DataBean {
        public RelationshipsBean relationships;
        public String type;
        public String id;
    }

    public static class IncludedBean {
        public int id;
        public String type;
        public AttributesBean attributes;

        public class AttributesBean {
            public int uid;
            public String openid;
            public String wx_token;
            /**
             * These are read as ints, so an absent key gives 0.
             */
            public int parent;
            public int staff;

        }
    }
}
