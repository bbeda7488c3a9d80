/*
 * Turns network responses and errors into the values the next step of an Rx chain expects,
 * choosing one fixed behaviour by the kind given at construction. Most kinds either run a
 * CommonHelper success check on a BaseResponse or cast its data to the expected type. Kind 5
 * builds date groups of lottery periods. Kind 19 writes a non-empty successful list into
 * AppCacheData. Kinds 20, 21 and 25 print an error's stack trace. A few kinds return Unit and
 * ignore their input.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.model.data.beans.LotteryLabel
import com.lanteno.dad.surplus.model.data.beans.LotteryNper
import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes

/**
 * kind is fixed for the instance's life, so one mapper always runs the same branch; any value
 * without its own branch falls to the last one.
 */
class ApiResponseMapper2(val kind: Int) : RxLambda {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            // Ignores obj entirely, so any input, null included, gives Unit.
            0 -> return Unit
            // obj must be a BaseResponse, or the cast throws ClassCastException before the check
            // runs.
            1 -> return CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            // A null data field passes through as null; non-null data that is not a List throws.
            2 -> return (obj as BaseResponse<*>).data as List<*>?
            3 -> return Unit

            4 -> return CommonHelper.checkSuccessWithData(obj as BaseResponse<*>, "it")
            5 -> {
                // The cast is to a non-null list, so a response whose data is null throws here
                // instead of giving an empty result.
                val data = (obj as BaseResponse<*>).data as List<LotteryNper>
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next() as LotteryNper
                    // groupDate must be set on every period before the grouping loop below,
                    // because that loop groups by this value.
                    data.groupDate = data.lotteryPeriodDes()
                    val size = data.labelInfo.size
                    if (size > 0) {
                        // Every label but the last shows a divider
                        var indexx = 0
                        for (ele in data.labelInfo) {
                            val i = indexx + 1
                            val lotteryLabel = ele as LotteryLabel
                            // For three labels, indexes 0, 1 and 2 give true, true, false, so only
                            // the last label loses its divider; a period with no labels skips the
                            // loop.
                            val z1 = indexx < size - 1
                            lotteryLabel.showDivider = z1
                            indexx = i
                        }
                    }
                }
                // Group the periods by date, keeping the order of first appearance
                val list = ArrayList<LotteryNperGroup>()
                // A LinkedHashMap keeps keys in first-seen order: periods dated A, B, A give the
                // groups A=[p1, p3] and B=[p2].
                val groupMap = LinkedHashMap<String, Any>()
                for (data in data) {
                    val lotteryNper = data as LotteryNper
                    // The first period with a new date creates that date's list; later periods
                    // with the same date append to it.
                    var list = groupMap[lotteryNper.groupDate]
                    if (list == null) {
                        val arrayList = ArrayList<Any>()
                        groupMap[lotteryNper.groupDate] = arrayList
                        list = arrayList
                    }
                    (list as MutableList<Any?>).add(lotteryNper)
                }

                for (key in groupMap.keys) {
                    // Each group's periods are sorted by LotteryNperSortComparator; the stored
                    // list keeps the order in which periods arrived.
                    val groupItem = groupMap[key] as List<LotteryNper>
                    list.add(
                        LotteryNperGroup(
                            key,
                            groupItem.sortedWith(LotteryNperSortComparator()),
                            (groupMap[key] as List<LotteryNper>)[0].drawTime
                        )
                    )
                }
                // Groups are re-sorted by LotteryNperDrawTimeComparator, so the first-seen order
                // from the map holds only where that comparator treats groups as equal.
                if (list.size > 1) {
                    list.sortWith(LotteryNperDrawTimeComparator())
                }
                // An empty period list gives an empty group list.
                return list
            }

            6 -> return CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            7 -> return (obj as BaseResponse<*>).data as ArrayList<*>?
            8 -> return CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            9 -> return (obj as BaseResponse<*>).data as String?
            10 -> return CommonHelper.checkSuccessWithData(obj as BaseResponse<*>, "it")
            11 -> return (obj as BaseResponse<*>).data as String?
            12 -> return Unit

            13 -> return CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            14 -> return (obj as BaseResponse<*>).data as RankingSummaryRes?
            15 -> return com.lanteno.dad.surplus.model.data.beans.CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            16 -> return (obj as BaseResponse<*>).data as String?
            17 -> return com.lanteno.dad.surplus.model.data.beans.CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            18 -> return (obj as BaseResponse<*>).data as BaseResponsePageBean<*>?
            19 -> {
                obj as BaseResponse<*>
                // The cache is updated only for a successful response with non-empty data; data
                // that is not a Collection throws on the cast.
                if (obj.isSuccess && obj.data != null && (obj.data as Collection<*>).isNotEmpty()) {
                    AppCacheData.updateCacheList(obj.data as List<Any?>)
                }
                return Unit
            }

            20 -> {
                (obj as Throwable).printStackTrace()
                return Unit
            }

            21 -> {
                (obj as Throwable).printStackTrace()
                return Unit
            }

            22 -> return CommonHelper.checkSuccessWithData(obj as BaseResponse<*>, "it")
            // Null data gives null; data of another type throws ClassCastException.
            23 -> return (obj as BaseResponse<*>).data as CashDeposit?
            24 -> return Unit

            25 -> {
                (obj as Throwable).printStackTrace()
                return Unit
            }

            // Written with the fully qualified name, this is the same CommonHelper call as in kind
            // 1.
            26 -> return com.lanteno.dad.surplus.model.data.beans.CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            27 -> return (obj as BaseResponse<*>).data as ExclusiveRewardRes?
            28 -> return com.lanteno.dad.surplus.model.data.beans.CommonHelper.checkIsSuccess(obj as BaseResponse<*>, "it")
            else -> return (obj as BaseResponse<*>).data as DepositExp?
        }
    }
}
