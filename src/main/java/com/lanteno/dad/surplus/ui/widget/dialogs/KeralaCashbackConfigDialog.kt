/*
 * Bottom-sheet dialog that lists the bonus tiers for one Kerala cashback type. The caller uses
 * showKeralaConfig rather than show. That method shows the dialog, sets the heading, clears the
 * tier list and then requests the config for that type through CashbackViewModel. The result goes
 * to CashbackTierUpdate with the data and cashback value, and the list is bound to the
 * RecyclerView in onCreate through CashbackTierAdapter.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.widget.ResponseHandler2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.binding.GameListBinding

class KeralaCashbackConfigDialog(
    val activity: BaseActivity<*, *>,
    private val viewModel: CashbackViewModel,
) : BaseDialog(activity, R.style.CustomDialog){

    /**
     * The list is cleared and the adapter refreshed before each request, so tiers from an earlier
     * type do not stay visible while the new ones load.
     */
    val bonusTiers by lazy { ArrayList<KeralaCashbackConfig>() }
    /**
     * A lazy built by DialogActionRunner(this, 10); both readers cast its value to
     * CashbackTierAdapter, and onCreate attaches that same instance.
     */
    val tierAdapter = lazy(DialogActionRunner(this, 10))

    fun showKeralaConfig(data: KeralaCashback, someCashback: Double){
        // show must come first, because showing triggers onCreate the first time, which creates
        // the binding cast on the next line and attaches the adapter.
        show()
        val binding = binding as GameListBinding
        val heading = "${data.keralaType} Bonus tiers"
        binding.timeText.text = heading
        this.bonusTiers.clear()
        (tierAdapter.value as CashbackTierAdapter).notifyDataSetChanged()
        val observable = viewModel.getKeralaCashbackConfig(data.keralaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The request is tied to the activity's RequestCallback hooks and disposables. Responses
        // rejected by the filter never reach CashbackTierUpdate; failures go to
        // KeralaCashbackShowErrorHandler.
        CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1),
            CommonHelper.doOnTerminateDismiss(true, activity, CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable)))
            .filter(functions.FilterPredicate(ResponseHandler2(activity, 18), 14))
            .map(MapFunction(LambdaDispatcher(5), 5))
            .subscribe(ForwardConsumer(CashbackTierUpdate(this, data, someCashback), 0), ForwardConsumer(KeralaCashbackShowErrorHandler, 1))
            .also { activity.addDisposable(it) }
    }

    override fun getLayoutId(): Int = R.layout.kerala_cashback_config_dialog
    override fun onClick(v: View) {
        when(v.id){
            R.id.closeDialogImg, R.id.gotItBtn -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors the window at the bottom and uses the bottom slide-in/out animation style.
        updateWindow(gravity = Gravity.BOTTOM, animStyle = R.style.dialog_window_anim_bottom_in_out)
        (binding as GameListBinding).itemList.apply {
            AppUtils.initRecyclerView(this, true)
            adapter = tierAdapter.value as CashbackTierAdapter
        }
    }
}
