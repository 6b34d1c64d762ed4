/*
 * Shows one student, taken from the "studentId" extra: head image, name, sex and card list. Each
 * resume fetches the student's data and keeps only the included items of type "card" in the shared
 * cards list, which backs the ArrayAdapter. Every row decodes its card's attributes and hands the
 * drawing, along with the row's action button, to CardManageActivity.showCard. The callback it
 * passes reloads the student, so a change made from a row refreshes the whole list. The toolbar's
 * right action opens the add screen through ClassCardDetailActivityAddListener.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.jbean.JStudentInfoBean;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassCardDetailActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvCardManageContainer;
    ImageView ivStudentHead;
    TextView tvStudentName;
    TextView tvStudentSexual;
    String studentId;
    /**
     * The adapter is built over this exact list object, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    final List<JStudentInfoBean.IncludedBean> cards = new ArrayList<>();
    CardManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_detail);
        ButterKnife.bind(this);
        studentId = getIntent().getStringExtra("studentId");
        // The listener reads studentId only when clicked, so it sees the value set just above.
        ctbToolbar.setRightAction("添加", new ClassCardDetailActivityAddListener(this));
        ctbToolbar.setCustomTitle("学生卡片");
        closeOnNavigation(ctbToolbar);
        lvCardManageContainer.setAdapter(adapter = new CardManageAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the extra, nothing is loaded and the screen stays empty.
        if (studentId != null) {
            load();
        }
    }

    //学生的头像、姓名、性别和卡片
    void load() {
        LoginModule.getInstance().getStudentData(studentId, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                JStudentInfoBean student = (JStudentInfoBean) data;
                tvStudentName.setText(student.data.attributes.name);
                tvStudentSexual.setText("1".equals(student.data.attributes.sex) ? "男" : "女");
                Glide.with(ClassCardDetailActivity.this).load(student.data.attributes.headimg)
                        .placeholder(R.drawable.shape_placeholder).into(ivStudentHead);
                // Clearing before the refill keeps repeated resumes and reloads from duplicating
                // cards.
                cards.clear();
                for (JStudentInfoBean.IncludedBean item : student.included) {
                    // Included items of any other type are ignored.
                    if ("card".equals(item.type)) {
                        cards.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    class CardManageAdapter extends ArrayAdapter<JStudentInfoBean.IncludedBean> {

        CardManageAdapter() {
            // Resource id 0 is passed because getView inflates its own layout and never uses the
            // default row.
            super(ClassCardDetailActivity.this, 0, cards);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is created once per inflated row and kept in its tag, so recycled rows
            // skip the view lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_card_manage, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            JStudentInfoBean.IncludedBean item = getItem(position);
            // The card attributes are decoded again each time the row is drawn.
            JStudentInfoBean.IncludeCard card = HttpUtils.getInstance().fromJson(item.attributes, JStudentInfoBean.IncludeCard.class).getResult();
            // The Runnable reloads the student, so a status change made with the row's button
            // shows in the list.
            CardManageActivity.showCard(ClassCardDetailActivity.this, String.valueOf(item.id), card.type, card.card_num, card.status,
                    holder.tvCardType, holder.tvCardNumber, holder.tvUseornot, holder.btnGuashi, new Runnable() {
                        @Override
                        public void run() {
                            load();
                        }
                    });
            return convertView;
        }

        class ViewHolder {
            TextView tvCardType;
            RelativeLayout rlCardManage;
            TextView tvCardNumber;
            Button btnGuashi;
            TextView tvUseornot;

            ViewHolder(View view) {
                // ButterKnife fills the holder's fields from the row view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
