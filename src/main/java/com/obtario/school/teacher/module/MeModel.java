/*
 * Wraps the backend calls behind the user's "me" features: reading a parent profile by uid or by
 * id, patching parent, staff and kinship attributes, posting feedback, and logging out. Each
 * method builds a URL or a JSON:API-style body and passes it, with an OkHttp Callback, to the
 * HttpUtils singleton. The callback turns the HTTP status into one onSuccess or onFailure call on
 * the ICallBack, and most failure messages include the numeric status. Only requestForMeInfoById
 * does more than call back: it also writes the fetched credit into the local database. The class
 * holds no state beyond its lazily created single instance.
 */
package com.obtario.school.teacher.module;

import android.util.Log;

import com.obtario.school.teacher.jbean.JFeedbackBean;
import com.obtario.school.teacher.jbean.JParentInfoBean;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * <p>======================
 * <p>描述: 关于用户我的相关接口
 * <p>======================
 */
public class MeModel {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MeModel instance;

    private MeModel() {
    }

    public static MeModel getInstance() {
        if (instance == null) {
            instance = new MeModel();
        }
        return instance;
    }

    //请求获取个人信息
    public void requestForMeInfo(String parentUid, final ICallBack iCallBack) {
        // Uses the same parent endpoint as LoginModule.getParentData, but parses the result into
        // JParentInfoBean.
        String url = "http://api.schoolapp.example/api/user/{UID}/parent".replace("{UID}", parentUid);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                if (code == 200) {
                    HttpUtils.JsonResult<JParentInfoBean> jsonResult = HttpUtils.getInstance().fromJson(json, JParentInfoBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        // This branch is only reached after a 200, so the status shown in the
                        // message is always 200. That marks a body that did not parse into a valid
                        // bean, not an HTTP error.
                        iCallBack.onFailure("获取出错 code = " + code);
                    }
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Fetches a parent by parent id rather than by user uid, and also copies the returned credit
     * into local storage.
     */
    public void requestForMeInfoById(String parentId, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/parent/{PARENT_ID}".replace("{PARENT_ID}", parentId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                if (code == 200) {
                    HttpUtils.JsonResult<JParentInfoBean> jsonResult = HttpUtils.getInstance().fromJson(json, JParentInfoBean.class);
                    if (jsonResult.isResultValid()) {
                        System.out.println("credit==="+jsonResult.getResult().data.attributes.credit);
                        // The row updated is the one for the staff id stored in PrefUtils, not the
                        // parentId argument. It is written before onSuccess, so a caller that
                        // reacts to success can already read the new credit from the database.
                        DbUtil.updateStaffCredit(PrefUtils.getStaffId(), jsonResult.getResult().data.attributes.credit);
                        iCallBack.onSuccess("获取成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("获取出错 code = " + code);
                    }
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Renames a parent. The name is escaped with JSONObject.quote, while the id is placed between
     * literal quotes. The body is a resource object of type parent sent by PATCH.
     */
    public void patchParentInfo(String id, String userName, final ICallBack iCallBack) {
        String json = "{\"data\": {\"type\": \"parent\"," +
                "\"id\": \"" + id + "\"," +
                "    \"attributes\":{\"name\": " + JSONObject.quote(userName) + "}}}";
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body text is discarded. Reading it consumes and closes the body, and only
                // the status decides the outcome.
                response.body().string();
                if (code == 200) {
                    // Success passes a null result. The message is the same one the fetch methods
                    // use.
                    iCallBack.onSuccess("获取成功", null);
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/parent", json, callback);

    }

    /**
     * Sets the headimg attribute of a parent. Both the id and headimg are placed between literal
     * quotes without JSONObject.quote.
     */
    public void patchParentInfoHeader(String id, String headimg, final ICallBack iCallBack) {
        String json = "{\"data\": {\"type\": \"parent\"," +
                "\"id\": \"" + id + "\"," +
                "    \"attributes\":{\"headimg\": \"" + headimg + "\"}}}";
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                response.body().string();
                if (code == 200) {
                    iCallBack.onSuccess("获取成功", null);
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/parent", json, callback);

    }

    /**
     * Same as patchParentInfoHeader but for a staff record, sent to the staff endpoint with type
     * staff. Both the request body and the response summary are logged under the tag teacherhead.
     */
    public void patchStaffInfoHeader(String id, String headimg, final ICallBack iCallBack) {
        String json = "{\"data\": {\"type\": \"staff\"," +
                "\"id\": \"" + id + "\"," +
                "\"attributes\": {\"headimg\":\"" + headimg + "\"}}}";
        Log.d("teacherhead", json);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                Log.d("teacherhead", response.toString());
                response.body().string();
                if (code == 200) {
                    iCallBack.onSuccess("获取成功", null);
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/staff", json, callback);

    }

    /**
     * Updates the relation attribute of a kinship record identified by relativeId. The request and
     * response are logged under the tag jsonsss.
     */
    public void patchRelative(String relativeId, String member, final ICallBack iCallBack) {
        String json = "{\"data\":" +
                "{\"type\":\"kinship\"," +
                "\"id\": \"" + relativeId + "\"," +
                "\"attributes\": {\"relation\":\"" + member + "\" }}}";
        Log.d("jsonsss", json);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("jsonsss", response.toString());
                int code = response.code();
                response.body().string();
                if (code == 200) {
                    iCallBack.onSuccess("获取成功", null);
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/kinship", json, callback);
    }

    //意见反馈
    public void postFeedback(String content, final ICallBack iCallBack) {
        // The content goes through JSONObject.quote, so quotes and line breaks in the feedback
        // text stay valid JSON. For example, a line break is written as \n.
        String json = "{\"data\":{\"type\":\"feedback\",\"attributes\":{\"content\":" + JSONObject.quote(content) + "}}}";
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // The body is parsed for every status before the check. Success needs both a 200
                // and a valid JFeedbackBean, and any other combination reports the status.
                HttpUtils.JsonResult<JFeedbackBean> jsonResult = HttpUtils.getInstance().fromJson(json, JFeedbackBean.class);
                if (code == 200 && jsonResult.isResultValid()) {
                    iCallBack.onSuccess("反馈成功", jsonResult.getResult());
                } else {
                    iCallBack.onFailure("提交失败 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/api/feedback", json, callback);
    }

    //注销
    public void logout(final ICallBack iCallBack) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body is read only to consume and close it.
                response.body().string();
                if (code == 200) {
                    iCallBack.onSuccess("获取成功", null);
                } else {
                    iCallBack.onFailure("获取出错 code = " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/auth/logout", callback);
    }
}
