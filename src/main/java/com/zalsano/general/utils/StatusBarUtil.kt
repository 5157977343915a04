/*
 * Sets an activity's status bar either to a solid color or to a black scrim with the content drawn
 * beneath it.
 */
package com.zalsano.general.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int) {
        activity.window.apply {
            // The translucent flag is cleared because, while it is set, the window ignores
            // statusBarColor.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    /**
     * 状态栏透明, 内容延伸到状态栏下; [statusBarAlpha] 0-255 为状态栏黑色遮罩的透明度
     */
    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Alpha 0 gives a fully clear bar, 255 opaque black, and 128 about half-dark.
            statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
        }
    }
}
