/*
 * Wraps the school backend's authentication and user-record endpoints as asynchronous calls that
 * report back through an ICallBack. Each method builds one of three inputs: a query-parameter map,
 * a hand-assembled JSON:API-style body, or a URL with an id substituted into a path template. It
 * passes that input, together with an OkHttp Callback, to the HttpUtils singleton. The callback
 * turns the HTTP status, and sometimes substrings of the body text, into exactly one onSuccess or
 * onFailure call with a user-facing message. Successful bodies are parsed through
 * HttpUtils.fromJson into the bean class for that endpoint. The class keeps no state apart from
 * its lazily created single instance, and it enforces no order between calls.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JClazzBean;
import com.obtario.school.teacher.jbean.JParentBean;
import com.obtario.school.teacher.jbean.JSchoolBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JStudentInfoBean;
import com.obtario.school.teacher.jbean.JTokenBean;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginModule {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LoginModule instance;

    private LoginModule() {
    }

    /**
     * Returns the shared instance, constructing it the first time this is called.
     */
    public static LoginModule getInstance() {
        if (instance == null) {
            instance = new LoginModule();
        }
        return instance;
    }

    /**
     * Asks the server to send a verification code for a phone number, using a GET with the phone
     * as a query parameter. Only HTTP 201 counts as success. Any other response is told apart by
     * substrings of the body, and the first phrase that matches decides the message.
     */
    public void requestForVerify(String phone, final ICallBack iCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Every callback in this class has this shape: onFailure covers transport errors where no
        // response arrived, and onResponse handles every HTTP status, including error statuses.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // OkHttp's string() reads the whole body and closes it, so it can be called only
                // once. The text is kept in json for both the log line and the substring tests.
                String json = response.body().string();
                LogUtils.i("requestForVerify " + code + " " + json);
                // The status is tested first, so a 201 is a success even if its body happens to
                // contain one of the error phrases checked below.
                if (code == 201) {
                    // This endpoint yields no data for the caller, so the result argument is null.
                    iCallBack.onSuccess("发送验证码成功", null);
                } else if (json.contains("user not found")) {
                    iCallBack.onFailure("用户不存在");
                } else if (json.contains("user's uid create fail")) {
                    iCallBack.onFailure("用户未绑定");
                } else {
                    iCallBack.onFailure("发送验证码失败");
                }
            }
        };

        // The map overload of getAsync, where params supplies the query values.
        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/auth/code", params, callback);
    }

    /**
     * Logs in with a phone number and verification code. The two strings are placed between
     * literal quotes in the body, with no JSONObject.quote step.
     */
    public void loginByPhone(String phone, String verify, final ICallBack iCallBack) {
        String params = "{\"data\":{\"type\":\"codelogin\",\"attributes\":{\"phone\":\"" + phone + "\"," +
                "\"auth_code\":\"" + verify + "\"}}}";
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // the body carries login credentials, so only the status is logged
                LogUtils.i("loginByPhone " + code);
                // Only 200 is a success, and every other status, server errors included, is
                // reported as a wrong verification code. Unlike loginByWX, isResultValid is not
                // checked here, so getResult is passed on as it is.
                if (code == 200) {
                    HttpUtils.JsonResult<JUserBean> jsonResult = HttpUtils.getInstance().fromJson(json, JUserBean.class);
                    iCallBack.onSuccess("手机验证登录成功", jsonResult.getResult());
                } else {
                    iCallBack.onFailure("验证码有误");
                }
            }
        };
        // postAsync sends the params string as the request body.
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/auth/codelogin", params, callback);
    }

    /**
     * Logs in with a WeChat openid. A 404 is read as an openid that has no phone bound to it yet,
     * and the message tells the user to bind one, which is the job of loginBindPhone.
     */
    public void loginByWX(final String openId, final ICallBack iCallBack) {
        String params = "{\"data\":{\"type\":\"wxlogin\",\"attributes\":{\"openid\":\"" + openId + "\"}}}";
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // the body carries login credentials, so only the status is logged
                LogUtils.i("loginByWX " + code);
                if (code == 200) {
                    HttpUtils.JsonResult<JUserBean> jsonResult = HttpUtils.getInstance().fromJson(json, JUserBean.class);
                    // A 200 whose body does not give a valid JUserBean is still reported as a
                    // parse failure, so onSuccess only ever receives a result that passed
                    // isResultValid.
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else if (code == 404) {
                    iCallBack.onFailure("该微信未绑定手机号码，请绑定手机号码");
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/auth/wxlogin", params, callback);
    }

    /**
     * Binds a WeChat account to a phone number. It sends the verification code along with the
     * WeChat profile fields, and on success returns a JUserBean in the same way as the other login
     * methods.
     */
    public void loginBindPhone(String openId, String phone, String auth_code, String nickname, String sex, String city,
                               String province, String country, String language, String headimgurl, final ICallBack iCallBack) {
        // Each value goes through JSONObject.quote, which adds the surrounding double quotes and
        // escapes quotes, backslashes and control characters. For example, a nickname a"b is
        // written as "a\"b", so the body stays valid JSON.
        String params = "{\"data\": {\"type\": \"wxbind\",\"attributes\": {\"openid\":"+JSONObject.quote(openId)+",\"phone\":"+JSONObject.quote(phone)+",\"auth_code\":"+JSONObject.quote(auth_code)+"," +
                "\"nickname\":"+JSONObject.quote(nickname)+",\"sex\":"+JSONObject.quote(sex)+",\"city\":"+JSONObject.quote(city)+",\"province\":"+JSONObject.quote(province)+",\"country\":"+JSONObject.quote(country)+"," +
                "\"language\":"+JSONObject.quote(language)+",\"headimgurl\":"+JSONObject.quote(headimgurl)+"}}}";
        // the request body holds the verification code, so it is not logged
        LogUtils.d("loginBindPhone");
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // the body carries login credentials, so only the status is logged
                LogUtils.i("loginBindPhone " + code);
                // A 200 needs a valid parse to succeed. The other statuses are told apart using
                // both the status and substrings of the body.
                if (code == 200) {
                    HttpUtils.JsonResult<JUserBean> jsonResult = HttpUtils.getInstance().fromJson(json, JUserBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else if (code == 412) {
                    iCallBack.onFailure("参数错误");
                } else if (code == 404 && json.contains("user")) {
                    iCallBack.onFailure("用户无法找到，请绑定");
                } else if (code == 500 && json.contains("uid")) {
                    iCallBack.onFailure("用户无法生成uid");
                } else if (code == 500 && json.contains("user")) {
                    iCallBack.onFailure("用户已经绑定");
                } else if (code == 404 && json.contains("code")) {
                    iCallBack.onFailure("验证码不存在");
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/auth/wxbind", params, callback);
    }

    /**
     * Fetches the parent record for a user uid by replacing the {UID} placeholder with the uid
     * exactly as given. For example, uid 42 gives the path /api/user/42/parent.
     */
    public void getParentData(String uid, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/user/{UID}/parent".replace("{UID}", uid);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getParentData " + code + " " + json);

                // This branch layout is shared by every fetcher below: 200 with a valid parse is a
                // success, 200 with an invalid parse is a parse failure, and any other status is a
                // generic failure.
                if (code == 200) {
                    HttpUtils.JsonResult<JParentBean> jsonResult = HttpUtils.getInstance().fromJson(json, JParentBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        // The overload without parameters, since the id is already in the path.
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Works like getParentData but requests the staff record for the uid and parses it as
     * JStaffBean.
     */
    public void getStaffData(String uid, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/user/{UID}/staff".replace("{UID}", uid);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getStaffData " + code + " " + json);

                if (code == 200) {
                    HttpUtils.JsonResult<JStaffBean> jsonResult = HttpUtils.getInstance().fromJson(json, JStaffBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * The placeholder here is the bare token STUDENT_ID, not a braced one. replace swaps every
     * occurrence, so an id of 7 gives /api/student/7.
     */
    public void getStudentData(String studentId, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/student/STUDENT_ID".replace("STUDENT_ID", studentId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getStudentData " + code + " " + json);

                if (code == 200) {
                    HttpUtils.JsonResult<JStudentInfoBean> jsonResult = HttpUtils.getInstance().fromJson(json, JStudentInfoBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Fetches a class by id through the {ID} placeholder and parses it as JClazzBean.
     */
    public void getClazzData(String id, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/class/{ID}".replace("{ID}", id);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getClazzData " + code + " " + json);

                if (code == 200) {
                    HttpUtils.JsonResult<JClazzBean> jsonResult = HttpUtils.getInstance().fromJson(json, JClazzBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Fetches a school by id through the same {ID} placeholder pattern and parses it as
     * JSchoolBean.
     */
    public void getSchoolData(String schoolId, final ICallBack iCallBack) {
        String url = "http://api.schoolapp.example/api/school/{ID}".replace("{ID}", schoolId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getSchoolData " + code + " " + json);

                if (code == 200) {
                    HttpUtils.JsonResult<JSchoolBean> jsonResult = HttpUtils.getInstance().fromJson(json, JSchoolBean.class);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync(url, callback);
    }

    /**
     * Requests a fresh token with a GET. No parameters or body are sent from this method. The
     * parsed JTokenBean is handed to the caller and is not stored by this class.
     */
    public void refreshToken(final ICallBack iCallBack) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // the body carries the new token, so only the status is logged
                LogUtils.i("refreshToken "+code);

                // Same outcome rules as the fetchers: a 200 with a valid JTokenBean succeeds,
                // anything else fails.
                if (code == 200){
                    HttpUtils.JsonResult<JTokenBean> jsonResult = HttpUtils.getInstance().fromJson(json, JTokenBean.class);
                    if (jsonResult.isResultValid()){
                        iCallBack.onSuccess("请求成功",jsonResult.getResult());
                    }else {
                        iCallBack.onFailure("数据解析失败");
                    }
                }else {
                    iCallBack.onFailure("请求失败");
                }
            }
        };

        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/auth/refresh", callback);
    }
}
