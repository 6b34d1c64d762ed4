/*
 * Request bodies for creating a leave record, one carrying a student_id and one carrying a
 * staff_id, with otherwise identical layouts. Every nested object and the class_id list are
 * created along with the bean, so a caller can fill data.attributes directly without null checks.
 * The type field is preset to leave_record.
 */
package com.obtario.school.teacher.jbean;

import java.util.ArrayList;
import java.util.List;

public class JLeavePostBean {
    public static class JLeavePostAsParentBean {
        public DataBean data = new DataBean();

        public static class DataBean {
            public String type = "leave_record";
            public AttributesBean attributes = new AttributesBean();

            public static class AttributesBean {
                /**
                 * Starts as an empty list rather than null, so ids can be added at once, and it
                 * still serialises as a JSON array when no class is added.
                 */
                public List<String> class_id = new ArrayList<>();
                public String school_id;
                public String leave_type;
                public String message;
                public String start_time;
                public String end_time;
                public String student_id;
            }
        }
    }

    public static class JLeavePostAsStaffBean {
        public DataBean data = new DataBean();

        public static class DataBean {
            public String type = "leave_record";
            public AttributesBean attributes = new AttributesBean();

            public static class AttributesBean {
                /**
                 * Same empty-list start as the parent variant, so appending needs no null check.
                 */
                public List<String> class_id = new ArrayList<>();
                public String school_id;
                public String leave_type;
                public String message;
                public String start_time;
                public String end_time;
                public String staff_id;
            }
        }
    }
}
