/*
 * Binds an avatar row to its views: a round image loaded from the avatar's URL, a selection mark,
 * and a click handler on the root layout. The setters record what changed as bits in dirtyFlags
 * under a lock and call requestRebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. A click goes through clickListener to onClick, which hands
 * the view and the current avatar to the item presenter.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.aldatra.surplus.ui.activity.AvatarBean
import presenter.ItemPresenter

class AvatarItemBinding(view: View) : AvatarBinding(view, 0, null), ClickCallback {

    val rootLayout: ConstraintLayout
    val avatarImage: ImageView
    val selectedMark: ImageView

    val clickListener: ClickListener
    /**
     * Bit 0x1 means the presenter changed, 0x2 the avatar changed, and 0x4 a full rebind; -1 holds
     * only until init sets 0x4.
     */
    var dirtyFlags: Long = -1

    override fun onClick(sourceId: Int, view: View) {
        // The presenter and avatar are read when the click happens, so a later setItemP takes
        // effect without a rebind; with a null presenter the click does nothing.
        val presenter = this.item
        val data = this.avatar
        presenter?.onItemClick(view, data)
    }

    init {
        val bindings: Array<Any> = mapBindings(null, view, 3, null, null);
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.avatarImage = bindings[1] as ImageView
        this.avatarImage.tag = null
        this.selectedMark = bindings[2] as ImageView
        this.selectedMark.tag = null
        setRootTag(view)

        this.clickListener = ClickListener(this, 1)

        // Bit 0x4 makes the first pass attach the click listener and draw the avatar.
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var avatarIsSelect = false
        var avatarFullUrl: String? = null
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made during this pass
            // sets new bits and gets another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val avatar = this.avatar
        if ((dirtyFlags and 0x6L) != 0L) {
            // A null avatar leaves the URL null and the selection false, so the loading drawable
            // shows and the mark is hidden.
            if (avatar != null) {
                avatarFullUrl = avatar.fullUrl
                avatarIsSelect = avatar.isSelect
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (avatarIsSelect) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }
        // The listener is attached only on a full rebind, since it never changes afterwards.
        if ((0x4L and dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            val imgTarget = this.avatarImage

            if (avatarFullUrl.isNullOrEmpty()) {
                // Clearing cancels any pending load on a reused view, so an older image cannot
                // replace the placeholder.
                Glide.with(imgTarget).clear(imgTarget)
                imgTarget.setImageResource(R.drawable.ic_loading_img)
            } else {
                val options = RequestOptions().placeholder(R.drawable.ic_loading_img)
                    .error(R.drawable.ic_failed_img)
                    .transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                Glide.with(imgTarget).load(avatarFullUrl).apply(options).into(imgTarget)
            }

            // INVISIBLE keeps the mark's space, so the row does not shift when selection changes.
            selectedMark.setVisibility(if (avatarIsSelect) android.view.View.VISIBLE else android.view.View.INVISIBLE)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    // variable ids: 8 is the item presenter, 3 the bound avatar
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            8 -> {
                this.setItemP(variable as ItemPresenter<Any?>?)
            }
            3 -> {
                // For example, setVariable(3, bean) sets 0x2, so the next pass reloads the image
                // and mark but leaves the listener as it is.
                this.avatar = variable as AvatarBean?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 0x2L
                }
                notifyPropertyChanged(3)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Only bit 0x1 is set, and executeBindings has no branch for it because onClick reads the
     * presenter directly.
     */
    override fun setItemP(item: ItemPresenter<Any?>?) {
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }



    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
