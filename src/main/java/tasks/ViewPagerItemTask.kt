package tasks

import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager

/** Posted by ScrollControllableViewPager.setCurrentItem: shows the page at once (kind 3, the only one). */
class ViewPagerItemTask(val pager: ScrollControllableViewPager, val index: Int, val kind: Int) : Runnable {
    override fun run() {
        ScrollControllableViewPager.setCurrentItemInstant(pager, index)
    }
}
