// Stand-in for the indexablelistview library: entries grouped A-Z by spelling under letter header rows, with search.
package com.yokeyword.indexablelistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Header rows here scroll away with the list and there is no side letter bar, unlike the library's
 * view, which pins the current letter header and offers an A-Z bar for jumping.
 */
public class IndexableStickyListView extends FrameLayout {
    private final List<IndexEntity> entities = new ArrayList<>();
    /** Letter headers (String) and entries (IndexEntity), in display order. */
    private final List<Object> rows = new ArrayList<>();
    private final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), 0, rows) {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            text.setTextColor(Color.rgb(0x32, 0x32, 0x32));
            boolean header = row instanceof String;
            text.setText(header ? (String) row : ((IndexEntity) row).getName());
            text.setTextSize(header ? 14 : 16);
            text.setBackgroundColor(header ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.WHITE);
            return text;
        }
    };
    private OnItemContentClickListener listener;

    public IndexableStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object row = rows.get(position);
                if (listener != null && row instanceof IndexEntity) {
                    listener.onItemClick(view, (IndexEntity) row);
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindDatas(List<? extends IndexEntity> datas) {
        entities.clear();
        entities.addAll(datas);
        Collections.sort(entities, new Comparator<IndexEntity>() {
            @Override
            public int compare(IndexEntity a, IndexEntity b) {
                int byLetter = letter(a).replace('#', '~').compareTo(letter(b).replace('#', '~'));
                return byLetter != 0 ? byLetter : spell(a).compareTo(spell(b));
            }
        });
        searchTextChange(null);
    }

    /**
     * Shows the entries whose name or spelling contains the text (all when it is empty).
     */
    public void searchTextChange(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        rows.clear();
        String header = null;
        for (IndexEntity entity : entities) {
            String name = entity.getName() == null ? "" : entity.getName().toLowerCase(Locale.ROOT);
            if (!name.contains(query) && !spell(entity).contains(query)) {
                continue;
            }
            if (!letter(entity).equals(header)) {
                header = letter(entity);
                rows.add(header);
            }
            rows.add(entity);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener listener) {
        this.listener = listener;
    }

    private static String spell(IndexEntity entity) {
        return entity.getSpell() == null ? "" : entity.getSpell().toLowerCase(Locale.ROOT);
    }

    /** The upper-case first letter of the spelling, or "#" (sorted last). */
    private static String letter(IndexEntity entity) {
        String spell = spell(entity);
        char first = spell.isEmpty() ? '#' : Character.toUpperCase(spell.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public interface OnItemContentClickListener {
        void onItemClick(View v, IndexEntity entity);
    }
}
