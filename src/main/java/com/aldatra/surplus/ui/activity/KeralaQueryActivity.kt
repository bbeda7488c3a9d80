/*
 * Shows one Kerala lottery draw, with its issue and draw time, and lets the user search a ticket
 * number against that draw. initData requests the draw's history by lotteryNperId, and tapping
 * searchImg calls searchRes with ballNo, which the input field keeps current. Both requests are
 * signed, run on the IO scheduler and are observed on the main thread. Only responses that pass
 * KeralaQueryResponseCallback and carry non-null data reach KeralaQueryCallback. Each subscription
 * goes to addDisposable.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaParam
import com.lanteno.dad.surplus.model.data.beans.request.QueryKeralaHisRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryKeralaPrizeRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.setLinearOrientation
import com.lanteno.dad.surplus.utils.signRequest
import app.binding.SearchInputBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanteno.dad.surplus.model.data.beans.KeralaRes
import app.adapter.BaseViewHolder

class KeralaQueryActivity : BaseActivity<LotteryViewModel, SearchInputBinding>() {
    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_FLAG = 0
        const val initialFlag = 0
    }

    @get:JvmName("paramLazy")
    private val param by lazy {
        // The supplier's result is cast to KeralaParam, so a different type throws
        // ClassCastException on first access, which happens in getTitleText, initData or
        // initViews.
        KeralaQuerySupplier(this, 0).invoke() as KeralaParam
    }
    /**
     * Starts empty, gets the draw's number in initViews, and then changes on every edit of
     * inputField.
     */
    var ballNo = ""
    val resultList by lazy { LazyFactory(5).invoke() as ArrayList<KeralaRes> }
    /** The bound rows' holders, by position, so a prize hit can scroll inside its row. */
    val holderList by lazy { LazyFactory(6).invoke() as ArrayList<BaseViewHolder> }
    /**
     * Built on first read, when initViews sets it as the list's adapter.
     */
    val resultAdapter by lazy { KeralaQuerySupplier(this, 1).invoke() as KeralaQueryAdapter }

    override fun getLayoutId() = R.layout.kerala_query_activity

    /**
     * A game named "Win" with issue "W-12" gives the title "Win(W-12)".
     */
    override fun getTitleText() = "${getParam().gameName}(${getParam().issue})"

    override fun createViewModel() = viewModel

    override fun initData() {
        // Errors are passed to doOnError first, and the subscriber's error handler then only
        // prints them.
        viewModel.service
            .queryKeralaHis(signRequest(QueryKeralaHisRequest(getParam().lotteryNperId)) as QueryKeralaHisRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(KeralaQueryResponseCallback(this, 0))
            .filter { it.data != null }
            .map { it.data }
            .subscribe(KeralaQueryCallback(this, 0), { it.printStackTrace() })
            .also { addDisposable(it) }
    }

    override fun initViews() {
        // Only tabs, carriage returns and line feeds are removed, so "12\t34\n5678" becomes
        // "12345678" and spaces stay.
        ballNo = getParam().ballNo.replace("\t", "").replace("\r", "").replace("\n", "")
        binding?.apply {
            inputField.setText(ballNo)
            issueTv.text = getParam().issue
            drawTimeTv.text = getParam().drawTime
            suggestionList.apply {
                setLinearOrientation(true)
                adapter = resultAdapter
            }
            // Keep the number used for the search in sync with the input
            inputField.addTextChangedListener { ballNo = it?.toString() ?: "" }
        }
    }

    fun getParam() = param

    /**
     * Runs the same pipeline as initData, but queries the prize for code and uses callback index
     * 1.
     */
    fun searchRes(code: String) {
        viewModel.service.queryKeralaPrize(signRequest(QueryKeralaPrizeRequest(getParam().lotteryNperId, code)) as QueryKeralaPrizeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(KeralaQueryResponseCallback(this, 1))
            .filter { it.data != null }
            .map { it.data }
            .subscribe(KeralaQueryCallback(this, 1), { it.printStackTrace() })
            .also { addDisposable(it) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.searchImg) {
            // Only the length is checked: 7 characters show the toast, while 8 or more are
            // searched whatever they contain.
            if (ballNo.length < 8) showToast("Please enter correct number")
            else searchRes(ballNo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
    }
}
