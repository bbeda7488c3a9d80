/*
 * A function object that calls printStackTrace on each Throwable it is given.
 */
package com.lanteno.dad.surplus.utils

internal object ClaimActivityRewardErrorPrinter : kotlin.jvm.internal.FunctionReferenceImpl(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0), (Throwable) -> Any? {
  override fun invoke(value: Throwable) {
    value.printStackTrace()
  }
}
