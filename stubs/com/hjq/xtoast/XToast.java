// Stand-in for XToast (com.github.getActivity:XToast), which is not served. The content layout is
// shown in a Dialog of the activity; a duration above 0 cancels it after that many milliseconds,
// 0 keeps it until cancel(). Outside touchable lets a touch outside close it.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelRunnable = this::cancel;
    private View contentView;
    private int duration;

    public XToast(Activity activity) {
        this.activity = activity;
        // XToast itself puts its view in a window added through the WindowManager; this stub hosts
        // the content in a Dialog of the activity instead.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        dialog.setContentView(contentView);
        return (X) this;
    }

    public X setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return (X) this;
    }

    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setOutsideTouchable(boolean touchable) {
        dialog.setCanceledOnTouchOutside(touchable);
        return (X) this;
    }

    public X setBackgroundDimAmount(float amount) {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(amount);
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        ((ImageView) contentView.findViewById(viewId)).setImageResource(drawableId);
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X setOnClickListener(int viewId, OnClickListener<View> listener) {
        contentView.findViewById(viewId).setOnClickListener(v -> listener.onClick(this, v));
        return (X) this;
    }

    public X show() {
        dialog.show();
        handler.removeCallbacks(cancelRunnable);
        if (duration > 0) {
            handler.postDelayed(cancelRunnable, duration);
        }
        return (X) this;
    }

    public void cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }
}
