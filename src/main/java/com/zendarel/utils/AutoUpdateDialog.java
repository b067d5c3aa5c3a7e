/*
 * Builds a Dialog from a layout and views found through FindResource.getIdByName instead of
 * compiled R ids. Builder only records the message, the button labels and their listeners. Nothing
 * is inflated until create(), which fills the message, wires both buttons and sets the layout as
 * the dialog's content; each call makes a new dialog.
 */
package com.zendarel.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The ad SDK's confirmation dialog, drawn from the host app's layout "miguad_diag_layout" (with
 * the views "miguad_message", "miguad_positiveButton" and "miguad_negativeButton"), looked up by
 * name.
 */
public class AutoUpdateDialog extends Dialog {

    public AutoUpdateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public AutoUpdateDialog create() {
            final AutoUpdateDialog dialog = new AutoUpdateDialog(mContext);
            // With a null root, the layout's root layout parameters are not applied at inflation;
            // setContentView below attaches the layout to the dialog window.
            View layout = LayoutInflater.from(mContext).inflate(
                    FindResource.getIdByName(mContext, "layout", "miguad_diag_layout"), null);
            // If setMessage was never called, the message is null, and a TextView shows null as
            // empty text.
            setText(layout, "miguad_message", mMessage);
            bindButton(dialog, layout, "miguad_positiveButton", mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout, "miguad_negativeButton", mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private void setText(View layout, String idName, String text) {
            View view = layout.findViewById(FindResource.getIdByName(mContext, "id", idName));
            // instanceof is false for null, so a missing view is skipped without an exception.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }

        /**
         * Skips a missing button and labels it through setText, so a button that is not a TextView
         * keeps its own label. On click it passes this dialog and which (for example
         * BUTTON_POSITIVE, -1) to the listener. The click does not dismiss the dialog; a listener
         * must do that itself.
         */
        private void bindButton(final Dialog dialog, View layout, String idName, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            View button = layout.findViewById(FindResource.getIdByName(mContext, "id", idName));
            if (button == null) {
                return;
            }
            setText(layout, idName, text);
            button.setOnClickListener(v -> {
                // With no listener, the button still takes clicks but does nothing.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
