// Stand-in for a renamed marker state that PixelCopyCallback tests with instanceof (a capture still pending): no members.
package unnamed;

public class PendingState {
    public PendingState() {}
}
