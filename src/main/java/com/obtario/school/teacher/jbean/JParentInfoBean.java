/*
 * Parent profile response in the same layout as JSONParentBean, but here the included attributes
 * bind to a typed class with kinship fields, and credit is also read.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JParentInfoBean {

    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public AttributesBean attributes;
        public String id;
        public String type;
        public RelationshipsBean relationships;
    }

    public static class AttributesBean {
        public String credit;
        public String phone;
        public String sex;
        public String headimg;
        public String obtario_id;
        public String lang;
        public String name;
    }

    public static class RelationshipsBean {
        public List<KinshipBean> kinship;
        public List<CardsBean> cards;
    }

    public static class KinshipBean {
        public String type;
        public String id;
    }

    /**
     * Has no fields, so each card reference parses to an empty object and the list only shows how
     * many cards are referenced.
     */
    public static class CardsBean {
    }

    public static class IncludedBean {
        public IncludedAttBean attributes;
        public String type;
        public String id;
    }

    /**
     * Every included entry is read through these kinship fields, and any key an entry lacks stays
     * null.
     */
    public static class IncludedAttBean{
        public String is_primary;
        public String student_id;
        public String relation;
    }
}
