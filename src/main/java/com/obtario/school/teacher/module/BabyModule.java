/*
 * Sends requests that edit a child's profile and manage the child's relatives and kinships, each
 * body a data object with type and attributes. Every request goes through callback, which logs the
 * reply, parses a 200 body into the given bean class for onSuccess, turns 409 into an
 * already-exists message and any other code into the caller's failure text. CardModule reuses the
 * same callback, so its replies follow these rules too.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JAddRelativeBean;
import com.obtario.school.teacher.jbean.JBabyInfoBean;
import com.obtario.school.teacher.jbean.JKinships;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//孩子资料与亲属管理接口
public class BabyModule {

    private static BabyModule instance;

    private BabyModule() {
    }

    public static BabyModule getInstance() {
        if (instance == null) {
            instance = new BabyModule();
        }
        return instance;
    }

    //修改孩子的一项资料: sex, birthday, headimg, hobby 或 character（以#连接）
    public void patchStudent(String studentId, String key, String value, ICallBack iCallBack) {
        // key and value pass through JSONObject.quote, so quotes or backslashes in them are
        // escaped; for example key hobby and value "a#b" give attributes {"hobby":"a#b"}, while
        // studentId is inserted as given.
        String json = "{\"data\":{\"type\":\"student\",\"id\":\"" + studentId + "\"," +
                "\"attributes\":{" + JSONObject.quote(key) + ":" + JSONObject.quote(value) + "}}}";
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/student", json,
                callback("patchStudent", JBabyInfoBean.class, "修改失败", iCallBack));
    }

    //孩子的亲属关系
    public void getKinships(String studentId, ICallBack iCallBack) {
        // The {ID} placeholder is replaced by the student id, so student 5 asks for the kinships
        // of /student/5.
        String url = "http://api.schoolapp.example/api/student/{ID}/kinships".replace("{ID}", studentId);
        HttpUtils.getInstance().getAsync(url, callback("getKinships", JKinships.class, "获取亲属失败", iCallBack));
    }

    //设为主亲属
    public void setPrimary(String kinshipId, ICallBack iCallBack) {
        // Only is_primary is sent, as the string "1"; Object.class means the reply is checked only
        // to parse, with no bean type.
        String json = "{\"data\":{\"type\":\"kinship\",\"id\":\"" + kinshipId + "\",\"attributes\":{\"is_primary\":\"1\"}}}";
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/kinship", json,
                callback("setPrimary", Object.class, "设置失败", iCallBack));
    }

    public void deleteKinship(String kinshipId, ICallBack iCallBack) {
        // The kinship id goes into the path of a DELETE, so no body is sent.
        HttpUtils.getInstance().deleteAsync("http://api.schoolapp.example/api/kinship/" + kinshipId,
                callback("deleteKinship", Object.class, "删除失败", iCallBack));
    }

    public void addRelative(String studentId, String relation, String name, String phone, String headimg, ICallBack iCallBack) {
        // Every text field is escaped with JSONObject.quote, while studentId is placed between
        // quotes as given.
        String json = "{\"data\":{\"type\":\"relative\",\"attributes\":{\"student_id\":\"" + studentId + "\"," +
                "\"relation\":" + JSONObject.quote(relation) + ",\"name\":" + JSONObject.quote(name) + "," +
                "\"phone\":" + JSONObject.quote(phone) + ",\"headimg\":" + JSONObject.quote(headimg) + "}}}";
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/api/relative", json,
                callback("addRelative", JAddRelativeBean.class, "添加失败", iCallBack));
    }

    /**
     * Package-private so CardModule can share it; the name only labels the log line.
     */
    static Callback callback(final String name, final Class<?> cls, final String fail, final ICallBack iCallBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException, a timeout included, ends in the same connection message, and
                // the fail text is not used.
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body can be read only once, so it is kept in json for both the log line and
                // the parse.
                String json = response.body().string();
                LogUtils.i(name + " " + code + " " + json);
                // Only 200 counts as success, so any other code, 201 included, reaches the 409
                // check or the caller's fail text.
                if (code == 200) {
                    HttpUtils.JsonResult<?> jsonResult = HttpUtils.getInstance().fromJson(json, cls);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else if (code == 409) {
                    iCallBack.onFailure("已存在，请勿重复添加");
                } else {
                    iCallBack.onFailure(fail);
                }
            }
        };
    }
}
