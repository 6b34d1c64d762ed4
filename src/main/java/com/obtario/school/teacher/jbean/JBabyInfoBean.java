/*
 * Holds one data object with its attributes and relationships, plus a top-level included list.
 * Each relationship entry for cards, classes and school is only an id and type pair. The included
 * entries carry their own id and type beside name, type and class_name attributes, so a caller can
 * match them against those pairs.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JBabyInfoBean {
    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public String id;
        public String type;
        public AttributesBean attributes;
        public RelationshipsBean relationships;

        public static class AttributesBean {
            public String name;
            public String sex;
            public String birthday;
            public String headimg;
            public String character;
            /**
             * Here hobby is a list and character a single string, while JClassAllStudent holds
             * them the other way round.
             */
            public List<String> hobby;
        }

        public static class RelationshipsBean {
            public List<CardsBean> cards;
            public List<ClassesBean> classes;
            public List<SchoolBean> school;

            public static class CardsBean {
                public String type;
                public String id;
            }
            public static class ClassesBean {
                public String id;
                public String type;
            }

            public static class SchoolBean {
                public String id;
                public String type;
            }

        }
    }

    public static class IncludedBean {
        public AttributesBean attributes;
        public String id;
        public String type;

        public static class AttributesBean {
            public String name;
            public String type;
            public String class_name;
        }
    }
}
