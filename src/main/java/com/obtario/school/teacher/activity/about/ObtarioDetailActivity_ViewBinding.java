/*
 * Looks up ObtarioDetailActivity's toolbar and WebView by resource id and stores them in the
 * target's fields. Unbind nulls both fields and then the stored target. No click listeners are
 * set, so there is nothing to detach.
 */
package com.obtario.school.teacher.activity.about;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ObtarioDetailActivity_ViewBinding<T extends ObtarioDetailActivity> implements Unbinder {

    protected T target;

    public ObtarioDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
        target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ctbToolbar = null;
        target.webView = null;

        this.target = null;
    }
}
