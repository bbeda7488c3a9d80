package presenter;

/**
 * A page that reloads its content when the user pulls to refresh
 * (see com.lanteno.dad.surplus.utils.RefreshCallbackAdapter).
 */
public interface RefreshablePresenter {
    void refresh();
}
