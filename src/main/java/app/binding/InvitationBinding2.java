/*
 * Holds the view references of a data-bound invitation screen: title and subtitle text, four
 * LineTextView code cells, a Banner and its image, copy and share buttons, rule text, two
 * RecyclerViews, a LinearLayoutCompat and QR and avatar images. The constructor only stores the
 * views it receives. The InvitationRes model is supplied through setInvitation, which a subclass
 * implements, while the ClickHandler is a public field callers set directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.InvitationRes;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.youth.banner.Banner;

public abstract class InvitationBinding2 extends ViewDataBinding {
  public final ImageView avatarImage;

  public final Banner banner;

  public final ImageView bannerImage;

  public final LineTextView codeView1;

  public final LineTextView codeView2;

  public final LineTextView codeView3;

  public final LineTextView codeView4;

  public final GradientTextView copyButton;

  public final ImageView qrImage;

  public final RecyclerView rankList;
  /** rankList, under the name its callers read. */
  public final RecyclerView inviHisRecycler;

  public final TextView ruleView;

  public final GradientTextView shareButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final RecyclerView recordList;

  public final androidx.appcompat.widget.LinearLayoutCompat inviteLayout;

  public InvitationRes invitation;

  public ClickHandler clickHandler;

  /**
   * Arguments follow their own order, not field order: for example textView3 through textView6
   * fill codeView1 through codeView4, imageView becomes bannerImage, imageView2 qrImage and
   * imageView3 avatarImage.
   */
  public InvitationBinding2(View view, TextView textView, TextView textView2,
      LineTextView textView3, LineTextView textView4, LineTextView textView5, LineTextView textView6,
      ImageView imageView, Banner banner, GradientTextView gradientTextView, TextView textView7,
      RecyclerView recyclerView, GradientTextView gradientTextView2,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      ImageView imageView2, ImageView imageView3, RecyclerView recyclerView2) {
    // Passes no binding component and a local field count of zero, so the base class tracks no
    // observable fields.
    super(null, view, 0);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.codeView1 = textView3;
    this.codeView2 = textView4;
    this.codeView3 = textView5;
    this.codeView4 = textView6;
    this.bannerImage = imageView;
    this.banner = banner;
    this.copyButton = gradientTextView;
    this.ruleView = textView7;
    this.rankList = recyclerView;
    // Set after rankList so the alias copies an assigned final; both names then refer to one
    // RecyclerView, separate from recordList.
    this.inviHisRecycler = this.rankList;
    this.shareButton = gradientTextView2;
    this.inviteLayout = linearLayoutCompat;
    this.qrImage = imageView2;
    this.avatarImage = imageView3;
    this.recordList = recyclerView2;
  }

  public abstract void setInvitation(InvitationRes invitation);
}
