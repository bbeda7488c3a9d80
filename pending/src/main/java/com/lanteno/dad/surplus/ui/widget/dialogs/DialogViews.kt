package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import android.view.ViewGroup

/**
 * The first view of class [T] in this view's tree, depth first: how the dialogs written without a
 * binding class of their own find the list or the line of text their layout shows.
 */
internal inline fun <reified T : View> View.firstOfType(): T? {
    if (this is T) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstOfType<T>()?.let { return it }
    }
    return null
}
