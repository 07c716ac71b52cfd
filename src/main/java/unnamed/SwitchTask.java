/*
 * Runs one of three captured actions, chosen by variant, over three object slots and a long.
 * Variant 0 dismisses one element and shows an overlay, and returns Unit. Variants 1 and 2 check
 * whether an async load is still current and return a Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchTask implements ActionCallback {
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Holds the overlay position for variant 0 and the expected request id for variants 1 and 2.
     */
    public final long value;
    // Selects which captured action run() performs.
    public final byte variant;

    public SwitchTask(Object obj, Object obj2, long j, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.value = j;
        this.third = obj3;
    }

    @Override
    public final Object run() {
        // Any byte other than 0 or 1 takes the text-load branch, so unknown variants never fail
        // here.
        switch (this.variant) {
            case 0: {
                Dismissable dismissable = (Dismissable) this.first;
                OverlayHost overlayHost = (OverlayHost) this.second;
                long value = this.value;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                dismissable.dismiss();
                // The dismiss happens before the new overlay is shown with content at value, using
                // the fixed 200f argument.
                OverlayHost.show$default(overlayHost, value, 200.0f, null, content, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                ActiveHandle handle = (ActiveHandle) this.first;
                KeyedLoadState state = (KeyedLoadState) this.second;
                long value = this.value;
                LoadKey key = (LoadKey) this.third;
                // True only if the handle exists and is active, no newer request has changed
                // requestId, and the state's current key still equals the captured key.
                return handle != null && handle.isActive() && state.requestId.get() == value && Intrinsics.areEqual(state.currentKey, key);
            }
            default: {
                ActiveHandle handle = (ActiveHandle) this.first;
                TextLoadState state = (TextLoadState) this.second;
                long value = this.value;
                String text = (String) this.third;
                return handle != null && handle.isActive() && state.requestId.get() == value && Intrinsics.areEqual(state.currentText, text);
            }
        }
    }
}
