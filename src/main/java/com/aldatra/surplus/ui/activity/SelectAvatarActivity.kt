/*
 * Lets the user pick a new avatar from a grid supplied by the server and submit it. initData
 * passes the cached user's avatar path to the binding and fetches the avatar list. Responses that
 * pass checkResponse and carry data go to SelectAvatarCallback. initViews lays the list out as a
 * four-column grid on avatarAdapter. The confirm button sends the first selected entry's url
 * through completeInfo, and the reply goes to the same callback class; the close button only
 * finishes the screen.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.AvatarRecordBindingBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SelectAvatarActivity : BaseActivity<LotteryViewModel, AvatarRecordBindingBase>() {

    /**
     * Exposed as a plain field with no getter, so other classes read and change the same list that
     * the confirm button scans.
     */
    @JvmField
    val avatarList = ArrayList<AvatarBean>()
    val avatarAdapter by lazy {
        // The cast throws ClassCastException if the factory returns anything other than a
        // BaseAdapter2.
        ActivityAdapterFactory(this, 7).invoke() as BaseAdapter2
    }

    override fun getLayoutId() = R.layout.activity_select_avatar

    override fun initData() {
        binding?.setTitle(AppCacheData.getUserInfo().avatarPath)
        // This is the base class's view model, the same instance that createViewModel returns.
        val avatarViewModel = viewModel
        val request = AppUtils.prepareRequest(BaseRequest())
        val observable: Observable<BaseResponse<ArrayList<String>>> = avatarViewModel.gameService.getAvatarList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = CommonHelper.onRequestError(
            RequestCallback(true, this, 1),
            CommonHelper.onRequestStart(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        ).filter { checkResponse(it) }
            .filter { it.data != null }
            // The names are appended to avatarList, which this class never clears; the user's
            // current avatar comes selected.
            .subscribe(SelectAvatarCallback(this, 1), { it.printStackTrace() })
        addDisposable(disposable)
    }

    override fun initViews() {
        setNavigationBarColor2(Color.WHITE)
        BarUtils.setStatusBarLightMode(this@SelectAvatarActivity, true)
        binding?.rvList?.itemAnimator = DefaultItemAnimator()
        // The grid has four columns, scrolls vertically and is not reversed.
        binding?.rvList?.layoutManager = object : GridLayoutManager(this@SelectAvatarActivity, 4, VERTICAL, false) {
            // Items span the full cell width and wrap their height
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        binding?.rvList?.adapter = avatarAdapter
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ivClose -> {
                finish()
            }
            R.id.tvBtn -> {
                // Every selected entry is collected, but only the one at DEFAULT_POSITION is sent,
                // so if several are marked the earliest in avatarList wins; with none selected no
                // request is made.
                val selectList = ArrayList<AvatarBean>()
                avatarList.forEach {
                    if (it.isSelect) {
                        selectList.add(it)
                    }
                }
                if (selectList.isNotEmpty()) {
                    val avatarViewModel = viewModel
                    val request = AppUtils.prepareRequest(
                        CompleteInfoRequest(
                            avatar = selectList[DEFAULT_POSITION].url,
                            server = 5
                        )
                    )
                    // Unlike the list request, this chain has no checkResponse filter, so the
                    // callback receives every reply that gets past onRequestError.
                    val observable: Observable<BaseResponse<String>> = avatarViewModel.gameService.completeInfo(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable: Disposable = CommonHelper.onRequestError(
                        RequestCallback(true, this, 1),
                        CommonHelper.onRequestStart(RequestCallback(true, this, 0), observable)
                            .doOnTerminate(TerminateAction(true, this))
                    )
                        // The server's message is shown and the screen closes.
                        .subscribe(SelectAvatarCallback(this, 0), { it.printStackTrace() })
                    addDisposable(disposable)
                } else {
                    showToast("Please select Avatar")
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        /**
         * Index into the selected avatars; the url at this index is the one submitted.
         */
        const val DEFAULT_POSITION = 0
    }
}
