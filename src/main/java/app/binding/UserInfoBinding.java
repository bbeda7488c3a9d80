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
    /** recordList, under the name its callers read. */
    public final androidx.recyclerview.widget.RecyclerView cashbackRec;
    public final ImageView editImage;
    /** editImage, under the name its callers read. */
    public final ImageView coverImage;
    public final TextView nicknameText;
    /** nicknameText, under the name its callers read. */
    public final TextView nameText;
    public final TextView userIdText;
    /** userIdText, under the name its callers read. */
    public final TextView subtitleText;
    public final TextView copyText;
    /** copyText, under the name its callers read. */
    public final TextView scoreText;
    public final ImageView vipImage;
    /** vipImage, under the name its callers read. */
    public final ImageView badgeImage;
    public final LinearLayoutCompat vipLayout;
    /** vipLayout, under the name its callers read. */
    public final LinearLayoutCompat rootLayout;
    public final TextView balanceText;
    /** balanceText, under the name its callers read. */
    public final TextView titleText;
    public final TextView levelText;
    public final ImageView levelImage;
    /** levelImage, under the name its callers read. */
    public final ImageView rewardsDiamond;
    public final ImageView arrowImage;
    /** arrowImage, under the name its callers read. */
    public final ImageView iconImage;
    public final LinearLayoutCompat levelLayout;
    /** levelLayout, under the name its callers read. */
    public final LinearLayoutCompat footerLayout;
    public final TextView tipsText;
    /** tipsText, under the name its callers read. */
    public final TextView footerText;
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
        this.cashbackRec = this.recordList;
        this.editImage = editImage;
        this.coverImage = this.editImage;
        this.nicknameText = nicknameText;
        this.nameText = this.nicknameText;
        this.userIdText = userIdText;
        this.subtitleText = this.userIdText;
        this.copyText = copyText;
        this.scoreText = this.copyText;
        this.vipImage = vipImage;
        this.badgeImage = this.vipImage;
        this.vipLayout = vipLayout;
        this.rootLayout = this.vipLayout;
        this.balanceText = balanceText;
        this.titleText = this.balanceText;
        this.levelText = levelText;
        this.levelImage = levelImage;
        this.rewardsDiamond = this.levelImage;
        this.arrowImage = arrowImage;
        this.iconImage = this.arrowImage;
        this.levelLayout = levelLayout;
        this.footerLayout = this.levelLayout;
        this.tipsText = tipsText;
        this.footerText = this.tipsText;
        this.amountText = amountText;
    }
    public abstract void setUserInfo(@Nullable com.lanteno.dad.surplus.model.data.beans.UserInfo UserInfo);
}
