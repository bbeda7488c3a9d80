/*
 * An Rx map step that hands each item to its delegate and casts the result; kind selects both the
 * delegate type and the result type.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.beans.AnnouncementRes
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import com.lanteno.dad.surplus.ui.base.ActionCallback
import java.io.File

class ImageTransform (
    private val delegate: Function1<*, *>,
    private val kind: Int
): Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when(kind) {
            0 -> (delegate as LambdaDispatcher)(t) as List<*>
            1 -> (delegate as ActionCallback)(t) as File
            2 -> (delegate as FileLineSourceFactory)(t) as SingleSource<*>
            else -> (delegate as LambdaDispatcher)(t) as AnnouncementRes
}
}
}
