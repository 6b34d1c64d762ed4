/*
 * Looks up tvCardType, rlCardManage, tvCardNumber, btnGuashi and tvUseornot by id inside the row
 * view given as source and stores them on the holder. Unbind nulls all five so the holder stops
 * referencing the row.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class ClassCardDetailActivity$CardManageAdapter$ViewHolder_ViewBinding<T extends ClassCardDetailActivity.CardManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassCardDetailActivity$CardManageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, so the
    // row layout must contain all five views.
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.rlCardManage = finder.findRequiredViewAsType(source, R.id.rl_card_manage, "field 'rlCardManage'", RelativeLayout.class);
    target.tvCardNumber = finder.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.btnGuashi = finder.findRequiredViewAsType(source, R.id.btn_guashi, "field 'btnGuashi'", Button.class);
    target.tvUseornot = finder.findRequiredViewAsType(source, R.id.tv_useornot, "field 'tvUseornot'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardType = null;
    target.rlCardManage = null;
    target.tvCardNumber = null;
    target.btnGuashi = null;
    target.tvUseornot = null;

    this.target = null;
  }
}
