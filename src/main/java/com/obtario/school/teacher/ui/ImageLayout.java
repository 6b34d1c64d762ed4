package com.obtario.school.teacher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The images picked for a post or notice, shown as thumbnails.
 */
public class ImageLayout extends LinearLayout {

    public ImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
