/*
 * A linear layout manager that tells its RecyclerView that vertical scrolling is never possible
 * and horizontal scrolling always is.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HorizontalOnlyLayoutManager(
    context: Context?,
) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }
}
