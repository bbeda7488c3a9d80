/*
 * Supplies three values to HomeScratchcardFragment through one Function0, chosen by type: the
 * categoryId argument, a filtered and sorted game list, or a new ScratchCardsAdapter. The list
 * reads the shared AppCacheData game cache and the fragment's parent id. The adapter is built
 * around whatever getScratchList returns at that moment.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class HomeScratchcardAction implements Function0 {
    public final int type;
    public final HomeScratchcardFragment fragment;

    public HomeScratchcardAction(HomeScratchcardFragment homeScratchcardFragment, int i) {
        this.type = i;
        this.fragment = homeScratchcardFragment;
    }

    @Override
    public final Object invoke() {
        HomeScratchcardFragment homeScratchcardFragment = this.fragment;
        switch (this.type) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle. A bundle without the key yields 0.
                int i = homeScratchcardFragment.requireArguments().getInt("categoryId");
                Integer valueOf = Integer.valueOf(i);
                return valueOf;
            case 1:
                HomeScratchcardFragment homeScratchcardFragment2 = homeScratchcardFragment;
                ArrayList arrayList = new ArrayList();
                // Keep only the games that belong to this fragment's category
                Iterable games = AppCacheData.getAllGames();
                ArrayList filtered = new ArrayList();
                for (Object game : games) {
                    // filterGame is called with the fragment's parent id, and only games for which
                    // it returns true are kept.
                    if (((AllGameBean) game).filterGame(homeScratchcardFragment2.getParentId())) {
                        filtered.add(game);
                    }
                }
                arrayList.addAll(filtered);
                // The list is sorted twice. sortWith is stable, so the second pass by degree keeps
                // the order-number order among games of equal degree. Degree becomes the primary
                // key and order number the tie-break. The size checks skip sorting for 0 or 1
                // game.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new HomeScratchcardFragment.OrderNumComparator());
                }
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new HomeScratchcardFragment.DegreeComparator());
                }
                return arrayList;
            default:
                HomeScratchcardFragment homeScratchcardFragment3 = homeScratchcardFragment;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                FragmentActivity requireActivity = homeScratchcardFragment3.requireActivity();
                // Rows use the item_scrach_card_group layout.
                ScratchCardsAdapter scratchCardsAdapter = new ScratchCardsAdapter(homeScratchcardFragment3, requireActivity, homeScratchcardFragment3.getScratchList(), R.layout.item_scrach_card_group);
                return scratchCardsAdapter;
        }
    }
}
