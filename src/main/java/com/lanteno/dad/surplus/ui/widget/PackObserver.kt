package com.lanteno.dad.surplus.ui.widget

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack

/**
 * A null pack (none cached yet, or cleared) leaves the dialog's list as it is until a pack comes.
 */
class PackObserver(val owner: NewUserActPackDialog) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as NewUserActivityPack?)?.let { owner.updatePack(it) }
    }
}
