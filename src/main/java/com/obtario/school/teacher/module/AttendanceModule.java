/*
 * Builds attendance requests and sends every reply to LeaveModule.callback, which logs it, parses
 * a matching reply into the given bean class and reports to the ICallBack. getInstance lazily
 * creates one shared instance, which holds no state beyond the base URL.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JPersonAttendance;
import com.obtario.school.teacher.jbean.JStaffAttendance;
import com.obtario.school.teacher.utils.HttpUtils;

/**
 * Attendance: one person's periods with their card swipes (user type 1 student, 2 staff), a class's
 * day grouped by status (1 正常 … 7), and a status change.
 */
public class AttendanceModule {

    private static final String URL = "http://api.schoolapp.example/api/attendance";
    private static AttendanceModule instance;

    private AttendanceModule() {
    }

    public static AttendanceModule getInstance() {
        if (instance == null) {
            instance = new AttendanceModule();
        }
        return instance;
    }

    /** month is yyyy-MM, or "" for every record. */
    public void getPersonAttendance(String userType, String userId, String month, final ICallBack iCallBack) {
        // userType and userId form the path, so userType 2 and userId 7 ask for URL/2/7; with
        // month "" the query ends in "?month=" with no value.
        HttpUtils.getInstance().getAsync(URL + "/" + userType + "/" + userId + "?month=" + month, LeaveModule.callback(
                "getPersonAttendance", 200, JPersonAttendance.class, "获取成功", "获取考勤失败", iCallBack));
    }

    /** date is yyyy-MM-dd. */
    public void getClassAttendance(String classId, String date, final ICallBack iCallBack) {
        // Both the class id and the date go in as given, with classId in the path and date as the
        // only query parameter.
        HttpUtils.getInstance().getAsync(URL + "/class/" + classId + "?date=" + date, LeaveModule.callback(
                "getClassAttendance", 200, JStaffAttendance.class, "获取成功", "获取考勤失败", iCallBack));
    }

    public void changeStatus(String userType, String userId, String date, String timeId, String status,
                             final ICallBack iCallBack) {
        // All five values are placed between quotes as given, so each reaches the server as a JSON
        // string, status included.
        String params = "{\"data\":{\"type\":\"attendance\",\"attributes\":{\"user_type\":\"" + userType + "\",\"user_id\":\""
                + userId + "\",\"date\":\"" + date + "\",\"time_id\":\"" + timeId + "\",\"status\":\"" + status + "\"}}}";
        // Passing null as the class makes LeaveModule.callback check only that the body parses,
        // then call onSuccess with null data.
        HttpUtils.getInstance().patchAsync(URL, params,
                LeaveModule.callback("changeStatus", 200, null, "修改成功", "修改失败", iCallBack));
    }
}
