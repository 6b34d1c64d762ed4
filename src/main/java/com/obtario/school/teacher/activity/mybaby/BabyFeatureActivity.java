/*
 * Lets the user choose character tags for the current child and saves them as one "#"-joined
 * string. The selectable tags are the built-in baby_features array plus any saved tags not already
 * in it. Saved tags start out selected, and tapping a grid cell toggles that tag. finish(View)
 * adds the typed tag and joins the selected tags in list order. It patches the "character" field
 * on the server, then stores the string locally and closes. The grid adapter reads the shared tags
 * list and chosen set on each redraw.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.module.BabyModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BabyFeatureActivity extends BaseActivity {
    CustomToolbar toolbar;
    GridView sgvBabyFeature;
    Button btnSure;
    EditText etFeature;
    /**
     * All tags in display order. The adapter wraps this same list, so anything added here shows in
     * the grid.
     */
    final List<String> tags = new ArrayList<>();
    /**
     * The selected tags. A set means toggling the same tag twice returns it to unselected.
     */
    final Set<String> chosen = new HashSet<>();
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_feature);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("性格");
        closeOnNavigation(toolbar);
        studentId = PrefUtils.getCurStudentId();
        tags.addAll(Arrays.asList(getResources().getStringArray(R.array.baby_features)));
        // Saved tags go through add(), so ones missing from the built-in array are appended and
        // every saved tag starts selected.
        for (String tag : DbUtil.getCharacter(studentId)) {
            add(tag);
        }
        final BabyFeatureAdapter adapter = new BabyFeatureAdapter();
        sgvBabyFeature.setAdapter(adapter);
        sgvBabyFeature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns false when the tag was not selected, and only then is it added,
                // so one tap flips the state.
                if (!chosen.remove(tags.get(position))) {
                    chosen.add(tags.get(position));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    //选中一个性格，不在列表中的加到列表
    void add(String tag) {
        // An empty tag is put into chosen but never into tags. Because finish() only emits tags
        // from the list, it never reaches the saved string. A tag already in the list is not added
        // twice.
        if (!tag.isEmpty() && !tags.contains(tag)) {
            tags.add(tag);
        }
        chosen.add(tag);
    }

    void finish(View view) {
        // "#" is removed from the typed text because it is the separator in the saved string. For
        // example, " #calm " becomes "calm".
        add(etFeature.getText().toString().replace("#", "").trim());
        List<String> picked = new ArrayList<>();
        // Walking tags rather than chosen keeps the saved order the same as the grid order.
        for (String tag : tags) {
            if (chosen.contains(tag)) {
                picked.add(tag);
            }
        }
        // For example, "calm" and "brave" selected in that order give "calm#brave".
        final String character = TextUtils.join("#", picked);
        BabyModule.getInstance().patchStudent(studentId, "character", character, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // The local copy is written only after the server accepts the new string.
                DbUtil.insertCharacter(studentId, character);
                finish();
            }
        });
    }

    class BabyFeatureAdapter extends ArrayAdapter<String> {

        BabyFeatureAdapter() {
            // The layout id is 0 because getView inflates item_baby_feature itself.
            super(BabyFeatureActivity.this, 0, tags);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_baby_feature, parent, false);
                // The holder is created once per inflated cell and reused when the cell is
                // recycled.
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            boolean on = chosen.contains(tags.get(position));
            holder.tvBabyFeatureItem.setText(tags.get(position));
            // Selected tags get the solid background, and 0 clears it for unselected ones.
            holder.tvBabyFeatureItem.setBackgroundResource(on ? R.drawable.shape_btn_black_solid_submit : 0);
            // INVISIBLE rather than GONE keeps the cell's layout the same whether or not the tag
            // is selected.
            holder.tagsIb.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }

        class ViewHolder {
            TextView tvBabyFeatureItem;
            ImageButton tagsIb;

            ViewHolder(View view) {
                // ButterKnife fills this holder's two fields from the given cell view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
