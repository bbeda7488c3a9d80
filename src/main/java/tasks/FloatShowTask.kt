package tasks

import android.view.View
import app.binding.MarqueeItemBinding
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.MarqueeUpdater
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.core.FloatingWindowManager

/**
 * The delayed steps of the server-wide announcement bar (AnnouncementFloatAction posts them).
 * Kind 1: shows the new bar built by [target] (the float's builder) and starts its marquee
 * ([second] is the bar's binding). Kind 13: shows again the bar of activity [target] (its class
 * name) and restarts its marquee. Kind 20: moves the float window [target] (its view is
 * [second]) to the stored offset once the status bar height is known.
 */
class FloatShowTask(
    private val target: Any,
    private val kind: Int,
    private val second: Any? = null,
    private val extra: Any? = null
) : Runnable {

    constructor(target: Any, second: Any?, kind: Int) : this(target, kind, second, null)

    override fun run() {
        when (kind) {
            1 -> {
                (target as EasyFloat.Builder).show()
                startMarquee(second as MarqueeItemBinding)
            }
            13 -> {
                FloatingWindowManager.setVisibility(target as String, true, true)
                startMarquee(second as MarqueeItemBinding)
            }
            else -> {
                val window = target as f6.b_2
                val view = second as View
                window.params.y = AnnouncementUtils.topOffset + AppCacheData.statusBarHeight
                if (view.isAttachedToWindow) window.windowManager.updateViewLayout(view, window.params)
            }
        }
    }

    private fun startMarquee(binding: MarqueeItemBinding) {
        val marquee = binding.marqueeView
        marquee.post(MarqueeUpdater(marquee))
    }
}
