/*
 * A bottom-anchored dialog whose body is a view the caller supplies. The dialog is created only
 * through its nested Builder, whose build() applies the Builder's settings and then sizes the
 * window. The context must be an Activity, because the constructor casts it to set the owner
 * activity.
 */
package com.galrotia.carrental.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galrotia.carrental.R;

public class CheckoutDialog extends Dialog {
    public CheckoutDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        // Throws ClassCastException if the context is not an Activity, for example an application
        // context.
        setOwnerActivity((Activity) context);
    }

    public static class Builder {
        private final Context context;

        private String title;
        private String message;
        private String positiveButtonText;
        private int messageGravity;

        private View contentView;
        private String negativeButtonText;
        private Boolean cancelEnable = true;

        public Builder(Context context) {
            this.context = context;
            messageGravity = Gravity.START;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancelEnable(boolean cancelEnable) {
            this.cancelEnable = cancelEnable;
            return this;
        }

        public CheckoutDialog build() {
            // Only the content view and the cancelable flag reach the dialog. A null content view
            // is passed through as is.
            final CheckoutDialog dialog = new CheckoutDialog(context);
            dialog.setCancelable(cancelEnable);
            dialog.setContentView(contentView);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.SearchDialogAnimation);

            // The width is set after the gravity, so the window spans the screen width and takes
            // only the height its content needs.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
