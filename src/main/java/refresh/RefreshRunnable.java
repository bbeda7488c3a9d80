/*
 * Runnable that calls setToRefreshDirectly on the stored pull-refresh layout when run. It passes
 * the delay fixed at construction, so a refresh can be posted for later.
 */
package refresh;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public final class RefreshRunnable implements Runnable {
	public final long delay;

	public final QMUIPullRefreshLayout layout;

	public RefreshRunnable(final QMUIPullRefreshLayout layout, final long delay) {
		this.layout = layout;
		this.delay = delay;
	}

	@Override
	public final void run() {
		this.layout.setToRefreshDirectly(this.delay);
	}
}
