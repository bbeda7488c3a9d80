package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.itxca.spannablex.SpanDsl
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean

/**
 * Builds the rewards page's line of new bonuses: the names of the first four (yellow), separated
 * by commas ([kind] numbers the call site).
 */
class PluginClickHandler(private val list: List<Any?>, private val kind: Int) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) { "New bonus: ".color(Color.WHITE) }
        list.take(4).forEachIndexed { index, item ->
            val name = (item as? ActivityDetailBean)?.rewardTypeName ?: item?.toString() ?: ""
            with(span) { (if (index > 0) ", $name" else name).color("#FFBD00") }
        }
    }
}
