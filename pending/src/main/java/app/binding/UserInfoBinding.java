package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;

/**
 * Abstract base for user info layouts; a subclass binds the views, and setUserInfo must set
 * mUserInfo and request a rebind.
 */
public abstract class UserInfoBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public com.lanteno.dad.surplus.model.data.beans.UserInfo mUserInfo;
    @Bindable
    public com.lanteno.dad.surplus.ui.base.ClickHandler mClickHandler;
    public final ImageView avatarView;
    public final com.lanteno.dad.surplus.ui.widget.RoundedImageView photoView;
    public final androidx.recyclerview.widget.RecyclerView recordList;
    public final ImageView editImage;
    public final TextView nicknameText;
    public final TextView userIdText;
    public final TextView copyText;
    public final ImageView vipImage;
    public final LinearLayoutCompat vipLayout;
    public final TextView balanceText;
    public final TextView levelText;
    public final ImageView levelImage;
    public final ImageView arrowImage;
    public final LinearLayoutCompat levelLayout;
    public final TextView tipsText;
    public final com.lanteno.dad.surplus.ui.widget.RobotTextView amountText;

    /**
     * Parameter order is the order the subclass passes slots from its bindings array; moving a
     * parameter moves which view each field receives.
     */
    public UserInfoBinding(View _root
        , ImageView avatarView, com.lanteno.dad.surplus.ui.widget.RoundedImageView photoView, androidx.recyclerview.widget.RecyclerView recordList, ImageView editImage, TextView nicknameText, TextView userIdText, TextView copyText, ImageView vipImage, LinearLayoutCompat vipLayout, TextView balanceText, TextView levelText, ImageView levelImage, ImageView arrowImage, LinearLayoutCompat levelLayout, TextView tipsText, com.lanteno.dad.surplus.ui.widget.RobotTextView amountText) {
        // Zero observed fields, so no live-data listeners are registered.
        super(null, _root, 0);
        this.avatarView = avatarView;
        this.photoView = photoView;
        this.recordList = recordList;
        this.editImage = editImage;
        this.nicknameText = nicknameText;
        this.userIdText = userIdText;
        this.copyText = copyText;
        this.vipImage = vipImage;
        this.vipLayout = vipLayout;
        this.balanceText = balanceText;
        this.levelText = levelText;
        this.levelImage = levelImage;
        this.arrowImage = arrowImage;
        this.levelLayout = levelLayout;
        this.tipsText = tipsText;
        this.amountText = amountText;
    }
    public abstract void setUserInfo(@Nullable com.lanteno.dad.surplus.model.data.beans.UserInfo UserInfo);
}
