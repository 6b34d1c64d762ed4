/*
 * Holds one data object whose attributes are a JGrowthRecord.IncludePraise, with a string id and a
 * type.
 */
package com.obtario.school.teacher.jbean;

public class JGrowthRecordPraise {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String type;
        public JGrowthRecord.IncludePraise attributes;
    }
}
