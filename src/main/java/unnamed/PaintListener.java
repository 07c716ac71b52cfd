/*
 * On each apply, ignores both arguments and sets the host's ViewState settings to mode 2 and
 * target 22.
 */
package unnamed;

public final class PaintListener implements ApplyListener {
    public final ViewHost host;

    public PaintListener(ViewHost host) {
        this.host = host;
    }

    @Override
    public final void apply(y60 canvas, Timeline2 dst) {
        Settings w = ((ViewState) host.holder).settings;
        w.setMode(2);
        w.setTarget(22);
    }
}
