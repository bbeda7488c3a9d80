package listeners

import android.graphics.Typeface
import app.binding.VipPageBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.fragment.RechargeCashbackFragment
import com.lanteno.dad.surplus.ui.widget.IdCheckListener

/**
 * The cashback page's claim/ended tab group listener (kind 6, the only kind the app creates; the
 * merged original is app.popup.DispatchingCallback.onSelected): the checked tab's label turns
 * bold, the other's plain, and the page loads that tab (0 claimable, 1 ended). Other ids change
 * nothing.
 */
class RadioCheckedListener(
    val binding: VipPageBinding2,
    val fragment: RechargeCashbackFragment,
    val kind: Int,
) : IdCheckListener {
    override fun onSelected(id: Int) {
        val claimTv = binding.claimTv
        val endedTv = binding.endedTv
        when (id) {
            R.id.claimTypeRa -> {
                claimTv.typeface = Typeface.DEFAULT_BOLD
                endedTv.typeface = Typeface.DEFAULT
                fragment.selectType(0)
            }
            R.id.endedTypeRa -> {
                claimTv.typeface = Typeface.DEFAULT
                endedTv.typeface = Typeface.DEFAULT_BOLD
                fragment.selectType(1)
            }
        }
    }
}
