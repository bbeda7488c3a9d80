package tasks

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.model.data.beans.PaidOutNum
import com.lanteno.dad.surplus.ui.fragment.HomeFragment as ExpandableFragment
import com.lanteno.dad.surplus.ui.fragment.HomeScratchcardFragment
import com.lanteno.dad.surplus.ui.widget.flip.FlipLayout
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.FragmentHomeBinding

/**
 * The app's small UI steps that are posted to a view (or run on the UI thread), by [kind]:
 * - 3: the home pager ([target]) of [data] (ExpandableFragment) got its new pages: it turns to the
 *   tab the tab list chose, if one is waiting;
 * - 4: the home screen's delayed refresh ([target] its binding, [data] the fragment): the
 *   floating panel is laid out again while it shows, and the fragment forgets the waiting task;
 * - 5: the highlight of the new hot scratch card ([data]) in [target] (HomeScratchcardFragment) has
 *   played: the card loses its mark and the list is grouped again;
 * - 24: a paid-out digit card ([target], FlipLayout) turns to its number ([data], PaidOutNum)
 *   after the number's delay, so the digits of a number turn one after the other;
 * - 25: a home tab's icon ([target]) after its image started loading: an animated icon plays
 *   while its tab ([data], HomeTab) is selected and rests otherwise.
 */
class UiTask(private val target: Any?, private val data: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val pager = target as ViewPager
                val fragment = data as ExpandableFragment
                val index = fragment.pendingTabIndex
                val count = pager.adapter?.count ?: 0
                if (index in 0 until count) {
                    pager.currentItem = index
                    fragment.pendingTabIndex = -1
                }
            }
            4 -> {
                val binding = target as FragmentHomeBinding
                if (AppUtils.isVisible(binding.floatingView)) binding.floatingView.requestLayout()
                (data as ExpandableFragment).pendingRunnable = null
            }
            5 -> {
                val fragment = target as HomeScratchcardFragment
                AppCacheData.newHotGameId = 0
                if (fragment.isAdded) fragment.refreshData()
            }
            24 -> {
                val card = target as FlipLayout
                val number = data as PaidOutNum
                card.postDelayed({ card.flip(number.number) }, number.delay)
            }
            25 -> {
                val icon = (target as ImageView).drawable as? Animatable ?: return
                if ((data as HomeTab).selected()) icon.start() else icon.stop()
            }
            else -> throw IllegalArgumentException("No UI task of kind $kind")
        }
    }
}
