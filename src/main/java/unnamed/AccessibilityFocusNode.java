package unnamed;

import android.view.View;

/**
 * Fills focus properties from the host view: whether the node is attached and the view has focusable
 * content, and the currently focused child view relative to the host view.
 */
public final class AccessibilityFocusNode extends u85 implements p53 {
    @Override // unnamed.p53
    public final void z(m53 properties) {
        View composeView = waa.a(this);
        // Focusable content is reported only when c.m0 is also set.
        properties.c(c.m0 && waa.a(this).hasFocusable());
        View focusedRect = composeView.findFocus();
        // With no focused view in the host, d is not called.
        if (focusedRect != null) {
            properties.d(e53.a(focusedRect, composeView));
        }
    }
}
