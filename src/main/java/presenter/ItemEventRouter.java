package presenter;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Delivers an {@link ItemPresenter} event to the method of the presenter's class that overrides
 * one of the event's names. The method is looked up once per class.
 */
final class ItemEventRouter {

    /** The names of the item event, {@code (T)}. */
    private static final String[] ITEM_NAMES = {
            "onItemClick", "onItemSelected", "onItemEvent", "onDataLoaded", "onGameClick",
            "onItemAction", "onLotteryLabelClick", "onRewardsShowClick", "onClaimClick", "onBind",
            "bind", "onItemBound", "bindData", "checkData"};

    /** The names of the view event, {@code (View, T)}. */
    private static final String[] CHILD_NAMES = {
            "onChildClick", "onItemChildClick", "onItemClick", "onItemViewClick", "onViewClick",
            "onClick", "onActivityClick", "onCardClick", "onVipPrivilegeClick", "onAvatarClick",
            "onChildBind", "bindChild"};

    /** Stands for "the class overrides none of the names". */
    private static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("hashCode");
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
    }

    private static final Map<Class<?>, Method> ITEM_TARGETS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> CHILD_TARGETS = new ConcurrentHashMap<>();

    private ItemEventRouter() {
    }

    static void item(ItemPresenter<?> presenter, Object data) {
        Method target = ITEM_TARGETS.computeIfAbsent(presenter.getClass(),
                c -> find(c, ITEM_NAMES, Object.class));
        if (target != NONE) {
            call(target, presenter, data);
        }
    }

    static void child(ItemPresenter<?> presenter, View view, Object data) {
        Method target = CHILD_TARGETS.computeIfAbsent(presenter.getClass(),
                c -> find(c, CHILD_NAMES, View.class, Object.class));
        if (target != NONE) {
            call(target, presenter, view, data);
        }
    }

    /**
     * The first of the names that the class (or a superclass) declares itself, rather than
     * inheriting the default from ItemPresenter. Kotlin and Java overrides of a generic
     * presenter show up here as their erased bridge methods.
     */
    private static Method find(Class<?> type, String[] names, Class<?>... parameters) {
        for (String name : names) {
            try {
                Method m = type.getMethod(name, parameters);
                if (m.getDeclaringClass() != ItemPresenter.class && !m.isDefault()) {
                    m.setAccessible(true);
                    return m;
                }
            } catch (NoSuchMethodException ignored) {
                // Not a method of this class.
            }
        }
        return NONE;
    }

    private static void call(Method target, Object presenter, Object... args) {
        try {
            target.invoke(presenter, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
