/*
 * One person's attendance. Each data entry is an attendance period with start, end, status and
 * name, and its swipe_record relationship lists swipe ids. The swipe details (time, image and
 * device location) arrive in included, where an entry is matched by the type and id from the
 * relationship.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JPersonAttendance {

    public List<DataBean> data;
    public List<IncludedBean> included;

    public static class DataBean {
        public AttributesBean attributes;
        public RelationshipsBean relationships;
        public String type;
        public String id;

        public static class AttributesBean {
            public String start_time;
            public String end_time;
            public String status;
            public String time_name;
        }

        public static class RelationshipsBean {
            public SwipeRecordBean swipe_record;

            public static class SwipeRecordBean {
                /**
                 * A period can reference several swipes, or none when this list is empty or
                 * absent.
                 */
                public List<RelationshipsDataBean> data;

                public static class RelationshipsDataBean {
                    public String type;
                    public String id;
                }
            }
        }
    }

    public static class IncludedBean {
        public AttributesBean attributes;
        public String type;
        public String id;

        public static class AttributesBean {
            public String create_time;
            public String img;
            public String device_location;
        }
    }
}
