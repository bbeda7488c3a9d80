/*
 * Loads the buy list from LotteryViewModel and shows it in listRv through one lazily built
 * BaseAdapter2. initData subscribes to the request, hands only successful responses with non-null
 * data to adapter.setData, and registers the subscription with addDisposable. initViews attaches
 * that same adapter to the RecyclerView. Because both methods reach the adapter through the lazy
 * property, they work in either order.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import android.view.View
import app.adapter.BaseAdapter2
import app.binding.BaseImageRecyclerBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction

class AiRecActivity : BaseActivity<LotteryViewModel, BaseImageRecyclerBinding>() {

    companion object{
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val defaultType = 0
    }

    @JvmField val avatarList = lazy { ArrayList<AvatarBean>() }
    /**
     * Built on first access and reused after that. The factory result is cast, so anything other
     * than a BaseAdapter2 throws ClassCastException here.
     */
    private val adapter by lazy { ActivityAdapterFactory(this, 1).invoke() as BaseAdapter2 }

    /** The rows the list shows and its adapter, as BoundCallbacks kind 0 refills them. */
    @Suppress("UNCHECKED_CAST")
    val recList: Lazy<MutableList<Any?>> get() = lazyOf(adapter.dataList as MutableList<Any?>)
    /**
     * Each read wraps the one adapter in an already-initialized Lazy, so reading it never causes a
     * second factory call.
     */
    val recAdapter: Lazy<BaseAdapter2> get() = lazyOf(adapter)

    override fun getLayoutId(): Int = R.layout.activity_ai_rec


    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this,false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.imgBank ->{
                finish()
            }
        }
    }


    override fun initData() {
        // The filters drop responses that fail resultOK() or carry null data. In those cases
        // onNext never runs, and the list keeps what it showed before.
        val disposable = viewModel.getBuyList()
            .doOnSubscribe(RequestCallback(true, null, 0))
            .doOnTerminate(TerminateAction(true, null))
            .doOnError(RequestCallback(true, null, 1))
            .filter { it.resultOK() }
            .filter { it.data != null }
            .map { it.data }
            .subscribe({
                adapter.setData(it)
            },{
                // Apart from the doOnError callback, errors are only printed here, and the list is
                // left as it was.
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    override fun initViews() {
        val binding =binding ?: return
        binding.listRv?.apply {
            AppUtils.setLinearOrientation(this, true)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@AiRecActivity.adapter
        }
    }

}
