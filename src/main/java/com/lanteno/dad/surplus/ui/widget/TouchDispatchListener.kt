/*
 * Replaces the default touch handling on a view in one of three modes. Modes 0 and 1 both check
 * the payload RadioButton in the wrapped RadioGroup when the finger lifts and report its id to the
 * group's listener. Any other mode lets the floating window named by the payload accept touches
 * and focuses the EditText on finger down.
 */
package com.lanteno.dad.surplus.ui.widget

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import com.lzf.easyfloat.core.FloatingWindowManager as FloatWindowManager

class TouchDispatchListener(private val view: View, private val mode:Int, private val payload: Any) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(mode){
            0->{
                val radioGroup = view as RadioGroup
                if (event.action == MotionEvent.ACTION_UP){
                    val radio = payload as RadioButton
                    radio.isChecked = true
                    radioGroup.checkButton(radio)
                    radioGroup.checkedChangeListener?.onSelected(radio.id)

                }
                // Returning true consumes every event, so the touched view's own handling does not
                // run.
                return true
            }
            1->{
                val radioGroup = view as RadioGroup
                if (event.action == MotionEvent.ACTION_UP){
                    val radio = payload as RadioButton
                    radio.isChecked = true
                    radioGroup.checkButton(radio)
                    radioGroup.checkedChangeListener?.onSelected(radio.id)
                }
                return true

            }
            else->{
                val editText = view as EditText
                if (event.action == MotionEvent.ACTION_DOWN){
                    val path = payload as String
                    val dialog = FloatWindowManager.findWindow(path)
                    dialog?.apply {
                        // The assignment replaces all earlier window flags with
                        // FLAG_NOT_TOUCH_MODAL alone.
                        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        windowManager.updateViewLayout(layoutView, params)
                    }
                    // Focus is requested 100 ms later on the main thread, after the new layout
                    // params have been passed to the window manager.
                    Handler(Looper.getMainLooper()).postDelayed({ editText.requestFocus() }, 100)
                }
            }
        }
        // Other modes return false, so the EditText still handles the touch itself.
        return false
    }

}
