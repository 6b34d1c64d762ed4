package com.obtario.school.teacher.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obtario.school.teacher.R;

/**
 * The screens' title bar: a back arrow, a centred title and an optional text action on the right.
 */
public class CustomToolbar extends Toolbar {
    private final TextView title;
    private TextView action;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setNavigationIcon(R.drawable.ic_arrow_left);
    }

    public void setCustomTitle(String text) {
        title.setText(text);
    }

    /**
     * Shows a text action at the right end, such as 保存 or 添加.
     */
    public void setRightAction(String text, View.OnClickListener listener) {
        if (action == null) {
            action = new TextView(getContext());
            action.setTextColor(Color.WHITE);
            action.setPadding(24, 0, 24, 0);
            addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        }
        action.setText(text);
        action.setOnClickListener(listener);
    }
}
