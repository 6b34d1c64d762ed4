/*
 * School record with address, region, coordinates, language, type, name and phone, all as strings,
 * under an int id.
 */
package com.obtario.school.teacher.jbean;

public class JSchoolBean {

    public DataBean data;

    public static class DataBean {
        public AttributesBean attributes;
        public int id;
        public String type;

        public static class AttributesBean {
            public String address;
            public String province;
            public String city;
            public String country;
            public String district;
            /**
             * Coordinates stay strings and must be parsed before any numeric use.
             */
            public String latitude;
            public String lang;
            public String longitude;
            public String type;
            public String name;
            public String phone;
        }
    }
}
