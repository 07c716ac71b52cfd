// Stand-in for androidx.compose.ui.focus FocusTargetNode: a focus target (focusability, onFocusChange). The stand-in
// keeps focus state without a focus owner moving it.
package unnamed;

public class FocusNode extends u85 {
    /** FocusTargetNode(focusability, onFocusChange) with the default mask (bit 0 focusability, 1 onFocusChange) */
    public FocusNode(int focusability, Object onFocusChange, int mask) {
        this.h = NodeKinds.ANY | NodeKinds.FOCUS_TARGET;
    }
}
