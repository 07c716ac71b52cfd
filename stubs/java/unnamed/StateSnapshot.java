// Stand-in for a renamed Compose Modifier.Node (the node of ReferencePair's element): keeps the element's two values.
package unnamed;

public final class StateSnapshot extends DelegatableNode {
    public Object first;
    public Object second;
}
