// Stand-in for androidx.compose.foundation.layout PaddingNode: keeps the element it was made from.
package unnamed;

public final class PaddingNode extends u85 {
    public PaddingElement element;

    public PaddingNode(PaddingElement element) {
        this.element = element;
    }
}
