/*
 * Shows the announcement board as a dialog. On create it sizes the window, attaches an adapter
 * over a copy of the given announcements and starts a status check on the IO dispatcher. Showing
 * the dialog registers a ticker observer on the shared UI event stream with the activity as
 * lifecycle owner, and dismissing it removes that observer, so each show should be paired with a
 * dismiss. statusChecked and selectedIndex are plain mutable fields that start as false and 0.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import com.aldatra.surplus.ui.activity.ItemActionHandler
import androidx.lifecycle.viewModelScope
import databinding.BigWinBoardDialogBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class BigWinBoardDialog(
    act: BaseActivity<*, *>,
    val announcements: ArrayList<AnnouncementBean>,
    val maxItems: Int
) : BaseDialog(act, R.style.CustomDialog) {

    val activity: BaseActivity<*, *> = act

    /**
     * On first access this is a new ArrayList copied from announcements, so adding to or removing
     * from it leaves the constructor's list unchanged.
     */
    val items: ArrayList<AnnouncementBean> by lazy {
        ArrayList(announcements)
    }

    /**
     * Created on first access in onCreate; it receives this dialog, so rows can read items and
     * activity through it.
     */
    val adapter by lazy {
        AnnouncementAdapter(
            this,
            activity,
            items,
            R.layout.big_win_board_item,
            ItemActionHandler(this, 6)
        )
    }

    var statusChecked = false
    var selectedIndex = INITIAL_VALUE

    override fun getLayoutId(): Int {
        return R.layout.big_win_board_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a 10 dp margin around the dialog window.
        updateWindow(marginDp = 10.0f)
        val rv = (binding as BigWinBoardDialogBinding).bigWinRec
        AppUtils.leftShow(rv, true)
        rv.adapter = adapter

        // The check is started only after the adapter is attached to the list.
        checkStatus()
    }

    fun checkStatus() {
        // The coroutine runs in the activity view model's scope, so it is tied to the view model's
        // lifetime and dismissing the dialog does not cancel it.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            checkStatusAnnouncements(this@BigWinBoardDialog)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialogImg -> dismiss()
        }
    }

    /**
     * A single lazy instance, so show and dismiss add and remove the same observer object.
     */
    val observer by lazy {
        TimeTickerObserver(this)
    }

    override fun show() {
        super.show()
        // Registering with the activity as owner also drops the observer when that activity is
        // destroyed.
        AppCacheData.uiEvent.observe(activity, observer)
    }

    override fun dismiss() {
        super.dismiss()
        AppCacheData.uiEvent.removeObserver(observer)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
