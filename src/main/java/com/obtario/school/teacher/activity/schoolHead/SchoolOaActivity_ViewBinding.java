/*
 * Binds the toolbar, web view and progress bar of a SchoolOaActivity from its layout when
 * constructed, and clears those fields again in unbind, which may run only once per instance.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SchoolOaActivity_ViewBinding<T extends SchoolOaActivity> implements Unbinder {
    protected T target;

    public SchoolOaActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup fails if the id is absent or the view has a different type, so the layout
        // must contain all three views.
        target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar,"field 'ctbToolbar'", CustomToolbar.class);
        target.webView = finder.findRequiredViewAsType(source, R.id.web_view,"field 'webView'", WebView.class);
        target.pg1 = finder.findRequiredViewAsType(source, R.id.progressBar1,"field 'pg1'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ctbToolbar = null;
        target.webView = null;
        target.pg1 = null;
        this.target = null;
    }
}
