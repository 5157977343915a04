// Stand-in for XPopup (com.lxj.xpopup), which is not served. A popup is a FrameLayout shown as the
// content of an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean dismissOnTouchOutside = true;
    private int maxWidth;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Options from XPopup.Builder. */
    public void setPopupOptions(boolean dismissOnTouchOutside, int maxWidth) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.maxWidth = maxWidth;
    }

    /** Builds the popup's views; runs once, before onCreate. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            initPopupContent();
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            if (maxWidth > 0) {
                // XPopup treats maxWidth as an upper limit on the popup's width; here the window
                // is set to exactly that width.
                dialog.getWindow().setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
