/*
 * Supplies the Data Binding adapters that layouts use to fill views. Most are Glide image loaders
 * that show a fixed drawable for null or empty input. Others set radio button styles, visibility,
 * bottom margins, RecyclerView adapters, a home tab cell, a three-part countdown and VIP icons.
 * Every member is @JvmStatic on one object, so generated binding code calls them as static methods
 * with the view as the first argument. The closing block forwards many alternative names to a few
 * adapters, so changing one adapter changes all of its aliases. Each call works only on the view
 * and value it is given.
 */
package app.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import tasks.UiTask
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import com.lanteno.dad.surplus.utils.AppUtils
import java.util.Locale

/**
 * DEPRECATION is suppressed for the whole object, so warnings from any deprecated call inside it
 * are hidden rather than reported where they occur.
 */
@Suppress("DEPRECATION")
object ViewBindingAdapters {

    const val NONE = 0

    @BindingAdapter("imgUrl")
    @JvmStatic
    fun ImageView.setImageUrl(url: String?) {
        // Null or empty input never reaches Glide; the placeholder drawable is set directly.
        if (url.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_online_place_holder)
        } else {
            // No error drawable is set, so when a load fails Glide falls back to showing the
            // placeholder. CenterInside scales the image down to fit without cropping.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_online_place_holder)
                .transform(CenterInside())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Glide.with(this) ties the request to the lifecycle of the view's host, so the load
            // is dropped when that host is destroyed.
            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(this)
        }
    }

    @BindingAdapter("activityLogoSquare")
    @JvmStatic
    fun ImageView.setActivityLogoSquare(data: ActivityDetailBean?) {
        if (data == null) {
            setImageResource(R.drawable.ic_loading_img)
            return
        }

        // Reward types 0 and 2 get fixed local logos. Any other value, including negatives, loads
        // gameIcon cropped to a circle.
        when (data.getRewardedType()) {
            0 -> setImageResource(R.drawable.ic_activity_logo_gold)
            2 -> setImageResource(R.drawable.ic_activity_logo_card)
            else -> {
                if (data.gameIcon.isNullOrEmpty()) {
                    setImageResource(R.drawable.ic_loading_img)
                } else {
                    val requestOptions = RequestOptions()
                        .placeholder(R.drawable.ic_loading_img)
                        .error(R.drawable.ic_loading_img)
                        .transform(CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    Glide.with(this)
                        .load(data.gameIcon)
                        .apply(requestOptions)
                        .into(this)
                }
            }
        }
    }

    @BindingAdapter("radioBackground")
    @JvmStatic
    fun RadioButton.radioButtonContentBackground(isChecked: Boolean) {
        // An unchecked button gets a null background, which removes any background it had rather
        // than restoring one.
        background = if (isChecked)
            ContextCompat.getDrawable(context, R.drawable.ic_fff_18dp_rect) else null
        // 设置文本加粗
        typeface = Typeface.create(
            Typeface.DEFAULT,
            if (isChecked) Typeface.BOLD else Typeface.NORMAL
        )
    }

    @BindingAdapter("radioTextColor")
    @JvmStatic
    fun RadioButton.radioButtonTextColor(isChecked: Boolean) {
        // A checked button shows white text and an unchecked one uses the colour resource. The
        // bold switch repeats radioButtonContentBackground, so binding both attributes gives the
        // same typeface.
        val color = if (isChecked) Color.WHITE
        else ContextCompat.getColor(context, R.color.color_diamond_tab_unselect)
        setTextColor(color)
        // 设置文本加粗
        typeface = Typeface.create(
            Typeface.DEFAULT,
            if (isChecked) Typeface.BOLD else Typeface.NORMAL
        )
    }

    @BindingAdapter("imgUrl_error")
    @JvmStatic
    fun ImageView.setImageErrorUrl(url: String?) {
        // Unlike setImageUrl, empty input shows the failure drawable, and a failed load shows it
        // as well, instead of the placeholder.
        if (url.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_failed_img)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_loading_img)
                .error(R.drawable.ic_failed_img)
                .transform(CenterInside())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(this)
        }
    }

    @BindingAdapter("scratchImgUrl")
    @JvmStatic
    fun ImageView.setScratchImageUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_scrach_place_holder)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_scrach_place_holder)
                .transform(CenterInside())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(this)
        }
    }

    /**
     * Expects the bare base64 payload of an image. It is wrapped in a data URI with a jpg media
     * type, which Glide can load.
     */
    @BindingAdapter("imgUrl_base64")
    @JvmStatic
    fun RoundedImageView.setImageBase64(url: String?) {
        if (url.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_home_header)
        } else {
            // Only the disk cache option is set here, with no placeholder, error drawable or
            // transform, unlike the other loaders.
            val requestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(this).load("data:image/jpg;base64,$url")
                .apply(requestOptions)
                .into(this)
        }
    }

    @BindingAdapter("imgUrl_circle")
    @JvmStatic
    fun ImageView.setCircleUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            this.setImageResource(R.drawable.ic_home_header)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_home_header)
                .error(R.drawable.ic_home_header)
                .transform(CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(this)
        }
    }

    /**
     * A plain static with the view as a parameter. with(view) lets the body use the view's
     * members, and the bare return leaves the with block early.
     */
    @BindingAdapter("imgUrl_round")
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?): Unit = with(view) {
        if (url.isNullOrEmpty()) {
            this.setImageResource(R.drawable.ic_failed_img) // 失败图
            return
        }

        // Glide applies the transformations in order: CenterCrop first fills the view's bounds,
        // then the corners of the cropped bitmap are rounded. The radius is the value
        // AppUtils.dp2px returns for 100f.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(AppUtils.dp2px(context, 100f)) // 圆角
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        Glide.with(this)
            .load(url)
            .apply(requestOptions)
            .into(this)
    }

    @BindingAdapter("imgUrl_banner")
    @JvmStatic
    fun ImageView.loadBannerImage(url: String?) {
        if (url.isNullOrEmpty()) {
            this.setImageResource(R.drawable.ic_failed_img) // 失败图
            return
        }

        // Same order as loadRoundedImage, but with an 8f radius and a banner placeholder. An empty
        // URL shows the failure drawable, not the placeholder.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_banner_placeholder) // 占位图
            .transform(CenterCrop(), RoundedCorners(AppUtils.dp2px(context, 8f))) // 圆角
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        Glide.with(this)
            .load(url)
            .apply(requestOptions)
            .into(this)
    }

    @BindingAdapter(value = ["startAnima"])
    @JvmStatic
    fun ApertureFrameLayout.apertureFrameLayout(state: Int) {
        // Only the value 1 starts the animation. Any other value, 0 or otherwise, stops it.
        if (state == 1) startAnim() else stopAnim()
    }

    @BindingAdapter("textColorStart")
    @JvmStatic
    fun TextView.textColorStart(startColor: String) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name, and
        // throws IllegalArgumentException for anything else. The parameter is non-null here, so a
        // null value has to be filtered by the caller, as setTextColorFromHex does.
        setTextColor(Color.parseColor(startColor))
    }

    @BindingAdapter(value = ["myResId"])
    @JvmStatic
    fun ImageView.setImgResId(resId: Int) {
        // Zero or a negative ID leaves the current image unchanged.
        if (resId > 0) setImageResource(resId)
    }

    @BindingAdapter("setResId")
    @JvmStatic
    fun ImageView.setImgRes(resId: Int) {
        // Passes any value straight through, so a zero is not filtered out as it is in
        // setImgResId.
        setImageResource(resId)
    }

    /**
     * Has no BindingAdapter annotation, and takes the resource first and the view second, unlike
     * the extension adapters.
     */
    @JvmStatic
    fun setBackgroundRes(resId: Int, view: View) {
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    fun View.setViewSelected(selected: Boolean) {
        isSelected = selected
    }

    @BindingAdapter("visibility")
    @JvmStatic
    fun View.toggleVisibility(isVisible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("bottomMargins")
    @JvmStatic
    fun View.setBottomMargins(value: Float) {
        // layoutParams is a mutable property, so Kotlin cannot smart-cast it after the is check;
        // the explicit cast on the next line is needed.
        if (layoutParams is RecyclerView.LayoutParams) {
            val params = layoutParams as RecyclerView.LayoutParams
            // The converted value is the bottom margin; leftMargin, topMargin and rightMargin are
            // kept. Any other layout params type is left unchanged.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                AppUtils.dp2px(context, value)
            )
        }
    }

    @BindingAdapter("addNumData")
    @JvmStatic
    fun setLotteryNumbers(view: RecyclerView, items: List<*>?): Unit = with(view) {
        // setupRecyclerView runs only for a non-null list, but the adapter is replaced in every
        // case, including a null list.
        if (items != null) {
            AppUtils.setupRecyclerView(this, false)
        }
        adapter = BaseAdapter2(context, R.layout.lottery_num_item, items)
    }

    @BindingAdapter("addData")
    @JvmStatic
    fun RecyclerView.setGameTags(items: List<*>?) {
        // A null or empty list returns before anything is set, leaving whatever adapter the view
        // already holds.
        if (items.isNullOrEmpty()) return
        AppUtils.setupRecyclerView(this, false)
        adapter = BaseAdapter2(context, R.layout.game_tag_item, items)
    }

    @BindingAdapter("tabHome")
    @JvmStatic
    fun ConstraintLayout.bindHomeTab(data: HomeTab) {
        // The bound layout must contain homeTabIcon, homeTabText and tabHot; if any is missing, !!
        // throws NullPointerException.
        val icon = findViewById<ImageView>(R.id.homeTabIcon)!!
        val text = findViewById<RubikTextView>(R.id.homeTabText)!!
        val hot = findViewById<ImageView>(R.id.tabHot)!!

        // icon & tag
        Glide.with(icon).load(data.getTabIcon())
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_loading_img)
                    .error(R.drawable.ic_failed_img)
                    .transform(CenterInside())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(icon)

        // Posts a UiTask, built from the icon, the tab data and 25, to run on the icon's message
        // queue after 100 ms. It runs after this method returns, not during it.
        icon.postDelayed(UiTask(icon, data, 25), 100L)

        // With no tag URL, the hot view is not touched and keeps whatever image it had before.
        if (!data.tagUrl.isNullOrEmpty()) {
            Glide.with(hot)
                .load(data.tagUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_loading_img)
                        .error(R.drawable.ic_failed_img)
                        .transform(CenterInside())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(hot)
        }

        // 文案、颜色
        text.isSelected = data.selected()
        // An Int argument cannot match the Boolean setFontWeight extension in this object, so this
        // resolves to an Int overload. It passes 2 when the tab is selected and 1 otherwise.
        text.setFontWeight(if (data.selected()) 2 else 1)
    }

    @BindingAdapter(value = ["countdownTime"])
    @JvmStatic
    fun setCountdownTime(view: LinearLayoutCompat, time: String?): Unit = with(view) {

        val tvHour = findViewById<TextView>(R.id.tvHour)!!
        val tvMinute = findViewById<TextView>(R.id.tvMinute)!!
        val tvSecond = findViewById<TextView>(R.id.tvSecond)!!

        // A null or empty time shows zeros. A non-empty string without ":" changes nothing, so
        // the previous digits stay on screen.
        if (time != null && time.contains(":")) {
            // Example: "3d:5:09" splits into ["3d","5","09"], so the hour shows "3D" in #FEE56A,
            // the minute "05" and the second "09". "1:2:3" gives "01", "02", "3", because seconds
            // are never zero-padded. Any parts after the third are ignored.
            val part = time.split(":")
            // A string with a colon but fewer than three parts, such as "12:30", falls to the
            // zeros below.
            if (part.size >= 3) {
                //D 的颜色 #FEE56A
                //小时
                val temp = part[0].uppercase(Locale.ROOT)
                // The hour is padded only when it is a single character; a part of any other
                // length, including an empty one, is shown as is.
                tvHour.text = if (temp.length == 1) "0$temp" else temp
                tvHour.setTextColor(Color.parseColor(if (temp.contains("D")) "#FEE56A" else "#FFFFFF"))

                //分钟
                val temp1 = part[1]
                tvMinute.text = if (temp1.length == 1) "0$temp1" else temp1

                //秒
                val temp2 = part[2]
                tvSecond.text = temp2
            } else {
                tvHour.text = "00"
                tvMinute.text = "00"
                tvSecond.text = "00"
            }
        } else if (time.isNullOrEmpty()) {
            tvHour.text = "00"
            tvMinute.text = "00"
            tvSecond.text = "00"
        }
    }

    @BindingAdapter("mFontWeight")
    @JvmStatic
    fun TextView.setFontWeight(isBold: Boolean) {
        // 设置文本加粗
        typeface = Typeface.create(
            Typeface.DEFAULT,
            if (isBold) Typeface.BOLD else Typeface.NORMAL
        )
    }

    @BindingAdapter(value = ["privilegeTextSize"])
    @JvmStatic
    fun TextView.setPrivilegeTextSize(data: VipPrivilegeBean?) {
        if(data != null){
            // The setter uses sp units. Example: a visible next image and a numDes of "1000000" (7
            // characters) give 12f; six characters, or a hidden image, give 14f. Null data leaves
            // the size unchanged.
            textSize = if(data.nextImgVisibility() == View.VISIBLE && data.numDes().length >= 7 ) 12f else 14f
        }
    }

    @BindingAdapter("app:vip_icon")
    @JvmStatic
    fun ImageView.setVipIcon(data: VipLevelBean?) {
        if (data == null) return

        // Any URL without "http" in it, such as a relative path, falls back to the local resource
        // data.icon.
        if (data.vipUrl.isNullOrEmpty() || !data.vipUrl.contains("http")) {
            setImageResource(data.icon)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_loading_img)
                .error(R.drawable.ic_failed_img)
                .transform(CenterInside())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Null data returns before this point, so the view keeps its previous image.
            Glide.with(this).load(data.vipUrl).apply(requestOptions).into(this)
        }
    }
    // The names the generated bindings call these adapters by: each hands on to the adapter above.

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = view.setImgRes(resId)

    /**
     * Same behaviour as setImageRes; zero is passed through.
     */
    @JvmStatic
    fun bindImageResource(view: ImageView, resId: Int) = view.setImgRes(resId)

    /**
     * Both this and setStatusIcon skip zero and negative IDs.
     */
    @JvmStatic
    fun setImageResourceIfPositive(view: ImageView, resId: Int) = view.setImgResId(resId)

    @JvmStatic
    fun setStatusIcon(view: ImageView, resId: Int) = view.setImgResId(resId)

    @JvmStatic
    fun setSelectedState(view: View, selected: Boolean) = view.setViewSelected(selected)

    @JvmStatic
    fun setTextSelected(view: View, selected: Boolean) = view.setViewSelected(selected)

    @JvmStatic
    fun setSelectedStyle(view: View, selected: Boolean) = view.setViewSelected(selected)

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) = view.setViewSelected(selected)

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = view.toggleVisibility(visible)

    /**
     * Each of these five names shows the online placeholder for empty input and on failure.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.setImageUrl(url)

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?) = view.setImageUrl(url)

    @JvmStatic
    fun loadIcon(view: ImageView, url: String?) = view.setImageUrl(url)

    @JvmStatic
    fun loadGameIcon(view: ImageView, url: String?) = view.setImageUrl(url)

    @JvmStatic
    fun loadSuperImage(view: ImageView, url: String?) = view.setImageUrl(url)

    /**
     * The only alias that shows the failure drawable instead of the placeholder.
     */
    @JvmStatic
    fun loadImageWithErrorFallback(view: ImageView, url: String?) = view.setImageErrorUrl(url)

    /**
     * Both avatar names crop the image to a circle and use the header drawable for empty input,
     * loading and failure.
     */
    @JvmStatic
    fun loadCircleAvatar(view: ImageView, url: String?) = view.setCircleUrl(url)

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) = view.setCircleUrl(url)

    @JvmStatic
    fun loadScratchImage(view: ImageView, url: String?) = view.setScratchImageUrl(url)

    @JvmStatic
    fun loadBase64Image(view: RoundedImageView, url: String?) = view.setImageBase64(url)

    @JvmStatic
    fun loadVipIcon(view: ImageView, data: VipLevelBean?) = view.setVipIcon(data)

    @JvmStatic
    fun setVipLevelImage(view: ImageView, data: VipLevelBean?) = view.setVipIcon(data)

    /**
     * Reward types 0 and 2 never load a URL, whatever gameIcon holds.
     */
    @JvmStatic
    fun setActivityLogo(view: ImageView, data: ActivityDetailBean?) = view.setActivityLogoSquare(data)

    /** A null colour leaves the text colour as it is. */
    @JvmStatic
    fun setTextColorFromHex(view: TextView, color: String?) { if (color != null) view.textColorStart(color) }

    /**
     * Both this name and bindTextColor share the null check above, while a malformed non-null
     * string still throws from Color.parseColor.
     */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) = setTextColorFromHex(view, color)

    @JvmStatic
    fun bindTextColor(view: TextView, color: String?) = setTextColorFromHex(view, color)

    /**
     * Only state 1 starts the animation.
     */
    @JvmStatic
    fun toggleAperture(view: ApertureFrameLayout, state: Int) = view.apertureFrameLayout(state)

    @JvmStatic
    fun setRadioTextColor(view: RadioButton, checked: Boolean) = view.radioButtonTextColor(checked)

    @JvmStatic
    fun setRadioButtonStyle(view: RadioButton, checked: Boolean) = view.radioButtonContentBackground(checked)

    @JvmStatic
    fun setBottomMargin(view: View, value: Float) = view.setBottomMargins(value)

    @JvmStatic
    fun setBoldTypeface(view: TextView, bold: Boolean) = view.setFontWeight(bold)

    /**
     * Like setLotteryNumbers, a null list still replaces the adapter.
     */
    @JvmStatic
    fun setBalls(view: RecyclerView, items: List<*>?) = setLotteryNumbers(view, items)
}
