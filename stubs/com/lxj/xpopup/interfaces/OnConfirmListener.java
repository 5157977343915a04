// Stand-in for XPopup (com.lxj.xpopup), which is not served: confirm callback of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
