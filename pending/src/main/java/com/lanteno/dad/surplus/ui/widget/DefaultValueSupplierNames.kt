package com.lanteno.dad.surplus.ui.widget

// The widget package's default-value lambdas under the names their lazies give them: kind 1 the
// login dialog's banner files, kind 2 the new-user pack's list, kind 5 the quick-login account.
typealias ListInitializer = DefaultValueSupplier
typealias DefaultValueProvider = DefaultValueSupplier
