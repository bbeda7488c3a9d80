// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served): the frame that holds a
// float's content in its window. A drag moves the window; letting go tells config.callbacks.
package com.lzf.easyfloat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig

/**
 * Once the pointer moves past the touch slop from where it went down, the window follows each move
 * (horizontally only when widthMatch is off), the drag is taken from the children, and release
 * calls config.callbacks.
 */
@SuppressLint("ViewConstructor")
class ParentFrameLayout(
    context: Context,
    private val config: FloatConfig,
    private val windowManager: WindowManager,
    private val params: WindowManager.LayoutParams,
) : FrameLayout(context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        track(event)
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        track(event)
        return true
    }

    private fun track(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY; lastX = downX; lastY = downY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (Math.abs(event.rawX - downX) > touchSlop || Math.abs(event.rawY - downY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    if (!config.widthMatch) params.x += (event.rawX - lastX).toInt()
                    params.y += (event.rawY - lastY).toInt()
                    windowManager.updateViewLayout(this, params)
                }
                lastX = event.rawX; lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) config.callbacks?.a(this)
                dragging = false
            }
        }
    }
}
