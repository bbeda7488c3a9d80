package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * A zero-argument function whose result depends on kind: kinds 1 to 4 read the MenuOwner's
 * arguments with fixed defaults, 0 gives a page address, 5 a pixel size, 6 a new
 * RankBonusLoadRunnable, and every other kind calls loadMenu and returns Unit.
 */
class FragmentArgumentProvider(val fragment: MenuOwner, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A non-empty configured ranking address wins; otherwise the routeUrl argument is
                // used, then a fixed address.
                AppCacheData.config().rankingUrl.ifEmpty {
                    fragment.arguments?.getString("routeUrl") ?: "https://app.example/ticket/#/GameRecommendation"
                }
            }

            1 -> fragment.arguments?.getInt("gameId", 0) ?: 0
            2 -> fragment.arguments?.getString("gameType") ?: ""
            3 -> fragment.arguments?.getBoolean("useCache", false) ?: false
            4 -> fragment.arguments?.getString("param")
            // Falls back to 40dp when no value is cached
            5 -> AppCacheData.cachedDp40.takeIf { it != 0 } ?: AppUtils.dp2px(fragment.requireContext(), 40f)
            6 -> RankBonusLoadRunnable(fragment)
            7 -> {
                fragment.loadMenu()
                Unit
            }
            else -> {
                fragment.loadMenu()
                Unit
            }
        }
    }
}
