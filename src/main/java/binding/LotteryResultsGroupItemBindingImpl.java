package binding;

import android.view.View;

/**
 * lottery_results_group_item: a group of lottery draws (its name and the inner list of draws),
 * the same row as item_lottery_group, which LotteryGroupAdapter binds as a LotteryNperBinding.
 */
public class LotteryResultsGroupItemBindingImpl extends ItemLotteryGroupBindingImpl {
    public LotteryResultsGroupItemBindingImpl(View root) {
        super(root);
    }
}
