package com.lanteno.dad.surplus.ui.widget

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack

/**
 * Each change must be a non-null NewUserActivityPack, or the cast throws.
 */
class PackObserver(val owner: NewUserActPackDialog) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        owner.updatePack(t as NewUserActivityPack)
    }
}
