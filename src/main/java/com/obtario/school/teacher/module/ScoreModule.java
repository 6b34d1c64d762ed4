/*
 * Sends point changes to the server through a lazily created shared instance. SetScoreChange packs
 * its arguments into a parameter map and hands the map, with an OkHttp Callback, to
 * HttpUtils.getAsync, which reports back through ICallBack.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.utils.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ScoreModule {
    private static ScoreModule instance;

    private ScoreModule() {
    }

    public static ScoreModule getInstance() {
        if (instance == null) {
            instance = new ScoreModule();
        }
        return instance;
    }

    /**
     * Five keys are always put, even when their value is null; plusminus is added only when it is
     * non-null, so passing null leaves that key out.
     */
    public void SetScoreChange(String uid,String type,String identify,String target_id,String plusminus,String module, final ICallBack callBack){
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid);
        params.put("type",type);
        params.put("identify",identify);
        params.put("target_id",target_id);
        params.put("module", module);
        if (plusminus!=null){
            params.put("plusminus", plusminus);
        }

        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure("服务器无响应");
                e.printStackTrace();
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                System.out.println( response.body().toString());
                System.out.println(json);
                System.out.println(response.code());
                // Any 200 counts as success and the raw body is handed back unparsed; other codes
                // fail with the code in the message.
                if (response.code()==200){
                    callBack.onSuccess("积分更新",json);
                } else {
                    callBack.onFailure("积分更新失败 code = " + response.code());
                }
            }
        };
        HttpUtils.getInstance().getAsync("http://api.campus-service.example/pointchange",params,callback);

    }
}
