/*
 * Fetches account data for the current user: the shop login reply, the paged contact list and the
 * chat account. storeContacts drives getContacts page by page, clearing the local contact table
 * before the first page, inserting each contact through DbUtil and following links.next until no
 * page remains. Each request logs only its status code and reports through its own OkHttp Callback
 * to an ICallBack, or to a YZCallback for the shop login.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JContactBean;
import com.obtario.school.teacher.jbean.JIMUserInfo;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ContactModule {

    private static ContactModule instance;

    private ContactModule() {
    }

    public static ContactModule getInstance() {
        if (instance == null) {
            instance = new ContactModule();
        }
        return instance;
    }

    /**
     * Asks the school's server for the shop login of this user; the raw reply carries
     * data.cookie_key, data.cookie_value and data.access_token.
     */
    public void loginYouZan(String userId, final YZCallback yzCallback) {
        Map<String, String> params = new HashMap<>();
        // user_id goes in the map handed to the map form of getAsync rather than into the URL
        // string.
        params.put("user_id", userId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                yzCallback.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("loginYouZan " + code);
                if (code == 200) {
                    // The raw body is handed on unparsed, so the caller reads the cookie and token
                    // fields itself; any code other than 200 is appended to the failure text.
                    yzCallback.onSuccess("登录成功", json);
                } else {
                    yzCallback.onFailure("登录失败 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/youzan/login", params, callback);
    }

    /**
     * One page of the user's contacts; pageUrl is a page link of an earlier reply, or null for the
     * first page.
     */
    public void getContacts(String uid, String pageUrl, final ICallBack iCallBack) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i("getContacts " + code);
                // The body is parsed before the code is checked, so every reply goes through
                // fromJson; only a 200 whose body parses counts as success.
                HttpUtils.JsonResult<JContactBean> jsonResult = HttpUtils.getInstance().fromJson(json, JContactBean.class);
                if (code == 200 && jsonResult.isResultValid()) {
                    iCallBack.onSuccess("获取通讯录成功", jsonResult.getResult());
                } else {
                    iCallBack.onFailure("获取通讯录失败");
                }
            }
        };
        // A next link from an earlier reply replaces the whole URL, so uid is used only for the
        // first page.
        HttpUtils.getInstance().getAsync(pageUrl != null ? pageUrl
                : "http://api.schoolapp.example/api/user/" + uid + "/contacts", callback);
    }

    /**
     * Stores the page at pageUrl (the first when null, after clearing the stored contacts) and the
     * pages after it; onSuccess when the last is stored.
     */
    public void storeContacts(final String uid, final String pageUrl, final ICallBack iCallBack) {
        getContacts(uid, pageUrl, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The cast holds because getContacts only passes a parsed JContactBean to
                // onSuccess.
                JContactBean bean = (JContactBean) data;
                // Only the first call, with pageUrl null, clears the table, so later pages append;
                // three pages give one deleteAll and three insert loops.
                if (pageUrl == null) {
                    DbUtil.getUserDaoSession().getContactListDao().deleteAll();
                }
                for (JContactBean.DataBean contact : bean.data) {
                    DbUtil.insertContact(contact);
                }
                // Each recursive call passes the original iCallBack on, so the caller hears once:
                // onSuccess with null data after the last page, or onFailure at the first failed
                // page, with the pages stored so far left in place.
                if (bean.links.next != null) {
                    storeContacts(uid, bean.links.next, iCallBack);
                } else {
                    iCallBack.onSuccess(msg, null);
                }
            }

            @Override
            public void onFailure(String msg) {
                iCallBack.onFailure(msg);
            }
        });
    }

    /**
     * The user's account on the chat service.
     */
    public void getIMUser(String uid, final ICallBack iCallBack) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // the body carries the chat password, so only the status is logged
                LogUtils.i("getIMUser " + code);
                // As in getContacts, a non-200 code or a body that does not parse both give the
                // same failure text.
                HttpUtils.JsonResult<JIMUserInfo> jsonResult = HttpUtils.getInstance().fromJson(json, JIMUserInfo.class);
                if (code == 200 && jsonResult.isResultValid()) {
                    iCallBack.onSuccess("获取聊天账号成功", jsonResult.getResult());
                } else {
                    iCallBack.onFailure("获取聊天账号失败");
                }
            }
        };
        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/api/user/" + uid + "/im", callback);
    }
}
