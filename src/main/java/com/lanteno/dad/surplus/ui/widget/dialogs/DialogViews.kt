package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import android.view.ViewGroup

/**
 * The first view of class [type] in this view's tree, depth first: how the dialogs written
 * without a binding class of their own find the list or the line of text their layout shows.
 */
internal fun <T : View> View.firstOfType(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstOfType(type)?.let { return it }
    }
    return null
}
