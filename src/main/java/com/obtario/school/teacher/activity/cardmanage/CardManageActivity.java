/*
 * Lists the cards stored on the device and lets a card in use be reported lost. onResume calls
 * load, which rebuilds the shared cards list from the database and notifies the adapter. Each row
 * is filled through the static showCard. Its lost button calls CardModule, marks the card lost
 * locally, then runs load again so the row redraws. showCard takes the activity, views and
 * follow-up action as arguments, so it does not depend on this list.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.Card;
import com.obtario.school.teacher.dao.user.StudentInfo;
import com.obtario.school.teacher.module.CardModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CardManageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvCardManageContainer;
    /**
     * Shared with the adapter, which reads it directly; only load changes it.
     */
    final List<Card> cards = new ArrayList<>();
    CardManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manage);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new CardManageActivityBackListener(this));
        ctbToolbar.setRightAction("添加", new CardManageActivityAddListener(this));
        ctbToolbar.setCustomTitle("卡片管理");
        lvCardManageContainer.setAdapter(adapter = new CardManageAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    //当前孩子的卡和我自己的卡
    void load() {
        // Cleared first so repeated resumes do not stack copies of the cards.
        cards.clear();
        cards.addAll(DbUtil.getCard(DbUtil.OWNER_STUDENT, PrefUtils.getCurStudentId()));
        cards.addAll(DbUtil.getCard(DbUtil.OWNER_PARENT));
        cards.addAll(DbUtil.getCard(DbUtil.OWNER_STAFF));
        adapter.notifyDataSetChanged();
    }

    //一张卡的类型、卡号、状态, 使用中的卡可挂失, 挂失后做 done
    static void showCard(final BaseActivity activity, final String cardId, String type, String num, String status,
                         TextView tvType, TextView tvNumber, TextView tvUse, Button btnLost, final Runnable done) {
        // Status "1" means in use; any other value shows as lost and hides the lost button.
        boolean inUse = "1".equals(status);
        // Any type other than student-card or parent-card is labelled 教师卡.
        tvType.setText("student-card".equals(type) ? "学生卡" : "parent-card".equals(type) ? "家长卡" : "教师卡");
        tvNumber.setText("卡号：" + num);
        tvUse.setText(inUse ? "使用中" : "已挂失");
        btnLost.setVisibility(inUse ? View.VISIBLE : View.GONE);
        // The listener is set on every bind because rows are recycled and the card id changes.
        btnLost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardModule.getInstance().reportLost(cardId, new UiCallBack(activity) {
                    @Override
                    protected void onResult(String msg, Object data) {
                        activity.toast("挂失成功");
                        // The local status becomes "0" only after the server accepts, and then
                        // done redraws from the database.
                        DbUtil.updateCardStatus(cardId, "0");
                        done.run();
                    }
                });
            }
        });
    }

    class CardManageAdapter extends ArrayAdapter<Card> {

        CardManageAdapter() {
            // Resource 0 is never inflated by the base class, because getView builds the rows
            // itself.
            super(CardManageActivity.this, 0, cards);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_card_manage, parent, false);
                // The holder binds the row's views once and is kept on the tag for reuse.
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Card card = getItem(position);
            // A card whose student id matches no stored student is shown as the user's own (本人).
            StudentInfo student = DbUtil.getStudentInfo(card.getStudentId());
            holder.tvCardOwner.setText("持卡人：" + (student == null ? "本人" : student.getName()));
            showCard(CardManageActivity.this, card.getCardId(), card.getType(), card.getCardNum(), card.getStatus(),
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
            TextView tvCardOwner;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
