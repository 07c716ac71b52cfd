/*
 * Base for a back-navigation callback held in a NavigationEventDispatcher's registrations.
 * Changing enabled or unregistering pushes an update to the BackDispatcher stored in
 * registry.dispatcher.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Back-navigation registration. registry is non-null only while it is attached to a NavigationEventDispatcher.
 */
public abstract class Registration {

    public NavigationEventDispatcher registry;

    public OnBackPressedInfoBase owner;

    public boolean enabled;

    public abstract void update();

    public void onEvent(NavigationEvent event) {
    }

    public void onPreview(NavigationEvent event) {
        event.getClass();
    }

    public void onRemoved() {
    }

    /**
     * Does nothing when the value is unchanged; when detached, only the flag changes and no update
     * is sent.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            NavigationEventDispatcher registry = this.registry;
            if (registry != null) {
                ((BackDispatcher) registry.dispatcher).update();
            }
        }
    }

    public final void unregister() {
        NavigationEventDispatcher registry = this.registry;
        if (registry != null) {
            LinkedHashSet registrations = (LinkedHashSet) registry.registrations;
            // Everything below runs only if this was still in registrations, so a repeated
            // unregister does nothing.
            if (registrations.remove(this)) {
                BackDispatcher dispatcher = (BackDispatcher) registry.dispatcher;
                // If this is the dispatcher's current callback, current, priority and pending are
                // reset, and onRemoved is called only when priority was -1.
                if (equals(dispatcher.current)) {
                    if (dispatcher.priority == -1) {
                        onRemoved();
                    }
                    dispatcher.current = null;
                    dispatcher.priority = 0;
                    dispatcher.pending = null;
                }
                dispatcher.callbacks.remove(this);
                dispatcher.enabledCallbacks.remove(this);
                // registry is cleared before dispatcher.update() runs, so this registration is
                // already detached during the update.
                this.registry = null;
                dispatcher.update();
            }
        }
    }
}
