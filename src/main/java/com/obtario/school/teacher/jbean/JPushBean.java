/*
 * Generic push shape whose attributes stay an Object; Gson reads a JSON object placed there as a
 * map.
 */
package com.obtario.school.teacher.jbean;

public class JPushBean {

    public String title;
    public String type;
    public Object attributes;
}
