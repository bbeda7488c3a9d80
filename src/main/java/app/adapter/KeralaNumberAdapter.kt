/*
 * RecyclerView adapter over BaseAdapter2 whose model field picks how each row is finished after
 * the base binding. Model 1 colours a button from a KeralaNumber, model 2 sets up a digit ticker
 * and may post a delayed task for the bound game, and model 0 shows an AiGame's win rate and
 * image. The first constructor always uses model 2 and keeps the fragment that task receives. The
 * second constructor takes model from the caller and keeps the list that models 0 and 1 index
 * into.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.KeralaNumber
import com.lanteno.dad.surplus.ui.fragment.GameItemClickListener3
import com.lanteno.dad.surplus.ui.fragment.HomeScratchcardFragment
import com.lanteno.dad.surplus.ui.fragment.TaskRunnable
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.AboutUsItemBinding
import app.binding.KeralaNumberItemBinding
import app.binding.LotteryItemBinding

class KeralaNumberAdapter : BaseAdapter2 {
    private var homeScratchcardFragment: HomeScratchcardFragment? = null
    /**
     * Set only by the second constructor; models 0 and 1 read it with !!, so they need that
     * constructor.
     */
    private var list: ArrayList<*>? = null
    @JvmField
    val model: Int

    constructor(
        homeScratchcardFragment: HomeScratchcardFragment?,
        activity: FragmentActivity?, list1: ArrayList<*>?, viewType: Int,
        gameItemClickListener3: GameItemClickListener3?
    ) : super(activity, list1, viewType, gameItemClickListener3) {
        // list stays null here, and model 2 never reads it.
        model = 2
        this.homeScratchcardFragment = homeScratchcardFragment
    }

    constructor(list: ArrayList<*>?, context: Context?, adapterType: Int, model: Int) : super(
        context, adapterType, list
    ) {
        this.model = model
        this.list = list
    }

    /**
     * Every model takes the same path, so holders must be BaseViewHolder.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (model) {
            1 -> {
                bindItem(holder as BaseViewHolder, position)
            }
            2 -> {
                bindItem(holder as BaseViewHolder, position)
            }
            else -> {
                bindItem(holder as BaseViewHolder, position)
            }
        }
    }

    override fun bindExtras(holder: BaseViewHolder) {
        when (model) {
            2 -> {
                // Model 2 rows must use AboutUsItemBinding, because the cast throws otherwise.
                val tickerView = (holder.binding as AboutUsItemBinding)?.tickerView ?: return
                tickerView.setTypeface(AppUtils.getRubikTypeface(tickerView.context))
                tickerView.animationInterpolator = DecelerateInterpolator()
                // Limits the ticker's animated characters to digits.
                tickerView.setCharacterLists("0123456789")
            }
        }
    }

    /**
     * Each branch runs the base bindItem first and then casts to its own binding type. A model
     * outside 0, 1 and 2 binds nothing here, not even the base step.
     */
    public override fun bindItem(holder: BaseViewHolder, position: Int) {
        when (model) {
            1 -> {
                super.bindItem(holder, position)
                val bind = holder.binding as KeralaNumberItemBinding
                // Both colours are strings parsed by Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot parse.
                bind.actionButton.setBackgroundColor(
                    Color.parseColor(
                        (list!![position] as KeralaNumber).backGroundColor()
                    )
                )
                bind.actionButton.setTextColor(
                    Color.parseColor(
                        (list!![position] as KeralaNumber).textColor()
                    )
                )
            }
            2 -> {
                super.bindItem(holder, position)
                val bind = holder.binding as AboutUsItemBinding
                bind.game?.let {
                    // The task is posted only when the game asks for animation with a positive
                    // degree. It runs 200 ms later on the UI thread and gets the holder, the
                    // fragment (null under the second constructor) and the game.
                    if (it.showAnim && it.degree > 0) {
                        bind.infoLayout.postDelayed(
                            TaskRunnable(bind.infoLayout, holder, homeScratchcardFragment, it, 0),
                            200
                        )
                    }
                }
            }
            0 -> {
                super.bindItem(holder, position)
                val bind = holder.binding as LotteryItemBinding
                // Looked up by id inside lotteryLayout rather than through the binding.
                val lotteryRate = bind.lotteryLayout.findViewById<TextView>(R.id.lotteryRate)
                val lotteryImg = bind.lotteryLayout.findViewById<ImageView>(R.id.lotteryImg)
                // Shows winRate's string form followed by a percent sign.
                lotteryRate.text = (list!![position] as AiGame).winRate.toString() + "%"
                ViewBindingAdapters.loadRoundedImage(
                    lotteryImg,
                    (list!![position] as AiGame).giun
                )
            }
        }
    }
}
