/*
 * Lets the player choose how many scratch cards of one type to buy, and shows the price, the
 * prizes paid out and the cards left. initViews fills the three count choices and requests the
 * unit price and the prize list. initData sets up both lists and watches the user's data. onResume
 * reloads the cards left and the buy-and-get-free info. Choosing a count and receiving a price
 * both lead to updatePrice, which reads selectCountBean and unitPrice, so both must be set first.
 * onClick sends taps to deposit, records, mode switch, purchase or play.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import databinding.ActivityScratchcardsBuyBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ActivityTypeEnum
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchPrizeRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.addCommonParams
import com.lanteno.dad.surplus.utils.doFailure
import com.lanteno.dad.surplus.utils.doFinish
import com.lanteno.dad.surplus.utils.doOnSubscribeCall
import com.lanteno.dad.surplus.utils.initRecyclerView
import com.lanteno.dad.surplus.utils.isFastClick
import com.lanteno.dad.surplus.utils.startActivity
import com.lanteno.dad.surplus.utils.startActivityWithParam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import presenter.ItemPresenter
import java.util.LinkedList

class ScratchcardsBuyActivity : BaseActivity<ScratchViewModel, ActivityScratchcardsBuyBinding>() {
    /**
     * Card type from the launching intent. With no "type" extra it falls back to the POWERBALL
     * value. It is read lazily, so the intent is only touched on first use.
     */
    private val type by lazy {
        intent.getIntExtra("type", ScratchcardsTypeEnum.POWERBALL.value)
    }
    /**
     * The count choices added in initViews. The grid adapter shows this list, and onItemSelected
     * walks it to move the selection.
     */
    val countList by lazy {
        ArrayList<ScratchBuyCountBean>()
    }
    /**
     * The chosen count. updatePrice reads it, so it must be assigned before any price update or
     * the lateinit access throws. initViews sets it to the first entry.
     */
    lateinit var selectCountBean: ScratchBuyCountBean
    /**
     * Price of one card. It stays 0.0 until the price request succeeds, so the total shows 0.0
     * until then.
     */
    var unitPrice = 0.0

    /**
     * Held as a Lazy, so the adapter is only built on first access through buyAdapter in initData.
     */
    val buyAdapterLazy = lazy {
        BaseAdapter2(this, countList, R.layout.item_scratch_count,
                object : ItemPresenter<ScratchBuyCountBean> {
                    override fun onItemSelected(data: ScratchBuyCountBean) {
                        // Each entry's flag becomes whether it equals the tapped one, so choosing
                        // 5 clears 1 and 10. updatePrice then redraws the grid.
                        for (childData in countList) {
                            childData.selected = data == childData
                        }
                        selectCountBean = data
                        updatePrice()
                    }

                    // A tap on any child view counts as choosing that item.
                    override fun onChildClick(child: View, data: ScratchBuyCountBean) {
                        onItemSelected(data)

                    }

                })
    }
    private val buyAdapter by buyAdapterLazy

    /**
     * Built on first read of value. Both initData and the prize response read it, so whichever
     * runs first creates the adapter.
     */
    val prizeAdapterLazy = lazy { ScratchBuyProvider(this, 2).invoke() as ContextListAdapter }
    class PrizeCallback : ItemPresenter<ScratchPrizeBean> {
        override fun onItemSelected(data: ScratchPrizeBean) {
        }

        override fun onChildClick(child: View, data: ScratchPrizeBean) {
        }

    }

    private val scratchViewModel: ScratchViewModel by viewModel()

    /** The screen's binding, under the short name this screen uses. */
    private val bind: ActivityScratchcardsBuyBinding?
        get() = binding

    /** This page's card type, as its lambda classes read it. */
    val scratchType: Int
        get() = type

    /** The cards left are counted again (after a purchase). */
    fun reloadData() = loadLastCount()

    /** The requests shared by all screens (here: the buy-and-get-free activity). */

    fun getCommonRepository(): LotteryViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_scratchcards_buy
    }

    override fun getTitleText(): String {
        // A type outside the three known values falls through the when and gets "POWERBALL" as its
        // title.
        when (type) {
            ScratchcardsTypeEnum.POWERBALL.value -> {
                return "POWERBALL"
            }

            ScratchcardsTypeEnum.ELEPHANT.value -> {
                return "ELEPHANT"
            }

            ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                return "EUROJACKPOT"
            }

        }
        return  "POWERBALL"
    }

    override fun initViews() {
        bind?.scratchType = type

        // Counts 1, 5 and 10. The first starts selected and matches selectCountBean below.
        countList.add(ScratchBuyCountBean(1, selected = true))
        countList.add(ScratchBuyCountBean(5))
        countList.add(ScratchBuyCountBean(10))
        selectCountBean = countList[0]

        // 获取价格
        scratchViewModel
            .getPerPrice(addCommonParams(BaseRequest()))
            .doOnSubscribeCall(this)
            .doFinish(this)
            .doFailure(this)
            .filter(BuyResponseHandler(this, 3))
            // The card price of this page's type, in the coin the player uses.
            .map { response -> (response.data as ScratchPerPriceBean).also { it.type = type }.getPriceByType() }
            .subscribe({
                // A new price re-runs the total for whatever count is chosen at that moment.
                unitPrice = it as Double
                updatePrice()
            }, {

            })
            .addDisposable()

        // 获取奖已发放
        scratchViewModel
            .getPrizes(addCommonParams(ScratchPrizeRequest(type)))
            .doOnSubscribeCall(this, false)
            .doFinish(this)
            .doFailure(this)
            .filter(BuyResponseHandler(this, 4))
            .map { response -> response.data }
            .subscribe({
                // The received prize list becomes the adapter's items.
                val prizeList = it as List<ScratchPrizeBean>
                prizeAdapterLazy.value.setItems(prizeList)
            }, {

            })
            .addDisposable()
    }

    override fun initData() {
        setNavigationBarColor2(Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
        observeUser = true
        // The old price is drawn struck through, because it only shows beside a discounted price.
        bind?.tvOldPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        bind?.rvBuy?.itemAnimator = DefaultItemAnimator()
        // Three columns. Each item's default params match the cell width and wrap their height.
        bind?.rvBuy?.layoutManager =
            object : GridLayoutManager(this@ScratchcardsBuyActivity, 3) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        bind?.rvBuy?.adapter = buyAdapter
        bind?.rvPrize?.initRecyclerView()
        bind?.rvPrize?.adapter = prizeAdapterLazy.value

        // The balance label follows the user's wallet.
        AppCacheData.getUserLiveData().observe(this) {
            // A null user leaves the label as it is.
            it ?: return@observe
            ScratchcardsBuyCallback(this, 2)(it)
        }
    }

    /**
     * The base class gets the Koin view model, the same instance every request here uses.
     */
    override fun createViewModel(): BaseViewModel = scratchViewModel

    fun updatePrice() {
        // The total is count times unit price, e.g. 5 cards at 2.0 give 10.0. With a nonzero
        // giveAwayCount the new price is that many tenths of the total, truncated: 8 gives 0.8 ×
        // 10.0 = 8.0, shown as "8", with "10.0" struck out. With no giveaway only the total shows
        // and the old price is hidden.
        val dollarCount = selectCountBean.count * unitPrice
        if (selectCountBean.giveAwayCount != 0) {
            bind?.tvOldPrice?.visibility = View.VISIBLE
            bind?.tvPrice?.text =
                ((selectCountBean.giveAwayCount / 10.0) * dollarCount).toInt().toString()
            bind?.tvOldPrice?.text = dollarCount.toString()
        } else {
            bind?.tvPrice?.text = dollarCount.toString()
            bind?.tvOldPrice?.visibility = View.GONE
        }
        // Redraws the grid so the changed selected flags show.
        bind?.rvBuy?.adapter?.notifyDataSetChanged()
    }

    private fun loadLastCount() {
        // Fetches the cards left and binds the response data. It runs on every onResume and
        // through reloadData.
        scratchViewModel.getLastCount(addCommonParams(BaseRequest()))
            .doOnSubscribeCall(this)
            .doFinish(this)
            .doFailure(this)
            .filter(BuyResponseHandler(this, 2))
            .subscribe({
                bind?.bindBean = it.data
            }, {
            })
            .addDisposable()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Rapid repeat taps on the same view are dropped.
        if (isFastClick(v)) return
        if (v.id == R.id.ivAdd) {
            // In game mode 2 the deposit screen opens. In any other mode the main tab switcher is
            // told to show tab 1.
            if (AppCacheData.getScratchGameMode() == 2) {
                startActivity(RechargeProActivity::class.java)
            } else {
                AppCacheData.getMainTabSwitcher().postValue(1)
            }
        }else if (v.id == R.id.tvScratchRecord) {
            startActivity(ScratchcardsRecordActivity::class.java)
        } else if ((v.id == R.id.tvSwitch)||( v.id == R.id.laySwitch)) {
            val scratchLastCountBean = bind?.scratchBean
            val gameModeScratch = scratchLastCountBean?.gameModeScratch
            // Flips the mode: 2 becomes 1, and anything else, null included, becomes 2. The stored
            // mode is then copied into the bean, and the bean is bound again so the layout
            // redraws.
            AppCacheData.setScratchGameMode(if (gameModeScratch != null && gameModeScratch == 2) 1 else 2)
            scratchLastCountBean?.gameModeScratch = AppCacheData.getScratchGameMode()
            bind?.bindBean = scratchLastCountBean
        } else if (v.id == R.id.clCardPrice) {
            // Asks to buy the chosen count of this type, e.g. 10 cards when 10 is selected.
            scratchViewModel
                .checkBuyCount(
                    addCommonParams(
                        ScratchBuyCountRequest(
                            type, selectCountBean.count
                        )
                    )
                )
                .doOnSubscribeCall(this)
                .doFinish(this)
                .doFailure(this)
                .filter(BuyResponseHandler(this, 1))
                .subscribe({
                    // A purchase reloads the cards left and the wallet; too small a balance opens the deposit.
                    ScratchcardsBuyCallback(this, 0)(it)
                }, {

                })
                .addDisposable()
        } else if (v.id == R.id.tvPlayNow) {
            // The play screen gets this page's type under the same "type" key this screen reads.
            startActivityWithParam(ScratchcardsPlayActivity::class.java, "type", type)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the counts are current after buying or playing
        // elsewhere.
        loadLastCount()
        getCommonRepository()
            .getActivityInfo(0, ActivityTypeEnum.BUY_AND_GET_FREE_PRODUCT.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCall(this)
            .doFinish(this)
            .doFailure(this)
            .filter(BuyResponseHandler(this, 0))
            .subscribe({
            }, {

            })
            .addDisposable()
    }
    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }

}
