/*
 * A single leave record with its times, message, status and type. The included entries carry a
 * phone and a name in a typed class. DataBean has no relationships field, so links to those
 * entries are not parsed.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JQingjiaDetail {

    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public String type;
        public AttributesBean attributes;
        public String id;

        public static class AttributesBean {
            public String start_time;
            public String end_time;
            public String message;
            public String create_time;
            public String status;
            public String leave_type;
        }
    }

    public static class IncludedBean {
        public IncludedAttBean attributes;
        public String type;
        public String id;

        public static class IncludedAttBean{
            public String phone;
            public String name;
        }
    }
}
