/*
 * Adds toolbar binding on top of the inherited MMQuanMessage bindings. The constructor lets the
 * superclass bind its views first, then looks up ctb_toolbar as a required CustomToolbar. unbind
 * releases the inherited bindings first, then nulls the toolbar.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MMQMessageActivity_ViewBinding<T extends MMQMessageActivity> extends MMQuanMessage_ViewBinding<T> {

  public MMQMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the toolbar can still be
    // cleared whatever the superclass does to its own field.
    T target = this.target;
    super.unbind();

    target.ctbToolbar = null;
  }
}
