/*
 * Builds a card of up to three full-width buttons stacked top to bottom, reusing BaseAlertDialog's
 * button and card helpers. A button whose text id is 0 is left out, and a thin gray line goes
 * between each pair of buttons that are shown. The dialog has no title or message, keeps the
 * default cancel behaviour, and is returned without being shown.
 */
package com.galrotia.carrental.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A choice of two actions and a cancel: positive, neutral and negative buttons stacked in that
 * order, each calling its listener with its DialogInterface.BUTTON_* value.
 */
public class ThreeButtonDialog extends android.app.Dialog {

    public ThreeButtonDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, which build calls through showAsCard.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private int mPositiveTextId;
        private DialogInterface.OnClickListener mPositiveListener;
        private int mNeutralTextId;
        private DialogInterface.OnClickListener mNeutralListener;
        private int mNegativeTextId;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mPositiveTextId = textId;
            mPositiveListener = listener;
            return this;
        }

        /**
         * Sets the middle button, shown between positive and negative.
         */
        public Builder setNeturalButton(int textId, DialogInterface.OnClickListener listener) {
            mNeutralTextId = textId;
            mNeutralListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mNegativeTextId = textId;
            mNegativeListener = listener;
            return this;
        }

        public ThreeButtonDialog build() {
            ThreeButtonDialog dialog = new ThreeButtonDialog(mContext);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            // The order of these calls is the on-screen order, top to bottom.
            addButton(root, dialog, mPositiveTextId, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            addButton(root, dialog, mNeutralTextId, mNeutralListener, DialogInterface.BUTTON_NEUTRAL);
            addButton(root, dialog, mNegativeTextId, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            BaseAlertDialog.showAsCard(dialog, root);
            return dialog;
        }

        private void addButton(LinearLayout root, ThreeButtonDialog dialog, int textId,
                               DialogInterface.OnClickListener listener, int which) {
            if (textId == 0) {
                return;
            }
            // A divider goes only before the second and later buttons shown, so when positive is
            // unset the neutral button comes first with no line above it.
            if (root.getChildCount() > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.LTGRAY);
                // The height of 1 is in pixels, not dp.
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A null listener makes the button just close the dialog, as BaseAlertDialog.button
            // does.
            root.addView(BaseAlertDialog.button(dialog, textId, listener, which),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
