// Stand-in for androidx.compose.ui.focus FocusRequesterModifierNode (renamed): the node a FocusRequester registers.
package unnamed;

public class RequesterNode extends ElementNode {
    public FocusEnabled requester;
}
