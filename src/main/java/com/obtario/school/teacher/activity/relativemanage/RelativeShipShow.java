/*
 * Shows the relationship names from R.array.relations in a grid and hands the chosen one back to
 * the caller. The item click listener receives both this activity and the adapter. finish(View)
 * returns member under the extra "member" with RESULT_OK, which RelativeManageAddActivity reads
 * into its relationship field. While member is still null, finish only prompts and keeps the
 * screen open.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeShipShow extends BaseActivity {
    GridView gvRelativeShip;
    Button btnAddRelativeSure;
    CustomToolbar toolbar;
    String member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_ship_show);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("选择关系");
        toolbar.setNavigationOnClickListener(new RelativeShipShowBackListener(this));
        RelativeAdapter adapter = new RelativeAdapter(getResources().getStringArray(R.array.relations));
        gvRelativeShip.setAdapter(adapter);
        gvRelativeShip.setOnItemClickListener(new RelativeShipShowItemClickListener(this, adapter));
    }

    //把选中的关系交回调用者
    void finish(View view) {
        if (member == null) {
            toast("请选择亲属关系");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("member", member));
        finish();
    }

    /**
     * selection starts at -1, which matches no position, so no cell is highlighted until one is
     * chosen.
     */
    class RelativeAdapter extends BaseAdapter {
        private final String[] relations;
        private int selection = -1;

        RelativeAdapter(String[] relations) {
            this.relations = relations;
        }

        /**
         * This only stores the index; the grid shows the change the next time getView runs for
         * each cell.
         */
        void setSeclection(int position) {
            selection = position;
        }

        @Override
        public int getCount() {
            return relations.length;
        }

        @Override
        public Object getItem(int position) {
            return relations[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused. The item_entry root must be a TextView, or the cast
            // fails.
            TextView view = (TextView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_entry, parent, false));
            view.setText(relations[position]);
            // Resetting the background to 0 is needed because a recycled cell would otherwise keep
            // the highlight of the row it last showed.
            view.setBackgroundResource(position == selection ? R.drawable.shape_btn_black_solid_submit : 0);
            return view;
        }
    }
}
