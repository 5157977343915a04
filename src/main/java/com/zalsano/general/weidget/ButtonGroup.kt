/*
 * Two-button compound view whose left and right colours, background tints, texts and visibility
 * come from XML attributes read once in init. Init reads the styled attributes into fields,
 * recycles the array, inflates the layout into this LinearLayout, applies the fields through
 * setStyle and then wires throttled clicks in addListener. Clicks go to an optional
 * OnClickGroupListener. The public setters change the buttons directly, and the stored fields keep
 * their XML values.
 */
package com.zalsano.general.weidget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding4.view.clicks
import com.zalsano.general.R
import com.zalsano.general.databinding.ButtonGroupLayoutBinding
import java.util.concurrent.TimeUnit

/**
 * The attribute fields are vals assigned only in init, and init must fill them and the binding
 * before setStyle reads them.
 */
class ButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val mViewBinding: ButtonGroupLayoutBinding
    private val leftTextColor: Int
    private val rightTextColor: Int
    private val leftBackground: Int
    private val rightBackground: Int
    private val rightText: String
    private val leftText: String
    private val rightVisibility: Boolean
    private val leftVisibility: Boolean
    /**
     * This stays null until setOnGroupListener is called, so clicks before then are dropped by the
     * safe call.
     */
    private var mListener: OnClickGroupListener? = null
    private fun setStyle() {
        mViewBinding.leftBtn.setTextColor(leftTextColor)
        mViewBinding.rightBtn.setTextColor(rightTextColor)
        mViewBinding.leftBtn.backgroundTintList = ColorStateList.valueOf(leftBackground)
        mViewBinding.rightBtn.backgroundTintList = ColorStateList.valueOf(rightBackground)
        mViewBinding.leftBtn.text = leftText
        mViewBinding.rightBtn.text = rightText
        // A false attribute uses GONE, so the hidden button also gives up its space in the row.
        mViewBinding.leftBtn.visibility = if (leftVisibility) View.VISIBLE else View.GONE
        mViewBinding.rightBtn.visibility = if (rightVisibility) View.VISIBLE else View.GONE
    }

    // Clicks are throttled so that repeated taps within two seconds fire only once
    private fun addListener() {
        val leftBtn = mViewBinding.leftBtn
        // The listener is looked up at click time, so a listener set after construction still
        // receives clicks.
        leftBtn.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe { mListener?.leftClick() }
        val rightBtn = mViewBinding.rightBtn
        rightBtn.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe { mListener?.rightClick() }
    }

    /**
     * The argument is a View visibility constant such as View.GONE, and it replaces whatever the
     * left_visibility attribute set.
     */
    fun setLeftVisibility(gone: Int) {
        mViewBinding.leftBtn.visibility = gone
    }

    fun setRightVisibility(gone: Int) {
        mViewBinding.rightBtn.visibility = gone
    }

    /**
     * Only the shown text changes, and leftText keeps the XML value.
     */
    fun setLiftText(str: String) {
        mViewBinding.leftBtn.text = str
    }

    fun setOnGroupListener(listener: OnClickGroupListener) {
        mListener = listener
    }

    interface OnClickGroupListener {
        fun leftClick()
        fun rightClick()
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonGroup)
        // Each colour falls back to an app colour resource when the attribute is absent.
        leftTextColor = array.getColor(R.styleable.ButtonGroup_left_textColor, resources.getColor(R.color.main))
        rightTextColor = array.getColor(R.styleable.ButtonGroup_right_textColor, resources.getColor(R.color.text_color6))
        leftBackground = array.getColor(R.styleable.ButtonGroup_left_backgroundTint, resources.getColor(R.color.edit_text_bg_color))
        rightBackground = array.getColor(R.styleable.ButtonGroup_right_backgroundTint, resources.getColor(R.color.main_bg_color1))
        // A missing text attribute yields an empty label, not null.
        leftText = array.getString(R.styleable.ButtonGroup_left_text) ?: ""
        rightText = array.getString(R.styleable.ButtonGroup_right_text) ?: ""
        leftVisibility = array.getBoolean(R.styleable.ButtonGroup_left_visibility, true)
        rightVisibility = array.getBoolean(R.styleable.ButtonGroup_right_visibility, true)
        // All values are read before recycling, because the array must not be used afterwards.
        array.recycle()
        // With attachToRoot true, the inflated buttons become children of this group.
        mViewBinding = ButtonGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setStyle()
        addListener()
    }
}
