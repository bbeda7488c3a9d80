/*
 * Lets an RxJava filter use one of this package's lambdas: test forwards the value to delegate and
 * returns the result as a Boolean. kind only picks which concrete delegate type is expected and is
 * never passed to the delegate, so PredicateAdapter(ResponseMapper(1), 3) runs mapper kind 1.
 */
package com.lanteno.dad.surplus.ui.fragment

import io.reactivex.functions.Predicate
// The first commit's one-argument ResponseFunctions (the steps that need only the response) is ResponseFunctions here.

/**
 * 把 delegate（ResponseMapper 或 ResponseFunctions）的结果作为 Boolean 返回的 Predicate。
 */
class PredicateAdapter(val delegate: (Any?) -> Any?, val kind: Int) : Predicate<Any> {
    /**
     * The delegate must return a non-null Boolean. A null result makes the as Boolean cast throw,
     * and a result of any other type throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        when (kind) {
            // Kinds 0 through 10 need a ResponseMapper delegate. ResponseMapper is final, so a
            // ResponseFunctions delegate or a plain lambda here throws ClassCastException.
            0 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            1 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            2 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            3 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            4 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            5 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            6 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            7 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            8 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            9 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            10 -> return ((delegate as ResponseMapper).invoke(value) as Boolean)
            // Kind 11 and above, including else, requires a ResponseFunctions delegate; passing a
            // ResponseMapper throws.
            11 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            // For example, kind 12 with a ResponseFunctions delegate calls it on the value, but
            // kind 12 with a ResponseMapper fails the cast before any call is made.
            12 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            13 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            14 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            15 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            16 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            17 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            18 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            19 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            20 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            21 -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
            else -> return ((delegate as ResponseFunctions).invoke(value) as Boolean)
        }
    }
}
