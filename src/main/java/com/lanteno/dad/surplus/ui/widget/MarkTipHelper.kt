/*
 * Builds a tip popup from `layout_pop_window` with an optional image, a title and a description.
 * It shows the popup above an anchor view, with a marker image lined up under the anchor's centre.
 * The constructor fills in the views and builds the window once. Each `show()` call positions the
 * window and starts the countdown timer, which is created the first time it is needed and reused
 * afterwards.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import a2.e_2 as PopupBuilder
import i3.a_2 as TipPopWindow

class MarkTipHelper(imgResId: Int, context: Context, contentTitle: String,contentText:String) {
    /**
     * Being lazy, the timer is created on the first `show()`, and later calls start the same
     * instance.
     */
    val countdownTimer: Lazy<CountDownTimer> = lazy(DeferredValueProvider(this, 4)) as Lazy<CountDownTimer>
    val tipPopWindow: TipPopWindow

    val contentView: View = LayoutInflater.from(context)
        .inflate(R.layout.layout_pop_window, null, false)
    val markImage: ImageView = contentView.findViewById(R.id.ivMark)

    init {
        val popImage: ImageView = contentView.findViewById(R.id.ivPopImage)
        val tvPopTitle: TextView = contentView.findViewById(R.id.tvPopTitle)
        val tvPopDesc: TextView = contentView.findViewById(R.id.tvPopDesc)
        // An image resource of -1 means no image, and the image view is hidden instead.
        if(imgResId!=-1){
            popImage.setImageResource(imgResId)
        }else{
            AppUtils.makeGone(popImage)
        }
        tvPopTitle.text=contentTitle
        tvPopDesc.text=contentText
        val builder = PopupBuilder(context)
        val popWindow = builder.b
        popWindow.d = contentView
        popWindow.f = CountdownDismissListener(this, 1)
        tipPopWindow = builder.C()
    }

    fun show(bindView: View) {
         val location=IntArray(2)
         bindView.getLocationOnScreen(location)
         // center the popup horizontally over the anchor and place it just above it
         val offsetX = -(contentView.measuredWidth / 2 - bindView.measuredWidth / 2)
         // With the anchor's top at y 800 and content 200 tall, y is 600, so the popup's bottom
         // edge meets the anchor's top.
         val offsetY=location[1]-contentView.measuredHeight

        (markImage.layoutParams as ViewGroup.MarginLayoutParams)
            .marginStart = location[0] + bindView.measuredWidth/2 - markImage.measuredWidth / 2
         tipPopWindow.popupWindow?.showAtLocation(bindView, Gravity.NO_GRAVITY, offsetX, offsetY)
        countdownTimer.value.start()
    }
}
