/*
 * A confirm-style dialog that slides up from the bottom. It has a title, an optional message or
 * custom body, and up to two text buttons. Builder collects the text and listeners, inflates the
 * layout in build(), wires each button to its listener, and stores the inflated layout in
 * mContentView. The public setters and getButton on the dialog act on that stored layout. Before
 * build() assigns it, they do nothing or return null, so they work only on dialogs that come from
 * Builder.build().
 */
package com.galrotia.carrental.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class CustomerServiceDialog extends Dialog {
    /**
     * The inflated root layout, assigned by Builder.build() after setContentView. The instance
     * methods find the title, message and button views through it.
     */
    private View mContentView;

    CustomerServiceDialog(Context context) {
        super(context, R.style.BaseDialog);
        setOwnerActivity((Activity) context);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title, or a dialog without a layout yet, leaves the shown title unchanged rather
        // than clearing it.
        if (title != null && mContentView != null) {
            final TextView t = (TextView) mContentView.findViewById(R.id.base_dialog_title);
            t.setText(title);
        }
    }

    /**
     * Ignored when the message is null, when there is no layout, or when the layout has no message
     * view.
     */
    public void setMessage(CharSequence message) {
        if (message != null && mContentView != null) {
            TextView messageView = (TextView) mContentView.findViewById(R.id.base_dialog_message);
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

    /**
     * Maps DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE to their text views. Any other
     * value, or a call before build(), returns null.
     */
    public TextView getButton(int whichButton) {
        if (mContentView == null) {
            return null;
        }
        if (whichButton == BUTTON_POSITIVE) {
            return (TextView) mContentView.findViewById(R.id.base_dialog_positive_text);
        } else if (whichButton == BUTTON_NEGATIVE) {
            return (TextView) mContentView.findViewById(R.id.base_dialog_negative_text);
        }
        return null;
    }

    /**
     * Enables or disables the positive text view. It does nothing if the dialog has no layout or
     * the view is missing.
     */
    public void setPositiveButtonEnable(boolean enable) {
        if (mContentView == null) {
            return;
        }
        TextView positiveTextView = (TextView) mContentView.findViewById(R.id.base_dialog_positive_text);
        if (positiveTextView != null) {
            positiveTextView.setEnabled(enable);
        }
    }

    /**
     * Same as setPositiveButtonEnable, but for the negative text view.
     */
    public void setNegativeButtonEnable(boolean enable) {
        if (mContentView == null) {
            return;
        }
        TextView negativeTextView = (TextView) mContentView.findViewById(R.id.base_dialog_negative_text);
        if (negativeTextView != null) {
            negativeTextView.setEnabled(enable);
        }
    }

    /**
     * Collects settings and turns them into a dialog in build(). Each setter returns this so calls
     * can be chained. Setters that take an int resolve a string resource through context.getText.
     */
    public static class Builder {
        private final Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        private String title;
        private String message;
        private String positiveButtonText;
        private int messageGravity;

        private View contentView;
        private String negativeButtonText;
        /**
         * Defaults to true, so the dialog can be cancelled unless setCancelEnable(false) is
         * called.
         */
        private Boolean cancelEnable = true;

        public Builder(Context context) {
            this.context = context;
            // Messages are aligned to the start edge unless setMessageGravity changes this.
            messageGravity = Gravity.START;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            messageGravity = gravity;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelEnable(boolean cancelEnable) {
            this.cancelEnable = cancelEnable;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Stores the button text and its listener together. A later call replaces both.
         */
        public Builder setPositiveButton(int positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Returns null if the context gives no LayoutInflater. Otherwise it inflates the layout
         * with no parent and fills it from the fields. It then attaches the layout to a new dialog
         * and docks the window at the bottom at full width.
         */
        public CustomerServiceDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                return null;
            }
            final CustomerServiceDialog dialog = new CustomerServiceDialog(context);
            View layout = inflater.inflate(R.layout.layout_customer_service_dialog, null);
            ((TextView) layout.findViewById(R.id.base_dialog_title)).setText(title);
            TextView positiveTextView = (TextView) layout.findViewById(R.id.base_dialog_positive_text);
            // With no positive text the button is hidden. With text but no listener it is shown
            // but has no click handler.
            if (positiveButtonText != null) {
                positiveTextView.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    positiveTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener receives the dialog and BUTTON_POSITIVE. Nothing here
                            // dismisses the dialog, so the listener must do that if needed.
                            positiveButtonClickListener
                                    .onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.base_dialog_positive_text).setVisibility(View.GONE);
            }
            // The negative button follows the same rules as the positive one: hidden without text,
            // inert without a listener.
            if (negativeButtonText != null) {
                TextView negativeTextView = (TextView) layout.findViewById(R.id.base_dialog_negative_text);
                negativeTextView.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    negativeTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the dialog and BUTTON_NEGATIVE to the listener. The dialog
                            // stays open unless the listener closes it.
                            negativeButtonClickListener
                                    .onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.base_dialog_negative_text).setVisibility(View.GONE);
            }

            // A custom content view takes priority. It replaces whatever the content frame held
            // and fills it, and any message set on the Builder is not shown.
            if (contentView != null) {
                ((FrameLayout) layout.findViewById(R.id.base_dialog_content)).removeAllViews();
                ((FrameLayout) layout.findViewById(R.id.base_dialog_content)).addView(contentView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
            } else if (message != null) {
                // Reached only when there is no custom content view and the message is non-null.
                // The stored gravity applies here and nowhere else.
                TextView messageView = (TextView) layout.findViewById(R.id.base_dialog_message);
                messageView.setText(message);
                messageView.setGravity(messageGravity);
            }
            // The cancelable flag comes from setCancelEnable and defaults to true.
            dialog.setCancelable(cancelEnable);
            dialog.setContentView(layout);
            // Assigned after setContentView. From here on the dialog's setTitle, setMessage and
            // button methods can find their views.
            dialog.mContentView = layout;
            // Docks the window at the bottom with the same enter and exit animation style as
            // CheckoutDialog.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.SearchDialogAnimation);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
