/*
 * Counts every open request in pending as it fills local storage. load saves the token and uid,
 * empties the database and refills it with the user record, then requests parent and/or staff
 * data. Each onSuccess stores one answer and may request more, and done goes on only once the
 * count is back to zero.
 */
package com.obtario.school.teacher.activity.login;

import android.content.Intent;

import com.obtario.school.teacher.activity.MainActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.jbean.JClazzBean;
import com.obtario.school.teacher.jbean.JParentBean;
import com.obtario.school.teacher.jbean.JSchoolBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JStudentInfoBean;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.thirdparty.yunba.YunBaPush;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

/**
 * The loading after every login (code, WeChat, phone binding): token and uid, then the user's staff,
 * school, class, parent and student documents into the database, the type last, then the main
 * screen. Each document answered may ask for more; the main screen opens when none is pending.
 */
class LoginLoader implements ICallBack {
    private final BaseActivity activity;
    private final LoginModule module = LoginModule.getInstance();
    private String type = PrefUtils.TYPE_NONE;
    /**
     * Number of requests sent but not yet answered; it is raised before each request and lowered
     * once per answer.
     */
    private int pending;

    LoginLoader(BaseActivity activity) {
        this.activity = activity;
    }

    synchronized void load(JUserBean user) {
        // Only the first included entry is read; an empty included list throws here.
        JUserBean.IncludedBean.AttributesBean attributes = user.included.get(0).attributes;
        String uid = String.valueOf(attributes.uid);
        PrefUtils.setToken(user.data.id);
        PrefUtils.setUid(uid);
        // The database is emptied before this user's data goes in, so nothing from a previous
        // account remains.
        DbUtil.cleanDataBase();
        DbUtil.insertUserInfo(user);
        if (attributes.parent == 1) {
            type = PrefUtils.TYPE_PARENT;
            pending++;
            module.getParentData(uid, this);
        }
        if (attributes.staff == 1) {
            // a staff member who is also a parent starts as staff in this staff app
            type = PrefUtils.TYPE_STAFF;
            pending++;
            module.getStaffData(uid, this);
        }
        // With neither flag set, pending is 0 and the main screen opens at once with TYPE_NONE.
        done();
    }

    @Override
    public synchronized void onSuccess(String msg, Object data) {
        if (data instanceof JStaffBean) {
            JStaffBean staff = (JStaffBean) data;
            DbUtil.insertStaffInfo(staff);
            PrefUtils.setStaffId(staff.data.id);
            String authority = PrefUtils.AUTHORITY_TEACHER;
            // A single principal position anywhere in the list makes the authority principal;
            // otherwise it stays teacher.
            for (JStaffBean.DataBean.AttributesBean.PositionsBean position : staff.data.attributes.positions) {
                if (PrefUtils.AUTHORITY_PRINCIPAL.equals(position.position)) {
                    authority = PrefUtils.AUTHORITY_PRINCIPAL;
                }
            }
            PrefUtils.setAuthority(authority);
            // Example: a staff member with two classes has pending 1 after load, 4 after these
            // requests, 3 after the decrement below, and 0 once the school and both classes have
            // answered.
            pending++;
            module.getSchoolData(staff.data.relationships.school.id, this);
            for (JStaffBean.DataBean.RelationshipsBean.ClassesBean clazz : staff.data.relationships.classes) {
                pending++;
                module.getClazzData(clazz.id, this);
            }
        } else if (data instanceof JSchoolBean) {
            DbUtil.insertSchoolInfo((JSchoolBean) data, DbUtil.OWNER_STAFF);
        } else if (data instanceof JClazzBean) {
            DbUtil.insertClazzInfo((JClazzBean) data);
        } else if (data instanceof JParentBean) {
            DbUtil.insertParentInfo((JParentBean) data);
            // The kinship rows are read after insertParentInfo, and each one sends a request for
            // its student.
            for (KinShip kinShip : DbUtil.getKinShip()) {
                pending++;
                module.getStudentData(kinShip.getStudentId(), this);
            }
        } else if (data instanceof JStudentInfoBean) {
            DbUtil.insertStudentInfo((JStudentInfoBean) data);
        }
        // The count is lowered only after new requests are counted, so it cannot reach zero while
        // follow-ups from this answer are still open.
        pending--;
        done();
    }

    /** A failed document stops the loading: pending never drops to 0 and the screen stays. */
    @Override
    public void onFailure(String msg) {
        activity.toast(msg);
    }

    private void done() {
        if (pending > 0) {
            return;
        }
        PrefUtils.setType(type);
        PrefUtils.setLoginState(true);
        YunBaPush.getInstance().restartSubscribeTopic();
        // The start is posted to the UI thread because done can be reached from a callback; the
        // flags clear the task so the login screens do not stay under MainActivity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            }
        });
    }
}
