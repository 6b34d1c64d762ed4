/*
 * Public-field holder for one data object with an id, a type and attributes holding card_num and a
 * type string.
 */
package com.obtario.school.teacher.jbean;

public class JAddCardBean {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String type;
        public AttributesBean attributes;

        public static class AttributesBean {

            public String card_num;
            public String type;
        }
    }
}
