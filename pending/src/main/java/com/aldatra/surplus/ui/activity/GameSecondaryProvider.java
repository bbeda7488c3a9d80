/*
 * Builds one value for a GameSecondaryActivity, chosen by an integer selector fixed at
 * construction. The value is an intent extra read with a fallback, a localized label, a list
 * adapter bound to one of the activity's data lists and a click listener, or a tag refresh. Each
 * call to invoke reads the activity's current state and builds a new result, and nothing is cached
 * here. Every case works through the same activity reference.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.R;
import functions.EraseCompleteListener;
import kotlin.Unit;

/**
 * Lazily supplies intent extras, labels and adapters of {@link GameSecondaryActivity}.
 */
public final class GameSecondaryProvider implements EraseCompleteListener {
    /**
     * Chooses the branch of invoke. Values 0 to 8 pick named cases, and any other value, including
     * a negative one, falls to the secondName branch.
     */
    public final int selector;
    public final GameSecondaryActivity activity;

    public GameSecondaryProvider(GameSecondaryActivity gameSecondaryActivity, int selector) {
        this.selector = selector;
        this.activity = gameSecondaryActivity;
    }

    @Override // functions.EraseCompleteListener
    public final Object invoke() {
        String stringExtra;
        GameSecondaryActivity gameSecondaryActivity = this.activity;
        switch (this.selector) {
            case 0:
                int unset = GameSecondaryActivity.UNSET;
                Intent intent = gameSecondaryActivity.getIntent();
                // A missing intent and a missing pageId both yield an empty string, so this case
                // never returns null.
                if (intent != null && (stringExtra = intent.getStringExtra("pageId")) != null) {
                    return stringExtra;
                }
                return "";
            case 1:
                int unset2 = GameSecondaryActivity.UNSET;
                return gameSecondaryActivity.getString(R.string.str_all);
            case 2:
                int unset3 = GameSecondaryActivity.UNSET;
                // Cases 2 and 3 build a new adapter on every call, over the activity's root groups
                // or its second-level items. Invoking twice gives two adapters over whatever those
                // getters return.
                return new CategoryAdapter(gameSecondaryActivity, gameSecondaryActivity.getRootGroups(), R.layout.game_first_category_item, new FirstCategoryClickListener(gameSecondaryActivity));
            case 3:
                int unset4 = GameSecondaryActivity.UNSET;
                return new GameTabAdapter(gameSecondaryActivity, gameSecondaryActivity.getSecondGroupItems(), R.layout.game_second_category_item, new GameSecondaryListener(gameSecondaryActivity));
            case 4:
                int unset5 = GameSecondaryActivity.UNSET;
                // Cases 4 and 5 behave the same way: both refresh the tags and return Unit,
                // Kotlin's no-value result.
                gameSecondaryActivity.refreshTags();
                return Unit.INSTANCE;
            case 5:
                int unset6 = GameSecondaryActivity.UNSET;
                gameSecondaryActivity.refreshTags();
                return Unit.INSTANCE;
            case 6:
                int unset7 = GameSecondaryActivity.UNSET;
                return new HolderAdapter(gameSecondaryActivity, gameSecondaryActivity.getSearchResults(), R.layout.game_secondary_item, new SecondaryGameClickListener(gameSecondaryActivity));
            case 7:
                int unset8 = GameSecondaryActivity.UNSET;
                // The favorite-games adapter gets an ItemActionHandler built with selector 1.
                return new GameSecondaryAdapter2(gameSecondaryActivity, gameSecondaryActivity.getFavorGames(), R.layout.game_secondary_search_item, new ItemActionHandler(gameSecondaryActivity, 1));
            case 8:
                int unset9 = GameSecondaryActivity.UNSET;
                Intent intent2 = gameSecondaryActivity.getIntent();
                // Unlike pageId and secondName, a missing firstId falls back to "-1" rather than
                // an empty string, so an intent without extras gives "-1".
                if (intent2 == null || (stringExtra = intent2.getStringExtra("firstId")) == null) {
                    stringExtra = "-1";
                }
                return stringExtra;
            default:
                int unset10 = GameSecondaryActivity.UNSET;
                Intent intent3 = gameSecondaryActivity.getIntent();
                if (intent3 != null && (stringExtra = intent3.getStringExtra("secondName")) != null) {
                    return stringExtra;
                }
                return "";
        }
    }
}
