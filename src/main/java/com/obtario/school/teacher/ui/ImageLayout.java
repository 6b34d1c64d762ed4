/*
 * Keeps the URIs of picked images and shows each as a square thumbnail in front of a trailing "+"
 * cell. Tapping that cell starts ImagePickerActivity for REQUEST_PICK. The host activity hands the
 * returned Intent to addImages, which appends the URIs to the list and inserts thumbnails just
 * before the add cell. getImages hands out that same list, so later picks extend what a caller
 * already holds.
 */
package com.obtario.school.teacher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.ImagePickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post or notice as thumbnails, followed by an add cell that opens
 * ImagePickerActivity; the host passes the result of REQUEST_PICK on to addImages.
 */
public class ImageLayout extends LinearLayout {
    /**
     * The host must match this request code in onActivityResult before it calls addImages.
     */
    public static final int REQUEST_PICK = 7;
    /**
     * Picked URI strings in the order they were added; the thumbnails appear in the same order.
     */
    private final List<String> images = new ArrayList<>();
    private final TextView addCell;

    public ImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addCell = new TextView(context);
        addCell.setText("+");
        addCell.setTextSize(28);
        addCell.setGravity(Gravity.CENTER);
        addCell.setBackgroundResource(R.drawable.shape_btn_black_solid_submit);
        // startActivityForResult needs an Activity, so this layout must be inflated with an
        // Activity context or the cast in the click fails.
        addCell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).startActivityForResult(
                        new Intent(getContext(), ImagePickerActivity.class), REQUEST_PICK);
            }
        });
        addView(addCell, cellParams());
    }

    /**
     * Each cell is 72dp square, so at density 2.0 it is 144 pixels; the margins of 8 are raw
     * pixels, not dp.
     */
    private LayoutParams cellParams() {
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(8, 8, 8, 8);
        return params;
    }

    /**
     * A null Intent, as from a cancelled pick, adds nothing; otherwise every URI string under
     * EXTRA_IMAGES is appended and shown.
     */
    public void addImages(Intent data) {
        if (data == null) {
            return;
        }
        for (String uri : data.getStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES)) {
            images.add(uri);
            ImageView thumb = new ImageView(getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageURI(Uri.parse(uri));
            // Inserting at getChildCount() - 1 keeps the add cell last. With two thumbnails plus
            // the cell the count is 3, so the new thumbnail goes to index 2 and the cell moves to
            // index 3.
            addView(thumb, getChildCount() - 1, cellParams());
        }
    }

    /**
     * Returns the field itself, so callers see images added afterwards.
     */
    public List<String> getImages() {
        return images;
    }
}
