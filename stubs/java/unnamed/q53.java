// Stand-in for androidx.compose.ui.focus FocusRequester (R8 name): another name of FocusEnabled.
package unnamed;

public final class q53 extends FocusEnabled {
}
