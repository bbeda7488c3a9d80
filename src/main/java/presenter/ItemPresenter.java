package presenter;

import android.view.View;

/**
 * Receives the events of one list row: a row layout's {@code itemP} variable holds it, and the
 * row's binding calls it with the row's item.
 *
 * <p>A row has two events: one about the item as a whole, and one about a view inside the row
 * (with the item). The rows call them, and the presenters override them, under several names.
 * Every name is a default method here, and each hands the event on to whichever name of the same
 * event the presenter overrides ({@link ItemEventRouter}), so any row reaches any presenter. A
 * presenter that overrides none of the names ignores the event.
 *
 * @param <T> the row's item type; raw or {@code ItemPresenter<Any>} where rows of any type share
 *            one presenter.
 */
public interface ItemPresenter<T> {

    // ---- The item event.

    default void onItemClick(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onItemSelected(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onItemEvent(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onDataLoaded(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onGameClick(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onItemAction(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onLotteryLabelClick(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onRewardsShowClick(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onClaimClick(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onBind(T data) {
        ItemEventRouter.item(this, data);
    }

    default void bind(T data) {
        ItemEventRouter.item(this, data);
    }

    default void onItemBound(T data) {
        ItemEventRouter.item(this, data);
    }

    default void bindData(T data) {
        ItemEventRouter.item(this, data);
    }

    default void checkData(T data) {
        ItemEventRouter.item(this, data);
    }

    // ---- The event of a view inside the row.

    default void onChildClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onItemChildClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onItemClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onItemViewClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onViewClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onActivityClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onCardClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onVipPrivilegeClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onAvatarClick(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void onChildBind(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }

    default void bindChild(View view, T data) {
        ItemEventRouter.child(this, view, data);
    }
}
