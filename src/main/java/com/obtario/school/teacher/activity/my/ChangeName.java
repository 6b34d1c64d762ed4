/*
 * Edits the parent's name. onCreate prefills the box from the "name" extra and wires the toolbar's
 * back button and its "保存" action to separate listeners. saveInfo trims the text, rejects an empty
 * name, and sends it to the server for the stored parent id. Only on success does it write the
 * name to the local database and close; a failure shows the server's message and leaves the screen
 * open.
 */
package com.obtario.school.teacher.activity.my;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class ChangeName extends BaseActivity {
    CustomToolbar ctbToolbar;
    EditText etChangeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new ChangeNameFinishListener(this));
        ctbToolbar.setRightAction("保存", new ChangeNameSaveListener(this));
        ctbToolbar.setCustomTitle("修改姓名");
        // MyInforActivity.showName supplies this extra from the name it currently displays.
        etChangeName.setText(getIntent().getStringExtra("name"));
    }

    void saveInfo() {
        // The text is trimmed first, so input of only spaces becomes "" and is rejected below.
        final String name = etChangeName.getText().toString().trim();
        if (name.isEmpty()) {
            toast("姓名不能为空");
            return;
        }
        // The id is read once and captured, so the local update writes to the same parent the
        // request was sent for.
        final String parentId = PrefUtils.getParentId();
        MeModel.getInstance().patchParentInfo(parentId, name, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The local copy changes only after the server accepts, so the two stay in step.
                DbUtil.updateParentName(parentId, name);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the activity stays open with the text intact, so the user can try
                // again.
                toast(msg);
            }
        });
    }
}
