/*
 * Binds the city screen's toolbar, indexable sticky city list and support-library search view from
 * source into the activity, and clears them on unbind.
 */
package com.obtario.school.teacher.activity.city;

import android.support.v7.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.yokeyword.indexablelistview.IndexableStickyListView;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  protected T target;

  public CityActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.islvCityList = finder.findRequiredViewAsType(source, R.id.islv_city_list, "field 'islvCityList'", IndexableStickyListView.class);
    // The support SearchView class is required here, so a framework SearchView with this id would
    // fail the type check.
    target.svCitySearch = finder.findRequiredViewAsType(source, R.id.sv_city_search, "field 'svCitySearch'", SearchView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; the target itself is released
    // last.
    target.ctbToolbar = null;
    target.islvCityList = null;
    target.svCitySearch = null;

    this.target = null;
  }
}
