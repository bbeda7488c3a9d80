package com.lanteno.dad.surplus.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.lanteno.dad.surplus.R

/**
 * The home screen's floating button that shows or hides the banner. It can be dragged up and
 * down along its edge; a tap flips the state, swaps its picture (ic_hide_banner while the banner
 * shows, ic_show_banner while it is hidden) and tells the listener whether the banner shows now.
 */
class ShowHideBannerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var bannerShown = true
        private set
    private var onToggle: ((Boolean) -> Unit)? = null
    private var lastY = 0f
    private val minTop = 32 * resources.displayMetrics.density

    /** What a confirmed tap runs: flips the banner state. */
    var clickListener: View.OnClickListener? = null
        private set

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            clickListener?.onClick(this@ShowHideBannerButton)
            return true
        }
    })

    init {
        setBackgroundResource(R.drawable.ic_hide_banner)
    }

    /** Sets what a tap does with the new state: true when the banner shows now. */
    fun setClickListener(listener: (Boolean) -> Unit) {
        onToggle = listener
        clickListener = View.OnClickListener { toggle() }
    }

    fun toggle() {
        bannerShown = !bannerShown
        setBackgroundResource(if (bannerShown) R.drawable.ic_hide_banner else R.drawable.ic_show_banner)
        onToggle?.invoke(bannerShown)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val parentHeight = (parent as? View)?.height ?: resources.displayMetrics.heightPixels
                val newTop = (top + event.rawY - lastY).coerceIn(minTop, (parentHeight - height).toFloat().coerceAtLeast(minTop))
                lastY = event.rawY
                layout(left, newTop.toInt(), right, newTop.toInt() + height)
            }
        }
        return true
    }
}
