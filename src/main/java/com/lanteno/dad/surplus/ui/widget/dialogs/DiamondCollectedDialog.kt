/*
 * Shows a non-cancelable dialog with the collected amount as title and the given games in a list
 * whose adapter is built on first use by DialogActionRunner kind 6. show marks the first game as
 * recommended and refreshes the list; the play button launches the first game with recommend set,
 * then closes.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.DiamondCollectedDialogBinding

class DiamondCollectedDialog(val activity: BaseActivity<*, *>, val amount:String,
                             val games: ArrayList<AllGameBean>) :
    BaseDialog(activity, R.style.CustomDialog) {
    override fun getLayoutId() = R.layout.diamond_collected_dialog

    val gameAdapterLazy: Lazy<GameListAdapter> =
        lazy { DialogActionRunner(this, 6).invoke() as GameListAdapter }
    val gameAdapter by gameAdapterLazy

    override fun onClick(v: View) {
        when(v.id){
            R.id.closeDialogImg ->dismiss()
            R.id.playButton ->{
                val currentBean = games.find {
                    it.recommend
                }
                if(currentBean!=null){
                    // A manufacturer matching GAME_SELF_INNOVATE in any letter case opens through
                    // openSelfGame; all others go through openGame, guarded by the fast-click
                    // check.
                    if(currentBean.manufacturer.uppercase() == "GAME_SELF_INNOVATE"){
                        AppUtils.openSelfGame(activity,v,currentBean)
                    }else{
                        if(!AppUtils.isFastClick(v)){
                            AppUtils.openGame(activity,currentBean)
                        }
                    }
                    // The dialog closes only when a recommended game exists; otherwise the button
                    // does nothing.
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(height = -2)
        setCancelable(false)
        (getBinding() as DiamondCollectedDialogBinding).gameRec.apply {
            AppUtils.setupRecycler(this,false)
            adapter = gameAdapter
        }
        (getBinding() as DiamondCollectedDialogBinding).titleText.text = amount
    }

    override fun show() {
        // super.show runs onCreate on the first show, so the adapter is attached before the flag
        // is set and the list refreshed.
        super.show()
        if(games.isNotEmpty()){
            games[0].recommend = true
            gameAdapter.notifyDataSetChanged()
        }
    }
}
