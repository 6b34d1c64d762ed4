/*
 * Response to posting a notice. data is a list of notice entries, and to_group comes back as a
 * String even though the request sends an int.
 */
package com.obtario.school.teacher.jbean;

import java.util.List;

public class JNoticePostResult {

    public List<DataBean> data;

    public static class DataBean {
        public AttributesBean attributes;
        public String type;
        public String id;
    }

    public static class AttributesBean {
        public String to_group;
        public String content;
        public String title;
    }
}
