/*
 * Routes clicks from many views through one listener. The integer type chosen at construction
 * selects a branch, and each branch casts target to the type it expects, so a mismatched pair
 * throws ClassCastException only when a click arrives. The branches handle a calendar popup, a
 * lottery picker, alert dialog buttons, toolbar and navigation menus, text field end icons and
 * outside touches on a bottom sheet. The listener keeps no state between clicks, and every effect
 * goes through target or the clicked view.
 */
package app.popup

import actions.ClosableMode
import android.os.Message
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertController
import androidx.appcompat.widget.Toolbar
import com.lanteno.dad.surplus.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import com.sunfusheng.marqueeview.MarqueeView

/**
 * Shared click listener whose behaviour is chosen by [type]; [target] is the
 * object the selected behaviour acts on.
 */
class ClickDispatcher(
    val target: Any?,
    val type: Int,
) : View.OnClickListener {
    /**
     * Branches 0 and 1 use the view's id, branch 2 compares the view by identity, branches 5 and 6
     * cast it, and the other branches ignore it.
     */
    override fun onClick(view: View) {
        val self = target
        when (type) {
            // Calendar popup: confirm / close / previous month / next month
            0 -> {
                val id = view.id
                val holder = self as CalendarHolder
                // Confirm dismisses the dialog before calling holder.onClick with defaultId and
                // monthText, so that callback runs after the popup is gone.
                if (id == R.id.timeOkBtn) {
                    holder.dialog.dismiss()
                    holder.onClick(holder.defaultId, holder.monthText)
                } else if (id == R.id.timeSelectLay) {
                    holder.dialog.dismiss()
                } else if (id == R.id.calPrevImg) {
                    holder.binding.calendarView.e()
                } else if (id == R.id.calNextImg) {
                    holder.binding.calendarView.d()
                }
            }
            // Lottery picker popup
            1 -> {
                val id = view.id
                val adapter = self as LotteryPickAdapter
                if (id == R.id.lottSelectLay) {
                    adapter.popup.dismiss()
                } else if (id == R.id.cancelTv) {
                    adapter.popup.dismiss()
                } else if (id == R.id.confirmTv) {
                    // Confirm only when at least one lottery is selected
                    if (adapter.lotteries.any { it.selected }) {
                        adapter.popup.dismiss()
                        adapter.onConfirm()
                    } else {
                        // This branch also runs for an empty lotteries list, because any returns
                        // false there, and the popup stays open.
                        adapter.activity.showToast("Please select at least one lottery")
                    }
                }
            }
            // Alert dialog buttons: send the button's message, then dismiss the dialog
            2 -> {
                val controller = self as AlertController
                var message: Message? = null
                // A button sends only its own message, and only if one was set; the view is
                // matched by identity against the controller's button fields.
                if (view === controller.mButtonPositive && controller.mButtonPositiveMessage != null) {
                    // Message.obtain makes a copy of the stored message, so the original is still
                    // there for later clicks after the copy is sent.
                    message = Message.obtain(controller.mButtonPositiveMessage)
                } else if (view === controller.mButtonNegative && controller.mButtonNegativeMessage != null) {
                    message = Message.obtain(controller.mButtonNegativeMessage)
                } else if (view === controller.mButtonNeutral && controller.mButtonNeutralMessage != null) {
                    message = Message.obtain(controller.mButtonNeutralMessage)
                }
                message?.sendToTarget()
                // This is sent on every click, even when no button message existed, and it carries
                // mDialog as the message object with what set to 1.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget()
            }
            3 -> {
                (self as ClosableMode).close()
            }
            4 -> {
                (self as Toolbar).collapseActionView()
            }
            5 -> {
                val itemData = (view as BottomNavigationItemView).itemData
                val menuView = self as BottomNavigationMenuView
                // If performItemAction returns false, the item is checked directly.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true)
                }
            }
            6 -> {
                val itemView = view as NavigationMenuItemView
                val presenter = self as NavigationMenuPresenter
                // Updates stay suspended while the item action runs and the checked item changes.
                // A single updateMenuView(false) follows only if the item is checkable and the
                // action returned true.
                presenter.setUpdateSuspended(true)
                val itemData = itemView.itemData
                val result = presenter.menu.performItemAction(itemData, presenter, 0)
                var checkStateChanged = false
                if (itemData != null && itemData.isCheckable && result) {
                    presenter.adapter.setCheckedItem(itemData)
                    checkStateChanged = true
                }
                presenter.setUpdateSuspended(false)
                if (checkStateChanged) {
                    presenter.updateMenuView(false)
                }
            }
            7 -> {
                // editText!! throws if the layout has no edit text.
                val text = (self as ClearTextEndIconDelegate).textInputLayout.editText!!.text
                text?.clear()
            }
            8 -> {
                val delegate = self as DropdownMenuEndIconDelegate
                // A null edit text is passed through as null, but a non-null one that is not an
                // AutoCompleteTextView throws on the cast.
                delegate.showHideDropdown(delegate.textInputLayout.editText as AutoCompleteTextView?)
            }
            9 -> {
                val delegate = self as PasswordToggleEndIconDelegate
                val editText = delegate.textInputLayout.editText
                if (editText != null) {
                    // Store the current cursor position
                    val selectionEnd = editText.selectionEnd
                    if (delegate.hasPasswordTransformation()) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    // And restore the cursor position
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                }
            }
            // Touch outside a bottom sheet dialog
            10 -> {
                val dialog = self as BottomSheetDialog
                // The dialog is cancelled only if all three conditions hold; otherwise the touch
                // is ignored.
                if (dialog.cancelable && dialog.isShowing && dialog.shouldWindowCloseOnTouchOutside()) {
                    dialog.cancel()
                }
            }
            else -> {
                // Nothing happens beyond checking that the target is a marquee view
                self as MarqueeView
            }
        }
    }
}
