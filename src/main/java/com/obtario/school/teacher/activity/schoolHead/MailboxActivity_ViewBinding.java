/*
 * Fills the activity's toolbar, web view and progress bar fields from the source at construction,
 * and unbind nulls all three and then forgets the target.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MailboxActivity_ViewBinding<T extends MailboxActivity> implements Unbinder {
  protected T target;

  public MailboxActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, quoting the field name, if the id is absent or the view has
    // another type, so the layout must hold all three views.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pg1 = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.webView = null;
    target.pg1 = null;

    this.target = null;
  }
}
