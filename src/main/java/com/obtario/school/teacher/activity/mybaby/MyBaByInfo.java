/*
 * Shows and edits the details of one child, chosen by swiping a pager of all the children's head
 * images. Each resume reloads the children from the local database and calls show() for the child
 * whose id is stored as current. A swipe stores the new id and shows that child. Sex, birthday and
 * head image edits go through patch(), which writes the server's returned value to the local
 * database and reloads. Hobby and character open their own screens, and the reload on return picks
 * up their changes.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.dao.user.SchoolInfo;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.jbean.JBabyInfoBean;
import com.obtario.school.teacher.module.BabyModule;
import com.obtario.school.teacher.module.UploadModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyBaByInfo extends BaseActivity {
    ClipViewPager touxiangViewpager;
    TextView tvMyBabyInfoCharacter;
    TextView tvMyBabyInfoHobby;
    TextView tvStudentSchool;
    TextView tvClass;
    TextView tvMyBabyInfoBirthday;
    CustomToolbar toolbar;
    RadioButton radioButtonMale;
    RadioButton radioButtonFemale;
    RadioGroup radioGroup;
    ImageView btnChangeHeader;
    /**
     * Replaced on every load(). The pager adapter reads it directly, so it must be reassigned
     * before notifyDataSetChanged.
     */
    List<StudentInfo> children = new ArrayList<>();
    /**
     * The child being shown. It is null until show() finds a local record, and the edit paths
     * check it before use.
     */
    StudentInfo student;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ba_by_info);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new MyBaByInfoFinishListener(this));
        touxiangViewpager.setPageTransformer(false, new ScalePageTransformer());
        touxiangViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView head = new ImageView(MyBaByInfo.this);
                Glide.with(MyBaByInfo.this).load(children.get(position).getHeadImg())
                        .placeholder(R.drawable.shape_placeholder).into(head);
                container.addView(head);
                return head;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
                // reloaded head images appear.
                return POSITION_NONE;
            }
        });
        touxiangViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The swiped-to child becomes the stored current child, which the other screens
                // here also read.
                PrefUtils.setCurStudentId(children.get(position).getStudentId());
                show();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Male is sent as "1" and anything else as "2". A cleared group (-1) is filtered
                // out below.
                String sex = checkedId == R.id.radioButton_male ? "1" : "2";
                // The value is patched only when it differs from the stored sex. Because of that
                // check, show()'s own radioGroup.check call does not send a request back to the
                // server.
                if (checkedId != -1 && student != null && !sex.equals(student.getSex())) {
                    patch("sex", sex);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up changes made in BabyHobby and BabyFeatureActivity.
        load();
    }

    void load() {
        children = DbUtil.getUserDaoSession().getStudentInfoDao().loadAll();
        touxiangViewpager.getAdapter().notifyDataSetChanged();
        show();
    }

    //当前孩子的资料
    void show() {
        student = DbUtil.getStudentInfo(PrefUtils.getCurStudentId());
        if (student == null) {
            return;
        }
        // Moves the pager to the current child, so the head image and the details always refer to
        // the same child.
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getStudentId().equals(student.getStudentId())) {
                touxiangViewpager.setCurrentItem(i);
            }
        }
        toolbar.setCustomTitle(student.getName());
        // Saved tags are shown joined with "、". For example, "calm" and "brave" become
        // "calm、brave".
        tvMyBabyInfoCharacter.setText(TextUtils.join("、", DbUtil.getCharacter(student.getStudentId())));
        tvMyBabyInfoHobby.setText(student.getHobby());
        tvMyBabyInfoBirthday.setText(student.getBirthday());
        SchoolInfo school = DbUtil.getSchoolInfo(student.getSchoolId());
        tvStudentSchool.setText(school == null ? "" : school.getName());
        // The class name is set only when a local class matches; otherwise the text keeps its
        // previous value.
        for (ClazzInfo clazz : DbUtil.getClazz()) {
            if (clazz.getClazzId().equals(student.getClazzId())) {
                tvClass.setText(clazz.getName());
            }
        }
        // A sex other than "1" or "2" checks -1, which clears the group.
        radioGroup.check("1".equals(student.getSex()) ? R.id.radioButton_male
                : "2".equals(student.getSex()) ? R.id.radioButton_female : -1);
    }

    void patch(final String key, String value) {
        // The id is captured before the request, so the reply updates the same child even if the
        // pager moves.
        final String studentId = student.getStudentId();
        BabyModule.getInstance().patchStudent(studentId, key, value, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // The local database takes the server's returned attributes rather than the value
                // that was sent.
                JBabyInfoBean.DataBean.AttributesBean attributes = ((JBabyInfoBean) data).data.attributes;
                if (key.equals("sex")) {
                    DbUtil.updateBabySex(studentId, attributes.sex);
                } else if (key.equals("birthday")) {
                    DbUtil.updateBabyBirthday(studentId, attributes.birthday);
                } else {
                    DbUtil.updateBabyHeader(studentId, attributes.headimg);
                }
                // load() refreshes both the pager images and the details.
                load();
            }
        });
    }

    void changePhoto(View view) {
        // Request code 1 is the only one started here, and onActivityResult does not check it.
        startActivityForResult(new Intent(this, ImagePickerActivity.class).putExtra("multiple", false), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && student != null) {
            // Only the first picked image is used. Its upload result becomes the value of the
            // "headimg" patch.
            Uri uri = Uri.parse(data.getStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES).get(0));
            UploadModule.getInstance().upload(this, uri, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object data) {
                    patch("headimg", (String) data);
                }
            });
        }
    }

    void selectDate(View view) {
        if (student == null) {
            return;
        }
        // A missing birthday falls back to "2015-01-01". The "yyyy-mm-dd" string is split into
        // year, month and day.
        String[] date = (TextUtils.isEmpty(student.getBirthday()) ? "2015-01-01" : student.getBirthday()).split("-");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // DatePickerDialog months count from 0, hence month + 1 here and - 1 below. For
                // example, year 2016, month 2, day 5 gives "2016-03-05".
                patch("birthday", String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
            }
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
    }

    void showHobby() {
        startActivity(new Intent(this, BabyHobby.class));
    }

    void showBabyFeature(View view) {
        startActivity(new Intent(this, BabyFeatureActivity.class));
    }
}
