/*
 * Collects a new relative for the current student and submits it through BabyModule.addRelative.
 * The relationship comes back from RelativeShipShow, and an optional photo comes back from
 * ImagePickerActivity; onActivityResult tells the two apart by request code. A chosen photo is
 * previewed at once and uploaded in the background. Its returned URL replaces headimg only when
 * the upload callback fires, so a submit made before then sends the empty default.
 * ButterKnife.bind in onCreate must run before any view field is touched.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.module.BabyModule;
import com.obtario.school.teacher.module.UploadModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;

public class RelativeManageAddActivity extends BaseActivity {
    /**
     * Distinct request codes let onActivityResult route each returned Intent to the right field.
     */
    private static final int REQUEST_MEMBER = 1;
    private static final int REQUEST_PHOTO = 2;
    CustomToolbar toolbar;
    TextView tvMember;
    EditText etRelativeName;
    EditText etRelativePhone;
    ImageView ivAddRelativeHeader;
    Button btnSureAdd;
    String headimg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_manage_add);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new RelativeManageAddActivityBackListener(this));
        toolbar.setCustomTitle("添加亲属");
    }

    /**
     * The checks run in order and stop at the first failure, so only one prompt is shown. The
     * phone must be exactly "1" followed by ten digits, because matches tests the whole string; a
     * leading country code therefore fails.
     */
    void addRelative() {
        String member = tvMember.getText().toString();
        String name = etRelativeName.getText().toString().trim();
        String phone = etRelativePhone.getText().toString().trim();
        if (member.isEmpty()) {
            toast("请选择亲属关系");
        } else if (name.isEmpty()) {
            toast("请输入亲属姓名");
        } else if (!phone.matches("1\\d{10}")) {
            toast("请输入正确的手机号码");
        } else {
            // The activity closes only from onResult, so the form stays open when the request does
            // not succeed.
            BabyModule.getInstance().addRelative(PrefUtils.getCurStudentId(), member, name, phone, headimg, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object data) {
                    toast("添加成功");
                    finish();
                }
            });
        }
    }

    /**
     * Passing multiple=false asks the picker for a single image.
     */
    void onUpLoadPhoto() {
        startActivityForResult(new Intent(this, ImagePickerActivity.class).putExtra("multiple", false), REQUEST_PHOTO);
    }

    void onClick() {
        startActivityForResult(new Intent(this, RelativeShipShow.class), REQUEST_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early and leaves the previous relationship and photo
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_MEMBER) {
            tvMember.setText(data.getStringExtra("member"));
        } else if (requestCode == REQUEST_PHOTO) {
            // Only the first returned path is used, so a result with an empty image list would
            // fail here.
            Uri uri = Uri.parse(data.getStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES).get(0));
            ivAddRelativeHeader.setImageURI(uri);
            UploadModule.getInstance().upload(this, uri, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object data) {
                    headimg = (String) data;
                }
            });
        }
    }
}
