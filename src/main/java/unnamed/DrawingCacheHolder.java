/*
 * Creates and releases draw layers under one shared lock. It also registers component callbacks on
 * the application context when the owner view is attached.
 */
package unnamed;

import android.content.Context;

public final class DrawingCacheHolder implements LayerProvider {
    public final AndroidOwner owner;
    public final Object lock;
    public final ComponentCallbacksHandler componentCallbacks;
    public boolean callbacksRegistered;

    public DrawingCacheHolder(AndroidOwner androidOwner) {
        this.owner = androidOwner;
        this.lock = new Object();
        this.componentCallbacks = new ComponentCallbacksHandler();
        // Registers right away only if the owner is already attached. callbacksRegistered stops a
        // second registration.
        if (androidOwner.isAttachedToWindow()) {
            Context context = androidOwner.getContext();
            if (!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.callbacksRegistered = true;
            }
        }
        // The attach-state listener is added whether or not the owner is attached now.
        androidOwner.addOnAttachStateChangeListener(new AttachStateListener2(this, (byte) 0));
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        synchronized (this.lock) {
            // The released flag makes release idempotent, so discard runs at most once for each
            // layer, even with concurrent callers.
            if (!layer.released) {
                layer.released = true;
                layer.discard();
            }
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayer layer;
        synchronized (this.lock) {
            this.owner.getUniqueDrawingId();
            layer = new DrawLayer(new LayerBackend());
        }
        return layer;
    }

}
