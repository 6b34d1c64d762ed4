/*
 * Keeps the app's local greenDAO store in one place: init opens the user database and builds the
 * single DaoSession that every other method reads from a static field, so init must run before
 * anything else. Insert methods take parsed server response beans and spread each one over several
 * tables. They write a profile row plus card, position, kinship, class and character rows taken
 * from the bean's included entries. Update methods look rows up by a business id and change fields
 * in place, and getters return the first match, all matches or a filtered copy. Every method is
 * static synchronized, so all calls share one lock on the class and run one at a time.
 */
package com.obtario.school.teacher.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.obtario.school.teacher.dao.user.Card;
import com.obtario.school.teacher.dao.user.CardDao;
import com.obtario.school.teacher.dao.user.Character;
import com.obtario.school.teacher.dao.user.CharacterDao;
import com.obtario.school.teacher.dao.user.CharacterLabel;
import com.obtario.school.teacher.dao.user.CharacterLabelDao;
import com.obtario.school.teacher.dao.user.ClazzAllStudent;
import com.obtario.school.teacher.dao.user.ClazzAllStudentDao;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.dao.user.ClazzInfoDao;
import com.obtario.school.teacher.dao.user.ClazzStudent;
import com.obtario.school.teacher.dao.user.ClazzStudentDao;
import com.obtario.school.teacher.dao.user.ContactList;
import com.obtario.school.teacher.dao.user.ContactListDao;
import com.obtario.school.teacher.dao.user.DaoMaster;
import com.obtario.school.teacher.dao.user.DaoSession;
import com.obtario.school.teacher.dao.user.EmMessage;
import com.obtario.school.teacher.dao.user.EmMessageDao;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.dao.user.KinShipDao;
import com.obtario.school.teacher.dao.user.Message;
import com.obtario.school.teacher.dao.user.MessageDao;
import com.obtario.school.teacher.dao.user.ParentInfo;
import com.obtario.school.teacher.dao.user.ParentInfoDao;
import com.obtario.school.teacher.dao.user.Position;
import com.obtario.school.teacher.dao.user.PositionDao;
import com.obtario.school.teacher.dao.user.SchoolInfo;
import com.obtario.school.teacher.dao.user.SchoolInfoDao;
import com.obtario.school.teacher.dao.user.StaffInfo;
import com.obtario.school.teacher.dao.user.StaffInfoDao;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.dao.user.StudentInfoDao;
import com.obtario.school.teacher.dao.user.UserInfo;
import com.obtario.school.teacher.dao.user.UserInfoDao;
import com.obtario.school.teacher.jbean.JClassAllStudent;
import com.obtario.school.teacher.jbean.JClazzBean;
import com.obtario.school.teacher.jbean.JContactBean;
import com.obtario.school.teacher.jbean.JParentBean;
import com.obtario.school.teacher.jbean.JSchoolBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JStudentInfoBean;
import com.obtario.school.teacher.jbean.JUserBean;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DbUtil {
    /**
     * File name handed to the greenDAO open helper, which keeps the database under this name in
     * the app's private database storage.
     */
    public static final String DB_USER = "user.db";
    /**
     * These four static handles stay null until init runs, and each later call to init replaces
     * all of them together.
     */
    public static DaoMaster.OpenHelper helper;
    public static SQLiteDatabase db;
    public static DaoMaster master;

    /**
     * Every method here reads this session; a call made before init dereferences null and throws
     * NullPointerException.
     */
    public static DaoSession daoSession;

    /**
     * Tags stored in the owner column of Card and ClazzInfo rows to tell whose card or class a row
     * is; getCard and getClassIdList filter on them.
     */
    public static final String OWNER_STAFF = "owner_staff";
    public static final String OWNER_PARENT = "owner_parent";
    public static final String OWNER_STUDENT = "owner_student";

    public static final String MESSAGE_SCHOOL_NEWS = "school_news";
    public static final String MESSAGE_CHAT = "chat";
    public static final String MESSAGE_NOTICE = "notice";
    public static final String MESSAGE_ATTENDANCE = "attendance";
    public static final String MESSAGE_LEAVE_RECORD = "leave_record";

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so an
     * upgrade clears local data. The application context is used so the helper does not keep an
     * Activity alive. getWritableDatabase opens or creates the file at once, on the calling
     * thread.
     */
    public static synchronized void init(Context context) {
        LogUtils.i("[DbUtil] init");
        helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_USER, null);
        db = helper.getWritableDatabase();
        master = new DaoMaster(db);
        daoSession = master.newSession();
    }

    /**
     * Returns null until init has run; callers get the same session the methods here use, so their
     * reads and writes go to the same tables.
     */
    public static synchronized DaoSession getUserDaoSession() {
        return daoSession;
    }

    /**
     * Empties twelve tables, while ContactList, ClazzAllStudent, Message and EmMessage rows stay.
     * Each deleteAll runs on its own, not inside one transaction, so a failure part way leaves the
     * earlier tables already empty.
     */
    public static synchronized void cleanDataBase() {
        LogUtils.i("[DbUtil] cleanDataBase");
        daoSession.getUserInfoDao().deleteAll();
        daoSession.getCardDao().deleteAll();
        daoSession.getClazzInfoDao().deleteAll();
        daoSession.getClazzStudentDao().deleteAll();
        daoSession.getSchoolInfoDao().deleteAll();
        daoSession.getParentInfoDao().deleteAll();
        daoSession.getStaffInfoDao().deleteAll();
        daoSession.getStudentInfoDao().deleteAll();
        daoSession.getCharacterDao().deleteAll();
        daoSession.getPositionDao().deleteAll();
        daoSession.getKinShipDao().deleteAll();
        daoSession.getCharacterLabelDao().deleteAll();
    }

    /**
     * Only the first element of included is read, so a response with an empty included list throws
     * IndexOutOfBoundsException; the uid is stored as text through String.valueOf. A null key lets
     * the database assign the row id, as in every insert here, and each call adds another row that
     * getUserInfo may return only if it is first.
     */
    public static synchronized void insertUserInfo(JUserBean jUserBean) {
        LogUtils.i("[DbUtil] insertUserInfo");

        UserInfoDao userInfoDao = daoSession.getUserInfoDao();
        userInfoDao.insert(new UserInfo(
                null,
                String.valueOf(jUserBean.included.get(0).attributes.uid),
                jUserBean.data.id,
                jUserBean.included.get(0).attributes.parent,
                jUserBean.included.get(0).attributes.staff));
    }

    /**
     * Writes one StaffInfo row, then one Position row per entry in positions, then one Card row
     * per included entry of type card. Nothing is deleted first, so calling it twice for the same
     * staff leaves duplicate rows.
     */
    public static synchronized void insertStaffInfo(JStaffBean jStaffBean) {
        LogUtils.i("[DbUtil] insertStaffInfo");

        StaffInfoDao staffInfoDao = daoSession.getStaffInfoDao();
        PositionDao positionDao = daoSession.getPositionDao();
        CardDao cardDao = daoSession.getCardDao();

        staffInfoDao.insert(new StaffInfo(
                null,
                jStaffBean.data.id,
                jStaffBean.data.attributes.name,
                jStaffBean.data.attributes.sex,
                jStaffBean.data.attributes.phone,
                jStaffBean.data.attributes.headimg,
                jStaffBean.data.attributes.lang,
                jStaffBean.data.attributes.obtario_id,
                jStaffBean.data.relationships.school.id,
                jStaffBean.data.attributes.credit));

        // Each position becomes a row holding only its org id and position text; the row carries
        // no staff id.
        List<JStaffBean.DataBean.AttributesBean.PositionsBean> positions = jStaffBean.data.attributes.positions;
        if (positions != null && positions.size() >0){
            for (JStaffBean.DataBean.AttributesBean.PositionsBean position : positions) {
                positionDao.insert(new Position(
                        null,
                        position.org_id,
                        position.position));
            }
        }

        List<JStaffBean.IncludedBean> included = jStaffBean.included;
        HttpUtils.JsonResult<JStaffBean.IncludeCard> resultCard;
        if (included != null && included.size() >0){
            for (JStaffBean.IncludedBean includedBean : included) {
                // Switching on a String throws NullPointerException when type is null; included
                // entries of any type other than card are skipped.
                switch (includedBean.type) {
                    case "card":
                        // The included attributes are parsed again into the card shape, and only a
                        // result that reports itself valid is stored, so a malformed entry is
                        // dropped without error.
                        resultCard = HttpUtils.getInstance().
                                fromJson(includedBean.attributes, JStaffBean.IncludeCard.class);
                        if (resultCard.isResultValid()) {
                            // Staff cards get an empty student id and the OWNER_STAFF tag, which
                            // getCard(owner) filters on.
                            cardDao.insert(new Card(
                                    null,
                                    "",
                                    OWNER_STAFF,
                                    includedBean.id,
                                    resultCard.getResult().card_num,
                                    resultCard.getResult().type,
                                    resultCard.getResult().status));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same shape as insertStaffInfo, but the included list may hold card and kinship entries.
     * Kinship rows keep the student id, parent id, relation and primary flag that getPrimary,
     * updatePrimary and updateRelation later read and change.
     */
    public static synchronized void insertParentInfo(JParentBean jParentBean) {
        LogUtils.i("[DbUtil] insertParentInfo");

        ParentInfoDao parentInfoDao = daoSession.getParentInfoDao();
        CardDao cardDao = daoSession.getCardDao();
        KinShipDao kinShipDao = daoSession.getKinShipDao();

        parentInfoDao.insert(new ParentInfo(
                null,
                jParentBean.data.id,
                jParentBean.data.attributes.name,
                jParentBean.data.attributes.sex,
                jParentBean.data.attributes.phone,
                jParentBean.data.attributes.headimg,
                jParentBean.data.attributes.lang,
                jParentBean.data.attributes.obtario_id
        ));

        HttpUtils.JsonResult<JParentBean.IncludeCard> resultCard;
        List<JParentBean.IncludedBean> included = jParentBean.included;
        HttpUtils.JsonResult<JParentBean.IncludeKinships> resultKin;
        if (included != null && included.size() > 0) {
            for (JParentBean.IncludedBean includedBean : included) {
                switch (includedBean.type) {
                    case "card":
                        resultCard = HttpUtils.getInstance().
                                fromJson(includedBean.attributes, JParentBean.IncludeCard.class);
                        if (resultCard.isResultValid()) {
                            // Parent cards are tagged OWNER_PARENT and, unlike student cards,
                            // carry an empty student id.
                            cardDao.insert(new Card(
                                    null,
                                    "",
                                    OWNER_PARENT,
                                    includedBean.id,
                                    resultCard.getResult().card_num,
                                    resultCard.getResult().type,
                                    resultCard.getResult().status));
                        }
                        break;
                    case "kinship":
                        resultKin = HttpUtils.getInstance().
                                fromJson(includedBean.attributes, JParentBean.IncludeKinships.class);
                        if (resultKin.isResultValid()) {
                            // The included id becomes the kinship id that updateRelation matches
                            // on.
                            kinShipDao.insert(new KinShip(
                                    null,
                                    includedBean.id,
                                    resultKin.getResult().student_id,
                                    resultKin.getResult().parent_id,
                                    resultKin.getResult().relation,
                                    resultKin.getResult().is_primary));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Does nothing when data is null. Cards and classes are written while walking included, and
     * the StudentInfo row is written afterwards so it can take the class id and school id found
     * along the way. relationships and attributes.character must be non-null, or the call throws
     * NullPointerException part way, after some rows are already inserted.
     */
    public static synchronized void insertStudentInfo(JStudentInfoBean jStudentInfoBean) {
        LogUtils.i("[DbUtil] insertStudentInfo");

        StudentInfoDao studentInfoDao = daoSession.getStudentInfoDao();
        CharacterDao characterDao = daoSession.getCharacterDao();
        CardDao cardDao = daoSession.getCardDao();
        ClazzInfoDao clazzInfoDao = daoSession.getClazzInfoDao();

        String classId = "";
        String schoolId = "";

        if (jStudentInfoBean.data != null) {
            HttpUtils.JsonResult<JStudentInfoBean.IncludeCard> resultCard;
            HttpUtils.JsonResult<JStudentInfoBean.IncludeClass> resultClass;
            // Only the first school counts; with none, schoolId keeps its initial value, and that
            // value goes into both the class rows and the student row.
            List<JStudentInfoBean.DataBean.RelationShip.School> schools =  jStudentInfoBean.data.relationships.schools;
            if(schools!=null&&schools.size()>0){
                schoolId = schools.get(0).id;
            }
            List<JStudentInfoBean.IncludedBean> included = jStudentInfoBean.included;
            if (included != null && included.size() > 0) {
                for (JStudentInfoBean.IncludedBean includedBean : included) {
                    switch (includedBean.type) {
                        case "card":
                            resultCard = HttpUtils.getInstance().
                                    fromJson(includedBean.attributes, JStudentInfoBean.IncludeCard.class);
                            if (resultCard.isResultValid()) {
                                // Student cards store the student's id, so getCard(owner,
                                // studentId) can find them.
                                cardDao.insert(new Card(
                                        null,
                                        String.valueOf(jStudentInfoBean.data.id),
                                        OWNER_STUDENT,
                                        String.valueOf(includedBean.id),
                                        resultCard.getResult().card_num,
                                        resultCard.getResult().type,
                                        resultCard.getResult().status));
                            }
                            break;
                        case "class":
                            resultClass = HttpUtils.getInstance().
                                    fromJson(includedBean.attributes, JStudentInfoBean.IncludeClass.class);
                            // classId is set before the validity check and overwritten by each
                            // class entry, so with classes A then B the student row stores B, even
                            // when B's attributes did not parse.
                            classId = "" + includedBean.id;
                            //因为可能有多个班级
                            if (resultClass.isResultValid()) {
                                // Each valid class becomes its own ClazzInfo row tagged
                                // OWNER_STUDENT, so a student in two classes has two class rows
                                // while StudentInfo keeps one class id.
                                clazzInfoDao.insert(new ClazzInfo(
                                        null,
                                        String.valueOf(jStudentInfoBean.data.id),
                                        OWNER_STUDENT,
                                        classId,
                                        resultClass.getResult().name,
                                        resultClass.getResult().org_id,
                                        schoolId
                                ));
                            }
                            break;
                    }
                }
            }

            // Written after the loop so classId and schoolId hold their final values.
            studentInfoDao.insert(new StudentInfo(
                    null,
                    String.valueOf(jStudentInfoBean.data.id),
                    jStudentInfoBean.data.attributes.name,
                    jStudentInfoBean.data.attributes.sex,
                    jStudentInfoBean.data.attributes.headimg,
                    jStudentInfoBean.data.attributes.birthday,
                    jStudentInfoBean.data.attributes.hobby,
                    jStudentInfoBean.data.attributes.card_quantity,
                    classId,
                    schoolId));

            // Joins the character list with # between items: [calm, kind, brave] becomes
            // calm#kind#brave, a single item stays as it is, and an empty list gives an empty
            // string. getCharacter splits on the same separator, so an item that itself contains #
            // comes back as two items.
            String stringCharacter = "";
            List<String> characters = jStudentInfoBean.data.attributes.character;
            for (int i = 0; i < characters.size(); i++) {
                String character = characters.get(i);
                //不是最后一个字符加# 是最后一个字符不加
                if (i == characters.size() - 1) {
                    stringCharacter += character;
                } else {
                    stringCharacter += (character + "#");
                }
            }
            // Adds a Character row without removing older rows for the student; insertCharacter is
            // the method that replaces them.
            characterDao.insert(new Character(null,
                    String.valueOf(jStudentInfoBean.data.id),
                    stringCharacter));
        }
    }

    /**
     * Stores one class as a staff member sees it: a ClazzInfo row tagged OWNER_STAFF with no
     * student id, a Position row holding only the class org id, and one ClazzStudent link per
     * student id. relationships.students must be present; only its data list may be null, and then
     * no links are written.
     */
    public static synchronized void insertClazzInfo(JClazzBean jClazzBean) {
        LogUtils.i("[DbUtil] insertClazzInfo");

        ClazzInfoDao clazzInfoDao = daoSession.getClazzInfoDao();
        ClazzStudentDao clazzStudentDao = daoSession.getClazzStudentDao();
        PositionDao positionDao = daoSession.getPositionDao();

        clazzInfoDao.insert(new ClazzInfo(
                null,
                "",
                OWNER_STAFF,
                String.valueOf(jClazzBean.data.id),
                jClazzBean.data.attributes.name,
                jClazzBean.data.attributes.org_id,
                jClazzBean.data.relationships.school.data.id));
        // The position text is empty here; only the class org id is recorded.
        positionDao.insert(new Position(
                        null,
                        jClazzBean.data.attributes.org_id,
                        ""));

        List<JClazzBean.DataBean.RelationshipsBean.StudentsBean.DataStudentBean> dataStudents = jClazzBean.data.relationships.students.data;
        if (dataStudents != null) {
            for (JClazzBean.DataBean.RelationshipsBean.StudentsBean.DataStudentBean dataStudent : dataStudents){
                clazzStudentDao.insert(new ClazzStudent(
                        null,
                        jClazzBean.data.id + "",
                        dataStudent.id));
            }
        }
    }

    /**
     * Unlike the other methods this one logs nothing. Each call adds a row, so contacts are not
     * merged by phone and getContactBeanByPhone can return several.
     */
    public static synchronized void insertContact(JContactBean.DataBean contactDataBean){
        ContactListDao contactListDao = daoSession.getContactListDao();
        contactListDao.insert(new ContactList(null,
                contactDataBean.type,
                contactDataBean.attributes.headimg,
                contactDataBean.attributes.phone,
                contactDataBean.attributes.title,
                contactDataBean.attributes.student_id));
    }

    @Nullable
    public static synchronized List<ContactList> getContactBeanByPhone(String phone){
        LogUtils.i("[DbUtil] getContactBean");

        ContactListDao contactListDao = daoSession.getContactListDao();

        return contactListDao.queryBuilder().
                where(ContactListDao.Properties.Phone.eq(phone)).list();
    }

    @Nullable
    public static synchronized void updateContactHeadByPhone(String phone, String head){
        LogUtils.i("[DbUtil] updateContactBean");

        ContactListDao contactListDao = daoSession.getContactListDao();

        List<ContactList> list = contactListDao.queryBuilder().
                where(ContactListDao.Properties.Phone.eq(phone)).list();
        if (list != null && list.size() > 0) {
            ContactList contactList = list.get(0);
            contactList.setHeading(head);
            contactListDao.update(contactList);
        }
    }

    //个人信息点评
    public static synchronized void insertCharacterLabel(String studentId, String label){
        // Appends one label row; a student can hold many, read back together by getCharacterLabel
        // and removed together by deleteCurrentCharacterLabel.
        LogUtils.i("[DbUtil] insertCharacterLabel");
        CharacterLabelDao characterLabelDao = daoSession.getCharacterLabelDao();
        CharacterLabel characterLabel = new CharacterLabel(null, studentId, label);
        characterLabelDao.insert(characterLabel);
    }

    @Nullable
    public static synchronized List<CharacterLabel> getCharacterLabel(String studentId){
        LogUtils.i("[DbUtil] getCharacterLabel");
        return daoSession.getCharacterLabelDao().queryBuilder().
                where(CharacterLabelDao.Properties.StudentId.eq(studentId)).list();
    }

    /**
     * Queries the student's label rows, then deletes them one at a time; with no rows it changes
     * nothing.
     */
    public static synchronized void deleteCurrentCharacterLabel(String studentId){
        LogUtils.i("[DbUtil] deleteCurrentCharacterLabel");
        CharacterLabelDao characterLabelDao = daoSession.getCharacterLabelDao();
        List<CharacterLabel> characterLabels = characterLabelDao.queryBuilder()
                .where(CharacterLabelDao.Properties.StudentId.eq(studentId)).list();
        for (CharacterLabel currentLabel : characterLabels) {
            characterLabelDao.delete(currentLabel);
        }
    }

    /**
     * Changes the credit on the first StaffInfo row with that staff id only; with no match nothing
     * is written.
     */
    public static synchronized void updateStaffCredit(String staffId, String credit){
        LogUtils.i("[DbUtil] updateStaffHeader");
        StaffInfoDao staffInfoDao = daoSession.getStaffInfoDao();
        List<StaffInfo> list = staffInfoDao.queryBuilder().
                where(StaffInfoDao.Properties.StaffId.eq(staffId)).list();
        if (list != null && list.size() > 0) {
            StaffInfo staffInfo = list.get(0);
            staffInfo.setCredit(credit);
            staffInfoDao.update(staffInfo);
        }
    }

    /**
     * Same lookup as updateStaffCredit, changing the head image of the first match only.
     */
    public static synchronized void updateStaffHeader(String staffId, String head){
        LogUtils.i("[DbUtil] updateStaffHeader");
        StaffInfoDao staffInfoDao = daoSession.getStaffInfoDao();
        List<StaffInfo> list = staffInfoDao.queryBuilder().
                where(StaffInfoDao.Properties.StaffId.eq(staffId)).list();
        if (list != null && list.size() > 0) {
            StaffInfo staffInfo = list.get(0);
            staffInfo.setHeadImg(head);
            staffInfoDao.update(staffInfo);
        }
    }

    /**
     * Queries kinships by parent, then keeps those whose student id equals studentId, comparing in
     * Java; a stored null student id throws NullPointerException. The primary flag is not
     * examined, and the result is a new list, empty when nothing matches.
     */
    public static synchronized List<KinShip> getPrimary(String parentId, String studentId) {
        LogUtils.i("[DbUtil] getPrimary");
        List<KinShip> list = new ArrayList<>();
        List<KinShip> kinShips = daoSession.getKinShipDao().queryBuilder()
                .where(KinShipDao.Properties.ParentId.eq(parentId)).list();
        for (KinShip kinShip : kinShips) {
            if (kinShip.getStudentId().equals(studentId))
                list.add(kinShip);
        }
        return list;
    }

    /**
     * Moves the primary flag among the student's kinships: any row marked 1 is reset to 0, then
     * the row for parentId is set to 1. With P1 marked 1 and P2 marked 0, updatePrimary(P2, S)
     * leaves P1 at 0 and P2 at 1. Every row is written back even when unchanged, and a null flag
     * or parent id throws NullPointerException.
     */
    public static synchronized void updatePrimary(String parentId, String studentId) {
        LogUtils.i("[DbUtil] updatePrimary");
        KinShipDao kinShipDao = daoSession.getKinShipDao();
        List<KinShip> kinShips = kinShipDao.queryBuilder()
                .where(KinShipDao.Properties.StudentId.eq(studentId)).list();

        for (KinShip kinShip : kinShips) {
            if (kinShip.getIsPrimary().equals("1")) {
                kinShip.setIsPrimary("0");
            }
            if (kinShip.getParentId().equals(parentId)) {
                kinShip.setIsPrimary("1");
            }
            kinShipDao.update(kinShip);
        }
    }

    /**
     * Matches on the kinship id stored from the included entry; only the first match changes.
     */
    public static synchronized void updateRelation(String kinshipId, String relation) {
        LogUtils.i("[DbUtil] updateRelation");
        KinShipDao kinShipDao = daoSession.getKinShipDao();
        List<KinShip> list = kinShipDao.queryBuilder().where(KinShipDao.Properties.KinshipId.eq(kinshipId)).list();
        if (list.size() > 0) {
            list.get(0).setRelation(relation);
            kinShipDao.update(list.get(0));
        }
    }

    /**
     * Renames the first ParentInfo row with that parent id only; with no match nothing is written.
     */
    public static synchronized void updateParentName(String parentId, String name) {
        LogUtils.i("[DbUtil] updateParentName");
        ParentInfoDao parentInfoDao = daoSession.getParentInfoDao();
        List<ParentInfo> list = parentInfoDao.queryBuilder().
                where(ParentInfoDao.Properties.ParentId.eq(parentId)).list();
        if (list != null && list.size() > 0) {
            ParentInfo parentInfo = list.get(0);
            parentInfo.setName(name);
            parentInfoDao.update(parentInfo);
        }
    }


    /**
     * Same lookup as updateParentName, changing the head image of the first match only.
     */
    public static synchronized void updateParentHeader(String parentId, String head) {
        LogUtils.i("[DbUtil] updateParentHeader");
        ParentInfoDao parentInfoDao = daoSession.getParentInfoDao();
        List<ParentInfo> list = parentInfoDao.queryBuilder().
                where(ParentInfoDao.Properties.ParentId.eq(parentId)).list();
        if (list != null && list.size() > 0) {
            ParentInfo parentInfo = list.get(0);
            parentInfo.setHeadImg(head);
            parentInfoDao.update(parentInfo);
        }
    }

    /**
     * This and the three updateBaby methods after it share one shape: find StudentInfo rows by
     * student id and change one field on the first match only, doing nothing when none is found.
     */
    public static synchronized void updateBabySex(String studentId, String sex) {
        LogUtils.i("[DbUtil] updateBabySex");
        StudentInfoDao studentInfoDao = daoSession.getStudentInfoDao();
        List<StudentInfo> list = studentInfoDao.queryBuilder().
                where(StudentInfoDao.Properties.StudentId.eq(studentId)).list();
        if (list != null && list.size() > 0) {
            StudentInfo studentInfo = list.get(0);
            studentInfo.setSex(sex);
            studentInfoDao.update(studentInfo);
        }
    }

    public static synchronized void updateBabyHeader(String studentId, String head) {
        LogUtils.i("[DbUtil] updateBabyHeader");
        StudentInfoDao studentInfoDao = daoSession.getStudentInfoDao();
        List<StudentInfo> list = studentInfoDao.queryBuilder().
                where(StudentInfoDao.Properties.StudentId.eq(studentId)).list();
        if (list != null && list.size() > 0) {
            StudentInfo studentInfo = list.get(0);
            studentInfo.setHeadImg(head);
            studentInfoDao.update(studentInfo);
        }
    }

    public static synchronized void updateBabyHobby(String studentId, String hobby) {
        LogUtils.i("[DbUtil] updateBabyHobby");
        StudentInfoDao studentInfoDao = daoSession.getStudentInfoDao();
        List<StudentInfo> list = studentInfoDao.queryBuilder().
                where(StudentInfoDao.Properties.StudentId.eq(studentId)).list();
        if (list != null && list.size() > 0) {
            StudentInfo studentInfo = list.get(0);
            studentInfo.setHobby(hobby);
            studentInfoDao.update(studentInfo);
        }
    }

    public static synchronized void updateBabyBirthday(String studentId, String birthday) {
        LogUtils.i("[DbUtil] updateBabyBirthday");
        StudentInfoDao studentInfoDao = daoSession.getStudentInfoDao();
        List<StudentInfo> list = studentInfoDao.queryBuilder().
                where(StudentInfoDao.Properties.StudentId.eq(studentId)).list();
        if (list != null && list.size() > 0) {
            StudentInfo studentInfo = list.get(0);
            studentInfo.setBirthday(birthday);
            studentInfoDao.update(studentInfo);
        }
    }

    /**
     * Adds one ClazzAllStudent row per entry under the classId the caller passes. Rows already
     * stored for that class are not removed, so a second call doubles them, and a null data list
     * throws NullPointerException.
     */
    public static synchronized void insertClazzAllStudent(JClassAllStudent jClassAllStudent, String classId) {
        LogUtils.i("[DbUtil] insertClazzAllStudent");
        ClazzAllStudentDao clazzAllStudentDao = daoSession.getClazzAllStudentDao();
        List<JClassAllStudent.DataBean> data = jClassAllStudent.data;
        for (JClassAllStudent.DataBean dataBean : data) {
            clazzAllStudentDao.insert(new ClazzAllStudent(
                    null,
                    dataBean.attributes.name,
                    dataBean.attributes.sex,
                    dataBean.attributes.card_quantity,
                    dataBean.attributes.headimg,
                    String.valueOf(dataBean.id),
                    classId));
        }
    }

    /**
     * ownerType is stored as given; getSchoolInfo later looks schools up by school id alone,
     * without regard to owner.
     */
    public static synchronized void insertSchoolInfo(JSchoolBean jSchoolBean, String ownerType) {
        LogUtils.i("[DbUtil] insertSchoolInfo");

        SchoolInfoDao schoolInfoDao = daoSession.getSchoolInfoDao();

        schoolInfoDao.insert(new SchoolInfo(
                null,
                String.valueOf(jSchoolBean.data.id),
                ownerType,
                jSchoolBean.data.attributes.name,
                jSchoolBean.data.attributes.type,
                jSchoolBean.data.attributes.address,
                jSchoolBean.data.attributes.country,
                jSchoolBean.data.attributes.province,
                jSchoolBean.data.attributes.city,
                jSchoolBean.data.attributes.district,
                jSchoolBean.data.attributes.longitude,
                jSchoolBean.data.attributes.latitude,
                jSchoolBean.data.attributes.lang,
                jSchoolBean.data.attributes.phone));
    }

    /**
     * Goes through getUserDaoSession, which is synchronized on the same class; Java monitors are
     * reentrant, so the nested call does not block.
     */
    public static synchronized void insertCard(String studentId, String owner, String cardId, String cardNum, String type, String status) {
        LogUtils.i("[DbUtil] insertCard");
        CardDao cardDao = getUserDaoSession().getCardDao();
        cardDao.insert(new Card(
                null,
                studentId,
                owner,
                cardId,
                cardNum,
                type,
                status));
    }

    /**
     * Unlike the other update methods, this changes every card with that card id, not only the
     * first.
     */
    public static synchronized void updateCardStatus(String cardId, String status) {
        LogUtils.i("[DbUtil] updateCardStatus");
        CardDao cardDao = daoSession.getCardDao();
        for (Card card : cardDao.queryBuilder().where(CardDao.Properties.CardId.eq(cardId)).list()) {
            card.setStatus(status);
            cardDao.update(card);
        }
    }

    /**
     * All cards carrying the owner tag, across every student.
     */
    @Nullable
    public static synchronized List<Card> getCard(String owner) {
        LogUtils.i("[DbUtil] getCard");
        return daoSession.getCardDao().queryBuilder().
                where(CardDao.Properties.Owner.eq(owner)).list();
    }

    //只能取家长和学生的卡
    public static synchronized List<Card> getCard(String owner, String studentId) {
        // Filters by owner in the query and by student id in Java. Cards from insertStaffInfo and
        // insertParentInfo are stored without a student id, so a real student id matches only
        // cards written with one, as by insertStudentInfo or insertCard. A null stored student id
        // throws NullPointerException.
        LogUtils.i("[DbUtil] getCard");
        List<Card> list = new ArrayList<>();
        List<Card> cardList = daoSession.getCardDao().queryBuilder().
                where(CardDao.Properties.Owner.eq(owner)).list();
        for (Card card : cardList) {
            if (card.getStudentId().equals(studentId))
                list.add(card);
        }
        return list;
    }

    //获取亲属关系
    public static synchronized List<KinShip> getKinShip(){
        // Every kinship row, without any filter.
        LogUtils.i("[DbUtil] getKinShip");
        return daoSession.getKinShipDao().loadAll();
    }

    //获取班级信息
    public static synchronized List<ClazzInfo> getClazz() {
        // Every class row, staff and student owned alike; getClassIdList filters these by owner.
        LogUtils.i("[DbUtil] getClazz");
        return daoSession.getClazzInfoDao().loadAll();
    }

    //获取用户信息
    @Nullable
    public static synchronized UserInfo getUserInfo() {
        // Loads the whole table twice and returns its first row, or null when the table is empty.
        LogUtils.i("[DbUtil] getUserInfo");
        UserInfo userInfo;
        List<UserInfo> userInfoList = daoSession.getUserInfoDao().loadAll();
        if (userInfoList == null || userInfoList.size() == 0) {
            userInfo = null;
        } else {
            userInfo = daoSession.getUserInfoDao().loadAll().get(0);
        }
        return userInfo;
    }

    //获取老师信息
    public static synchronized StaffInfo getStaffInfo() {
        // Loads the whole table up to three times to test and fetch it; returns the first row, or
        // null when there is none.
        LogUtils.i("[DbUtil] getStaffInfo");
        StaffInfo staffInfo;
        if (daoSession.getStaffInfoDao().loadAll() == null || daoSession.getStaffInfoDao().loadAll().size() <= 0) {
            staffInfo = null;
        } else {
            staffInfo = daoSession.getStaffInfoDao().loadAll().get(0);
        }
        return staffInfo;
    }

    //根据学生id获取学生信息
    @Nullable
    public static synchronized StudentInfo getStudentInfo(String studentId) {
        // Returns the first row with that student id, or null when there is none.
        LogUtils.i("[DbUtil] getStudentInfo");
        StudentInfo studentInfo = null;
        List<StudentInfo> studentInfoList = daoSession.getStudentInfoDao().queryBuilder().
                where(StudentInfoDao.Properties.StudentId.eq(studentId)).list();
        if (studentInfoList.size() > 0) {
            studentInfo = studentInfoList.get(0);
        }
        return studentInfo;
    }

    //根据学校id获取学校信息
    @Nullable
    public static synchronized SchoolInfo getSchoolInfo(String schoolId) {
        // Returns the first school row with that school id, or null when there is none.
        LogUtils.i("[DbUtil] getSchoolInfo");
        SchoolInfo schoolInfo = null;
        List<SchoolInfo> list = daoSession.getSchoolInfoDao().queryBuilder().
                where(SchoolInfoDao.Properties.SchoolId.eq(schoolId)).list();
        if (list != null && list.size() > 0) {
            schoolInfo = list.get(0);
        }
        return schoolInfo;
    }


    //插入性格判定
    public static synchronized void insertCharacter(String studentId, String characterNew) {
        // Deletes every existing Character row for the student before inserting the new one, so
        // afterwards the student has exactly one. getCharacter splits the stored text on #, so
        // characterNew is read back as a # separated list.
        LogUtils.i("[DbUtil] insertCharacter");
        CharacterDao characterDao = daoSession.getCharacterDao();
        List<Character> list = getUserDaoSession().getCharacterDao().queryBuilder().
                where(CharacterDao.Properties.StudentId.eq(studentId)).list();
        for (Character character : list) {
            characterDao.delete(character);
        }
        characterDao.insert(new Character(null, studentId, characterNew));
    }

    //获取孩子个性
    public static synchronized List<String> getCharacter(String studentId) {
        // Scans all rows and uses the first one for the student. Splitting calm#kind gives [calm,
        // kind], and an empty stored string gives a list with one empty item. Arrays.asList
        // returns a fixed-size list, so callers cannot add or remove items, whereas the result
        // when no row matches is an ordinary ArrayList.
        LogUtils.i("[DbUtil] getCharacter");
        List<Character> list = daoSession.getCharacterDao().loadAll();
        for (Character character : list) {

            if (character.getStudentId().equals(studentId)) {
                String toStringCharacter = character.getCharacter();
                String[] toCharacter = toStringCharacter.split("#");
                return Arrays.asList(toCharacter);
            }
        }
        return new ArrayList<>();
    }

    //获取老师班级列表
    public static synchronized List<ClazzInfo> getClassIdList() {
        // Reads the account type from PrefUtils; for the parent type and the staff type alike only
        // class rows tagged OWNER_STAFF are kept, and any other type yields an empty list. Classes
        // saved by insertStudentInfo carry OWNER_STUDENT, so they never appear here.
        LogUtils.i("[DbUtil] getClassIdList");
        List<ClazzInfo> clazz = new ArrayList<>();
        if (PrefUtils.getType().equals(PrefUtils.TYPE_PARENT)) {
            for (ClazzInfo clazzInfo : getClazz()) {
                if (clazzInfo.getOwner().equals(DbUtil.OWNER_STAFF))
                    clazz.add(clazzInfo);
            }
        } else if (PrefUtils.getType().equals(PrefUtils.TYPE_STAFF)) {
            for (ClazzInfo clazzInfo : getClazz()) {
                if (clazzInfo.getOwner().equals(DbUtil.OWNER_STAFF))
                    clazz.add(clazzInfo);
            }
        }
        return clazz;
    }

    //获取该班级所有学生
    public static synchronized List<ClazzAllStudent> getClassAllStudentList(String classId) {
        // Rows stored by insertClazzAllStudent under that class id.
        LogUtils.i("[DbUtil] getClassAllStudentList");
        return daoSession.getClazzAllStudentDao().queryBuilder().
                where(ClazzAllStudentDao.Properties.ClassId.eq(classId)).list();
    }

    //消息增加
    public static synchronized void insertMessage(String uid,String type,String json,String title,String user_id,
                                     String create_time,String work_id,String user_type){
        // New message rows start with a count of 1; updateMessage raises it.
        LogUtils.i("[DbUtil] insertMessage");
        MessageDao messageDao = daoSession .getMessageDao();
        Message message = new Message(null, uid, type, 1, json, title, user_id, create_time, work_id, user_type);
        messageDao.insert(message);
    }

    /**
     * Finds a message by uid, type and work id together. A first call with a new key inserts a row
     * with count 1; a second call with the same key raises it to 2 and replaces json, title, user
     * id, time and user type with the newer values.
     */
    public static synchronized void updateMessage(String uid,String type,String json,String title,String user_id,
                                     String create_time,String work_id,String user_type){
        LogUtils.i("[DbUtil] updateMessage");
        MessageDao messageDao = daoSession.getMessageDao();
        List<Message> messages = messageDao.queryBuilder().where(MessageDao.Properties.Uid.eq(uid),
                MessageDao.Properties.Type.eq(type), MessageDao.Properties.Work_id.eq(work_id)).list();
        if (messages.size() > 0) {
            Message message = messages.get(0);
            message.setCount(message.getCount() + 1);
            message.setJson(json);
            message.setTitle(title);
            message.setUser_id(user_id);
            message.setCreate_time(create_time);
            message.setUser_type(user_type);
            messageDao.update(message);
        } else {
            insertMessage(uid, type, json, title, user_id, create_time, work_id, user_type);
        }
    }

    /**
     * The user's stored messages of one type, newest first; with userIds given, only those whose
     * user_id is one of them.
     */
    public static synchronized List<Message> getMessage(String uid, String type, String... userIds) {
        // The first where call makes both conditions hold together; the optional second one adds a
        // further AND condition.
        LogUtils.i("[DbUtil] getMessage");
        QueryBuilder<Message> query = daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.Uid.eq(uid), MessageDao.Properties.Type.eq(type));
        if (userIds.length > 0) {
            // The cast hands the String array to in as its list of values.
            query.where(MessageDao.Properties.User_id.in((Object[]) userIds));
        }
        List<Message> list = query.list();
        // Sorts the fetched list in place with TimeComparator before returning it.
        Collections.sort(list, new TimeComparator());
        return list;
    }

    /**
     * Compares key against the phone column and resets the first match's count to 0; with no match
     * nothing changes.
     */
    public static synchronized void changeCount(String key) {
        LogUtils.i("[DbUtil] changeCount");
        EmMessageDao emMessageDao = daoSession.getEmMessageDao();
        List<EmMessage> em_messages = emMessageDao.queryBuilder().where(EmMessageDao.Properties.Phone.eq(key)).list();
        if (em_messages != null && em_messages.size() > 0) {
            EmMessage em_message = em_messages.get(0);
            em_message.setCount(0);
            emMessageDao.update(em_message);
        }
    }

    /**
     * A null key returns null rather than an empty list, so callers must check for both; here the
     * key is matched against uid, not phone.
     */
    public static synchronized List<EmMessage> getEmMessage(String key) {
        LogUtils.i("[DbUtil] getEmMessage");
        if (key == null)
        return null;
        return daoSession.getEmMessageDao().queryBuilder().
                where(EmMessageDao.Properties.Uid.eq(key)).list();
    }

    /**
     * New chat rows start with a count of 1; updateEmMessage raises it.
     */
    public static synchronized void insertEmMessage(String uid,String phone,String oppositeName,String headimg,String textNew,String time) {
        LogUtils.i("[DbUtil] insertEmMessage");
        EmMessageDao emMessageDao = daoSession.getEmMessageDao();
        EmMessage emMessage = new EmMessage(null,uid,phone,oppositeName,headimg,textNew,time,1);
        emMessageDao.insert(emMessage);
    }

    /**
     * Matches only on phone, so an existing row keeps its uid. The first match gets its count
     * raised by one and its name, head image, text and time replaced; otherwise insertEmMessage
     * adds a new row under the same lock.
     */
    public static synchronized void updateEmMessage(String uid,String phone, String oppsiteName,String headimg,String text, String time){
        LogUtils.i("[DbUtil] updateEmMessage");
        EmMessageDao emMessageDao = daoSession.getEmMessageDao();
        List<EmMessage> em_messages = emMessageDao.queryBuilder().where(EmMessageDao.Properties.Phone.eq(phone)).list();
        if (em_messages != null && em_messages.size() != 0) {
            EmMessage em_message = em_messages.get(0);
            em_message.setPhone(phone);
            em_message.setCount(em_message.getCount() + 1);
            em_message.setOppositeName(oppsiteName);
            em_message.setHeadimg(headimg);
            em_message.setText(text);
            em_message.setTime(time);
            emMessageDao.update(em_message);
        } else {
            insertEmMessage(uid, phone, oppsiteName, headimg, text, time);
        }
    }


}
