/*
 * Staff attendance summary. Each data entry is an attendance time slot with a label, total and
 * name, plus groups of typed references. Each included entry gives a name and photo under its type
 * and id.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JStaffAttendance {
   public List<IncludedBean> included;
    public List<DataBean> data;


    public static class DataBean {
        public AttributesBean attributes;
        /**
         * Unlike the other beans, relationships here is a JSON array of groups, and each group has
         * its own type, total and data list of type and id pairs.
         */
        public List<RelationshipsBean> relationships;
        public String type;
        public String id;

        public static class AttributesBean {
            public String total;
            public String attendance_label;
            public String attendance_time_id;
            public String attendance_time_name;
        }

        public static class RelationshipsBean {

            public List<RelationshipsDataBean> data;
            public String type;
            public String total;

            public class RelationshipsDataBean {
                public String type;
                public String id;
            }
        }
    }

    public static class IncludedBean {
        public AttributesBean attributes;
        public String type;
        public String id;

        public static class AttributesBean {
            public String photo;
            public String name;
        }
    }
}
