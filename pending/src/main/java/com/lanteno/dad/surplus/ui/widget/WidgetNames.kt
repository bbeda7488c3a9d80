package com.lanteno.dad.surplus.ui.widget

// The names call sites give to Java classes of this package.

// The default-value lambdas: kind 1 the login dialog's banner files, kind 2 the new-user pack's
// list, kind 5 the quick-login account.
typealias ListInitializer = DefaultValueSupplier
typealias DefaultValueProvider = DefaultValueSupplier

// The quiz's prize popup and its two buttons (kind 0 the icon, kind 1 the action button).
typealias PrizeDialog = WinPrizeDialog
typealias DialogClickListener = ClickDispatcher
