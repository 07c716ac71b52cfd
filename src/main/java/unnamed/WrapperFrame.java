/*
 * HostFrame subclass that only forwards parent and index to its super constructor.
 */
package unnamed;

public final class WrapperFrame extends HostFrame {
    public WrapperFrame(ParentHost parent, int index) {
        super(parent, index);
    }
}
