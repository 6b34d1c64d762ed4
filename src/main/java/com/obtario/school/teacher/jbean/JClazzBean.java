/*
 * Holds one class record whose id is an int, unlike the string ids in its nested references.
 * relationships wraps school, staffs and students, each in its own object with a data member. The
 * school's data member is a single type and id pair, while staffs and students each hold a list of
 * such pairs.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JClazzBean {

    public DataBean data;

    public static class DataBean {

        public String type;
        public int id;
        public AttributesBean attributes;
        public RelationshipsBean relationships;

        public static class AttributesBean {

            public String name;
            public String org_id;
        }

        public static class RelationshipsBean {

            public SchoolBean school;
            public StaffsBean staffs;
            public StudentsBean students;

            public static class SchoolBean {

                public DataSchoolBean data;

                public static class DataSchoolBean {

                    public String type;
                    public String id;
                }
            }

            public static class StaffsBean {
                /**
                 * Each entry is only a type and id reference; no staff details are held in this
                 * class.
                 */
                public List<DataStaffBean> data;

                public static class DataStaffBean {
                    public String type;
                    public String id;
                }
            }

            public static class StudentsBean {
                public List<DataStudentBean> data;

                public static class DataStudentBean {
                    public String type;
                    public String id;
                }
            }
        }
    }
}
