package com.obtario.school.teacher.activity.mybaby;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The children's head images, paged with ScalePageTransformer.
 */
public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
