package app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * fragmentList and titleList are read by the same index, so titleList must be at least as long as
 * fragmentList or getPageTitle throws.
 */
class PagerAdapter(
    private val fragmentList: ArrayList<Fragment>,
    private val titleList: List<String>,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Only the current page reaches RESUMED; the others stay at STARTED.
     */
    override fun getCount(): Int = fragmentList.size
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged()
        return POSITION_NONE
    }

    /**
     * A page that is no longer in fragmentList (the list was replaced) is removed before the
     * super class saves its state: that state is kept by position and would be given to the new
     * page at the same position (a rewards page's children under another page, say).
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val page = `object` as Fragment
        if (page.isAdded && fragmentList.none { it === page }) {
            page.parentFragmentManager.beginTransaction().remove(page).commitNowAllowingStateLoss()
        }
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
