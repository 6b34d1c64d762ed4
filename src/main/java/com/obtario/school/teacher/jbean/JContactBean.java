/*
 * Holds a page of contact entries together with self, first, prev, next and last links. DataBean
 * and AttributesBean are inner rather than static classes, so creating one by hand needs an
 * enclosing instance.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JContactBean {

    public LinksBean links;
    public List<DataBean> data;

    public static class LinksBean {

        public String self;
        public String first;
        public String prev;
        public String next;
        public String last;
    }

    public class DataBean {

        public String type;
        public String id;
        public AttributesBean attributes;

        public class AttributesBean {

            public String student_id;
            public String headimg;
            public String title;
            public String phone;
            public boolean is_exist;
        }
    }
}
