// Stand-in for XPopup (com.lxj.xpopup), which is not served: a centred popup whose content is the
// layout getImplLayoutId() names.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Content for popups without a layout id. */
    protected View createImplView() {
        return new View(getContext());
    }

    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        popupImplView = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                : createImplView();
        addView(popupImplView);
    }

    public View getPopupImplView() {
        return popupImplView;
    }
}
