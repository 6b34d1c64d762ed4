/*
 * Adds a card to a student, reports a card lost and lists a class's students with their card
 * counts. Every reply goes through BabyModule.callback, so 200 parses into the bean, 409 gives the
 * already-exists message and other codes give the failure text.
 */
package com.obtario.school.teacher.module;

import com.obtario.school.teacher.jbean.JAddCardBean;
import com.obtario.school.teacher.jbean.JClassAllStudent;
import com.obtario.school.teacher.utils.HttpUtils;

import org.json.JSONObject;

//卡片管理接口
public class CardModule {

    private static CardModule instance;

    private CardModule() {
    }

    public static CardModule getInstance() {
        if (instance == null) {
            instance = new CardModule();
        }
        return instance;
    }

    //添加卡片, type 为 parent-card 或 student-card
    public void addCard(String studentId, String cardNum, String type, ICallBack iCallBack) {
        // cardNum is escaped with JSONObject.quote, while studentId and type are placed between
        // quotes as given, so type has to be exactly parent-card or student-card.
        String json = "{\"data\":{\"type\":\"card\",\"attributes\":{\"student_id\":\"" + studentId + "\"," +
                "\"card_num\":" + JSONObject.quote(cardNum) + ",\"type\":\"" + type + "\"}}}";
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/api/card", json,
                BabyModule.callback("addCard", JAddCardBean.class, "添加失败", iCallBack));
    }

    //挂失
    public void reportLost(String cardId, ICallBack iCallBack) {
        // Reporting lost is a PATCH that sets the card's status to the string "0"; the updated
        // card parses into JAddCardBean.
        String json = "{\"data\":{\"type\":\"card\",\"id\":\"" + cardId + "\",\"attributes\":{\"status\":\"0\"}}}";
        HttpUtils.getInstance().patchAsync("http://api.schoolapp.example/api/card", json,
                BabyModule.callback("reportLost", JAddCardBean.class, "挂失失败", iCallBack));
    }

    //班级全部学生及其卡片数
    public void getClassStudents(String classId, ICallBack iCallBack) {
        // The {ID} placeholder is replaced by the class id, as in BabyModule.getKinships.
        String url = "http://api.schoolapp.example/api/class/{ID}/students".replace("{ID}", classId);
        HttpUtils.getInstance().getAsync(url, BabyModule.callback("getClassStudents", JClassAllStudent.class, "获取学生失败", iCallBack));
    }
}
