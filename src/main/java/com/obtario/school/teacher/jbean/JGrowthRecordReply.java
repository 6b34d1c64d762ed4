/*
 * Holds one data object with an int id, a type and a ReplyListBean as its attributes.
 */
package com.obtario.school.teacher.jbean;

public class JGrowthRecordReply {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String type;
        public JGrowthRecord.IncludeComment.ReplyListBean attributes;

    }
}
