/*
 * Turns a plain function into an RxJava Function. apply runs the source on its input and casts the
 * result to the type kind selects: a page response, an invitation response or bean, an ArrayList,
 * a List or a String. A result of the wrong type throws ClassCastException, which an Rx operator
 * passes downstream as an error.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import io.reactivex.functions.Function

class ResponseMapper2(val source: (Any?) -> Any?, val kind: Int) : Function<Any?, Any?> {
    /**
     * Kinds outside 0 to 12, negatives included, fall to the String cast.
     */
    override fun apply(p1: Any): Any?  {

        return when (kind) {
            0 -> {
                // Generic arguments are erased, so these casts check only the outer class, never
                // the element types.
                source.invoke(p1) as BaseResponsePageBean<*>
            }

            1 -> {
                source.invoke(p1) as InvitationRes
            }

            2 -> {
                source.invoke(p1) as InvitationBean
            }

            3 -> {
                source.invoke(p1) as ArrayList<out Any>
            }

            4 -> {
                source.invoke(p1) as ArrayList<out Any>
            }

            5 -> {
                source.invoke(p1) as String
            }

            6 -> {
                source.invoke(p1) as String
            }

            7 -> {
                source.invoke(p1) as BaseResponsePageBean<*>
            }

            8 -> {
                source.invoke(p1) as String
            }

            9 -> {
                source.invoke(p1) as BaseResponsePageBean<*>
            }

            10 -> {
                source.invoke(p1) as String
            }

            11 -> {
                source.invoke(p1) as BaseResponsePageBean<*>
            }

            12 -> {
                // Unlike kinds 3 and 4, this accepts any List, not only ArrayList.
                source.invoke(p1) as List<out Any>
            }

            else -> {
                source.invoke(p1) as String
            }


        }

    }
}
