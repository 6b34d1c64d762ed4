/*
 * Paged list of notice recipients in JSON:API layout. links gives the page URLs, meta gives read,
 * unread and total counts, and each data entry has read and confirmed flags and a name.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JNoticeContactList {

    public LinksBean links;
    public MetaBean meta;
    public List<DataBean> data;

    public static class LinksBean {
        public String self;
        public String first;
        public String prev;
        public String next;
        public String last;
    }

    public static class MetaBean {
        /**
         * Counts are kept as strings and need parsing before any arithmetic.
         */
        public String unread;
        public String read;
        public String total;
    }

    public static class DataBean {
        public RelationshipsBean relationships;
        public String type;
        public AttributesBean attributes;
        public String id;
    }

    public static class RelationshipsBean {
        public UserBean user;

        public static class UserBean {
            /**
             * Reuses the outer DataBean for the user reference, so only the keys the JSON actually
             * holds, typically type and id, are filled and the rest stay null.
             */
            public DataBean data;
        }
    }

    public static class AttributesBean {
        /**
         * A missing key leaves these primitives false rather than null.
         */
        public boolean confirmed;
        public String name;
        public boolean read;
    }
}
