/*
 * One page of notices with paging links. Each entry carries its audit status, creation time,
 * title, content, importance and images under a type and id.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JNoticeList {

    public LinksBean links;
    public List<DataBean> data;

    public static class LinksBean {
        public String self;
        public String first;
        public String prev;
        public String next;
        public String last;
    }

    public static class DataBean {
        public AttributesBean attributes;
        public String type;
        public String id;
    }

    public static class AttributesBean {
        public String audit_status;
        /**
         * Held as an int here, whereas JNoticeDetail keeps create_at as a String.
         */
        public int create_at;
        public String title;
        public String content;
        public String important;
        public List<String> images;
    }
}
