/*
 * Builds notice requests and sends every reply through a private callback that parses a success
 * body into the given bean and otherwise reports the request's failure text. List and recipient
 * requests start from the first page of ten, or follow a next link from a previous reply, so
 * callers page by passing links.next back in. Every success uses the same generic message.
 */
package com.obtario.school.teacher.module;

import com.google.gson.Gson;
import com.obtario.school.teacher.jbean.JNoticeContactList;
import com.obtario.school.teacher.jbean.JNoticeDetail;
import com.obtario.school.teacher.jbean.JNoticeList;
import com.obtario.school.teacher.jbean.JNoticePostBean;
import com.obtario.school.teacher.jbean.JNoticePostResult;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Notices: the received, audit and my-notice lists, a notice with its recipients' read state,
 * sending, read marking and the principal's audit. Paged lists start at page 1 when next is null,
 * else load the links.next of the previous page.
 */
public class NoticeModule {
    private static final String URL = "http://api.schoolapp.example/api/notice";
    /**
     * Added to list URLs for the first page only; later pages use the next link as given.
     */
    private static final String PAGE = "?page[size]=10&page[number]=1";

    private static NoticeModule instance;

    private NoticeModule() {
    }

    public static NoticeModule getInstance() {
        if (instance == null) {
            instance = new NoticeModule();
        }
        return instance;
    }

    /** box is received, audit or mine. */
    public void getNoticeList(String box, String next, ICallBack iCallBack) {
        // For example box received with next null asks for URL/received plus PAGE; a non-null next
        // is used as the whole URL and box is ignored.
        HttpUtils.getInstance().getAsync(next != null ? next : URL + "/" + box + PAGE,
                callback("getNoticeList", 200, JNoticeList.class, "获取失败", iCallBack));
    }

    public void getNoticeDetail(String id, ICallBack iCallBack) {
        HttpUtils.getInstance().getAsync(URL + "/" + id, callback("getNoticeDetail", 200, JNoticeDetail.class, "获取失败", iCallBack));
    }

    public void getNoticeContacts(String id, String next, ICallBack iCallBack) {
        // Same paging as getNoticeList, on the contacts under one notice.
        HttpUtils.getInstance().getAsync(next != null ? next : URL + "/" + id + "/contacts" + PAGE,
                callback("getNoticeContacts", 200, JNoticeContactList.class, "获取失败", iCallBack));
    }

    public void postNotice(JNoticePostBean bean, ICallBack iCallBack) {
        // Posting succeeds on 201 only, with the created notice parsed into JNoticePostResult; a
        // 200 would fall to the failure text.
        HttpUtils.getInstance().postAsync(URL, new Gson().toJson(bean), callback("postNotice", 201, JNoticePostResult.class, "发送失败", iCallBack));
    }

    /** Fails (404) when the caller is not one of the notice's recipients. */
    public void markRead(String id, ICallBack iCallBack) {
        // The body is an empty JSON object; a 200 that parses counts, and the 404 for a
        // non-recipient gets the read-marking failure text.
        HttpUtils.getInstance().postAsync(URL + "/" + id + "/read", "{}", callback("markRead", 200, Object.class, "标记已读失败", iCallBack));
    }

    public void auditNotice(String id, ICallBack iCallBack) {
        // Auditing only sets audit_status to "1", PATCHed to the notice's own URL.
        String params = "{\"data\":{\"type\":\"notice\",\"id\":\"" + id + "\",\"attributes\":{\"audit_status\":\"1\"}}}";
        HttpUtils.getInstance().patchAsync(URL + "/" + id, params, callback("auditNotice", 200, Object.class, "审核失败", iCallBack));
    }

    /** okCode with a body that parses as cls succeeds with that bean; anything else fails with failMsg. */
    private Callback callback(final String name, final int okCode, final Class<?> cls, final String failMsg, final ICallBack iCallBack) {
        // Unlike LeaveModule.callback, no code except okCode has its own message, and every
        // request here passes a class, Object.class where the body's content is not used.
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
                    HttpUtils.JsonResult<?> jsonResult = HttpUtils.getInstance().fromJson(json, cls);
                    if (jsonResult.isResultValid()) {
                        iCallBack.onSuccess("请求成功", jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析失败");
                    }
                } else {
                    iCallBack.onFailure(failMsg);
                }
            }
        };
    }
}
