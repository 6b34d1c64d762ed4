/*
 * Scales and fades each ViewPager page by its offset: position is clamped to [-1, 1], turned into
 * closeness 1 − |position|, and mapped linearly from MIN_SCALE to MAX_SCALE, so position 0.5 gives
 * 0.5 + 0.5 × 0.7 = 0.85.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1.2f;
    public static final float MIN_SCALE = 0.5f;
    @Override
    public void transformPage(View page, float position) {
        // position为 -1 表示左滑完全消失，1表示右滑完全消失，
        // 0 表示item处于正常完整显示  1~-1为中间状态
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

        // Alpha is set to the same value as the scale, so a page at either edge (position ±1) is
        // drawn at alpha 0.5.
        page.setAlpha(scaleValue);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            page.getParent().requestLayout();
        }
    }
}
