/*
 * Registers back-press callbacks against a lifecycle and keeps the callback state in
 * dispatcherHolder, which is read through getCallbackState. register does nothing when the owner's
 * lifecycle is already DESTROYED. Otherwise it wraps the callback in a GatedListener that starts
 * inactive, attaches that listener to the shared callback list, and observes the lifecycle. It
 * then queues removal of that observer among the callback's cancellables.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
	public final Runnable onBackInvoked;
	public final LazyValue dispatcherHolder;

	public BackCallbackRegistry(Runnable onBackInvoked) {
		super();
		this.onBackInvoked = onBackInvoked;
		FocusChangeAction action = new FocusChangeAction(this, (byte) 24);
		this.dispatcherHolder = new LazyValue(action);
	}

	public final void register(LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback) {
		// Forces a NullPointerException for a null callback before anything is registered.
		onBackPressedCallback.getClass();
		Lifecycle lifecycle = lifecycleOwner.getLifecycle();
		if (lifecycle.state == LifecycleState.DESTROYED) {
			return;
		}
		OnBackPressedInfo onBackPressedEntry = new OnBackPressedInfo(lifecycleOwner, onBackPressedCallback);
		GatedListener listener = new GatedListener(onBackPressedCallback, onBackPressedEntry);
		onBackPressedCallback.enabledListeners.add(listener);
		listener.setActive(false);
		NavigationEventDispatcher.attach(this.getCallbackState().callbacks, listener);
		LifecycleObserverAdapter observerAdapter = new LifecycleObserverAdapter(listener, this, lifecycle);
		lifecycle.addObserver(observerAdapter);
		// Queued with the callback's cancellables, holding both this lifecycle and the observer
		// added just above.
		LifecycleRemover remover = new LifecycleRemover(lifecycle, observerAdapter, (byte) 1);
		onBackPressedCallback.cancellables.add(remover);
	}

	public final BackCallbackState getCallbackState() {
		return (BackCallbackState) this.dispatcherHolder.getValue();
	}

	public final void registerDispatcherCallbacks(OnBackInvokedDispatcher dispatcher) {
		this.getCallbackState().callbacks.register(new DispatcherCallback(dispatcher, 0), 1);
		this.getCallbackState().callbacks.register(new DispatcherCallback(dispatcher, 1000000), 0);
	}
}
