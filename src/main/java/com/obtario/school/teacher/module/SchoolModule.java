/*
 * Fetches school data over HTTP: banners, a school brief, paged news, single news details and
 * red-point flags. Each public method builds a URL, wraps an OkHttp Callback and passes both to
 * HttpUtils.getAsync, so the result reaches the caller's ICallBack later rather than as a return
 * value. Every callback follows one pattern: read the body, require status 200, parse with
 * HttpUtils.fromJson into the matching bean, then call onSuccess with the parsed result or
 * onFailure with a message. One lazily created instance is shared through getInstance.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JBanner;
import com.obtario.school.teacher.jbean.JRedPointBean;
import com.obtario.school.teacher.jbean.JSchoolInfo;
import com.obtario.school.teacher.jbean.JSchoolNewDetail;
import com.obtario.school.teacher.jbean.JSchoolNews;
import com.obtario.school.teacher.utils.H5Util;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchoolModule {
    private static SchoolModule instance;

    /**
     * Private, so callers can only reach the shared object through getInstance.
     */
    private SchoolModule() {
    }

    public static SchoolModule getInstance() {
        if (instance == null) {
            instance = new SchoolModule();
        }
        return instance;
    }

    /**
     * Loads the banner list from the URL that H5Util supplies; the raw JSON is cached before it is
     * parsed.
     */
    public void getBannerInfo(String schoolId, final ICallBack iCallBack) {
        H5Util h5Util=new H5Util();
        String url =h5Util.getBannerList();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport errors reach the caller only as a fixed network-error text; the
                // IOException itself is not passed on.
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // string() consumes the body, so it is read once here and the same text is reused
                // for both the cache and the parse.
                String json = response.body().string();
                if (code == 200) {
                    // Stored before validation, so a 200 body that then fails to parse still
                    // replaces the cached banner JSON.
                    PrefUtils.setBannerJson(json);
                    HttpUtils.JsonResult<JBanner> jsonResult = HttpUtils.getInstance().fromJson(json, JBanner.class);
                    // A 200 whose JSON is unusable is reported as a parse-error failure, not as an
                    // empty success.
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析错误");
                    }
                } else {
                    // Non-200 statuses are reported with the code appended; for example, a 500
                    // gives the data-error text followed by 500.
                    iCallBack.onFailure("数据错误 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * The id is substituted into the {school_id} placeholder of the template, so a null schoolId
     * makes String.replace throw a NullPointerException before any request is sent.
     */
    public void getSchoolInfo(String schoolId, final ICallBack iCallBack) {
        String url = "http://api.campus-service.example/api/school/{school_id}/brief/".replace("{school_id}", schoolId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getSchoolInfo " + code + " " + json);
                if (code == 200) {
                    HttpUtils.JsonResult<JSchoolInfo> jsonResult = HttpUtils.getInstance().fromJson(json, JSchoolInfo.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析错误");
                    }
                } else {
                    iCallBack.onFailure("数据错误 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }


    /**
     * Page and size are appended unencoded as query parameters; for example, page "2" and size
     * "20" give page[number]=2&page[size]=20, so both values must already be URL-safe.
     */
    public void getSchoolNews(String schoolId, String page, String size, final ICallBack iCallBack) {
        String url = "http://api.campus-service.example/api/school/"
                + schoolId
                + "/news/list" + "?page[number]=" + page + "&page[size]=" + size;
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getSchoolNews " + code + " " + json);
                if (code == 200) {
                    HttpUtils.JsonResult<JSchoolNews> jsonResult = HttpUtils.getInstance().fromJson(json, JSchoolNews.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析错误");
                    }
                } else if (code == 404) {
                    iCallBack.onFailure("404");
                } else {
                    iCallBack.onFailure("获取失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * newId is appended directly to the detail path with no encoding.
     */
    public void getNewDetail(String newId, final ICallBack iCallBack) {
        String url = "http://api.campus-service.example/api/school/news/detail/" + newId;
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getNewDetail " + code + " " + json);
                if (code == 200) {
                    HttpUtils.JsonResult<JSchoolNewDetail> jsonResult = HttpUtils.getInstance().fromJson(json, JSchoolNewDetail.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析错误");
                    }
                } else {
                    iCallBack.onFailure("数据错误 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Takes no id and reads its URL from H5Util; its transport-failure text differs from the other
     * methods'.
     */
    public  void  getRedPoint(final ICallBack callBack){
        H5Util h5Util=new H5Util();
        String url =h5Util.getSchoolRedPoint();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Here the body is read before the status code, and both are printed to standard
                // output rather than through LogUtils.
                String json = response.body().string();
                int code = response.code();
                    System.out.println(response.code());
                    System.out.println( "json==="+json);
                if (code == 200) {
                    HttpUtils.JsonResult<JRedPointBean> jsonResult = HttpUtils.getInstance().fromJson(json, JRedPointBean.class);
                    if (jsonResult.isResultValid()) {
                        callBack.onSuccess("获取成功",jsonResult.getResult());
                    } else {
                        callBack.onFailure("数据解析错误");
                    }
                }else {
                    callBack.onFailure("数据错误 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url,callback);
    }


}
