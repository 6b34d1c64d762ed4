/*
 * Looks up AboutActivity's toolbar and version text by resource id and stores them in the target's
 * fields. Debounced clicks on the fl_about view go to jumpToWeb. The constructor fills the fields.
 * Unbind, called once afterwards, nulls them, removes the click listener and drops the target.
 */
package com.obtario.school.teacher.activity.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener, because the target has no field for this
     * view.
     */
    private View flAboutView;

    public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
        target.version = finder.findRequiredViewAsType(source, R.id.textView3, "field 'version'", TextView.class);
        // The description string names the method that needs this view, and Butter Knife uses it
        // in the error it throws when the id is not found.
        View view = finder.findRequiredView(source, R.id.fl_about, "method 'jumpToWeb'");
        flAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToWeb();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ctbToolbar = null;
        target.version = null;

        flAboutView.setOnClickListener(null);
        flAboutView = null;

        this.target = null;
    }
}
