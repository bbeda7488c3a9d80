package com.lanteno.dad.surplus.ui.widget

/**
 * Callbacks of this package's popups, by kind. Kind 21: the home page's image popup
 * (HomeLotteryObserver, through AppUtils.showImagePopup) has its image on screen; the popup itself
 * is built by showImagePopup and its close moves the dialog queue on, so nothing is left to do.
 */
class WidgetCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
