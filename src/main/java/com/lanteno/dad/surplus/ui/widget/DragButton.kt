/*
 * An image button the user can drag up and down. Every touch event first goes to the
 * GestureDetector returned by EnvelopClickListener. ACTION_DOWN then records the finger's y, and
 * ACTION_MOVE shifts the view by the change since the last event. The new top stays between 32dp
 * and the screen height minus the button's height, and the left position is kept.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener
import com.lanteno.dad.surplus.utils.AppUtils

class DragButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var lastTouchY = 0f

    /**
     * 屏幕宽高
     */
    private val screenWidth: Int
    private val screenHeight: Int

    private val minTop = AppUtils.dpToPx(context, 32f)

    private val gestureDetector by lazy {
        EnvelopClickListener(context, this, 4).invoke() as GestureDetector
    }

    var clickListener: View.OnClickListener? = null
        private set

    init {
        val displayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Subtracting half the size cancels out in the move delta, which only compares successive
        // rawY values.
        val rawX = event.rawX - width / 2
        val rawY = event.rawY - height / 2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dy: Float = rawY - lastTouchY
                // For example, top 100 and a 30px finger move give 130. On a 2000px-tall screen
                // with a 150px button, the top never passes 1850.
                val top = (top + dy).coerceIn(minTop * 1f, (screenHeight - height) * 1f)
                lastTouchY = rawY
                layout(
                    left,
                    top.toInt(),
                    left + width,
                    (top + height).toInt()
                )
            }
        }
        // Every event is consumed, so the whole gesture stays with this view and the button's own
        // touch handling is never called.
        return true
    }

    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }
}
