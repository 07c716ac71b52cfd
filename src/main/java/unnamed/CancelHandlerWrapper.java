package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancellation handler whose action depends on {@code kind}: 0 cancels a scheduled future,
 * 1 forwards to a user callback, anything else disposes a handle.
 */
public final
class CancelHandlerWrapper
		implements CancelHandler {
	public final byte kind;

	public final Object target;

	public
	CancelHandlerWrapper(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final
	void invoke(Throwable cause) {
		switch (kind) {
			// Passing false means a task that is already running is not interrupted.
			case 0: ((ScheduledFuture) target).cancel(false);
				break;
			case 1: ((Callback3) target).onCancel(cause);
				break;
			default: ((DisposableHandle) target).dispose();
				break;
		}
	}

	@Override
	public final
	String toString() {
		switch (kind) {
			case 0: return "CancelFutureOnCancel[" + (ScheduledFuture) target + ']';
			// Shows the callback's class name and this wrapper's identity hash rather than the
			// callback's own string form.
			case 1: return "CancelHandler.UserSupplied[" +
               ((Callback3) target).getClass().getSimpleName() + '@' +
               Identity.hexHash(this) + ']';
			default: return "DisposeOnCancel[" + (DisposableHandle) target + ']';
		}
	}
}
