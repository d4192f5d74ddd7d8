/*
 * Builds dialogs entirely in code. Builder collects a title, a message, a content view and up to
 * two buttons; build stacks them vertically and hands them to showAsCard. The static dp,
 * showAsCard and button helpers are package-level so ThreeButtonDialog gets the same card and
 * button look. build does not show the dialog; the caller must call show().
 */
package com.galrotia.carrental.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * The app's alert: a title, an optional message or content view (such as a picker), and
 * negative / positive text buttons on a white card. A button's listener decides whether the
 * dialog closes; a button without a listener just closes it.
 */
public class BaseAlertDialog extends android.app.Dialog {

    public BaseAlertDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, which build calls through showAsCard.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    static int dp(Context context, float dp) {
        // Converts dp to pixels and truncates: 8 dp at density 2 gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts content on a rounded white card about 85% of the screen wide.
     */
    static void showAsCard(android.app.Dialog dialog, View content) {
        Context context = dialog.getContext();
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(context, 8));
        // The rounded background goes on the content, and the window background is made
        // transparent below so that only the card's shape shows.
        content.setBackground(card);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A screen 1080 px wide gives a dialog 918 px wide.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A text button that calls listener with which, or closes the dialog when listener is null.
     */
    static TextView button(final android.app.Dialog dialog, int textId, final DialogInterface.OnClickListener listener, final int which) {
        Context context = dialog.getContext();
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(ContextCompat.getColor(context, R.color.appBaseColor));
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, the dialog stays open unless the listener dismisses it itself.
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            }
        });
        return button;
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mContentView;
        private int mPositiveTextId;
        private DialogInterface.OnClickListener mPositiveListener;
        private int mNegativeTextId;
        private DialogInterface.OnClickListener mNegativeListener;
        /**
         * True by default, so back and a tap outside close the dialog unless the caller turns this
         * off.
         */
        private boolean mCancelEnable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            // getText keeps any styling in the string resource.
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessage = mContext.getText(messageId);
            return this;
        }

        /**
         * An empty message shows no message line.
         */
        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * Shown between the title and the buttons, under the message.
         */
        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            // A textId of 0, the default, means build adds no button.
            mPositiveTextId = textId;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mNegativeTextId = textId;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Whether back and a tap outside close the dialog (they do by default).
         */
        public Builder setCancelEnable(boolean cancelEnable) {
            mCancelEnable = cancelEnable;
            return this;
        }

        public BaseAlertDialog build() {
            BaseAlertDialog dialog = new BaseAlertDialog(mContext);
            dialog.setCancelable(mCancelEnable);
            int padding = dp(mContext, 20);

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(0, padding, 0, dp(mContext, 8));

            // A null or empty title adds no view.
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextColor(Color.BLACK);
                title.setPadding(padding, 0, padding, dp(mContext, 8));
                root.addView(title);
            }
            if (!TextUtils.isEmpty(mMessage)) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setTextColor(Color.DKGRAY);
                message.setPadding(padding, 0, padding, dp(mContext, 8));
                root.addView(message);
            }
            if (mContentView != null) {
                // A view can have only one parent, so it is first removed from any earlier one,
                // such as a dialog built before with the same view.
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                FrameLayout content = new FrameLayout(mContext);
                content.addView(mContentView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                root.addView(content);
            }

            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Buttons sit at the right end; negative is added first, so it sits left of positive.
            buttons.setGravity(Gravity.END);
            buttons.setPadding(dp(mContext, 8), 0, dp(mContext, 8), 0);
            if (mNegativeTextId != 0) {
                buttons.addView(button(dialog, mNegativeTextId, mNegativeListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (mPositiveTextId != 0) {
                buttons.addView(button(dialog, mPositiveTextId, mPositiveListener, DialogInterface.BUTTON_POSITIVE));
            }
            root.addView(buttons);

            // showAsCard sets root as the dialog's content and sizes the window.
            showAsCard(dialog, root);
            return dialog;
        }
    }
}
