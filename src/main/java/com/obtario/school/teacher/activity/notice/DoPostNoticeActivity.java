/*
 * Collects the recipients for a notice written on the previous screen and sends it. The list
 * starts with the teacher's classes read from DbUtil. Contacts returned by SelectContactActivity
 * are appended and checked, with labels and ids kept as parallel lists and classCount marking
 * where the class rows end. On send, the checked rows and the chosen group fill a JNoticePostBean.
 * The intent's images are then uploaded one by one into the bean, and the notice is posted only
 * after the last upload succeeds. Success opens the sent tab of NoticeActivity.
 */
package com.obtario.school.teacher.activity.notice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.jbean.JNoticePostBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.NoticeModule;
import com.obtario.school.teacher.module.UploadModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses who gets the notice written in PostNoticeActivity: the group (rgLevel: all, parents,
 * teachers) in the teacher's classes and any picked contacts; send uploads the images and posts it.
 */
public class DoPostNoticeActivity extends BaseActivity {
    private static final int REQUEST_CONTACT = 1;
    RadioGroup rgLevel;
    CustomToolbar mToolbar;
    ListView lvContent;
    /**
     * Row text shown in lvContent; index i here matches index i in ids and the list's checked
     * position i.
     */
    private final List<String> labels = new ArrayList<>();
    /** Per row: the class's organization id, or the contact's phone. */
    private final List<String> ids = new ArrayList<>();
    /**
     * Number of class rows at the head of the list; rows at or past this index are contacts, e.g.
     * with 3 classes, row 3 is the first contact.
     */
    private int classCount;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_post_notice);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("选择接收人");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        for (ClazzInfo clazz : DbUtil.getClassIdList()) {
            labels.add(clazz.getName());
            ids.add(clazz.getOrgId());
        }
        // Taken before any contact is added, so it stays fixed while contacts are appended after
        // it.
        classCount = ids.size();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels);
        lvContent.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvContent.setAdapter(adapter);
        findViewById(R.id.btn_select_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(DoPostNoticeActivity.this, SelectContactActivity.class), REQUEST_CONTACT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            // Index where the new contacts start: with 3 classes and 2 earlier contacts, the new
            // ones begin at 5, and only those are checked below. Picking a contact again adds a
            // second row for it.
            int first = labels.size();
            // Relies on SelectContactActivity returning names and phones of equal length in the
            // same order; otherwise labels and ids fall out of step.
            labels.addAll(data.getStringArrayListExtra("names"));
            ids.addAll(data.getStringArrayListExtra("phones"));
            adapter.notifyDataSetChanged();
            for (int i = first; i < labels.size(); i++) {
                lvContent.setItemChecked(i, true);
            }
        }
    }

    private void send() {
        JNoticePostBean bean = new JNoticePostBean();
        for (int i = 0; i < ids.size(); i++) {
            if (lvContent.isItemChecked(i)) {
                JNoticePostBean.ToBean.DataBean to = new JNoticePostBean.ToBean.DataBean();
                // Contact rows are tagged as contacts, while class rows keep the bean's default
                // type; the id is the org id or phone stored for that row.
                if (i >= classCount) {
                    to.type = "contact";
                }
                to.id = ids.get(i);
                bean.data.relationships.to.data.add(to);
            }
        }
        // Position of the checked button among rgLevel's children, 0 for the first. With nothing
        // checked the id is -1, no view is found and indexOfChild gives -1.
        int group = rgLevel.indexOfChild(rgLevel.findViewById(rgLevel.getCheckedRadioButtonId()));
        if (group < 0 || bean.data.relationships.to.data.isEmpty()) {
            toast("请选择发送对象");
            return;
        }
        bean.data.attributes.title = getIntent().getStringExtra("title");
        bean.data.attributes.content = getIntent().getStringExtra("content");
        bean.data.attributes.important = getIntent().getBooleanExtra("important", false);
        bean.data.attributes.to_group = group;
        // Starts empty; upload fills it in the order of the images extra, and its size tells
        // upload which image comes next.
        bean.data.attributes.images = new ArrayList<>();
        bean.data.relationships.from.data.id = PrefUtils.getStaffId();
        upload(bean, getIntent().getStringArrayListExtra("images"));
    }

    /** Uploads the images one after another into bean's image URLs, then posts the notice. */
    private void upload(final JNoticePostBean bean, final List<String> images) {
        final List<String> urls = bean.data.attributes.images;
        // Posts once there is no images extra or every image has a URL: with 3 images, the calls
        // upload images 0, 1 and 2 in turn, and the fourth call posts.
        if (images == null || urls.size() == images.size()) {
            post(bean);
            return;
        }
        UploadModule.getInstance().upload(this, Uri.parse(images.get(urls.size())), new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                urls.add((String) data);
                upload(bean, images);
            }

            @Override
            public void onFailure(String msg) {
                // The chain stops here and nothing is posted; a later send builds a new bean and
                // uploads every image again.
                toast(msg);
            }
        });
    }

    private void post(JNoticePostBean bean) {
        NoticeModule.getInstance().postNotice(bean, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                toast("发送成功");
                // Tab 2 is the sent-notice list; CLEAR_TOP removes the screens above an existing
                // NoticeActivity in the task.
                startActivity(new Intent(DoPostNoticeActivity.this, NoticeActivity.class).putExtra("tab", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }
}
