package com.obtario.school.teacher.activity;

/**
 * Picks one local video through the system's picker; its URI comes back in the extra "images".
 */
public class VideoPickerActivity extends ImagePickerActivity {

    @Override
    String mimeType() {
        return "video/*";
    }
}
