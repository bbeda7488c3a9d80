/*
 * Image button that the user can drag up and down. Each touch is first passed to a GestureDetector
 * from EnvelopClickListener. On press it records the finger's Y position. On each move it shifts
 * the view by the change in Y, clamped between limits taken from the screen height. It then lays
 * the view out at the new top and stores that top in its FrameLayout margin.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener

/**
 * 可上下拖动的客服按钮
 */

class CustomerServiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var clickListener: View.OnClickListener? = null
        private set

    /**
     * This is the only way to set clickListener from outside, because the property's setter is
     * private.
     */
    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    /**
     * The detector is created on first touch, after construction has finished.
     */
    private val gestureDetector by lazy {
        EnvelopClickListener(context, this, 3).invoke() as GestureDetector
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        val x = e.rawX - width / 2
        val touchY = e.rawY - height / 2
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = touchY
            }

            MotionEvent.ACTION_MOVE -> {
                // Half the height is subtracted from both stored Y values, so it cancels out here.
                // Only the raw finger movement since the last event moves the view.
                val newTop: Float = top + (touchY - lastY)
                val top = newTop.coerceIn(minTop, maxTop)

                // 1. 直接计算新的 right
                val newRight = left + width
                // 2. 计算新的 bottom（左上角 top + 控件高度）
                val newBottom = top + height

                // 3. 直接更新布局
                layout(left, top.toInt(), newRight, newBottom.toInt())

                // 4. 更新上一坐标
                lastY = touchY

                (layoutParams as FrameLayout.LayoutParams).topMargin = top.toInt()
            }
        }

        // Every event is consumed, including ones the drag code ignores.
        return true
    }

    private var lastY = 0f

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }

    private val minTop: Float
    private val maxTop: Float

    /**
     * For a 2000px-high screen, minTop is 4px and maxTop is 1392px. The view's top stays in that
     * range however far it is dragged.
     */
    init {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        minTop = screenHeight * 0.002f
        maxTop = screenHeight * 0.696f
    }
}
