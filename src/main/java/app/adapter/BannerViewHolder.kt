package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RubikTextBinding
import com.lanteno.dad.surplus.R

/**
 * A banner page: either made from the home_float_banner_view layout (image, close button, count
 * badge), which the adapter binds through [binding], or a plain view such as deposit_banner_view,
 * whose image and close button it reaches as [imageView] and [closeImg].
 */
open class BannerViewHolder private constructor(
    itemView: View,
    private val pageBinding: RubikTextBinding?,
) : RecyclerView.ViewHolder(itemView) {

    constructor(binding: RubikTextBinding) : this(binding.root, binding)

    constructor(view: View) : this(view, null)

    /** The page's binding; only holders made from a binding have one. */
    val binding: RubikTextBinding get() = pageBinding!!

    val imageView: ImageView? = itemView.findViewById(R.id.imageView)

    val closeImg: ImageView? = itemView.findViewById(R.id.closeImg)
}
