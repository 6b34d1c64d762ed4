/*
 * Edits the current child's hobby. onCreate prefills the box from the local student record, or
 * leaves it empty when there is none. submit() sends the trimmed text to the server as the "hobby"
 * field, and on success it stores the text locally and closes.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.module.BabyModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class BabyHobby extends BaseActivity {
    EditText etBabyHobby;
    Button btnSubmitFeature;
    CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_hobby);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("爱好");
        closeOnNavigation(toolbar);
        // When the current child has no local record, the box starts empty.
        StudentInfo student = DbUtil.getStudentInfo(PrefUtils.getCurStudentId());
        etBabyHobby.setText(student == null ? "" : student.getHobby());
    }

    void submit() {
        // The id is captured once, so the local update after the reply targets the same child the
        // request named.
        final String studentId = PrefUtils.getCurStudentId();
        // The trimmed text is sent as it is, even when empty.
        final String hobby = etBabyHobby.getText().toString().trim();
        BabyModule.getInstance().patchStudent(studentId, "hobby", hobby, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // Runs only after the server accepts, keeping the local record in step with it.
                DbUtil.updateBabyHobby(studentId, hobby);
                finish();
            }
        });
    }
}
