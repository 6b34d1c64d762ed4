/*
 * Upload configuration response. It holds a bucket name and host, three values named notice,
 * growth_record and headimg, and temporary access credentials with an integer Expiration.
 */
package com.obtario.school.teacher.jbean;

public class JOSSInfo {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public String type;
        public String id;

        public static class AttributesBean {
            public String notice;
            public String growth_record;
            public String headimg;
            public String oss_bucket;
            public String oss_host;
            /**
             * These field names must match the capitalised JSON keys exactly, since no annotation
             * renames them.
             */
            public String AccessKeySecret;
            public String SecurityToken;
            public String AccessKeyId;
            public int Expiration;
        }
    }
}
