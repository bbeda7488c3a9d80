/*
 * Binds a price bean and a click handler onto a layout of five images and three text labels.
 * Setting either variable sets a bit in mDirtyFlags and requests a rebind: 0x1 marks the item, 0x2
 * the listener and 0x4 a full bind. executeBindings takes and clears these bits under the lock,
 * then redoes only the parts they select. Mask 0x5 covers the three label texts and mask 0x6 the
 * click listeners. A description that is null or empty is replaced by a default string resource.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.ScratchPerPriceBinding;
public class ActivityScratchcardsHomeBindingImpl extends ScratchPerPriceBinding {

    /**
     * Lists the views that mapBindings finds by id and the slot each goes into, here slots 9 to 14
     * of the 15-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvTopDesc, 10);
        sViewsWithIds.put(R.id.tvDesc1Title, 11);
        sViewsWithIds.put(R.id.tvDesc1Content, 12);
        sViewsWithIds.put(R.id.tvDesc2Title, 13);
        sViewsWithIds.put(R.id.tvDesc2Content, 14);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to 4 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityScratchcardsHomeBindingImpl(View root) {
        // 15 is the size of the bindings array, so valid slots are 0 to 14; slot 0 is the root
        // layout.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ActivityScratchcardsHomeBindingImpl(View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameter order; swapping two
        // slots of the same type would still compile but bind the wrong views.
        super(root,
            (ImageView) bindings[7],
            (ImageView) bindings[8],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[12],
            (TextView) bindings[14],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[2]
        );
        // type-checked only, not kept as fields
        TextView tvDesc1Title = (TextView) bindings[11];
        TextView tvDesc2Title = (TextView) bindings[13];
        TextView tvTitle = (TextView) bindings[9];
        TextView tvTopDesc = (TextView) bindings[10];
        // Each bound view has its tag cleared here, and setRootTag below tags the root with this
        // binding.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        LinearLayoutCompat bindingInstance6 = (LinearLayoutCompat) bindings[0];
        bindingInstance6.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 4 lies in both mask 0x5 and mask 0x6, so the first executeBindings applies
            // texts and listeners even when no variable was set. With item still null, all three
            // labels show the default description and the listener is null.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An argument of the wrong type makes the cast throw ClassCastException instead of
        // returning false; unknown ids return false.
        boolean handled = true;
        switch (variableId) {
            case 3: {
                bindScratchPerPrice((ScratchPerPriceBean) variable);
                handled = true;
                break;
            }
            case 15: {
                // Stored before the bit is raised, so a pass triggered by requestRebind reads the
                // new handler.
                this.mListener = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                handled = true;
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void bindScratchPerPrice(com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that id 3 changed; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a set call made while this
        // pass runs leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean item = mItem;
        com.lanteno.dad.surplus.ui.base.ClickHandler listener = mListener;
        java.lang.String stringUtilsPowerBtnDesc0 = null;
        java.lang.String stringUtilsEleBtnDesc0 = null;
        java.lang.String stringUtilsEuroBtnDesc0 = null;
        boolean stringUtilsEuroBtnDesc = false;
        java.lang.String itemPowerBtnDesc = null;
        boolean stringUtilsPowerBtnDesc = false;
        java.lang.String itemEleBtnDesc = null;
        boolean stringUtilsEleBtnDesc = false;
        java.lang.String itemEuroBtnDesc = null;

        // Runs when the item changed (0x1) or on a full bind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // If item is null, the three descriptions stay null; StringUtils.isEmpty counts
                // null as empty, so each label falls back to the default.
                if (item != null) {
                    // read item.euroBtnDesc()
                    itemEuroBtnDesc = item.euroBtnDesc();
                    // read item.powerBtnDesc()
                    itemPowerBtnDesc = item.powerBtnDesc();
                    // read item.eleBtnDesc()
                    itemEleBtnDesc = item.eleBtnDesc();
                }


                // read StringUtils.isEmpty(item.euroBtnDesc())
                stringUtilsEuroBtnDesc = StringUtils.isEmpty(itemEuroBtnDesc);
                // read StringUtils.isEmpty(item.powerBtnDesc())
                stringUtilsPowerBtnDesc = StringUtils.isEmpty(itemPowerBtnDesc);
                // read StringUtils.isEmpty(item.eleBtnDesc())
                stringUtilsEleBtnDesc = StringUtils.isEmpty(itemEleBtnDesc);
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsEuroBtnDesc) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsPowerBtnDesc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsEleBtnDesc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: powerBtnDesc "" gives text5 the default string from
        // R.string.scratch_home_btn_default_desc, while a non-empty value is shown unchanged. Each
        // default is read through the resources of its own label.
        if ((dirtyFlags & 0x5L) != 0) {
                // read StringUtils.isEmpty(item.powerBtnDesc()) ? text5.getResources().getString(R.string.scratch_home_btn_default_desc) : item.powerBtnDesc()
                stringUtilsPowerBtnDesc0 = stringUtilsPowerBtnDesc
                        ? text5.getResources().getString(R.string.scratch_home_btn_default_desc)
                        : itemPowerBtnDesc;
                // read StringUtils.isEmpty(item.eleBtnDesc()) ? text3.getResources().getString(R.string.scratch_home_btn_default_desc) : item.eleBtnDesc()
                stringUtilsEleBtnDesc0 = stringUtilsEleBtnDesc
                        ? text3.getResources().getString(R.string.scratch_home_btn_default_desc)
                        : itemEleBtnDesc;
                // read StringUtils.isEmpty(item.euroBtnDesc()) ? text4.getResources().getString(R.string.scratch_home_btn_default_desc) : item.euroBtnDesc()
                stringUtilsEuroBtnDesc0 = stringUtilsEuroBtnDesc
                        ? text4.getResources().getString(R.string.scratch_home_btn_default_desc)
                        : itemEuroBtnDesc;
        }
        // Runs when the listener changed (0x2) or on a full bind (0x4). The same handler goes on
        // all eight views, so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.image1.setOnClickListener(listener);
            this.image2.setOnClickListener(listener);
            this.image3.setOnClickListener(listener);
            this.image4.setOnClickListener(listener);
            this.image5.setOnClickListener(listener);
            this.text3.setOnClickListener(listener);
            this.text4.setOnClickListener(listener);
            this.text5.setOnClickListener(listener);
        }
        // Mapping of labels: text3 shows eleBtnDesc, text4 shows euroBtnDesc and text5 shows
        // powerBtnDesc.
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.text3, stringUtilsEleBtnDesc0);
            TextBindingAdapter.setText(this.text4, stringUtilsEuroBtnDesc0);
            TextBindingAdapter.setText(this.text5, stringUtilsPowerBtnDesc0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in: 4 already matches both masks, so any pending bits
            // are covered.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
