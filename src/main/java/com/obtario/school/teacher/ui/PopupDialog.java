package com.obtario.school.teacher.ui;

import android.app.Dialog;

/**
 * A dialog without a title. FindFragment declares one but never opens it.
 */
public class PopupDialog extends Dialog {
    public PopupDialog(android.content.Context context) {
        super(context);
    }
}
