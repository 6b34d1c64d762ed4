/*
 * Holds a list of kinship records, each linking a student_id to a parent_id with a relation and an
 * is_primary value kept as a string.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JKinships {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String student_id;
            public String parent_id;
            public String relation;
            public String is_primary;
        }
    }
}
