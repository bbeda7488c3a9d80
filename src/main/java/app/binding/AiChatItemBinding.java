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

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final QMUIRoundFrameLayout roundFrame;

  @NonNull
  public final ImageView moreIcon;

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
    this.avatar = avatar;
    this.bubble = bubble;
    this.root = root;
    this.image = image;
    this.icon = icon;
    this.timeText = timeText;
    this.status = status;
    this.contentText = contentText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageList = imageList;
    this.tagList = tagList;
    this.playIcon = playIcon;
    this.likeText = likeText;
    this.commentText = commentText;
    this.container = container;
    this.footer = footer;
    this.roundFrame = roundFrame;
    this.moreIcon = moreIcon;
    this.actionBar = actionBar;
    this.extraBar = extraBar;
  }

  /**
   * Accepts null; the item then has no presenter to forward its actions to.
   */
  public abstract void setItemP(@Nullable ItemPresenter itemP);
}
