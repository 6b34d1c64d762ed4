/*
 * Tests the storage rules that login builds on. It covers parsing through HttpUtils.fromJson and
 * saving staff, parent and student documents with DbUtil. It reads the stored cards, classes,
 * kinships and characters back. It checks how PrefUtils derives the user type and the current
 * student, school and class from stored data. It also covers TimeFormatUtil's relative dates and
 * the pager's scaling. The JSON fixtures share ids: student 7, school 3, classes 5 and 6, and
 * parents 31 and 33.
 */
package com.obtario.school.teacher.utils;

import android.view.View;

import com.obtario.school.teacher.activity.mybaby.ScalePageTransformer;
import com.obtario.school.teacher.dao.user.Card;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.jbean.JParentBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JStudentInfoBean;
import com.obtario.school.teacher.jbean.JUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the login's storage rests on: parsing, the DbUtil inserts and queries, the PrefUtils
 * identity rules, and the time and pager helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {
    /**
     * User 42 has both the parent and the staff flag set, which the type test below relies on.
     */
    static final String USER = "{\"data\":{\"type\":\"token\",\"id\":\"tok\"},\"included\":[{\"type\":\"user\",\"id\":42,"
            + "\"attributes\":{\"uid\":1001,\"parent\":1,\"staff\":1}}]}";
    /**
     * Staff 21 in school 3, with one staff card and class 5; it is the only fixture that holds a
     * staff card.
     */
    static final String STAFF = "{\"data\":{\"type\":\"staff\",\"id\":\"21\",\"attributes\":{\"name\":\"Wang\",\"credit\":\"10\","
            + "\"positions\":[{\"org_id\":\"5\",\"position\":\"teacher\"}]},\"relationships\":{\"school\":{\"type\":\"school\",\"id\":\"3\"}}},"
            + "\"included\":[{\"type\":\"card\",\"id\":\"72\",\"attributes\":{\"card_num\":\"0072\",\"type\":\"staff-card\",\"status\":\"1\"}},"
            + "{\"type\":\"class\",\"id\":\"5\",\"attributes\":{\"class_name\":\"Sun\"}}]}";
    /**
     * Parent 31 with two kinships to student 7, where 31 is primary and 33 is not, plus one parent
     * card.
     */
    static final String PARENT = "{\"data\":{\"type\":\"parent\",\"id\":\"31\",\"attributes\":{\"name\":\"Li\"}},\"included\":["
            + "{\"type\":\"kinship\",\"id\":\"61\",\"attributes\":{\"student_id\":\"7\",\"parent_id\":\"31\",\"relation\":\"mother\",\"is_primary\":\"1\"}},"
            + "{\"type\":\"kinship\",\"id\":\"62\",\"attributes\":{\"student_id\":\"7\",\"parent_id\":\"33\",\"relation\":\"father\",\"is_primary\":\"0\"}},"
            + "{\"type\":\"card\",\"id\":\"71\",\"attributes\":{\"card_num\":\"0071\",\"type\":\"parent-card\",\"status\":\"1\"}}]}";
    /**
     * Student 7 in schools 3 and 4, with one card and classes 5 and 6; some ids here are numbers
     * rather than strings.
     */
    static final String STUDENT = "{\"data\":{\"type\":\"student\",\"id\":7,\"attributes\":{\"name\":\"Xiao\",\"character\":[\"brave\",\"kind\"]},"
            + "\"relationships\":{\"schools\":[{\"type\":\"school\",\"id\":\"3\"},{\"type\":\"school\",\"id\":\"4\"}]}},\"included\":["
            + "{\"type\":\"card\",\"id\":73,\"attributes\":{\"card_num\":\"0073\",\"type\":\"student-card\",\"status\":\"1\"}},"
            + "{\"type\":\"class\",\"id\":5,\"attributes\":{\"name\":\"Sun\",\"org_id\":\"5\"}},"
            + "{\"type\":\"class\",\"id\":6,\"attributes\":{\"name\":\"Moon\",\"org_id\":\"6\"}}]}";

    /**
     * Unwraps the parsed bean, which is null when the JSON could not be parsed.
     */
    private <T> T parse(String json, Class<T> cls) {
        return HttpUtils.getInstance().fromJson(json, cls).getResult();
    }

    @Test
    public void fromJsonIsValidOnlyForParsedDocuments() {
        HttpUtils http = HttpUtils.getInstance();
        assertEquals(1001, http.fromJson(USER, JUserBean.class).getResult().included.get(0).attributes.uid);
        // Null, empty, malformed and array input each give an invalid result with no bean.
        for (String bad : new String[]{null, "", "{not json", "[1,2]"}) {
            HttpUtils.JsonResult<JUserBean> result = http.fromJson(bad, JUserBean.class);
            assertFalse(bad, result.isResultValid());
            assertNull(result.getResult());
        }
        JParentBean parent = parse(PARENT, JParentBean.class);
        // fromJson also accepts an already parsed attributes object and reads it again as another
        // class.
        assertEquals("31", http.fromJson(parent.included.get(0).attributes, JParentBean.IncludeKinships.class)
                .getResult().parent_id);
    }

    @Test
    public void insertsKeepTheirOwnersAndKeys() {
        DbUtil.insertStaffInfo(parse(STAFF, JStaffBean.class));
        DbUtil.insertParentInfo(parse(PARENT, JParentBean.class));
        DbUtil.insertStudentInfo(parse(STUDENT, JStudentInfoBean.class));

        assertEquals("3", DbUtil.getStaffInfo().getSchoolId());
        List<Card> staffCards = DbUtil.getCard(DbUtil.OWNER_STAFF);
        assertEquals(1, staffCards.size());
        // A staff card belongs to no student, so its student id is stored as an empty string.
        assertEquals("", staffCards.get(0).getStudentId());
        assertEquals(1, DbUtil.getCard(DbUtil.OWNER_PARENT).size());
        assertEquals("0073", DbUtil.getCard(DbUtil.OWNER_STUDENT, "7").get(0).getCardNum());
        assertTrue(DbUtil.getCard(DbUtil.OWNER_STUDENT, "8").isEmpty());

        StudentInfo student = DbUtil.getStudentInfo("7");
        // With two included classes the stored student keeps the last one, 6; of its two schools
        // it keeps the first one, 3.
        assertEquals("6", student.getClazzId());
        assertEquals("3", student.getSchoolId());
        assertEquals(2, DbUtil.getClazz().size());
        assertEquals(2, DbUtil.getCharacter("7").size());

        assertEquals("1", DbUtil.getPrimary("31", "7").get(0).getIsPrimary());
        // Making parent 33 primary for student 7 sets the flag to "0" on the other kinship, as the
        // loop checks.
        DbUtil.updatePrimary("33", "7");
        for (KinShip kinShip : DbUtil.getKinShip()) {
            assertEquals(kinShip.getParentId().equals("33") ? "1" : "0", kinShip.getIsPrimary());
        }
    }

    @Test
    public void typeFollowsTheStoredUserAndPicksSchoolAndClass() {
        // With no stored user the type is an empty string.
        assertEquals("", PrefUtils.getType());
        DbUtil.insertUserInfo(parse(USER, JUserBean.class));
        // With both flags set the parent type wins; clearing the parent flag below gives the staff
        // type instead.
        assertEquals(PrefUtils.TYPE_PARENT, PrefUtils.getType());
        DbUtil.insertStudentInfo(parse(STUDENT, JStudentInfoBean.class));

        PrefUtils.setType(PrefUtils.TYPE_PARENT);
        // As a parent, the current student is the stored one, with its first school and its last
        // class.
        assertEquals("7", PrefUtils.getCurStudentId());
        assertEquals("3", PrefUtils.getSchoolId());
        assertEquals("6", PrefUtils.getCurClazzId());

        PrefUtils.setGuideShow(true);
        PrefUtils.setLoginState(true);
        // Clearing the preferences keeps the guide flag but resets the login state.
        PrefUtils.cleanSharedPreferences();
        assertTrue(PrefUtils.isGuideShow());
        assertFalse(PrefUtils.getLoginState());
        DbUtil.cleanDataBase();
        DbUtil.insertUserInfo(parse(USER.replace("\"parent\":1", "\"parent\":0"), JUserBean.class));
        assertEquals(PrefUtils.TYPE_STAFF, PrefUtils.getType());
    }

    @Test
    public void standardDateNamesTheElapsedUnit() {
        long now = System.currentTimeMillis();
        // A time in the future reads as "刚刚" (just now), while 30 s ago is shown in seconds.
        assertEquals("刚刚", TimeFormatUtil.getStandardDate(now + 60000));
        assertEquals("30秒前", TimeFormatUtil.getStandardDate(now - 30000));
        // Counts are not cut down: 90 s gives 2 minutes, 3 hours less a second gives 3 hours, and
        // 60 hours (2.5 days) gives 3 days.
        assertEquals("2分钟前", TimeFormatUtil.getStandardDate(now - 90000));
        assertEquals("3小时前", TimeFormatUtil.getStandardDate(now - 3 * 3600000L + 1000));
        assertEquals("3天前", TimeFormatUtil.getStandardDate(now - 60 * 3600000L));
        // Ten days back is outside the relative range, so it is printed with the class's own date
        // format.
        long old = now - 10 * 24 * 3600000L;
        assertEquals(TimeFormatUtil.format.format(old), TimeFormatUtil.getStandardDate(old));
    }

    @Test
    public void pagesScaleByDistanceFromTheCentre() {
        View page = new View(RuntimeEnvironment.getApplication());
        ScalePageTransformer transformer = new ScalePageTransformer();
        // The centred page at position 0 has full scale; half a page away gives 0.85, and a page
        // far off-screen gets the minimum.
        transformer.transformPage(page, 0);
        assertEquals(ScalePageTransformer.MAX_SCALE, page.getScaleX(), 0.001);
        transformer.transformPage(page, -0.5f);
        assertEquals(0.85f, page.getScaleY(), 0.001);
        transformer.transformPage(page, 3);
        assertEquals(ScalePageTransformer.MIN_SCALE, page.getScaleX(), 0.001);
    }
}
