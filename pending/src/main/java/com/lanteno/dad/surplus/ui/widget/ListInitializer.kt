package com.lanteno.dad.surplus.ui.widget

/**
 * The dialogs' list initialisers, built as `lazy(ListInitializer(kind))`. Kind 1 is the login
 * dialog's banner: the image files under the banner address that [BannerImageAdapter] loads. Every
 * other kind (2: the new-user pack's activities) starts an empty list that its dialog fills.
 */
class ListInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> arrayListOf("login_banner_1.png", "login_banner_2.png", "login_banner_3.png")
        else -> ArrayList<Any>()
    }
}
