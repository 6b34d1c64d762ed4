/*
 * Response for a single notice, giving its title, content, sender name, audit and importance
 * status, creation time and image list. A from relationship names the sending entity by type and
 * id.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JNoticeDetail {

    public DataBean data;

    public static class DataBean {
        public RelationshipsBean relationships;
        public String type;
        public AttributesBean attributes;
        public String id;
    }

    public static class RelationshipsBean {
        public FromBean from;
    }

    public static class FromBean {
        public FromDataBean data;

        public static class FromDataBean {
            public String id;
            public String type;
        }
    }

    public static class AttributesBean {
        public String create_at;
        public String title;
        public String audit_status;
        public String content;
        public String sendor_name;
        /**
         * Importance arrives here as a string, while JNoticePostBean sends it as a boolean.
         */
        public String important;
        public List<String> images;
    }
}
