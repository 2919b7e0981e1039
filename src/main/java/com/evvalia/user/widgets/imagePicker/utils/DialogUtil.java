/*
 * Builds a dialog that shows a given view as a full-width sheet placed by gravity, for example
 * Gravity.BOTTOM for a bottom panel.
 */
package com.evvalia.user.widgets.imagePicker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * A title-less dialog holding view, placed by gravity, full width with a transparent frame.
     */
    public static Dialog createDialog(Activity activity, View view, int gravity, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // One flag controls both back-button and outside-touch cancelling, so a non-cancelable
        // dialog ignores both.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default frame, so only the view's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
