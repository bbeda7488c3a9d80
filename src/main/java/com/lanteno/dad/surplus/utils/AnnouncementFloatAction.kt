/*
 * Shows the announcement marquee as a full-width floating window over an activity once the
 * announcement query completes. On the first call for an activity class, it inflates the marquee
 * layout, configures the float and posts its show one second later. The binding is cached under
 * the class name, which is also the float tag, so later calls and hideAnnouncement find the same
 * window. Later calls move that window to the shared top offset and post another show task.
 */
package com.lanteno.dad.surplus.utils

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lzf.easyfloat.EasyFloat.Builder as FloatBuilder
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AnnouncementUtils.iconSizePx
import com.lanteno.dad.surplus.utils.AnnouncementUtils.topOffset
import com.lanteno.dad.surplus.utils.AnnouncementUtils.viewCache
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern
import app.binding.MarqueeItemBinding
import com.lzf.easyfloat.core.FloatingWindowManager as FloatWindowManager
import functions.EraseCompleteListener
import tasks.FloatShowTask
import kotlin.Pair

class AnnouncementFloatAction (
    private val activity: BaseActivity<*, *>,
    private val heightRatio: Float
): EraseCompleteListener {
    override fun invoke() {
        // Computed once from 28dp and then shared through AnnouncementUtils by every activity.
        if (iconSizePx==-1)
        {
            iconSizePx = activity.dpToPx(28f).toInt()
        }
        // Only the first caller's ratio counts while the offset is unset: a 2000px-tall screen at
        // 0.221 gives 442. ViewCallback may overwrite it later.
        if (topOffset==-1)
        {
            topOffset = (activity.resources.displayMetrics.heightPixels*heightRatio).toInt()
        }
        val activityName = activity.javaClass.name
        if (!viewCache.containsKey(activityName))
        {
            val binding = DataBindingUtil.inflate<MarqueeItemBinding>(LayoutInflater.from(activity), R.layout.server_wide_announcement, null, false)
            binding.titleText.setOnClickListener(ActivityClickListener(activity, 0))
            binding.iconImage.setOnClickListener(ActivityClickListener(activity, 1))
            val builder = FloatBuilder(activity)
            val config = builder.config as FloatConfig
            config.layoutView = binding.root
            config.invokeView = null
            config.widthMatch = true
            config.heightMatch = false
            config.sidePattern = SidePattern.DEFAULT
            config.floatTag = activity.javaClass.name
            config.callbacks = ViewCallback()
            val top = topOffset
            config.gravity = 48
            config.offsetPair = Pair(0, top)
            activity.window?.decorView?.postDelayed(FloatShowTask(builder, 1, binding, activity), 1000L)
            // Cached at once, before the delayed show runs, so a second call within that second
            // already takes the else branch.
            viewCache[activityName] = binding
        }else{
            val binding = viewCache[activityName]
            if (binding!=null)
            {
                // topOffset is stored without the status bar height (see ViewCallback), so adding
                // it back gives the window's screen y.
                val y = topOffset + AppCacheData.statusBarHeight
                val floatWindow = FloatWindowManager.findWindow(activityName)
                if (floatWindow!=null)
                {
                    val view = floatWindow.layoutView
                    if (view!=null)
                    {
                        // When the sum comes to -1, a delayed show task is posted instead of
                        // moving the window.
                        if (y==-1){
                            view.postDelayed(FloatShowTask(floatWindow, view, 20), 200L)
                        }else{
                            floatWindow.params.y = y
                            floatWindow.windowManager.updateViewLayout(view, floatWindow.params)
                        }
                    }
                }
                activity.window?.decorView?.postDelayed(FloatShowTask(activityName, binding, 13), 1000L)
            }
        }
    }
}
