/*
 * A single button handler, exChange, both submits the feedback and closes the screen. The mode is
 * read from the feedback area's visibility, which only a successful post changes.
 */
package com.obtario.school.teacher.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FeedbackActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    LinearLayout feedbackArea;
    LinearLayout resultArea;
    EditText etFeedbackContent;
    Button btnSubmitOrClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("意见反馈");
        closeOnNavigation(ctbToolbar);
    }

    /** Sends the feedback and shows the thank-you area; once that is shown, closes the screen. */
    void exChange(View view) {
        // After a successful post the area is GONE, so the next press closes the screen.
        if (feedbackArea.getVisibility() != View.VISIBLE) {
            finish();
            return;
        }
        String content = etFeedbackContent.getText().toString().trim();
        // Blank text after trimming is rejected without a request.
        if (content.isEmpty()) {
            toast("请输入反馈内容");
            return;
        }
        MeModel.getInstance().postFeedback(content, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // On success, the areas and the button text are swapped on the UI thread. On
                // failure the area stays visible, so the user can edit and press again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        feedbackArea.setVisibility(View.GONE);
                        resultArea.setVisibility(View.VISIBLE);
                        btnSubmitOrClose.setText("关闭");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }
}
