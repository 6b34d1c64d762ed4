/*
 * Sends leave record requests and supplies the shared callback that AttendanceModule also uses.
 * Each request names its success code, 201 for posting and 200 otherwise, and a bean class;
 * callback parses a reply with that code and turns 403, 409 and 412 into fixed messages before
 * falling back to the request's own failure text.
 */
package com.obtario.school.teacher.module;

import com.google.gson.Gson;
import com.obtario.school.teacher.jbean.JLeavePostBean;
import com.obtario.school.teacher.jbean.JLeaveRequestResult;
import com.obtario.school.teacher.jbean.JQingJiaList;
import com.obtario.school.teacher.jbean.JQingjiaDetail;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Leave records: a staff request, the lists by tab (approval, agree, mine), one record, its status
 * (1 同意, 2 拒绝, 3 撤销).
 */
public class LeaveModule {

    private static final String URL = "http://api.schoolapp.example/api/leave_record";
    private static LeaveModule instance;

    private LeaveModule() {
    }

    public static LeaveModule getInstance() {
        if (instance == null) {
            instance = new LeaveModule();
        }
        return instance;
    }

    public void postLeave(JLeavePostBean.JLeavePostAsStaffBean leave, final ICallBack iCallBack) {
        // Gson serializes the whole staff request bean, so its field names make up the JSON body.
        HttpUtils.getInstance().postAsync(URL, new Gson().toJson(leave),
                callback("postLeave", 201, JLeaveRequestResult.class, "提交成功", "提交失败", iCallBack));
    }

    public void getLeaveList(String tab, int page, final ICallBack iCallBack) {
        // Pages hold ten records; tab approval with page 2 asks for page[number]=2 of that tab.
        HttpUtils.getInstance().getAsync(URL + "?tab=" + tab + "&page[number]=" + page + "&page[size]=10",
                callback("getLeaveList", 200, JQingJiaList.class, "获取成功", "获取请假列表失败", iCallBack));
    }

    public void getLeaveDetail(String id, final ICallBack iCallBack) {
        HttpUtils.getInstance().getAsync(URL + "/" + id,
                callback("getLeaveDetail", 200, JQingjiaDetail.class, "获取成功", "获取请假详情失败", iCallBack));
    }

    public void patchLeaveStatus(String id, String status, final ICallBack iCallBack) {
        // id and status are placed between quotes as given; status is one of the codes listed
        // above.
        String params = "{\"data\":{\"type\":\"leave_record\",\"id\":\"" + id + "\",\"attributes\":{\"status\":\"" + status + "\"}}}";
        HttpUtils.getInstance().patchAsync(URL, params,
                callback("patchLeaveStatus", 200, JLeaveRequestResult.class, "操作成功", "操作失败", iCallBack));
    }

    /** A reply of okCode is parsed into cls, or not read when cls is null. */
    static Callback callback(final String name, final int okCode, final Class<?> cls, final String okMsg,
                             final String failMsg, final ICallBack iCallBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                LogUtils.i(name + " " + code + " " + json);
                if (code == okCode) {
                    // With cls null the body is still parsed as Object, so a reply that does not
                    // parse still fails, but onSuccess then gets null data.
                    Class<?> type = cls == null ? Object.class : cls;
                    HttpUtils.JsonResult<?> jsonResult = HttpUtils.getInstance().fromJson(json, type);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess(okMsg, cls == null ? null : jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else if (code == 403) {
                    iCallBack.onFailure("无权操作");
                } else if (code == 409) {
                    iCallBack.onFailure("该请假已处理");
                } else if (code == 412) {
                    iCallBack.onFailure("信息有误");
                } else {
                    iCallBack.onFailure(failMsg);
                }
            }
        };
    }
}
