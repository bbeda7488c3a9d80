package com.aldatra.surplus.ui.activity

import android.view.View
import binding.ActivityAddBankCardBindingImpl as AddBankBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AddBankBean
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.signed
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Adds the user's bank card for withdrawals, or edits the saved one (bank/page, first record):
 * name, account (typed twice), IFSC, email and phone, saved with bank/add. The form is bound to
 * an AddBankBean both ways; AddBankCardResponseHandler checks the responses and
 * AddBankCardResultHandler handles them (kind 0 the save, 1 the saved card).
 */
class AddBankCardActivity : BaseActivity<LotteryViewModel, AddBankBinding>() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /** The card in the form, prefilled from the cached user. */
    private val bean by lazy { AddBankBean(AppCacheData.getUserInfo()) }

    fun getBankInfo(): AddBankBean = bean

    override fun getLayoutId(): Int = R.layout.activity_add_bank_card

    override fun getTitleText(): String = "Add Bank Card"

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initData() {
        binding?.setBean(bean)
    }

    /** Loads the saved card, if any, into the form (edit mode). */
    override fun initViews() {
        val observable = viewModel.api.getBankPage(BaseRequestPageBean().signed())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        CommonHelper.doOnError(
            RequestCallback(true, this, 1),
            CommonHelper.doOnSubscribe(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(FilterPredicate(AddBankCardResponseHandler(this, 1), 14))
            .subscribe(
                ForwardConsumer(AddBankCardResultHandler(this, 1), 0),
                ForwardConsumer(ErrorLogger(26), 0)
            )
            .also { addDisposable(it) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === binding?.submitView) save()
    }

    /** Checks the form, then saves the card; the screen closes once it is saved. */
    private fun save() {
        val message = when {
            bean.name.isBlank() -> "Please enter the account holder's name"
            bean.bankAccount.isBlank() -> "Please enter the bank account number"
            bean.bankAccount != bean.bankAccountRepeat -> "The two bank account numbers do not match"
            bean.bankIfsc.isBlank() -> "Please enter the IFSC code"
            else -> ""
        }
        if (message.isNotEmpty()) {
            showToast(message)
            return
        }
        hideSoftInput()
        val observable = viewModel.api.addBank(bean.signed())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        CommonHelper.doOnError(
            RequestCallback(true, this, 1),
            CommonHelper.doOnSubscribe(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(FilterPredicate(AddBankCardResponseHandler(this, 0), 14))
            .subscribe(
                ForwardConsumer(AddBankCardResultHandler(this, 0), 0),
                ForwardConsumer(ErrorLogger(26), 0)
            )
            .also { addDisposable(it) }
    }
}
