/*
 * Parent profile response in JSON:API layout. data holds the parent's attributes and references to
 * kinship and card records, and included carries those records. Included attributes are left as an
 * untyped Gson map because kinship and card entries have different fields. IncludeKinships and
 * IncludeCard describe those two field sets.
 */
package com.obtario.school.teacher.jbean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class JParentBean {

    public DataBean data;
    public List<IncludedBean> included;

    public static class DataBean {
        public RelationshipsBean relationships;
        public String id;
        public String type;
        public AttributesBean attributes;

        public static class RelationshipsBean {
            public List<KinshipDataBean> kinship;
            public List<CardDataBean> cards;

            public static class KinshipDataBean {
                public String type;
                public String id;
            }

            public static class CardDataBean {
                public String type;
                public String id;
            }
        }

        public static class AttributesBean {
            public String phone;
            public String sex;
            public String headimg;
            public String name;
            public String obtario_id;
            public String lang;
        }
    }

    public static class IncludedBean {
        /**
         * Gson fills this raw map straight from the JSON object: keys are strings and numeric
         * values become Double, so the reader must cast each entry.
         */
        public LinkedTreeMap attributes;
        public String type;
        public String id;
    }

    /**
     * Typed holder for the kinship fields student_id, parent_id, is_primary and relation, all kept
     * as strings.
     */
    public static class IncludeKinships {
        public String student_id;
        public String parent_id;
        public String is_primary;
        public String relation;
    }

    public static class IncludeCard {
        public String card_num;
        public String status;
        public String type;
    }
}
