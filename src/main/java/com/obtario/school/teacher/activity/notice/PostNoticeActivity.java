/*
 * Collects a notice's title, content, importance and images, checks the text fields and passes
 * everything as intent extras to the recipient screen; this screen stays on the back stack, so
 * going back keeps the form.
 */
package com.obtario.school.teacher.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;

import java.util.ArrayList;

/**
 * Writes a notice (title, content, importance, images); next hands it to DoPostNoticeActivity,
 * which chooses the recipients and sends it.
 */
public class PostNoticeActivity extends BaseActivity {
    CustomToolbar mToolbar;
    RadioGroup rgLevel;
    EditText etTitle;
    EditText etContent;
    ImageLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_notice);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("发通知");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images come back under ImageLayout's own request code and are handed to the
        // container.
        if (requestCode == ImageLayout.REQUEST_PICK && resultCode == RESULT_OK) {
            mContainer.addImages(data);
        }
    }

    private void next() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Both fields are trimmed first, so whitespace alone counts as empty; a missing title is
        // reported before a missing content.
        if (title.isEmpty() || content.isEmpty()) {
            toast(title.isEmpty() ? "请输入通知标题" : "请输入通知内容");
            return;
        }
        // important is true only when rb_notice_important is checked; the image list is copied
        // into an ArrayList because the extra needs that type.
        startActivity(new Intent(this, DoPostNoticeActivity.class).putExtra("title", title).putExtra("content", content)
                .putExtra("important", rgLevel.getCheckedRadioButtonId() == R.id.rb_notice_important)
                .putStringArrayListExtra("images", new ArrayList<>(mContainer.getImages())));
    }
}
