/*
 * Publishes a growth record of text plus uploaded images to the chosen visibility scope. The flow
 * is publish, then upload, which chains uploads one at a time, then post and send, which calls
 * GrowthRecordModule. After a successful post a score change is filed and the screen closes with
 * RESULT_OK. The content field is written in publish and read later in send. layout(), media() and
 * post() are hooks that PostVideoMMQActivity overrides.
 */
package com.obtario.school.teacher.activity.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JGrowthRecord;
import com.obtario.school.teacher.jbean.JGrowthRecordPostResult;
import com.obtario.school.teacher.module.GrowthRecordModule;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.ScoreModule;
import com.obtario.school.teacher.module.UploadModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;
import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a 萌萌圈 record of text and photos to the chosen scope, which earns growth_record points.
 */
public class PostMMQActivity extends BaseActivity {
    /**
     * onActivityResult checks this code before ImageLayout.REQUEST_PICK, so if the two were equal,
     * image results would be taken as scope results.
     */
    static final int REQUEST_AUTH = 1;
    CustomToolbar mToolbar;
    EditText etContent;
    TextView tvSetAuth;
    ImageLayout mImageLayout;
    String scope;
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called here so that a subclass's layout is in place before ButterKnife binds
        // the views.
        setContentView(layout());
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.post_photo));
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction(getString(R.string.post_publish), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        // The default scope is SCOPES[1], "class".
        showScope(SelectAuthorityActivity.SCOPES[1]);
    }

    void showScope(String scope) {
        this.scope = scope;
        // label yields an empty string for a scope outside SCOPES.
        tvSetAuth.setText(getString(R.string.gr_scope, SelectAuthorityActivity.label(this, scope)));
    }

    int layout() {
        return R.layout.activity_post_m_m_q;
    }

    List<String> media() {
        return mImageLayout.getImages();
    }

    /**
     * The current scope is sent along so that the picker can pre-check it.
     */
    void onSetAuth(View view) {
        startActivityForResult(new Intent(this, SelectAuthorityActivity.class)
                .putExtra(SelectAuthorityActivity.EXTRA_SCOPE, scope), REQUEST_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_AUTH) {
            showScope(data.getStringExtra(SelectAuthorityActivity.EXTRA_SCOPE));
        } else if (resultCode == RESULT_OK && requestCode == ImageLayout.REQUEST_PICK) {
            mImageLayout.addImages(data);
        }
    }

    void publish() {
        content = etContent.getText().toString().trim();
        // Either text or at least one image is enough; only a post with neither is refused.
        if (content.isEmpty() && media().isEmpty()) {
            toast(getString(R.string.post_empty));
            return;
        }
        // Each publish starts a fresh URL list, so a retry after a failed upload uploads every
        // file again.
        upload(new ArrayList<String>());
    }

    /** Uploads the rest of media(), then posts. */
    void upload(final List<String> urls) {
        // urls.size() is both the count done and the index of the next file. With 3 images the
        // uploads go to indexes 0, 1 and 2, then 3 equals 3 and the post is sent. media() is read
        // at every step.
        if (urls.size() == media().size()) {
            post(urls);
            return;
        }
        UploadModule.getInstance().upload(this, Uri.parse(media().get(urls.size())), new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                urls.add((String) data);
                upload(urls);
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload ends the chain, and nothing is posted.
                toast(msg);
            }
        });
    }

    void post(List<String> urls) {
        send(urls, null);
    }

    void send(List<String> pictures, JGrowthRecord.VideoBean video) {
        GrowthRecordModule.getInstance().postGrowthRecord(content, scope, pictures, video, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The score request is fire-and-forget: its result is only logged, and the
                // activity finishes without waiting for it.
                ScoreModule.getInstance().SetScoreChange(PrefUtils.getUid(), "growth_record", PrefUtils.getType(),
                        ((JGrowthRecordPostResult) data).data.id, null, "growth_record", new ICallBack() {
                            @Override
                            public void onSuccess(String msg, Object data) {
                                LogUtils.i(msg + " " + data);
                            }

                            @Override
                            public void onFailure(String msg) {
                                LogUtils.e(msg);
                            }
                        });
                toast(msg);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }
}
