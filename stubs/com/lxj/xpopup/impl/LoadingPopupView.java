// Stand-in for XPopup (com.lxj.xpopup), which is not served: a loading popup with a spinner and a
// title. With a layout id, that layout is inflated and its first TextView shows the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner }

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(getContext()));
        layout.addView(new TextView(getContext()));
        return layout;
    }

    @Override
    protected void onCreate() {
        TextView titleView = findTextView(getPopupImplView());
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        // This only stores the text, so a title set after onCreate never reaches the view here;
        // XPopup's setTitle also updates a popup that is already shown.
        this.title = title;
        return this;
    }
}
