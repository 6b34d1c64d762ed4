package com.obtario.school.teacher.utils;

/**
 * Addresses of the school's H5 pages and H5 data, built for the current user and school.
 */
public class H5Util {
    private static final String H5_HOST = "http://www.campus-app.example";

    public String getFind() {
        return H5_HOST + "/v3/dist/index.html#/find?phoid=" + PrefUtils.getUid() + "&school_id=" + PrefUtils.getSchoolId();
    }

    public String getAbout() {
        return H5_HOST + "/h5/about";
    }

    public String getAll() {
        return H5_HOST + "/v3/dist/index.html#/all?phoid=" + PrefUtils.getUid() + "&school_id=" + PrefUtils.getSchoolId();
    }

    public String getBannerList() {
        return H5_HOST + "/h5/banner?school_id=" + PrefUtils.getSchoolId() + "&uid=" + PrefUtils.getUid();
    }

    public String getSchoolRedPoint() {
        return H5_HOST + "/h5/redpoint?school_id=" + PrefUtils.getSchoolId() + "&uid=" + PrefUtils.getUid();
    }
}
