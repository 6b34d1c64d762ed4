package com.obtario.school.teacher.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.obtario.school.teacher.R;

import it.sephiroth.android.library.widget.HListView;

/**
 * The share choices in a horizontal list, in the order FindFragment handles them: WeChat friend,
 * moments, copy link.
 */
public class ShareWechatDialog extends Dialog {

    public ShareWechatDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_share_wechat);
        HListView list = (HListView) findViewById(R.id.hlv_dialog);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_share,
                context.getResources().getStringArray(R.array.share_items)));
    }
}
