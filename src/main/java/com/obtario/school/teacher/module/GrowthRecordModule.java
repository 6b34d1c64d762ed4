/*
 * Sends growth record requests and turns the replies into beans. Bodies are built with content,
 * which starts an attributes object with a content field, and body, which wraps the attributes as
 * data.type and data.attributes. All replies go through callback; when the parsed result is a
 * JGrowthRecord page, link resolves each record's comment and praise references against the page's
 * included list before onSuccess, so callers receive mCommentList and mPraiseList filled.
 */
package com.obtario.school.teacher.module;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obtario.school.teacher.jbean.JGrowthRecord;
import com.obtario.school.teacher.jbean.JGrowthRecordPost;
import com.obtario.school.teacher.jbean.JGrowthRecordPostResult;
import com.obtario.school.teacher.jbean.JGrowthRecordPraise;
import com.obtario.school.teacher.jbean.JGrowthRecordReply;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 萌萌圈 growth records: pages of records, posting one, comments, replies and praises.
 */
public class GrowthRecordModule {
    /**
     * Public so callers can build the page URLs given to getGrowthRecords, such as RECORDS with a
     * filter[id] query for one record.
     */
    public static final String RECORDS = "http://api.schoolapp.example/api/growth_records";
    public static final String MINE = RECORDS + "/mine";
    public static final String MESSAGES = RECORDS + "/messages";

    private static GrowthRecordModule instance;

    private GrowthRecordModule() {
    }

    public static GrowthRecordModule getInstance() {
        if (instance == null) {
            instance = new GrowthRecordModule();
        }
        return instance;
    }

    /** A page from RECORDS (all I may see, or ?filter[id]=), MINE, MESSAGES (mine others reacted to) or links.next. */
    public void getGrowthRecords(String url, ICallBack iCallBack) {
        HttpUtils.getInstance().getAsync(url, callback("getGrowthRecords", JGrowthRecord.class, "获取成功", "获取失败", iCallBack));
    }

    /** Posts a record of the current school and class; scope is school, class or self. */
    public void postGrowthRecord(String content, String scope, List<String> pictures, JGrowthRecord.VideoBean video,
                                 ICallBack iCallBack) {
        // Gson is used for the pictures and video, which have no fixed shape here, while
        // JsonObject holds the rest.
        Gson gson = new Gson();
        JsonObject attributes = content(content);
        attributes.addProperty("scope", scope);
        // identity, school_id and class_id are read from PrefUtils at the time of the call, so
        // they follow whichever school and class are current then.
        attributes.addProperty("identity", PrefUtils.getType());
        attributes.addProperty("school_id", PrefUtils.getSchoolId());
        attributes.addProperty("class_id", PrefUtils.getCurClazzId());
        // toJsonTree turns the list into a JSON array: an empty list gives [] and a null list
        // gives JSON null.
        attributes.add("pictures", gson.toJsonTree(pictures));
        // Without a video the key is left out of the attributes entirely.
        if (video != null) {
            attributes.add("video", gson.toJsonTree(video));
        }
        HttpUtils.getInstance().postAsync(RECORDS, body("growth_record", attributes),
                callback("postGrowthRecord", JGrowthRecordPostResult.class, "发布成功", "发布失败", iCallBack));
    }

    public void postComment(String recordId, String content, ICallBack iCallBack) {
        HttpUtils.getInstance().postAsync(RECORDS + "/" + recordId + "/comments", body("growth_record_comment", content(content)),
                callback("postComment", JGrowthRecordPost.class, "评论成功", "评论失败", iCallBack));
    }

    public void postReply(String commentId, String content, ICallBack iCallBack) {
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/api/growth_record_comments/" + commentId + "/replies",
                body("growth_record_reply", content(content)), callback("postReply", JGrowthRecordReply.class, "回复成功", "回复失败", iCallBack));
    }

    public void praise(String recordId, ICallBack iCallBack) {
        // A praise carries nothing, so the body has an empty attributes object.
        HttpUtils.getInstance().postAsync(RECORDS + "/" + recordId + "/praises", body("growth_record_praise", new JsonObject()),
                callback("praise", JGrowthRecordPraise.class, "点赞成功", "点赞失败", iCallBack));
    }

    public void cancelPraise(String recordId, ICallBack iCallBack) {
        // Cancelling is a DELETE on the same praises path that praise posts to, with no body.
        HttpUtils.getInstance().deleteAsync(RECORDS + "/" + recordId + "/praises",
                callback("cancelPraise", JGrowthRecord.CancelPraise.class, "已取消赞", "取消赞失败", iCallBack));
    }

    private static JsonObject content(String content) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("content", content);
        return attributes;
    }

    /**
     * For example body("growth_record_praise", new JsonObject()) gives
     * {"data":{"type":"growth_record_praise","attributes":{}}}; JsonObject handles the escaping of
     * content.
     */
    private static String body(String type, JsonObject attributes) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.add("attributes", attributes);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString();
    }

    /**
     * Generic so the parsed result keeps its type for the instanceof check; success is the message
     * for a 200 that parses and failure for any other code.
     */
    private static <T> Callback callback(final String name, final Class<T> cls, final String success, final String failure,
                                         final ICallBack iCallBack) {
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
                if (code == 200) {
                    HttpUtils.JsonResult<T> jsonResult = HttpUtils.getInstance().fromJson(json, cls);
                    if (jsonResult.isResultValid()) {
                        // Only page replies are linked; a posted record, comment, reply or praise
                        // result is passed on as parsed.
                        if (jsonResult.getResult() instanceof JGrowthRecord) {
                            link((JGrowthRecord) jsonResult.getResult());
                        }
                        iCallBack.onSuccess(success, jsonResult.getResult());
                    } else {
                        iCallBack.onFailure("数据解析错误");
                    }
                } else {
                    iCallBack.onFailure(failure);
                }
            }
        };
    }

    /** Fills mCommentList and mPraiseList from included. */
    private static void link(JGrowthRecord page) {
        // Keys join type and id with no separator, so type growth_record_comment and id 12 give
        // growth_record_comment12, the same form the lookups below use.
        Map<String, Map<?, ?>> included = new HashMap<>();
        for (JGrowthRecord.IncludedBean item : page.included) {
            included.put(item.type + item.id, item.attributes);
        }
        for (JGrowthRecord.DataBean record : page.data) {
            // Both lists are rebuilt on each link, so a record holds only the comments and praises
            // referenced in this page.
            record.attributes.mCommentList = new ArrayList<>();
            for (JGrowthRecord.CommentsBean.CommentsDataBean ref : record.relationships.comments.data) {
                // Each reference's attributes map is parsed again into the comment bean, which
                // needs a matching included entry for every reference.
                JGrowthRecord.IncludeComment comment = HttpUtils.getInstance().fromJson(included.get(ref.type + ref.id),
                        JGrowthRecord.IncludeComment.class).getResult();
                // The id sits on the included entry rather than in its attributes, so the
                // reference's id is copied into include_id by hand.
                comment.include_id = ref.id;
                record.attributes.mCommentList.add(comment);
            }
            record.attributes.mPraiseList = new ArrayList<>();
            // Praises are resolved the same way as comments, but no id is copied onto them.
            for (JGrowthRecord.PraisesBean.PraisesDataBean ref : record.relationships.praises.data) {
                record.attributes.mPraiseList.add(HttpUtils.getInstance().fromJson(included.get(ref.type + ref.id),
                        JGrowthRecord.IncludePraise.class).getResult());
            }
        }
    }
}
