package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AiChatBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import presenter.ItemPresenter;
/**
 * Holds the views of one chat item. It includes several ConstraintLayouts, ImageViews and
 * RecyclerViews of the same type, so the field names alone tell the views apart. The chat bean
 * starts null.
 */
public abstract class AiChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  /** nameText, under the name its callers read. */
  public final TextView aiTotalBonusText;

  @NonNull
  public final ImageView avatar;
  /** avatar, under the name its callers read. */
  public final ImageView aiBuyHeaderImg;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;
  /** image, under the name its callers read. */
  public final ImageView aiHeaderImg;

  @NonNull
  public final ImageView icon;
  /** icon, under the name its callers read. */
  public final ImageView aiLottBuyImg;

  @NonNull
  public final TextView timeText;
  /** timeText, under the name its callers read. */
  public final TextView aiUserText;

  @NonNull
  public final ImageView status;
  /** status, under the name its callers read. */
  public final ImageView aiLottImg;

  @NonNull
  public final TextView contentText;
  /** contentText, under the name its callers read. */
  public final TextView aiLottName;

  @NonNull
  public final TextView titleText;
  /** titleText, under the name its callers read. */
  public final TextView aiLottBuyName;

  @NonNull
  public final TextView subtitleText;
  /** subtitleText, under the name its callers read. */
  public final TextView aiGreetingText;

  @NonNull
  public final RecyclerView imageList;
  /** imageList, under the name its callers read. */
  public final RecyclerView aiRateRecycler;

  @NonNull
  public final RecyclerView tagList;
  /** tagList, under the name its callers read. */
  public final RecyclerView aiRecRecyclerView;

  @NonNull
  public final ImageView playIcon;
  /** playIcon, under the name its callers read. */
  public final ImageView aiUserImg;

  @NonNull
  public final TextView likeText;
  /** likeText, under the name its callers read. */
  public final TextView aiWinRateLabel;

  @NonNull
  public final TextView commentText;
  /** commentText, under the name its callers read. */
  public final TextView aiWinRateValue;

  @NonNull
  public final FrameLayout container;
  /** container, under the name its callers read. */
  public final FrameLayout messageList;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final QMUIRoundFrameLayout roundFrame;
  /** roundFrame, under the name its callers read. */
  public final QMUIRoundFrameLayout aiActionView;

  @NonNull
  public final ImageView moreIcon;
  /** moreIcon, under the name its callers read. */
  public final ImageView continueHeader;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final LinearLayoutCompat extraBar;

  public AiChatBean chat;

  /**
   * Twenty-two views are stored in argument order. Same-type neighbours such as root and bubble,
   * or imageList and tagList, would bind wrongly if swapped, with no compile error.
   */
  public AiChatItemBinding(View _root,
      TextView nameText, ImageView avatar, ConstraintLayout bubble, ConstraintLayout root,
      ImageView image, ImageView icon, TextView timeText, ImageView status, TextView contentText,
      TextView titleText, TextView subtitleText, RecyclerView imageList, RecyclerView tagList,
      ImageView playIcon, TextView likeText, TextView commentText, FrameLayout container,
      ConstraintLayout footer, QMUIRoundFrameLayout roundFrame, ImageView moreIcon,
      LinearLayoutCompat actionBar, LinearLayoutCompat extraBar) {
    super(null, _root, 0);
    this.nameText = nameText;
    this.aiTotalBonusText = this.nameText;
    this.avatar = avatar;
    this.aiBuyHeaderImg = this.avatar;
    this.bubble = bubble;
    this.root = root;
    this.image = image;
    this.aiHeaderImg = this.image;
    this.icon = icon;
    this.aiLottBuyImg = this.icon;
    this.timeText = timeText;
    this.aiUserText = this.timeText;
    this.status = status;
    this.aiLottImg = this.status;
    this.contentText = contentText;
    this.aiLottName = this.contentText;
    this.titleText = titleText;
    this.aiLottBuyName = this.titleText;
    this.subtitleText = subtitleText;
    this.aiGreetingText = this.subtitleText;
    this.imageList = imageList;
    this.aiRateRecycler = this.imageList;
    this.tagList = tagList;
    this.aiRecRecyclerView = this.tagList;
    this.playIcon = playIcon;
    this.aiUserImg = this.playIcon;
    this.likeText = likeText;
    this.aiWinRateLabel = this.likeText;
    this.commentText = commentText;
    this.aiWinRateValue = this.commentText;
    this.container = container;
    this.messageList = this.container;
    this.footer = footer;
    this.roundFrame = roundFrame;
    this.aiActionView = this.roundFrame;
    this.moreIcon = moreIcon;
    this.continueHeader = this.moreIcon;
    this.actionBar = actionBar;
    this.extraBar = extraBar;
  }

  /**
   * Accepts null; the item then has no presenter to forward its actions to.
   */
  public abstract void setItemP(@Nullable ItemPresenter itemP);
}
