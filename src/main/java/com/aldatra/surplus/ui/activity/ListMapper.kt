/*
 * Lets one class act as the RxJava Function for many request chains. The constructor fixes a
 * delegate Callback and an integer. For each emitted value, apply passes the value to the
 * delegate's invoke and then casts the result to the class expected for that integer. Beyond those
 * two fields the class holds no state. The right pairing of delegate class and index therefore
 * rests entirely with the code that builds the instance.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.GamePrizeBean
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.KeralaPrize
import com.lanteno.dad.surplus.model.data.beans.QueryForgetAccountRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import com.aldatra.surplus.ui.activity.ErrorLogger as ResponseConverter
import com.aldatra.surplus.ui.activity.ErrorLogger

// Adapts the screens' response callbacks to RxJava mappers; index selects the callback and result type
class ListMapper(@JvmField val delegate: Callback, @JvmField val index: Int) : Function<Any, Any> {
    /**
     * Each cast is checked at runtime. A delegate or result of the wrong class throws
     * ClassCastException inside the stream. Element types in casts such as ArrayList<*> are not
     * checked, because generic arguments are erased.
     */
    override fun apply(t: Any): Any {
        // Any index not listed, including negative ones and those above 24, reaches the else
        // branch, which needs a ResponseMapper delegate and a UserInfo result.
        return when(index){
            // ErrorLogger and ResponseConverter name the same class through the import alias.
            // Indices 0–3, 5, 6 and 9–14 therefore all need a delegate of that one type.
            0-> (delegate as ErrorLogger).invoke(t) as ArrayList<*>
            1->(delegate as ErrorLogger).invoke(t) as ArrayList<*>
            2-> (delegate as ErrorLogger).invoke(t) as BigWinEnvelopGrabRes
            3->(delegate as ErrorLogger).invoke(t) as ArrayList<*>
            // Only this branch calls invoke through the Callback type itself, so it accepts any
            // delegate and any List result.
            4->delegate.invoke(t) as List<*>
            5 ->(delegate as ResponseConverter).invoke(t) as QueryForgetAccountRes
            6->(delegate as ResponseConverter).invoke(t) as CaptchaBean
            // Indices 7 and 8 discard the delegate's result and emit true, so downstream sees only
            // that the call completed.
            7-> {
                (delegate as GameDataCallback).invoke(t)
                true
            }
            8-> {
                (delegate as GameDataCallback).invoke(t)
                true
            }
            9-> (delegate as ResponseConverter).invoke(t) as String

            10-> (delegate as ResponseConverter).invoke(t) as ArrayList<*>
            11-> (delegate as ResponseConverter).invoke(t) as KeralaPrize

            12->(delegate as ResponseConverter).invoke(t) as BaseResponsePageBean<*>
            13->(delegate as ResponseConverter).invoke(t) as BaseResponsePageBean<*>

            14->(delegate as ResponseConverter).invoke(t) as InvitationRes
            15->(delegate as ResponseHandlers).invoke(t) as ArrayList<*>
            16->(delegate as ResponseHandlers).invoke(t) as ArrayList<*>
            17->(delegate as ResponseHandlers).invoke(t) as GamePrizeBean
            // Indices 18 and 24 return an ObservableSource, the shape a flatMap mapper must yield.
            18->(delegate as ScratchcardsPlayCallbacks).invoke(t) as ObservableSource<*>
            19->(delegate as ResponseMapper).invoke(t) as BaseResponsePageBean<*>
            20->(delegate as ResponseMapper).invoke(t) as BaseResponsePageBean<*>
            21->(delegate as ResponseMapper).invoke(t) as ArrayList<*>
            22->(delegate as ResponseMapper).invoke(t) as ArrayList<*>

            23->(delegate as ResponseMapper).invoke(t) as List<*>
            24->(delegate as WithdrawProCallback).invoke(t) as ObservableSource<*>
            else -> (delegate as ResponseMapper).invoke(t) as UserInfo
        }
    }
}
