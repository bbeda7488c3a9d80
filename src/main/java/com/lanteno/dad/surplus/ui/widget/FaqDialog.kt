/*
 * Shows a bottom-anchored FAQ dialog with three expandable answers. Tapping a row forwards the
 * click to that answer's expandToggle. The dialog also listens for expand-state changes and hides
 * the matching collapsed-state view while an answer is open, showing it again when the answer
 * closes. Tapping dialogBar dismisses the dialog.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog

import app.binding.FaqBindingBase
class FaqDialog(context: Context, themeResId: Int = R.style.CustomDialog) : BaseDialog(context, themeResId), ExpandStateListener {
    override fun getLayoutId(): Int = R.layout.invi_faq_dialog

    /**
     * Rows map one to one, faqLayout1 to faqText1 through faqLayout3 to faqText3; performClick
     * lets the toggle run its own expand logic instead of changing state here.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.faqLayout1 -> {
                val basic = binding as FaqBindingBase
                basic.faqText1.expandToggle.performClick()
            }
            R.id.faqLayout2 -> {
                val basic = binding as FaqBindingBase
                basic.faqText2.expandToggle.performClick()
            }
            R.id.faqLayout3 -> {
                val basic = binding as FaqBindingBase
                basic.faqText3.expandToggle.performClick()
            }
            R.id.dialogBar -> {
                dismiss()
            }
        }
    }

    /**
     * The sender is told apart by its inner text id: expandable_text, expandable_text1 and
     * expandable_text2 pair with collapsedView1, collapsedView2 and collapsedView3 in that order.
     * Any other id changes nothing.
     */
    override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
        if (textView.id == R.id.expandable_text) {
            val basic = binding as FaqBindingBase
            basic.collapsedView1.visibility = if (isExpanded) View.GONE else View.VISIBLE
        } else if (textView.id == R.id.expandable_text1) {
            val basic = binding as FaqBindingBase
            basic.collapsedView2.visibility = if (isExpanded) View.GONE else View.VISIBLE
        } else if (textView.id == R.id.expandable_text2) {
            val basic = binding as FaqBindingBase
            basic.collapsedView3.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(Gravity.BOTTOM, animStyle = R.style.dialog_window_anim_bottom_in_out)
        val basic = binding as FaqBindingBase
        basic.faqText1.setText("1.My Earning = friends recharge amount * 2%\n2.For example:\n The three friends I invited recharged a total of 10,000 rupees\n My Earning = 10,000 * 2% = 200 diamonds\n3.There is no limit on friend rewards. The more friends recharge, the more you get.")
        basic.faqText2.setText("You will receive your earned money within the next 24 hours once your friend starts playing on the app.")
        basic.faqText3.setText("There is no limit on the number of your friends you can refer to the Daily Lottery app. Keep referring and keep earning.")
        // One listener instance serves all three texts, so onExpandStateChanged has to dispatch by
        // view id.
        basic.faqText1.setOnExpandStateChangeListener(this)
        basic.faqText2.setOnExpandStateChangeListener(this)
        basic.faqText3.setOnExpandStateChangeListener(this)
    }
}
