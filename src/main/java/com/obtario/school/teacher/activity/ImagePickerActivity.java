/*
 * Opens the system content picker at once for the type mimeType() returns, passes the picked URIs
 * back to its caller as strings, then closes. onActivityResult takes either the clip list of a
 * multi-pick or the single data URI. It answers RESULT_CANCELED with an empty list when nothing
 * came back. VideoPickerActivity overrides only mimeType().
 */
package com.obtario.school.teacher.activity;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

import java.util.ArrayList;

/**
 * Picks local images through the system's picker and returns their URIs in the extra "images".
 * The extra "multiple" (default true) allows more than one.
 */
public class ImagePickerActivity extends BaseActivity {
    public static final String EXTRA_IMAGES = "images";
    private static final int REQUEST_PICK = 1;
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle(getString(R.string.pick_title));
        // Only on a fresh start: after a recreation the picker is already open and will deliver
        // its result here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType())
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra("multiple", true)), REQUEST_PICK);
        }
    }

    String mimeType() {
        return "image/*";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri().toString());
            }
            // getData is read only when there is no clip, so a pick reported both ways is not
            // added twice.
            if (clip == null && data.getData() != null) {
                picked.add(data.getData().toString());
            }
        }
        // The extra is set on every path and is an empty list on cancel, so a caller reading it
        // always finds a list.
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_IMAGES, picked));
        finish();
    }
}
