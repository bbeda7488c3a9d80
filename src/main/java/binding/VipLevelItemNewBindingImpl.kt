/*
 * Binds a VIP level row from a level bean. It loads the level icon, fills the level and next-level
 * descriptions, and shows a badge. The badge is fetched with Glide when the bean's vipUrl starts
 * with http, and otherwise comes from the bean's nextIcon resource. The secondary constructor maps
 * the five views, and the init block clears their tags and marks a full rebind. executeBindings
 * consumes mDirtyFlags under the object lock.
 */
package binding

import app.binding.VipLevelItemBaseBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.adapter.ViewBindingAdapters
import presenter.ItemPresenter
import app.text.TextBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean

open class VipLevelItemNewBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : VipLevelItemBaseBinding(
    view,
    bindings[1] as ImageView,
    bindings[4] as ImageView
) {
    // Bit 2: vipLevel changed, bit 4: full rebind
    var mDirtyFlags: Long = -1
    val levelDesText: TextView
    val nextLevelDesText: TextView

    /**
     * No id map is passed, because each of the five slots is found by its binding tag.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 5, null, null))

    init {
        iconIv.setTag(null)
        val frameLayout: FrameLayout = bindings[0] as FrameLayout
        frameLayout.setTag(null)
        levelDesText = bindings[2] as TextView
        levelDesText.setTag(null)
        nextLevelDesText = bindings[3] as TextView
        nextLevelDesText.setTag(null)
        badgeIv.setTag(null)
        setRootTag(view)
        // Bit 4 alone passes mask 6 in executeBindings (4 and 6 = 4), so the first pass binds
        // every view.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun executeBindings() {
        // Copying and clearing happen in one locked block, so a bit raised during binding survives
        // for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val level: VipLevelBean? = vipLevel
        val nextLevelDes: String?
        val levelDes: String?
        if ((dirtyFlags and 6) == 0L || level == null) {
            // Without a dirty level bit or without a bean, both texts stay null, so a null level
            // clears both descriptions.
            nextLevelDes = null
            levelDes = null
        } else {
            nextLevelDes = level.nextLevelDes()
            levelDes = level.levelDes()
        }
        if ((dirtyFlags and 6) != 0L) {
            // loadVipIcon receives the level even when it is null, while the badge below is left
            // untouched for a null level.
            ViewBindingAdapters.loadVipIcon(iconIv, level)
            TextBindingAdapter.setText(levelDesText, levelDes)
            TextBindingAdapter.setText(nextLevelDesText, nextLevelDes)
            val imageView: ImageView = badgeIv
            if (level != null) {
                // Load the remote icon when an http url is set, otherwise show the local icon
                if (!level.vipUrl.isNullOrEmpty() && level.vipUrl.startsWith("http", false)) {
                    // The prefix test is case-sensitive, so an uppercase HTTP URL falls through to
                    // the local icon. The placeholder shows while loading and the error image
                    // shows on failure. CenterInside fits the image without cropping, and
                    // AUTOMATIC lets Glide choose what to cache on disk.
                    val requestOptions: RequestOptions = RequestOptions()
                        .placeholder(R.drawable.ic_loading_img)
                        .error(R.drawable.ic_failed_img)
                        .transform(CenterInside())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    Glide.with(imageView).load(level.vipUrl).apply(requestOptions).into(imageView)
                } else {
                    // Clearing first cancels any pending remote load, so that load cannot
                    // overwrite the local resource when it finishes.
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageResource(level.nextIcon)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Id 8 is the presenter and id 3 is the level; both return true, and any other id returns
        // false.
        if (8 == i) {
            setItemP(obj as ItemPresenter<Any?>?)
        } else if (3 != i) {
            return false
        } else {
            vipLevel = obj as VipLevelBean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(3)
            requestRebind()
        }
        return true
    }

    override fun setItemP(objItemPresenter: ItemPresenter<Any?>?) {}

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are reset rather than ORed, to the full-rebind bit, which covers every
            // check in executeBindings.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
