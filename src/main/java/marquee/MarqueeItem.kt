package marquee

import androidx.annotation.DrawableRes

/** One notice of a MarqueeDrawableView: its text and an optional icon drawn before it (0 for none). */
data class MarqueeItem(val text: CharSequence, @DrawableRes val icon: Int = 0) {
    companion object {
        /** A notice from anything: a MarqueeItem as it is, anything else by its text. */
        @JvmStatic
        fun of(value: Any?): MarqueeItem = value as? MarqueeItem ?: MarqueeItem(value?.toString() ?: "")
    }
}
