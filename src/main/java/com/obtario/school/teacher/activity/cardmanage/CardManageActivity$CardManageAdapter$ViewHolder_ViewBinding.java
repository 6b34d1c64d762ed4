/*
 * Binds the six views of one card row held by CardManageActivity.CardManageAdapter.ViewHolder:
 * card type, row layout, card number, the guashi button, the in-use text and the owner text. Each
 * is found in the source by resource id and cast to its class; the constructor fails if a view is
 * missing or has another type. unbind nulls the six fields and the target, so it works once per
 * binding.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class CardManageActivity$CardManageAdapter$ViewHolder_ViewBinding<T extends CardManageActivity.CardManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CardManageActivity$CardManageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.rlCardManage = finder.findRequiredViewAsType(source, R.id.rl_card_manage, "field 'rlCardManage'", RelativeLayout.class);
    target.tvCardNumber = finder.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.btnGuashi = finder.findRequiredViewAsType(source, R.id.btn_guashi, "field 'btnGuashi'", Button.class);
    target.tvUseornot = finder.findRequiredViewAsType(source, R.id.tv_useornot, "field 'tvUseornot'", TextView.class);
    target.tvCardOwner = finder.findRequiredViewAsType(source, R.id.tv_card_owner, "field 'tvCardOwner'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and calling it again throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardType = null;
    target.rlCardManage = null;
    target.tvCardNumber = null;
    target.btnGuashi = null;
    target.tvUseornot = null;
    target.tvCardOwner = null;

    this.target = null;
  }
}
