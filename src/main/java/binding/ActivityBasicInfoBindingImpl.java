/*
 * Binds a user-info form to a CompleteInfoRequest (variable id 3) and a click handler (id 15). The
 * info fills the name, phone, email, birthday and invite-code texts, two subscription check boxes,
 * the invite arrow's visibility and a circular avatar. The handler is attached to twelve rows and
 * buttons. Each setter marks bit 0x1 or 0x2 and requests a rebind. executeBindings updates only
 * the group whose bit, or the full-rebind bit 0x4, is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.CompleteInfoBinding;
public class ActivityBasicInfoBindingImpl extends CompleteInfoBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final LinearLayoutCompat avatarLayout;
    /**
     * Each alias is the same object as the base field it is taken from, so a tag or listener set
     * through either name affects one view.
     */
    private final ConstraintLayout birthdayLayout;
    private final ConstraintLayout emailLayout;
    private final ConstraintLayout recommendLayout;
    private final ImageView recommendArrow;
    private final CheckBox mailSubBox;
    private final CheckBox messageSubBox;

    public static final SparseIntArray sViewsWithIds;

    static {

        // IDs here take slots 22 to 27 of the 28-slot array; the constructor reads only slots 0 to
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBackImage, 22);
        sViewsWithIds.put(R.id.titleTextView, 23);
        sViewsWithIds.put(R.id.arrowName, 24);
        sViewsWithIds.put(R.id.arrowMobile, 25);
        sViewsWithIds.put(R.id.arrowEmail, 26);
        sViewsWithIds.put(R.id.birthArrow, 27);
    }
    // 0x1: completeInfo changed, 0x2: listener changed, 0x4: initial bind
    public long dirtyFlags = -1L;
    // views
    public final TextView birthdayView;
    public final TextView recommendView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView emailView;

    public ActivityBasicInfoBindingImpl(View root) {
        // mapBindings fills 28 slots from the root view, and the private constructor casts them to
        // the base and local view fields.
        this(root, mapBindings(null, root, 28, null, sViewsWithIds));
    }

    private ActivityBasicInfoBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[21],
                (ImageView) bindings[13], (CheckBox) bindings[15], (ConstraintLayout) bindings[19],
                (CheckBox) bindings[14], (ConstraintLayout) bindings[20], (RoundedImageView) bindings[2],
                (ConstraintLayout) bindings[17]);
        // Assigned after super() returns, because the base fields are set only then.
        this.avatarLayout = toolbarLayout;
        this.birthdayLayout = footerLayout;
        this.emailLayout = headerLayout;
        this.recommendLayout = phoneLayout;
        this.recommendArrow = photoImage;
        this.mailSubBox = agreeCheck;
        this.messageSubBox = agreeBox;
        this.addressLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.bankLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.recommendLayout.setTag(null);
        this.recommendLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.recommendArrow.setTag(null);
        this.mailSubBox.setTag(null);
        this.idLayout.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The five text views are not base fields, so they are cast directly from slots 10, 12, 4,
        // 6 and 8.
        this.birthdayView = (TextView) bindings[10];
        this.birthdayView.setTag(null);
        this.recommendView = (TextView) bindings[12];
        this.recommendView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[6];
        this.phoneView.setTag(null);
        this.emailView = (TextView) bindings[8];
        this.emailView.setTag(null);
        this.messageSubBox.setTag(null);
        this.agreeLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.birthdayLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 0x4 by itself satisfies both masks in executeBindings (0x5 and 0x6), so the
            // first pass sets the texts, check states and all twelve listeners even before any
            // variable arrives.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Goes through setCompleteInfo so bit 0x1 and the property notification match a direct
            // call.
            setCompleteInfo((CompleteInfoRequest) variable);
        } else if (15 == variableId) {
            // Stored straight into the base field; bit 0x2 limits the next pass to the listener
            // group unless other bits are pending.
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCompleteInfo(CompleteInfoRequest CompleteInfo) {
        // Only the reference is stored, and no field observation is registered, so edits made
        // inside the same request object reach the views only after this setter or invalidateAll
        // is called again.
        this.mCompleteInfo = CompleteInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both inputs are read after the flags are cleared; a setter that runs later sets its bit
        // again and requests another pass.
        CompleteInfoRequest completeInfo = this.mCompleteInfo;
        ClickHandler listener = this.clickHandler;
        int completeInfoInviCodeVisibility = 0;
        boolean completeInfoMessageSubMail = false;
        java.lang.String completeInfoEmail = null;
        boolean completeInfoMessageSub = false;
        java.lang.String completeInfoBirthdayDesc = null;
        java.lang.String completeInfoPhone = null;
        java.lang.String completeInfoAvatarUrl = null;
        java.lang.String completeInfoInviCode = null;
        java.lang.String completeInfoNickname = null;

        // Values are read only when the info or the full-rebind bit changed and the info is
        // non-null. With a null info the defaults remain, so the text views get null, both check
        // boxes false, the avatar a null URL and the arrow visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0 && completeInfo != null) {

            // read completeInfo.inviCodeVisibility()
            completeInfoInviCodeVisibility = completeInfo.inviCodeVisibility();
            // read completeInfo.messageSubMail
            completeInfoMessageSubMail = completeInfo.getMessageSubMail();
            // read completeInfo.email
            completeInfoEmail = completeInfo.getEmail();
            // read completeInfo.messageSub
            completeInfoMessageSub = completeInfo.getMessageSub();
            // read completeInfo.birthdayDesc()
            completeInfoBirthdayDesc = completeInfo.birthdayDesc();
            // read completeInfo.phone
            completeInfoPhone = completeInfo.getPhone();
            // read completeInfo.avatarUrl()
            completeInfoAvatarUrl = completeInfo.avatarUrl();
            // read completeInfo.inviCode()
            completeInfoInviCode = completeInfo.inviCode();
            // read completeInfo.nickname
            completeInfoNickname = completeInfo.getNickname();
        }
        // Mask 0x6 means a new handler or a full rebind. The same handler goes to all twelve
        // views, including the base's rootLayout and submitLayout, which have no aliases here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressLayout.setOnClickListener(listener);
            this.avatarLayout.setOnClickListener(listener);
            this.bankLayout.setOnClickListener(listener);
            this.birthdayLayout.setOnClickListener(listener);
            this.emailLayout.setOnClickListener(listener);
            this.nameLayout.setOnClickListener(listener);
            this.recommendLayout.setOnClickListener(listener);
            this.rootLayout.setOnClickListener(listener);
            this.photoLayout.setOnClickListener(listener);
            this.idLayout.setOnClickListener(listener);
            this.agreeLayout.setOnClickListener(listener);
            this.submitLayout.setOnClickListener(listener);
        }
        // Runs for mask 0x5 even when completeInfo is null, which is what pushes the defaults
        // above into the views.
        if ((dirtyFlags & 0x5L) != 0) {

            // inviCodeVisibility() is passed straight to setVisibility, so its value has to be one
            // of View's visibility constants.
            this.recommendArrow.setVisibility(completeInfoInviCodeVisibility);
            CompoundButtonBindingAdapter.setChecked(this.mailSubBox, completeInfoMessageSubMail);
            TextBindingAdapter.setText(this.birthdayView, completeInfoBirthdayDesc);
            TextBindingAdapter.setText(this.recommendView, completeInfoInviCode);
            TextBindingAdapter.setText(this.nameView, completeInfoNickname);
            TextBindingAdapter.setText(this.phoneView, completeInfoPhone);
            TextBindingAdapter.setText(this.emailView, completeInfoEmail);
            CompoundButtonBindingAdapter.setChecked(this.messageSubBox, completeInfoMessageSub);
            // The avatar URL goes through the app's circle loader rather than a plain image set.
            ViewBindingAdapters.loadCircleAvatar(this.avatarImage, completeInfoAvatarUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which alone reruns both update groups.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
