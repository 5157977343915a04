/*
 * A ConstraintLayout that holds one draggable child, registered with setDragView, which a
 * ViewDragHelper moves inside the layout and which snaps to the nearer side edge with two thirds
 * of its width hidden. onSizeChanged works out the sizes and offsets. onLayout and adsorption then
 * place the child on the left or right, depending on whether its left edge lies past the
 * horizontal center. On ACTION_DOWN, onInterceptTouchEvent records whether the press hit the
 * child; if it did, the drag helper takes over, and onViewReleased either snaps the child back or
 * leaves it out with sideAlready false. A tap on a child that is out calls the click callback and
 * snaps it back.
 */
package com.zalsano.retail.weidget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max
import kotlin.math.min

/**
 * 可移动，可停靠在屏幕边的 view
 *
 * @constructor 可移动，可停靠在屏幕边的 view
 * @param[context] 上下文
 * @param[attrs] 几个属性
 * @param[defStyle] style
 */
class FloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var sideFinalOffset = 0  //停靠边缘时隐藏到边界外的宽度
    private var mDragViewWidth = 0   //dragView宽
    private var mDragViewHeight = 0  //dragView高
    private var xCenter = 0          //屏幕中线
    private var initTop = 0          //初始 top
    private var initLeft = 0         //初始 left
    private var minMargin = 0        //距屏幕边界最小距离
    private var dragView: View? = null
    private var mOnClickListener: (() -> Unit)? = null
    /**
     * True while the child is parked at an edge; onTouchEvent uses false to treat a tap as a click
     * and to snap the child back on any touch.
     */
    var sideAlready = true     //当前是否已经停靠
    /**
     * Filled with the child's hit rect only on ACTION_DOWN and read again on ACTION_UP, so the
     * release is checked against where the child was when the press began.
     */
    private val rect = Rect()

    /**
     * Must be called before the first size change, because sizes are only read in onSizeChanged
     * and otherwise stay 0.
     */
    fun setDragView(view: View) { dragView = view }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mDragViewWidth = if (dragView != null) dragView!!.measuredWidth else 0
        mDragViewHeight = if (dragView != null) dragView!!.measuredHeight else 0
        // Integer math: a child 150 px wide gives sideFinalOffset 2*(150/3)=100 and minMargin
        // 150/5=30, leaving 50 px visible when parked.
        sideFinalOffset = 2 * (mDragViewWidth / 3)
        xCenter = measuredWidth / 2
        minMargin = mDragViewWidth / 5
    }

    /** 停靠到较近的一侧屏幕边 */
    fun adsorption() {
        //没有初始化抛错
        if (viewDragHelper == null) { throw IllegalArgumentException("请先初始化") }

        // Side is chosen by the child's left edge, not its center. With width 1080 and the numbers
        // above, right gives 1080-(150-100)=1030 and left gives -100.
        initLeft = if ((if (dragView != null) dragView!!.left else 0) > xCenter) {  //靠右边停靠
            width - (mDragViewWidth - sideFinalOffset)
        } else {  //靠左停靠
            -sideFinalOffset
        }
        // Keeps the current top, so snapping only moves the child sideways.
        initTop = if (dragView != null) dragView!!.top else 0

        //重新布局
        dragView?.layout(initLeft, initTop, initLeft + mDragViewWidth, initTop + mDragViewHeight)
        sideAlready = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs after super.onLayout, so the side and top come from where ConstraintLayout has just
        // placed the child; the horizontal position is then replaced by the parked one.
        initLeft =
            if ((if (dragView != null) dragView!!.left else 0) > xCenter) {  //自然停靠在右边
                width - (mDragViewWidth - sideFinalOffset)
            } else {  //自然停靠在左边
                -sideFinalOffset
            }
        initTop = if (dragView != null) dragView!!.top else 0
        dragView?.layout(initLeft, initTop, initLeft + mDragViewWidth, initTop + mDragViewHeight)
    }

    /**
     * Set on each ACTION_DOWN and cleared in onViewReleased; it decides which path the rest of the
     * gesture takes.
     */
    private var isDrag = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            dragView?.getHitRect(rect)
            // The hit test happens only on the down event; later events in the same gesture reuse
            // its result.
            isDrag = rect.contains(ev.x.toInt(), ev.y.toInt())
        }
        // When the press hit the child, the drag helper starts intercepting once a drag begins,
        // and later events then arrive in onTouchEvent.
        return if (isDrag) { viewDragHelper!!.shouldInterceptTouchEvent(ev) }
            else super.onInterceptTouchEvent(ev)
    }

    /** 如果上一步没处理事件，那么 向后传递事件 */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (viewDragHelper == null) { throw IllegalArgumentException("请先初始化") }

        if (event.action == MotionEvent.ACTION_UP) {
            // A release inside the rect from the down event counts as a tap, but only while the
            // child is out; a parked child falls through to the when below.
            if (rect.contains(event.x.toInt(), event.y.toInt())) {
                if(!sideAlready){
                    mOnClickListener?.invoke()
                    adsorption()
                    return true
                }
            }
        }

        when {
            // Drag events are passed to the helper and consumed by the return true at the end.
            isDrag -> viewDragHelper!!.processTouchEvent(event)  //如果事件已被拖动消耗就消耗掉
            // A touch anywhere else while the child is out just snaps it back and consumes the
            // event.
            !sideAlready -> {
                adsorption()
                return true
            }
            else -> return super.onTouchEvent(event)  //不处理，给上个 view 处理
        }

        return true
    }

    /**
     * Takes a Kotlin lambda, so it is a separate overload next to View.setOnClickListener; the
     * lambda only runs on the tap-while-out path.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        mOnClickListener = onClickListener
    }

    /**
     * Created during construction with sensitivity 1.0; the callback reads dragView and the sizes
     * each time it runs, so later changes take effect.
     */
    private var viewDragHelper: ViewDragHelper? = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

        // Only the registered view can be captured; other children cannot be dragged.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            //判断是放在View上时才有效。
            return dragView == child
        }

        /** 拖动时限制 view 的水平位置 */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // With the numbers above, offset = min(150,100) = 100, so left is held between -100
            // and 1080-150+100 = 1030, the same positions adsorption parks at.
            val offset = min(child.width, sideFinalOffset)  //确定边界值
            val leftBound = -offset
            val rightBound = width - child.width + offset
            return max(leftBound, min(left, rightBound))  // 不允许子视图移出边界
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound = paddingTop
            // Keeps the child fully inside the padded area vertically.
            val bottomBound = height - child.height - paddingBottom
            return min(max(top, topBound), bottomBound)  //不允许子视图移出边界
        }

        /** 拖动结束后回弹 */
        override fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float) {
            if (dragView == releasedChild) {
                val leftMargin = dragView?.left ?:0
                val rightMargin = width - (leftMargin + mDragViewWidth)
                // Both gaps go below zero once the child is partly off screen, so releasing it
                // close to or past either edge snaps it; a drop elsewhere leaves it out.
                if (leftMargin < minMargin || rightMargin < minMargin) { adsorption() }
                else { sideAlready = false }
            }

            invalidate()
            // Clears the drag flag, so the next touch starts a fresh hit test on ACTION_DOWN.
            isDrag = false
        }
    })
}
