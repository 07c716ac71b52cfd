// Stand-in for an androidx.compose.ui Modifier.Node that holds one callback.
package unnamed;

public class CallbackNode extends ElementNode {
    public Object callback;

    public CallbackNode() {
    }

    public CallbackNode(Object callback) {
        this.callback = callback;
    }
}
