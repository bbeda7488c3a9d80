/*
 * Shows a bounded stack of message rows: each setData call fills a row from a DadDanMuMsg and
 * appends it to this LinearLayout. Rows are tracked in itemCache, which holds at most maxItem + 1
 * views; once it is full, the oldest row is detached and reused as the newest. Each successful add
 * cancels and reposts message 3 on the main-looper handler two seconds later, so that message
 * fires only after a two-second pause in incoming data. With the two-argument constructor, new
 * rows fade in and leaving rows stay at alpha 0.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.DadDanMuMsg

class DanMuView : LinearLayout {
    companion object {
        /** The default style attribute: none. */
        const val defaultStyle = 0
    }

    private var handler: Handler? = null
    /**
     * Defaults to 4. It is replaced by the maxItem attribute when the view is inflated with
     * attributes, or later by setMaxItem.
     */
    private var maxItem = 4

    /**
     * 最大仅缓存显示item个数
     */
    private val itemCache by lazy { arrayListOf<View>() }
    private var layoutTransition: LayoutTransition? = null

    constructor(context: Context) : super(context) {
        handler = FloatingItemHandler(1, Looper.getMainLooper(), this)
    }

    /**
     * Only this constructor reads attributes, installs the layout transition and posts the first
     * message 3; the other two only create the handler.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        handler = FloatingItemHandler(1, Looper.getMainLooper(), this)

        context.obtainStyledAttributes(attrs, R.styleable.DanMuView).run {
            maxItem = getInteger(R.styleable.DanMuView_maxItem, maxItem)
            recycle()
        }
        layoutTransition = LayoutTransition()
        val bottomIn = ObjectAnimator.ofFloat(null, ALPHA, 0f, 1f).apply {
            // The listener gets a lambda, so it reads maxItem at the time it runs, not the value
            // at construction.
            addListener(FloatingItemHandler.TrimOnAppear(this@DanMuView) { maxItem })
        }
        layoutTransition!!.setAnimator(LayoutTransition.APPEARING, bottomIn)
        // Alpha stays at 0 for the whole disappearing duration, which is copied from the
        // transition's default, so a removed row is invisible while it leaves.
        val leftOut =
            ObjectAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat(ALPHA, 0f, 0f))
        leftOut.setDuration(layoutTransition!!.getDuration(LayoutTransition.DISAPPEARING))
        layoutTransition!!.setAnimator(LayoutTransition.DISAPPEARING, leftOut)
        setLayoutTransition(layoutTransition)
        handler!!.sendEmptyMessageDelayed(3, 2000)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        handler = FloatingItemHandler(1, Looper.getMainLooper(), this)
    }

    @SuppressLint("InflateParams")
    private fun getDanMuItem(): View = LayoutInflater.from(context).inflate(R.layout.wt_dan_mu_item,null)

    fun setData(msg: DadDanMuMsg) {
        val user = msg.unid
        val content = msg.msg
        val amount = msg.amount
        val upDown = msg.upDown
        val coin = msg.coin
        val danMuItem =
            if (itemCache.size < maxItem + 1) getDanMuItem() else itemCache.first().also { removeView(it) }
        danMuItem.findViewById<TextView>(R.id.msgUser)?.text = user
        danMuItem.findViewById<TextView>(R.id.msgTv)?.text = content
        danMuItem.findViewById<TextView>(R.id.msgAmount)?.text = amount
        danMuItem.findViewById<ImageView>(R.id.msgIcon)
            ?.setImageResource(if (coin == 1) R.drawable.ic_coin_icon else R.drawable.ic_tade_diamond_small)
        danMuItem.findViewById<LinearLayoutCompat>(R.id.msgLay)
            ?.setBackgroundResource(if (upDown == 1) R.drawable.ic_dan_mu_bg_call else R.drawable.ic_dan_mu_bg_put)
        if (itemCache.size < maxItem + 1) {
            itemCache.add(danMuItem)
        } else {
            itemCache.removeAt(0)
            itemCache.add(danMuItem)
        }
        // If addView throws, the stack trace is printed and message 3 is not rescheduled.
        try {
            addView(danMuItem)
            handler!!.removeMessages(3)
            handler!!.sendEmptyMessageDelayed(3, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only changes the limit checked by later setData calls; rows already shown are not removed
     * here.
     */
    fun setMaxItem(maxItem: Int) {
        this.maxItem = maxItem
    }
}
