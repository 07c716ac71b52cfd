// Stand-in for the androidx.compose.foundation.layout size and fill nodes: keep the element they were made from.
package unnamed;

public final class SizeNode extends u85 {
    public a95 element;

    public SizeNode(a95 element) {
        this.element = element;
    }
}
