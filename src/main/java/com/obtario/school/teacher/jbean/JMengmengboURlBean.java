/*
 * Flat holder pairing a url with token, channelId, deviceId, bateMode and type strings.
 */
package com.obtario.school.teacher.jbean;

public class JMengmengboURlBean {

    public String url;
    public String bateMode;
    public String token;
    public String channelId;
    public String deviceId;
    public String type;
}
