/*
 * Holds a status code and a result object. The result carries ali_* strings, current address
 * fields, ad identifiers, an ad_data_str string and ad_js, and the parsed ad_data. ad_data groups
 * three ad slots of nearly the same shape: an adv_id, image and link strings, a keyword, and
 * show_interval and show_count values.
 */
package com.obtario.school.teacher.jbean;

public class JBanner {

    public int status;
    public ResultBean result;

    public static class ResultBean {

        public String ali_project;
        public String ali_log_store;
        public String ali_extranet_endpoint;
        public String current_address_type;
        public String current_address_id;
        public AdDataBean ad_data;
        public String ad_data_str;
        public String ad_js;
        public String ad_uid;
        public String ad_school_id;

        public static class AdDataBean {

            public IndexFocusImg1Bean index_focus_img1;
            public OpenPageImgBean open_page_img;
            public IndexIndexBean index_index;

            public static class IndexFocusImg1Bean {

                public String adv_id;
                public String var1_img;
                public String var2_url;
                /**
                 * keyword is typed Object, so its runtime class depends on the JSON value that
                 * filled it, and callers must check it before casting.
                 */
                public Object keyword;
                public int show_interval;
                public int show_count;
            }

            public static class OpenPageImgBean {

                public String adv_id;
                public String var1_img;
                public String var2_url;
                public Object keyword;
                public int show_interval;
                public String show_count;
            }

            public static class IndexIndexBean {

                public String adv_id;
                public String var1_img;
                public String var2_url;
                public Object keyword;
                public int show_count;
                public int show_interval;
            }
        }
    }
}
