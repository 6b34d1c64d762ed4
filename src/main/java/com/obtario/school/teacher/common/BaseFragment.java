package com.obtario.school.teacher.common;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.obtario.school.teacher.R;

/**
 * Base of the main screen's tab fragments, hosted by MainActivity.
 */
public class BaseFragment extends Fragment {

    /**
     * Fills list with the labels of labelsRes; tapping the n-th label opens the n-th screen.
     */
    protected void showEntries(AbsListView list, int labelsRes, final Class<?>... screens) {
        list.setAdapter(new ArrayAdapter<>(list.getContext(), R.layout.item_entry,
                getResources().getStringArray(labelsRes)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), screens[position]));
            }
        });
    }
}
