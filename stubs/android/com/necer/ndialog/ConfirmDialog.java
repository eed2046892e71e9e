// Stand-in for the NDialog library's ConfirmDialog (not served here): a message dialog with positive and negative buttons.
package com.necer.ndialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/** Collects the settings, then create() builds the AlertDialog. */
public class ConfirmDialog {
    /**
     * The setters only store values; create() sets the message as a centred grey custom view, adds
     * each button only when its text was set, and colours the negative button on show, since
     * AlertDialog.getButton gives null before then.
     */
    private final Context context;
    private final boolean cancelable;
    private CharSequence message;
    private float messageSize = 16;
    private Typeface messageTypeface;
    private String positiveText, negativeText;
    private DialogInterface.OnClickListener positive, negative;
    private Integer negativeColor;

    /** cancelable: whether back and taps outside close it. */
    public ConfirmDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Message text size in sp. */
    public ConfirmDialog setMessageSize(float size) {
        messageSize = size;
        return this;
    }

    public ConfirmDialog setMessageTypeface(Typeface typeface) {
        messageTypeface = typeface;
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positive = listener;
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negative = listener;
        return this;
    }

    public ConfirmDialog setNegativeButtonColor(int color) {
        negativeColor = color;
        return this;
    }

    public AlertDialog create() {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        text.setTextColor(0xFF333333);
        if (messageTypeface != null) text.setTypeface(messageTypeface);
        int pad = Math.round(24 * dp);
        text.setPadding(pad, pad, pad, Math.round(8 * dp));
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(text).setCancelable(cancelable);
        if (positiveText != null) b.setPositiveButton(positiveText, positive);
        if (negativeText != null) b.setNegativeButton(negativeText, negative);
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        if (negativeColor != null) {
            dialog.setOnShowListener(d -> {
                Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (button != null) button.setTextColor(negativeColor);
            });
        }
        return dialog;
    }
}
