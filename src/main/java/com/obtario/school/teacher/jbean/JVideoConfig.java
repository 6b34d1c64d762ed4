/*
 * Video storage configuration with a host, enter_bucket and export_bucket names, a resource URL,
 * and temporary access credentials with an integer Expiration.
 */
package com.obtario.school.teacher.jbean;

public class JVideoConfig {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public String id;
        public String type;
    }

    public static class AttributesBean {
        public String host;
        public String enter_bucket;
        public String resource_url;
        public String AccessKeySecret;
        public String SecurityToken;
        public String export_bucket;
        public String AccessKeyId;
        public int Expiration;
    }
}
