package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor
import io.reactivex.functions.Function
import callback.Callback

/** Adapts a callback to an Rx mapping function and casts its result to the expected type. */
class ResultMapper(val delegate: Callback, val index: Int) : Function<Any, Any?> {
    /**
     * Each index fixes both the delegate's expected class and the result type. A delegate of the
     * wrong class throws ClassCastException. A null result passes through because every cast is
     * nullable. Generic casts such as List<*> check only the container type, not the element type.
     */
    override fun apply(x: Any): Any? {
        return when (index) {
            // Indexes 0..8 expect a ResponseDataExtractor, 9..19 a ListMapper, 20..28 a
            // BeanMapper, and every other index an ArrayMapper.
            0 -> (delegate as ResponseDataExtractor).invoke(x) as String?
            1 -> (delegate as ResponseDataExtractor).invoke(x) as BaseResponsePageBean<*>?
            2 -> (delegate as ResponseDataExtractor).invoke(x) as CoverMoneyInit?
            3 -> (delegate as ResponseDataExtractor).invoke(x) as RewardsRes?
            4 -> (delegate as ResponseDataExtractor).invoke(x) as CashDeposit?
            5 -> (delegate as ResponseDataExtractor).invoke(x) as String?
            6 -> (delegate as ResponseDataExtractor).invoke(x) as String?
            7 -> (delegate as ResponseDataExtractor).invoke(x) as List<*>?
            8 -> (delegate as ResponseDataExtractor).invoke(x) as ArrayList<*>?
            9 -> (delegate as ListMapper).invoke(x) as List<*>?
            10 -> (delegate as ListMapper).invoke(x) as ArrayList<*>?
            11 -> (delegate as ListMapper).invoke(x) as ArrayList<*>?
            12 -> (delegate as ListMapper).invoke(x) as String?
            13 -> (delegate as ListMapper).invoke(x) as String?
            14 -> (delegate as ListMapper).invoke(x) as RankingSummaryRes?
            15 -> (delegate as ListMapper).invoke(x) as BaseResponsePageBean<*>?
            16 -> (delegate as ListMapper).invoke(x) as String?
            17 -> (delegate as ListMapper).invoke(x) as CashDeposit?
            18 -> (delegate as ListMapper).invoke(x) as ExclusiveRewardRes?
            19 -> (delegate as ListMapper).invoke(x) as DepositExp?
            20 -> (delegate as BeanMapper).invoke(x) as List<*>?
            21 -> (delegate as BeanMapper).invoke(x) as String?
            22 -> (delegate as BeanMapper).invoke(x) as List<*>?
            23 -> (delegate as BeanMapper).invoke(x) as ArrayList<*>?
            24 -> (delegate as BeanMapper).invoke(x) as BaseResponsePageBean<*>?
            25 -> (delegate as BeanMapper).invoke(x) as List<*>?
            26 -> (delegate as BeanMapper).invoke(x) as List<*>?
            27 -> (delegate as BeanMapper).invoke(x) as BaseResponsePageBean<*>?
            28 -> (delegate as BeanMapper).invoke(x) as ArrayList<*>?
            else -> (delegate as ArrayMapper).invoke(x) as ArrayList<*>?
        }
    }
}
