/*
 * Share card content made of title, desc, link and img, all as strings.
 */
package com.obtario.school.teacher.jbean;

public class JWechatShareBean {

    public String desc;
    public String link;
    public String title;
    public String img;
}
