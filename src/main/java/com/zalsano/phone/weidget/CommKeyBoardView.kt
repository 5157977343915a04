/*
 * A numeric keypad view that builds an amount string from key taps and reports each change to a
 * callback supplied by the caller. At construction it inflates its layout, applies the
 * confirm-button text and key background color from styled attributes, then routes every key's
 * click to one handler. Every change reaches the caller through the result setter, clears
 * included. Taps do nothing until setClickListener registers the callbacks, and setClearable makes
 * the next tap start from an empty value.
 */
package com.zalsano.phone.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zalsano.general.utils.Constants
import com.zalsano.phone.R
import com.zalsano.phone.databinding.CommKeyBoardDiscountViewBinding

class CommKeyBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {


    private lateinit var mViewBinding: CommKeyBoardDiscountViewBinding

    /**
     * Receives the whole result string after every assignment; while it is null, onClick ignores
     * all taps.
     */
    private var mCallback: ((String) -> Unit)? = null

    /**
     * Invoked only by the confirm key, which leaves result untouched.
     */
    private var mKeyCallback: (() -> Unit)? = null

    //是否可清除
    private var isClearable: Boolean = false

    /**
     * The callback fires on each assignment, even when the new value equals the old one.
     */
    var result: String = ""
        set(value) {
            field = value
            mCallback?.invoke(field)
        }

    /**
     * The binding must be inflated first, because init and addListener both read its views.
     */
    init {
        mViewBinding = CommKeyBoardDiscountViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
        addListener()
    }

    private fun init(attrs: AttributeSet?) {
        // Attributes are read by position (0 for text, 1 for color), so this depends on the order
        // of the keyBoard styleable; the color falls back to main_bg_color1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.keyBoard)
        val text = typedArray.getString(0)
        val bgColor = typedArray.getColor(1,resources.getColor(R.color.main_bg_color1))
        typedArray.recycle() // 回收资源

        // 设置视图的文本
        mViewBinding.keyConfirmBtn.text = text
        setBgColor(bgColor)
    }

    /**
     * Only digit, delete and point keys are recolored; the rate and confirm keys keep their layout
     * background.
     */
    private fun setBgColor(bgColor: Int) {
        mViewBinding.key1.setBackgroundColor(bgColor)
        mViewBinding.key2.setBackgroundColor(bgColor)
        mViewBinding.key3.setBackgroundColor(bgColor)
        mViewBinding.key4.setBackgroundColor(bgColor)
        mViewBinding.key5.setBackgroundColor(bgColor)
        mViewBinding.key6.setBackgroundColor(bgColor)
        mViewBinding.key7.setBackgroundColor(bgColor)
        mViewBinding.key8.setBackgroundColor(bgColor)
        mViewBinding.key9.setBackgroundColor(bgColor)
        mViewBinding.key0.setBackgroundColor(bgColor)
        mViewBinding.keyDel.setBackgroundColor(bgColor)
        mViewBinding.keyPoint.setBackgroundColor(bgColor)
    }

    private fun addListener() {
        mViewBinding.key1.setOnClickListener(this)
        mViewBinding.key2.setOnClickListener(this)
        mViewBinding.key3.setOnClickListener(this)
        mViewBinding.key4.setOnClickListener(this)
        mViewBinding.key5.setOnClickListener(this)
        mViewBinding.key6.setOnClickListener(this)
        mViewBinding.key7.setOnClickListener(this)
        mViewBinding.key8.setOnClickListener(this)
        mViewBinding.key9.setOnClickListener(this)
        mViewBinding.key0.setOnClickListener(this)
        mViewBinding.keyPoint.setOnClickListener(this)
        mViewBinding.keyDel.setOnClickListener(this)
        mViewBinding.keyConfirmBtn.setOnClickListener(this)
        mViewBinding.keyRate90.setOnClickListener(this)
        mViewBinding.keyRate80.setOnClickListener(this)
        mViewBinding.keyRate70.setOnClickListener(this)
        mViewBinding.keyRate60.setOnClickListener(this)

        // A long press on delete clears the value even before callbacks are set; returning false
        // leaves the long press unconsumed.
        mViewBinding.keyDel.setOnLongClickListener {
            this@CommKeyBoardView.result = ""
            return@setOnLongClickListener false
        }
    }

    override fun onClick(v: View) {
        if (mCallback == null) return
        // One-shot reset: with "12.5" pending, tapping 7 yields "7". Even confirm clears first, so
        // the callback sees "".
        if (isClearable) {
            isClearable = false
            this@CommKeyBoardView.result = ""
        }

        // Caps the value at two decimals: with "3.45", digit, point and rate keys are ignored, and
        // only delete and confirm pass through.
        if (result.contains(".")
            && v.id != R.id.keyDel
            && result.substringAfterLast(".").length >= 2
            && v.id != R.id.keyConfirmBtn
        ) return
        when (v.id) {
            R.id.key0 -> result += "0"
            R.id.key1 -> result += "1"
            R.id.key2 -> result += "2"
            R.id.key3 -> result += "3"
            R.id.key4 -> result += "4"
            R.id.key5 -> result += "5"
            R.id.key6 -> result += "6"
            R.id.key7 -> result += "7"
            R.id.key8 -> result += "8"
            R.id.key9 -> result += "9"
            R.id.keyConfirmBtn -> {
                mKeyCallback?.invoke()
                return
            }

            // Rate keys replace the whole value instead of appending to it.
            R.id.keyRate60 -> result = "60"
            R.id.keyRate70 -> result = "70"
            R.id.keyRate80 -> result = "80"
            R.id.keyRate90 -> result = "90"
            // Adds at most one point; a leading point becomes "0.", so tapping it on "" fires the
            // callback twice ("." then "0.").
            R.id.keyPoint -> {
                if (!result.contains(".")) {
                    result += "."
                }
                if (result.startsWith(".")) {
                    result = "0."
                }
            }

            R.id.keyDel -> {
                result = Constants.removeLast(result)
            }
        }
    }

    /**
     * Both callbacks must be set before any key tap has an effect.
     */
    fun setClickListener(callback: (String) -> Unit, keyCallback: () -> Unit) {
        mCallback = callback
        mKeyCallback = keyCallback
    }

    fun isClearable(): Boolean {
        return isClearable
    }

    /**
     * Cleared again automatically by the next tap in onClick.
     */
    fun setClearable(clearable: Boolean) {
        isClearable = clearable
    }
}
