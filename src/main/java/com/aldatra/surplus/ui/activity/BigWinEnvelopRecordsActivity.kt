/*
 * Lists the red packets of one big-win envelope whose id comes from the launching intent. Each
 * onResume posts that id to api.getBigWinEnvelopRecords, checks replies with two filters, converts
 * them with map and passes the result to BoundCallbacks(this, 2). initData only prepares the
 * RecyclerView and attaches packetAdapter; the rows are not filled anywhere in initData.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import app.binding.BigWinEnvelopGrabBinding
import app.adapter.BaseAdapter2
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.GrabBigWinEnvelopReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.ActivityToastGuard as ResponseChecker
import com.aldatra.surplus.ui.activity.ErrorLogger as ValueWrapper

class BigWinEnvelopRecordsActivity : BaseActivity<LotteryViewModel, BigWinEnvelopGrabBinding>() {
    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_STATE = 0
        const val defaultValue = 0
    }


    /**
     * First read in onResume and then kept, so later resumes reuse the same id; with -1 the
     * request is still sent.
     */
    val envelopId by lazy {
        // The "envelopId" extra; -1 when no envelope id was passed.
        BigWinEnvelopSupplier(this, 0).invoke() as Int
    }

    /** The envelope's red packets (who grabbed how much). */
    val packetList = lazy { ArrayList<Any?>() }

    /**
     * Also a plain Lazy; initData forces the adapter's creation by reading .value.
     */
    val packetAdapter = lazy { BigWinEnvelopSupplier(this, 1).invoke() as BaseAdapter2 }

    override fun getLayoutId() = R.layout.activity_big_win_envelop_records
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
    }

    override fun initData() {
        binding?.recyclerView?.apply {
            // The RecyclerView is set up through AppUtils before the adapter is attached.
            AppUtils.initRecyclerView(this, true)
            adapter = packetAdapter.value
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume refetches the records each time the screen returns to the
        // foreground. The filters run in order, ResponseChecker first and then ValueWrapper(15),
        // and only replies that pass both are mapped by ValueWrapper(16).
        viewModel.apply {
            val requestBody = AppUtils.prepareRequest(GrabBigWinEnvelopReq(envelopId))
            this@BigWinEnvelopRecordsActivity.addDisposable(
                api.getBigWinEnvelopRecords(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RequestCallback(true, this@BigWinEnvelopRecordsActivity, 0))
                    .doOnTerminate(TerminateAction(true, this@BigWinEnvelopRecordsActivity))
                    .doOnError(RequestCallback(true, this@BigWinEnvelopRecordsActivity, 1))
                    .filter(ResponseChecker(this@BigWinEnvelopRecordsActivity, 8))
                    .filter(ValueWrapper(15))
                    .map(ValueWrapper(16))
                    .subscribe(
                        BoundCallbacks(this@BigWinEnvelopRecordsActivity, 2),
                        ValueWrapper(10))
            )
            return
        }
    }
}
