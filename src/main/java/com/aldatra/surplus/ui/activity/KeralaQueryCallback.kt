package com.aldatra.surplus.ui.activity

import android.graphics.Color
import app.binding.KeralaResItemBinding
import com.lanteno.dad.surplus.model.data.beans.KeralaPrize
import com.lanteno.dad.surplus.model.data.beans.KeralaRes
import com.lanteno.dad.surplus.utils.AppConstants
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * kind 0 takes the result list; any other kind takes a prize check for the current query.
 */
class KeralaQueryCallback(@JvmField val me: KeralaQueryActivity, @JvmField val kind: Int) : RxLambda {
  
  
  override fun invoke(it: Any?) {
    val b = me
    when (kind) {
      0 -> {
        it as ArrayList<KeralaRes>
        b.resultList.clear()
        b.resultList.addAll(it)
        b.resultAdapter.notifyDataSetChanged()
        // Once the list is loaded, the number the screen opened with is looked up, so its row is
        // highlighted.
        if (b.ballNo.length > 0) {
          b.searchRes(b.ballNo)
        }
      }
      
      else -> {
        it as KeralaPrize
        b.binding.let { binding ->
          binding ?: return@let
          val keralaPrize = it
          var group = -1
          var child = -1
          // A bonus level of zero or less is shown as no win.
          if (keralaPrize.bonusLevel > 0) {
            binding.hintText.text = "${AppConstants.prizeLevelNames[keralaPrize.bonusLevel.toString()]} PRIZE"
            binding.counterText.text = "+ ${keralaPrize.amountDes()}"
            binding.hintText.setTextColor(Color.parseColor("#333333"))
            binding.counterText.setTextColor(Color.parseColor("#08C160"))
            // Find the result row and the ball position that match the prize
            b.resultList.forEachIndexed { index, keralaRes ->
              keralaRes.matchBall = keralaPrize.matchBall
              // ballNo holds comma-separated balls; when several rows match, the last match wins.
              keralaRes.ballNo.split(",").forEachIndexed { i, s ->
                if (s == keralaRes.matchBall) {
                  group = index
                  child = i
                }
              }
            }
            b.resultAdapter.notifyDataSetChanged()
            // The scroll only runs when a match was found; the inner list is scrolled only when the
            // row's holder is already in holderList at that index.
            if (group != -1) {
              b.binding?.suggestionList?.smoothScrollToPosition(group)
              (b.holderList.getOrNull(group)?.binding as? KeralaResItemBinding)?.list?.scrollToPosition(child)
            }
          } else {
            binding.hintText.text = "No Win"
            binding.counterText.text = "+ ${keralaPrize.amountDes()}"
            binding.hintText.setTextColor(Color.parseColor("#E94D3E"))
            binding.counterText.setTextColor(Color.parseColor("#E94D3E"))
          }
        }
      }
    }
  }
}
