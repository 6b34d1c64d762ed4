/*
 * Turns incoming push broadcasts into stored messages and system notifications. onReceive accepts
 * only the push service's message-received action and first parses the message JSON as a generic
 * bean to read its type. It then parses the same string again into the bean for that type. Each
 * handled type takes a title, a creation time and ids from its bean, passes them to
 * DbUtil.updateMessage under the current uid from PrefUtils, and shows a notification whose Intent
 * opens the matching screen. Unknown types, and messages whose generic parse is invalid, are
 * neither stored nor notified.
 */
package com.obtario.school.teacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obtario.school.teacher.activity.askforleave.ForLeaveActivity;
import com.obtario.school.teacher.activity.contacts.ChatActivity;
import com.obtario.school.teacher.activity.notice.NoNetNoticeActivity;
import com.obtario.school.teacher.activity.school.NewsActivity;
import com.obtario.school.teacher.activity.schoolHead.AttendanceActivity;
import com.obtario.school.teacher.jbean.JPushAttandance;
import com.obtario.school.teacher.jbean.JPushBean;
import com.obtario.school.teacher.jbean.JPushChatBean;
import com.obtario.school.teacher.jbean.JPushLeaveRecordBean;
import com.obtario.school.teacher.jbean.JPushNoticeBean;
import com.obtario.school.teacher.jbean.JPushSchoolNewsBean;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.InterActionManager;
import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.PrefUtils;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action reaching this receiver is ignored.
        if ("io.yunba.android.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
            String type = "";
            String topic = intent.getStringExtra("topic");
            String uid = PrefUtils.getUid();
            String msg = intent.getStringExtra("message");
            LogUtils.e("topic = " + topic + " -- msg = " + msg);

            Log.d("messageforleave", msg);
            String user_type = "";
            // Only the type field is needed from this first parse; if the result is invalid, the
            // message is discarded.
            HttpUtils.JsonResult<JPushBean> jsonResult = HttpUtils.getInstance().fromJson(msg, JPushBean.class);
            if (jsonResult.isResultValid()) {
                type = jsonResult.getResult().type;
                // Switching on a null String throws a NullPointerException, so a valid result must
                // carry a non-null type.
                switch (type) {
                    case "notice": {
                        //公告类型的push
                        HttpUtils.JsonResult<JPushNoticeBean> noticeResult = HttpUtils.getInstance().fromJson(msg, JPushNoticeBean.class);
                        // For notices, the school id fills the user id slot and the notice id
                        // fills the work id slot.
                        String title = noticeResult.getResult().title;
                        String create_time = noticeResult.getResult().attributes.create_time;
                        String user_id = noticeResult.getResult().attributes.school_id;
                        String work_id = noticeResult.getResult().attributes.id;
                        user_type = noticeResult.getResult().attributes.user_type;
                        DbUtil.updateMessage(uid, "notice", msg, title, user_id, create_time, work_id, user_type);
                        // Notice and attendance intents carry the extra push=push; the leave, news
                        // and chat intents do not.
                        Intent noticeIntent = new Intent(context, NoNetNoticeActivity.class);
                        noticeIntent.putExtra("push", "push");
                        InterActionManager.showNotification(context, "公告消息", title, noticeIntent);
                        break;
                    }
                    case "attendance": {
                        //考勤消息
                        HttpUtils.JsonResult<JPushAttandance> attendanceResult = HttpUtils.getInstance().fromJson(msg, JPushAttandance.class);

                        String title = attendanceResult.getResult().title;
                        String create_time = attendanceResult.getResult().attributes.create_time;
                        String user_id = attendanceResult.getResult().attributes.user_id;
                        // Attendance pushes have no work id, so an empty string is stored in that
                        // slot.
                        String work_id = "";
                        user_type = attendanceResult.getResult().attributes.user_type;
                        // user_type picks the identity to compare against: 1 the current student
                        // id, 2 the staff id, 3 the parent id. Only a match is stored and
                        // notified. A different id, or any other user_type, drops the message; for
                        // example, user_type 2 with a user_id unlike PrefUtils.getStaffId() does
                        // nothing.
                        switch (user_type) {
                            case "1":
                                //student_me
                                if (user_id.equals(PrefUtils.getCurStudentId())) {
                                    DbUtil.updateMessage(uid, "attendance", msg, title, user_id, create_time, work_id, user_type);
                                    Intent attendanceIntent = new Intent(context, AttendanceActivity.class);
                                    attendanceIntent.putExtra("push", "push");
                                    InterActionManager.showNotification(context, "接送消息", title, attendanceIntent);
                                }
                                break;
                            case "2":
                                //	staff_me
                                if (user_id.equals(PrefUtils.getStaffId())) {
                                    DbUtil.updateMessage(uid, "attendance", msg, title, user_id, create_time, work_id, user_type);
                                    Intent attendanceIntent = new Intent(context, AttendanceActivity.class);
                                    attendanceIntent.putExtra("push", "push");
                                    InterActionManager.showNotification(context, "接送消息", title, attendanceIntent);
                                }
                                break;
                            case "3":
                                //parent_me
                                if (user_id.equals(PrefUtils.getParentId())) {
                                    DbUtil.updateMessage(uid, "attendance", msg, title, user_id, create_time, work_id, user_type);
                                    Intent attendanceIntent = new Intent(context, AttendanceActivity.class);
                                    attendanceIntent.putExtra("push", "push");
                                    InterActionManager.showNotification(context, "接送消息", title, attendanceIntent);
                                }
                                break;
                        }
                        break;
                    }
                    case "leave_record": {
                        //请假类型的push
                        HttpUtils.JsonResult<JPushLeaveRecordBean> leaveResult = HttpUtils.getInstance().fromJson(msg, JPushLeaveRecordBean.class);
                        String title = leaveResult.getResult().title;
                        String create_time = leaveResult.getResult().attributes.create_time;
                        // This starting value is kept only when resource_type matches none of the
                        // branches below; user_type then keeps the raw resource_type.
                        String user_id = "type";
                        String user_name = leaveResult.getResult().attributes.user_name;
                        String work_id = leaveResult.getResult().attributes.leave_record_id;
                        user_type = leaveResult.getResult().attributes.resource_type;
                        //按资源类型和当前身份确定消息归属
                        if (user_type.equals("staff_my") || (user_type.equals("staff_student") && PrefUtils.getAuthority().equals(PrefUtils.AUTHORITY_TEACHER))) {
                            user_id = "teacher";
                            user_type = "teacher";

                        } else if (user_type.equals("principal_staff") || (user_type.equals("staff_student") && PrefUtils.getAuthority().equals(PrefUtils.AUTHORITY_PRINCIPAL))) {
                            user_id = "principal";
                            user_type = "principal";
                        } else if (user_type.equals("parent")) {
                            user_id = leaveResult.getResult().attributes.user_id;

                        }


                        // Leave pushes store the sender's user_name in the message slot instead of
                        // the raw JSON, with the leave record id as the work id.
                        DbUtil.updateMessage(uid, "leave_record", user_name, title, user_id, create_time, work_id, user_type);
                        // Opens the leave screen without any extras.
                        Intent leaveIntent = new Intent(context, ForLeaveActivity.class);
                        InterActionManager.showNotification(context, "请假消息", title, leaveIntent);
                        break;
                    }
                    // For school news, the school id and news id fill the user and work slots,
                    // user_type is left empty, and the news id is also passed to NewsActivity as
                    // the Id extra.
                    case "school_news": {
                        HttpUtils.JsonResult<JPushSchoolNewsBean> newsResult = HttpUtils.getInstance().fromJson(msg, JPushSchoolNewsBean.class);
                        String title = newsResult.getResult().title;
                        String create_time = newsResult.getResult().attributes.create_time;
                        String user_id = newsResult.getResult().attributes.school_id;
                        String work_id = newsResult.getResult().attributes.news_id;
                        user_type = "";
                        DbUtil.updateMessage(uid, "school_news", msg, title, user_id, create_time, work_id, user_type);
                        Intent newsIntent = new Intent(context, NewsActivity.class);
                        newsIntent.putExtra("Id", newsResult.getResult().attributes.news_id);
                        InterActionManager.showNotification(context, "学校消息", title, newsIntent);
                        break;
                    }
                    //首页的聊天消息
                    case "chat": {
                        // Chat pushes reuse the generic slots for the other party: the display
                        // name as user id, the user name as work id and the avatar as user_type.
                        HttpUtils.JsonResult<JPushChatBean> chatResult = HttpUtils.getInstance().fromJson(msg, JPushChatBean.class);
                        String title = chatResult.getResult().title;
                        String create_time = chatResult.getResult().attributes.create_time;
                        String user_id = chatResult.getResult().attributes.other_name;
                        String work_id = chatResult.getResult().attributes.other_user_name;
                        user_type = chatResult.getResult().attributes.other_head_img;
                        DbUtil.updateMessage(uid, "chat", msg, title, user_id, create_time, work_id, user_type);
                        Intent chatIntent = new Intent(context, ChatActivity.class);
                        InterActionManager.showNotification(context, "聊天消息", title, chatIntent);
                        break;
                    }
                }
            }
        }
    }
}
