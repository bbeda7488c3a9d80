/*
 * A function object that prints the stack trace of any Throwable passed in.
 */
package com.lanteno.dad.surplus.utils

internal object BindInfoErrorPrinter : kotlin.jvm.internal.FunctionReferenceImpl(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0), (Throwable) -> Any? {
  override fun invoke(value: Throwable) {
    value.printStackTrace()
  }
}
