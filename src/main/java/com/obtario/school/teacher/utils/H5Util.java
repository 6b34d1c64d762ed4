/*
 * Builds the URLs of the school's H5 pages and data endpoints from one host. Most getters pass a
 * route name to page(), which puts it after the hash of the single-page index. It then appends the
 * uid (as phoid) and the school id, both read from PrefUtils at call time. The host ends in
 * .example, so requests made through HttpUtils's client go to school.server when that property is
 * set.
 */
package com.obtario.school.teacher.utils;

/**
 * Addresses of the school's H5 pages and H5 data, built for the current user and school.
 */
public class H5Util {
    private static final String H5_HOST = "http://www.campus-app.example";

    /**
     * Values are joined as stored: with uid 1001 and school 3, route find ends in
     * #/find?phoid=1001&school_id=3.
     */
    private String page(String route) {
        return H5_HOST + "/v3/dist/index.html#/" + route + "?phoid=" + PrefUtils.getUid() + "&school_id=" + PrefUtils.getSchoolId();
    }

    public String getFind() {
        return page("find");
    }

    public String getMailbox() {
        return page("Mailer");
    }

    public String getSchedule() {
        return page("Course");
    }

    public String getSchoolActivities() {
        return page("CityAct");
    }

    public String getSchoolBus() {
        return page("SchoolBus");
    }

    public String getSchoolOa() {
        return page("SchoolOa");
    }

    public String getTuitionFee() {
        return page("Xiaofutong");
    }

    public String getHealth() {
        return page("HealthManager");
    }

    public String getPharmacy() {
        return page("MedicineTakingReminding");
    }

    public String getRecipes() {
        return page("Recipe");
    }

    public String getMengmengbo() {
        return page("SchoolVideo");
    }

    /**
     * A sub-route of SchoolVideo; the slash stays in the hash part.
     */
    public String getCameraList() {
        return page("SchoolVideo/cameras");
    }

    public String getAbout() {
        return H5_HOST + "/h5/about";
    }

    /**
     * Gives the same URL that page("all") would build, written out in full.
     */
    public String getAll() {
        return H5_HOST + "/v3/dist/index.html#/all?phoid=" + PrefUtils.getUid() + "&school_id=" + PrefUtils.getSchoolId();
    }

    /**
     * Unlike the page URLs, these two data endpoints put school_id first and send the user as uid
     * rather than phoid.
     */
    public String getBannerList() {
        return H5_HOST + "/h5/banner?school_id=" + PrefUtils.getSchoolId() + "&uid=" + PrefUtils.getUid();
    }

    public String getSchoolRedPoint() {
        return H5_HOST + "/h5/redpoint?school_id=" + PrefUtils.getSchoolId() + "&uid=" + PrefUtils.getUid();
    }
}
