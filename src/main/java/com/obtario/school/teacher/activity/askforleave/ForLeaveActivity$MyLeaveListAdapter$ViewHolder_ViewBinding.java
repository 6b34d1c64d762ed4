/*
 * Fills a list-row ViewHolder of ForLeaveActivity.MyLeaveListAdapter with one image view and four
 * text views, looked up by resource id. No listeners are set, so unbind only nulls the five fields
 * and the stored target. It throws if it runs a second time.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class ForLeaveActivity$MyLeaveListAdapter$ViewHolder_ViewBinding<T extends ForLeaveActivity.MyLeaveListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each required lookup throws if its id is missing or the view has the wrong type. Because the
     * fields are filled in order, a failure leaves the earlier fields set and the later ones
     * untouched.
     */
    public ForLeaveActivity$MyLeaveListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivQingjiaImg = finder.findRequiredViewAsType(source, R.id.iv_qingjia_img, "field 'ivQingjiaImg'", ImageView.class);
        target.tvQingjiaTitle = finder.findRequiredViewAsType(source, R.id.tv_qingjia_title, "field 'tvQingjiaTitle'", TextView.class);
        target.tvQingjiaContent = finder.findRequiredViewAsType(source, R.id.tv_qingjia_content, "field 'tvQingjiaContent'", TextView.class);
        target.tvQingjiaLevel = finder.findRequiredViewAsType(source, R.id.tv_qingjia_level, "field 'tvQingjiaLevel'", TextView.class);
        target.tvQingjiaTime = finder.findRequiredViewAsType(source, R.id.tv_qingjia_time, "field 'tvQingjiaTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The guard relies on the first unbind clearing target, so a repeated call throws instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivQingjiaImg = null;
        target.tvQingjiaTitle = null;
        target.tvQingjiaContent = null;
        target.tvQingjiaLevel = null;
        target.tvQingjiaTime = null;

        this.target = null;
    }
}
