/*
 * Handles a tap on a row of a RelativeShipShow list. It restyles the activity's confirm button
 * with an orange background and text colour, marks the tapped position in the adapter, redraws the
 * list, and stores that row's item as text in the activity's member field. The activity and the
 * adapter are both held for the listener's lifetime. The listener changes the fields
 * btnAddRelativeSure and member on the activity directly.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obtario.school.teacher.R;

class RelativeShipShowItemClickListener implements AdapterView.OnItemClickListener {
  final RelativeShipShow activity;
  final RelativeShipShow.RelativeAdapter adapter;

  RelativeShipShowItemClickListener(RelativeShipShow activity, RelativeShipShow.RelativeAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    NBSEventTraceEngine.onItemClickEnter(v, position, this);
    // The button is restyled on every tap, so after the first selection it keeps this look even as
    // the choice moves to another row.
    activity.btnAddRelativeSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_btn_orange_solid_submit));
    activity.btnAddRelativeSure.setTextColor(ContextCompat.getColor(activity, R.color.org_ffbf00));
    // The selection is stored before notifyDataSetChanged, so the redraw that follows already sees
    // the new position. For example, tapping row 2 after row 0 repaints the list with row 2
    // marked.
    adapter.setSeclection(position);
    adapter.notifyDataSetChanged();
    // member receives the toString of the item at the tapped position. The activity therefore ends
    // up holding text, not the item object itself.
    activity.member = adapter.getItem(position).toString();
    NBSEventTraceEngine.onItemClickExit();
  }
}
