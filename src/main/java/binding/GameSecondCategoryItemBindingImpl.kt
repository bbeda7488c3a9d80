/*
 * Binds a second-level game category tab: an AllGameBean picks the tab's icon, label text,
 * selected state and font weight, and a tap on the root layout reaches the ItemPresenter. The icon
 * and label are found by id inside the root on every pass rather than kept as fields. Flag bits
 * are 1 for the presenter, 2 for the bean and 4 for the full rebind. Views change only when bit 2
 * or 4 is set and a bean is present.
 */
package binding

import app.binding.GameRowBindingBase
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.widget.RubikTextView

open class GameSecondCategoryItemBindingImpl private constructor(view: View, bindings: Array<Any?>) : GameRowBindingBase(view, bindings[0] as LinearLayoutCompat), ClickCallback {

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val rootClickListener: ClickListener

    /**
     * Three slots: the root at 0 and the two ids in sViewsWithIds at 1 and 2; only slot 0 reaches
     * the base class.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 3, null, sViewsWithIds))

    /**
     * Runs after dirtyFlags gets its -1, then replaces it with the full-rebind bit 4 so the first
     * pass attaches the click listener.
     */
    init {
        rootLayout.setTag(null)
        setRootTag(view)
        rootClickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setItemP(itemP: ItemPresenter<Any?>?) {
        item = itemP
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * The source id is ignored; without a presenter the tap does nothing.
     */
    override fun onClick(i: Int, view: View?) {
        val itemPres = item
        val bean = gameBean
        if (itemPres != null) {
            itemPres.onItemClick(bean)
        }
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val allGameBean = gameBean
        // A null bean skips the whole block, so the tab keeps whatever it showed before instead of
        // being blanked.
        if ((dirty and 6L) != 0L && allGameBean != null) {
            val root: View = rootLayout
            // The !! throws if the root has no view with that id.
            val imageIcon = root.findViewById<ImageView>(R.id.typeIcon)!!
            val typeName = root.findViewById<RubikTextView>(R.id.typeName)!!
            // itemType 1 loads the high or low icon through Glide depending on selection, and
            // itemType 0 uses local resources; any other type leaves the icon as it was, while the
            // text and selection below are still updated.
            if (allGameBean.itemType == 1) {
                val options = RequestOptions().placeholder(R.drawable.ic_loading_img).error(R.drawable.ic_failed_img).transform(CenterInside()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(imageIcon).load(if (allGameBean.selected()) allGameBean.highIcon else allGameBean.lowIcon).apply(options).into(imageIcon)
            } else if (allGameBean.itemType == 0) {
                // Clearing first cancels a Glide load still pending on a reused view, which could
                // otherwise replace the resource image when it finishes.
                Glide.with(imageIcon).clear(imageIcon)
                imageIcon.setImageResource(if (allGameBean.selected()) allGameBean.bigWinIconSelected else allGameBean.bigWinIcon)
            }
            typeName.setText(allGameBean.categoryName)
            // setSelected on the root also passes the state down to its children, and the label's
            // weight follows the same flag.
            root.setSelected(allGameBean.selected())
            typeName.setFontWeight(if (allGameBean.selected()) 2 else 1)
        }
        if ((dirty and 4L) != 0L) {
            rootLayout.setOnClickListener(rootClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
            return true
        } else if (3 == variableId) {
            gameBean = variable as AllGameBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(3)
            requestRebind()
            return true
        } else {
            return false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.typeIcon, 1)
            sViewsWithIds.put(R.id.typeName, 2)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
