/*
 * Request body for publishing a notice. attributes hold the text, images, importance flag and
 * to_group value, and relationships link one sending staff entry to any number of organization
 * entries. All nested objects start populated, so a caller sets fields and appends to to.data
 * without creating parent objects.
 */
package com.obtario.school.teacher.jbean;

import java.util.ArrayList;
import java.util.List;

public class JNoticePostBean {

    public DataBean data = new DataBean();

    public static class DataBean {
        public String type = "notice";
        public AttributesBean attributes = new AttributesBean();
        public RelationshipsBean relationships = new RelationshipsBean();
    }

    public static class AttributesBean {
        public String title;
        public String content;
        /**
         * Because this is a primitive int, leaving it unset sends 0 instead of leaving the key
         * out.
         */
        public int to_group;
        public List<String> images;
        public boolean important;
    }

    public static class RelationshipsBean {
        public FromBean from = new FromBean();
        public ToBean to = new ToBean();
    }

    public static class FromBean {
        public DataBean data = new DataBean();

        public static class DataBean {
            public String type = "staff";
            public String id;
        }
    }

    public static class ToBean {
        /**
         * Empty by default; each recipient is added as its own entry, and its type defaults to
         * organization.
         */
        public List<DataBean> data = new ArrayList<>();

        public static class DataBean {
            public String type = "organization";
            public String id;
        }
    }
}
