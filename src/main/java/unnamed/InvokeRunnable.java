/*
 * Delivers a position to the holder's callback when run. The callback is read at run time, so it
 * is skipped if it is null by then. The Unit result of the Mapper is ignored.
 */
package unnamed;

import kotlin.Unit;

final class InvokeRunnable implements Runnable {
	final ItemCallbackHolder holder;
	final int position;
	
	InvokeRunnable(final ItemCallbackHolder holder, final int position) {
		super();
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public final void run() {
		final Mapper callback = this.holder.callback;
		if (callback != null) {
			final Unit result = (Unit) callback.invoke(this.position);
		}
	}
}
