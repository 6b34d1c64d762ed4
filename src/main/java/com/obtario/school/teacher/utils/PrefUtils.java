/*
 * Stores the teacher app's login, identity and current selection values in a single private
 * SharedPreferences file named "config", through static getters and setters. init must run before
 * any other method, because every method reads the static sp field it sets. Several getters fall
 * back to the first row of a local database table when the stored string is empty, and they do not
 * write that fallback back. The selection setters cascade: setType picks a first student or
 * school, setCurStudentId sets its school and class, and setSchoolId picks a first class for that
 * school, so the stored school and class follow the latest choice.
 */
package com.obtario.school.teacher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.dao.user.ClazzInfoDao;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.dao.user.ParentInfo;
import com.obtario.school.teacher.dao.user.SchoolInfo;
import com.obtario.school.teacher.dao.user.SchoolInfoDao;
import com.obtario.school.teacher.dao.user.StaffInfo;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.dao.user.StudentInfoDao;
import com.obtario.school.teacher.dao.user.UserInfo;

import java.util.List;

public class PrefUtils {

    /**
     * Null until init is called; every accessor below dereferences it directly.
     */
    private static SharedPreferences sp;
    public static final String PREF_NAME = "config";

    public static void init(Context ctx) {
        // Using the application context ties the stored instance to the application rather than to
        // whichever component called init.
        sp = ctx.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


    public static void cleanSharedPreferences() {
        // The guide flag is read before the clear so it can be written back; every other key,
        // including token and login state, is removed.
        boolean isGuideShow = isGuideShow();
        sp.edit().clear().apply();
        setGuideShow(isGuideShow);
    }

    public static final String LOGIN_STATE = "loginState";

    /**
     * 保存用户的登录状态
     */
    public static void setLoginState(boolean isLogin) {
        sp.edit().putBoolean(LOGIN_STATE, isLogin).apply();
    }

    /**
     * 获取用户的登录状态
     */
    public static boolean getLoginState() {
        return sp.getBoolean(LOGIN_STATE, false);
    }

    public static final String CLASS_CARD = "classCard";

    public static void setClassCard(boolean isFirst) {
        sp.edit().putBoolean(CLASS_CARD, isFirst).apply();
    }

    public static boolean getClassCard() {
        // Defaults to true when the key has never been written.
        return sp.getBoolean(CLASS_CARD, true);
    }

    public static final String TOKEN = "token";

    /**
     * 保存用户的TOKEN
     */
    public static void setToken(String token) {
        sp.edit().putString(TOKEN, token).apply();
        // The token is also passed to the HttpUtils instance, so that instance has the same value
        // that was just stored here.
        HttpUtils.getInstance().setToken(token);
    }

    /**
     * 获取用户TOKEN
     */
    public static String getToken() {
        return sp.getString(TOKEN, "");
    }


    public static final String CURRENT_KINSHIP = "CURRENT_KINSHIP";

    /**
     * 保存用户当前身份
     */
    public static void setCurrentKinship(String kinship) {
        sp.edit().putString(CURRENT_KINSHIP, kinship).apply();
    }

    /**
     * 获取用户当前身份
     */
    public static String getCurrentKinship() {
        return sp.getString(CURRENT_KINSHIP, "");
    }

    public static final String REGION_NAME = "REGION_NAME";

    /**
     * 保存用户的的区域名称
     */
    public static void setRegionName(String regionName) {
        sp.edit().putString(REGION_NAME, regionName).apply();
    }

    /**
     * 获取用户的区域名称
     */
    public static String getRegionName() {
        return sp.getString(REGION_NAME, "");
    }


    public static final String WX_TOKEN = "WX_TOKEN";

    /**
     * 保存用户微信的TOKEN
     */
    public static void setWx_Token(String wx_token) {
        sp.edit().putString(WX_TOKEN, wx_token).apply();
    }

    /**
     * 获取用户微信TOKEN
     */
    public static String getWxToken() {
        return sp.getString(WX_TOKEN, "");
    }

    public static final String OPENID = "OPENID";

    /**
     * 保存用户的OPENID
     */
    public static void setOpenid(String openid) {
        sp.edit().putString(OPENID, openid).apply();
    }

    /**
     * 获取用户的OPENID
     */
    public static String getOpenid() {
        return sp.getString(OPENID, "");
    }

    public static final String UID = "uid";

    /**
     * 保存用户的uid
     */
    public static void setUid(String uid) {
        sp.edit().putString(UID, uid).apply();
    }

    /**
     * 获取用户的UID
     */
    public static String getUid() {
        String uid = sp.getString(UID, "");
        // When no uid is stored, the first UserInfo row supplies it; an empty table leaves the
        // empty string, and the database is queried again on each such call.
        if (uid.equals("")) {
            List<UserInfo> uidList = DbUtil.getUserDaoSession().getUserInfoDao().loadAll();
            if (uidList != null && uidList.size() > 0) {
                uid = uidList.get(0).getUid();
            }
        }
        return uid;
    }


    public static final String TYPE = "type";
    public static final String TYPE_PARENT = "parent";
    public static final String TYPE_STAFF = "staff";
    public static final String TYPE_NONE = "none";

    /**
     * 保存用户身份
     */
    public static void setType(String type) {
        // The type is written first because setSchoolId, called below, reads getType to decide
        // which class to pick.
        sp.edit().putString(TYPE, type).apply();
        if (type.equals(TYPE_PARENT)) {
            // For a parent, the first student row seeds the student, school and class;
            // setCurStudentId already sets school and class from its own lookup, and the next two
            // calls write this row's values again.
            List<StudentInfo> studentList = DbUtil.getUserDaoSession().getStudentInfoDao().loadAll();
            if (studentList != null && studentList.size() > 0) {
                setCurStudentId(studentList.get(0).getStudentId());
                setSchoolId(studentList.get(0).getSchoolId());
                setCurClazzId(studentList.get(0).getClazzId());
            }
        } else if (type.equals(TYPE_STAFF)) {
            // For staff, the first school whose owner is OWNER_STAFF becomes the current school;
            // types other than parent or staff store only the type.
            List<SchoolInfo> schoolList = DbUtil.getUserDaoSession()
                    .getSchoolInfoDao().queryBuilder()
                    .where(SchoolInfoDao.Properties.Owner.eq(DbUtil.OWNER_STAFF))
                    .list();
            if (schoolList != null && schoolList.size() > 0) {
                setSchoolId(schoolList.get(0).getSchoolId());
            }
            // This may see a school id left over from earlier if no staff school was found; the
            // class query takes the first staff-owned class and does not filter by that school.
            if (!getSchoolId().equals("")) {
                List<ClazzInfo> clazzList = DbUtil.getUserDaoSession().getClazzInfoDao()
                        .queryBuilder().where(ClazzInfoDao.Properties.Owner.eq(DbUtil.OWNER_STAFF)).list();
                if (clazzList != null && clazzList.size() > 0) {
                    setCurClazzId(clazzList.get(0).getClazzId());
                }
            }
        }
    }

    /**
     * 获取用户的身份
     */
    public static String getType() {
        String mType = sp.getString(TYPE, "");
        // With nothing stored, the type comes from the first UserInfo row: a parent flag of 1 wins
        // over a staff flag of 1, neither gives "none", and no rows gives the empty string; the
        // result is not saved.
        if (mType.equals("")) {
            List<UserInfo> typeList = DbUtil.getUserDaoSession().getUserInfoDao().loadAll();
            if (typeList != null && typeList.size() > 0) {
                Integer parent = typeList.get(0).getParent();
                Integer staff = typeList.get(0).getStaff();
                if (parent != null && 1 == parent) {
                    mType = TYPE_PARENT;
                } else if (staff != null && 1 == staff) {
                    mType = TYPE_STAFF;
                } else {
                    mType = TYPE_NONE;
                }
            }
        }
        return mType;
    }

    public static final String AUTHORITY = "authority";
    public static final String AUTHORITY_PRINCIPAL = "principal";
    public static final String AUTHORITY_TEACHER = "teacher";

    /**
     * 设置权限
     */
    public static void setAuthority(String authority) {
        sp.edit().putString(AUTHORITY, authority).apply();
    }

    /**
     * 获取权限
     */
    public static String getAuthority() {
        // Defaults to the teacher authority when none has been stored.
        return sp.getString(AUTHORITY, AUTHORITY_TEACHER);
    }

    public static final String PARENT_ID = "parentId";

    /**
     * 保存用户PARENTID
     */
    public static void setParentId(String parentId) {
        sp.edit().putString(PARENT_ID, parentId).apply();
    }

    /**
     * 获取用户的PARENTID
     */
    public static String getParentId() {
        String parentId = sp.getString(PARENT_ID, "");
        // The fallback takes the first ParentInfo row's id, or stays empty if the table is empty.
        if (parentId.equals("")) {
            List<ParentInfo> parentList = DbUtil.getUserDaoSession().getParentInfoDao().loadAll();
            if (parentList != null && parentList.size() > 0) {
                parentId = parentList.get(0).getParentId();
            }
        }
        return parentId;
    }

    public static final String STAFF_ID = "staffId";

    /**
     * 保存用户STAFFID
     */
    public static void setStaffId(String staffId) {
        sp.edit().putString(STAFF_ID, staffId).apply();
    }

    /**
     * 获取用户的STAFFID
     */
    public static String getStaffId() {
        String staffId = sp.getString(STAFF_ID, "");
        // The fallback takes the first StaffInfo row's id, or stays empty if the table is empty.
        if (staffId.equals("")) {
            List<StaffInfo> staffList = DbUtil.getUserDaoSession().getStaffInfoDao().loadAll();
            if (staffList != null && staffList.size() > 0) {
                staffId = staffList.get(0).getStaffId();
            }
        }
        return staffId;
    }

    public static final String CUR_STAFF_ID = "curStaffId";

    /**
     * 保存当前的STAFFID
     */
    public static void setCurStaffId(String curStaffId) {
        LogUtils.e("setStudentId " + curStaffId);
        sp.edit().putString(CUR_STAFF_ID, curStaffId).apply();
        // Called only after the new id has been written; its return value is not used here.
        DbUtil.getStaffInfo();
    }

    /**
     * 获取当前的STAFFID
     */
    public static String getCurStaffId() {
        String staffId = sp.getString(CUR_STAFF_ID, "");
        if ("".equals(staffId)) {
        }
        return staffId;
    }


    public static final String CUR_STUDENT_ID = "curStudentId";

    /**
     * 保存用户STUDENTID
     */
    public static void setCurStudentId(String curStudentId) {
        LogUtils.e("setStudentId " + curStudentId);
        sp.edit().putString(CUR_STUDENT_ID, curStudentId).apply();
        // If the student is found, setSchoolId first picks the first class of that school, and
        // then setCurClazzId replaces it with this student's own class, so this order keeps the
        // student's class as the final value.
        StudentInfo studentInfo = DbUtil.getStudentInfo(curStudentId);
        if (studentInfo != null) {
            setSchoolId(studentInfo.getSchoolId());
            setCurClazzId(studentInfo.getClazzId());
        }
    }

    /**
     * 获取用户的STUDENTID
     */
    public static String getCurStudentId() {
        String studentId = sp.getString(CUR_STUDENT_ID, "");
        if ("".equals(studentId)) {
            // The fallback comes from the first KinShip row, not from StudentInfo.
            List<KinShip> kinShips = DbUtil.getUserDaoSession().getKinShipDao().loadAll();
            if (kinShips != null && kinShips.size() > 0) {
                studentId = kinShips.get(0).getStudentId();
            }
        }
        return studentId;
    }

    public static final String SCHOOL_ID = "schoolId";

    /**
     * 保存用户SCHOOLID
     */
    public static void setSchoolId(String schoolId) {
        LogUtils.e("setSchoolId " + schoolId);
        sp.edit().putString(SCHOOL_ID, schoolId).apply();

        // For a parent, the class comes from the first student in this school; for example, if the
        // first matching student has class C, the current class becomes C. For staff it is the
        // first class row with this school id; with no match, or another type, the previous class
        // id stays.
        if (getType().equals(TYPE_PARENT)) {
            List<StudentInfo> studentList = DbUtil.getUserDaoSession().getStudentInfoDao()
                    .queryBuilder().where(StudentInfoDao.Properties.SchoolId.eq(schoolId)).list();
            if (studentList != null && studentList.size() > 0) {
                setCurClazzId(studentList.get(0).getClazzId());
            }
        } else if (getType().equals(TYPE_STAFF)) {
            List<ClazzInfo> clazzList = DbUtil.getUserDaoSession().getClazzInfoDao()
                    .queryBuilder().where(ClazzInfoDao.Properties.SchoolId.eq(schoolId)).list();
            if (clazzList != null && clazzList.size() > 0) {
                setCurClazzId(clazzList.get(0).getClazzId());
            }
        }
    }

    /**
     * 获取用户的SCHOOLID
     */
    public static String getSchoolId() {
        return sp.getString(SCHOOL_ID, "");
    }

    public static final String CUR_CLASS_ID = "curClassId";

    /**
     * 保存当前的CLASSID
     */
    public static void setCurClazzId(String clazzId) {
        LogUtils.e("setClazzId " + clazzId);
        sp.edit().putString(CUR_CLASS_ID, clazzId).apply();
    }

    /**
     * 获取当前的CLASSID
     */
    public static String getCurClazzId() {
        return sp.getString(CUR_CLASS_ID, "");
    }


    public static final String BANNER_JSON = "BANNER_JSON";

    public static void setBannerJson(String json) {
        sp.edit().putString(BANNER_JSON, json).apply();
    }

    public static String getBannerJson() {
        return sp.getString(BANNER_JSON, "");
    }


    /**
     * 是否显示新手指导界面
     */
    public static final String IS_GUIDE_SHOW = "IS_GUIDE_SHOW";

    public static void setGuideShow(boolean isGuideShow) {
        sp.edit().putBoolean(IS_GUIDE_SHOW, isGuideShow).apply();
    }

    public static boolean isGuideShow() {
        return sp.getBoolean(IS_GUIDE_SHOW, false);
    }


    /**
     * 存储MyApplication启动的次数
     */
    public static final String MyApplicationCreateTime = "MY_APPLICATION_CREATE_TIME";

    public static void setMyApplicationCreateTime(int count) {
        // Unlike the other setters, commit writes synchronously, so the count is saved before this
        // returns.
        sp.edit().putInt(MyApplicationCreateTime, count).commit();
    }


    public static Integer getMyApplicationCreateTime() {
        return sp.getInt(MyApplicationCreateTime, 0);
    }


    /**
     * 获取sp中Boolean值的方法
     */
    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        // The generic accessors read and write arbitrary keys in the same "config" file through
        // sp.
        return sp.getBoolean(key, defaultValue);
    }


    /**
     * 在sp中写入布尔值数据的方法
     */
    public static void setBoolean(Context ctx, String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 获取sp中String类型的值
     */
    public static String getString(Context ctx, String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * 在sp中写入String类型的数据
     */
    public static void setString(Context ctx, String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
