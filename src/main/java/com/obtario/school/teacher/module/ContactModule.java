package com.obtario.school.teacher.module;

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
                    yzCallback.onSuccess("登录成功", json);
                } else {
                    yzCallback.onFailure("登录失败 " + code);
                }
            }
        };
        HttpUtils.getInstance().getAsync("http://api.schoolapp.example/youzan/login", params, callback);
    }
}
