/*
 * Each setter looks the id up with Dialog.findViewById and acts only when the view has the needed
 * type: TextView for text and hint, EditText for edit text and filters, ImageView for images, any
 * View for visibility and clicks. Every method returns this so an IEvent can chain calls, and the
 * dialog is passed to each call rather than stored.
 */
package com.zendarel.design.dialog;

import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Chainable setters on the views of a dialog's content, each found by id. An id the layout does
 * not hold is skipped.
 */
public class EventHelper {

    /**
     * Finds nothing until the dialog's content view is set, which create does before calling the
     * IEvent.
     */
    public View findView(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    public EventHelper setText(Dialog dialog, int id, CharSequence text) {
        View view = findView(dialog, id);
        // An EditText is a TextView, so setText works on edit fields too.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public EventHelper setHintText(Dialog dialog, int id, CharSequence hint) {
        View view = findView(dialog, id);
        if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
        return this;
    }

    public EventHelper setEditText(Dialog dialog, int id, CharSequence text) {
        View view = findView(dialog, id);
        // Differs from setText only in skipping plain TextViews.
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        }
        return this;
    }

    public EventHelper setEditFilters(Dialog dialog, int id, InputFilter[] filters) {
        View view = findView(dialog, id);
        // setFilters replaces every filter already on the field, including a maxLength set in the
        // layout.
        if (view instanceof EditText) {
            ((EditText) view).setFilters(filters);
        }
        return this;
    }

    public EventHelper setImg(Dialog dialog, int id, int resId) {
        View view = findView(dialog, id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public EventHelper setVisible(Dialog dialog, int id, boolean visible) {
        View view = findView(dialog, id);
        if (view != null) {
            // Hidden views use GONE, so they give up their layout space instead of leaving a gap.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public EventHelper setOnCilckListener(Dialog dialog, int id, View.OnClickListener listener) {
        View view = findView(dialog, id);
        if (view != null) {
            // A null listener removes the click handler; a non-null one also makes the view
            // clickable.
            view.setOnClickListener(listener);
        }
        return this;
    }

    public EventHelper setCancelable(Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public EventHelper setCanceledOnTouchOutside(Dialog dialog, boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}
