/*
 * Lists the current student's kinships, each with the parent's name, phone and avatar fetched
 * separately and cached by parent id. load runs on every resume, so returning from
 * RelativeManageAddActivity shows the new list. A non-primary relative's row offers setting that
 * relative as primary or deleting them. Both actions call BabyModule and reload the list on
 * success.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.jbean.JKinships;
import com.obtario.school.teacher.jbean.JParentInfoBean;
import com.obtario.school.teacher.module.BabyModule;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelativeManageActivity extends BaseActivity {
    CustomToolbar toolbar;
    ListView lvRelativeContainer;
    /**
     * The adapter is built over this same list, so clear and addAll followed by a notify redraw
     * the rows.
     */
    final List<JKinships.DataBean> kinships = new ArrayList<>();
    /**
     * Parent info by parent id; it is filled as replies arrive and never emptied, so a reload
     * shows names already fetched at once.
     */
    final Map<String, JParentInfoBean.AttributesBean> parents = new HashMap<>();
    RelativeManageAdapter adapter;
    /**
     * The student of the last load, used when recording a new primary in the local database.
     */
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_manage);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new RelativeManageActivityBackListener(this));
        toolbar.setCustomTitle("亲属管理");
        lvRelativeContainer.setAdapter(adapter = new RelativeManageAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    //当前孩子的亲属，再逐个取亲属的姓名、电话、头像
    void load() {
        studentId = PrefUtils.getCurStudentId();
        BabyModule.getInstance().getKinships(studentId, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                kinships.clear();
                kinships.addAll(((JKinships) data).data);
                adapter.notifyDataSetChanged();
                for (final JKinships.DataBean kinship : kinships) {
                    // One request per kinship; a row shows a blank name and phone until its
                    // parent's reply lands, and each reply redraws the list.
                    MeModel.getInstance().requestForMeInfoById(kinship.attributes.parent_id, new UiCallBack(RelativeManageActivity.this) {
                        @Override
                        protected void onResult(String msg, Object data) {
                            parents.put(kinship.attributes.parent_id, ((JParentInfoBean) data).data.attributes);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    void turnToRelativeManageAddActivity() {
        startActivity(new Intent(this, RelativeManageAddActivity.class));
    }

    class RelativeManageAdapter extends ArrayAdapter<JKinships.DataBean> {

        RelativeManageAdapter() {
            super(RelativeManageActivity.this, 0, kinships);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are inflated only when no recycled row is given, and their holder is kept in
            // the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_relative_manage, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            final JKinships.DataBean kinship = getItem(position);
            JParentInfoBean.AttributesBean person = parents.get(kinship.attributes.parent_id);
            // A relative is primary when is_primary is "1"; a primary can be neither deleted nor
            // set as primary again, so both actions are hidden.
            boolean primary = "1".equals(kinship.attributes.is_primary);
            holder.tvRelativeUser.setText(person == null ? "" : person.name);
            holder.tvRelativePhoneNumber.setText(person == null ? "" : person.phone);
            Glide.with(RelativeManageActivity.this).load(person == null ? "" : person.headimg)
                    .placeholder(R.drawable.shape_placeholder).into(holder.ivRelativeHeader);
            holder.tvRelativeship.setText(kinship.attributes.relation);
            holder.tvMainOrSub.setText(primary ? "主亲属" : "副亲属");
            holder.tvSetMain.setVisibility(primary ? View.GONE : View.VISIBLE);
            holder.tvDel.setVisibility(primary ? View.GONE : View.VISIBLE);
            // Listeners are set on every call because a recycled view may have belonged to another
            // kinship.
            holder.tvSetMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BabyModule.getInstance().setPrimary(kinship.id, new UiCallBack(RelativeManageActivity.this) {
                        @Override
                        protected void onResult(String msg, Object data) {
                            // The local primary record is updated before the reload so the stored
                            // data follows the change.
                            DbUtil.updatePrimary(kinship.attributes.parent_id, studentId);
                            load();
                        }
                    });
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by kinship id; the reload then drops the row.
                    BabyModule.getInstance().deleteKinship(kinship.id, new UiCallBack(RelativeManageActivity.this) {
                        @Override
                        protected void onResult(String msg, Object data) {
                            load();
                        }
                    });
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tvRelativeUser;
            TextView tvRelativeship;
            TextView tvRelativePhoneNumber;
            ImageView ivRelativeHeader;
            TextView tvMainOrSub;
            TextView tvSetMain;
            TextView tvDel;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
