/*
 * Student profile. data holds the birthday, hobby, character tags, card quantity and other
 * attributes, along with references to cards, classes and schools. included carries those records
 * as raw Gson maps keyed by attribute name. IncludeSchool, IncludeClass and IncludeCard list the
 * fields each kind of record provides.
 */
package com.obtario.school.teacher.jbean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class JStudentInfoBean {

    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public RelationShip relationships;
        public String type;
        public AttributesBean attributes;
        /**
         * This id and the included ids are ints, while the references in RelationShip hold their
         * ids as strings, so matching them needs a conversion.
         */
        public int id;

        public static class RelationShip {
            public List<Card> cards;
            public List<Clazz> classes;
            public List<School> schools;

            public static class School {
                public String type;
                public String id;
            }

            public static class Clazz {
                public String type;
                public String id;
            }

            public static class Card {
                public String type;
                public String id;
            }
        }

        public static class AttributesBean {
            public String birthday;
            public String headimg;
            public String hobby;
            public String card_quantity;
            public String name;
            public String sex;
            /**
             * A JSON array of strings, or null when the key is missing.
             */
            public List<String> character;
        }
    }

    public static class IncludedBean {
        public LinkedTreeMap attributes;
        public int id;
        public String type;
    }

    public static class IncludeSchool {
        public String name;
    }

    public static class IncludeClass {
        public String org_id;
        public String name;
    }

    public static class IncludeCard {
        public String card_num;
        public String status;
        public String type;
    }
}
