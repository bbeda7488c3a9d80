/*
 * Builds the values behind ReferEarnFragment's lazy properties, chosen by kind. Kind 0 gives the
 * host activity's view model, 1 a FaqDialog in the CustomDialog style, and 2 to 4 adapters over
 * the fragment's reward, tips and FAQ lists. Any other kind instead loads invitation notices into
 * the banner and yields Unit.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.binding.InvitationBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.FaqDialog

class InviteSupplier(
    val owner: ReferEarnFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            return (owner.requireActivity() as BaseActivity<*, *>).viewModel
        }

        if (kind == 1) {
            val i = R.style.CustomDialog
            return FaqDialog(owner.requireActivity(), i)
        }

        if (kind == 2) {
            return BaseAdapter2(owner.baseActivity, owner.rewardListAdapter.value, R.layout.invi_share_item , ItemActionHandler(owner, 6))
        }

        if (kind == 3) {
            return AdBannerAdapter3(owner.tipsAdapter.value, 0, false)
        }

        if (kind == 4) {
            return BaseAdapter2(owner.requireActivity(), R.layout.invitation_item, owner.faqAdapter.value)
        }

        // Takes the first cached notice group with code INVI; if there is none, it has no notices,
        // or the binding is null, nothing is set.
        val anyNotNull = AppCacheData.adBannerResList.firstOrNull { item -> item.noticeCode == "INVI" }
        anyNotNull?.let { notice ->
            notice.notices?.let { list ->
                (owner.binding as InvitationBinding2?)?.let { invitation ->
                    invitation.banner?.setDatas(list.sortedWith(AdBannerSortOrderComparator()))
                }
            }
        }

        return Unit
    }
}
