/*
 * Wraps a BackCallback behind a local on/off switch: removal and update calls pass straight
 * through, events are re-wrapped in BackEventWrapper before reaching the source, and the effective
 * enabled flag is the switch ANDed with the source's own flag.
 */
package unnamed;

public final class GatedListener extends Registration {
    public boolean enabled2;
    public final BackCallback source;

    @Override
    public final void onRemoved() {
        source.onRemoved();
    }
    @Override
    public final void update() {
        source.update();
    }
    @Override
    public final void onEvent(NavigationEvent event) {
        BackEventWrapper event2 = new BackEventWrapper(event);
        source.onEvent(event2);
    }
    @Override
    public final void onPreview(NavigationEvent event) {
        BackEventWrapper event2 = new BackEventWrapper(event);
        source.onPreview(event2);
    }
    /**
     * setActive(true) on a disabled source still leaves this listener disabled.
     */
    public final void setActive(boolean b) {
        enabled2=b;
        setEnabled(b && source.enabled);
    }
    /**
     * Starts with the switch on and enabled copied from the source at construction.
     */
    public GatedListener(BackCallback source, OnBackPressedInfo info) {
        super();
        boolean b = source.enabled;
        this.owner = info;
        this.enabled = b;
        this.source = source;
        this.enabled2 = true;

    }
}
