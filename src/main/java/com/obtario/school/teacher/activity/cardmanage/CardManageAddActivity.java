/*
 * Adds a card from a chosen type and a typed number. onCreate attaches the radio listener and text
 * watcher. addCard reads cardType and the number field, checks both, and sends them with the
 * studentId extra to CardModule. When the screen was opened from the card list, it stores the new
 * card locally before closing.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.jbean.JAddCardBean;
import com.obtario.school.teacher.module.CardModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;

public class CardManageAddActivity extends BaseActivity {
    CustomToolbar toolbar;
    RadioButton radioParent;
    RadioButton radioStudent;
    RadioButton radioTeacher;
    RadioGroup radioGroup;
    EditText etCardNumber;
    Button btnAddCardSure;
    // The listeners compare it with "" by reference, so it starts as that literal.
    String cardType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manage_add);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("添加卡片");
        toolbar.setNavigationOnClickListener(new CardManageAddActivityBackListener(this));
        radioGroup.setOnCheckedChangeListener(new CardManageAddActivityCheckedListener(this));
        etCardNumber.addTextChangedListener(new CardManageAddActivityTextWatcher(this));
    }

    void addCard() {
        final String studentId = getIntent().getStringExtra("studentId");
        // Copied into a final so the callback sees the type chosen at send time, even if the
        // choice changes before the reply.
        final String type = cardType;
        String number = etCardNumber.getText().toString().trim();
        // The type is checked before the number, so when both are missing only the type prompt
        // shows.
        if (type.equals("")) {
            toast("请选择卡片类型");
            return;
        }
        if (number.isEmpty()) {
            toast("请输入卡号");
            return;
        }
        CardModule.getInstance().addCard(studentId, number, type, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                JAddCardBean.DataBean card = ((JAddCardBean) data).data;
                //从卡片管理进入时存入本地, 家长卡的学生id为空
                if ("CardActivity".equals(getIntent().getStringExtra("addCard"))) {
                    boolean student = type.equals("student-card");
                    // Only student-card is stored under the student; every other type goes under
                    // OWNER_PARENT. The status is "1", which showCard reads as in use.
                    DbUtil.insertCard(student ? studentId : "", student ? DbUtil.OWNER_STUDENT : DbUtil.OWNER_PARENT,
                            card.id, card.attributes.card_num, card.attributes.type, "1");
                }
                toast("添加成功");
                finish();
            }
        });
    }
}
