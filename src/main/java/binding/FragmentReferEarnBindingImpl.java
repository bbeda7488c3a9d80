/*
 * Connects an InvitationRes and a ClickHandler to a layout of twenty-six view slots through
 * AndroidX data binding. setInvitation and setVariable store a value, OR a bit into mDirtyFlags
 * under the object lock and call requestRebind. executeBindings swaps the flags to zero in one
 * locked step and writes just the views whose bits are set. Two boolean getters of the invitation
 * enable or disable two views and four string getters fill four text views, while the handler is
 * attached under its own bit. The full-bind bit 0x4 is in both masks, so construction and
 * invalidateAll rewrite every bound view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.InvitationRes;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.youth.banner.Banner;

import app.text.TextBindingAdapter;
import app.binding.InvitationBinding2;
/**
 * Binds an InvitationRes and a ClickHandler onto the invitation screen. The reward texts and claim
 * buttons follow the data, and seven views share one click handler.
 */
public class FragmentReferEarnBindingImpl extends InvitationBinding2 {

    /**
     * IDs here fill slots 10 to 25; slots 1 to 9 come from the layout's binding tags and slot 0 is
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeImg, 10);
        sViewsWithIds.put(R.id.saveCodeTv, 11);
        sViewsWithIds.put(R.id.inviLinkTv, 12);
        sViewsWithIds.put(R.id.copyLinkLay, 13);
        sViewsWithIds.put(R.id.inviCodeTv, 14);
        sViewsWithIds.put(R.id.copyCodeLay, 15);
        sViewsWithIds.put(R.id.shareRec, 16);
        sViewsWithIds.put(R.id.dividerLine, 17);
        sViewsWithIds.put(R.id.unlimitedTv, 18);
        sViewsWithIds.put(R.id.earningImg, 19);
        sViewsWithIds.put(R.id.inviTipsTv, 20);
        sViewsWithIds.put(R.id.yourEarningImg, 21);
        sViewsWithIds.put(R.id.inviCenterLay, 22);
        sViewsWithIds.put(R.id.inviHisRecycler, 23);
        sViewsWithIds.put(R.id.inviNoDataLay, 24);
        sViewsWithIds.put(R.id.inviBanner, 25);
    }

    /** The link and code rows: a tap copies them. */
    private final View copyLinkLay;
    private final View copyCodeLay;

    public FragmentReferEarnBindingImpl(View root) {
        // Twenty-six slots, indices 0 to 25, matching the highest index in sViewsWithIds.
        this(root, mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private FragmentReferEarnBindingImpl(View root, Object[] bindings) {
        // Slots 13 and 15 are not passed to the base class, so this class holds them in its own
        // fields below.
        super(root
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LineTextView) bindings[4]
                , (LineTextView) bindings[2]
                , (LineTextView) bindings[5]
                , (LineTextView) bindings[3]
                , (ImageView) bindings[10]
                , (Banner) bindings[25]
                , (GradientTextView) bindings[14]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[23]
                , (GradientTextView) bindings[12]
                , (LinearLayoutCompat) bindings[24]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[16]
        );
        // Cast to plain View, so any view type in these slots is accepted.
        this.copyLinkLay = (View) bindings[13];
        this.copyCodeLay = (View) bindings[15];
        // Clearing the tags removes the binding markers that mapBindings read.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.codeView1.setTag(null);
        this.codeView2.setTag(null);
        this.codeView3.setTag(null);
        this.codeView4.setTag(null);
        this.avatarImage.setTag(null);
        this.qrImage.setTag(null);
        this.ruleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets ViewDataBinding.getBinding(root) find this binding from its root.
        setRootTag(root);
        synchronized (this) {
            // Replaces the all-ones value from the field initializer, which runs before this body
            // even though the field is declared further down.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only when every bit is clear; any set bit means a pending pass.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs mid-bind sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationRes invitation = this.invitation;
        ClickHandler clickHandler = this.clickHandler;

        boolean invitationGoldClaimEnable = false;
        String invitationRst = null;
        String invitationRs = null;
        String invitationRsg = null;
        boolean invitationDiamondClaimEnable = false;
        String invitationRstg = null;

        // 0x5 means invitation changed (0x1) or full bind (0x4); a null invitation leaves both
        // booleans false and all four strings null.
        if ((dirtyFlags & 0x5L) != 0 && invitation != null) {
            invitationGoldClaimEnable = invitation.goldClaimEnable();
            invitationRst = invitation.getRst();
            invitationRs = invitation.getRs();
            invitationRsg = invitation.getRsg();
            invitationDiamondClaimEnable = invitation.diamondClaimEnable();
            invitationRstg = invitation.getRstg();
        }
        // Example: after setInvitation(null), subtitleView and titleView are disabled and all four
        // code views receive null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // subtitleView follows goldClaimEnable and titleView follows diamondClaimEnable.
            this.subtitleView.setEnabled(invitationGoldClaimEnable);
            this.titleView.setEnabled(invitationDiamondClaimEnable);
            // The getters map crosswise: codeView1 gets getRsg, codeView2 getRstg, codeView3 getRs
            // and codeView4 getRst.
            TextBindingAdapter.setText(this.codeView1, invitationRsg);
            TextBindingAdapter.setText(this.codeView2, invitationRstg);
            TextBindingAdapter.setText(this.codeView3, invitationRs);
            TextBindingAdapter.setText(this.codeView4, invitationRst);
        }
        // 0x6 means the handler changed or this is the initial bind. The same handler goes to all
        // seven views, so it must tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitleView.setOnClickListener(clickHandler);
            this.titleView.setOnClickListener(clickHandler);
            this.avatarImage.setOnClickListener(clickHandler);
            this.qrImage.setOnClickListener(clickHandler);
            this.ruleView.setOnClickListener(clickHandler);
            this.copyLinkLay.setOnClickListener(clickHandler);
            this.copyCodeLay.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // IDs 1 and 15 are accepted and others return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setInvitation((InvitationRes) variable);
        } else if (15 == variableId) {
            // The handler is stored directly with bit 0x2 set by hand, unlike the invitation,
            // which goes through its setter.
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInvitation(InvitationRes Invitation) {
        this.invitation = Invitation;
        synchronized (this) {
            // Set even when the same object is passed again, so the texts and enabled states are
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // bit 0: invitation, bit 1: click handler, bit 2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 4 is in both masks, so everything is rewritten
            // anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }
}
