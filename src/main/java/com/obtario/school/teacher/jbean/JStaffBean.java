/*
 * Staff profile in JSON:API layout. data holds personal attributes and positions plus references
 * to a school, cards and classes. included carries those records, with attributes left as a raw
 * Gson map. IncludeSchool, IncludeClass and IncludeCard list the fields for each of those three
 * kinds of record.
 */
package com.obtario.school.teacher.jbean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class JStaffBean {

    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public RelationshipsBean relationships;
        public String type;
        public AttributesBean attributes;
        public String id;

        public static class RelationshipsBean {
            /**
             * The school is a single reference object, while cards and classes are arrays of
             * references.
             */
            public SchoolBean school;
            public List<CardBean> cards;
            public List<ClassesBean> classes;

            public static class SchoolBean {
                public String type;
                public String id;
            }

            public static class CardBean {
                public String type;
                public String id;
            }

            public static class ClassesBean {
                public String type;
                public String id;
            }
        }

        public static class AttributesBean {
            public String sex;
            public String headimg;
            public String name;
            public String credit;
            public String lang;
            public String phone;
            public String obtario_id;
            /**
             * Each position pairs an org_id with a position string, so one staff entry can hold
             * several of them.
             */
            public List<PositionsBean> positions;

            public static class PositionsBean {
                public String org_id;
                public String position;
            }
        }
    }

    public static class IncludedBean {
        /**
         * Raw map filled by Gson; numbers inside come back as Double and must be cast by the
         * reader.
         */
        public LinkedTreeMap attributes;
        public String type;
        public String id;
    }

    public static class IncludeSchool {
        public String name;
    }

    public static class IncludeClass {
        public String class_name;
    }

    public static class IncludeCard {
        public String card_num;
        public String status;
        public String type;
    }
}
