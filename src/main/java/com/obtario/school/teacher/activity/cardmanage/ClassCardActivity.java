/*
 * Lists every locally stored class as an expandable group and, on each resume, reloads every class
 * roster from the card service. Each roster response replaces that class's stored roster rows, and
 * the students are then split into those whose card count is "0" and all the others. The adapter
 * reads the shared bean directly, so load refills the per-class lists in place and then notifies
 * it. Child rows show the no-card students first, and a tap opens the detail screen for that row's
 * studentId.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.ClazzAllStudent;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.jbean.JClassAllStudent;
import com.obtario.school.teacher.module.CardModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassCardActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ExpandableListView eLvClassCard;
    /**
     * Holds one ClazzInfo per stored class, in DbUtil.getClassIdList order, so a group index is
     * simply an index into clazzInfos.
     */
    final AllClazzCardBean bean = new AllClazzCardBean(new ArrayList<>());
    final ClassCardAdapter adapter = new ClassCardAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("班级卡片");
        closeOnNavigation(ctbToolbar);
        for (ClazzInfo clazz : DbUtil.getClassIdList()) {
            // Each class starts with count "0" and empty lists, so its header reads zero until its
            // roster response arrives.
            bean.clazzInfos.add(new AllClazzCardBean.ClazzInfo(clazz.getClazzId(), "0", clazz.getName(), false, new ArrayList<>(), new ArrayList<>()));
        }
        eLvClassCard.setAdapter(adapter);
        // Groups are expanded while they still have no children, so rows appear under them as soon
        // as load notifies the adapter.
        for (int i = 0; i < bean.clazzInfos.size(); i++) {
            eLvClassCard.expandGroup(i);
        }
        eLvClassCard.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                // getChild maps the flat child index onto the right list, so the studentId always
                // belongs to the row that was tapped.
                startActivity(new Intent(ClassCardActivity.this, ClassCardDetailActivity.class)
                        .putExtra("studentId", adapter.getChild(group, child).studentId));
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets card changes made on the detail or add screens show on
        // return; each class sends its own request and updates only its own group.
        for (AllClazzCardBean.ClazzInfo info : bean.clazzInfos) {
            load(info);
        }
    }

    //取班级花名册存入本地, 再按有卡无卡分开
    void load(final AllClazzCardBean.ClazzInfo info) {
        CardModule.getInstance().getClassStudents(info.clazzId, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // The class's stored rows are deleted before the insert so that students dropped
                // from the roster do not linger, and the list is read back from storage so the
                // screen shows exactly what was stored.
                DbUtil.getUserDaoSession().getClazzAllStudentDao().deleteInTx(DbUtil.getClassAllStudentList(info.clazzId));
                DbUtil.insertClazzAllStudent((JClassAllStudent) data, info.clazzId);
                List<ClazzAllStudent> all = DbUtil.getClassAllStudentList(info.clazzId);
                // Both lists are cleared before refilling, otherwise repeated resumes would
                // duplicate every student.
                info.noCardStudentInfos.clear();
                info.haveCardStudentInfos.clear();
                // Only a card quantity of exactly "0" counts as no card; any other value,
                // including null or an empty string, puts the student in the with-card list.
                for (ClazzAllStudent st : all) {
                    ("0".equals(st.getCardQuantity()) ? info.noCardStudentInfos : info.haveCardStudentInfos).add(
                            new AllClazzCardBean.ClazzInfo.StudentInfo(st.getName(), st.getSex(), st.getHeadImg(),
                                    st.getCardQuantity(), st.getStudentId()));
                }
                // The total is the size of the stored roster, which equals the sum of the two
                // lists.
                info.studentCount = String.valueOf(all.size());
                adapter.notifyDataSetChanged();
            }
        });
    }

    //每班先列无卡的学生, 再列有卡的
    class ClassCardAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return bean.clazzInfos.size();
        }

        @Override
        public int getChildrenCount(int group) {
            // The child count spans both lists, which is what getChild's flat indexing relies on.
            return bean.clazzInfos.get(group).noCardStudentInfos.size() + bean.clazzInfos.get(group).haveCardStudentInfos.size();
        }

        @Override
        public Object getGroup(int group) {
            return bean.clazzInfos.get(group);
        }

        @Override
        public AllClazzCardBean.ClazzInfo.StudentInfo getChild(int group, int child) {
            AllClazzCardBean.ClazzInfo info = bean.clazzInfos.get(group);
            int noCard = info.noCardStudentInfos.size();
            // With 3 no-card and 2 with-card students, child 2 is noCard[2], child 3 is
            // haveCard[0] and child 4 is haveCard[1].
            return child < noCard ? info.noCardStudentInfos.get(child) : info.haveCardStudentInfos.get(child - noCard);
        }

        @Override
        public long getGroupId(int group) {
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            // A child id is only its position within the group, which is why hasStableIds returns
            // false.
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
            // The recycled view is reused when given; otherwise item_entry is inflated, and the
            // cast requires that layout's root to be a TextView.
            TextView row = (TextView) (view != null ? view : getLayoutInflater().inflate(R.layout.item_entry, parent, false));
            AllClazzCardBean.ClazzInfo info = bean.clazzInfos.get(group);
            // The header gives the class name, the total count, the with-card count and the
            // no-card count.
            row.setText(info.clazzName + "（" + info.studentCount + "人，有卡" + info.haveCardStudentInfos.size()
                    + "人，无卡" + info.noCardStudentInfos.size() + "人）");
            return row;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            TextView row = (TextView) (view != null ? view : getLayoutInflater().inflate(R.layout.item_entry, parent, false));
            AllClazzCardBean.ClazzInfo.StudentInfo st = getChild(group, child);
            // Sex "1" selects one label and any other value the other; quantity "0" shows the
            // no-card text, and anything else shows the quantity with a card suffix.
            row.setText("    " + st.studentName + "    " + ("1".equals(st.studentSex) ? "男" : "女") + "    "
                    + ("0".equals(st.cardQuantity) ? "无卡" : st.cardQuantity + "张卡"));
            return row;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            // Children must be selectable, or the list never calls onChildClick.
            return true;
        }
    }
}
