/*
 * Fills the home banner pages by position. Position 1 shows the numbers footer with a digit ticker
 * and a list from HeartbeatManager. Position 2 shows the most-trusted text and icon, and every
 * other position shows the trusted-by-players text and icon. Binding position 1 stores the page's
 * recycler and ticker on the HomeFragment, so the fragment holds views that live inside the
 * banner. On the text pages, a keyword is cut out of a string resource and colored green between
 * white halves.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import android.view.animation.DecelerateInterpolator
import app.adapter.BannerAdapter2
import app.adapter.HomeInfoBannerHolder
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.HeartbeatManager
import kotlin.random.Random
import com.itxca.spannablex.spannable

class TrustBannerAdapter(
    private val fragment: HomeFragment,
    images: List<Int>
) : BannerAdapter2(images, 2) {
    
    /**
     * A null holder or binding skips the whole bind, and the data and size arguments are not read.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: Any?, position: Int, size: Int) {
        (holder as HomeInfoBannerHolder?)?.binding?.let { binding ->
            val infoLay = binding.actionLayout
            val numbersLay = binding.footerLayout
            
            // Both layouts are set to shown or hidden on every bind, so a holder that showed one
            // page type never keeps the other page's visibility.
            when (position) {
                1 -> { // Numbers page
                    AppUtils.showView(numbersLay)
                    AppUtils.hideView(infoLay)
                    
                    val context = fragment.requireContext()
                    val typeface = AppUtils.loadTypeface(context)
                    
                    binding.tickerView.apply {
                        this.typeface = typeface
                        setAnimationInterpolator(DecelerateInterpolator())
                        // Restricting the character list to digits makes the ticker animate
                        // through 0–9 only.
                        setCharacterLists("0123456789")
                        
                        // For example, with on = 500 and a random draw of 7, the ticker shows
                        // formatDigits("507") plus a trailing space. Because nextInt(10) yields
                        // 0–9, the shown value stays within nine above on, and a missing value
                        // counts as 0.
                        val onValue = AppCacheData.getNumbersData().getValue()?.on ?: 0
                        val randomValue = (Random.nextInt(10) + onValue).toString()
                        text = AppUtils.formatDigits(randomValue) + " "
                    }
                    
                    binding.recyclerView.let { recyclerView ->
                        AppUtils.setupRecycler(recyclerView, false)
                        recyclerView.adapter = HeartbeatManager.createAdapter(fragment.getBaseActivity())
                        
                        // Each new bind of position 1 replaces these fragment references with the
                        // current page's views.
                        fragment.apply {
                            this.recyclerView = recyclerView
                            this.tickerView = binding.tickerView
                        }
                    }
                }
                
                else -> {
                    AppUtils.hideView(numbersLay)
                    AppUtils.showView(infoLay)
                    
                    when (position) {
                        2 -> { // Most trusted page
                            val fullText = fragment.getString(R.string.str_most_trusted_tips)
                            val keyword = "Most Trusted"
                            
                            // If the keyword is absent from the string, substringBefore and
                            // substringAfter both return the full text, so it appears twice around
                            // the green keyword.
                            val spanText = binding.spannable {
                                fullText.substringBefore(keyword).color(-1)
                                keyword.color("#08C160")
                                fullText.substringAfter(keyword).color(-1)
                            }
                            binding.valueView.text = spanText
                            binding.iconView.setImageResource(R.drawable.ic_home_most_trust)
                        }
                        
                        // Trusted by players page
                        else -> {
                            val fullText = fragment.getString(R.string.str_trusted_by_players_tips)
                            // The highlighted part must match the string resource exactly,
                            // including "+", for the split to land on it.
                            val keyword = "10 Lakh+"
                            
                            val spanText = binding.spannable {
                                fullText.substringBefore(keyword).color(-1)
                                keyword.color("#08C160")
                                fullText.substringAfter(keyword).color(-1)
                            }
                            binding.valueView.text = spanText
                            binding.iconView.setImageResource(R.drawable.ic_home_trusted)
                        }
                    }
                }
            }
        }
    }
}
