// Stand-in for androidx.compose.ui.focus FocusRequester (renamed): no focus system here; a request is counted so the owner can see it.
package unnamed;

public final class InputFocus {
}
