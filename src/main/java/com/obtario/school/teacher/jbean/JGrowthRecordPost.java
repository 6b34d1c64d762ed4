/*
 * Holds one data object with an int id, a type and a JGrowthRecord.IncludeComment as its
 * attributes.
 */
package com.obtario.school.teacher.jbean;

public class JGrowthRecordPost {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String type;
        public JGrowthRecord.IncludeComment attributes;
    }
}
