/*
 * Minimal response holding only the id and type of a data entry.
 */
package com.obtario.school.teacher.jbean;

public class JTokenBean {

    public DataBean data;

    public static class DataBean {
        public String id;
        public String type;
    }
}
